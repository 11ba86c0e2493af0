/*
 * Serves one HTML page for creating a lookup table: it checks the login and page access, writes
 * the page header and menus, shows the lookup-table form, creates the table once the form is
 * complete, then writes the footer and timing figures. All per-user state lives in the
 * AustinContext stored under the session attribute "ctx", which every later step reads. Fixed
 * markup comes from paired static String and byte[] blocks through writeText, while computed
 * values are printed between them. The order matters: the context must exist before the login
 * check, each perf-log begin has a matching end, and the database cleanup and any stored forward
 * run after the page body.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.austinBeans.LookupTableBean;
import com.ibm.ccd.common.austinBeans.NameValuePairBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.BasicTypeEnum;
import com.ibm.ccd.common.enum_.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCharset;
import com.ibm.ccd.common.selectBeans.SelectDocUpload;
import com.ibm.ccd.common.selectBeans.SelectLookupTableInputType;
import com.ibm.ccd.common.selectBeans.SelectLookupTableName;
import com.ibm.ccd.common.selectBeans.SelectLookupTableSpec;
import com.ibm.ccd.common.selectBeans.SelectLookupTableType;
import com.ibm.ccd.common.selectBeans.SelectScript;
import com.ibm.ccd.common.selectBeans.SelectScriptInputParamsValues;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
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
 * Keeps every fixed piece of markup as a static field, so one instance can serve concurrent
 * requests; the only per-request state is held in local variables of _jspService.
 */
public final class __lkp_add extends JspBase implements StaleIndicator {


