/*
 * Renders the script-editing administration page as an HTML response. It fetches or creates the
 * AustinContext stored in the session, sends users without a valid security context to the login
 * page, and works out view privilege. It then writes a header with session-timeout scripts and a
 * breadcrumb, and hands the body to EditScriptHelper. Static text goes out through _writeText,
 * which writes bytes pre-encoded by _getBytes while the response encoding is one of a few Latin-1
 * or ASCII names, and prints the string otherwise. A finally block closes the database context,
 * commits performance logging and unregisters the thread, and a pending forward URL on the GUI
 * context can then take over the response.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.EditScriptHelper;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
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
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Page servlet whose one request entry point is _jspService; implementing StaleIndicator lets the
 * container call _isStale or _staticIsStale to learn whether the page's source resources have
 * changed.
 */
public final class __edit_script extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {
/**
 * Page id for this screen. Every context lookup below is keyed by it: page URL, page id string,
 * menu, title, access check, activity log row and performance counter.
 */
static int subMenu = ResourceList.PAGE_OBJ_EDIT_SCRIPT;
final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/edit_script.jsp#1 $";
final static String cvsTagName = "$Name:  $";
/**
 * _getBytes clears this flag if the ISO8859_1 charset is unsupported. It is declared before the
 * block byte arrays, so it already holds true when their initializers run, and a failure is not
 * overwritten later. _writeText tests it before using any byte array, so the null arrays left by a
 * failure are never written.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * Charset used to pre-encode every static block; _hasEncodingChanged accepts response encodings
 * under this name and a few equivalent ones.
 */
private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";

