/*
 * Serves the catalog delete page. It makes sure the session has a logged-in AustinContext, writes
 * the common page header with its session-timeout script and breadcrumb, lets the user pick a
 * catalog, reports whether that catalog can be deleted, and on the last step schedules an
 * immediate catalog-delete job. _jspService drives all of it and sends each fixed piece of markup
 * through _writeText. _writeText writes the bytes that _getBytes encoded at class load while the
 * response charset still matches ISO8859_1, and prints the string otherwise. The step is read from
 * the select bean manager's sequence: 2 once a valid catalog_id is loaded, and 5 when the delete
 * form posts back its hidden sequence value. The AustinContext stored in the session carries the
 * security, locale, GUI, performance-log and database state for every step, and its database
 * context is committed or rolled back and cleaned up after the page body has run.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectCtgVersion;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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
 * A single page servlet: the container calls _jspService for each request, and through
 * StaleIndicator it can call _isStale. The fixed markup sits in the paired static fields below,
 * each String beside its ISO8859_1 bytes.
 */
public final class __cat_delete extends JspBase implements StaleIndicator {
    /**
     * Page id used for the view-access check, the performance-log keys, menu and title lookup, the
     * page URLs in the forms and the user-activity log entry. It is static and not final, so every
     * request reads the same shared value, and changing it at runtime would change all of these at
     * once.
     */
    static int subMenu = ResourceList.PAGE_OBJ_CAT_DELETE;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_delete.jsp#1 $";
    static final String cvsTagName = "$Name$";