    /**
     * Page number used for every context lookup below: the access check, titles, URLs, perf-log
     * labels, the activity log and the timing update. It is static and not final, so one value is
     * shared by all requests.
     */
    static int subMenu = ResourceList.PAGE_OBJ_LKP_ADD;

    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/lkp_add.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Asks the servlet context, cast to the container's StaleChecker, about the page source and
     * its five included files, and returns true as soon as any one is reported stale.
     */
    public boolean _isStale() {
        StaleChecker _free__CT;
        _free__CT = (StaleChecker)getServletConfig().getServletContext();
        java.lang.Object _free_depend = null;
        long _free_lastModified = 0;
        if (_free__CT.isResourceStale("/ccd_content/lkp_add.jsp",1182479470000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_free__CT.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_free__CT.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_free__CT.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_free__CT.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_free__CT.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        return false;
    }
    /**
     * Same six checks as _isStale, but against a checker passed in, so it can run without an
     * instance; both lists must name the same resources.
     */
    public static boolean _staticIsStale(StaleChecker _free__CT) {
        java.lang.Object _free_depend = null;
        long _free_lastModified = 0;
        if (_free__CT.isResourceStale("/ccd_content/lkp_add.jsp",1182479470000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_free__CT.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_free__CT.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_free__CT.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_free__CT.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        if (_free__CT.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
        return false;
    }
    // Set to false if we get an UnsupportedEncodingException
    private static boolean encodedBytesOk = true;
    // The byte arrays below are encoded with this originalEncoding
    private static final String originalEncoding = "ISO8859_1";
    private static final String _wl_block0 = "<!-- \n-- Example Corp Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
    /**
     * Each byte array is its String encoded once when the class loads; writeText uses the bytes
     * when it can and the String otherwise, so every pair must keep identical text.
     */
    private static final byte[] _wl_block0Bytes = getBytes(_wl_block0);
    private static final String _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes = getBytes(_wl_block1);
    private static final String _wl_block2 = "\n";
    private static final byte[] _wl_block2Bytes = getBytes(_wl_block2);
    private static final String _wl_block3 = "\n";
    private static final byte[] _wl_block3Bytes = getBytes(_wl_block3);
    private static final String _wl_block4 = "\n";
    private static final byte[] _wl_block4Bytes = getBytes(_wl_block4);
    private static final String _wl_block5 = "\n";
    private static final byte[] _wl_block5Bytes = getBytes(_wl_block5);
    private static final String _wl_block6 = "\n";
    private static final byte[] _wl_block6Bytes = getBytes(_wl_block6);
    private static final String _wl_block7 = "\n";
    private static final byte[] _wl_block7Bytes = getBytes(_wl_block7);
    private static final String _wl_block8 = "\n";
    private static final byte[] _wl_block8Bytes = getBytes(_wl_block8);
    private static final String _wl_block9 = "\n";
    private static final byte[] _wl_block9Bytes = getBytes(_wl_block9);
    private static final String _wl_block10 = "\n";
    private static final byte[] _wl_block10Bytes = getBytes(_wl_block10);
    private static final String _wl_block11 = "\n";
    private static final byte[] _wl_block11Bytes = getBytes(_wl_block11);
    private static final String _wl_block12 = "\n";
    private static final byte[] _wl_block12Bytes = getBytes(_wl_block12);
    private static final String _wl_block13 = "\n";
    private static final byte[] _wl_block13Bytes = getBytes(_wl_block13);
    private static final String _wl_block14 = "\n";
    private static final byte[] _wl_block14Bytes = getBytes(_wl_block14);
    private static final String _wl_block15 = "\n";
    private static final byte[] _wl_block15Bytes = getBytes(_wl_block15);
    private static final String _wl_block16 = "\n";
    private static final byte[] _wl_block16Bytes = getBytes(_wl_block16);
    private static final String _wl_block17 = "\n\n";
    private static final byte[] _wl_block17Bytes = getBytes(_wl_block17);
    private static final String _wl_block18 = "\n\n";
    private static final byte[] _wl_block18Bytes = getBytes(_wl_block18);
    private static final String _wl_block19 = "\n";
    private static final byte[] _wl_block19Bytes = getBytes(_wl_block19);
    private static final String _wl_block20 = "\n\n\n";
    private static final byte[] _wl_block20Bytes = getBytes(_wl_block20);
    private static final String _wl_block21 = "\n";
    private static final byte[] _wl_block21Bytes = getBytes(_wl_block21);
    private static final String _wl_block22 = "\n";
    private static final byte[] _wl_block22Bytes = getBytes(_wl_block22);
    private static final String _wl_block23 = "\n";
    private static final byte[] _wl_block23Bytes = getBytes(_wl_block23);
    private static final String _wl_block24 = "\n";
    private static final byte[] _wl_block24Bytes = getBytes(_wl_block24);
    private static final String _wl_block25 = "\n";
    private static final byte[] _wl_block25Bytes = getBytes(_wl_block25);
    private static final String _wl_block26 = "\n";
    private static final byte[] _wl_block26Bytes = getBytes(_wl_block26);
    private static final String _wl_block27 = "\n";
    private static final byte[] _wl_block27Bytes = getBytes(_wl_block27);
    private static final String _wl_block28 = "\n";
    private static final byte[] _wl_block28Bytes = getBytes(_wl_block28);
    private static final String _wl_block29 = "\n";
    private static final byte[] _wl_block29Bytes = getBytes(_wl_block29);
    private static final String _wl_block30 = "\n\n";
    private static final byte[] _wl_block30Bytes = getBytes(_wl_block30);
    private static final String _wl_block31 = "\n\n";
    private static final byte[] _wl_block31Bytes = getBytes(_wl_block31);
    private static final String _wl_block32 = "\n";
    private static final byte[] _wl_block32Bytes = getBytes(_wl_block32);
    private static final String _wl_block33 = "\n";
    private static final byte[] _wl_block33Bytes = getBytes(_wl_block33);
    private static final String _wl_block34 = "\n";
    private static final byte[] _wl_block34Bytes = getBytes(_wl_block34);
    private static final String _wl_block35 = "\n";
    private static final byte[] _wl_block35Bytes = getBytes(_wl_block35);
    private static final String _wl_block36 = "\n\n";
    private static final byte[] _wl_block36Bytes = getBytes(_wl_block36);
    private static final String _wl_block37 = "\n";
    private static final byte[] _wl_block37Bytes = getBytes(_wl_block37);
    private static final String _wl_block38 = "\n";
    private static final byte[] _wl_block38Bytes = getBytes(_wl_block38);
    private static final String _wl_block39 = "<!-- \n-- Example Corp Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
    private static final byte[] _wl_block39Bytes = getBytes(_wl_block39);
    private static final String _wl_block40 = "\n";
    private static final byte[] _wl_block40Bytes = getBytes(_wl_block40);
    private static final String _wl_block41 = "\n";
    private static final byte[] _wl_block41Bytes = getBytes(_wl_block41);
    private static final String _wl_block42 = "\n";
    private static final byte[] _wl_block42Bytes = getBytes(_wl_block42);
    private static final String _wl_block43 = "\n";
    private static final byte[] _wl_block43Bytes = getBytes(_wl_block43);
    private static final String _wl_block44 = "\n";
    private static final byte[] _wl_block44Bytes = getBytes(_wl_block44);
    private static final String _wl_block45 = "\n";
    private static final byte[] _wl_block45Bytes = getBytes(_wl_block45);
    private static final String _wl_block46 = "\n";
    private static final byte[] _wl_block46Bytes = getBytes(_wl_block46);
    private static final String _wl_block47 = "\n";
    private static final byte[] _wl_block47Bytes = getBytes(_wl_block47);
    private static final String _wl_block48 = "\n";
    private static final byte[] _wl_block48Bytes = getBytes(_wl_block48);
    private static final String _wl_block49 = "\n";
    private static final byte[] _wl_block49Bytes = getBytes(_wl_block49);
    private static final String _wl_block50 = "\n";
    private static final byte[] _wl_block50Bytes = getBytes(_wl_block50);
    private static final String _wl_block51 = "\n";
    private static final byte[] _wl_block51Bytes = getBytes(_wl_block51);
    private static final String _wl_block52 = "\n";
    private static final byte[] _wl_block52Bytes = getBytes(_wl_block52);
    private static final String _wl_block53 = "\n";
    private static final byte[] _wl_block53Bytes = getBytes(_wl_block53);
    /**
     * Pulls in the shared tools script before the popup script that follows.
     */
    private static final String _wl_block54 = "\n\n\n<!-- i18n_begin by tparker, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tparker, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block54Bytes = getBytes(_wl_block54);
    private static final String _wl_block55 = "\n";
    private static final byte[] _wl_block55Bytes = getBytes(_wl_block55);
    private static final String _wl_block56 = "\n";
    private static final byte[] _wl_block56Bytes = getBytes(_wl_block56);
    /**
     * Ends partway through an opening td tag; the gbTagStyle text printed between this block and
     * the next becomes an attribute of that cell.
     */
    private static final String _wl_block57 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rmoss, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block57Bytes = getBytes(_wl_block57);
    /**
     * Continues the same td tag with its style, then shows the selected option text in a popup: it
     * first shows the popup at zero width to read scrollWidth, hides it, and shows it again at
     * that width.
     */
    private static final String _wl_block58 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block58Bytes = getBytes(_wl_block58);
    private static final String _wl_block59 = "\n\n<html ";
    private static final byte[] _wl_block59Bytes = getBytes(_wl_block59);
    /**
     * Written only for bidirectional locales, inside the html tag opened by the previous block.
     */
    private static final String _wl_block60 = " dir=\"RTL\" ";
    private static final byte[] _wl_block60Bytes = getBytes(_wl_block60);
    private static final String _wl_block61 = ">\n<head>\n<title>";
    private static final byte[] _wl_block61Bytes = getBytes(_wl_block61);
    /**
     * Ends with an open charset attribute that is filled with Const.CHARSET_VALUE, the same
     * charset given to setContentType.
     */
    private static final String _wl_block62 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block62Bytes = getBytes(_wl_block62);
    private static final String _wl_block63 = "\">\n\n";
    private static final byte[] _wl_block63Bytes = getBytes(_wl_block63);
    private static final String _wl_block64 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block64Bytes = getBytes(_wl_block64);
    private static final String _wl_block65 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block65Bytes = getBytes(_wl_block65);
    private static final String _wl_block66 = "\n\n";
    private static final byte[] _wl_block66Bytes = getBytes(_wl_block66);
    private static final String _wl_block67 = "\n\n";
    private static final byte[] _wl_block67Bytes = getBytes(_wl_block67);
    private static final String _wl_block68 = "\n\n";
    private static final byte[] _wl_block68Bytes = getBytes(_wl_block68);
    /**
     * Blocks 69 to 79 form one script; each gap between them is filled with the warning delay in
     * milliseconds or with the timeout message, and all delay values come from the same
     * expression.
     */
    private static final String _wl_block69 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block69Bytes = getBytes(_wl_block69);
    private static final String _wl_block70 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block70Bytes = getBytes(_wl_block70);
    private static final String _wl_block71 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block71Bytes = getBytes(_wl_block71);
    private static final String _wl_block72 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block72Bytes = getBytes(_wl_block72);
    /**
     * The popup branch opens a small window that asks the user to keep the session alive, instead
     * of using the hidden frame of the IE4 branch.
     */
    private static final String _wl_block73 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block73Bytes = getBytes(_wl_block73);
    private static final String _wl_block74 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block74Bytes = getBytes(_wl_block74);
    private static final String _wl_block75 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block75Bytes = getBytes(_wl_block75);
    private static final String _wl_block76 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block76Bytes = getBytes(_wl_block76);
    private static final String _wl_block77 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block77Bytes = getBytes(_wl_block77);
    private static final String _wl_block78 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block78Bytes = getBytes(_wl_block78);
    private static final String _wl_block79 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block79Bytes = getBytes(_wl_block79);
    /**
     * Closes the head and opens a body whose onload handler calls doInitialStuff.
     */
    private static final String _wl_block80 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block80Bytes = getBytes(_wl_block80);
    /**
     * Declares the bookmark variables as empty; block 82 assigns the submenu id only when the page
     * allows adding.
     */
    private static final String _wl_block81 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block81Bytes = getBytes(_wl_block81);
    private static final String _wl_block82 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block82Bytes = getBytes(_wl_block82);
    /**
     * Walks the frame chain top, first frame, first frame, and adds the link only when every frame
     * and the LastVisitedModule instance exist.
     */
    private static final String _wl_block83 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block83Bytes = getBytes(_wl_block83);
    private static final String _wl_block84 = "', '";
    private static final byte[] _wl_block84Bytes = getBytes(_wl_block84);
    private static final String _wl_block85 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block85Bytes = getBytes(_wl_block85);
    /**
     * The breadcrumb HTML built in _jspService is placed into the parent window element
     * path_of_active_page, if that element exists.
     */
    private static final String _wl_block86 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block86Bytes = getBytes(_wl_block86);
    private static final String _wl_block87 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block87Bytes = getBytes(_wl_block87);
    /**
     * The two messages placed in these JavaScript strings are passed through escapeForJS, because
     * they sit inside double quotes.
     */
    private static final String _wl_block88 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block88Bytes = getBytes(_wl_block88);
    private static final String _wl_block89 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block89Bytes = getBytes(_wl_block89);
    private static final String _wl_block90 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block90Bytes = getBytes(_wl_block90);
    /**
     * edit_spec copies the selected spec id into the hidden form and refuses to submit while it is
     * still -1, the default value of the specid input.
     */
    private static final String _wl_block91 = "\n\n<script language='JavaScript'>\n\nfunction edit_spec()\n{\n    var f = document.edit_spec_form;\n    var f2 = document.lookup_table_spec_sel_form;\n    f.doit.value = \"edit\";\n    f.specid.value = getSelectedValue(f2.dd_sel).value;\n    if (f.specid.value == -1)\n    {\n        showError(\"";
    private static final byte[] _wl_block91Bytes = getBytes(_wl_block91);
    private static final String _wl_block92 = "\");\n        return;\n    }\n\n    f.submit();\n}\n\nfunction new_spec()\n{\n    var f = document.new_spec_form;\n    f.doit.value = \"new_with_type\";\n    f.submit();\n}\n\n</script>\n\n\n\n";
    private static final byte[] _wl_block92Bytes = getBytes(_wl_block92);
    /**
     * new_spec_form and edit_spec_form both post to the spec tree page; the page fills in their
     * action URLs and the lookup spec type.
     */
    private static final String _wl_block93 = "\n\n<form method='post' name='new_spec_form' action='";
    private static final byte[] _wl_block93Bytes = getBytes(_wl_block93);
    private static final String _wl_block94 = "' onsubmit='return true'>\n<input type=hidden name=doit value='new_with_type'>\n<input type=hidden name=spec_type value='";
    private static final byte[] _wl_block94Bytes = getBytes(_wl_block94);
    private static final String _wl_block95 = "'>\n";
    private static final byte[] _wl_block95Bytes = getBytes(_wl_block95);
    private static final String _wl_block96 = "\n</form>\n\n<form method='post' name='edit_spec_form' action='";
    private static final byte[] _wl_block96Bytes = getBytes(_wl_block96);
    private static final String _wl_block97 = "' onsubmit='return true'>\n<input type=hidden name=doit value='edit'>\n<input type=hidden name=specid value=-1>\n";
    private static final byte[] _wl_block97Bytes = getBytes(_wl_block97);
    private static final String _wl_block98 = "\n</form>\n\n\n";
    private static final byte[] _wl_block98Bytes = getBytes(_wl_block98);
    private static final String _wl_block99 = "\n";
    private static final byte[] _wl_block99Bytes = getBytes(_wl_block99);
    private static final String _wl_block100 = "\n";
    private static final byte[] _wl_block100Bytes = getBytes(_wl_block100);
    private static final String _wl_block101 = "\n";
    private static final byte[] _wl_block101Bytes = getBytes(_wl_block101);
    private static final String _wl_block102 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block102Bytes = getBytes(_wl_block102);
    /**
     * Client time is measured from initialTime, set in the early script; the server time line
     * printed after this block appends to the same sPerformance string.
     */
    private static final String _wl_block103 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block103Bytes = getBytes(_wl_block103);
    private static final String _wl_block104 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block104Bytes = getBytes(_wl_block104);
    private static final String _wl_block105 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block105Bytes = getBytes(_wl_block105);
    private static final String _wl_block106 = "\n";
    private static final byte[] _wl_block106Bytes = getBytes(_wl_block106);
    private static final String _wl_block107 = "\n";
    private static final byte[] _wl_block107Bytes = getBytes(_wl_block107);
    private static final String _wl_block108 = "\n";
    private static final byte[] _wl_block108Bytes = getBytes(_wl_block108);
    private static final String _wl_block109 = "\n";
    private static final byte[] _wl_block109Bytes = getBytes(_wl_block109);
    private static final String _wl_block110 = "\n";
    private static final byte[] _wl_block110Bytes = getBytes(_wl_block110);
    private static final String _wl_block111 = "\n";
    private static final byte[] _wl_block111Bytes = getBytes(_wl_block111);
    private static final String _wl_block112 = "\n";
    private static final byte[] _wl_block112Bytes = getBytes(_wl_block112);
    private static final String _wl_block113 = "\n";
    private static final byte[] _wl_block113Bytes = getBytes(_wl_block113);
    private static final String _wl_block114 = "\n";
    private static final byte[] _wl_block114Bytes = getBytes(_wl_block114);
    private static final String _wl_block115 = "\n\n";
    private static final byte[] _wl_block115Bytes = getBytes(_wl_block115);
    private static final String _wl_block116 = "\n";
    private static final byte[] _wl_block116Bytes = getBytes(_wl_block116);
    private static final String _wl_block117 = "\n";
    private static final byte[] _wl_block117Bytes = getBytes(_wl_block117);
    private static final String _wl_block118 = "\n";
    private static final byte[] _wl_block118Bytes = getBytes(_wl_block118);
    private static final String _wl_block119 = "\n\n";
    private static final byte[] _wl_block119Bytes = getBytes(_wl_block119);

    /*
    * <p>Returns false only if we are certain that our current encoding handles the bytes correctly.</p>
    */
    private static boolean hasEncodingChanged(ServletResponse response)
    {
        // Any encoding not listed below, for example UTF-8 or a null value, gives true, so
        // writeText falls back to printing the String.
        String oe = response.getCharacterEncoding();

        if ("ISO-8859-1".equals(oe))
        {
            return false;
        }
        if ("Cp1252".equals(oe))
        {
            return false;
        }
        if ("ISO8859_1".equals(oe))
        {
            return false;
        }
        if ("ASCII".equals(oe))
        {
            return false;
        }

        if ("ISO8859_1".equals(oe))
        {
            return false;
        }

        return true;
    }

    /**
     * Returns null for null input. Only the five characters below are replaced, so the result is
     * safe inside element text and quoted attributes. For example, a<b becomes a&lt;b. The extra
     * 16 is only the starting capacity; the builder grows as needed.
     */
    private static String escapeHtml(String s)
    {
        if (s == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++)
        {
            // Characters other than the five below, including non-ASCII ones, are copied
            // unchanged.
            char c = s.charAt(i);
            switch (c)
            {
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

    /*
    If getBytes throws UnsupportedEncodingException, this method will return null and set encodedBytesOk to false.
    */
    private static byte[] getBytes(String source)
    {
        byte[] bytes = null;
        try
        {
            // Runs once for each block during class loading; a failure leaves that block's bytes
            // null.
            bytes = source.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException uee)
        {
            encodedBytesOk = false;
        }

        return bytes;
    }
    /*
    * <p>Outputs specified bytes using specified writer.</p>
    *
    * <p>The precomputed bytes are written directly while the response encoding
    * matches the one they were encoded with; otherwise the string is printed.</p>
    */
    private static void writeText(ServletResponse response, JspWriter writer, String src_, final byte[] directBytes)
    throws IOException
    {
        // Byte output needs every block to have encoded and a response encoding that matches
        // originalEncoding; the cast also requires that the page writer be the container's
        // ByteWriter.
        if (encodedBytesOk && !hasEncodingChanged(response))
        {
            ((ByteWriter)writer).write(directBytes, src_);
        }
        else
        {
            writer.print(src_);
        }
    }

    /**
     * Runs once per request: it writes the headers, finds or creates the session context, checks
     * login and access, renders the page, handles any failure, cleans up the database context and
     * may forward at the end.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        JspWriter out;
        JspFactory _jspxFactory = null ;
        PageContext pageContext;
        getServletConfig().getServletContext();
        java.lang.Object _free_depend = null;
        java.lang.Object page = this;
        java.lang.Object o = null;
        JspWriter writer = null;
        JspWriter xOut = null;
        _jspxFactory = JspFactory.getDefaultFactory();
        // Opens a page context that joins the session, with an 8192-character buffer that flushes
        // itself; out.clear() before a forward works only while that buffer has not yet been
        // flushed.
        pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        out = pageContext.getOut();
        writer = out;
        xOut = out;
        HttpSession session = null;
        // Creates the session if there is none, so the context below always has a place to live.
        session = request.getSession(true);
        AustinContext ctx = null;
        try {
            writeText(response, xOut,_wl_block0,_wl_block0Bytes);
            writeText(response, xOut,_wl_block1,_wl_block1Bytes);
            writeText(response, xOut,_wl_block2,_wl_block2Bytes);
            writeText(response, xOut,_wl_block3,_wl_block3Bytes);
            writeText(response, xOut,_wl_block4,_wl_block4Bytes);
            writeText(response, xOut,_wl_block5,_wl_block5Bytes);
            writeText(response, xOut,_wl_block6,_wl_block6Bytes);
            writeText(response, xOut,_wl_block7,_wl_block7Bytes);
            writeText(response, xOut,_wl_block8,_wl_block8Bytes);
            writeText(response, xOut,_wl_block9,_wl_block9Bytes);
            writeText(response, xOut,_wl_block10,_wl_block10Bytes);
            writeText(response, xOut,_wl_block11,_wl_block11Bytes);
            writeText(response, xOut,_wl_block12,_wl_block12Bytes);
            writeText(response, xOut,_wl_block13,_wl_block13Bytes);
            writeText(response, xOut,_wl_block14,_wl_block14Bytes);
            writeText(response, xOut,_wl_block15,_wl_block15Bytes);
            writeText(response, xOut,_wl_block16,_wl_block16Bytes);
            writeText(response, xOut,_wl_block17,_wl_block17Bytes);
            writeText(response, xOut,_wl_block18,_wl_block18Bytes);
            writeText(response, xOut,_wl_block19,_wl_block19Bytes);
            writeText(response, xOut,_wl_block20,_wl_block20Bytes);
            writeText(response, xOut,_wl_block21,_wl_block21Bytes);
            writeText(response, xOut,_wl_block22,_wl_block22Bytes);
            writeText(response, xOut,_wl_block23,_wl_block23Bytes);
            writeText(response, xOut,_wl_block24,_wl_block24Bytes);
            writeText(response, xOut,_wl_block25,_wl_block25Bytes);
            writeText(response, xOut,_wl_block26,_wl_block26Bytes);
            writeText(response, xOut,_wl_block27,_wl_block27Bytes);
            writeText(response, xOut,_wl_block28,_wl_block28Bytes);
            writeText(response, xOut,_wl_block29,_wl_block29Bytes);
            // The no-cache headers are set while the output is still buffered; the blocks written
            // so far are only newlines.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            writeText(response, xOut,_wl_block30,_wl_block30Bytes);
            writeText(response, xOut,_wl_block31,_wl_block31Bytes);
            // From here on getCharacterEncoding reports this charset, so hasEncodingChanged judges
            // the later blocks against it rather than against the default.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            writeText(response, xOut,_wl_block32,_wl_block32Bytes);

    // Double-checked lookup: the unlocked read covers the usual case, and the re-read under the
    // session lock stops two concurrent requests from each storing a different context.
    ctx = (AustinContext)session.getAttribute("ctx");
    if (ctx == null)
    {
        synchronized(session)
        {
            ctx = (AustinContext)session.getAttribute("ctx");
            if (ctx == null)
            {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        } /// synchronized
    }

            writeText(response, xOut,_wl_block33,_wl_block33Bytes);
  // Later parameter reads in this method go through this wrapper rather than the container's
  // request.
  request = new FuzaoRequest(request);
  String trigoLogin = StringUtils.checkString(request.getParameter("trigo_login"),
                                              null);
  // A login request re-initializes the context from its parameters before validity is checked.
  if (null != trigoLogin)
  {
    ctx.initializeContextFromRequest(request);
  }
  boolean valid = ctx.getSecurityContext().isValid();
  if (!valid)
  {
    // Stays null unless the condition below holds, and a null is still stored, which clears any
    // forward URL held from before.
    String returnUrl = null;

    /* remember the requested URL so that the login page can return to it */
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
        null != trigoLogin)
    {
      returnUrl = request.getRequestURI() + "?" + request.getQueryString();
    }

    ctx.getGUIContext().setJSPForwardURL(returnUrl);


            writeText(response, xOut,_wl_block34,_wl_block34Bytes);
    // Drops the buffered output so that only the login page is sent.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(
        Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    // Returns before the main try, so its database cleanup, thread unregistration and end-of-page
    // forward do not run on this path.
    return;
  }


  try
  {
    // Paired with unregisterThread in the finally block below.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    ctx.getPerfLog().reset();
    // The "Page::" timer is ended in the finally block, so it covers header, body and any error
    // output.
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    boolean pageErrorFlag = false;

    // Sets the flag when the user lacks the page's "__view" action, unless the page is one of the
    // listed exempt pages; for example, a user without that privilege on this page gets the
    // warning instead of the form.
    if ( (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&

         (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&

         !ctx.getSecurityContext().hasAccess(
                        ObjectActionInfo.getObjectActionId(
                                              ctx.getPageId(subMenu) + "__view"))
         && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&

         subMenu != ResourceList.PAGE_OBJ_RENDERER &&

         subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
         && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
          )
    {
      pageErrorFlag = true;
    }

    boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu);
    // Pages marked Austin-only are refused to contexts where isAustin() is false.
    if (austinOnly && !ctx.isAustin())
    {
      pageErrorFlag = true;
    }

    if (pageErrorFlag)
    {
      // help pages stay accessible
      if (pageErrorFlag && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
      {
        ctx.setValid(false);
      }
    }

    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    // Used only when the activity log entry is written.
    int companyId = ctx.getCompanyId();


            writeText(response, xOut,_wl_block36,_wl_block36Bytes);
            writeText(response, xOut,_wl_block37,_wl_block37Bytes);
            writeText(response, xOut,_wl_block38,_wl_block38Bytes);
            writeText(response, xOut,_wl_block39,_wl_block39Bytes);
            writeText(response, xOut,_wl_block40,_wl_block40Bytes);
            writeText(response, xOut,_wl_block41,_wl_block41Bytes);
            writeText(response, xOut,_wl_block42,_wl_block42Bytes);
            writeText(response, xOut,_wl_block43,_wl_block43Bytes);
            writeText(response, xOut,_wl_block44,_wl_block44Bytes);
            writeText(response, xOut,_wl_block45,_wl_block45Bytes);
            writeText(response, xOut,_wl_block46,_wl_block46Bytes);
            writeText(response, xOut,_wl_block47,_wl_block47Bytes);
            writeText(response, xOut,_wl_block48,_wl_block48Bytes);
            writeText(response, xOut,_wl_block49,_wl_block49Bytes);
            writeText(response, xOut,_wl_block50,_wl_block50Bytes);
            writeText(response, xOut,_wl_block51,_wl_block51Bytes);
            writeText(response, xOut,_wl_block52,_wl_block52Bytes);
            writeText(response, xOut,_wl_block53,_wl_block53Bytes);
            writeText(response, xOut,_wl_block54,_wl_block54Bytes);
            writeText(response, xOut,_wl_block55,_wl_block55Bytes);
            writeText(response, xOut,_wl_block56,_wl_block56Bytes);

// Defaults to "off" when the setting is missing; only the exact value "on" adds the font style.
String gbLang = Configuration.getValue("GB18030_enabled","off");
String gbTagStyle = "";
if (gbLang.equals("on"))   gbTagStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";

            writeText(response, xOut,_wl_block57,_wl_block57Bytes);
            out.print( gbTagStyle );
            writeText(response, xOut,_wl_block58,_wl_block58Bytes);

  // Starts the server-side timer; it is stopped in the footer, so the reported time covers the
  // header and body.
  AustinTimer perflog_1 = new AustinTimer();

  // a "locale" parameter of the form language_country_variant switches the locale
  if (null != request.getParameter("locale"))
  {
    String localeParam = request.getParameter("locale");
    String country = "";
    String language = "";
    String variant = "";
    // Underscore-separated parts fill language, country and variant in that order. StringTokenizer
    // skips empty parts, so "en__X" gives language "en" and country "X"; parts after the third are
    // ignored.
    StringTokenizer tokenizer = new StringTokenizer(localeParam, "_");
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
    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
  }

  // Bit 0 of the log flag turns on activity logging: a flag of 3 gives 3 & 1 = 1 and logs, while 2
  // gives 0 and does not.
  if ((ctx.getSecurityContext().getLogFlag() & 1) == 1 )
{
      int userid = ctx.getSecurityContext().getUserId();
      // Austin contexts log the company chosen in the context; other users log the company in
      // their security context.
      int companyid =  ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
      GenSecLogUseractivityTable.insert(ctx,
          new GenSecLogUseractivity(userid, companyid, subMenu, new Date()));
}

  ctx.getLocalContext().setPage(subMenu);
  // Ended after the hidden inputs, just before the body timer begins.
  ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
  if (null != request.getParameter("display_look"))
  {
    String lookParam = request.getParameter("display_look");
    // A display_look parameter rebuilds the look before the stylesheet below is read from it.
    ctx.getGUIContext().buildLook(lookParam);
  }


            writeText(response, xOut,_wl_block59,_wl_block59Bytes);
  // Only bidirectional locales add dir="RTL" to the html tag.
  if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
  {
            writeText(response, xOut,_wl_block60,_wl_block60Bytes);
  }
            writeText(response, xOut,_wl_block61,_wl_block61Bytes);
            out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) );
            writeText(response, xOut,_wl_block62,_wl_block62Bytes);
            out.print( String.valueOf(Const.CHARSET_VALUE));

            writeText(response, xOut,_wl_block63,_wl_block63Bytes);
            out.print( String.valueOf(UtilBean.getHeadFont()) );
            writeText(response, xOut,_wl_block64,_wl_block64Bytes);

            writeText(response, xOut,_wl_block65,_wl_block65Bytes);
            writeText(response, xOut,_wl_block66,_wl_block66Bytes);
            out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
            writeText(response, xOut,_wl_block67,_wl_block67Bytes);
            out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
            writeText(response, xOut,_wl_block68,_wl_block68Bytes);

// Idle limit in seconds, 1800 by default. The warning comes one sixth of it before expiry: with
// 1800 the sixth is 300, the scripts wait (1800 - 300) * 1000 = 1500000 ms, and the message shows
// 300 / 60 = 5 minutes. With 1000 the integer sixth is 166, shown as 2 minutes.
int idleMR_1 = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int idleWR_1 = idleMR_1 / 6;
            writeText(response, xOut,_wl_block69,_wl_block69Bytes);
            // The same delay is printed into every timer in the script, so a change here has to be
            // made in all of those places.
            out.print( String.valueOf((idleMR_1 - idleWR_1) * 1000) );
            writeText(response, xOut,_wl_block70,_wl_block70Bytes);
            out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {idleWR_1/60+""})) );
            writeText(response, xOut,_wl_block71,_wl_block71Bytes);
            out.print( String.valueOf((idleMR_1 - idleWR_1) * 1000) );
            writeText(response, xOut,_wl_block72,_wl_block72Bytes);
            out.print( String.valueOf((idleMR_1 - idleWR_1) * 1000) );
            writeText(response, xOut,_wl_block73,_wl_block73Bytes);
            out.print( String.valueOf((idleMR_1 - idleWR_1) * 1000) );
            writeText(response, xOut,_wl_block74,_wl_block74Bytes);
            out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {idleWR_1/60+""})) );
            writeText(response, xOut,_wl_block75,_wl_block75Bytes);
            out.print( String.valueOf((idleMR_1 - idleWR_1) * 1000) );
            writeText(response, xOut,_wl_block76,_wl_block76Bytes);
            out.print( String.valueOf((idleMR_1 - idleWR_1) * 1000) );
            writeText(response, xOut,_wl_block77,_wl_block77Bytes);
            out.print( String.valueOf((idleMR_1 - idleWR_1) * 1000) );
            writeText(response, xOut,_wl_block78,_wl_block78Bytes);
            out.print( String.valueOf((idleMR_1 - idleWR_1) * 1000) );
            writeText(response, xOut,_wl_block79,_wl_block79Bytes);
            out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
            writeText(response, xOut,_wl_block80,_wl_block80Bytes);

  // path holds the table wrapper, and pathSegment holds the cells, which are built from the
  // current page up to the root.
  StringBuffer path = new StringBuffer();
  StringBuffer pathSegment = new StringBuffer();

  TopMenu2 root = ctx.getMenu(subMenu);
  IColorScheme colorScheme = ctx.getGUIContext().
                             getColorScheme(root.getColorSchemeName());

  path.append("<table cellspacing=0 cellpadding=1 border=0> ");
  path.append("<tr> ");
  // The current page's cell is plain bold text with no link and takes all the remaining width.
  pathSegment.append(
      "<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  pathSegment.append("<b><font color='#111111'>");
  pathSegment.append(root.getMainPageName(ctx));
  pathSegment.append("</font></b></td>");
  // build the breadcrumb from the current menu up to the root
  while (root.getParentMenu() != null)
  {
    root = root.getParentMenu();

    // The top menu is shown by its own name; every other ancestor by its main page name.
    String displayName =
        (root.getParentMenu() == null) ? root.getName() :
        root.getMainPageName(ctx);

    // Each pass puts the parent's link cell and a separator in front of the cells built so far.
    // For root A, parent B and current page C, the result is A, separator, B, separator, C.
    StringBuffer tmpBuffer = pathSegment;
    pathSegment = new StringBuffer();
    pathSegment.append("<td valign='middle' nowrap style='font-size:7pt'>");
    pathSegment.append("<a target=rightframe href='");
    pathSegment.append(ctx.getPageURL(root.getMainPageId()));
    pathSegment.append("'>");
    pathSegment.append("<b><font color='#111111'>");
    pathSegment.append(displayName);
    pathSegment.append("</font></b>");
    pathSegment.append("</a>");
    pathSegment.append("</td>");
    pathSegment.append("<td valign='middle'>");
    pathSegment.append(colorScheme.getSeparatorImgTag(ctx));
    pathSegment.append("</td>");
    pathSegment.append(tmpBuffer);
  }
  path.append(pathSegment);
  path.append("</tr>");
  path.append("</table>");

            writeText(response, xOut,_wl_block81,_wl_block81Bytes);


  // When the page can be added, a script adds a popup-menu link to the last-visited module; the
  // link HTML is escaped for JavaScript because it sits inside single quotes.
  if (ctx.getPageAddFlag(subMenu))
  {
    String outString_1 = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +

        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
        ctx.getPageTitle(subMenu) +
        "</td></a>";

                writeText(response, xOut,_wl_block82,_wl_block82Bytes);
                out.print( String.valueOf(ctx.getPageId(subMenu)) );
                writeText(response, xOut,_wl_block83,_wl_block83Bytes);
                out.print( subMenu );
                writeText(response, xOut,_wl_block84,_wl_block84Bytes);
                out.print( StringUtils.escapeForJS(outString_1) );
                writeText(response, xOut,_wl_block85,_wl_block85Bytes);
  }

            writeText(response, xOut,_wl_block86,_wl_block86Bytes);
                out.print( path.toString() );
                writeText(response, xOut,_wl_block87,_wl_block87Bytes);

  // Writes the page number and page id into hidden inputs.
  out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
  out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
  ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
  ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
  // An invalid context gets only the privilege warning, then is reset to valid so that the next
  // request starts fresh.
  if (!ctx.isValid())
  {
    out.println(ctx.getGUIContext().getLook().
                startParagraph(subMenu,
                               ctx.getMessage(
        ResourceList.ADMIN_INFO_WARNING).toString(), -1)
                );

    out.println(ctx.getMessage(
        ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() +
                "<br>");

    out.println(ctx.getGUIContext().getLook().endParagraph());
    ctx.setValid(true);
  }

  else

  {


            writeText(response, xOut,_wl_block88,_wl_block88Bytes);
                out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
            writeText(response, xOut,_wl_block89,_wl_block89Bytes);
                out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
            writeText(response, xOut,_wl_block90,_wl_block90Bytes);

            writeText(response, xOut,_wl_block91,_wl_block91Bytes);
            out.print( String.valueOf(ctx.getMessage(ResourceList.LOOKUP_INFO_SELECT_VALID_SPECIFICATION).toString()) );
            writeText(response, xOut,_wl_block92,_wl_block92Bytes);

  // Opens the transaction that the commit after newLookupTable ends.
  ctx.getDBContext().useTransaction();
  BackLink bl = new BackLink(request);
  StringUtils.checkString(request.getParameter("doit"), "-1");
  // The beans come from the context rather than being built here, so all the select beans below
  // read and write the same ltb, sb, nvb and ipdb.
  ScriptBean sb =
                    SessionBeanBasket.getScriptBean(ctx, 15);
  LookupTableBean ltb =
                    SessionBeanBasket.getLookupTableBean(ctx);
  NameValuePairBean nvb =
                    SessionBeanBasket.getFeedCharset(ctx);
  InputParamsDocBean ipdb =
                    SessionBeanBasket.getInputParamsDocBean(ctx);
  SelectLookupTableName selectName =
                    new SelectLookupTableName(ctx, ltb, AvailableBeanTypes.TYPE_LOOKUP_TABLE);
  SelectLookupTableType selectType =
                    new SelectLookupTableType(ctx, ltb);
  SelectLookupTableSpec selectSpec =
                    new SelectLookupTableSpec(ctx, ltb, AvailableBeanTypes.TYPE_SPEC);
  SelectLookupTableInputType selectInputType =
                    new SelectLookupTableInputType(ctx, ltb);
  SelectScript selectScript =
                    new SelectScript(ctx, sb, 1);
  SelectScriptInputParamsValues selectParms =
                    new SelectScriptInputParamsValues(ctx, ipdb);
  SelectCharset selectCharset =
                    new SelectCharset(ctx, nvb);
  SelectDocUpload parseDocs =
                    new SelectDocUpload(ctx, ltb,
                                        Tools.getURL(ctx, ResourceList.PAGE_OBJ_LKP_IMPORT_RES));
  parseDocs.lkp_add=true;
  String lookupName =
                    request.getParameter("sel_lookup_table_name");
  String inputType =
                    request.getParameter("sel_lookup_table_input_type_value");
  // A name posted from the form overrides the name held in ltb.
  if (lookupName != null)
  {
    ltb.setName(lookupName);
  }
  //for changing the input type
  if (null != inputType)
  {
    selectInputType.doSelect(request);
  }
  // Only type, spec and name take part in the manager's steps and completeness check.
  ISelectBean [] selectBeans = new ISelectBean[] { selectType, selectSpec, selectName};

  SelectBeanManager beansManager = new SelectBeanManager(ctx, request,
      subMenu, ctx.getMessage(
                                              ResourceList.LOOKUP_INFO_LOOKUP_TABLE_CREATE).toString(),
      "", false, selectBeans);
  // Creation runs only once the manager reports every bean complete.
  if (beansManager.isComplete())
  {
    // Expects the spec field to be numeric; any other value throws NumberFormatException, and the
    // outer catch turns that into the error-page redirect.
    int specid = Integer.parseInt(ltb.getLkpSpec());
    ISpec spec = ctx.getCatalogMgr().getSpecById(specid);
    String tableType = ltb.getLkpType();
    // Node of the spec's primary key attribute, used only in the range-type branch.
    INode node =
                        spec.getINode(spec.getPrimaryKeyAttribute());
    // Non-range types make a new table unless the name is taken; for the string and number range
    // types this code only checks the primary key type and creates nothing.
    if (!
                        ltb.getLkpType().equals(CatalogAttributeEnum.LOOKUP_STRING_RANGE_ENUM.
                                                db)
                        &&
                        !ltb.getLkpType().equals(CatalogAttributeEnum.
                                                 LOOKUP_NUMBER_RANGE_ENUM.db)
        )
    {
      if (ctx.getLkpMgr().exists(ltb.getName()))
      {
        //lookup table exists
        out.println(UtilBean.showError(ctx, ((new String()) +
            ctx.getMessage(ResourceList.
                           LOOKUP_INFO_LOOKUP_TABLE_NAME_EXISTS,
                           new Object[] {escapeHtml(ltb.getName())}).toString())));
      }
      else
      { //lookup table doesn't exist
        ctx.getLkpMgr().newLookupTable(ltb.getName(), spec,
            tableType);
        // Commits the new table at once, so the later cleanup cannot discard it.
        ctx.getDBContext().commit();

        out.println(UtilBean.showResult(ctx, ((new String()) +
            ctx.getMessage(ResourceList.
                           LOOKUP_INFO_LOOKUP_TABLE_CREATED_SUCCESSFULLY,
                           new Object[] {escapeHtml(ltb.getName())}).toString())));
      }
    }
    else
    {
      // Range lookup tables need a STRING primary key; any other type shows the error.
      if (node.getAttrType() != BasicTypeEnum.STRING_ENUM)
      { //must be string
        out.println(UtilBean.showError(ctx, ((new String()) +
            ctx.getMessage(ResourceList.
                           LOOKUP_INFO_PRIMARY_KEY_FOR_LOOKUP_TABLE).
                           toString())));
      }
    }
  }
            // Rendered after any create result, so that the message appears above the form.
            out.write( beansManager.render(subMenu, ctx.getMessage(
                                             ResourceList.LOOKUP_INFO_CREATE_LOOKUP_TABLE).toString(), "") );
            out.write( bl.displayBackTable(ctx) );

            // Hidden form that posts to the spec tree page to start a new spec of the lookup spec
            // type.
            writeText(response, xOut,_wl_block93,_wl_block93Bytes);
                out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)) );
            writeText(response, xOut,_wl_block94,_wl_block94Bytes);
                out.print( String.valueOf(SpecTypeEnum.LKP_SPEC_ENUM.db) );
            writeText(response, xOut,_wl_block95,_wl_block95Bytes);

     out.print(String.valueOf(bl.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(
                         ResourceList.LOOKUP_INFO_IMPORT_LOOKUP_TABLE).toString(),
                         BackLink.makeHiddenOutOfRequestParameters(request)
                       ).getIntoForm()));