 /**
  * Returns true as soon as the first of the six listed resources reports itself stale against its
  * recorded modification time, and false only when none does. The checker is the servlet context
  * cast to the container's StaleChecker.
  */
 public boolean _isStale() {
 	weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
 	java.lang.Object obj = null;
 	long lastModified = 0;
	if( checker.isResourceStale("/administration/edit_script.jsp",1182479422000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	if( checker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	if( checker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	if( checker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	if( checker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	if( checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	return false;
 }
 /**
  * Runs the same six checks as _isStale, but takes the checker as an argument, so the container
  * can test staleness without an instance of the page.
  */
 public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
 	java.lang.Object obj = null;
 	long lastModified = 0;
	if( checker.isResourceStale("/administration/edit_script.jsp",1182479422000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	if( checker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	if( checker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	if( checker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	if( checker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	if( checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0",
"America/Los_Angeles")) return true;
	return false;
 }
/**
 * Fixed markup fragments, each paired with a byte array pre-encoded by _getBytes when the class
 * loads. _jspService passes them to _writeText in ascending order, between the dynamic values it
 * prints; some are written only on one branch, such as _wl_block19 before the login forward and
 * blocks 73 to 81 for a valid context.
 */
private final static String _wl_block0 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
private final static byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

private final static String _wl_block1 ="\n";
private final static byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

private final static String _wl_block2 ="\n\n";
private final static byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

private final static String _wl_block3 ="\n\n";
private final static byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

private final static String _wl_block4 ="\n";
private final static byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

private final static String _wl_block5 ="\n\n";
private final static byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

private final static String _wl_block6 ="\n";
private final static byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

private final static String _wl_block7 ="\n";
private final static byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

private final static String _wl_block8 ="\n";
private final static byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

private final static String _wl_block9 ="\n";
private final static byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

private final static String _wl_block10 ="\n";
private final static byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

private final static String _wl_block11 ="\n";
private final static byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

private final static String _wl_block12 ="\n";
private final static byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

private final static String _wl_block13 ="\n";
private final static byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

private final static String _wl_block14 ="\n";
private final static byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

private final static String _wl_block15 ="\n\n";
private final static byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

private final static String _wl_block16 ="\n\n";
private final static byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

private final static String _wl_block17 ="\n";
private final static byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

private final static String _wl_block18 ="\n";
private final static byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

private final static String _wl_block19 ="\n";
private final static byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

private final static String _wl_block20 ="\n";
private final static byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

private final static String _wl_block21 ="\n\n";
private final static byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

private final static String _wl_block22 ="\n";
private final static byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

private final static String _wl_block23 ="\n";
private final static byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

private final static String _wl_block24 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
private final static byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

private final static String _wl_block25 ="\n";
private final static byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

private final static String _wl_block26 ="\n";
private final static byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

private final static String _wl_block27 ="\n";
private final static byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

private final static String _wl_block28 ="\n";
private final static byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

private final static String _wl_block29 ="\n";
private final static byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

private final static String _wl_block30 ="\n";
private final static byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

private final static String _wl_block31 ="\n";
private final static byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

private final static String _wl_block32 ="\n";
private final static byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

private final static String _wl_block33 ="\n";
private final static byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

private final static String _wl_block34 ="\n";
private final static byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

private final static String _wl_block35 ="\n";
private final static byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

private final static String _wl_block36 ="\n";
private final static byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

private final static String _wl_block37 ="\n";
private final static byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

private final static String _wl_block38 ="\n";
private final static byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

private final static String _wl_block39 ="\n\n\n<!-- i18n_begin by tmiller, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tmiller, 2004-07-19 -->\n\n";
private final static byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

private final static String _wl_block40 ="\n";
private final static byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

private final static String _wl_block41 ="\n";
private final static byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

private final static String _wl_block42 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rsato, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private final static byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

private final static String _wl_block43 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private final static byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

private final static String _wl_block44 ="\n\n<html ";
private final static byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

private final static String _wl_block45 =" dir=\"RTL\" ";
private final static byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

private final static String _wl_block46 =">\n<head>\n<title>";
private final static byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

private final static String _wl_block47 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private final static byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

private final static String _wl_block48 ="\">\n\n";
private final static byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

private final static String _wl_block49 ="\n<script src=\"/js/tools.js\"></script>\n\n";
private final static byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

private final static String _wl_block50 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private final static byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

private final static String _wl_block51 ="\n\n";
private final static byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

private final static String _wl_block52 ="\n\n";
private final static byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

private final static String _wl_block53 ="\n\n";
private final static byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

private final static String _wl_block54 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

private final static String _wl_block55 =")\n        {\n            if (window.confirm(\"";
private final static byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

private final static String _wl_block56 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

private final static String _wl_block57 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

private final static String _wl_block58 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private final static byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

private final static String _wl_block59 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private final static byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

private final static String _wl_block60 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

private final static String _wl_block61 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

private final static String _wl_block62 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private final static byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

private final static String _wl_block63 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private final static byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

private final static String _wl_block64 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private final static byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

private final static String _wl_block65 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private final static byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

private final static String _wl_block66 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private final static byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

private final static String _wl_block67 ="\n   page_bookmark_mylinks_submenu_id = '";
private final static byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

private final static String _wl_block68 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private final static byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

private final static String _wl_block69 ="', '";
private final static byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

private final static String _wl_block70 ="');\n           }\n        }\n    }\n";
private final static byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

private final static String _wl_block71 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private final static byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

private final static String _wl_block72 ="\";\n    }\n}\n\n</script>\n\n";
private final static byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

private final static String _wl_block73 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private final static byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

private final static String _wl_block74 ="\";\n  this.ITEM_MODIFIED_JS = \"";
private final static byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

private final static String _wl_block75 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private final static byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

private final static String _wl_block76 ="\n\n\n";
private final static byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

private final static String _wl_block77 ="\n\n";
private final static byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

private final static String _wl_block78 ="\n";
private final static byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

private final static String _wl_block79 ="\n";
private final static byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

private final static String _wl_block80 ="\n";
private final static byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

private final static String _wl_block81 ="\n\n\n<!-- start footer -->\n\n";
private final static byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

private final static String _wl_block82 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private final static byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

private final static String _wl_block83 ="\n// alert(sPerformance);\n</script>\n\n";
private final static byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

private final static String _wl_block84 ="       \n\n</body>\n</html>\n";
private final static byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

private final static String _wl_block85 ="\n";
private final static byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

private final static String _wl_block86 ="\n";
private final static byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

private final static String _wl_block87 ="\n";
private final static byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

private final static String _wl_block88 ="\n";
private final static byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

private final static String _wl_block89 ="\n";
private final static byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

private final static String _wl_block90 ="\n";
private final static byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

private final static String _wl_block91 ="\n";
private final static byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

private final static String _wl_block92 ="\n";
private final static byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

private final static String _wl_block93 ="\n";
private final static byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

private final static String _wl_block94 ="\n\n";
private final static byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

private final static String _wl_block95 ="\n";
private final static byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

private final static String _wl_block96 ="\n";
private final static byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

private final static String _wl_block97 ="\n";
private final static byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

private final static String _wl_block98 ="\n";
private final static byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

/**
 * Takes the fast path, writing the pre-encoded bytes b through the container's ByteWriter, only
 * while encoding succeeded at class load and the response still uses a compatible encoding.
 * Otherwise it prints the string s, so the writer encodes it in the response's own charset.
 */
private static void _writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String s, byte[] b) throws IOException {
	if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
		((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
	} else {
		out.print(s);
	}
}

/**
 * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Any other value, null included,
 * returns true and sends _writeText to the print path. It reads the encoding on every call, so the
 * content type set in _jspService can decide which path later blocks take.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response) {
	String enc = response.getCharacterEncoding();
	if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc) || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
		return false;
	} else if ("ISO8859_1".equals(enc)) {
		return false;
	}
	return true;
}

/**
 * Encodes one static block in ISO8859_1 for the byte path. If that charset is unsupported, it
 * switches the byte path off for the whole class and returns null for that block.
 */
private static byte[] _getBytes(String s) {
	try {
		return(s.getBytes(_WL_ORIGINAL_ENCODING));
	} catch (java.io.UnsupportedEncodingException e) {
		_WL_ENCODED_BYTES_OK = false;
		return null;
	}
}

/**
 * Request flow: write the opening blocks and no-cache headers, get or create the session context,
 * and forward to login if it is not valid. Otherwise register the thread, decide privilege, write
 * the header, breadcrumb and body, and append timing. The inner finally cleans up the database
 * context and commits the performance log. Any pending JSP forward runs afterwards, and the outer
 * catch hands uncaught errors to the page context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
{
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
	java.lang.Object obj = null;
	__edit_script page = this;

	javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
	// Page context with a session, an 8192-character buffer and auto-flush; out is its buffered
	// writer, so nothing reaches the client until the buffer fills or the page ends, which lets
	// the forwards below clear it.
	javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	javax.servlet.jsp.JspWriter out = pageContext.getOut();
	// Kept so the outer catch can pop any nested body writers back to this one before reporting
	// the error.
	javax.servlet.jsp.JspWriter _originalOut = out;
	// getSession(true) creates a session when none exists, so session is never null below.
	HttpSession session = request.getSession(true);
	try {
_writeText(response, out,_wl_block0 ,_wl_block0Bytes);
_writeText(response, out,_wl_block1 ,_wl_block1Bytes);
_writeText(response, out,_wl_block2 ,_wl_block2Bytes);
_writeText(response, out,_wl_block3 ,_wl_block3Bytes);
_writeText(response, out,_wl_block4 ,_wl_block4Bytes);
_writeText(response, out,_wl_block5 ,_wl_block5Bytes);
_writeText(response, out,_wl_block6 ,_wl_block6Bytes);
_writeText(response, out,_wl_block7 ,_wl_block7Bytes);
_writeText(response, out,_wl_block8 ,_wl_block8Bytes);
_writeText(response, out,_wl_block9 ,_wl_block9Bytes);
_writeText(response, out,_wl_block10 ,_wl_block10Bytes);
_writeText(response, out,_wl_block11 ,_wl_block11Bytes);
_writeText(response, out,_wl_block12 ,_wl_block12Bytes);
_writeText(response, out,_wl_block13 ,_wl_block13Bytes);
_writeText(response, out,_wl_block14 ,_wl_block14Bytes);

	// These three headers ask browsers and proxies not to cache the page, so each visit runs the
	// privilege and session checks again.
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache");

_writeText(response, out,_wl_block15 ,_wl_block15Bytes);
_writeText(response, out,_wl_block16 ,_wl_block16Bytes);
 // Sets the response charset to Const.CHARSET_VALUE; _hasEncodingChanged reads the response
 // encoding on each _writeText call.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
_writeText(response, out,_wl_block17 ,_wl_block17Bytes);
 // One AustinContext per session, stored under "ctx". The unsynchronized read avoids locking on
 // most requests. The second read inside the lock stops two concurrent requests that lock the same
 // session object from each creating and storing a context.
 AustinContext ctx = null; 
 ctx = (AustinContext)session.getAttribute("ctx"); 
 if (ctx == null) { 
 	synchronized (session) { 
 		ctx = (AustinContext)session.getAttribute("ctx"); 
 		if (ctx == null) { 
 			ctx = new AustinContext();	 
			session.setAttribute("ctx", ctx); 
		}
	}	 
}
_writeText(response, out,_wl_block18 ,_wl_block18Bytes);

 
	// Wraps the request in FuzaoRequest; every later parameter read, including the one by
	// EditScriptHelper, goes through the wrapper.
	request = new FuzaoRequest(request);
	// trigo_login goes through StringUtils.checkString with null as the fallback. A non-null
	// result re-initializes the context from this request before validity is tested, so a login
	// post can make the context valid on this same request.
	String login_request = StringUtils.checkString(request.getParameter("trigo_login"), null);
	if (null != login_request) {
    	ctx.initializeContextFromRequest(request);
	}
	// Without a valid security context, the page records where to return after login and forwards
	// to the login page.
	if (!ctx.getSecurityContext().isValid()) {
		
		// The return URL is the request URI plus query string only for the secure-invoker page or
		// a login attempt; otherwise null is stored, which clears any earlier forward target.
		String URL =
			(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != login_request)
			? request.getRequestURI() + "?" + request.getQueryString()
		    : null;
		ctx.getGUIContext().setJSPForwardURL(URL);

_writeText(response, out,_wl_block19 ,_wl_block19Bytes);
// out.clear() drops the buffered opening blocks so the forward starts with an empty body. The
// return comes before the inner try, so its finally, with database cleanup and unregisterThread,
// does not run here, and registerJSP has not been called yet.
out.clear();pageContext.forward( weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
return;
	}

	try {
		// Registers the page URL with the current thread and starts the per-page performance log.
		// The finally block ends the log with the same "Page::" label and calls unregisterThread.
		FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
		ctx.getPerfLog().reset();
		ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

		
		// bNoPrivilege is set when the page id plus "__view" is not granted and subMenu is none of
		// the exempt pages: no-privilege, sign-out, effective-company admin, renderer and item
		// workflow step.
		boolean bNoPrivilege = false;
		if (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
			&& subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
			&& (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
					subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER))
		{
			if (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)		
				bNoPrivilege = true;
		}
		
		// A page flagged for Austin-only use denies access to any context where isAustin() is
		// false, whatever the access check gave.
		if (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()) {
			bNoPrivilege = true;	
		}

		// indexOf("HELP_") != 0 means the page id does not start with "HELP_", so help pages stay
		// valid even without privilege. Marking the context invalid makes the body show a warning
		// in place of the editor.
		if (bNoPrivilege && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
			ctx.setValid(false);
		}

		ctx.getGUIContext().setCurrentSubMenu(subMenu);

		// Company id of the context; the activity log below uses it when isAustin() is true.
		int companyId = ctx.getCompanyId();

_writeText(response, out,_wl_block21 ,_wl_block21Bytes);
_writeText(response, out,_wl_block22 ,_wl_block22Bytes);
_writeText(response, out,_wl_block23 ,_wl_block23Bytes);
_writeText(response, out,_wl_block24 ,_wl_block24Bytes);
_writeText(response, out,_wl_block25 ,_wl_block25Bytes);
_writeText(response, out,_wl_block26 ,_wl_block26Bytes);
_writeText(response, out,_wl_block27 ,_wl_block27Bytes);
_writeText(response, out,_wl_block28 ,_wl_block28Bytes);
_writeText(response, out,_wl_block29 ,_wl_block29Bytes);
_writeText(response, out,_wl_block30 ,_wl_block30Bytes);
_writeText(response, out,_wl_block31 ,_wl_block31Bytes);
_writeText(response, out,_wl_block32 ,_wl_block32Bytes);
_writeText(response, out,_wl_block33 ,_wl_block33Bytes);
_writeText(response, out,_wl_block34 ,_wl_block34Bytes);
_writeText(response, out,_wl_block35 ,_wl_block35Bytes);
_writeText(response, out,_wl_block36 ,_wl_block36Bytes);
_writeText(response, out,_wl_block37 ,_wl_block37Bytes);
_writeText(response, out,_wl_block38 ,_wl_block38Bytes);
_writeText(response, out,_wl_block39 ,_wl_block39Bytes);
_writeText(response, out,_wl_block40 ,_wl_block40Bytes);
_writeText(response, out,_wl_block41 ,_wl_block41Bytes);
 // Empty unless the GB18030_enabled setting is exactly "on" (the default is "off"). It is printed
 // into the popup cell's td tag in the show() script.
 String bold_style = ""; 
  if(Configuration.getValue("GB18030_enabled", "off").equals("on")) 
  	{ 
  		bold_style = "style=\"font-family:\u5b8b\u4f53-18030\""; 
  	} 
_writeText(response, out,_wl_block42 ,_wl_block42Bytes);
out.print( String.valueOf(bold_style) );
_writeText(response, out,_wl_block43 ,_wl_block43Bytes);

   	// The timer starts here, so the server time reported in the footer covers the page from this
   	// point on, not the login and privilege steps above it.
   	AustinTimer timer = new AustinTimer(); 
  	String userLocale = null; 
  	// The optional locale parameter overrides the context locale for this and later requests that
  	// share the context.
  	if(null != request.getParameter("locale")) 
  		userLocale = (String)request.getParameter("locale"); 
  	else 
  		userLocale = null; 
  	if(userLocale != null) 
  	{ 
  		// locale parameter has the form lang_country_variant
  		String country = ""; 
		String variant = ""; 
		String lang = ""; 
		// Splits on "_" into up to three parts: "fr_CA_X" gives lang fr, country CA, variant X;
		// "de" gives lang de with empty country and variant; any fourth part is ignored.
		StringTokenizer st = new StringTokenizer(userLocale, "_"); 
		if ( st.hasMoreTokens() ) 
		{ 
		    lang = st.nextToken(); 
	    	if ( st.hasMoreTokens() ) 
	    	{ 
		        country = st.nextToken(); 
		        if ( st.hasMoreTokens() ) 
		        { 
		        	variant = st.nextToken(); 
		        } 
		    } 
		} 
    	ctx.getLocaleContext().setLocale( new Locale(lang, country, variant)); 
 	} 
    // Bit 1 of the user's log flag turns on activity logging. A flag of 3 logs this view; 2 does
    // not.
    if((1 & ctx.getSecurityContext().getLogFlag()) == 1) 
    { 
		int userId = ctx.getSecurityContext().getUserId(); 
	    // Austin contexts log under the context's company id; other users log under their own
	    // security-context company.
	    int logCompanyId = ctx.isAustin() 
    		? companyId 
    		: ctx.getSecurityContext().getCompanyId(); 
		GenSecLogUseractivity log = new GenSecLogUseractivity(userId, logCompanyId, subMenu,  new Date());          
		// Inserts one row per page view, holding user, company, page id and the current time.
		GenSecLogUseractivityTable.insert(ctx, log); 
    } 

	ctx.getLocalContext().setPage(subMenu);
	ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

	
	// display_look, when present, rebuilds the GUI look before its style sheet and fonts are
	// printed below.
	String lookParam = request.getParameter("display_look");
	if (lookParam != null) {
		ctx.getGUIContext().buildLook(lookParam);
	}

_writeText(response, out,_wl_block44 ,_wl_block44Bytes);
 // Adds dir="RTL" to the html tag for locales that LocaleUtils treats as bidirectional.
 if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
_writeText(response, out,_wl_block45 ,_wl_block45Bytes);
 } 
_writeText(response, out,_wl_block46 ,_wl_block46Bytes);
out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) );
_writeText(response, out,_wl_block47 ,_wl_block47Bytes);
out.print( String.valueOf(Const.CHARSET_VALUE) );
_writeText(response, out,_wl_block48 ,_wl_block48Bytes);
out.print( String.valueOf(UtilBean.getHeadFont()) );
_writeText(response, out,_wl_block49 ,_wl_block49Bytes);
_writeText(response, out,_wl_block50 ,_wl_block50Bytes);
_writeText(response, out,_wl_block51 ,_wl_block51Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
_writeText(response, out,_wl_block52 ,_wl_block52Bytes);
out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
_writeText(response, out,_wl_block53 ,_wl_block53Bytes);

    // max_inactive_interval is read in seconds, default 1800. Warning time is a sixth of that:
    // 1800 gives 300.
    int maxActiveTime = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    int warningTime   = maxActiveTime/6; 
    
_writeText(response, out,_wl_block54 ,_wl_block54Bytes);
// Milliseconds after the last post when the client warns: (1800 - 300) * 1000 = 1,500,000. The
// same value is printed into every setTimeout in these scripts.
out.print( String.valueOf((maxActiveTime-warningTime)*1000) );
_writeText(response, out,_wl_block55 ,_wl_block55Bytes);
// The session-timeout message gets the warning time in whole minutes: 300 / 60 = 5. Integer
// division drops seconds, so 1000 gives 166 / 60 = 2.
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (warningTime/60) + "" }) ) );
_writeText(response, out,_wl_block56 ,_wl_block56Bytes);
out.print( String.valueOf((maxActiveTime-warningTime)*1000) );
_writeText(response, out,_wl_block57 ,_wl_block57Bytes);
out.print( String.valueOf((maxActiveTime-warningTime)*1000) );
_writeText(response, out,_wl_block58 ,_wl_block58Bytes);
out.print( String.valueOf((maxActiveTime-warningTime)*1000) );
_writeText(response, out,_wl_block59 ,_wl_block59Bytes);
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (warningTime/60) + "" }) ) );
_writeText(response, out,_wl_block60 ,_wl_block60Bytes);
out.print( String.valueOf((maxActiveTime-warningTime)*1000) );
_writeText(response, out,_wl_block61 ,_wl_block61Bytes);
out.print( String.valueOf((maxActiveTime-warningTime)*1000) );
_writeText(response, out,_wl_block62 ,_wl_block62Bytes);
out.print( String.valueOf((maxActiveTime-warningTime)*1000) );
_writeText(response, out,_wl_block63 ,_wl_block63Bytes);
out.print( String.valueOf((maxActiveTime-warningTime)*1000) );
_writeText(response, out,_wl_block64 ,_wl_block64Bytes);
out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
_writeText(response, out,_wl_block65 ,_wl_block65Bytes);

 		// breadcrumb of the active page, built from the menu up to its root
 		StringBuffer path_of_active_page = new StringBuffer();
 		// Holds the breadcrumb cells in display order, root first. Each parent level is prepended
 		// to the cells built so far.
 		StringBuffer path_of_active_page_tmp = new StringBuffer();
 		TopMenu2 nMenu = ctx.getMenu(subMenu);
 		IColorScheme cs = ctx.getGUIContext().getColorScheme(nMenu.getColorSchemeName());
 		path_of_active_page.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
 		path_of_active_page_tmp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
 		path_of_active_page_tmp.append("<b><font color='#111111'>"); 
		path_of_active_page_tmp.append(nMenu.getMainPageName(ctx)); 
		path_of_active_page_tmp.append("</font></b></td>"); 

 		// Walks up to the root menu. For page C under B under root A: the buffer starts as C; at B
 		// it becomes B-link, separator, C; at A, whose parent is null, it uses A's getName()
 		// instead of getMainPageName, giving A-link, separator, B-link, separator, C.
 		while( nMenu.getParentMenu() != null )
 		{
 			nMenu	= nMenu.getParentMenu();
 			String mainPageName = null;

 			if (nMenu.getParentMenu() == null)
 				mainPageName = nMenu.getName();
 			else
 				mainPageName = nMenu.getMainPageName(ctx);

 			// Keeps the cells built so far, starts a new buffer for the parent's link, then
 			// appends the kept cells after it. This is how the parent ends up before them.
 			StringBuffer path_of_active_page_tmp2 = path_of_active_page_tmp;
 			path_of_active_page_tmp = new StringBuffer();
 			path_of_active_page_tmp.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='"); 
 			path_of_active_page_tmp.append(ctx.getPageURL(nMenu.getMainPageId()));
 			path_of_active_page_tmp.append("'><b><font color='#111111'>"); 
 			path_of_active_page_tmp.append(mainPageName); 
 			path_of_active_page_tmp.append("</font></b></a></td>"); 
 			
 			// The separator image comes from the color scheme of the starting page's menu, so
 			// every level uses the same separator.
 			path_of_active_page_tmp.append("<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>"); 			
 			path_of_active_page_tmp.append(path_of_active_page_tmp2);
 			
		}
		// Wraps the finished cells in a single-row table; the breadcrumb script below writes the
		// result into the parent window's path_of_active_page element.
		path_of_active_page.append(path_of_active_page_tmp);
		path_of_active_page.append("</tr></table>");
_writeText(response, out,_wl_block66 ,_wl_block66Bytes);
     // Pages with the add flag register a link with the left frame's last-visited module; the
     // script checks each frame level for null before calling addLink.
     if (ctx.getPageAddFlag(subMenu)) { 
		String menu_link =
			"<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
			"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
			ctx.getPageTitle(subMenu) + "</td></a>";
_writeText(response, out,_wl_block67 ,_wl_block67Bytes);
out.print( String.valueOf(ctx.getPageId(subMenu)) );
_writeText(response, out,_wl_block68 ,_wl_block68Bytes);
out.print( String.valueOf(subMenu) );
_writeText(response, out,_wl_block69 ,_wl_block69Bytes);
// escapeForJS is applied because the link markup is placed inside a single-quoted JavaScript
// string argument.
out.print( String.valueOf(StringUtils.escapeForJS(menu_link)) );
_writeText(response, out,_wl_block70 ,_wl_block70Bytes);
 }
_writeText(response, out,_wl_block71 ,_wl_block71Bytes);
out.print( String.valueOf(path_of_active_page.toString()) );
_writeText(response, out,_wl_block72 ,_wl_block72Bytes);

    // Two hidden inputs carry the numeric page id and the page id string into the page body.
    StringBuffer js = new StringBuffer("<input type=hidden name=pageId value='");
    js.append(subMenu)
      .append("'>");
    
    out.println(js.toString());

    js = new StringBuffer("<input type=hidden name=pageStr value='");
    js.append(ctx.getPageId(subMenu))
      .append("'>");
    
    out.println(js.toString());
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

	ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

	// Reached when the privilege check marked the context invalid. It shows a warning paragraph in
	// place of the editor.
	if (!ctx.isValid()) {
		out.println(ctx.getGUIContext().getLook()
			.startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
		out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
		out.println(ctx.getGUIContext().getLook().endParagraph());
        // Restores validity so the denial applies only to this rendering and not to the next page
        // that uses the shared context.
        ctx.setValid(true);
	} else {

// Defines the SMARTRENDERER object holding the sync-failure and item-modified messages, escaped
// for double-quoted JavaScript strings, before the editor body is written.
_writeText(response, out,_wl_block73 ,_wl_block73Bytes);
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
_writeText(response, out,_wl_block74 ,_wl_block74Bytes);
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
_writeText(response, out,_wl_block75 ,_wl_block75Bytes);
_writeText(response, out,_wl_block76 ,_wl_block76Bytes);
 // EditScriptHelper writes the script-editing body to the same writer, using the context, the
 // wrapped request and this page id.
 new EditScriptHelper(ctx, request, out, subMenu).display(); 
_writeText(response, out,_wl_block77 ,_wl_block77Bytes);
_writeText(response, out,_wl_block78 ,_wl_block78Bytes);
_writeText(response, out,_wl_block79 ,_wl_block79Bytes);
_writeText(response, out,_wl_block80 ,_wl_block80Bytes);
_writeText(response, out,_wl_block81 ,_wl_block81Bytes);
	}

	ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

_writeText(response, out,_wl_block82 ,_wl_block82Bytes);

	try {
		// Appends the elapsed server milliseconds to the client-side sPerformance string opened by
		// the block above and records it per page. Failures here are printed and swallowed, so the
		// footer is still written.
		timer.stop(); 
		out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";"); 
		AustinPerformance.update(subMenu, timer.getDiff()); 
	} catch(Throwable t) { 
		t.printStackTrace(); 
	}

_writeText(response, out,_wl_block83 ,_wl_block83Bytes);
// The look's bottom row for this page goes out after the timing script and before the closing body
// and html tags.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
_writeText(response, out,_wl_block84 ,_wl_block84Bytes);
_writeText(response, out,_wl_block85 ,_wl_block85Bytes);
_writeText(response, out,_wl_block86 ,_wl_block86Bytes);
_writeText(response, out,_wl_block87 ,_wl_block87Bytes);
_writeText(response, out,_wl_block88 ,_wl_block88Bytes);
_writeText(response, out,_wl_block89 ,_wl_block89Bytes);
_writeText(response, out,_wl_block90 ,_wl_block90Bytes);
_writeText(response, out,_wl_block91 ,_wl_block91Bytes);
_writeText(response, out,_wl_block92 ,_wl_block92Bytes);
_writeText(response, out,_wl_block93 ,_wl_block93Bytes);
_writeText(response, out,_wl_block94 ,_wl_block94Bytes);
_writeText(response, out,_wl_block95 ,_wl_block95Bytes);

	}
	catch (Throwable th) {
		// Default error output is a script that sends the top window to the static error page.
		String html =
			"<script language=\"JavaScript\">\n" +
			"top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
			"</script>\n";

		try {
			// Only throwables that are not AustinException are logged here.
			if (!(th instanceof AustinException)) {
				Logger.getLogger("jsp.footer").error("Not an AustinException", th);
			}

			// Austin users see the stack trace rendered by UtilBean.showError only when
			// exception_visible is exactly "true"; everyone else gets the redirect script.
			if ("true".equals(Configuration.getValue("exception_visible", ""))
				&& ctx.isAustin())
			{
				CharArrayWriter cArrWriter = new CharArrayWriter(1000);
				PrintWriter writer = new PrintWriter(cArrWriter);
				th.printStackTrace(writer);
				html = UtilBean.showError(ctx, cArrWriter.toString());
				writer.close();
			}
		 } catch (Throwable e) {
		 } finally {
			// In the finally, so the chosen html is printed even if logging or stack-trace
			// rendering throws.
			out.println(html);
		}

	}
	finally {
		// Order: clean up the page's database state, end the page timer, open a transaction, dump
		// the performance log, commit. The dump runs inside that transaction, so the commit and
		// the rollback on failure both cover it.
		try {
			ctx.getDBContext().cleanUp();

			ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();
			ctx.getDBContext().commit();
		} catch (Throwable th2) {
			// On any failure the transaction is rolled back and logged, and rendering goes on to
			// the forward check.
			ctx.getDBContext().rollback();
			th2.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback", th2);
		} finally {
			// cleanUp runs again after either outcome, releasing what the commit or rollback left
			// in the database context.
			ctx.getDBContext().cleanUp();
		}

		// Pairs with registerJSP at the start of the inner try; it runs whether the page succeeded
		// or failed.
		FuzaoThread.unregisterThread();
	}

	// A forward URL set during rendering, for example by EditScriptHelper, replaces the page
	// output; the login URL stored earlier never reaches here, because that path returns before
	// this point.
	if (null != ctx &&
			null != ctx.getGUIContext() &&
			ctx.getGUIContext().isJSPForwardSet()) {

		StringBuffer stBuffer = new StringBuffer("");
		HashMap hMap = ctx.getGUIContext().getJSPForwardParams();
		// Builds a query string from the forward parameters in HashMap iteration order: {a=1, b=2}
		// can give "?a=1&b=2". An empty or null map adds nothing.
		if (null != hMap && hMap.size() > 0) {
			int count = 0;
			String skey = null;
			String sval = null;
			Set set = hMap.entrySet();
			Map.Entry entry = null;
			Iterator itr = set.iterator();
			while (itr.hasNext()) {
				entry = (Map.Entry) itr.next();
				skey = (String) entry.getKey();
				sval = (String) entry.getValue();
				
				if (count == 0) {
					stBuffer.append("?" + skey + "=" + sval + "");
				} else {
					stBuffer.append("&" + skey + "=" + sval + "");
				}
				count = count + 1;
			}
		}
		String requestStr = stBuffer.toString();
		// The query string is encoded to UTF-8 bytes and decoded again as ISO8859-1, so each byte
		// becomes one character before being appended to the forward URL.
		String forwardURL =
			ctx.getGUIContext().getJSPForwardURL() +
			(new String(requestStr.getBytes("UTF-8"), "ISO8859-1"));
		// Clears the stored URL before forwarding, so later requests with the same context do not
		// forward again.
		ctx.getGUIContext().setJSPForwardURL(null);
		// Discards the buffered page output so the forward target writes onto an empty response.
		out.clear();
		pageContext.forward(forwardURL);
		return;	
	}	

_writeText(response, out,_wl_block96 ,_wl_block96Bytes);
_writeText(response, out,_wl_block97 ,_wl_block97Bytes);
_writeText(response, out,_wl_block98 ,_wl_block98Bytes);

	} catch( Throwable _ee ) { 
		// Pops nested body writers until out is the page's original writer, then lets the page
		// context report the exception.
		while (out != null && out != _originalOut)
			out = pageContext.popBody(); 
		((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(_ee);
	}
}
}
