/*
 * Renders an administration page that lists recorded usage events for one company and one event
 * type, inside the application's standard page shell. One pass through _jspService gets or creates
 * the session-scoped context and sends unauthenticated users to the login page. It then checks
 * page access, writes the header scripts and breadcrumb, and writes either a no-privilege warning
 * or a table built from query rows. Each static text chunk is kept both as a string and as
 * ISO-8859-1 bytes, so _writeText can copy the bytes when the response charset allows it. A
 * finally block ends performance timing, commits or rolls back the database context and
 * unregisters the thread; after that, any forward stored in the GUI context is followed.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.CountUsage;
import com.ibm.ccd.common.event.DisplayCmpEvents;
import com.ibm.ccd.common.event.UsageXML;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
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
import com.ibm.ccd.common.util.Companies;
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
import java.util.Vector;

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
 * Page servlet whose whole response is produced by _jspService; implementing StaleIndicator lets
 * the container ask, through _isStale, whether the page or one of its included files has changed.
 */
public final class __usg_dtls extends JspBase
	implements StaleIndicator {

    /**
     * Must be declared before the byte-array fields below. Static initializers run in text order,
     * so this true is assigned before any _getBytes call can clear it. If it came later, its
     * assignment would overwrite a false already set by a failed encoding.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Java charset name used to pre-encode every static chunk; _writeText only sends these bytes
     * when the response charset is one of the Latin-1-compatible names it accepts.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    private static final String _wl_block0 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
    /**
     * Each _wl_blockN string is paired with _wl_blockNBytes holding the same text encoded once at
     * class load; _writeText receives both and picks one per call. The byte array is null if
     * encoding failed, and in that case the flag above forces the string path.
     */
    private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

    private static final String _wl_block1 ="\n";
    private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final String _wl_block2 ="\n";
    private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final String _wl_block3 ="\n";
    private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final String _wl_block4 ="\n";
    private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final String _wl_block5 ="\n";
    private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final String _wl_block6 ="\n";
    private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

    private static final String _wl_block7 ="\n";
    private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final String _wl_block8 ="\n";
    private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final String _wl_block9 ="\n";
    private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final String _wl_block10 ="\n";
    private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 ="\n\n";
    private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 ="\n\n";
    private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 ="\n\n";
    private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 ="\n";
    private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final String _wl_block15 ="\n\n\n";
    private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final String _wl_block16 ="\n";
    private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final String _wl_block17 ="\n";
    private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

    private static final String _wl_block18 ="\n";
    private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

    private static final String _wl_block19 ="\n";
    private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

    private static final String _wl_block20 ="\n";
    private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

    private static final String _wl_block21 ="\n";
    private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final String _wl_block22 ="\n";
    private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

    private static final String _wl_block23 ="\n";
    private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

    private static final String _wl_block24 ="\n";
    private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

    private static final String _wl_block25 ="\n\n";
    private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

    private static final String _wl_block26 ="\n\n";
    private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

    private static final String _wl_block27 ="\n";
    private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

    private static final String _wl_block28 ="\n";
    private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

    private static final String _wl_block29 ="\n";
    private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

    private static final String _wl_block30 ="\n";
    private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

    private static final String _wl_block31 ="\n\n";
    private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

    private static final String _wl_block32 ="\n";
    private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

    private static final String _wl_block33 ="\n";
    private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

    private static final String _wl_block34 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
    private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

    private static final String _wl_block35 ="\n";
    private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

    private static final String _wl_block36 ="\n";
    private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

    private static final String _wl_block37 ="\n";
    private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

    private static final String _wl_block38 ="\n";
    private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

    private static final String _wl_block39 ="\n";
    private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

    private static final String _wl_block40 ="\n";
    private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

    private static final String _wl_block41 ="\n";
    private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

    private static final String _wl_block42 ="\n";
    private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

    private static final String _wl_block43 ="\n";
    private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

    private static final String _wl_block44 ="\n";
    private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

    private static final String _wl_block45 ="\n";
    private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

    private static final String _wl_block46 ="\n";
    private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

    private static final String _wl_block47 ="\n";
    private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

    private static final String _wl_block48 ="\n";
    private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

    private static final String _wl_block49 ="\n\n\n<!-- i18n_begin by pdev, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdev, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

    private static final String _wl_block50 ="\n";
    private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

    private static final String _wl_block51 ="\n";
    private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

    /**
     * The chunk stops in the middle of the popup's td tag so that styleStr can be printed between
     * this block and the next one, which carries on with the same tag's style attribute.
     */
    private static final String _wl_block52 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by qdev, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

    private static final String _wl_block53 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

    private static final String _wl_block54 ="\n\n<html ";
    private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

    private static final String _wl_block55 =" dir=\"RTL\" ";
    private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

    private static final String _wl_block56 =">\n<head>\n<title>";
    private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

    private static final String _wl_block57 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

    private static final String _wl_block58 ="\">\n\n";
    private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

    private static final String _wl_block59 ="\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

    private static final String _wl_block60 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

    private static final String _wl_block61 ="\n\n";
    private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

    private static final String _wl_block62 ="\n\n";
    private static final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );

    private static final String _wl_block63 ="\n\n";
    private static final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );

    /**
     * Blocks 64 through 74 form one client-side session-keepalive script. Each one ends where the
     * server must insert either a millisecond threshold or the localized timeout message, so the
     * blocks and the prints between them must stay in this order.
     */
    private static final String _wl_block64 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );

    private static final String _wl_block65 =")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );

    private static final String _wl_block66 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );

    private static final String _wl_block67 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );

    private static final String _wl_block68 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );

    private static final String _wl_block69 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block69Bytes = _getBytes( _wl_block69 );

    private static final String _wl_block70 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );

    private static final String _wl_block71 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );

    private static final String _wl_block72 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );

    private static final String _wl_block73 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );

    private static final String _wl_block74 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );

    private static final String _wl_block75 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );

    private static final String _wl_block76 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block76Bytes = _getBytes( _wl_block76 );

    private static final String _wl_block77 ="\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block77Bytes = _getBytes( _wl_block77 );

    private static final String _wl_block78 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block78Bytes = _getBytes( _wl_block78 );

    private static final String _wl_block79 ="', '";
    private static final byte[] _wl_block79Bytes = _getBytes( _wl_block79 );

    private static final String _wl_block80 ="');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block80Bytes = _getBytes( _wl_block80 );

    private static final String _wl_block81 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block81Bytes = _getBytes( _wl_block81 );

    private static final String _wl_block82 ="\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block82Bytes = _getBytes( _wl_block82 );

    private static final String _wl_block83 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block83Bytes = _getBytes( _wl_block83 );

    private static final String _wl_block84 ="\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block84Bytes = _getBytes( _wl_block84 );

    private static final String _wl_block85 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block85Bytes = _getBytes( _wl_block85 );

    private static final String _wl_block86 ="\n";
    private static final byte[] _wl_block86Bytes = _getBytes( _wl_block86 );

    private static final String _wl_block87 ="\n\n<form method=\"post\" name=usgdtls>\n";
    private static final byte[] _wl_block87Bytes = _getBytes( _wl_block87 );

    private static final String _wl_block88 ="\n\n";
    private static final byte[] _wl_block88Bytes = _getBytes( _wl_block88 );

    private static final String _wl_block89 ="\n</form>\n<p>\n\n";
    private static final byte[] _wl_block89Bytes = _getBytes( _wl_block89 );

    private static final String _wl_block90 ="\n";
    private static final byte[] _wl_block90Bytes = _getBytes( _wl_block90 );

    private static final String _wl_block91 ="\n\n";
    private static final byte[] _wl_block91Bytes = _getBytes( _wl_block91 );

    private static final String _wl_block92 ="\n";
    private static final byte[] _wl_block92Bytes = _getBytes( _wl_block92 );

    private static final String _wl_block93 ="\n";
    private static final byte[] _wl_block93Bytes = _getBytes( _wl_block93 );

    private static final String _wl_block94 ="\n";
    private static final byte[] _wl_block94Bytes = _getBytes( _wl_block94 );

    private static final String _wl_block95 ="\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block95Bytes = _getBytes( _wl_block95 );

    private static final String _wl_block96 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block96Bytes = _getBytes( _wl_block96 );

    private static final String _wl_block97 ="\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block97Bytes = _getBytes( _wl_block97 );

    private static final String _wl_block98 ="       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block98Bytes = _getBytes( _wl_block98 );

    private static final String _wl_block99 ="\n";
    private static final byte[] _wl_block99Bytes = _getBytes( _wl_block99 );

    private static final String _wl_block100 ="\n";
    private static final byte[] _wl_block100Bytes = _getBytes( _wl_block100 );

    private static final String _wl_block101 ="\n";
    private static final byte[] _wl_block101Bytes = _getBytes( _wl_block101 );

    private static final String _wl_block102 ="\n";
    private static final byte[] _wl_block102Bytes = _getBytes( _wl_block102 );

    private static final String _wl_block103 ="\n";
    private static final byte[] _wl_block103Bytes = _getBytes( _wl_block103 );

    private static final String _wl_block104 ="\n";
    private static final byte[] _wl_block104Bytes = _getBytes( _wl_block104 );

    private static final String _wl_block105 ="\n";
    private static final byte[] _wl_block105Bytes = _getBytes( _wl_block105 );

    private static final String _wl_block106 ="\n";
    private static final byte[] _wl_block106Bytes = _getBytes( _wl_block106 );

    private static final String _wl_block107 ="\n";
    private static final byte[] _wl_block107Bytes = _getBytes( _wl_block107 );

    private static final String _wl_block108 ="\n\n";
    private static final byte[] _wl_block108Bytes = _getBytes( _wl_block108 );

    private static final String _wl_block109 ="\n";
    private static final byte[] _wl_block109Bytes = _getBytes( _wl_block109 );

    private static final String _wl_block110 ="\n";
    private static final byte[] _wl_block110Bytes = _getBytes( _wl_block110 );

    private static final String _wl_block111 ="\n";
    private static final byte[] _wl_block111Bytes = _getBytes( _wl_block111 );

    private static final String _wl_block112 ="\n";
    private static final byte[] _wl_block112Bytes = _getBytes( _wl_block112 );


    /**
     * Page identifier used throughout the request: for access checks, perf-log labels, the
     * current-page setting, the breadcrumb, the bookmark link, activity logging and the table.
     */
    static int subMenu = ResourceList.PAGE_OBJ_USG_DTLS;

	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/usg_dtls.jsp#1 $";
	static final String cvsTagName = "$Name$";


	/**
	 * Asks the servlet context, cast to StaleChecker, about the page and its five included files
	 * in turn. The first stale resource returns true at once, and false means all six are
	 * unchanged.
	 */
	public boolean _isStale() {
		StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
		if (checker.isResourceStale("/administration/usg_dtls.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		return false;
	}

	/**
	 * Same six checks as _isStale, but the checker is passed in, so the caller can test staleness
	 * without an instance of the page.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		if (checker.isResourceStale("/administration/usg_dtls.jsp", 1182479422000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) return true;
		return false;
	}

    /**
     * Byte path: both conditions must hold, namely that every chunk encoded at class load and that
     * the current response charset still matches ISO-8859-1. Otherwise the string is printed so
     * that the writer encodes it with the response's real charset.
     */
    private static void _writeText(ServletResponse res, JspWriter out, String text, byte[] bText) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
            ((ByteWriter)out).write(bText, text);
        else
            out.print(text);
    }

    /**
     * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII, the names under which the
     * pre-encoded Latin-1 bytes are written as-is. Any other charset, for example UTF-8 set
     * through Const.CHARSET_VALUE, returns true and sends writes through out.print.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        String newEnc = res.getCharacterEncoding();

        if ("ISO-8859-1".equals(newEnc) || "Cp1252".equals(newEnc) || "ISO8859_1".equals(newEnc)) {
            return false;
        }
        else if ("ASCII".equals(newEnc)) {
            return false;
        }
        else if ("ISO8859_1".equals(newEnc)) {
            return false;
        }
        return true;
    }

    /**
     * Encodes a chunk once at class load. If the charset is unsupported, the failure is not
     * thrown; it clears the shared flag so that all later writes fall back to strings.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING); 
        } catch(UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    // escapes a value for safe use inside an HTML attribute
    private static String escapeHtml(String s) {
        // Buffer is sized to the input length and grows when entities expand it; for example "a<b"
        // becomes "a&lt;b". A null argument throws NullPointerException at s.length(), so callers
        // pass a checkString default or wrap the value in String.valueOf first.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }


public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
{
    getServletConfig().getServletContext();
    // Buffered page context of 8192 characters with autoflush. Unflushed output can still be
    // discarded by out.clear() before a forward, as the login and deferred-forward paths do.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
            null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates the session if there is none, so the context lookup below always has a session to
    // read from and store into.
    HttpSession session = request.getSession(true);

    try {
        _writeText(response, out, (String)"<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n", _wl_block0Bytes);
        _writeText(response, out, (String)"\n", _wl_block1Bytes);
        _writeText(response, out, (String)"\n", _wl_block2Bytes);
        _writeText(response, out, (String)"\n", _wl_block3Bytes);
        _writeText(response, out, (String)"\n", _wl_block4Bytes);
        _writeText(response, out, (String)"\n", _wl_block5Bytes);
        _writeText(response, out, (String)"\n", _wl_block6Bytes);
        _writeText(response, out, (String)"\n", _wl_block7Bytes);
        _writeText(response, out, (String)"\n", _wl_block8Bytes);
        _writeText(response, out, (String)"\n", _wl_block9Bytes);
        _writeText(response, out, (String)"\n", _wl_block10Bytes);
        _writeText(response, out, (String)"\n\n", _wl_block11Bytes);
        _writeText(response, out, (String)"\n\n", _wl_block12Bytes);
        _writeText(response, out, (String)"\n\n", _wl_block13Bytes);
        _writeText(response, out, (String)"\n", _wl_block14Bytes);
        _writeText(response, out, (String)"\n\n\n", _wl_block15Bytes);
        _writeText(response, out, (String)"\n", _wl_block16Bytes);
        _writeText(response, out, (String)"\n", _wl_block17Bytes);
        _writeText(response, out, (String)"\n", _wl_block18Bytes);
        _writeText(response, out, (String)"\n", _wl_block19Bytes);
        _writeText(response, out, (String)"\n", _wl_block20Bytes);
        _writeText(response, out, (String)"\n", _wl_block21Bytes);
        _writeText(response, out, (String)"\n", _wl_block22Bytes);
        _writeText(response, out, (String)"\n", _wl_block23Bytes);
        _writeText(response, out, (String)"\n", _wl_block24Bytes);


    // Three anti-caching headers are set together so that browsers and proxies refetch the page
    // instead of showing stale usage data.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

        _writeText(response, out, (String)"\n\n", _wl_block25Bytes);
        _writeText(response, out, (String)"\n\n", _wl_block26Bytes);

        // From here on, _hasEncodingChanged sees the configured charset. If that charset is not
        // one of the Latin-1 names it accepts, every later static chunk is printed rather than
        // copied as bytes.
        response.setContentType(new StringBuffer("text/html; charset=").append(Const.CHARSET_VALUE).toString());

        _writeText(response, out, (String)"\n", _wl_block27Bytes);


	// see if AustinContext exists
	AustinContext austinCtx = null;
	// Double-checked lookup of the session's "ctx" context. Creation is synchronized on the
	// session so that two concurrent requests cannot each create and store a separate context; the
	// second check inside the lock picks up one created meanwhile.
	austinCtx = (AustinContext)session.getAttribute("ctx"); if (austinCtx == null) { synchronized (session) { { austinCtx = (AustinContext)session.getAttribute("ctx"); if (austinCtx == null) { austinCtx = new AustinContext(); session.setAttribute("ctx", austinCtx); }}}}

        _writeText(response, out, (String)"\n", _wl_block28Bytes);

	// Wrap the original request
	final HttpServletRequest localRequest = new FuzaoRequest(request);
	// Initialize context from request
	String loginTriggered = StringUtils.checkString(localRequest.getParameter("trigo_login"), null);
	// The context is re-initialized from request parameters only when a "trigo_login" parameter is
	// present; ordinary requests keep the context already in the session.
	if (null != loginTriggered) {
	    austinCtx.initializeContextFromRequest(localRequest);
	}

	    // first determine whether the user is logged in or not
	if (!austinCtx.getSecurityContext().isValid()) {

		// The return URL is null unless the page is the secure invoker or this request came from a
		// login submission. For example, a login post to "/x.jsp" with query "a=1" stores
		// "/x.jsp?a=1"; a plain visit stores null.
		String forwardURL =
		    (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER) && (null == loginTriggered)
		    ? null
		    : (new StringBuffer(256)).append(localRequest.getRequestURI()).append("?").append(localRequest.getQueryString()).toString();
		austinCtx.getGUIContext().setJSPForwardURL(forwardURL);

        _writeText(response, out, (String)"\n", _wl_block29Bytes);

		// Unflushed header output is discarded before forwarding to the login page. Returning here
		// happens before the try below, so its DB cleanup and thread unregistering do not run on
		// this path.
		out.clear();
		pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
		return;
	}

		try {
		// Registers the page URL for this thread; the matching FuzaoThread.unregisterThread call
		// sits in the finally block at the end, so every path after this point undoes it.
		FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));
		// The perf log is reset, then the outer "Page::" section is opened. That section is closed
		// in the finally block with the same label, so both labels must be built the same way.
		austinCtx.getPerfLog().reset();
		austinCtx.getPerfLog().begin("Page::" + austinCtx.getPageURL(subMenu));

		// Determine if access to the page requested is not valid
		boolean accessDenied = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && 
		    (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
		    (!austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinCtx.getPageId(subMenu)+"__view")) &&
		    (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && 
		     (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
                     (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
		     (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));
		// accessDenied is true only when the user lacks the page's "<pageId>__view" action and the
		// page is none of the exempt pages listed. austinOnly is true when the page is flagged for
		// isAustin users and the current user is not one.
		boolean austinOnly = (austinCtx.getPageAustinOnlyFlag(subMenu) && 
				!austinCtx.isAustin());
		// indexOf == 0 means the page id starts with "HELP_"; such pages stay valid even when
		// denied. The validity flag set here is read later to choose between the warning and the
		// page body.
		if ((accessDenied || austinOnly) && austinCtx.getPageId(subMenu).indexOf("HELP_") != 0){
		    // if its not a help page, the access rights are invalid
		    austinCtx.setValid(false);
		}

		// set the gui context to know what is the current submenu
		austinCtx.getGUIContext().setCurrentSubMenu(subMenu);

		// Context company id, which is also the company logged for user activity when isAustin is
		// true.
		int companyId = austinCtx.getCompanyId();

        _writeText(response, out, (String)"\n\n", _wl_block31Bytes);
        _writeText(response, out, (String)"\n", _wl_block32Bytes);
        _writeText(response, out, (String)"\n", _wl_block33Bytes);
        _writeText(response, out, (String)"<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n", _wl_block34Bytes);
		_writeText(response, out, (String)"\n", _wl_block35Bytes);
		_writeText(response, out, (String)"\n", _wl_block36Bytes);
		_writeText(response, out, (String)"\n", _wl_block37Bytes);
		_writeText(response, out, (String)"\n", _wl_block38Bytes);
		_writeText(response, out, (String)"\n", _wl_block39Bytes);
		_writeText(response, out, (String)"\n", _wl_block40Bytes);
		_writeText(response, out, (String)"\n", _wl_block41Bytes);
		_writeText(response, out, (String)"\n", _wl_block42Bytes);
		_writeText(response, out, (String)"\n", _wl_block43Bytes);
		_writeText(response, out, (String)"\n", _wl_block44Bytes);
		_writeText(response, out, (String)"\n", _wl_block45Bytes);
		_writeText(response, out, (String)"\n", _wl_block46Bytes);
		_writeText(response, out, (String)"\n", _wl_block47Bytes);
		_writeText(response, out, (String)"\n", _wl_block48Bytes);
		_writeText(response, out, (String)"\n\n\n<!-- i18n_begin by pdev, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pdev, 2004-07-19 -->\n\n", _wl_block49Bytes);
		_writeText(response, out, (String)"\n", _wl_block50Bytes);
		_writeText(response, out, (String)"\n", _wl_block51Bytes);
	String styleStr="";
	// With the default "off" styleStr stays empty. With "on", a font-family style is spliced into
	// the popup's td markup written by the next two blocks.
	if (Configuration.getValue("GB18030_enabled", "off").equals("on")){
		styleStr = "style=\"font-family:\u5b8b\u4f53-18030\"";
	}
	_writeText(response, out, (String)"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by qdev, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block52Bytes);
	out.print(String.valueOf(styleStr));
	_writeText(response, out, (String)" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block53Bytes);


// The timer starts after the shell scripts are written and is stopped in the footer; its
// difference is reported to the browser script and to AustinPerformance.
AustinTimer timer = new AustinTimer();

	// see if we're receiving the locale info in the request
	if (null != localRequest.getParameter("locale")) {
	    String lang = "";
	    String country = "";
	    String variant = "";
	    // Splits the "locale" parameter on underscores into at most language, country and variant.
	    // For example, "en_US" gives ("en", "US", ""), "fr" gives ("fr", "", ""), and an empty
	    // value gives all three empty.
	    StringTokenizer localeTokenizer = new StringTokenizer(localRequest.getParameter("locale"), "_");
	    if (localeTokenizer.hasMoreTokens()) {
		lang = localeTokenizer.nextToken();
		if (localeTokenizer.hasMoreTokens()) {
		    country = localeTokenizer.nextToken();
		    if (localeTokenizer.hasMoreTokens()) {
			variant = localeTokenizer.nextToken();
		    }
		}
	    }
	    // Tokens after the third are ignored, and the locale is set whenever the parameter is
	    // present, even if it is empty.
	    austinCtx.getLocaleContext().setLocale(new Locale(lang, country, variant));
	}
	
	// Only bit 0 of the log flag enables activity logging: a flag of 3 gives 3 & 1 = 1 and logs,
	// while a flag of 2 gives 0 and skips.
	if (1 == (austinCtx.getSecurityContext().getLogFlag() & 1)) {
	    int uid = austinCtx.getSecurityContext().getUserId();
	    // isAustin users are logged against the context company id; others are logged against
	    // their security context's own company.
	    int cp  = austinCtx.isAustin() ? companyId : austinCtx.getSecurityContext().getCompanyId();
	    GenSecLogUseractivityTable.insert(austinCtx, new GenSecLogUseractivity(uid, cp, subMenu, new Date()));
	}
	// set the current page
	austinCtx.getLocalContext().setPage(subMenu);

	// Opens the "Page::Header::" perf section, which is closed just before the body begins, under
	// the same label.
	austinCtx.getPerfLog().begin("Page::Header::" + austinCtx.getPageURL(subMenu));

	// see if we're receiving the display look
	if (null != localRequest.getParameter("display_look")) {
	    // A "display_look" parameter rebuilds the GUI look before any look-dependent output such
	    // as the style sheet and paragraphs is written.
	    austinCtx.getGUIContext().buildLook(localRequest.getParameter("display_look"));
	}

        _writeText(response, out, (String)"\n\n<html ", _wl_block54Bytes);
// For bidirectional-script locales, dir="RTL" is written into the html tag.
if (LocaleUtils.isBidiRegion(austinCtx.getLocaleContext().getLocale())) { _writeText(response, out, (String)" dir=\"RTL\" ", _wl_block55Bytes);
 } 
        _writeText(response, out, (String)">\n<head>\n<title>", _wl_block56Bytes);
        out.print(String.valueOf(Tools.displayTitle(austinCtx, subMenu)));
        _writeText(response, out, (String)"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block57Bytes);
        out.print(String.valueOf(Const.CHARSET_VALUE));
        _writeText(response, out, (String)"\">\n\n", _wl_block58Bytes);
        out.print(String.valueOf(UtilBean.getHeadFont()));
        _writeText(response, out, (String)"\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block59Bytes);
        _writeText(response, out, (String)"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block60Bytes);
        _writeText(response, out, (String)"\n\n", _wl_block61Bytes);
        // The style sheet comes from the current look, so it reflects any display_look change made
        // above.
        out.print(String.valueOf(austinCtx.getGUIContext().getLook().getStyleSheet()));
        _writeText(response, out, (String)"\n\n", _wl_block62Bytes);
        out.print(String.valueOf(UtilBean.getAppFont(austinCtx)));
        _writeText(response, out, (String)"\n\n", _wl_block63Bytes);

// use a default value of 30 minutes if max_inactive_interval is not configured
int iMaxInactiveTime = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int iWarningLead = iMaxInactiveTime / 6; // warn the user this long before the session expires
                
        _writeText(response, out, (String)"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block64Bytes);
        // The threshold is printed in milliseconds. With the default of 1800 seconds, the lead is
        // 300, so (1800 - 300) * 1000 = 1500000. With 600 seconds, the lead is 100 and the
        // threshold is 500000.
        out.print(String.valueOf((iMaxInactiveTime - iWarningLead) * 1000));
        _writeText(response, out, (String)")\n        {\n            if (window.confirm(\"", _wl_block65Bytes);
        // The message's argument is the lead in whole minutes by integer division: 300 / 60 = 5,
        // but 100 / 60 = 1, and any interval below 360 seconds gives a lead under 60 and so "0".
        out.print(String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(iWarningLead/60) + ""})));
        _writeText(response, out, (String)"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block66Bytes);
        out.print(String.valueOf((iMaxInactiveTime - iWarningLead) * 1000));
        _writeText(response, out, (String)");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block67Bytes);
        out.print(String.valueOf((iMaxInactiveTime - iWarningLead) * 1000));
        _writeText(response, out, (String)"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block68Bytes);
        out.print(String.valueOf((iMaxInactiveTime - iWarningLead) * 1000));
        _writeText(response, out, (String)")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block69Bytes);
        out.print(String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(iWarningLead/60) + ""})));
        _writeText(response, out, (String)"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block70Bytes);
        out.print(String.valueOf((iMaxInactiveTime - iWarningLead) * 1000));
        _writeText(response, out, (String)");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block71Bytes);
        out.print(String.valueOf((iMaxInactiveTime - iWarningLead) * 1000));
        // The same threshold also sets the first client timer delay, so the first check happens
        // once that much time has passed since the page loaded.
        _writeText(response, out, (String)"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block72Bytes);
        out.print(String.valueOf((iMaxInactiveTime - iWarningLead) * 1000));
        _writeText(response, out, (String)");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block73Bytes);
        out.print(String.valueOf((iMaxInactiveTime - iWarningLead) * 1000));
        _writeText(response, out, (String)");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block74Bytes);
        out.print(String.valueOf(UtilBean.getToolbarPos(austinCtx)));
        _writeText(response, out, (String)"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block75Bytes);

    // build the path from the current page up through its parent menus
    StringBuffer pathOfPagesSB = new StringBuffer();
    {
        // temp always holds the trail from the ancestor visited last down to the current page;
        // each ancestor is put in front of the cells built so far.
        StringBuffer temp = new StringBuffer();
        // The menu tree for this page drives the loop below, and its color scheme supplies the
        // separator image placed between crumbs.
        TopMenu2 tm = austinCtx.getMenu(subMenu);
        IColorScheme toolbarCS = austinCtx.getGUIContext().getColorScheme(tm.getColorSchemeName());
        pathOfPagesSB.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");   

        // The current page's cell comes last, takes full width and is bold but not a link.
        temp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        temp.append("<b><font color='#111111'>");
        temp.append(tm.getMainPageName(austinCtx));   
        temp.append("</font></b></td>");  

        // Walks up through parents until one has none. For a page C under B under A, the first
        // pass puts B's link in front of C, and the second puts A in front of B, giving A > B > C.
        while (tm.getParentMenu() != null)
        {
            tm = tm.getParentMenu();   
            String menuName;

            // Only the top ancestor, the one without a parent, shows its menu name; intermediate
            // ancestors show their main page name.
            if (null == tm.getParentMenu())
            {
                menuName = tm.getName();
            }
            else
            {
                menuName = tm.getMainPageName(austinCtx);   
            }
            // The old trail is saved in buf, the new ancestor cell and separator are written to a
            // fresh buffer, and buf is appended after them; this is how each ancestor lands in
            // front.
            StringBuffer buf = temp;
            temp = new StringBuffer();
            temp.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
            temp.append(austinCtx.getPageURL(tm.getMainPageId()));  
            temp.append("'><b><font color='#111111'>");
            temp.append(menuName);
            temp.append("</font></b></a></td>");
            temp.append("<td valign='middle'>").append(toolbarCS.getSeparatorImgTag(austinCtx)).append("</td>"); 
            temp.append(buf);
        }

        pathOfPagesSB.append(temp);
        pathOfPagesSB.append("</tr></table>");
    } 
    // The finished trail table is pushed into the parent window's path_of_active_page element by
    // the script below.
    String path_of_pagesSTR = pathOfPagesSB.toString(); 

        _writeText(response, out, (String)"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block76Bytes);

	// The bookmark link is emitted only for pages whose add flag is set. bmlnk is link markup with
	// the page URL and title, and it is passed through escapeForJS because it is written inside a
	// quoted script string.
	if (austinCtx.getPageAddFlag(subMenu)) 
	{   
		String bmlnk = new StringBuffer(256)
		.append("<a class=popupMenu target=rightframe href=\"")
		.append(austinCtx.getPageURL(subMenu))  
		.append("\">")
		.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
		.append(austinCtx.getPageTitle(subMenu)) 
		.append("</td></a>")
		.toString();

        _writeText(response, out, (String)"\n   page_bookmark_mylinks_submenu_id = '", _wl_block77Bytes);
        // The page id string and the numeric subMenu are both handed to the script; the left
        // frame's addLink receives the number and the escaped markup.
        out.print(String.valueOf(austinCtx.getPageId(subMenu)));
        _writeText(response, out, (String)"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block78Bytes);
        out.print(String.valueOf(subMenu));
        _writeText(response, out, (String)"', '", _wl_block79Bytes);
        // addLink is only reached on the client if the top, content and left frames and
        // LastVisitedModule.instance all exist; otherwise the script does nothing.
        out.print(String.valueOf(StringUtils.escapeForJS(bmlnk)));
        _writeText(response, out, (String)"');\n           }\n        }\n    }\n", _wl_block80Bytes);
  	}
        _writeText(response, out, (String)"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block81Bytes);
        out.print(String.valueOf(path_of_pagesSTR));
        _writeText(response, out, (String)"\";\n    }\n}\n\n</script>\n\n", _wl_block82Bytes);

	// The numeric page id and the page id string are written as hidden inputs.
	out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
	out.println("<input type=hidden name=pageStr value='" + austinCtx.getPageId(subMenu) + "'>");

	    // The header section ends and the body section begins; the body section is closed after
	    // the if/else below, on both branches.
	    austinCtx.getPerfLog().end("Page::Header::" + austinCtx.getPageURL(subMenu));
	    austinCtx.getPerfLog().begin("Page::Body::" + austinCtx.getPageURL(subMenu));

	// Invalid means the security context check failed or the validity flag was cleared above,
	// except on HELP_ pages. This branch writes only a warning paragraph.
	if (!austinCtx.isValid()) {
		// either user id is invalid, or user id is valid but he
		// has no privileges to view this page
		out.println(austinCtx.getGUIContext().getLook().startParagraph(subMenu,
		    austinCtx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
		    -1));
		out.println(austinCtx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
		out.println(austinCtx.getGUIContext().getLook().endParagraph());
       	    // The context lives in the session, so the flag is reset here; otherwise the denial
       	    // would carry over into the user's next request for another page.
       	    austinCtx.setValid(true);
	} else {

        // Both localized messages pass through escapeForJS because they are written between double
        // quotes inside the smartrenderer script.
        _writeText(response, out, (String)"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block83Bytes);
        out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
        _writeText(response, out, (String)"\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block84Bytes);
        out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
        _writeText(response, out, (String)"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block85Bytes);
        _writeText(response, out, (String)"\n", _wl_block86Bytes);

	DisplayCmpEvents di = new DisplayCmpEvents(austinCtx);
	// The four columns must match headLabels, columnValues and the indexes 0 to 3 filled in the
	// row loop.
	int columnCt = 4;
	String[] headLabels = new String[columnCt];
	String[] columnValues = new String[columnCt];
	CountUsage cu = new CountUsage(austinCtx);
	String evtName = "";
	Vector vector = new Vector();
	String[] usgEvtNam = UsageXML.usgEvtMap;

	// Missing parameters default to empty strings and the event id defaults to "-1". Month, year
	// and unit do not filter the rows here; they only travel in the back link's hidden fields.
	String company = StringUtils.checkString(localRequest.getParameter("company"), "");
	String usg_month = StringUtils.checkString(localRequest.getParameter("usage_month"), "");
	String usg_year = StringUtils.checkString(localRequest.getParameter("usage_year"), "");
	String usg_unit = StringUtils.checkString(localRequest.getParameter("unit"), "");
	String evt_id = StringUtils.checkString(localRequest.getParameter("usage"), "-1");
	// The event id is turned into the event name passed to getEvtVector below; reChangeName is
	// called even for the default "-1".
	String evt_name = cu.reChangeName(evt_id);
	// The company id from "cmpid" is the fallback; a company found by its code in the "company"
	// parameter replaces it.
	int companyId2 = Companies.check(localRequest.getParameter("cmpid"));

    	GenSecCmpCompany cmpD = GenSecCmpCompanyTable.getByCode(austinCtx, company);
    	if (cmpD != null) {
		companyId2 = cmpD.getCompanyId();
    	}
	// With no "usage" parameter, evt_id stays "-1", the vector stays empty, and the table below is
	// shown with no rows.
	if (!evt_id.equals("-1")) {
		vector = di.getEvtVector(evt_name);
	}
	headLabels[0]="Event Name";
	headLabels[1]="User Name";
	headLabels[2]="Time Stamp";
	headLabels[3]="Description";
	// The table is created with its four header labels before rows are added; displayTable is
	// called only after the row loop.
	TableBean table = new TableBean(localRequest, austinCtx, subMenu, "Market Place Attributes", columnCt, headLabels, null, "");
	BackLink back = new BackLink(localRequest);
	// The back link returns to the usage page with hidden fields that replay doit=get_cmp_usage
	// and the original company, month, year, unit and usage values. Each value is HTML-escaped
	// because it sits inside a single-quoted value attribute.
	back = back.addNewLink(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_USAGE), " Main",
	    (new StringBuffer())
	    .append("<input type=hidden name=doit value=get_cmp_usage>")
	    .append("<input type=hidden name=company value='").append(escapeHtml(company)).append("'>")
	    .append("<input type=hidden name=usage_month value='").append(escapeHtml(usg_month)).append("'>")
	    .append("<input type=hidden name=usage_year value='").append(escapeHtml(usg_year)).append("'>")
	    .append("<input type=hidden name=unit value='").append(escapeHtml(usg_unit)).append("'>")
	    .append("<input type=hidden name=usage value='").append(escapeHtml(evt_id)).append("'>")
	    .toString()
	);
	
        _writeText(response, out, (String)"\n\n<form method=\"post\" name=usgdtls>\n", _wl_block87Bytes);
        out.print(String.valueOf(back.getIntoForm()));
        _writeText(response, out, (String)"\n\n", _wl_block88Bytes);

	// For each event name in the vector, all matching usage rows for companyId2 are fetched and
	// each becomes one table row.
	for (int i=0;i < vector.size();i++) {
		// Row layout read below: index 0 is the stored event name, 1 the time stamp, 2 the
		// description text and 4 the user name; index 3 is not used.
		String[][] data_Scu = QueryExec.getFromUsgScu(austinCtx, companyId2, (String)vector.elementAt(i));
		for (int j=0;j < data_Scu.length;j++) {
			// The stored event name is converted back for display by cu.change, the counterpart of
			// the reChangeName call above.
			String evt_nam = cu.change(data_Scu[j][0]);
			String user_name = data_Scu[j][4];
			String scu_time = data_Scu[j][1];
			String scu_text = data_Scu[j][2];
			// String.valueOf turns a null cell into the text "null" instead of passing null to
			// escapeHtml, which would throw; every cell is HTML-escaped and padded with
			// non-breaking spaces.
			columnValues[0] = "&nbsp; "+escapeHtml(String.valueOf(evt_nam))+" &nbsp;";
			columnValues[1] = "&nbsp; "+escapeHtml(String.valueOf(user_name))+"&nbsp; ";
			columnValues[2] = "&nbsp; "+escapeHtml(String.valueOf(scu_time))+"&nbsp; ";
			columnValues[3] = "&nbsp; "+escapeHtml(String.valueOf(scu_text))+"&nbsp; ";
	
			table.addRow(columnValues);
		}
	}
	
	// The table is written inside the usgdtls form, after the back link's form fields, and the
	// form is closed next.
	out.println(table.displayTable());
	out.println("<br>");
        _writeText(response, out, (String)"\n</form>\n<p>\n\n", _wl_block89Bytes);
        // The back table and the TableBean form are written after the form closes, followed by the
        // footer marker that ends the valid-access branch.
        out.print(String.valueOf(back.displayBackTable(austinCtx)));
        _writeText(response, out, (String)"\n", _wl_block90Bytes);
        out.print(String.valueOf(TableBean.displayForm(austinCtx, localRequest, subMenu)));
        _writeText(response, out, (String)"\n\n", _wl_block91Bytes);
        _writeText(response, out, (String)"\n", _wl_block92Bytes);
        _writeText(response, out, (String)"\n", _wl_block93Bytes);
        _writeText(response, out, (String)"\n", _wl_block94Bytes);
        _writeText(response, out, (String)"\n\n\n<!-- start footer -->\n\n", _wl_block95Bytes);
	}  // if access is valid

	// The body perf section closes here on both branches, before the client-timing script starts.
	austinCtx.getPerfLog().end("Page::Body::" + austinCtx.getPageURL(subMenu));
        _writeText(response, out, (String)"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block96Bytes);
	// A failure in stopping the timer or recording performance is caught and printed, so the
	// footer script is still closed and the bottom row still written.
	try {
	    timer.stop();
	    // A line of script adds the server's millisecond total to sPerformance, which the client
	    // script above started with the client-side time.
	    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
	    AustinPerformance.update(subMenu, timer.getDiff());
	} catch (Throwable t) { t.printStackTrace(); }
        _writeText(response, out, (String)"\n// alert(sPerformance);\n</script>\n\n", _wl_block97Bytes);
	// The look's bottom row is written for both branches, just before the closing body and html
	// tags.
	out.println(austinCtx.getGUIContext().getLook().displayBottomRow(subMenu));

        _writeText(response, out, (String)"       \n\n</body>\n</html>\n", _wl_block98Bytes);
        _writeText(response, out, (String)"\n", _wl_block99Bytes);
        _writeText(response, out, (String)"\n", _wl_block100Bytes);
        _writeText(response, out, (String)"\n", _wl_block101Bytes);
        _writeText(response, out, (String)"\n", _wl_block102Bytes);
        _writeText(response, out, (String)"\n", _wl_block103Bytes);
        _writeText(response, out, (String)"\n", _wl_block104Bytes);
        _writeText(response, out, (String)"\n", _wl_block105Bytes);
        _writeText(response, out, (String)"\n", _wl_block106Bytes);
        _writeText(response, out, (String)"\n", _wl_block107Bytes);
        _writeText(response, out, (String)"\n\n", _wl_block108Bytes);
        _writeText(response, out, (String)"\n", _wl_block109Bytes);
    }catch (Throwable localthruex){
	    // display error page instead of this one
	    String script = "<script language=\"JavaScript\">\n"
		+"top.document.location.href = \""
		+Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_STATIC_ERROR)
		+"\"\n"
		+"</script>\n";
	// The default output is a script that sends the top window to the static error page. Anything
	// other than AustinException is also logged under "jsp.footer".
	try {
	    if (!(localthruex instanceof AustinException)) {
		Logger l = Logger.getLogger("jsp.footer");
		l.error("Not an AustinException", localthruex);
	    }
	    // Only when "exception_visible" is "true" and the user isAustin is the redirect replaced
	    // by the stack trace, shown through UtilBean.showError.
	    String usesStackTraceString =Configuration.getValue("exception_visible", "");
	    if ("true".equals(usesStackTraceString) && austinCtx.isAustin()) {
		CharArrayWriter c = new CharArrayWriter(1000);
		PrintWriter p = new PrintWriter(c);
		localthruex.printStackTrace(p);
		script = UtilBean.showError(austinCtx, c.toString());
		try {p.close();} catch (Throwable t) {}
	    }
	} catch (Throwable t) {
	} finally {
	    // In finally, the current script is always written, even if logging or stack-trace
	    // formatting threw; the empty catch above swallows such failures.
	    out.println(script);
	}
    } finally {
	// Always attempt to clean up regardless of the outcome of the call
	try {
	    // Runs on success, on error and on the deferred-forward path alike, but not on the login
	    // forward, which returns before the try.
	    austinCtx.getDBContext().cleanUp();
	    austinCtx.getPerfLog().end("Page::" + austinCtx.getPageURL(subMenu));
	    // A transaction is opened before the perf log is dumped and committed after it, so the
	    // dump runs inside that transaction.
	    austinCtx.getDBContext().useTransaction();
	    austinCtx.getPerfLog().dump();
	    austinCtx.getDBContext().commit();
	} catch (Throwable t) {
	    // Any failure during cleanup, dump or commit rolls the transaction back and is logged. The
	    // inner finally then runs cleanUp again, whether or not the commit succeeded.
	    austinCtx.getDBContext().rollback();
	    t.printStackTrace();
	    Logger l = Logger.getLogger("jsp.footer");
	    l.error("Performance: rollback", t);
	} finally {
	    austinCtx.getDBContext().cleanUp();
	}
	// Undoes the registerJSP call at the start of the protected section, so the thread is released
	// even when rendering failed.
	FuzaoThread.unregisterThread();
    }


	// A forward URL set in the GUI context during this request, for example by the beans used on
	// the page, is followed after cleanup; the null checks guard the context and its GUI context.
	if (null != austinCtx && 
	    null != austinCtx.getGUIContext() &&
	    austinCtx.getGUIContext().isJSPForwardSet()) {

	    StringBuffer paramBuffer = new StringBuffer("");
	    HashMap paramMap = austinCtx.getGUIContext().getJSPForwardParams();
	    // Parameters are joined in HashMap iteration order: the first gets "?" and the rest "&".
	    // For example, {a=1, b=2} may give "?a=1&b=2" or "?b=2&a=1". Names and values are appended
	    // as stored.
	    if (null != paramMap && paramMap.size() > 0) {
		int i = 0;
		Iterator iter = paramMap.entrySet().iterator();

		while (iter.hasNext()) {

		    Map.Entry entry = (Map.Entry)iter.next();
		    String paramName = (String)entry.getKey();
		    String paramValue = (String)entry.getValue();

		    if (i == 0) {
			paramBuffer.append(new StringBuffer("").append("?").append(paramName).append("=").append(paramValue).append("").toString());
		    }
		    else {
			paramBuffer.append(new StringBuffer("").append("&").append(paramName).append("=").append(paramValue).append("").toString());
		    }
		    i++;
		}
	    }

	    // The query part is encoded as UTF-8 and its bytes are read back as ISO8859-1. ASCII text
	    // is unchanged, while each non-ASCII character becomes one Latin-1 character per UTF-8
	    // byte.
	    String forwardURL = new StringBuffer("").append(austinCtx.getGUIContext().getJSPForwardURL()).append(new String(paramBuffer.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
	    // The stored URL is cleared before forwarding, because the context is session-scoped and a
	    // leftover URL would trigger the forward again on the next request.
	    austinCtx.getGUIContext().setJSPForwardURL(null);

	    // Buffered page output is discarded before the forward. JspWriter.clear throws IOException
	    // if the buffer was already flushed, which would land in the outer catch below.
	    out.clear();
	    pageContext.forward(forwardURL);
	    return;
	}
        _writeText(response, out, (String)"\n", _wl_block110Bytes);
        _writeText(response, out, (String)"\n", _wl_block111Bytes);
        _writeText(response, out, (String)"\n", _wl_block112Bytes);
    }
    catch( Throwable t ) {
        // Any nested body writers are popped until the original writer is current again, then the
        // page context turns the throwable into the container's error handling.
        while (out != null && out != _originalOut)
            out = pageContext.popBody();
        ((PageContextImpl)pageContext).handlePageException(t);
    }
}

}