            writeText(response, xOut,_wl_block96,_wl_block96Bytes);
                out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)) );
            writeText(response, xOut,_wl_block97,_wl_block97Bytes);
                out.print( String.valueOf(bl.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(
                         ResourceList.LOOKUP_INFO_IMPORT_LOOKUP_TABLE).toString(),
                         BackLink.makeHiddenOutOfRequestParameters(request)
                       ).getIntoForm()));
            writeText(response, xOut,_wl_block98,_wl_block98Bytes);
            writeText(response, xOut,_wl_block99,_wl_block99Bytes);
            writeText(response, xOut,_wl_block100,_wl_block100Bytes);
            writeText(response, xOut,_wl_block101,_wl_block101Bytes);
            writeText(response, xOut,_wl_block102,_wl_block102Bytes);
  }

  // Ends the body timer begun after the header; the warning path also reaches this line.
  ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));


            writeText(response, xOut,_wl_block103,_wl_block103Bytes);

  // Timing is best effort: any failure is only printed, so the footer still completes.
  try
  {
    perflog_1.stop();

    // Builds a JavaScript line that appends the server time, for example "[Server (ms): 120]", to
    // sPerformance.
    String serverTime = "sPerformance += \"" +
        ("[Server (ms): " + perflog_1.getDiff() + "]") + "\";";

    out.println(serverTime);
    AustinPerformance.update(subMenu, perflog_1.getDiff());
  }
  catch (Throwable t)
  {
    t.printStackTrace();
  }

            writeText(response, xOut,_wl_block104,_wl_block104Bytes);

  out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
            writeText(response, xOut,_wl_block105,_wl_block105Bytes);
            writeText(response, xOut,_wl_block106,_wl_block106Bytes);
            writeText(response, xOut,_wl_block107,_wl_block107Bytes);
            writeText(response, xOut,_wl_block108,_wl_block108Bytes);
            writeText(response, xOut,_wl_block109,_wl_block109Bytes);
            writeText(response, xOut,_wl_block110,_wl_block110Bytes);
            writeText(response, xOut,_wl_block111,_wl_block111Bytes);
            writeText(response, xOut,_wl_block112,_wl_block112Bytes);
            writeText(response, xOut,_wl_block113,_wl_block113Bytes);
            writeText(response, xOut,_wl_block114,_wl_block114Bytes);
            writeText(response, xOut,_wl_block115,_wl_block115Bytes);
            writeText(response, xOut,_wl_block116,_wl_block116Bytes);

  } // try
  catch (Throwable e)
  {
    String msg;
    msg = "<script language=\"JavaScript\">\n" +
        "top.document.location.href = \"" +
        Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
        "</script>\n";
    try
    {
      // AustinException failures are not logged here; every other throwable is logged to
      // jsp.footer.
      if (! (e instanceof AustinException))
      {
        Logger.getLogger("jsp.footer").error("Not an AustinException", e);
      }

      /* only display the stack trace if configuration "exception_visible" is on */

      if ("true".equals(Configuration.getValue("exception_visible", "")) &&
          ctx.isAustin() )
      {
        CharArrayWriter carr_1 = new CharArrayWriter(1000);
        PrintWriter pw_1 = new PrintWriter(carr_1);
        e.printStackTrace(pw_1);

        msg = UtilBean.showError(ctx, carr_1.toString());
        pw_1.close();
      }
    }
    catch (Throwable t1)
    {
      ;
    }
    finally
    {
      out.println(msg);
    }
  } // catch
  finally
  {
    try
    {
      // Clears the page's database work, then opens a new transaction just to store the perf-log
      // dump and commit it.
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
    }
    catch (Throwable t)
    {
      // A failed dump or commit is rolled back and logged, and cleanUp still runs in the finally
      // block.
      ctx.getDBContext().rollback();
      t.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", t);
    }
    finally
    {
      ctx.getDBContext().cleanUp();
    }

    // Runs after the cleanup, matching registerJSP at the start of the page.
    FuzaoThread.unregisterThread();
  } // finally



  if (null != ctx && null != ctx.getGUIContext())
  {
    // A forward URL set on the GUI context during the request is followed here, after the page has
    // been rendered and cleaned up.
    if (ctx.getGUIContext().isJSPForwardSet())
    {
      StringBuffer bufParms = new StringBuffer("");
      HashMap parms = ctx.getGUIContext().getJSPForwardParams();
      if (null != parms && parms.size() > 0)
      { int i_2 = 0;
        for (Map.Entry element_1 : (Set<Map.Entry>) parms.entrySet())
        {
          String key = (String)element_1.getKey();
          String val = (String)element_1.getValue();

          // The first entry starts the query with "?" and each later one adds "&": entries a=1 and
          // b=2 give "?a=1&b=2", in the map's iteration order.
          if ((i_2) == 0)
          {
            bufParms.append("?"+key+"="+val+"");
          }
          else
          {
            bufParms.append("&"+key+"="+val+"");
          }
          i_2++;
        }
      }
      // The UTF-8 bytes of the query are reread as ISO8859-1, one character per byte, so "é"
      // becomes the two characters "Ã©" in the forwarded URL.
      String sFullUrl =
          ctx.getGUIContext().getJSPForwardURL() +
          new String(bufParms.toString().getBytes("UTF-8"), "ISO8859-1");
      // Cleared before forwarding so that the same forward does not fire on the next request.
      ctx.getGUIContext().setJSPForwardURL(null);
      out.clear();
      pageContext.forward(sFullUrl);
      return;
    }
  }


            writeText(response, xOut,_wl_block117,_wl_block117Bytes);
            writeText(response, xOut,_wl_block118,_wl_block118Bytes);
            writeText(response, xOut,_wl_block119,_wl_block119Bytes);
        } catch (Throwable t) {
            // Pops nested body writers until out is the page writer again, then lets the page
            // context handle the exception.
            for(; out != null && out != writer; out=pageContext.popBody());
            ((PageContextImpl)pageContext).handlePageException(t);
        }
    }
}
