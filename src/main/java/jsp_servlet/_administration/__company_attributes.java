/*
 * Serves the company attributes administration page. It writes fixed HTML text blocks with values
 * computed for each request in between, and on a post with doit=submit_changes it saves the
 * currency and localization tables before showing them again. _jspService does all the work.
 * _writeText, _hasEncodingChanged and _getBytes decide whether each fixed block goes out as
 * pre-encoded ISO8859_1 bytes or as text, and the two stale checks report whether the page or its
 * included fragments changed. A request runs in order through: session context lookup, login
 * forward, privilege check, page header, body or warning, footer timing, then a finally block that
 * commits the performance log; a forward URL left in the GUI context is followed only after all of
 * that.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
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
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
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

public final class __company_attributes extends JspBase implements StaleIndicator {

	/**
	 * Page identifier that drives almost everything below: the page URL and id, the privilege
	 * lookup, the menu and breadcrumb, the performance log labels, the activity log row and the
	 * server-time statistic. It is static and not final, so one value is shared by every request
	 * this class serves.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_ADM_COMPANY_ATTRIBUTES;
	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/company_attributes.jsp#1 $";
	static final String cvsTagName = "$Name$";

	/**
	 * Starts true and is shared by all blocks. _getBytes sets it to false if the ISO8859_1
	 * encoding is not available, and from then on _writeText prints text instead of writing the
	 * byte arrays.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Charset used to pre-encode every text block at class load; its name is also one of the
	 * response encodings that _hasEncodingChanged accepts as compatible.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

	/**
	 * Each fixed text block is paired with its bytes in _WL_ORIGINAL_ENCODING, computed once in
	 * the static initializer, so compatible responses skip re-encoding the same markup on every
	 * request. This first block is a legal notice sent to the browser as an HTML comment.
	 */
	private final static String _wl_block0 ="<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n-->\n\n";
	private static final byte _wl_block0Bytes[] = _getBytes( _wl_block0 );

	private final static String _wl_block1 ="\n";
	private final static byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

	private final static String _wl_block2 ="\n";
	private final static byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

	private final static String _wl_block3 ="\n";
	private final static byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

	private final static String _wl_block4 ="\n";
	private final static byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

	private final static String _wl_block5 ="\n";
	private final static byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

	private final static String _wl_block6 ="\n";
	private final static byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

	private final static String _wl_block7 ="\n";
	private final static byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

	private final static String _wl_block8 ="\n\n";
	private final static byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

	private final static String _wl_block9 ="\n";
	private final static byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

	private final static String _wl_block10 ="\n\n";
	private final static byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

	private final static String _wl_block11 ="\n";
	private final static byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

	private final static String _wl_block12 ="\n\n\n\n";
	private final static byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

	private final static String _wl_block13 ="\n";
	private final static byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

	private final static String _wl_block14 ="\n";
	private final static byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

	private final static String _wl_block15 ="\n";
	private final static byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

	private final static String _wl_block16 ="\n";
	private final static byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

	private final static String _wl_block17 ="\n";
	private final static byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

	private final static String _wl_block18 ="\n";
	private final static byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

	private final static String _wl_block19 ="\n";
	private final static byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

	private final static String _wl_block20 ="\n";
	private final static byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

	private final static String _wl_block21 ="\n";
	private final static byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

	private final static String _wl_block22 ="\n\n";
	private final static byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

	private final static String _wl_block23 ="\n\n";
	private final static byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

	private final static String _wl_block24 ="\n";
	private final static byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

	private final static String _wl_block25 ="\n";
	private final static byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

	private final static String _wl_block26 ="\n";
	private final static byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

	private final static String _wl_block27 ="\n";
	private final static byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

	private final static String _wl_block28 ="\n\n";
	private final static byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

	private final static String _wl_block29 ="\n";
	private final static byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

	private final static String _wl_block30 ="\n";
	private final static byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

	private final static String _wl_block31 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n";
	private static final byte _wl_block31Bytes[] = _getBytes( _wl_block31 );

	private final static String _wl_block32 ="\n";
	private final static byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

	private final static String _wl_block33 ="\n";
	private final static byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

	private final static String _wl_block34 ="\n";
	private final static byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

	private final static String _wl_block35 ="\n";
	private final static byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

	private final static String _wl_block36 ="\n";
	private final static byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

	private final static String _wl_block37 ="\n";
	private final static byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

	private final static String _wl_block38 ="\n";
	private final static byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

	private final static String _wl_block39 ="\n";
	private final static byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

	private final static String _wl_block40 ="\n";
	private final static byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

	private final static String _wl_block41 ="\n";
	private final static byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

	private final static String _wl_block42 ="\n";
	private final static byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

	private final static String _wl_block43 ="\n";
	private final static byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

	private final static String _wl_block44 ="\n";
	private final static byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

	private final static String _wl_block45 ="\n";
	private final static byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

	private final static String _wl_block46 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
	private static final byte _wl_block46Bytes[] = _getBytes( _wl_block46 );

	private final static String _wl_block47 ="\n";
	private final static byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

	private final static String _wl_block48 ="\n";
	private final static byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

	/**
	 * The popup script is split in two at the td tag so the optional font style held in seTitle
	 * can be printed inside the cell's attributes before the fixed style attribute in block 50.
	 */
	private final static String _wl_block49 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte _wl_block49Bytes[] = _getBytes( _wl_block49 );

	private final static String _wl_block50 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte _wl_block50Bytes[] = _getBytes( _wl_block50 );

	private final static String _wl_block51 ="\n\n<html ";
	private static final byte _wl_block51Bytes[] = _getBytes( _wl_block51 );

	/**
	 * Written only between block 51 and block 53, and only when the locale context reports a
	 * bidirectional region, so the html element gets a right-to-left direction.
	 */
	private final static String _wl_block52 =" dir=\"RTL\" ";
	private static final byte _wl_block52Bytes[] = _getBytes( _wl_block52 );

	private final static String _wl_block53 =">\n<head>\n<title>";
	private static final byte _wl_block53Bytes[] = _getBytes( _wl_block53 );

	private final static String _wl_block54 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte _wl_block54Bytes[] = _getBytes( _wl_block54 );

	private final static String _wl_block55 ="\">\n\n";
	private static final byte _wl_block55Bytes[] = _getBytes( _wl_block55 );

	private final static String _wl_block56 ="\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte _wl_block56Bytes[] = _getBytes( _wl_block56 );

	private final static String _wl_block57 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte _wl_block57Bytes[] = _getBytes( _wl_block57 );

	private final static String _wl_block58 ="\n\n";
	private final static byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

	private final static String _wl_block59 ="\n\n";
	private final static byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

	private final static String _wl_block60 ="\n\n";
	private final static byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

	/**
	 * The session-timeout script is split into blocks 61 to 71 because the timeout threshold in
	 * milliseconds and the localized warning text are printed between them; the block order must
	 * match the print calls in _jspService.
	 */
	private final static String _wl_block61 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte _wl_block61Bytes[] = _getBytes( _wl_block61 );

	private final static String _wl_block62 =")\n        {\n            if (window.confirm(\"";
	private static final byte _wl_block62Bytes[] = _getBytes( _wl_block62 );

	private final static String _wl_block63 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte _wl_block63Bytes[] = _getBytes( _wl_block63 );

	private final static String _wl_block64 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte _wl_block64Bytes[] = _getBytes( _wl_block64 );

	private final static String _wl_block65 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte _wl_block65Bytes[] = _getBytes( _wl_block65 );

	private final static String _wl_block66 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte _wl_block66Bytes[] = _getBytes( _wl_block66 );

	private final static String _wl_block67 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte _wl_block67Bytes[] = _getBytes( _wl_block67 );

	private final static String _wl_block68 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte _wl_block68Bytes[] = _getBytes( _wl_block68 );

	private final static String _wl_block69 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte _wl_block69Bytes[] = _getBytes( _wl_block69 );

	private final static String _wl_block70 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte _wl_block70Bytes[] = _getBytes( _wl_block70 );

	private final static String _wl_block71 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte _wl_block71Bytes[] = _getBytes( _wl_block71 );

	private final static String _wl_block72 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte _wl_block72Bytes[] = _getBytes( _wl_block72 );

	private final static String _wl_block73 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte _wl_block73Bytes[] = _getBytes( _wl_block73 );

	/**
	 * Blocks 74 to 77 form the bookmark script; the page id, the numeric page identifier and the
	 * escaped link markup are printed into the quoted slots between them.
	 */
	private final static String _wl_block74 ="\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte _wl_block74Bytes[] = _getBytes( _wl_block74 );

	private final static String _wl_block75 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte _wl_block75Bytes[] = _getBytes( _wl_block75 );

	private final static String _wl_block76 ="', '";
	private static final byte _wl_block76Bytes[] = _getBytes( _wl_block76 );

	private final static String _wl_block77 ="');\n           }\n        }\n    }\n";
	private static final byte _wl_block77Bytes[] = _getBytes( _wl_block77 );

	private final static String _wl_block78 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte _wl_block78Bytes[] = _getBytes( _wl_block78 );

	private final static String _wl_block79 ="\";\n    }\n}\n\n</script>\n\n";
	private static final byte _wl_block79Bytes[] = _getBytes( _wl_block79 );

	private final static String _wl_block80 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte _wl_block80Bytes[] = _getBytes( _wl_block80 );

	private final static String _wl_block81 ="\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte _wl_block81Bytes[] = _getBytes( _wl_block81 );

	private final static String _wl_block82 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte _wl_block82Bytes[] = _getBytes( _wl_block82 );

	private final static String _wl_block83 ="\n\n<!--i18n_begin-->\n\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n<!--i18n_end-->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n\n\n<script language=\"JavaScript\">\nfunction submit_edit_company_attributes()\n{\n    var f = document.edit_company_attributes;\n\n    f.doit.value = \"submit_changes\";\n    f.submit();\n\n}\n\n</script>\n";
	private static final byte _wl_block83Bytes[] = _getBytes( _wl_block83 );

	/**
	 * Opening of the edit form, split so the form name and the post-back URL can be printed into
	 * it; block 86 ends with onsubmit returning false, so the form submits only through the script
	 * function that sets doit first.
	 */
	private final static String _wl_block84 ="\n<form method=post name='";
	private static final byte _wl_block84Bytes[] = _getBytes( _wl_block84 );

	private final static String _wl_block85 ="' action='";
	private static final byte _wl_block85Bytes[] = _getBytes( _wl_block85 );

	private final static String _wl_block86 ="' onsubmit='return false'>\n<input type=hidden name=doit >\n";
	private static final byte _wl_block86Bytes[] = _getBytes( _wl_block86 );

	private final static String _wl_block87 ="\n\n</form>\n";
	private static final byte _wl_block87Bytes[] = _getBytes( _wl_block87 );

	private final static String _wl_block88 ="\n";
	private final static byte[] _wl_block88Bytes = _getBytes( _wl_block88 );

	private final static String _wl_block89 ="\n";
	private final static byte[] _wl_block89Bytes = _getBytes( _wl_block89 );

	private final static String _wl_block90 ="\n";
	private final static byte[] _wl_block90Bytes = _getBytes( _wl_block90 );

	private final static String _wl_block91 ="\n\n\n<!-- start footer -->\n\n";
	private static final byte _wl_block91Bytes[] = _getBytes( _wl_block91 );

	private final static String _wl_block92 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte _wl_block92Bytes[] = _getBytes( _wl_block92 );

	private final static String _wl_block93 ="\n// alert(sPerformance);\n</script>\n\n";
	private static final byte _wl_block93Bytes[] = _getBytes( _wl_block93 );

	private final static String _wl_block94 ="       \n\n</body>\n</html>\n";
	private static final byte _wl_block94Bytes[] = _getBytes( _wl_block94 );

	private final static String _wl_block95 ="\n";
	private final static byte[] _wl_block95Bytes = _getBytes( _wl_block95 );

	private final static String _wl_block96 ="\n";
	private final static byte[] _wl_block96Bytes = _getBytes( _wl_block96 );

	private final static String _wl_block97 ="\n";
	private final static byte[] _wl_block97Bytes = _getBytes( _wl_block97 );

	private final static String _wl_block98 ="\n";
	private final static byte[] _wl_block98Bytes = _getBytes( _wl_block98 );

	private final static String _wl_block99 ="\n";
	private final static byte[] _wl_block99Bytes = _getBytes( _wl_block99 );

	private final static String _wl_block100 ="\n";
	private final static byte[] _wl_block100Bytes = _getBytes( _wl_block100 );

	private final static String _wl_block101 ="\n";
	private final static byte[] _wl_block101Bytes = _getBytes( _wl_block101 );

	private final static String _wl_block102 ="\n";
	private final static byte[] _wl_block102Bytes = _getBytes( _wl_block102 );

	private final static String _wl_block103 ="\n";
	private final static byte[] _wl_block103Bytes = _getBytes( _wl_block103 );

	private final static String _wl_block104 ="\n\n";
	private final static byte[] _wl_block104Bytes = _getBytes( _wl_block104 );

	private final static String _wl_block105 ="\n";
	private final static byte[] _wl_block105Bytes = _getBytes( _wl_block105 );

	private final static String _wl_block106 ="\n";
	private final static byte[] _wl_block106Bytes = _getBytes( _wl_block106 );

	private final static String _wl_block107 ="\n";
	private final static byte[] _wl_block107Bytes = _getBytes( _wl_block107 );

	private final static String _wl_block108 ="\n                                                            ";
	private final static byte[] _wl_block108Bytes = _getBytes( _wl_block108 );


    /**
     * Asks the servlet context, cast to StaleChecker, whether the page or any of its five included
     * fragments is stale, checking them in turn and returning true at the first stale one; false
     * means none are. The cast assumes the container's servlet context implements StaleChecker.
     */
    public boolean _isStale() {
        StaleChecker sci =
            (StaleChecker)getServletConfig().getServletContext();

        if (sci.isResourceStale("/administration/company_attributes.jsp",1182479422000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        if (sci.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        if (sci.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        if (sci.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        if (sci.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        if (sci.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        return false;
    }

    /**
     * Same six checks as _isStale, but static and against a checker supplied by the caller, so
     * staleness can be tested without an instance; both lists must name the same resources with
     * the same arguments or the two answers can differ.
     */
    public static boolean _staticIsStale(StaleChecker sci) {

        if (sci.isResourceStale("/administration/company_attributes.jsp",1182479422000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        if (sci.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        if (sci.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        if (sci.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        if (sci.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        if (sci.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0","America/Los_Angeles")) {
            return true;
    }
        return false;
    }
    /**
     * Writes a fixed block by the fastest route that still gives correct output. When pre-encoding
     * worked and the response charset matches ISO8859_1, the ready bytes go through the
     * ByteWriter; otherwise the text is printed and the writer encodes it in the response charset.
     * The cast assumes the page writer is a ByteWriter whenever the first branch is taken.
     */
    private static void _writeText( ServletResponse response, JspWriter writer, String text, byte[] bytes ) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
            ((ByteWriter)writer).write( bytes, text );
        } else {
                writer.print( text );
       }
    }
    /**
     * Returns false only for the four encoding names whose bytes match the pre-encoded blocks; any
     * other name, including null or a UTF-8 charset set through setContentType, returns true and
     * forces text output. For example, with charset UTF-8 every _writeText call takes the print
     * branch.
     */
    private static boolean _hasEncodingChanged(ServletResponse response) {
        String currentEnc = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEnc) || "Cp1252".equals(currentEnc) || "ISO8859_1".equals(currentEnc) || "ASCII".equals(currentEnc))
            return false;
        if ("ISO8859_1".equals(currentEnc))
            return false;
        return true;
    }
    /**
     * Encodes one block at class load. If the charset is not supported, the shared flag is cleared
     * and null is returned; the null array is never written, because the cleared flag sends every
     * later _writeText call to the print branch.
     */
    private static byte[] _getBytes( String s ) {
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch( UnsupportedEncodingException uee ) {
           _WL_ENCODED_BYTES_OK = false;
           return null;
        }
    }


    /**
     * Handles one request from start to end. The outer try makes any Throwable go to the
     * container's page exception handling. The inner try around the page body turns errors into a
     * redirect script, and its finally always closes the performance log, commits and unregisters
     * the thread.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

        getServletConfig().getServletContext();
        JspFactory __jspxFactory = JspFactory.getDefaultFactory();
		// Creates a page context with a session, an 8192-byte buffer and auto flush. The buffer
		// matters: the out.clear() calls before the two forwards work only while nothing has been
		// flushed, so output written before a forward must stay within the buffer.
		PageContext pageContext = __jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			JspWriter jspOut = pageContext.getOut();
			JspWriter out = jspOut;
			// Passing true creates a session when none exists, so the context lookup below always
			// has a session to store into.
			HttpSession session = request.getSession(true);
        try {
_writeText( response, jspOut, "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n-->\n\n", _wl_block0Bytes );
_writeText( response, jspOut, "\n", _wl_block1Bytes );
_writeText( response, jspOut, "\n", _wl_block2Bytes );
_writeText( response, jspOut, "\n", _wl_block3Bytes );
_writeText( response, jspOut, "\n", _wl_block4Bytes );
_writeText( response, jspOut, "\n", _wl_block5Bytes );
_writeText( response, jspOut, "\n", _wl_block6Bytes );
_writeText( response, jspOut, "\n", _wl_block7Bytes );
_writeText( response, jspOut, "\n\n", _wl_block8Bytes );
_writeText( response, jspOut, "\n", _wl_block9Bytes );
_writeText( response, jspOut, "\n\n", _wl_block10Bytes );
_writeText( response, jspOut, "\n", _wl_block11Bytes );
_writeText( response, jspOut, "\n\n\n\n", _wl_block12Bytes );
_writeText( response, jspOut, "\n", _wl_block13Bytes );
_writeText( response, jspOut, "\n", _wl_block14Bytes );
_writeText( response, jspOut, "\n", _wl_block15Bytes );
_writeText( response, jspOut, "\n", _wl_block16Bytes );
_writeText( response, jspOut, "\n", _wl_block17Bytes );
_writeText( response, jspOut, "\n", _wl_block18Bytes );
_writeText( response, jspOut, "\n", _wl_block19Bytes );
_writeText( response, jspOut, "\n", _wl_block20Bytes );
_writeText( response, jspOut, "\n", _wl_block21Bytes );

   	// These three headers together stop browsers and proxies from reusing a cached copy, so each
   	// visit re-runs the privilege check and shows current table contents.
   	response.setHeader("Pragma", "no-cache");
   	response.setHeader("Expires", "-1");
   	response.setHeader("Cache-Control", "no-cache");


_writeText( response, jspOut, "\n\n", _wl_block22Bytes );
_writeText( response, jspOut, "\n\n", _wl_block23Bytes );

    // Set MIME type and charset
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

    // session-wide context used by the page


_writeText( response, jspOut, "\n", _wl_block24Bytes );

	// The context object is stored per session under the key ctx and carries security, GUI,
	// locale, database and performance state across all of this user's requests.
	AustinContext ctx = null;
	ctx = (AustinContext)session.getAttribute( "ctx" );

	if (ctx == null)
	{
		// Double-checked creation: the lock on the session makes concurrent first requests of one
		// session agree on a single context, and the second read inside the lock picks up a
		// context that another thread stored while this one waited.
		synchronized(session)
		{
			ctx = (AustinContext)session.getAttribute( "ctx" );

			if (ctx == null)
			{
				ctx = new AustinContext();
				session.setAttribute( "ctx", ctx );
			}
		}
	}



_writeText( response, jspOut, "\n", _wl_block25Bytes );


	// From here on every parameter read, the login initialization and the forward URL go through
	// the wrapped request, not the container's original object.
	request = new FuzaoRequest( request );

	// A login parameter present on the request makes the context initialize itself from the
	// request before the validity check, so a login post and the first page view can happen in one
	// request.
	String trigoLogin = StringUtils.checkString( request.getParameter("trigo_login"), null );

	if (trigoLogin != null)
	{
		ctx.initializeContextFromRequest( request );
	}

	if ( ctx.getSecurityContext().isValid() == false )
	{
		StringBuffer startPage = null;
		// A return address is kept only for the secure invoker page or a login request. For a
		// request to /administration/company_attributes.jsp with query a=1 it becomes
		// /administration/company_attributes.jsp?a=1; with no query string, getQueryString returns
		// null and StringBuffer appends the text null. In every other case the forward URL is set
		// to null.
		if( (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || ( trigoLogin != null) )
		{
		  	startPage = new StringBuffer("");
			startPage.append(request.getRequestURI())
				.append("?")
				.append(request.getQueryString());
		}

		// Set page to forward to after login
		ctx.getGUIContext().setJSPForwardURL( (startPage != null) ? startPage.toString() : null );



_writeText( response, jspOut, "\n", _wl_block26Bytes );


		// Drops the markup buffered so far so the login page starts on an empty response, then
		// forwards. The return skips the rest of the page and also the finally block below,
		// because that try only begins after this check.
		out.clear();
		pageContext.forward( weblogic.utils.StringUtils.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN) ) );
		return;
	}


// Everything from here to the footer runs inside this try. Its catch swaps the page for an error
// script, and its finally closes the performance log and database context even when the page body
// fails.
try{

	// Ties the current thread to this page's URL; FuzaoThread.unregisterThread in the finally
	// block at the end of this try undoes it.
	FuzaoThread.registerJSP( ctx.getPageURL(subMenu) );

	// Resets the performance log, then opens the outer span named Page:: plus the page URL; the
	// finally block ends it, with the header and body spans nested inside it.
	ctx.getPerfLog().reset();
	ctx.getPerfLog().begin( "Page::" + ctx.getPageURL(subMenu) );

	boolean invalid = false;

	// Access is denied when the page is not one of the listed exempt pages and the security
	// context lacks the action whose name is the page id plus __view; for a page id of X, the
	// action looked up is X__view.
	if ( (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
		(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
		(!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")))
	  && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
	  && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
	  && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
	  && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
		))
	{
		invalid = true;
	}

	// Also denied when the page is flagged as restricted to ctx.isAustin() users and the current
	// user is not one. A denial only marks the context invalid, and pages whose id starts with
	// HELP_ are never marked: for HELP_ADMIN, indexOf returns 0 and the branch is skipped.
	if ( invalid ||
		(( ctx.getPageAustinOnlyFlag(subMenu) ) && !ctx.isAustin()) )
	{
		if(ctx.getPageId(subMenu).indexOf("HELP_")!=0){
			ctx.setValid(false);
		}
	}

	ctx.getGUIContext().setCurrentSubMenu(subMenu);

	// Effective company of the session; it is used below as the company written to the activity
	// log for users for whom ctx.isAustin() is true.
	int companyId = ctx.getCompanyId(); // current effective company



_writeText( response, jspOut, "\n\n", _wl_block28Bytes );
_writeText( response, jspOut, "\n", _wl_block29Bytes );
_writeText( response, jspOut, "\n", _wl_block30Bytes );
_writeText( response, jspOut, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n", _wl_block31Bytes );
_writeText( response, jspOut, "\n", _wl_block32Bytes );
_writeText( response, jspOut, "\n", _wl_block33Bytes );
_writeText( response, jspOut, "\n", _wl_block34Bytes );
_writeText( response, jspOut, "\n", _wl_block35Bytes );
_writeText( response, jspOut, "\n", _wl_block36Bytes );
_writeText( response, jspOut, "\n", _wl_block37Bytes );
_writeText( response, jspOut, "\n", _wl_block38Bytes );
_writeText( response, jspOut, "\n", _wl_block39Bytes );
_writeText( response, jspOut, "\n", _wl_block40Bytes );
_writeText( response, jspOut, "\n", _wl_block41Bytes );
_writeText( response, jspOut, "\n", _wl_block42Bytes );
_writeText( response, jspOut, "\n", _wl_block43Bytes );
_writeText( response, jspOut, "\n", _wl_block44Bytes );
_writeText( response, jspOut, "\n", _wl_block45Bytes );
_writeText( response, jspOut, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", _wl_block46Bytes );
_writeText( response, jspOut, "\n", _wl_block47Bytes );
_writeText( response, jspOut, "\n", _wl_block48Bytes );

    // Empty unless the configuration value GB18030_enabled is on (the default is off); when on, a
    // font-family style attribute is printed into the popup cell built by the script below.
    String seTitle = "";
    if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
    {
        seTitle = "style=\"font-family:宋体-18030\"";
    }



_writeText( response, jspOut, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block49Bytes );
out.print( String.valueOf(seTitle) );
_writeText( response, jspOut, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block50Bytes );


		// Server-side timer for the page; it is stopped near the footer, and its getDiff value is
		// printed into the client performance string and passed to AustinPerformance.update.
		AustinTimer timer = new AustinTimer();
		String strLocale = "";
		String strCountry = "";
		String strLanguage = "";
		String strVariant = "";

		// Splits the locale parameter on underscores into language, country and variant. For
		// en_US_WIN that gives en, US and WIN; for fr it gives fr with an empty country and
		// variant. StringTokenizer skips empty tokens, so en__X gives country X, and an empty
		// parameter gives a locale with all three parts empty.
		if (null != request.getParameter("locale")){
			//we need to set country,locale,variant
			strLocale = request.getParameter("locale");
			//get the variable values and check them
			StringTokenizer  st = new StringTokenizer(strLocale, "_");

			if (st.hasMoreTokens())
			{
				strLanguage  = st.nextToken(); // language
				if(st.hasMoreTokens())
				{
					strCountry = st.nextToken(); // country

					if(st.hasMoreTokens()){
						strVariant = st.nextToken(); // variant
					}
				}
			}
			Locale locale = new Locale(strLanguage,strCountry,strVariant);
			// Stored in the session-scoped locale context, so the chosen locale stays in force for
			// later requests of this session, not only this one.
			ctx.getLocaleContext().setLocale(locale);
		}

		// log the user's page visit when activity logging is enabled
		int subMenuLog = (1 & ctx.getSecurityContext().getLogFlag());
		// Only the lowest bit of the user's log flag is tested: a flag of 3 gives 1 and the visit
		// is logged, while a flag of 2 gives 0 and nothing is written.
		if (subMenuLog == 1)
		{
			int userId = ctx.getSecurityContext().getUserId();
			int logCompanyId = 0;

			// Users for whom ctx.isAustin() is true are logged against the effective company they
			// are working in; others are logged against the company of their own security context.
			logCompanyId = (ctx.isAustin() == true) ? companyId : ctx.getSecurityContext().getCompanyId();

			// Inserts one activity row per logged page view, holding the user, the company chosen
			// above, this page's identifier and the current time.
			GenSecLogUseractivityTable.insert( ctx,
					 new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date() ));
		}

		// set the main menu identifier to this page identifier...
		ctx.getLocalContext().setPage(subMenu);
		// Opens the header span, which ends after the breadcrumb and hidden inputs are written and
		// before the body span begins.
		ctx.getPerfLog().begin( "Page::Header::" + ctx.getPageURL(subMenu) );

		// Rebuilds the session's look from the display_look parameter before any stylesheet or
		// paragraph markup is produced, so this page already renders in the new look.
		if (null != request.getParameter("display_look"))
		{
			ctx.getGUIContext().buildLook(request.getParameter("display_look"));
		}


_writeText( response, jspOut, "\n\n<html ", _wl_block51Bytes );
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
_writeText( response, jspOut,  " dir=\"RTL\" ", _wl_block52Bytes );
 }
_writeText( response, jspOut, ">\n<head>\n<title>", _wl_block53Bytes );
// The title, head font, look stylesheet and application font below are all printed unescaped into
// the head, in the order shown, between the fixed blocks.
out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) );
_writeText( response, jspOut, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block54Bytes );
out.print( String.valueOf(Const.CHARSET_VALUE) );
_writeText( response, jspOut, "\">\n\n", _wl_block55Bytes );
out.print( String.valueOf(UtilBean.getHeadFont()) );
_writeText( response, jspOut, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block56Bytes );
_writeText( response, jspOut, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block57Bytes );
_writeText( response, jspOut, "\n\n", _wl_block58Bytes );
out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
_writeText( response, jspOut, "\n\n", _wl_block59Bytes );
out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
_writeText( response, jspOut, "\n\n", _wl_block60Bytes );

		// The inactivity interval is read in seconds, defaulting to 1800 when the setting is
		// missing or not an integer, and the warning lead time is one sixth of it. With 1800, the
		// warning is 300 seconds, the threshold printed below is (1800 - 300) * 1000 = 1500000 ms,
		// and the message receives 300 / 60 = 5 minutes. Integer division matters: an interval of
		// 100 gives a 16-second lead and a 0-minute message.
		int intMaxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
		int intMaxInactiveIntervalWarning = intMaxInactiveInterval/6; // warn one sixth of the interval before timeout

_writeText( response, jspOut, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block61Bytes );
// The client compares time since its last post to this threshold in milliseconds; the same
// expression is printed at each slot of the script, so all checks and timers use one value.
out.print( String.valueOf((intMaxInactiveInterval-intMaxInactiveIntervalWarning) * 1000) );
_writeText( response, jspOut, ")\n        {\n            if (window.confirm(\"", _wl_block62Bytes );
// The timeout warning receives the lead time in whole minutes as a string argument; the same text
// is used in both the in-page confirm and the popup confirm.
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {intMaxInactiveIntervalWarning/60+""})) );
_writeText( response, jspOut, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block63Bytes );
out.print( String.valueOf((intMaxInactiveInterval-intMaxInactiveIntervalWarning) * 1000) );
_writeText( response, jspOut, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block64Bytes );
// When the threshold is not reached yet, the script re-schedules itself for the remaining time,
// the threshold minus the time since the last post, so the check fires right when the threshold is
// reached.
out.print( String.valueOf((intMaxInactiveInterval-intMaxInactiveIntervalWarning) * 1000) );
_writeText( response, jspOut, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block65Bytes );
out.print( String.valueOf((intMaxInactiveInterval-intMaxInactiveIntervalWarning) * 1000) );
// In the popup variant, a small window centred on the screen holds its own form and confirm, and
// after submitting it asks the opener to schedule the next check with the full threshold.
_writeText( response, jspOut, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block66Bytes );
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {intMaxInactiveIntervalWarning/60+""})) );
_writeText( response, jspOut, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block67Bytes );
out.print( String.valueOf((intMaxInactiveInterval-intMaxInactiveIntervalWarning) * 1000) );
_writeText( response, jspOut, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block68Bytes );
out.print( String.valueOf((intMaxInactiveInterval-intMaxInactiveIntervalWarning) * 1000) );
// For IE4 the reset form targets a hidden zero-size iframe, so confirming the warning refreshes
// the session without replacing the visible page; other browsers use the popup variant instead.
_writeText( response, jspOut, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block69Bytes );
out.print( String.valueOf((intMaxInactiveInterval-intMaxInactiveIntervalWarning) * 1000) );
_writeText( response, jspOut, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block70Bytes );
out.print( String.valueOf((intMaxInactiveInterval-intMaxInactiveIntervalWarning) * 1000) );
_writeText( response, jspOut, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block71Bytes );
// Toolbar positioning markup for this session, printed just before the dock bar script and the
// closing of the head.
out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
_writeText( response, jspOut, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block72Bytes );


        // Builds the breadcrumb from the current menu up to the root, prepending each ancestor.
        // For page C under B under A: start with C; move to B (which still has a parent), giving B
        // link, separator, C; move to A (no parent, so its getName is used), giving A link,
        // separator, B link, separator, C. Only the current page is plain text; the ancestors are
        // links into rightframe.
        StringBuffer sbStatement = new StringBuffer();
		StringBuffer sbResults = new StringBuffer();

		// menu of this page and its color scheme
		TopMenu2 tm = ctx.getMenu( subMenu );
		// Looks up the colour scheme named by the page's menu; it supplies the separator image
		// placed between breadcrumb entries.
		IColorScheme cs = ctx.getGUIContext().getColorScheme( tm.getColorSchemeName() );

		// breadcrumb table
		sbStatement.append("<table cellspacing=").append(0).append(" cellpadding=")
			.append(1).append(" border=").append(0).append(">").append(" <tr> ");

		// Add the first table row (before beginning recursive stuff)
		sbResults.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
		sbResults.append("<b><font color='#111111'>").append(tm.getMainPageName(ctx)).append("</font></b></td>");

		while ( tm.getParentMenu() != null ) {
			// move up to the parent menu
			tm = tm.getParentMenu();

			String strMenuName = (tm.getParentMenu() == null) ? tm.getName() : tm.getMainPageName(ctx);

			// prepend the parent entry and a separator
			StringBuffer sbTemp = sbResults; sbResults = new StringBuffer();
			sbResults.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='").append(ctx.getPageURL(tm.getMainPageId())).append("'><b><font color='#111111'>")
				.append( strMenuName ).append("</font></b></a></td>");
			sbResults.append("<td valign='middle'>").append(cs.getSeparatorImgTag(ctx)).append("</td>");
			sbResults.append( sbTemp );
		}
		sbStatement.append( sbResults );
		sbStatement.append("</tr></table>");


_writeText( response, jspOut, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block73Bytes );

	// Pages with the add flag register themselves as a bookmark link. The title markup is escaped
	// for JavaScript because it is printed inside a single-quoted script string.
	if(ctx.getPageAddFlag(subMenu))
	{
	  StringBuffer sbTitle = new StringBuffer();
	  sbTitle.append("<a class=popupMenu target=rightframe href=\"").append(ctx.getPageURL(subMenu)).append("\">")
		 .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
		 .append(ctx.getPageTitle(subMenu)).append("</td></a>");

_writeText( response, jspOut, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block74Bytes );
out.print( String.valueOf(ctx.getPageId(subMenu)) );
// Walks top.frames[0].frames[0].frames[0] and checks each level and LastVisitedModule.instance for
// null, so the script does nothing when the page is not shown inside the expected frame set.
_writeText( response, jspOut, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block75Bytes );
out.print( String.valueOf(subMenu) );
_writeText( response, jspOut, "', '", _wl_block76Bytes );
out.print( String.valueOf(StringUtils.escapeForJS(sbTitle.toString())) );
_writeText( response, jspOut, "');\n           }\n        }\n    }\n", _wl_block77Bytes );
	}

// Copies the breadcrumb markup into the parent window's path_of_active_page element when that
// element exists; the markup is printed into a double-quoted script string.
_writeText( response, jspOut, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block78Bytes );
out.print( String.valueOf(sbStatement.toString()) );
_writeText( response, jspOut, "\";\n    }\n}\n\n</script>\n\n", _wl_block79Bytes );
// The page identifier and page id are printed as hidden inputs before the form opens, so they are
// not part of the edit form's post.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

		// Closes the header span and opens the body span, which is closed after the body or the
		// warning, before the footer.
		ctx.getPerfLog().end( "Page::Header::" + ctx.getPageURL(subMenu) );
		ctx.getPerfLog().begin( "Page::Body::" + ctx.getPageURL(subMenu) );

		// A context marked invalid by the privilege checks gets a warning paragraph in place of
		// the page body. It is then reset to valid because the context lives in the session, and
		// otherwise the flag would carry over to the user's next page.
		if (!ctx.isValid())
		{
			out.println( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1) );
			out.println( ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>" );
			out.println( ctx.getGUIContext().getLook().endParagraph() );
			ctx.setValid(true);
		}
		else {



// Two localized messages are escaped for JavaScript and stored on a smartrenderer object for
// client scripts.
_writeText( response, jspOut, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block80Bytes );
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
_writeText( response, jspOut, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block81Bytes );
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
_writeText( response, jspOut, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block82Bytes );


_writeText( response, jspOut, "\n\n<!--i18n_begin-->\n\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n<!--i18n_end-->\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n\n\n<script language=\"JavaScript\">\nfunction submit_edit_company_attributes()\n{\n    var f = document.edit_company_attributes;\n\n    f.doit.value = \"submit_changes\";\n    f.submit();\n\n}\n\n</script>\n", _wl_block83Bytes );


				// A missing doit defaults to the empty string, so only a post whose doit field was
				// set by submit_edit_company_attributes reaches the save branch.
				String doit = StringUtils.checkString( request.getParameter("doit"), "" );
				StringUtils.checkString( request.getParameter("qq"), "" );

				// The form name must stay in step with the script in block 83: the save button
				// calls submit_ plus this name, and that function reads
				// document.edit_company_attributes.
				String formName = "edit_company_attributes";
				BackLink backLink = new BackLink(request);

				Form form = null;
				// Two buttons: a back link built from the request and a save button whose onClick
				// runs submit_edit_company_attributes and returns false, so the browser does no
				// default submit.
				ButtonList bl = new ButtonList();
				bl.addButton(ctx, backLink);
				bl.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), ctx.getMessage(ResourceList.GENERAL_INFO_SAVE_CHANGES).toString(), "onClick='submit_" + formName + "(); return false'", true, null));


_writeText( response, jspOut, "\n<form method=post name='", _wl_block84Bytes );
out.print( String.valueOf(formName) );
_writeText( response, jspOut, "' action='", _wl_block85Bytes );
// The form posts back to this page's own URL, so saving and showing happen in the same page.
out.print( String.valueOf(Tools.getURL(ctx, subMenu)) );
_writeText( response, jspOut, "' onsubmit='return false'>\n<input type=hidden name=doit >\n", _wl_block86Bytes );


				// Display messages after save button pressed

				if ( "submit_changes".equals( doit ) )
				{
					// Currency changes are applied first. A non-empty returned message names
					// currencies that could not be deleted and is shown as a result, while null or
					// an empty string means nothing failed.
					String currencyErrorMessage = "";
					currencyErrorMessage = LocaleUtils.handleCurrencyTable(ctx, request);

					if ((currencyErrorMessage != null) && ("".equals( currencyErrorMessage ) == false))
					{
						out.println( UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_CURRENCY_COULD_NOT_DELETED, new Object[] { currencyErrorMessage }).toString()) );
					}

					// Localization changes are applied after the currency table, and the success
					// message is printed in every case, also when a currency error was shown just
					// before it.
					LocaleUtils.handleLocalizationTable(ctx, request);
					out.println( UtilBean.showResult(ctx, ctx.getMessage(ResourceList.GENERAL_INFO_ATTRIBUTES_SAVED_SUCCESSFULLY).toString()) );
				}

				// One form object is created after any save and passed to both table builders; its
				// JavaScript validation code is read only after both tables have been displayed.
				form = new Form( ctx, formName );

				out.println( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_COMPANY_SETUP).toString(),-1) );
				out.println( LocaleUtils.displayLocalizationTable(ctx, request, form).displayTable() );
				out.println( LocaleUtils.displayCurrencySymbolTable(ctx, request, form).displayTable() );
				out.println( ctx.getGUIContext().getLook().endParagraph() );

				// output javascript validation code

				out.println( "<script language=\"JavaScript\">\n" );
				// The validation code is wrapped in its own script element, placed after the
				// tables and before the buttons.
				out.println( form.getJSValidationCode() );
				out.println( "</script>\n" );

				// The scroller markup built for this page with the button list comes first, then
				// the buttons themselves.
				out.println( ctx.getGUIContext().getLook().getScroller(subMenu, bl) );
				out.println( bl.toString() );



// Closes the edit form opened by block 84, and ends the body that is written only when the context
// was valid.
_writeText( response, jspOut, "\n\n</form>\n", _wl_block87Bytes );
_writeText( response, jspOut, "\n", _wl_block88Bytes );
_writeText( response, jspOut, "\n", _wl_block89Bytes );
_writeText( response, jspOut, "\n", _wl_block90Bytes );
_writeText( response, jspOut, "\n\n\n<!-- start footer -->\n\n", _wl_block91Bytes );
 	// if valid menu item
		}

		// Closes the body span for both outcomes, the normal body and the no-privilege warning.
		ctx.getPerfLog().end( "Page::Body::" + ctx.getPageURL(subMenu) );



// Starts the client performance string from the time since initialTime, which the earlier head
// scripts set on load.
_writeText( response, jspOut, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block92Bytes );


	// Timing has its own try so a failure while stopping the timer or updating the statistic only
	// prints a stack trace and the footer is still written.
	try
	{
		timer.stop();

		// The server time is added to the client string as JavaScript, inside the script element
		// opened by block 92 and closed by block 93.
		out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

		// record the server time for this page
		AustinPerformance.update( subMenu, timer.getDiff() );


	}catch (Throwable e){
		e.printStackTrace();
	}



_writeText( response, jspOut, "\n// alert(sPerformance);\n</script>\n\n", _wl_block93Bytes );
// Bottom row markup for this page, written just before the body and html close.
out.println(ctx.getGUIContext().getLook().displayBottomRow( subMenu ));



_writeText( response, jspOut, "       \n\n</body>\n</html>\n", _wl_block94Bytes );
_writeText( response, jspOut, "\n", _wl_block95Bytes );
_writeText( response, jspOut, "\n", _wl_block96Bytes );
_writeText( response, jspOut, "\n", _wl_block97Bytes );
_writeText( response, jspOut, "\n", _wl_block98Bytes );
_writeText( response, jspOut, "\n", _wl_block99Bytes );
_writeText( response, jspOut, "\n", _wl_block100Bytes );
_writeText( response, jspOut, "\n", _wl_block101Bytes );
_writeText( response, jspOut, "\n", _wl_block102Bytes );
_writeText( response, jspOut, "\n", _wl_block103Bytes );
_writeText( response, jspOut, "\n\n", _wl_block104Bytes );
_writeText( response, jspOut, "\n", _wl_block105Bytes );


	}catch (Throwable pageError) { 		String errorStr = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
						  "</script>\n";

		// By default the error output is a script that sends the top window to the static error
		// page. When exception_visible is "true" and ctx.isAustin() is true, a formatted stack
		// trace replaces it. The finally prints errorStr even when logging or formatting fails,
		// which the empty catch makes possible.
		try{
			// AustinException failures are not logged here; any other Throwable is logged as an
			// error under jsp.footer with its stack trace.
			if (!(pageError instanceof AustinException)){
				Logger.getLogger("jsp.footer").error("Not an AustinException", pageError);
			}

			if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
			{
				// The trace is collected in memory; 1000 is only the initial capacity, and the
				// writer grows for longer traces.
				CharArrayWriter chrarr = new CharArrayWriter(1000);
				PrintWriter pwrt = new PrintWriter( chrarr );
				pageError.printStackTrace( pwrt );
				errorStr = UtilBean.showError(ctx, chrarr.toString());
				pwrt.close();
			}

		} catch (Throwable ignored) { 		}
		finally {
			out.println(errorStr);
		} 	}
	finally { 		try { 			ctx.getDBContext().cleanUp();
			// Runs for both success and failure: it ends the outer page span, then dumps the
			// performance log inside a transaction that is committed. Any Throwable in these steps
			// leads to rollback and logging, and the database context is cleaned up both before
			// and after the transaction.
			ctx.getPerfLog().end( "Page::" + ctx.getPageURL(subMenu) );

			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();
			ctx.getDBContext().commit();
		} catch (Throwable commitError) {
			ctx.getDBContext().rollback();
			commitError.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback", commitError);
		} finally {
			ctx.getDBContext().cleanUp();
		}
		// Matches the registerJSP call at the start of the try, so the thread is released whether
		// the page body succeeded or failed.
		FuzaoThread.unregisterThread();
	}




	// Page code can ask for a forward by setting a URL in the GUI context; parameters are appended
	// in iteration order, the first after ? and the rest after &. For a map holding a=1 and b=2
	// this gives ?a=1&b=2 or ?b=2&a=1, because HashMap order is not fixed.
	if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
	{
		StringBuffer sb = new StringBuffer("");
		HashMap paramMap = ctx.getGUIContext().getJSPForwardParams();
		if ((null != paramMap) && (paramMap.size() > 0))
		{
			int parmIndex=0;
			Iterator iter = paramMap.entrySet().iterator();
			while (iter.hasNext())
			{
				Map.Entry entry = (Map.Entry) iter.next();
				String parm = (String) entry.getKey();
				String val = (String) entry.getValue();
				if (parmIndex==0 )
					sb.append("?").append(parm).append("=").append(val).append("");
				else {
					sb.append("&").append(parm).append("=").append(val).append("");
				}
				parmIndex++;
			}
		}

		// The query string is encoded as UTF-8 and those bytes are read back as ISO8859-1
		// characters, so each non-ASCII character becomes two or three characters in the path
		// while ASCII stays unchanged.
		String path = ctx.getGUIContext().getJSPForwardURL() + new String(sb.toString().getBytes("UTF-8"), "ISO8859-1");

		// Clears the stored forward URL before forwarding, so it is used once and not again on the
		// session's next request.
		ctx.getGUIContext().setJSPForwardURL(null);

		// The buffered page is dropped before forwarding so only the target page's output is sent;
		// this works only while the 8192-byte buffer has not been flushed.
		out.clear();
		pageContext.forward( path );
		return;
	}


_writeText( response, jspOut, "\n", _wl_block106Bytes );
_writeText( response, jspOut, "\n", _wl_block107Bytes );
_writeText( response, jspOut, "\n                                                            ", _wl_block108Bytes );
        } catch (Throwable pageException){
             // Pops any nested body writers until out is the page writer again, so the container's
             // exception handling writes through the page's own output.
             while ((out != null) && (out != jspOut))
                out = pageContext.popBody();
            ((PageContextImpl)pageContext).handlePageException( pageException );
        }
    }
}
