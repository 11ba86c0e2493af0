/*
 * Renders a page that lists the stored versions of one catalog item. When the page is posted back
 * with a chosen version and the rollback command, it first rolls the item's rows in three history
 * tables back to that version inside one database transaction. _jspService drives every step: it
 * writes fixed markup blocks through writeText, gets or creates the session's AustinContext,
 * checks login and page rights, and writes the shared header, session-timeout script and
 * breadcrumbs. It then writes the rollback body, the footer and the timing output. The context
 * carries state through all of these steps: security, locale, menus, the database connection, the
 * performance log and a pending forward URL that is acted on only after cleanup. _isStale and
 * _staticIsStale report whether the page or any of its five included fragments has changed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CtgVersionEnum;
import com.ibm.ccd.common.error.AustinException;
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
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.RadioInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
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
 * Servlet for the item rollback page; it declares no instance fields, so request state lives only
 * in locals and in the context object held by the session.
 */
public final class __item_rollback
	extends JspBase
	implements StaleIndicator
{

	/**
	 * Page identifier passed to every context lookup in the page: rights, menu, title, URL,
	 * breadcrumb, activity logging and performance statistics all key off this value.
	 */
	static int subMenu = (int) ResourceList.PAGE_OBJ_ITEM_ROLLBACK;

	/**
	 * Values of the hidden doit field; NOOP is the default when the field is missing, so a plain
	 * visit or a post without the rollback command only lists versions.
	 */
	static String _NOOP     = "NOOP";
	/**
	 * Printed into the client submit function and compared with doit on the server; only a request
	 * carrying exactly this value runs the history deletes and updates.
	 */
	static String _ROLLBACK = "ROLLBACK";

	
	/**
	 * Cleared by getBytes if the fixed encoding is unsupported, which makes writeText print
	 * strings instead of bytes; it must stay declared above the byte-array fields, because static
	 * initializers run in textual order and a later true assignment would overwrite a failure
	 * already recorded.
	 */
	private static boolean encodedBytesOk = true;

	/**
	 * Encoding used once at class load to turn every markup block into bytes; writeText only sends
	 * those bytes when the response encoding is one that hasEncodingChanged accepts as matching.
	 */
	private static final String originalEncoding = "ISO8859_1" ;


	private static final java.lang.String _wl_block0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n-->\n\n" ;
	/**
	 * Each markup string below is paired with its bytes, encoded once at class load through
	 * getBytes, so writeText can send bytes without re-encoding the text on every request.
	 */
	private static final byte[] _wl_block0Bytes = getBytes(_wl_block0);

	private static final java.lang.String _wl_block1 = "\n" ;
	private static final byte[] _wl_block1Bytes = getBytes(_wl_block1);

	private static final java.lang.String _wl_block2 = "\n" ;
	private static final byte[] _wl_block2Bytes = getBytes(_wl_block2);

	private static final java.lang.String _wl_block3 = "\n" ;
	private static final byte[] _wl_block3Bytes = getBytes(_wl_block3);

	private static final java.lang.String _wl_block4 = "\n\n" ;
	private static final byte[] _wl_block4Bytes = getBytes(_wl_block4);

	private static final java.lang.String _wl_block5 = "\n" ;
	private static final byte[] _wl_block5Bytes = getBytes(_wl_block5);

	private static final java.lang.String _wl_block6 = "\n" ;
	private static final byte[] _wl_block6Bytes = getBytes(_wl_block6);

	private static final java.lang.String _wl_block7 = "\n" ;
	private static final byte[] _wl_block7Bytes = getBytes(_wl_block7);

	private static final java.lang.String _wl_block8 = "\n" ;
	private static final byte[] _wl_block8Bytes = getBytes(_wl_block8);

	private static final java.lang.String _wl_block9 = "\n" ;
	private static final byte[] _wl_block9Bytes = getBytes(_wl_block9);

	private static final java.lang.String _wl_block10 = "\n" ;
	private static final byte[] _wl_block10Bytes = getBytes(_wl_block10);

	private static final java.lang.String _wl_block11 = "\n" ;
	private static final byte[] _wl_block11Bytes = getBytes(_wl_block11);

	private static final java.lang.String _wl_block12 = "\n" ;
	private static final byte[] _wl_block12Bytes = getBytes(_wl_block12);

	private static final java.lang.String _wl_block13 = "\n\n" ;
	private static final byte[] _wl_block13Bytes = getBytes(_wl_block13);

	private static final java.lang.String _wl_block14 = "\n" ;
	private static final byte[] _wl_block14Bytes = getBytes(_wl_block14);

	private static final java.lang.String _wl_block15 = "\n\n" ;
	private static final byte[] _wl_block15Bytes = getBytes(_wl_block15);

	private static final java.lang.String _wl_block16 = "\n" ;
	private static final byte[] _wl_block16Bytes = getBytes(_wl_block16);

	private static final java.lang.String _wl_block17 = "\n" ;
	private static final byte[] _wl_block17Bytes = getBytes(_wl_block17);

	private static final java.lang.String _wl_block18 = "\n\n" ;
	private static final byte[] _wl_block18Bytes = getBytes(_wl_block18);

	private static final java.lang.String _wl_block19 = "\n" ;
	private static final byte[] _wl_block19Bytes = getBytes(_wl_block19);

	private static final java.lang.String _wl_block20 = "\n" ;
	private static final byte[] _wl_block20Bytes = getBytes(_wl_block20);

	private static final java.lang.String _wl_block21 = "\n" ;
	private static final byte[] _wl_block21Bytes = getBytes(_wl_block21);

	private static final java.lang.String _wl_block22 = "\n" ;
	private static final byte[] _wl_block22Bytes = getBytes(_wl_block22);

	private static final java.lang.String _wl_block23 = "\n" ;
	private static final byte[] _wl_block23Bytes = getBytes(_wl_block23);

	private static final java.lang.String _wl_block24 = "\n" ;
	private static final byte[] _wl_block24Bytes = getBytes(_wl_block24);

	private static final java.lang.String _wl_block25 = "\n" ;
	private static final byte[] _wl_block25Bytes = getBytes(_wl_block25);

	private static final java.lang.String _wl_block26 = "\n" ;
	private static final byte[] _wl_block26Bytes = getBytes(_wl_block26);

	private static final java.lang.String _wl_block27 = "\n" ;
	private static final byte[] _wl_block27Bytes = getBytes(_wl_block27);

	private static final java.lang.String _wl_block28 = "\n\n" ;
	private static final byte[] _wl_block28Bytes = getBytes(_wl_block28);

	private static final java.lang.String _wl_block29 = "\n\n" ;
	private static final byte[] _wl_block29Bytes = getBytes(_wl_block29);

	private static final java.lang.String _wl_block30 = "\n" ;
	private static final byte[] _wl_block30Bytes = getBytes(_wl_block30);

	private static final java.lang.String _wl_block31 = "\n" ;
	private static final byte[] _wl_block31Bytes = getBytes(_wl_block31);

	private static final java.lang.String _wl_block32 = "\n" ;
	private static final byte[] _wl_block32Bytes = getBytes(_wl_block32);

	private static final java.lang.String _wl_block33 = "\n" ;
	private static final byte[] _wl_block33Bytes = getBytes(_wl_block33);

	private static final java.lang.String _wl_block34 = "\n\n" ;
	private static final byte[] _wl_block34Bytes = getBytes(_wl_block34);

	private static final java.lang.String _wl_block35 = "\n" ;
	private static final byte[] _wl_block35Bytes = getBytes(_wl_block35);

	private static final java.lang.String _wl_block36 = "\n" ;
	private static final byte[] _wl_block36Bytes = getBytes(_wl_block36);

	private static final java.lang.String _wl_block37 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n" ;
	private static final byte[] _wl_block37Bytes = getBytes(_wl_block37);

	private static final java.lang.String _wl_block38 = "\n" ;
	private static final byte[] _wl_block38Bytes = getBytes(_wl_block38);

	private static final java.lang.String _wl_block39 = "\n" ;
	private static final byte[] _wl_block39Bytes = getBytes(_wl_block39);

	private static final java.lang.String _wl_block40 = "\n" ;
	private static final byte[] _wl_block40Bytes = getBytes(_wl_block40);

	private static final java.lang.String _wl_block41 = "\n" ;
	private static final byte[] _wl_block41Bytes = getBytes(_wl_block41);

	private static final java.lang.String _wl_block42 = "\n" ;
	private static final byte[] _wl_block42Bytes = getBytes(_wl_block42);

	private static final java.lang.String _wl_block43 = "\n" ;
	private static final byte[] _wl_block43Bytes = getBytes(_wl_block43);

	private static final java.lang.String _wl_block44 = "\n" ;
	private static final byte[] _wl_block44Bytes = getBytes(_wl_block44);

	private static final java.lang.String _wl_block45 = "\n" ;
	private static final byte[] _wl_block45Bytes = getBytes(_wl_block45);

	private static final java.lang.String _wl_block46 = "\n" ;
	private static final byte[] _wl_block46Bytes = getBytes(_wl_block46);

	private static final java.lang.String _wl_block47 = "\n" ;
	private static final byte[] _wl_block47Bytes = getBytes(_wl_block47);

	private static final java.lang.String _wl_block48 = "\n" ;
	private static final byte[] _wl_block48Bytes = getBytes(_wl_block48);

	private static final java.lang.String _wl_block49 = "\n" ;
	private static final byte[] _wl_block49Bytes = getBytes(_wl_block49);

	private static final java.lang.String _wl_block50 = "\n" ;
	private static final byte[] _wl_block50Bytes = getBytes(_wl_block50);

	private static final java.lang.String _wl_block51 = "\n" ;
	private static final byte[] _wl_block51Bytes = getBytes(_wl_block51);

	private static final java.lang.String _wl_block52 = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n" ;
	private static final byte[] _wl_block52Bytes = getBytes(_wl_block52);

	private static final java.lang.String _wl_block53 = "\n" ;
	private static final byte[] _wl_block53Bytes = getBytes(_wl_block53);

	private static final java.lang.String _wl_block54 = "\n" ;
	private static final byte[] _wl_block54Bytes = getBytes(_wl_block54);

	/**
	 * Opens the page script whose show function pops up the full text of a select box's chosen
	 * option; FontStyle is printed right after this block, inside the popup cell's td tag.
	 */
	private static final java.lang.String _wl_block55 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap " ;
	private static final byte[] _wl_block55Bytes = getBytes(_wl_block55);

	/**
	 * The popup is first shown at zero width and hidden again only to read its scrollWidth, then
	 * shown at the mouse event offsets with that measured width and a fixed height of 25.
	 */
	private static final java.lang.String _wl_block56 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n" ;
	private static final byte[] _wl_block56Bytes = getBytes(_wl_block56);

	private static final java.lang.String _wl_block57 = "\n\n<html " ;
	private static final byte[] _wl_block57Bytes = getBytes(_wl_block57);

	private static final java.lang.String _wl_block58 = " dir=\"RTL\" " ;
	private static final byte[] _wl_block58Bytes = getBytes(_wl_block58);

	private static final java.lang.String _wl_block59 = ">\n<head>\n<title>" ;
	private static final byte[] _wl_block59Bytes = getBytes(_wl_block59);

	private static final java.lang.String _wl_block60 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=" ;
	private static final byte[] _wl_block60Bytes = getBytes(_wl_block60);

	private static final java.lang.String _wl_block61 = "\">\n\n" ;
	private static final byte[] _wl_block61Bytes = getBytes(_wl_block61);

	private static final java.lang.String _wl_block62 = "\n<script src=\"/js/tools.js\"></script>\n\n" ;
	private static final byte[] _wl_block62Bytes = getBytes(_wl_block62);

	private static final java.lang.String _wl_block63 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n" ;
	private static final byte[] _wl_block63Bytes = getBytes(_wl_block63);

	private static final java.lang.String _wl_block64 = "\n\n" ;
	private static final byte[] _wl_block64Bytes = getBytes(_wl_block64);

	private static final java.lang.String _wl_block65 = "\n\n" ;
	private static final byte[] _wl_block65Bytes = getBytes(_wl_block65);

	private static final java.lang.String _wl_block66 = "\n\n" ;
	private static final byte[] _wl_block66Bytes = getBytes(_wl_block66);

	/**
	 * Starts the session-timeout script; the number printed after this block is the idle time in
	 * milliseconds after which the user is asked whether to keep the session alive.
	 */
	private static final java.lang.String _wl_block67 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " ;
	private static final byte[] _wl_block67Bytes = getBytes(_wl_block67);

	private static final java.lang.String _wl_block68 = ")\n        {\n            if (window.confirm(\"" ;
	private static final byte[] _wl_block68Bytes = getBytes(_wl_block68);

	private static final java.lang.String _wl_block69 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", " ;
	private static final byte[] _wl_block69Bytes = getBytes(_wl_block69);

	private static final java.lang.String _wl_block70 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", " ;
	private static final byte[] _wl_block70Bytes = getBytes(_wl_block70);

	private static final java.lang.String _wl_block71 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " ;
	private static final byte[] _wl_block71Bytes = getBytes(_wl_block71);

	/**
	 * Popup path for browsers other than IE4: when the idle threshold is reached it opens a small
	 * centered window whose own script asks the user and, on yes, submits a form that resets the
	 * session and restarts the opener's timer.
	 */
	private static final java.lang.String _wl_block72 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"" ;
	private static final byte[] _wl_block72Bytes = getBytes(_wl_block72);

	private static final java.lang.String _wl_block73 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", " ;
	private static final byte[] _wl_block73Bytes = getBytes(_wl_block73);

	private static final java.lang.String _wl_block74 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", " ;
	private static final byte[] _wl_block74Bytes = getBytes(_wl_block74);

	private static final java.lang.String _wl_block75 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", " ;
	private static final byte[] _wl_block75Bytes = getBytes(_wl_block75);

	private static final java.lang.String _wl_block76 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", " ;
	private static final byte[] _wl_block76Bytes = getBytes(_wl_block76);

	private static final java.lang.String _wl_block77 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n" ;
	private static final byte[] _wl_block77Bytes = getBytes(_wl_block77);

	private static final java.lang.String _wl_block78 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n" ;
	private static final byte[] _wl_block78Bytes = getBytes(_wl_block78);

	private static final java.lang.String _wl_block79 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n" ;
	private static final byte[] _wl_block79Bytes = getBytes(_wl_block79);

	private static final java.lang.String _wl_block80 = "\n   page_bookmark_mylinks_submenu_id = '" ;
	private static final byte[] _wl_block80Bytes = getBytes(_wl_block80);

	private static final java.lang.String _wl_block81 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('" ;
	private static final byte[] _wl_block81Bytes = getBytes(_wl_block81);

	private static final java.lang.String _wl_block82 = "', '" ;
	private static final byte[] _wl_block82Bytes = getBytes(_wl_block82);

	private static final java.lang.String _wl_block83 = "');\n           }\n        }\n    }\n" ;
	private static final byte[] _wl_block83Bytes = getBytes(_wl_block83);

	private static final java.lang.String _wl_block84 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"" ;
	private static final byte[] _wl_block84Bytes = getBytes(_wl_block84);

	private static final java.lang.String _wl_block85 = "\";\n    }\n}\n\n</script>\n\n" ;
	private static final byte[] _wl_block85Bytes = getBytes(_wl_block85);

	private static final java.lang.String _wl_block86 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"" ;
	private static final byte[] _wl_block86Bytes = getBytes(_wl_block86);

	private static final java.lang.String _wl_block87 = "\";\n  this.ITEM_MODIFIED_JS = \"" ;
	private static final byte[] _wl_block87Bytes = getBytes(_wl_block87);

	private static final java.lang.String _wl_block88 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n" ;
	private static final byte[] _wl_block88Bytes = getBytes(_wl_block88);

	private static final java.lang.String _wl_block89 = "\n\n" ;
	private static final byte[] _wl_block89Bytes = getBytes(_wl_block89);

	/**
	 * Client function that copies the checked radio's value into version_id, sets doit to the
	 * rollback command printed after this block and submits; with no radio group or nothing
	 * checked it shows the select-version error and returns false.
	 */
	private static final java.lang.String _wl_block90 = "\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\n<script src=\"/js/tools.js\"></script>\n<script>\n   function submit_item_rollback_form()\n   {\n       var f = document.version_summary_form;\n       if (null != f.selected_version)\n       {\n           var selected_radio = get_selected_radio(f.selected_version);\n           if (null != selected_radio)\n           {\n               f.version_id.value = selected_radio.value;\n               f.doit.value = '" ;
	private static final byte[] _wl_block90Bytes = getBytes(_wl_block90);

	private static final java.lang.String _wl_block91 = "';\n               f.submit();\n               return true;\n           }\n       }\n\n       showError(\"" ;
	private static final byte[] _wl_block91Bytes = getBytes(_wl_block91);

	private static final java.lang.String _wl_block92 = "\");\n       return false;\n\n   }\n</script>\n\n" ;
	private static final byte[] _wl_block92Bytes = getBytes(_wl_block92);

	private static final java.lang.String _wl_block93 = "\n\n" ;
	private static final byte[] _wl_block93Bytes = getBytes(_wl_block93);

	private static final java.lang.String _wl_block94 = "\n" ;
	private static final byte[] _wl_block94Bytes = getBytes(_wl_block94);

	private static final java.lang.String _wl_block95 = "\n" ;
	private static final byte[] _wl_block95Bytes = getBytes(_wl_block95);

	private static final java.lang.String _wl_block96 = "\n\n\n" ;
	private static final byte[] _wl_block96Bytes = getBytes(_wl_block96);

	private static final java.lang.String _wl_block97 = "\n" ;
	private static final byte[] _wl_block97Bytes = getBytes(_wl_block97);

	private static final java.lang.String _wl_block98 = "\n" ;
	private static final byte[] _wl_block98Bytes = getBytes(_wl_block98);

	private static final java.lang.String _wl_block99 = "\n" ;
	private static final byte[] _wl_block99Bytes = getBytes(_wl_block99);

	private static final java.lang.String _wl_block100 = "\n\n\n<!-- start footer -->\n\n" ;
	private static final byte[] _wl_block100Bytes = getBytes(_wl_block100);

	private static final java.lang.String _wl_block101 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n" ;
	private static final byte[] _wl_block101Bytes = getBytes(_wl_block101);

	private static final java.lang.String _wl_block102 = "\n// alert(sPerformance);\n</script>\n\n" ;
	private static final byte[] _wl_block102Bytes = getBytes(_wl_block102);

	private static final java.lang.String _wl_block103 = "       \n\n</body>\n</html>\n" ;
	private static final byte[] _wl_block103Bytes = getBytes(_wl_block103);

	private static final java.lang.String _wl_block104 = "\n" ;
	private static final byte[] _wl_block104Bytes = getBytes(_wl_block104);

	private static final java.lang.String _wl_block105 = "\n" ;
	private static final byte[] _wl_block105Bytes = getBytes(_wl_block105);

	private static final java.lang.String _wl_block106 = "\n" ;
	private static final byte[] _wl_block106Bytes = getBytes(_wl_block106);

	private static final java.lang.String _wl_block107 = "\n" ;
	private static final byte[] _wl_block107Bytes = getBytes(_wl_block107);

	private static final java.lang.String _wl_block108 = "\n" ;
	private static final byte[] _wl_block108Bytes = getBytes(_wl_block108);

	private static final java.lang.String _wl_block109 = "\n" ;
	private static final byte[] _wl_block109Bytes = getBytes(_wl_block109);

	private static final java.lang.String _wl_block110 = "\n" ;
	private static final byte[] _wl_block110Bytes = getBytes(_wl_block110);

	private static final java.lang.String _wl_block111 = "\n" ;
	private static final byte[] _wl_block111Bytes = getBytes(_wl_block111);

	private static final java.lang.String _wl_block112 = "\n" ;
	private static final byte[] _wl_block112Bytes = getBytes(_wl_block112);

	private static final java.lang.String _wl_block113 = "\n\n" ;
	private static final byte[] _wl_block113Bytes = getBytes(_wl_block113);

	private static final java.lang.String _wl_block114 = "\n" ;
	private static final byte[] _wl_block114Bytes = getBytes(_wl_block114);

	private static final java.lang.String _wl_block115 = "\n" ;
	private static final byte[] _wl_block115Bytes = getBytes(_wl_block115);

	private static final java.lang.String _wl_block116 = "\n" ;
	private static final byte[] _wl_block116Bytes = getBytes(_wl_block116);

	private static final java.lang.String _wl_block117 = "\n" ;
	private static final byte[] _wl_block117Bytes = getBytes(_wl_block117);


	/**
	 * Returns true as soon as the page source or any of its five included fragments is stale
	 * against the timestamp recorded for it; the checker is the servlet context cast to
	 * StaleChecker, and the list of checks matches _staticIsStale.
	 */
	public boolean _isStale() {
		StaleChecker checker = 
			(StaleChecker)getServletConfig().getServletContext();

		if (checker.isResourceStale("/ccd_content/item_rollback.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;

		return false;
	}

	/**
	 * Runs the same six checks as _isStale, but against a checker passed in by the caller, so
	 * staleness can be tested without a servlet instance or its config.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		if (checker.isResourceStale("/ccd_content/item_rollback.jsp", 1182479470000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
			return true;

		return false;
	}

	/**
	 * Sends one fixed block either as its pre-encoded bytes or as text; the byte path needs the
	 * class-load encoding to have worked and an accepted response encoding, and it relies on out
	 * being a ByteWriter.
	 */
	private static void writeText(ServletResponse response, JspWriter out,
		String text, byte[] bytes) throws IOException {
		if (encodedBytesOk && ! hasEncodingChanged(response))
			((ByteWriter) out).write(bytes, text);
		else
			out.print(text);
	}

	/**
	 * Returns false only for the names ISO-8859-1, Cp1252, ISO8859_1 and ASCII; any other name,
	 * including null, counts as changed and makes writeText print the text instead.
	 */
	private static boolean hasEncodingChanged(ServletResponse response) {
		String enc = response.getCharacterEncoding();

		if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc))
			return false;
		else if ("ISO8859_1".equals(enc) || "ASCII".equals(enc))
			return false;
		else if ("ISO8859_1".equals(enc))
			return false;
		else
			return true;
	}

	/**
	 * Encodes one block with the fixed encoding; on failure it returns null and clears
	 * encodedBytesOk, so writeText never takes the byte path with a null array.
	 */
	private static byte[] getBytes(String text) {
		try {
			return text.getBytes(originalEncoding);
		} catch (UnsupportedEncodingException ex) {
			encodedBytesOk = false;
			return null;
		}
	}



	/**
	 * Handles one request; the outer catch passes any Throwable to the page context's exception
	 * handling, while the inner try around the page body has its own error output and database
	 * cleanup.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{

		JspFactory factory = null;
		PageContext pageContext = null;
		getServletConfig().getServletContext();
		JspWriter out = null;
		
		factory = JspFactory.getDefaultFactory();
		// Page context with session support, an 8192-character buffer and autoflush; output stays
		// in the buffer until it fills, which is what lets out.clear() drop earlier blocks before
		// a forward.
		pageContext = factory.getPageContext(this, request, response,
				null, true, 8192, true);
		out = pageContext.getOut();
		
		// Original writer kept so the outer catch can pop any nested body writers back to it
		// before handling the exception.
		JspWriter _jspx_out = out;
		// Creates the session if it is absent, because the context object below is stored in it.
		HttpSession session = request.getSession(true);
		

		try {

			
			// Opening fixed blocks, written before any page logic runs.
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
			writeText(response, out, _wl_block25, _wl_block25Bytes);
			writeText(response, out, _wl_block26, _wl_block26Bytes);
			writeText(response, out, _wl_block27, _wl_block27Bytes);
			// Per-session context; the lookup below guarantees it is set for the rest of the
			// request.
			AustinContext ctx = null;
			int companyId = 0;

			//do not allow caching or go to proxy servers
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");

			writeText(response, out, _wl_block28, _wl_block28Bytes);
			writeText(response, out, _wl_block29, _wl_block29Bytes);

			//set the content type with the configured charset
			response.setContentType("text/html; charset="+Const.CHARSET_VALUE);

			// The content type just set uses Const.CHARSET_VALUE, which the head's meta tag prints
			// again so the header and the markup declare the same charset.
			writeText(response, out, _wl_block30, _wl_block30Bytes);
			
			//place context in session
			ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
			// Double-checked lookup: the second read inside the session lock stops two concurrent
			// first requests of one session from each storing a new context and losing one of
			// them.
			if (ctx == null) {
				synchronized(session) {
					ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx");
					if (ctx == null) {
						ctx = new AustinContext();
						session.setAttribute("ctx", ctx);
					}
				}
			}
			 
			writeText(response, out, _wl_block31, _wl_block31Bytes);
			
			// wrap the request
			FuzaoRequest fuzaoRequest = new FuzaoRequest(request);
			  
			// re-init the context if the trigo_login parameter is present
			String reInit = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
			// A trigo_login parameter that passes checkString re-initializes the context from this
			// request; reInit also decides below whether the current URL is kept for after login.
			if (null != reInit)
			  ctx.initializeContextFromRequest( fuzaoRequest );
			
			

			//make sure there is a user logged in
			if (!ctx.getSecurityContext().isValid()) {
				// Without a valid login the return URL is cleared, unless this is the
				// secure-invoker page or a login parameter came along, in which case the full URI
				// and query are saved so login can come back here.
				if (subMenu!= ResourceList.PAGE_OBJ_SECURE_INVOKER && null==reInit)
					ctx.getGUIContext().setJSPForwardURL(null);
				else {
					// Example: a request for /page.jsp with query a=1 stores /page.jsp?a=1 as the
					// URL to forward to once login succeeds.
					String fwdURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
					ctx.getGUIContext().setJSPForwardURL(fwdURL);
				}
				
				writeText(response, out, _wl_block32, _wl_block32Bytes);
				
				// Discards the blocks written so far so only the login page renders; the forward
				// and return happen before thread tracing, the performance log or any database
				// cleanup start.
				out.clear();
				
				pageContext.forward( weblogic.utils.StringUtils.valueOf(Tools.getURL( ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN )) );
				return;
				}

			//start tracing this thread
			try {
				// Registers this thread under the page URL for tracing; the unregisterThread call
				// after the cleanup finally undoes it on every path that reached this point.
				FuzaoThread.registerJSP( ctx.getPageURL(subMenu) );
			
				// Clears the performance log before opening the page-level entry that the cleanup
				// finally closes and dumps.
				ctx.getPerfLog().reset();
				ctx.getPerfLog().begin( "Page::" + ctx.getPageURL(subMenu));


			//establish rights (exceptions: NO_PRIVILEGE, SIGN_OUT, ADM_EFF_COMPANY, RENDERER, ITEM_WORKFLOW_STEP)
			boolean secure = ((subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) ||
							  (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) ||
							  ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))||
							  (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) ||
							  (subMenu == ResourceList.PAGE_OBJ_RENDERER) ||
							  (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) ||
							  (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT));
			  
			// secure is true when the user has the page's __view action or the page is one of the
			// exempt pages; AustinOnly is true when the page carries that flag and the context is
			// not in that mode.
			boolean AustinOnly=ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin()) ;

			//help pages are always let through
			if ( (!secure || AustinOnly) && ctx.getPageId(subMenu).indexOf("HELP_")!=0) {
				// Pages whose id starts with HELP_ are never marked invalid; for other pages,
				// missing rights or the AustinOnly restriction mark the context invalid, so the
				// body shows a no-privilege warning instead of the rollback content.
				ctx.setValid(false);
			}

			//set the current sub-menu for breadcrumbs etc
			ctx.getGUIContext().setCurrentSubMenu(subMenu);

			//get the company id
			companyId = ctx.getCompanyId();


			writeText(response, out, _wl_block34, _wl_block34Bytes);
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
			writeText(response, out, _wl_block54, _wl_block54Bytes);
			// GB18030 font style for the option popup
			String FontStyle="";
			// Any value other than exactly on, including the default off, leaves FontStyle empty,
			// so the popup cell gets no extra attribute.
			String  GB18030Enabled =  com.ibm.ccd.common.util.Configuration.getValue ("GB18030_enabled", "off") ;		
			if (GB18030Enabled.equals("on")) FontStyle="style=\"font-family:\u5b8b\u4f53-18030\"";
			else FontStyle="" ;
            
			writeText(response, out, _wl_block55, _wl_block55Bytes);
			out.print(String.valueOf(FontStyle));
			
			writeText(response, out, _wl_block56, _wl_block56Bytes);

			// Server-side timer for this page; it is stopped near the footer, where its difference
			// is printed into the client script and passed to AustinPerformance.update.
			AustinTimer austinTimer = new AustinTimer();
			
			//  get the request parameter to set locale
			if(null!=fuzaoRequest.getParameter("locale") ) {
				// Splits the locale parameter on underscores into language, country and variant.
				// For example, en_US_x gives en, US and x, while en alone leaves country and
				// variant empty. Any tokens after the third are ignored.
				String sLocale = fuzaoRequest.getParameter("locale");
				String langcode="";
				String countrycode="";
				String variantcode="";
				StringTokenizer nextTK = new StringTokenizer(sLocale,"_");
				if ( nextTK.hasMoreTokens() ){
					langcode = nextTK.nextToken();
					if (nextTK.hasMoreTokens()){
						countrycode = nextTK.nextToken();
						if (nextTK.hasMoreTokens()){
							variantcode = nextTK.nextToken();
					 }//if country
				  }// if language
		
				}
				// Set on the context's locale context before any message or direction lookup, so
				// the title, the RTL check and every message in this request use the requested
				// locale.
				ctx.getLocaleContext().setLocale(new Locale(langcode,countrycode,variantcode));
			} //if fuzaoRequest.getParameter("locale") 

			//  log every page hit to the security log table
			if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
				// Bit 1 of the log flag turns on per-page activity logging; each hit inserts one
				// row with the user, a company id, the page id and the current time.
				int userId = ctx.getSecurityContext().getUserId();
				int companyID;
				// In Austin mode the row carries the context's company id, read earlier from
				// ctx.getCompanyId; otherwise it carries the company of the logged-in user from
				// the security context.
				if(ctx.isAustin()) companyID=companyId;
				else companyID= ctx.getSecurityContext().getCompanyId();
				GenSecLogUseractivityTable.insert(ctx,new GenSecLogUseractivity (
														userId, 
														companyID,
														subMenu,
														new Date()
														)
													); 
			}

			// keep track of page and handle bad links
			ctx.getLocalContext().setPage( subMenu );

			// Header timing entry; it is closed after the breadcrumb script and the hidden page
			// inputs are written.
			ctx.getPerfLog().begin( "Page::Header::" + ctx.getPageURL(subMenu) );

			// check if the page is going to change the look in which case we have to do it before the style is generated
			if (null != fuzaoRequest.getParameter("display_look"))
				ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));

			// Writes the html start tag; the RTL direction attribute is added only for locales
			// that LocaleUtils treats as bidirectional.
			writeText(response, out, _wl_block57, _wl_block57Bytes);
			if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
				writeText(response, out, _wl_block58, _wl_block58Bytes);
			}
			writeText(response, out, _wl_block59, _wl_block59Bytes);
			out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
			writeText(response, out, _wl_block60, _wl_block60Bytes);
			out.print(String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE));
			writeText(response, out, _wl_block61, _wl_block61Bytes);
			out.print(String.valueOf(UtilBean.getHeadFont()));
			writeText(response, out, _wl_block62, _wl_block62Bytes);

			writeText(response, out, _wl_block63, _wl_block63Bytes);
            writeText(response, out, _wl_block64, _wl_block64Bytes);

				// The stylesheet comes from the look, which a display_look parameter may have
				// rebuilt a few lines above; the rebuild must run before this print or the old
				// style would be written.
				out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));

			
			writeText(response, out, _wl_block65, _wl_block65Bytes);
			out.print(String.valueOf(UtilBean.getAppFont(ctx)));
			writeText(response, out, _wl_block66, _wl_block66Bytes);

			// Idle limit in seconds from configuration, or 1800 when checkInt cannot use the
			// setting; the warning comes a sixth of that before logout. For example, 1800 gives
			// leadTime 300, a timer delay of (1800-300)*1000 = 1500000 ms and a message argument
			// of 300/60 = 5.
			final int maxInactive = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
			final int leadTime = maxInactive / 6; //warn user a sixth of the interval before logout

			writeText(response, out, _wl_block67, _wl_block67Bytes);
			// The same millisecond threshold is printed eight times into the script: as the
			// comparison limit and as each setTimeout delay for both the IE4 and the popup paths.
			out.print(String.valueOf((maxInactive-leadTime)*1000));
			writeText(response, out, _wl_block68, _wl_block68Bytes);
			// The message argument is whole minutes from integer division, so a lead time under 60
			// seconds shows as 0.
			out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {leadTime/60 + ""})));
			writeText(response, out, _wl_block69, _wl_block69Bytes);
			out.print(String.valueOf((maxInactive-leadTime)*1000));
			writeText(response, out, _wl_block70, _wl_block70Bytes);
			out.print(String.valueOf((maxInactive-leadTime)*1000));
			writeText(response, out, _wl_block71, _wl_block71Bytes);
			out.print(String.valueOf((maxInactive-leadTime)*1000));
			writeText(response, out, _wl_block72, _wl_block72Bytes);
			out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {leadTime/60 + ""})));
			writeText(response, out, _wl_block73, _wl_block73Bytes);
			out.print(String.valueOf((maxInactive-leadTime)*1000));
			writeText(response, out, _wl_block74, _wl_block74Bytes);
			out.print(String.valueOf((maxInactive-leadTime)*1000));
			writeText(response, out, _wl_block75, _wl_block75Bytes);
			out.print(String.valueOf((maxInactive-leadTime)*1000));
			writeText(response, out, _wl_block76, _wl_block76Bytes);
			out.print(String.valueOf((maxInactive-leadTime)*1000));
			writeText(response, out, _wl_block77, _wl_block77Bytes);
            
            out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
            
			writeText(response, out, _wl_block78, _wl_block78Bytes);
            

			// The breadcrumb is built right to left: menuBodyHTML starts as the current page in
			// plain bold text, and each loop pass puts a link to the parent menu and a separator
			// in front of it.
			StringBuffer menuHTML = new StringBuffer();

			StringBuffer menuTableHTML = new StringBuffer();
			StringBuffer menuBodyHTML = new StringBuffer();


			// Text color and options based on page menu color
			TopMenu2 _main = ctx.getMenu(subMenu);
			
			// Color scheme of the page's own menu; it supplies the separator image placed between
			// breadcrumb entries.
			IColorScheme mCs = ctx.getGUIContext().getColorScheme( _main.getColorSchemeName() );

			menuHTML.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

			//Current page part
			menuBodyHTML.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
			menuBodyHTML.append("<b><font color='#111111'>");
			menuBodyHTML.append(_main.getMainPageName(ctx));
			menuBodyHTML.append( "</font></b></td>");

			//Parent menu options
			
			while( _main.getParentMenu() != null )
			{
				_main = _main.getParentMenu();
				// The topmost menu, which has no parent, shows its own name; every menu below it
				// shows its main page name.
				String menu_name = ((_main.getParentMenu() == null)?_main.getName():_main.getMainPageName(ctx));
				// Example: page C under B under A. The start is C. The first pass gives link B,
				// separator, C. The second pass reaches A, which has no parent, and gives link A,
				// separator, link B, separator, C, and the loop stops.
				menuTableHTML = menuBodyHTML; //keep track of the previous menu to the right in the breadcrumbs
				menuBodyHTML = new StringBuffer();
				menuBodyHTML.append(new StringBuffer().append("<td valign='middle' nowrap style='font-size:7pt'>").append("<a target=rightframe href='").toString()).append(ctx.getPageURL(_main.getMainPageId())).append("'>");
				menuBodyHTML.append("<b><font color='#111111'>");
				menuBodyHTML.append(menu_name);
				menuBodyHTML.append("</font></b></a></td>");

				menuBodyHTML.append("<td valign='middle'>" + mCs.getSeparatorImgTag(ctx) + "</td>");
				menuBodyHTML.append(menuTableHTML);

			}//end of while loop

			menuHTML.append(menuBodyHTML);
			menuHTML.append("</tr></table>");

			
			writeText(response, out, _wl_block79, _wl_block79Bytes);

			// When the page may be bookmarked, the script registers a link in the left frame's
			// last-visited list with the page id, page number and escaped anchor markup; the frame
			// checks skip this when any frame or list object is missing.
			if(ctx.getPageAddFlag(subMenu)) {
				
				String bm_page = new StringBuffer()
								.append("<a class=popupMenu target=rightframe href=\"")
								.append(ctx.getPageURL(subMenu))
								.append("\">")
								.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
								.append(ctx.getPageTitle(subMenu))
								.append("</td></a>")
								.toString();


				writeText(response, out, _wl_block80, _wl_block80Bytes);
				out.print(String.valueOf(ctx.getPageId(subMenu)));
				writeText(response, out, _wl_block81, _wl_block81Bytes);
				out.print(String.valueOf(subMenu));
				writeText(response, out, _wl_block82, _wl_block82Bytes);
				// The anchor markup is escaped because it sits inside a single-quoted JavaScript
				// string argument.
				out.print(String.valueOf(StringUtils.escapeForJS(bm_page)));
				writeText(response, out, _wl_block83, _wl_block83Bytes);
			}

		
			writeText(response, out, _wl_block84, _wl_block84Bytes);
			// The finished breadcrumb becomes the content of the parent document's
			// path_of_active_page element, when that element exists.
			out.print(String.valueOf(menuHTML.toString()));
			writeText(response, out, _wl_block85, _wl_block85Bytes);

			out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
			out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

			ctx.getPerfLog().end(  "Page::Header::" + ctx.getPageURL(subMenu) );

			ctx.getPerfLog().begin( "Page::Body::" + ctx.getPageURL(subMenu) );
			
				
			// The context is invalid only when the rights check above failed; the warning then
			// replaces the whole body, and setValid(true) resets the session's context so the next
			// page starts out valid.
			if (!ctx.isValid())
			{
				
				out.println(ctx.getGUIContext().getLook().startParagraph( subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1 ));
				out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
				out.println(ctx.getGUIContext().getLook().endParagraph());

				ctx.setValid(true);
			}
			else
			{

			//***************************************************
			//
			// Begin Main JSP content
			//
			//***************************************************
			
			writeText(response, out, _wl_block86, _wl_block86Bytes);
			// Both messages are escaped because they go into double-quoted JavaScript strings in
			// the smartrenderer object.
			out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
			writeText(response, out, _wl_block87, _wl_block87Bytes);
			out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
			writeText(response, out, _wl_block88, _wl_block88Bytes);
			
			writeText(response, out, _wl_block89, _wl_block89Bytes);
			writeText(response, out, _wl_block90, _wl_block90Bytes);
			out.print(String.valueOf(_ROLLBACK));
			writeText(response, out, _wl_block91, _wl_block91Bytes);
			out.print(String.valueOf(ctx.getMessage(ResourceList.CATEGORY_ERROR_SELECT_VERSION_FOR_ROLLBACK).toString()));
			writeText(response, out, _wl_block92, _wl_block92Bytes);
			
			// doit falls back to NOOP, so only an explicit ROLLBACK post changes data; the catalog
			// and item ids go through Checks and are used only when both pass the validity tests
			// below.
			String command = StringUtils.checkString( fuzaoRequest.getParameter("doit"), _NOOP );
			int catalogId  = Checks.checkCatalogId( fuzaoRequest.getParameter("catalog_id") );
			int itemId     = Checks.checkItemId(    fuzaoRequest.getParameter("item_id") );
			
			// Back link rebuilt from the request; it becomes the first button and is also written
			// into the form so it survives the post back.
			BackLink backLink = new BackLink( fuzaoRequest );
			
			ButtonList buttonList = new ButtonList();
			buttonList.addButton( ctx, backLink );
			
			if (Checks.isItemIdValid(itemId) && Checks.isCatalogIdValid(catalogId))
			{
			
			    // Loads the catalog and the item; the statements below use the ids of these
			    // objects rather than the raw request values.
			    ICatalog catalog = ctx.getCatalogMgr().getCatalogById(catalogId);
			    IItem    item    = catalog.getItemById(itemId);
			    
			    if ( command.equals(_ROLLBACK) )
			    {
			
					// Opens a transaction so the six statements below commit together; any
					// exception rolls all of them back and prints an error that includes the
					// exception text.
					ctx.getDBContext().useTransaction();
			    
					try {
                    
						// Version to roll back to. When version_id is missing or unusable, it
						// becomes 999999999, so the statements delete only rows numbered above
						// that and rewrite only next-version values already at or above it.
						int oldVersion = StringUtils.checkInt(fuzaoRequest.getParameter("version_id"), 999999999);
                    

						//
						// Remove attribute history
						//
						
						String deleteNewerAttributesSql = new StringBuffer()
							.append("DELETE FROM tctg_ita_item_attributes                  \n")
							.append(" WHERE ita_company_id =   ").append(ctx.getCompanyId()).append("  \n")
							.append("   AND ita_version_id >   ").append(oldVersion).append("  \n")
							.append("   AND ita_catalog_id =   ").append(catalog.getId()).append("  \n")
							.append("   AND ita_item_id =      ").append(item.getId()).append("  \n").toString();
						
						// Each table is handled in two steps. First, rows created after oldVersion
						// are deleted. Then rows whose next_version_id is at least oldVersion are
						// reopened by setting it to 999999999. With oldVersion 5, a row at version
						// 7 is deleted, and a row at version 3 with next version 6 gets next
						// version 999999999.
						ctx.getDBContext().executeUpdate(deleteNewerAttributesSql);

						String reopenAttributesSql = new StringBuffer()
							.append("UPDATE tctg_ita_item_attributes                             \n")
							.append("   SET ita_next_version_id  =   ").append(999999999).append(" \n")
							.append(" WHERE ita_company_id       =   ").append(ctx.getCompanyId()).append(" \n")
							.append("   AND ita_next_version_id >=   ").append(oldVersion).append(" \n")
							.append("   AND ita_catalog_id       =   ").append(catalog.getId()).append(" \n")
							.append("   AND ita_item_id          =   ").append(item.getId()).append(" \n").toString();
						
						// Running the delete before the reopen means the update only touches
						// attribute rows that remain after the newer ones are gone.
						ctx.getDBContext().executeUpdate(reopenAttributesSql);
						
						//
						// Remove category map history
						//
						String deleteNewerCategoryMapsSql = new StringBuffer()
							.append("DELETE FROM tctg_icm_item_category_map                \n")
							.append(" WHERE icm_company_id =   ").append(ctx.getCompanyId()).append(" \n")
							.append("   AND icm_version_id >   ").append(oldVersion).append(" \n")
							.append("   AND icm_catalog_id =   ").append(catalog.getId()).append(" \n")
							.append("   AND icm_item_id =      ").append(item.getId()).append(" \n").toString();
						
						// Same delete step for the item's category map rows, matched on company,
						// catalog and item.
						ctx.getDBContext().executeUpdate(deleteNewerCategoryMapsSql);

						String reopenCategoryMapsSql = new StringBuffer()
							.append("UPDATE tctg_icm_item_category_map                                \n")
							.append("   SET icm_next_version_id       =   ").append(999999999).append(" \n")
							.append(" WHERE icm_company_id            =   ").append(ctx.getCompanyId()).append(" \n")
							.append("   AND icm_next_version_id      >=   ").append(oldVersion).append(" \n")
							.append("   AND icm_catalog_id            =   ").append(catalog.getId()).append(" \n")
							.append("   AND icm_item_id               =   ").append(item.getId()).append(" \n")
							.append("   AND exists (select                             \n")
							.append("               1                                  \n")
							.append("               from tctg_cat_category             \n")
							.append("               where (cat_id = icm_category_id    \n")
							.append("               or icm_category_id      = ").append(-3).append(")\n")
							.append("               and cat_next_version_id = ").append(999999999).append(")\n").toString();
						
						// Map rows are reopened only when the exists subquery finds a category row
						// with cat_next_version_id 999999999 whose id matches the map's category,
						// or when the map's category id is -3; other maps keep their next version.
						ctx.getDBContext().executeUpdate(reopenCategoryMapsSql);

						//
						// Remove main item attributes
						//
						String deleteNewerItemsSql = new StringBuffer()
							.append("DELETE FROM tctg_itm_item                            \n")
							.append(" WHERE itm_company_id =   ").append(ctx.getCompanyId()).append("\n")
							.append("   AND itm_version_id >   ").append(oldVersion).append("\n")
							.append("   AND itm_container_id =   ").append(catalog.getId()).append("\n")
							.append("   AND itm_id         =   ").append(item.getId()).append("\n").toString();
						
						// Item rows are matched on itm_container_id against the catalog id, unlike
						// the two tables above, which use a catalog id column.
						ctx.getDBContext().executeUpdate(deleteNewerItemsSql);
						
						String reopenItemsSql = new StringBuffer()
							.append("UPDATE tctg_itm_item                                        \n")
							.append("   SET itm_next_version_id  =   ").append(999999999).append(" \n")
							.append(" WHERE itm_company_id       =   ").append(ctx.getCompanyId()).append(" \n")
							.append("   AND itm_next_version_id >=   ").append(oldVersion).append(" \n")
							.append("   AND itm_container_id       =   ").append(catalog.getId()).append(" \n")
							.append("   AND itm_id               =   ").append(item.getId()).append(" \n").toString();
						
						ctx.getDBContext().executeUpdate(reopenItemsSql);
						// Commits only after all six statements succeed, so the three tables never
						// end up partly rolled back.
						ctx.getDBContext().commit();

						out.println( UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_ITEM_ROLLBACK_SUCCESSFUL).toString()) );
					  }
					  catch (Exception ex)
					{
						// On any failure all six statements are undone, and the error text ends
						// with the exception's toString.
						ctx.getDBContext().rollback();
						out.println( UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_ERROR_DURING_ITEM_ROLLBACK_TRANSACTION_CANCELLED).toString()  + ex) );
					}

			    }
				
				//
				// Load all versions that contain this item
				//
				String versionQuery = new StringBuffer()
					.append("select ver_id, ver_date, ver_type, ver_name from tctg_ver_version where ver_id in (select distinct itm_next_version_id from tctg_itm_item where itm_id = ")
					.append(itemId)
					.append(") order by ver_id desc").toString(); 

				// Runs after any rollback in the same request, so the list already reflects it;
				// the query returns the distinct itm_next_version_id values for this item, newest
				// first, with id, date, type and name per row.
				String[][] arr = ctx.getDBContext().executeQuery(versionQuery);

				
				// Initialize the form
				out.println(new StringBuffer().append("<form method='post' name='version_summary_form' action='").append(Tools.getURL(ctx, subMenu)).append("'>").toString());
				out.println(new StringBuffer().append("<input type='hidden' name='catalog_id' value='").append(catalog.getId()).append("' >").toString());
				out.println(new StringBuffer().append("<input type='hidden' name='item_id' value='").append(item.getId()).append("' >").toString());
				// version_id and doit are filled in by the client function just before submit;
				// doit starts as NOOP, so a submit by any other means only redisplays the list.
				out.println("<input type='hidden' name='version_id'>");
				out.println(new StringBuffer().append("<input type='hidden' name='doit' value='").append(_NOOP).append("' >").toString());
	
				out.println(backLink.getIntoForm());
                
				
				// Header labels; the first column holds the radio buttons and has no title. The
				// same array is then refilled for each version row.
				String[] row =
				{
					"", ctx.getMessage(ResourceList.GENERAL_INFO_DATE).toString(), ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString(), ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString()
				};

				TableBean table;
				// The radio column cannot be sorted; date, type and name can.
				boolean[] bool =
				{
					false, true, true, true
				};
				// The table title is the version-summary message followed by the item's primary
				// key, with one column per header label.
				table = new TableBean(fuzaoRequest, ctx, subMenu, new StringBuffer().append(ctx.getMessage(ResourceList.CATEGORY_INFO_VERSION_SUMMARY_FOR_ITEM).toString()).append(item.getPrimaryKey()).toString(), row.length, row, null, "");
				// Shown instead of rows when the version query returns nothing.
				table.setMsgIfEmpty( ctx.getMessage(ResourceList.CATEGORY_INFO_NO_PREVIOUS_VERSIONS_FOUND).toString() );
				table.setSortColumns(bool);
				
				for (int i = 0; i < arr.length; i++)
				{
					// Radio named selected_version with the version id as its value and nothing
					// checked; the client function copies the checked radio into version_id.
					RadioInputCtrl radio = new RadioInputCtrl(ctx, "selected_version", arr[i][0], false);
					Date dt = ctx.getDateContext().dateFromDB(arr[i][1]);
					row[0] = radio.toString();
					// The database date is converted, adjusted for display and formatted as date
					// and time.
					row[1] = ctx.getDateContext().formatJava4DBDateTime(ctx.getDateContext().addDateForDisplay(dt));
					// The stored version type name is mapped to its enum and shown as a label for
					// the user's context.
					row[2] = CtgVersionEnum.getEnumFromDbName(arr[i][2]).toString(ctx);
					row[3] = arr[i][3];

					table.addRow(row);

				}
				out.println(table.displayTable());

				out.println("</form>");
                
                // The rollback button is added only when at least one version was listed; it calls
                // the client function instead of submitting the form directly.
                if (arr.length > 0)
	                buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_ROLLBACK_ITEM), ctx.getMessage(ResourceList.CATEGORY_INFO_ROLLBACK_ITEM_TO_PREVIOUS_VERSION).toString(), "onclick='submit_item_rollback_form(); return false;'",true,null));
			}
			else
			{
				// Shown when either id failed its check; the button list then holds only the back
				// link.
				out.print( UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_INVALID_ITEM).toString()) );
			}
			
		
			writeText(response, out, _wl_block93, _wl_block93Bytes);
			// The scroller and the button bar both use the same button list, so they show the back
			// link and, when versions exist, the rollback button.
			out.print(String.valueOf(ctx.getGUIContext().getLook().getScroller( subMenu, buttonList )));
			writeText(response, out, _wl_block94, _wl_block94Bytes);
			out.print(String.valueOf(buttonList.display()));
			writeText(response, out, _wl_block95, _wl_block95Bytes);
			out.print(String.valueOf(TableBean.displayForm(ctx, fuzaoRequest, subMenu)));
			writeText(response, out, _wl_block96, _wl_block96Bytes);
			writeText(response, out, _wl_block97, _wl_block97Bytes);
			writeText(response, out, _wl_block98, _wl_block98Bytes);
			writeText(response, out, _wl_block99, _wl_block99Bytes);
			writeText(response, out, _wl_block100, _wl_block100Bytes);

			}

			//end page performance
			ctx.getPerfLog().end( "Page::Body::" + ctx.getPageURL(subMenu) );
			
		// Starts the client timing script; sPerformance gets the client time, and the server time
		// is appended just below.
		writeText(response, out, _wl_block101, _wl_block101Bytes);

			//***************************************************
			//
			// Time the page and update performance stats
			//
			//***************************************************
			
			try  {
				// Timing or statistics errors are printed and ignored, so they never break the
				// page.
				austinTimer.stop();
				out.println("sPerformance += \"[Server (ms): " +
							(austinTimer.getDiff()) + "]\";" );

				// Records this page's server time under its page id.
				AustinPerformance.update(subMenu, austinTimer.getDiff());
			} catch (Throwable t) {
				t.printStackTrace();
			}


			
			writeText(response, out, _wl_block102, _wl_block102Bytes);



			out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
		
			
			writeText(response, out, _wl_block103, _wl_block103Bytes);

			
			writeText(response, out, _wl_block104, _wl_block104Bytes);
			writeText(response, out, _wl_block105, _wl_block105Bytes);
			writeText(response, out, _wl_block106, _wl_block106Bytes);
			writeText(response, out, _wl_block107, _wl_block107Bytes);
			writeText(response, out, _wl_block108, _wl_block108Bytes);
			writeText(response, out, _wl_block109, _wl_block109Bytes);
			writeText(response, out, _wl_block110, _wl_block110Bytes);
			writeText(response, out, _wl_block111, _wl_block111Bytes);
			writeText(response, out, _wl_block112, _wl_block112Bytes);
			writeText(response, out, _wl_block113, _wl_block113Bytes);
			writeText(response, out, _wl_block114, _wl_block114Bytes);

		} catch ( Throwable t ) {
			// The default error output is a script that sends the top window to the static error
			// page; it is printed in the finally below even if building a detailed message fails.
			String sResult = "<script language=\"JavaScript\">\n" +
						"top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
						"</script>\n" ;
		try {
			// Anything that is not an AustinException is logged with its stack trace before the
			// error output is chosen.
			if ( ! (t instanceof AustinException ) )
				Logger.getLogger("jsp.footer").error("Not an AustinException", t);

			// When exception_visible is set to true and the context is in Austin mode, the
			// redirect is replaced by the stack trace shown as an error block.
			if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()  ) {
				CharArrayWriter js = new CharArrayWriter( 1000 );
				PrintWriter jsPW = new PrintWriter( js );

				t.printStackTrace( jsPW );
				sResult = UtilBean.showError(ctx, js.toString());
				jsPW.close();
				}
		}
		catch( Throwable t2 )
		{
		}
		finally
		{
			out.println(sResult);
		}
		} finally {

		try {

			//remove any connection you may have had
			ctx.getDBContext().cleanUp();

			ctx.getPerfLog().end( "Page::" + ctx.getPageURL(subMenu));

			// After the connection is cleaned up and the page entry is closed, the performance log
			// is written in a short transaction of its own; a failure there is rolled back and
			// logged, and cleanUp in the finally releases the connection either way.
			ctx.getDBContext().useTransaction();
			ctx.getPerfLog().dump();
			ctx.getDBContext().commit();

		} catch(Throwable t) {
			ctx.getDBContext().rollback();
			t.printStackTrace();
			Logger.getLogger("jsp.footer").error("Performance: rollback",t);
			    	
		} finally {
			ctx.getDBContext().cleanUp();
		}
		

		//stop our thread tracing
		FuzaoThread.unregisterThread();
		}

		//perform forward if necessary
		if (null != ctx && 
		  null != ctx.getGUIContext() && 
		  ctx.getGUIContext().isJSPForwardSet()) {
		  
		  // A forward requested while the page ran is carried out only after cleanup. The
		  // parameter map becomes a query string, with the first pair after ? and the rest after
		  // &, so {a=1, b=2} gives ?a=1&b=2 in the map's iteration order. A null or empty map adds
		  // nothing.
		  StringBuffer params = new StringBuffer("");
		  HashMap fwdParms = ctx.getGUIContext().getJSPForwardParams();
		  String key;
		  String data;
		  if (null != fwdParms && fwdParms.size() > 0) {
			int ct = 0;
			Iterator iter = fwdParms.entrySet().iterator();
			while (iter.hasNext()) {
			  Map.Entry entry = (Map.Entry) iter.next();
			  key = (String) entry.getKey();
			  data = (String) entry.getValue();
			  if (ct == 0)
				params.append("?" + key + "=" + data + "");
			  else
				params.append("&" + key + "=" + data + "");
			  ct++;
			  }
		  }
		  // The query string's UTF-8 bytes are reread as ISO8859-1 characters, so each byte of a
		  // non-ASCII character becomes one character before it is joined to the forward URL.
		  String fwdURL = ctx.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
				
		  // Cleared before forwarding, so a later request using the same session context does not
		  // repeat this forward.
		  ctx.getGUIContext().setJSPForwardURL(null);

		  // Drops the page output still in the buffer so only the target page renders.
		  out.clear();
		  
		  pageContext.forward( fwdURL );
		  return;
		  }
		

			
		writeText(response, out, _wl_block115, _wl_block115Bytes);
		writeText(response, out, _wl_block116, _wl_block116Bytes);
		writeText(response, out, _wl_block117, _wl_block117Bytes);
	
		
		}
		catch (Throwable t) {
			// Pops any nested body writers back to the original one before the page context
			// handles the exception.
			while (out != null && out != _jspx_out)
				out = pageContext.popBody();
			((PageContextImpl) pageContext).handlePageException(t);
		} 
	}
}