    /**
     * Stays true unless _getBytes fails to encode with ISO8859_1. Once it is false, _writeText
     * prints strings instead of writing the byte arrays, which are then null. The declaration must
     * stay above the first _getBytes initialiser: static fields are set in textual order, so a
     * later "= true" would overwrite a false set by an earlier _getBytes call.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset that _getBytes uses for every block, and one of the names _hasEncodingChanged treats
     * as unchanged.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
    /**
     * Each _wl_blockN string is the literal markup written at one fixed point of _jspService, and
     * _wl_blockNBytes holds the same text encoded once at class load. At each call site the string
     * passed must match the bytes passed beside it, because _writeText sends the bytes when it can
     * and prints the string otherwise.
     */
    private static final String _wl_block0 = "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    private static final String _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2 = "\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String _wl_block3 = "\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private static final String _wl_block4 = "\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String _wl_block5 = "\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    private static final String _wl_block6 = "\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    private static final String _wl_block7 = "\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    private static final String _wl_block8 = "\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    private static final String _wl_block9 = "\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String _wl_block10 = "\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    private static final String _wl_block11 = "\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    private static final String _wl_block12 = "\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    private static final String _wl_block13 = "\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    private static final String _wl_block14 = "\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    private static final String _wl_block15 = "\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    private static final String _wl_block16 = "\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    private static final String _wl_block17 = "\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    private static final String _wl_block18 = "\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    private static final String _wl_block19 = "\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    private static final String _wl_block20 = "\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
    private static final String _wl_block21 = "\n\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
    private static final String _wl_block22 = "\n\n";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
    private static final String _wl_block23 = "\n\n";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);
    private static final String _wl_block24 = "\n";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);
    private static final String _wl_block25 = "\n\n\n";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);
    private static final String _wl_block26 = "\n";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);
    private static final String _wl_block27 = "\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);
    private static final String _wl_block28 = "\n";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);
    private static final String _wl_block29 = "\n";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);
    private static final String _wl_block30 = "\n";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);
    private static final String _wl_block31 = "\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);
    private static final String _wl_block32 = "\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);
    private static final String _wl_block33 = "\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);
    private static final String _wl_block34 = "\n";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);
    private static final String _wl_block35 = "\n\n";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);
    private static final String _wl_block36 = "\n\n";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);
    private static final String _wl_block37 = "\n";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);
    private static final String _wl_block38 = "\n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);
    private static final String _wl_block39 = "\n";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);
    private static final String _wl_block40 = "\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);
    private static final String _wl_block41 = "\n\n";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);
    private static final String _wl_block42 = "\n";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);
    private static final String _wl_block43 = "\n";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);
    /**
     * Second copy of the header comment markup, written only after the login check has passed.
     */
    private static final String _wl_block44 = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);
    private static final String _wl_block45 = "\n";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);
    private static final String _wl_block46 = "\n";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);
    private static final String _wl_block47 = "\n";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);
    private static final String _wl_block48 = "\n";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);
    private static final String _wl_block49 = "\n";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);
    private static final String _wl_block50 = "\n";
    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);
    private static final String _wl_block51 = "\n";
    private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);
    private static final String _wl_block52 = "\n";
    private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);
    private static final String _wl_block53 = "\n";
    private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);
    private static final String _wl_block54 = "\n";
    private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);
    private static final String _wl_block55 = "\n";
    private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);
    private static final String _wl_block56 = "\n";
    private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);
    private static final String _wl_block57 = "\n";
    private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);
    private static final String _wl_block58 = "\n";
    private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);
    /**
     * Pulls in the shared client script include ahead of the tooltip script that follows.
     */
    private static final String _wl_block59 = "\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);
    private static final String _wl_block60 = "\n";
    private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);
    private static final String _wl_block61 = "\n";
    private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);
    /**
     * Opens the tooltip script. The show function builds a one-cell table whose td tag is left
     * open here, so _jspService can insert gbFontStyle before _wl_block63 continues the attribute
     * list.
     */
    private static final String _wl_block62 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);
    /**
     * Finishes show: the popup is first shown at zero width to measure scrollWidth, then hidden
     * and shown again at the measured width and 25 pixels high at the event offset. It also sets
     * initialTime, which the footer script subtracts to report client time.
     */
    private static final String _wl_block63 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);
    /**
     * The html tag is left open so the dir attribute in _wl_block65 can be added for bidi locales
     * before _wl_block66 closes the tag.
     */
    private static final String _wl_block64 = "\n\n<html ";
    private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);
    private static final String _wl_block65 = " dir=\"RTL\" ";
    private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);
    /**
     * The title element is left open for Tools.displayTitle. _wl_block67 then closes it and starts
     * the charset meta attribute, which CHARSET_VALUE fills.
     */
    private static final String _wl_block66 = ">\n<head>\n<title>";
    private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);
    private static final String _wl_block67 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);
    private static final String _wl_block68 = "\">\n\n";
    private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);
    private static final String _wl_block69 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);
    /**
     * Loads the menu scripts and skins and sets the menu show and close delays to 250 ms each.
     */
    private static final String _wl_block70 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);
    private static final String _wl_block71 = "\n\n";
    private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);
    private static final String _wl_block72 = "\n\n";
    private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);
    private static final String _wl_block73 = "\n\n";
    private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);
    /**
     * Starts the session keep-alive script. The number printed after each of these pieces is the
     * warning threshold in milliseconds, and the same value goes into every slot from here to
     * _wl_block83, so the IE4 path and the popup path share one threshold.
     */
    private static final String _wl_block74 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);
    /**
     * The session-timeout message is inserted into a double-quoted confirm call here.
     */
    private static final String _wl_block75 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);
    /**
     * When the user confirms, the IE4 path submits the hidden reset form and sets its own timer
     * again for the full threshold.
     */
    private static final String _wl_block76 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);
    private static final String _wl_block77 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);
    /**
     * The leading "-timeSinceLastPost" turns the printed threshold into the remaining time, so the
     * next check fires when the threshold since the last post is reached rather than a full
     * threshold later.
     */
    private static final String _wl_block78 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);
    /**
     * The popup path opens a 100 by 100 window centred on the screen and writes a reset form and a
     * confirm script into it. The timeout message is inserted into that confirm next.
     */
    private static final String _wl_block79 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);
    private static final String _wl_block80 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);
    private static final String _wl_block81 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);
    /**
     * Chooses the keep-alive path when the page loads. IE4 writes a hidden iframe and a GET form
     * aimed at it, and any other browser uses the popup timer. The threshold is inserted after
     * each setTimeout.
     */
    private static final String _wl_block82 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);
    private static final String _wl_block83 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);
    private static final String _wl_block84 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);
    /**
     * Ends the head and opens the body, whose onload calls doInitialStuff.
     */
    private static final String _wl_block85 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);
    /**
     * Opens contentDiv and declares empty bookmark variables. Only the bookmark branch of
     * _jspService assigns them.
     */
    private static final String _wl_block86 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);
    private static final String _wl_block87 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);
    /**
     * Adds this page to the left frame's last-visited module by walking
     * top.frames[0].frames[0].frames[0]. The script skips the call when any level or the module
     * instance is missing. The page id and the escaped link are printed around _wl_block89.
     */
    private static final String _wl_block88 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);
    private static final String _wl_block89 = "', '";
    private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);
    private static final String _wl_block90 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);
    /**
     * Puts the breadcrumb HTML into the parent window's path_of_active_page element. The HTML
     * lands inside a double-quoted script string.
     */
    private static final String _wl_block91 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);
    private static final String _wl_block92 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);
    /**
     * Client-side holder for two renderer messages. Both are escaped for JavaScript before they
     * are inserted.
     */
    private static final String _wl_block93 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);
    private static final String _wl_block94 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);
    private static final String _wl_block95 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);
    /**
     * submit_schedule_information_form sets sch_id and posts the schedule form.
     * submit_delete_catalog_form asks for confirmation with the message inserted next, posts the
     * delete form only on OK, and otherwise shows the cancellation message.
     */
    private static final String _wl_block96 = "\n\n\n<script language=\"JavaScript\">\n\nfunction submit_schedule_information_form(id)\n{\n    var f = document.schedule_information_form;\n    f.sch_id.value = id;\n    f.submit();\n    return true;\n}\n\n\nfunction submit_delete_catalog_form() {\n    var f = document.delete_catalog_form;\n    var msg = '";
    private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);
    private static final String _wl_block97 = "';\n    if (confirm(msg)) {\n        f.submit();\n    }\n    else {\n        alert(\"";
    private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);
    private static final String _wl_block98 = "\");\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);
    /**
     * Bordered warning box written when loading the requested catalog fails. The warning icon and
     * the not-found message go inside it.
     */
    private static final String _wl_block99 = "\n\n            <table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>\n            <table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>\n            ";
    private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);
    private static final String _wl_block100 = "\n            <font color='DD0000'><b>\n            ";
    private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);
    private static final String _wl_block101 = "\n            </b></font>\n            </td></tr></table></td></tr></table>\n\n            ";
    private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);
    private static final String _wl_block102 = "\n\n            ";
    private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);
    private static final String _wl_block103 = "\n\n            ";
    private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);
    /**
     * The same warning box, written when the chosen catalog still has child catalogs.
     */
    private static final String _wl_block104 = "\n\n                    <table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>\n                    <table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>\n                    ";
    private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);
    private static final String _wl_block105 = "\n                    <font color='DD0000'><b>\n                    ";
    private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);
    private static final String _wl_block106 = "<br>\n                    </b></font>\n                    </td></tr></table></td></tr></table>\n\n                    ";
    private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);
    /**
     * Opens the box for a catalog with no children. What goes inside depends on whether any
     * collaboration areas use the catalog.
     */
    private static final String _wl_block107 = "\n\n                    <table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>\n                    <table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>\n                    ";
    private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);
    private static final String _wl_block108 = "\n\n                    ";
    private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);
    private static final String _wl_block109 = "\n                    <font color='DD0000'><b>&nbsp;\n                    ";
    private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);
    private static final String _wl_block110 = "<br>\n                    </b></font>\n                        ";
    private static final byte[] _wl_block110Bytes = _getBytes(_wl_block110);
    private static final String _wl_block111 = "\n                            <font color='000000'><b>&nbsp;\n                            ";
    private static final byte[] _wl_block111Bytes = _getBytes(_wl_block111);
    private static final String _wl_block112 = "\n                            </b></font><br>\n                        ";
    private static final byte[] _wl_block112Bytes = _getBytes(_wl_block112);
    private static final String _wl_block113 = "\n\n                    <font color='DD0000'><b>&nbsp;\n                ";
    private static final byte[] _wl_block113Bytes = _getBytes(_wl_block113);
    private static final String _wl_block114 = "\n                    <br>\n                    </b></font>\n                    </td></tr></table></td></tr></table>\n\n                    ";
    private static final byte[] _wl_block114Bytes = _getBytes(_wl_block114);
    /**
     * Delete form that posts back to this page. Its hidden sequence of 5 selects the scheduling
     * step on the next request.
     */
    private static final String _wl_block115 = "\n            <form method='post' name='delete_catalog_form' action=\"";
    private static final byte[] _wl_block115Bytes = _getBytes(_wl_block115);
    private static final String _wl_block116 = "\">\n            <input type='hidden' name='sequence' value='5'>\n            ";
    private static final byte[] _wl_block116Bytes = _getBytes(_wl_block116);
    /**
     * Schedule information form that posts sch_id to the schedule popup page.
     */
    private static final String _wl_block117 = "\n            </form>\n\n\n            <form method=post name=schedule_information_form action='";
    private static final byte[] _wl_block117Bytes = _getBytes(_wl_block117);
    private static final String _wl_block118 = " '>\n            <input type=hidden name=sch_id>\n            ";
    private static final byte[] _wl_block118Bytes = _getBytes(_wl_block118);
    /**
     * Catalog details form. It carries catalog_id to the catalog detail page for the
     * edit-attributes button.
     */
    private static final String _wl_block119 = "\n            </form>\n\n            <form method='post' name='catalog_details_form' action=\"";
    private static final byte[] _wl_block119Bytes = _getBytes(_wl_block119);
    private static final String _wl_block120 = "\">\n            <input type='hidden' name='catalog_id' value=\"";
    private static final byte[] _wl_block120Bytes = _getBytes(_wl_block120);
    private static final String _wl_block121 = "\">\n            ";
    private static final byte[] _wl_block121Bytes = _getBytes(_wl_block121);
    private static final String _wl_block122 = "\n            </form>\n\n            ";
    private static final byte[] _wl_block122Bytes = _getBytes(_wl_block122);
    private static final String _wl_block123 = "\n\n";
    private static final byte[] _wl_block123Bytes = _getBytes(_wl_block123);
    private static final String _wl_block124 = "\n\n";
    private static final byte[] _wl_block124Bytes = _getBytes(_wl_block124);
    private static final String _wl_block125 = "\n";
    private static final byte[] _wl_block125Bytes = _getBytes(_wl_block125);
    private static final String _wl_block126 = "\n";
    private static final byte[] _wl_block126Bytes = _getBytes(_wl_block126);
    private static final String _wl_block127 = "\n";
    private static final byte[] _wl_block127Bytes = _getBytes(_wl_block127);
    private static final String _wl_block128 = "\n";
    private static final byte[] _wl_block128Bytes = _getBytes(_wl_block128);
    private static final String _wl_block129 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block129Bytes = _getBytes(_wl_block129);
    /**
     * Client timing: milliseconds since initialTime. _jspService appends the server time to the
     * same variable after this block.
     */
    private static final String _wl_block130 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block130Bytes = _getBytes(_wl_block130);
    private static final String _wl_block131 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block131Bytes = _getBytes(_wl_block131);
    /**
     * Closes the body and html elements.
     */
    private static final String _wl_block132 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block132Bytes = _getBytes(_wl_block132);
    private static final String _wl_block133 = "\n";
    private static final byte[] _wl_block133Bytes = _getBytes(_wl_block133);
    private static final String _wl_block134 = "\n";
    private static final byte[] _wl_block134Bytes = _getBytes(_wl_block134);
    private static final String _wl_block135 = "\n";
    private static final byte[] _wl_block135Bytes = _getBytes(_wl_block135);
    private static final String _wl_block136 = "\n";
    private static final byte[] _wl_block136Bytes = _getBytes(_wl_block136);
    private static final String _wl_block137 = "\n";
    private static final byte[] _wl_block137Bytes = _getBytes(_wl_block137);
    private static final String _wl_block138 = "\n";
    private static final byte[] _wl_block138Bytes = _getBytes(_wl_block138);
    private static final String _wl_block139 = "\n";
    private static final byte[] _wl_block139Bytes = _getBytes(_wl_block139);
    private static final String _wl_block140 = "\n";
    private static final byte[] _wl_block140Bytes = _getBytes(_wl_block140);
    private static final String _wl_block141 = "\n";
    private static final byte[] _wl_block141Bytes = _getBytes(_wl_block141);
    private static final String _wl_block142 = "\n\n";
    private static final byte[] _wl_block142Bytes = _getBytes(_wl_block142);
    private static final String _wl_block143 = "\n";
    private static final byte[] _wl_block143Bytes = _getBytes(_wl_block143);
    private static final String _wl_block144 = "\n";
    private static final byte[] _wl_block144Bytes = _getBytes(_wl_block144);
    private static final String _wl_block145 = "\n";
    private static final byte[] _wl_block145Bytes = _getBytes(_wl_block145);
    private static final String _wl_block146 = "\n";
    private static final byte[] _wl_block146Bytes = _getBytes(_wl_block146);

    /**
     * Reports whether the page must be reloaded by asking the container's StaleChecker about each
     * listed resource in turn. The first resource reported stale returns true, and false means
     * none was. The servlet context is cast to StaleChecker, so this works only where the
     * container's context implements that interface.
     */
    public boolean _isStale() {
        ServletContext sc = getServletConfig().getServletContext();
        StaleChecker sci = (StaleChecker) sc;
        ClassLoader cl = null;
        long timeOffset = 0l;

        cl = null;
        timeOffset = 0l;
        // Each check passes a resource path and its stored values. A new included resource needs
        // the same check added here and in _staticIsStale.
        if (sci.isResourceStale("/ccd_content/cat_delete.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Runs the same checks as _isStale against a checker supplied by the caller, so no servlet
     * instance is needed. The two lists must stay identical.
     */
    public static boolean _staticIsStale(StaleChecker sci) {
        ClassLoader cl = null;
        long timeOffset = 0l;

        cl = null;
        timeOffset = 0l;
        if (sci.isResourceStale("/ccd_content/cat_delete.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Writes one fixed block. When encoding worked at class load and the response charset is still
     * an ISO-8859-1 or ASCII name, the pre-encoded bytes go straight to the writer and no encoding
     * happens per request. Otherwise the string is printed and the writer encodes it. The byte
     * path casts out to ByteWriter, so any other JspWriter reaching that branch would throw
     * ClassCastException.
     */
    private static void _writeText(ServletResponse rsp, JspWriter out, String block, byte[] blockBytes) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(rsp))
            ((ByteWriter) out).write(blockBytes, block);
        else
            out.print(block);
    }

    /**
     * Returns false only when the response charset is one of the names matching the pre-encoded
     * bytes, and true for anything else, including null. For example, a response whose charset is
     * UTF-8 makes this return true, and every later block is printed as text.
     */
    private static boolean _hasEncodingChanged(ServletResponse rsp) {
        String encoding = rsp.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding)
                || "Cp1252".equals(encoding)
                || "ISO8859_1".equals(encoding)
                || "ASCII".equals(encoding))
            return false;
        if (_WL_ORIGINAL_ENCODING.equals(encoding))
            return false;
        return true;
    }

    /**
     * Encodes one block with ISO8859_1 during class initialisation. If that charset is
     * unsupported, it clears _WL_ENCODED_BYTES_OK and returns null. _writeText checks that flag
     * first, so the null arrays are never written.
     */
    private static byte[] _getBytes(String block) {
        try {
            return block.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false; // disable encoding if not supported
            return null;
        }
    }

    /**
     * Handles one request from top to bottom, writing into a buffered JSP writer. The steps run in
     * this order: cache headers and content type, context lookup or creation, login check with
     * forward, page-access checks, header markup and scripts, the catalog delete body chosen by
     * sequence, footer and timing, database cleanup, and finally any forward the body requested.
     * Errors inside the page body become a redirect script. Anything else goes to the container's
     * page exception handler.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object _activeTag = null;
        __cat_delete page = this;

        // The arguments are the servlet, request, response, no error page, session required, an
        // 8192-character buffer and autoflush. Under the JSP rules, out.clear throws once the
        // buffer has been flushed, so the clear before each forward works only while the output
        // written so far fits in this buffer.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(page, request, response, null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop any nested body writers back to this one before handing
        // the exception over.
        JspWriter _originalOut = out;
        // Creates a session when there is none, because the context below is stored in it.
        HttpSession session = request.getSession(true);

        try {
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            /*
            JSP code for sequences -
            sequence 1 - choose catalog
            sequence 2 - display catalog details
            sequence 3 - not used
            sequence 4 - not used
            sequence 5 - schedule catalog delete job
            */
            _writeText(response, out, "\n", _wl_block1Bytes);
            // Each of these writes a line-break block; they only add whitespace to the output.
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
            _writeText(response, out, "\n", _wl_block17Bytes);
            _writeText(response, out, "\n", _wl_block18Bytes);
            _writeText(response, out, "\n", _wl_block19Bytes);
            _writeText(response, out, "\n", _wl_block20Bytes);
            _writeText(response, out, "\n\n", _wl_block21Bytes);
            _writeText(response, out, "\n\n", _wl_block22Bytes);
            _writeText(response, out, "\n\n", _wl_block23Bytes);
            _writeText(response, out, "\n", _wl_block24Bytes);
            _writeText(response, out, "\n\n\n", _wl_block25Bytes);
            _writeText(response, out, "\n", _wl_block26Bytes);
            _writeText(response, out, "\n", _wl_block27Bytes);
            _writeText(response, out, "\n", _wl_block28Bytes);
            _writeText(response, out, "\n", _wl_block29Bytes);
            _writeText(response, out, "\n", _wl_block30Bytes);
            _writeText(response, out, "\n", _wl_block31Bytes);
            _writeText(response, out, "\n", _wl_block32Bytes);
            _writeText(response, out, "\n", _wl_block33Bytes);
            _writeText(response, out, "\n", _wl_block34Bytes);

            // These three headers stop the page from being cached, so each step of the delete flow
            // is fetched from the server again.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            _writeText(response, out, "\n\n", _wl_block35Bytes);
            _writeText(response, out, "\n\n", _wl_block36Bytes);

            // From here on, _writeText compares against this charset. If CHARSET_VALUE is not one
            // of the ISO-8859-1 or ASCII names, every later block is printed as text instead of
            // bytes.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            _writeText(response, out, "\n", _wl_block37Bytes);
            AustinContext ctx = null;
            // Reads the context from the session. The synchronized block checks again under the
            // session lock, so two concurrent first requests cannot each store a new context and
            // lose one of them.
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null) {
                synchronized (session) {
                    ctx = (AustinContext) session.getAttribute("ctx");
                    if (ctx == null) {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }

            _writeText(response, out, "\n", _wl_block38Bytes);
            // Wraps the request. Every later parameter read in this method goes through the
            // wrapper rather than the raw request.
            HttpServletRequest trigoRequest = new FuzaoRequest(request);
            // Only a request that carries trigo_login rebuilds the context from the request, and
            // it does so before the validity check below.
            String trigoLogin = StringUtils.checkString(trigoRequest.getParameter("trigo_login"), null);
            if (null != trigoLogin) {
                ctx.initializeContextFromRequest(trigoRequest);
            }

            // An invalid security context sends the user to the login page.
            if (!ctx.getSecurityContext().isValid()) {
                // The current URI and query are kept as the forward URL only for the secure
                // invoker page or a request carrying trigo_login, so login can return to this
                // request. For example /x/page.jsp?trigo_login=1 is stored as
                // /x/page.jsp?trigo_login=1. In every other case the URL is cleared to null.
                String forwardUrl = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
                        ? (trigoRequest.getRequestURI() + "?" + trigoRequest.getQueryString()) : null;
                ctx.getGUIContext().setJSPForwardURL(forwardUrl);
                _writeText(response, out, "\n", _wl_block39Bytes);
                // Discards the buffered output so the forwarded page starts with an empty
                // response.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                // Returns before the inner try, so the database cleanup and thread unregistering
                // in its finally do not run on this path.
                return;
            }
            try {
                // Registers this page with the thread. The inner finally unregisters it, so both
                // happen once for each request that passes the login check.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                // Resets the performance log and opens the whole-page entry. The inner finally
                // ends that entry with the same "Page::" key and dumps the log.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // The user lacks page access when the page is not one of the exempt ids and the
                // security context denies the action named by the page id plus "__view". The terms
                // are joined with &&, so an exempt id makes the whole expression false.
                boolean noPageAccess = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                        && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                        && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")))
                        && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                        && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
                        && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                        && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));
                // Pages flagged for Austin users only are also blocked when isAustin is false.
                boolean austinOnly = ((ctx.getPageAustinOnlyFlag(subMenu)) && (!ctx.isAustin()));
                // Pages whose id starts with HELP_ are never blocked, because indexOf returns 0
                // only for that prefix. Marking the context invalid does not stop rendering: the
                // body later shows a no-privilege warning in place of the catalog content.
                if ((noPageAccess || austinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) {
                    // user doesn't have access to the current page show error message
                    ctx.setValid(false);
                }
                // Records the current submenu before the header code reads it.
                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                // The company id is read once here and used for the activity log when isAustin is
                // true.
                int companyId = ctx.getCompanyId();
                _writeText(response, out, "\n\n", _wl_block41Bytes);
                _writeText(response, out, "\n", _wl_block42Bytes);
                _writeText(response, out, "\n", _wl_block43Bytes);
                _writeText(response, out, "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n", _wl_block44Bytes);
                _writeText(response, out, "\n", _wl_block45Bytes);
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
                _writeText(response, out, "\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n", _wl_block59Bytes);
                _writeText(response, out, "\n", _wl_block60Bytes);
                _writeText(response, out, "\n", _wl_block61Bytes);

                // font style for the tool tip popup when GB18030 is enabled
                String gbFontStyle = "";
                // Only the exact value "on" switches the tooltip font. When the setting is
                // missing, the default "off" leaves gbFontStyle empty.
                if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
                    gbFontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
                }

                _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block62Bytes);
                // Printed inside the tooltip's td tag: empty normally, or a font-family style
                // attribute when GB18030 is on.
                out.print(String.valueOf(gbFontStyle));
                _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block63Bytes);

                // Start performance code
                AustinTimer timer = new AustinTimer();

                // A locale parameter replaces the locale in the context before the bidi check and
                // the header text use it.
                if (null != trigoRequest.getParameter("locale")) {
                    String localeParam = trigoRequest.getParameter("locale");
                    String country = "", language = "", variant = "";
                    // Handle forms such as Language_Country_Variant
                    StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
                    // The tokens fill language, country and variant in that order, and missing
                    // ones stay empty: "fr_CA" gives language fr, country CA and an empty variant.
                    // StringTokenizer skips empty tokens, so "_CA" gives language CA rather than
                    // country CA.
                    if (tokenizer.hasMoreTokens()) {
                        language = tokenizer.nextToken();
                        if (tokenizer.hasMoreTokens()) {
                            country = tokenizer.nextToken();
                            if (tokenizer.hasMoreTokens()) {
                                variant = tokenizer.nextToken();
                            }
                        }
                    }
                    // Any tokens after the third are ignored, so "a_b_c_d" drops d.
                    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
                }

                // logging statistics
                if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {

                    // Bit 1 of the log flag turns on activity logging: a flag of 3 logs (3 & 1 =
                    // 1), and a flag of 2 does not. When isAustin is true, the entry uses the
                    // current company id; otherwise it uses the user's own company from the
                    // security context.
                    int userId = ctx.getSecurityContext().getUserId();
                    int logCompanyId = (ctx.isAustin()) ? companyId : ctx.getSecurityContext().getCompanyId();
                    // Writes one row per page view with the user, company, page id and the current
                    // time.
                    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
                }

                ctx.getLocalContext().setPage(subMenu);

                // Opens the header timer. It ends after the hidden page inputs are written.
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

                // allow page look to be changed
                if (null != trigoRequest.getParameter("display_look")) {
                    // A display_look parameter rebuilds the look before any header markup reads
                    // its style sheet, scroller or bottom row.
                    ctx.getGUIContext().buildLook(trigoRequest.getParameter("display_look"));
                }


                _writeText(response, out, "\n\n<html ", _wl_block64Bytes);

                // Determine if the language uses 'bidi'
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
                    // Bidi locales get right-to-left direction on the html element. The check uses
                    // the locale that the parameter above may just have changed.
                    _writeText(response, out, " dir=\"RTL\" ", _wl_block65Bytes);
                }

                _writeText(response, out, ">\n<head>\n<title>", _wl_block66Bytes);
                // Page title for this page id, printed between the open title tag and _wl_block67.
                out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
                _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block67Bytes);
                out.print(String.valueOf(Const.CHARSET_VALUE));
                _writeText(response, out, "\">\n\n", _wl_block68Bytes);
                // Head font markup from UtilBean, placed before the tools script.
                out.print(String.valueOf(UtilBean.getHeadFont()));
                _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block69Bytes);
                _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block70Bytes);
                _writeText(response, out, "\n\n", _wl_block71Bytes);
                // The look's style sheet markup, followed by the user's application font.
                out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
                _writeText(response, out, "\n\n", _wl_block72Bytes);
                out.print(String.valueOf(UtilBean.getAppFont(ctx)));
                _writeText(response, out, "\n\n", _wl_block73Bytes);

                // warn the user about the session timeout a sixth of the interval before it expires
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                int warnInterval = maxInactiveInterval / 6;

                _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block74Bytes);
                // The threshold is printed into the script here. The same expression is repeated
                // in every timer slot below, so a change to it must be made in all of them.
                out.print(String.valueOf((maxInactiveInterval - warnInterval) * 1000));
                _writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block75Bytes);
                // The message argument is the warning time in whole minutes. An interval under 360
                // seconds gives a warnInterval below 60 and a message of 0 minutes.
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warnInterval / 60) + ""})));
                _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block76Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnInterval) * 1000));
                _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block77Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnInterval) * 1000));
                _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block78Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnInterval) * 1000));
                _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block79Bytes);
                out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(warnInterval / 60) + ""})));
                _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block80Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnInterval) * 1000));
                _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block81Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnInterval) * 1000));
                _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block82Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnInterval) * 1000));
                _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block83Bytes);
                out.print(String.valueOf((maxInactiveInterval - warnInterval) * 1000));
                _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block84Bytes);
                // Toolbar position markup, placed ahead of the dockbar script that follows.
                out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
                _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block85Bytes);
                // calculate the breadcrumb string
                StringBuffer breadcrumb = new StringBuffer();
                // crumbs holds the row's cells, built from the current page upward. Each loop step
                // makes a new buffer, writes the parent cell and a separator, and then appends the
                // earlier cells, so ancestors end up on the left.
                StringBuffer crumbs = new StringBuffer();
                // The menu of this page. Its color scheme supplies the separator image placed
                // between crumbs.
                TopMenu2 menu = ctx.getMenu(subMenu);
                IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
                breadcrumb.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                // The current page cell is bold text with no link, and it takes the remaining
                // width.
                crumbs.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                crumbs.append("<b><font color='#111111'>");
                crumbs.append(menu.getMainPageName(ctx));
                crumbs.append("</font></b></td>");
                // Take page menu C under B under A. The first step moves to B, which has a parent,
                // so B's main page name is used. The second step moves to A, which has none, so
                // A.getName is used. The row reads A, separator, B, separator, C, and the loop
                // stops at the menu with no parent.
                while (menu.getParentMenu() != null) {
                    menu = menu.getParentMenu();
                    String menuName = (menu.getParentMenu() == null) ? menu.getName() : menu.getMainPageName(ctx);
                    StringBuffer previousCrumbs = crumbs;
                    crumbs = new StringBuffer();

                    crumbs.append("<td valign='middle' nowrap style='font-size:7pt'>");
                    crumbs.append("<a target=rightframe href='");
                    // Each ancestor cell links to that menu's main page in rightframe.
                    crumbs.append(ctx.getPageURL(menu.getMainPageId()));
                    crumbs.append("'>");
                    crumbs.append("<b><font color='#111111'>");
                    crumbs.append(menuName);
                    crumbs.append("</font></b>");
                    crumbs.append("</a>");
                    crumbs.append("</td>");

                    crumbs.append("<td valign='middle'>");
                    crumbs.append(colorScheme.getSeparatorImgTag(ctx));
                    crumbs.append("</td>");

                    // The cells built so far go after the new parent cell and its separator.
                    crumbs.append(previousCrumbs);

                }
                // The finished row goes inside the one-row table opened above.
                breadcrumb.append(crumbs);
                breadcrumb.append("</tr></table>");
                _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block86Bytes);
                // Only pages with the add flag set are offered to the last-visited list.
                if (ctx.getPageAddFlag(subMenu)) {
                    // An anchor around a hover-highlighted cell holding the page title, pointing
                    // at this page in rightframe.
                    String bookmarkLink = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">"
                            + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                            + ctx.getPageTitle(subMenu) + "</td></a>";
                    _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block87Bytes);
                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block88Bytes);
                    out.print(String.valueOf(subMenu));
                    _writeText(response, out, "', '", _wl_block89Bytes);
                    // Escaped because the link is passed inside a single-quoted JavaScript string.
                    out.print(String.valueOf(StringUtils.escapeForJS(bookmarkLink)));
                    _writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block90Bytes);
                }
                _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block91Bytes);
                out.print(String.valueOf(breadcrumb.toString()));
                _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block92Bytes);
                // Hidden inputs carrying the numeric page id and its string id.
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

                // Closes the header timer opened before the html tag.
                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

                //----- RESUME PAGE MEAT

                if (!ctx.isValid()) {
                    // Without access, only a warning paragraph is written and all the catalog
                    // logic below is skipped.
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
                            ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());
                    // Resets the flag so the next request through this context starts valid.
                    ctx.setValid(true);
                } else {
                    _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block93Bytes);
                    // Both messages are escaped because they sit inside double-quoted JavaScript
                    // strings.
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
                    _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block94Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
                    _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block95Bytes);
                    _writeText(response, out, "\n\n\n<script language=\"JavaScript\">\n\nfunction submit_schedule_information_form(id)\n{\n    var f = document.schedule_information_form;\n    f.sch_id.value = id;\n    f.submit();\n    return true;\n}\n\n\nfunction submit_delete_catalog_form() {\n    var f = document.delete_catalog_form;\n    var msg = '", _wl_block96Bytes);
                    // The confirm text goes into the single-quoted msg variable of
                    // submit_delete_catalog_form.
                    out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_ARE_YOU_SURE).toString()));
                    _writeText(response, out, "';\n    if (confirm(msg)) {\n        f.submit();\n    }\n    else {\n        alert(\"", _wl_block97Bytes);
                    out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_DELETE_OPERATION_CANCELLED).toString()));
                    _writeText(response, out, "\");\n    }\n}\n\n</script>\n\n", _wl_block98Bytes);

                    // catalogFound becomes false only when loading a given catalog_id throws. With
                    // no valid id it stays true and the chooser is shown.
                    boolean catalogFound = true;
                    CatalogBean ctgBean = null;
                    // The catalog bean is handed to both selectors and read back with getBean
                    // below, so it carries the catalog the code works on.
                    ctgBean = SessionBeanBasket.getCtg(ctx);
                    // Built from the request. The link added next points at this page and is
                    // written into the schedule and details forms.
                    BackLink backLink = new BackLink(trigoRequest);
                    // This points to the current page to be displayed when the Cancel or "Catalog Details" buttons are clicked
                    BackLink currentPageLink = backLink.addNewLink(Tools.getURL(ctx, subMenu),
                            " " + ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_DELETE).toString(), "");
                    // Buttons collected here are rendered in the scroller after the body.
                    ButtonList buttons = new ButtonList();

                    // Only an id that passes isCatalogIdValid triggers a direct load.
                    int catalogId = Checks.checkCatalogId(trigoRequest.getParameter("catalog_id"));
                    // The security object for the Catalog__delete action, handed to the catalog
                    // selector.
                    Object securityObject = (ctx.getSecurityContext()).getSelectBeanSecurityObject(ObjectActionInfo.Catalog__delete);
                    SelectCtg selectCtg = new SelectCtg(ctx, ctgBean, securityObject);
                    SelectCtgVersion selectCtgVersion = new SelectCtgVersion(ctx, ctgBean, false);

                    // The manager handles the catalog selector alone.
                    ISelectBean[] selectBeans = new ISelectBean[1];
                    selectBeans[0] = selectCtg;
                    SelectBeanManager beanManager = new SelectBeanManager(ctx, trigoRequest, subMenu,
                            ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_EXPLORER).toString(), "", false, selectBeans);

                    // The back button always comes first in the list.
                    buttons.addButton(ctx, backLink);

                    if (Checks.isCatalogIdValid(catalogId)) {
                        try {
                            // Loads the catalog into the bean. If getCatalogById throws an
                            // AustinException, the sequence is left as the manager set it and the
                            // not-found box is written.
                            ctgBean.setBean(ctx.getCatalogMgr().getCatalogById(catalogId));
                            // Set the sequence so that no other select beans are displayed
                            beanManager.setSequence(2);
                        } catch (AustinException e) {
                            // A false value skips the selector, both step handlers and the forms
                            // below.
                            catalogFound = false;
                            _writeText(response, out, "\n\n            <table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>\n            <table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>\n            ", _wl_block99Bytes);
                            out.print(String.valueOf(ctx.getImageString(ResourceList.CATALOG_IMAGE_WARNING_ICON, -1, -1, false)));
                            _writeText(response, out, "\n            <font color='DD0000'><b>\n            ", _wl_block100Bytes);
                            out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_NOT_FOUND).toString()));
                            _writeText(response, out, "\n            </b></font>\n            </td></tr></table></td></tr></table>\n\n            ", _wl_block101Bytes);
                        }
                    }

                    // Whatever the bean now holds: the catalog just loaded, or the one it already
                    // had.
                    ICatalog catalog = ctgBean.getBean();

                    // Defaults to true so earlier steps always render the chooser. Only a catalog
                    // at step 2 or later is checked against the delete action.
                    boolean hasDeletePrivilege = true;
                    if (beanManager.getSequence() >= 2) {
                        int objectGroupId = catalog.getObjectGroupId();
                        if (!catalog.isLkp()) { // not to check constraints on lookup catalogs
                            // The delete check is scoped to the catalog's object group id.
                            hasDeletePrivilege = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete, objectGroupId);
                        }

                    }

                    boolean unusedFlag = true;

                    // A missing privilege takes priority over not-found, and in that case neither
                    // the selector nor the forms are written.
                    if (!hasDeletePrivilege) {
                        out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_DONT_HAVE_PRIVILEGES, new Object[]{catalog.getName()}).toString()));
                    } else if (catalogFound) {
                        _writeText(response, out, "\n\n            ", _wl_block102Bytes);
                        // Renders the select bean manager output under the choose-catalog heading.
                        out.print(String.valueOf(beanManager.render(subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_CHOOSE_CATALOG).toString(), "")));
                        _writeText(response, out, "\n\n            ", _wl_block103Bytes);

                        // The bean is read again after rendering.
                        ICatalog selectedCatalog = ctgBean.getBean();
                        // Step 2 decides whether deletion is offered. A non-null, non-empty child
                        // catalog id list blocks it: the user gets a warning and an
                        // edit-attributes button instead of a delete button.
                        if (beanManager.getSequence() == 2) {

                            // Check if the catalog has children before removing/deleting

                            if ((selectedCatalog.getAttributeValues(CatalogAttributeEnum.CHILD_CATALOG_IDS_ENUM.db) != null) && (selectedCatalog.getAttributeValues(CatalogAttributeEnum.CHILD_CATALOG_IDS_ENUM.db).size() > 0)) {
                                // The user has to delete all the children catalogs before deleting this catalog
                                _writeText(response, out, "\n\n                    <table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>\n                    <table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>\n                    ", _wl_block104Bytes);
                                out.print(String.valueOf(ctx.getImageString(ResourceList.CATALOG_IMAGE_WARNING_ICON, -1, -1, false)));
                                _writeText(response, out, "\n                    <font color='DD0000'><b>\n                    ", _wl_block105Bytes);
                                out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_CANNOT_DELETE_CATALOG).toString()));
                                _writeText(response, out, "<br>\n                    </b></font>\n                    </td></tr></table></td></tr></table>\n\n                    ", _wl_block106Bytes);

                                // The edit button submits catalog_details_form, which carries this
                                // catalog's id to the catalog detail page.
                                buttons.addSpace();
                                buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
                                        ctx.getImage(ResourceList.CATALOG_IMAGE_EDIT_CTG_ATTRIBS), // image to display
                                        "edit catalog attributes", // alternate text
                                        "onClick=\"document.catalog_details_form.submit(); return false\"", // JS to call
                                        true,
                                        null));
                            } else {
                                // can delete catalog

                                _writeText(response, out, "\n\n                    <table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>\n                    <table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>\n                    ", _wl_block107Bytes);
                                out.print(String.valueOf(ctx.getImageString(ResourceList.CATALOG_IMAGE_WARNING_ICON, -1, -1, false)));
                                _writeText(response, out, "\n\n                    ", _wl_block108Bytes);
                                // Collaboration areas are read from catalog, the value taken
                                // before rendering. When any area uses the catalog, their names
                                // are listed and no delete button is added.
                                ICollaborationArea[] collaborationAreas = catalog.getCollaborationAreas();
                                if (collaborationAreas != null && collaborationAreas.length > 0) {
                                    _writeText(response, out, "\n                    <font color='DD0000'><b>&nbsp;\n                    ", _wl_block109Bytes);
                                    out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_ATTENTION_USING_CATALOG, new Object[]{"<br>"}).toString()));
                                    _writeText(response, out, "<br>\n                    </b></font>\n                        ", _wl_block110Bytes);

                                    // Writes one bold line for each area name.
                                    for (int i = 0; i < collaborationAreas.length; i++) {
                                        _writeText(response, out, "\n                            <font color='000000'><b>&nbsp;\n                            ", _wl_block111Bytes);
                                        out.print(String.valueOf(collaborationAreas[i].getName()));
                                        _writeText(response, out, "\n                            </b></font><br>\n                        ", _wl_block112Bytes);

                                    }
                                } else {
                                    // no collaboration areas found on this catalog
                                    _writeText(response, out, "\n\n                    <font color='DD0000'><b>&nbsp;\n                ", _wl_block113Bytes);
                                    // This is the only branch that adds the delete button. It
                                    // calls submit_delete_catalog_form, which asks for
                                    // confirmation and posts sequence 5.
                                    out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_WILL_DELETE_CATALOG, new Object[]{selectedCatalog.getName()}).toString()));
                                    _writeText(response, out, "\n                    <br>\n                    </b></font>\n                    </td></tr></table></td></tr></table>\n\n                    ", _wl_block114Bytes);
                                    buttons.addSpace();

                                    buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
                                            ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG), // image to display
                                            "onClick=\"submit_delete_catalog_form(); return false\"", // JS to call
                                            true,
                                            null));

                                }

                            }
                        } // beanManager.getSequence() == 2

                        // Step 5 runs when the delete form posts back.
                        if (beanManager.getSequence() == 5) {
                            if (catalogFound) {
                                try {
                                    // Removes the company's bookmarks that match the pattern; for
                                    // catalog id 42 the pattern is %ctg_id=42&%. This runs first
                                    // inside the try, so if it fails, no job is scheduled and the
                                    // failure message is shown.
                                    QueryExec.deleteBookmarkForCatalog(ctx, ctx.getCompanyId(), "%ctg_id=" + selectedCatalog.getId() + "&%");
                                    int deleteUserId = ctx.getSecurityContext().getUserId();

                                    // The job carries the catalog id as its only attribute, plus
                                    // the deleting user and the effective company id. Its name is
                                    // the delete message followed by the catalog name in bold.
                                    ExecutableEnum executable = ExecutableEnum.CATALOG_DELETE_ENUM;
                                    Attributes jobAttributes = new Attributes();
                                    jobAttributes.addToValues("catalog_id", selectedCatalog.getId());
                                    Job job = new Job(ctx, executable, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_DELETE).toString() + " <b>" + selectedCatalog.getName(), deleteUserId,
                                            ctx.getSecurityContext().getEffCmpId(), jobAttributes, 'N');

                                    // A schedule with id -1 and type IMMEDIATE, attached to the
                                    // job before insertToDb is called.
                                    Schedule schedule = new Schedule(ctx, -1, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_DELETE).toString(), ScheduleTypeEnum.IMMEDIATE_ENUM);

                                    job.addSchedule(schedule);
                                    job.insertToDb();
                                    // The schedule id is read after the insert and passed as
                                    // sch_id in the view-schedule button's link.
                                    String scheduleId = "" + schedule.getScheduleId();
                                    String viewScheduleButton = UtilBean.getSubmitButtonJS(ctx,
                                            // image to display
                                            ctx.getImage(ResourceList.COMMON_IMAGE_SCHEDULE_VIEW),
                                            "onClick=\"parent.location='"
                                            + Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP)
                                            + "?sch_id=" + scheduleId + "'; return false;\"",
                                            true, // Newline
                                            null);
                                    // The success message takes the button markup as its argument.
                                    out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_DELETE_SCHEDULED, new Object[]{viewScheduleButton}).toString()));

                                } catch (AustinException e) {
                                    // Only AustinException is caught here. Any other throwable
                                    // reaches the page-level handler and its redirect script.
                                    out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_FAILED_CATALOG_DELETE).toString()));
                                }
                            } // catalogFound
                        } // beanManager.getSequence() == 5

                        // form to delete catalog
                        _writeText(response, out, "\n            <form method='post' name='delete_catalog_form' action=\"", _wl_block115Bytes);
                        // The delete form posts back to this page.
                        out.print(String.valueOf(Tools.getURL(ctx, subMenu)));
                        _writeText(response, out, "\">\n            <input type='hidden' name='sequence' value='5'>\n            ", _wl_block116Bytes);
                        // Carries the back link fields into the delete post.
                        out.print(String.valueOf(backLink.getIntoForm()));
                        _writeText(response, out, "\n            </form>\n\n\n            <form method=post name=schedule_information_form action='", _wl_block117Bytes);
                        out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP)));
                        _writeText(response, out, " '>\n            <input type=hidden name=sch_id>\n            ", _wl_block118Bytes);
                        // Carries the link to this page into the schedule form.
                        out.print(String.valueOf(currentPageLink.getIntoForm()));
                        _writeText(response, out, "\n            </form>\n\n            <form method='post' name='catalog_details_form' action=\"", _wl_block119Bytes);
                        out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATALOG_DETAIL)));
                        _writeText(response, out, "\">\n            <input type='hidden' name='catalog_id' value=\"", _wl_block120Bytes);
                        // Prints -1 when no catalog is chosen.
                        out.print(String.valueOf(selectedCatalog == null ? -1 : selectedCatalog.getId()));
                        _writeText(response, out, "\">\n            ", _wl_block121Bytes);
                        out.print(String.valueOf(currentPageLink.getIntoForm()));
                        _writeText(response, out, "\n            </form>\n\n            ", _wl_block122Bytes);

                    } // catalogFound

                    // print out buttons
                    _writeText(response, out, "\n\n", _wl_block123Bytes);
                    // The look's scroller, which renders the collected buttons.
                    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));

                    _writeText(response, out, "\n\n", _wl_block124Bytes);
                    out.print(String.valueOf(buttons));
                    _writeText(response, out, "\n", _wl_block125Bytes);
                    _writeText(response, out, "\n", _wl_block126Bytes);
                    _writeText(response, out, "\n", _wl_block127Bytes);
                    _writeText(response, out, "\n", _wl_block128Bytes);
                    // Marks the start of the footer. The footer below is written whether or not
                    // the page had access.
                    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block129Bytes);

                } // ctx.isValid()

                //-----END PAGE MEAT


                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));


                // Opens the timing script, which computes the client time in sPerformance.
                _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block130Bytes);

                try {
                    // Stops the server timer started before the locale handling, appends its
                    // difference to sPerformance and records it for this page. Failures here are
                    // only printed, so they never trigger the error redirect.
                    timer.stop(); // end the timer
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    AustinPerformance.update(subMenu, timer.getDiff());
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block131Bytes);

                // The look's bottom row for this page.
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

                _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block132Bytes);
                _writeText(response, out, "\n", _wl_block133Bytes);
                _writeText(response, out, "\n", _wl_block134Bytes);
                _writeText(response, out, "\n", _wl_block135Bytes);
                _writeText(response, out, "\n", _wl_block136Bytes);
                _writeText(response, out, "\n", _wl_block137Bytes);
                _writeText(response, out, "\n", _wl_block138Bytes);
                _writeText(response, out, "\n", _wl_block139Bytes);
                _writeText(response, out, "\n", _wl_block140Bytes);
                _writeText(response, out, "\n", _wl_block141Bytes);
                _writeText(response, out, "\n\n", _wl_block142Bytes);
                _writeText(response, out, "\n", _wl_block143Bytes);

            } catch (Throwable t) {
                // By default, the error output sends the top window to the static error page.
                String errorScript = "<script language=\"JavaScript\">\n" +
                        "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                        "</script>\n";
                try {
                    // Logs the stack trace of any throwable that is not an AustinException.
                    if (!(t instanceof AustinException))
                        Logger.getLogger("jsp.footer").error("Not an AustinException", t);
                    // exception_visible must be exactly "true" and isAustin must be true for the
                    // stack trace to be shown instead of the redirect.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
                        // Collects the stack trace in a buffer with an initial capacity of 1000
                        // characters.
                        CharArrayWriter stackTraceWriter = new CharArrayWriter(1000);
                        PrintWriter printWriter = new PrintWriter(stackTraceWriter);
                        t.printStackTrace(printWriter);
                        errorScript = UtilBean.showError(ctx, stackTraceWriter.toString());
                        printWriter.close();
                    }
                } catch (Throwable ignored) {
                } finally {
                    // The finally block prints one of the two scripts even when logging or
                    // formatting throws, and those failures are swallowed.
                    out.println(errorScript);
                }
            } finally {
                // cleanUp runs before the page timer ends. The log is then dumped inside the
                // transaction opened by useTransaction, and that transaction is committed if
                // nothing throws.
                try {
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                } catch (Throwable e) {
                    // Any failure in the cleanup rolls back and is logged. The last cleanUp runs
                    // either way.
                    ctx.getDBContext().rollback();
                    e.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", e);
                } finally {
                    ctx.getDBContext().cleanUp();
                }
                // Unregisters the page from the thread, after the database cleanup, whenever the
                // inner try was entered.
                FuzaoThread.unregisterThread();
            }



            // After the body, a forward URL set in the GUI context sends the request to another
            // page instead of finishing this one.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
                // Builds "?k1=v1&k2=v2" from the forward params, with keys and values appended
                // unchanged. The order is the HashMap's iteration order, which is not fixed; a
                // single entry catalog_id=5 gives ?catalog_id=5.
                StringBuffer query = new StringBuffer("");
                HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
                if (null != forwardParams && forwardParams.size() > 0) {
                    int paramCount = 0;
                    java.util.Iterator entries = forwardParams.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry entry = (Map.Entry) entries.next();
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        if (paramCount == 0) {
                            query.append("?" + key + "=" + value + "");
                        } else {
                            query.append("&" + key + "=" + value + "");
                        }
                        paramCount++;
                    }
                }
                String forwardTarget = ctx.getGUIContext().getJSPForwardURL();
                String queryString = query.toString();
                // Re-reads the query's UTF-8 bytes as ISO8859-1, one character per byte. A
                // non-ASCII character becomes several characters (é, two bytes in UTF-8, turns
                // into two), while ASCII text passes through unchanged.
                String encodedQuery = new String(queryString.getBytes("UTF-8"), "ISO8859-1");
                forwardTarget += encodedQuery;
                //reset the JSPForward variable
                ctx.getGUIContext().setJSPForwardURL(null);
                // Clears the buffer before forwarding, under the same buffer-size limit as the
                // login forward.
                out.clear();
                pageContext.forward(forwardTarget);
                return;
            }

            // Trailing line breaks, written only when no forward happened.
            _writeText(response, out, "\n", _wl_block144Bytes);
            _writeText(response, out, "\n", _wl_block145Bytes);
            _writeText(response, out, "\n", _wl_block146Bytes);

        } catch (Throwable t) {
            // Pops nested body writers until out is the original writer again, then hands t to the
            // container's page exception handler. This catches failures from the login forward,
            // the final forward and the cleanup.
            while ((out != null) && (out != _originalOut))
                out = pageContext.popBody();
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }
}
