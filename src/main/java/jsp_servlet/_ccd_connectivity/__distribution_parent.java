/*
 * Renders the distribution parent page as HTML for one request. Fixed markup is held in paired
 * string and byte constants and written through writeText, mixed with values read from an
 * AustinContext kept in the HTTP session. Each request sets no-cache headers and gets or creates
 * that context. It forwards to the login page when the security context is invalid, checks view
 * access, applies an optional locale, logs user activity, then writes the header scripts, the
 * breadcrumb, up to three permission-gated sections and a timing footer. Any failure in that part
 * is replaced by a script that sends the browser to the static error page. A finally block commits
 * or rolls back the context's database work, and a forward queued in the GUI context is then
 * carried out. The two stale checks give the container the page and include files to watch for
 * reloading.
 */
package jsp_servlet._ccd_connectivity;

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
 * JSP page servlet for the distribution parent page. It implements StaleIndicator so the container
 * can ask whether the page must be reloaded. All per-request state lives in locals of _jspService;
 * the static fields are the text constants, the page id and one encoding flag shared by every
 * request.
 */
public final class __distribution_parent extends JspBase implements StaleIndicator {
   

  /**
   * Page identifier that drives the access check, page URL, title, menu lookup, activity log entry
   * and performance logging below. It is static and not final, so it is shared by all instances of
   * this page.
   */
  static int subMenu = ResourceList.PAGE_OBJ_DISTRIBUTION_PARENT;

	/**
	 * Cleared by getBytes when the encoding is unsupported, after which writeText prints strings
	 * instead of bytes. It is declared above the text constants on purpose: static initializers
	 * run in source order, so if it were declared below them its "true" would overwrite a "false"
	 * set during their encoding.
	 */
	private static boolean encodedBytesOk = true;	

	/**
	 * Java charset name used to pre-encode every text constant. writeText only uses those bytes
	 * when the response charset is one that hasEncodingChanged accepts as matching this encoding.
	 */
	private static final String originalEncoding = "ISO8859_1";
	
	/**
	 * Leading HTML comment block, written first in every response before the cache headers are
	 * set.
	 */
	private static final String text0 = "<!---- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Acme Ltd.\n-->\n\n";
	/**
	 * Each textN string is paired with a textNBytes array encoded once at class load, and both are
	 * passed to writeText together. The array is null if encoding failed.
	 */
	private static final byte[] text0Bytes = getBytes(text0);

	private static final String text1 = "\n";
	private static final byte[] text1Bytes = getBytes(text1);

	private static final String text2 = "\n";
	private static final byte[] text2Bytes = getBytes(text2);

	private static final String text3 = "\n";
	private static final byte[] text3Bytes = getBytes(text3);

	private static final String text4 = "\n";
	private static final byte[] text4Bytes = getBytes(text4);

	private static final String text5 = "\n";
	private static final byte[] text5Bytes = getBytes(text5);

	private static final String text6 = "\n";
	private static final byte[] text6Bytes = getBytes(text6);

	private static final String text7 = "\n";
	private static final byte[] text7Bytes = getBytes(text7);

	private static final String text8 = "\n";
	private static final byte[] text8Bytes = getBytes(text8);

	private static final String text9 = "\n";
	private static final byte[] text9Bytes = getBytes(text9);

	private static final String text10 = "\n";
	private static final byte[] text10Bytes = getBytes(text10);

	private static final String text11 = "\n";
	private static final byte[] text11Bytes = getBytes(text11);

	private static final String text12 = "\n\n";
	private static final byte[] text12Bytes = getBytes(text12);

	private static final String text13 = "\n\n";
	private static final byte[] text13Bytes = getBytes(text13);

	private static final String text14 = "\n";
	private static final byte[] text14Bytes = getBytes(text14);

	private static final String text15 = "\n";
	private static final byte[] text15Bytes = getBytes(text15);

	private static final String text16 = "\n";
	private static final byte[] text16Bytes = getBytes(text16);

	private static final String text17 = "\n";
	private static final byte[] text17Bytes = getBytes(text17);

	private static final String text18 = "\n\n";
	private static final byte[] text18Bytes = getBytes(text18);

	private static final String text19 = "\n";
	private static final byte[] text19Bytes = getBytes(text19);

	private static final String text20 = "\n";
	private static final byte[] text20Bytes = getBytes(text20);

	private static final String text21 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n--> \n";
	private static final byte[] text21Bytes = getBytes(text21);

	private static final String text22 = "\n";
	private static final byte[] text22Bytes = getBytes(text22);

	private static final String text23 = "\n";
	private static final byte[] text23Bytes = getBytes(text23);

	private static final String text24 = "\n";
	private static final byte[] text24Bytes = getBytes(text24);

	private static final String text25 = "\n";
	private static final byte[] text25Bytes = getBytes(text25);

	private static final String text26 = "\n";
	private static final byte[] text26Bytes = getBytes(text26);

	private static final String text27 = "\n";
	private static final byte[] text27Bytes = getBytes(text27);

	private static final String text28 = "\n";
	private static final byte[] text28Bytes = getBytes(text28);

	private static final String text29 = "\n";
	private static final byte[] text29Bytes = getBytes(text29);

	private static final String text30 = "\n";
	private static final byte[] text30Bytes = getBytes(text30);

	private static final String text31 = "\n";
	private static final byte[] text31Bytes = getBytes(text31);

	private static final String text32 = "\n";
	private static final byte[] text32Bytes = getBytes(text32);

	private static final String text33 = "\n";
	private static final byte[] text33Bytes = getBytes(text33);

	private static final String text34 = "\n";
	private static final byte[] text34Bytes = getBytes(text34);

	private static final String text35 = "\n";
	private static final byte[] text35Bytes = getBytes(text35);

	/**
	 * Pulls in the shared tools script include ahead of the popup script.
	 */
	private static final String text36 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
	private static final byte[] text36Bytes = getBytes(text36);

	private static final String text37 = "\n";
	private static final byte[] text37Bytes = getBytes(text37);

	private static final String text38 = "\n";
	private static final byte[] text38Bytes = getBytes(text38);

	/**
	 * Opens the inline script that defines show(). The string stops inside the td tag, so the
	 * style attribute printed after it (empty, or the GB18030 font) lands inside that tag.
	 */
	private static final String text39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[] text39Bytes = getBytes(text39);

	/**
	 * Rest of show(). It first shows the popup at zero width only to read scrollWidth, hides it,
	 * then shows it at the event offsets with that measured width and a fixed height of 25.
	 */
	private static final String text40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] text40Bytes = getBytes(text40);

	/**
	 * Starts the html element without closing it, so the optional dir="RTL" attribute in text42
	 * can be inserted before text43 closes the tag.
	 */
	private static final String text41 = "\n\n<html ";
	private static final byte[] text41Bytes = getBytes(text41);

	private static final String text42 = " dir=\"RTL\" ";
	private static final byte[] text42Bytes = getBytes(text42);

	private static final String text43 = ">\n<head>\n<title>";
	private static final byte[] text43Bytes = getBytes(text43);

	/**
	 * Ends the title and starts the charset meta tag. The value printed right after it is
	 * Const.CHARSET_VALUE, the same charset set on the response.
	 */
	private static final String text44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] text44Bytes = getBytes(text44);

	private static final String text45 = "\">\n\n";
	private static final byte[] text45Bytes = getBytes(text45);

	private static final String text46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] text46Bytes = getBytes(text46);

	private static final String text47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[] text47Bytes = getBytes(text47);

	private static final String text48 = "\n\n";
	private static final byte[] text48Bytes = getBytes(text48);

	private static final String text49 = "\n\n";
	private static final byte[] text49Bytes = getBytes(text49);

	private static final String text50 = "\n\n";
	private static final byte[] text50Bytes = getBytes(text50);

	/**
	 * Session keep-alive script. Each number printed between these fragments is the warning delay
	 * in milliseconds, and the two messages printed between them are the localized timeout prompt.
	 */
	private static final String text51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] text51Bytes = getBytes(text51);

	private static final String text52 = ")\n        {\n            if (window.confirm(\"";
	private static final byte[] text52Bytes = getBytes(text52);

	private static final String text53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] text53Bytes = getBytes(text53);

	private static final String text54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] text54Bytes = getBytes(text54);

	private static final String text55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] text55Bytes = getBytes(text55);

	/**
	 * Popup variant for browsers other than IE4. It opens a centred 100 by 100 window, writes a
	 * form into it, asks for confirmation there, submits the form and re-arms the timer in the
	 * opener.
	 */
	private static final String text56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] text56Bytes = getBytes(text56);

	private static final String text57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] text57Bytes = getBytes(text57);

	private static final String text58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] text58Bytes = getBytes(text58);

	/**
	 * Chooses the variant. IE4 gets a hidden iframe and a form targeting it, and every other
	 * browser gets the popup timer.
	 */
	private static final String text59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] text59Bytes = getBytes(text59);

	private static final String text60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] text60Bytes = getBytes(text60);

	private static final String text61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[] text61Bytes = getBytes(text61);

	private static final String text62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[] text62Bytes = getBytes(text62);

	/**
	 * Opens the content div and declares the bookmark variables that the add-link block below may
	 * fill in.
	 */
	private static final String text63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[] text63Bytes = getBytes(text63);

	private static final String text64 = "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[] text64Bytes = getBytes(text64);

	/**
	 * Walks top.frames[0].frames[0].frames[0] and calls addLink only if every frame in that chain
	 * and its LastVisitedModule.instance exist. Otherwise nothing is added.
	 */
	private static final String text65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[] text65Bytes = getBytes(text65);

	private static final String text66 = "', '";
	private static final byte[] text66Bytes = getBytes(text66);

	private static final String text67 = "');\n           }\n        }\n    }\n";
	private static final byte[] text67Bytes = getBytes(text67);

	/**
	 * Writes the breadcrumb HTML into the parent window's path_of_active_page element. That HTML
	 * is placed inside a double-quoted JavaScript string, and the breadcrumb builder below uses
	 * single-quoted attributes so they do not end that string.
	 */
	private static final String text68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[] text68Bytes = getBytes(text68);

	private static final String text69 = "\";\n    }\n}\n\n</script>\n\n";
	private static final byte[] text69Bytes = getBytes(text69);

	/**
	 * Defines a smartrenderer object carrying two localized messages. Both are JS-escaped before
	 * they are printed into its double-quoted strings.
	 */
	private static final String text70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[] text70Bytes = getBytes(text70);

	private static final String text71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[] text71Bytes = getBytes(text71);

	private static final String text72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[] text72Bytes = getBytes(text72);

	private static final String text73 = "\n";
	private static final byte[] text73Bytes = getBytes(text73);

	private static final String text74 = "\n";
	private static final byte[] text74Bytes = getBytes(text74);

	private static final String text75 = "\n";
	private static final byte[] text75Bytes = getBytes(text75);

	private static final String text76 = "\n";
	private static final byte[] text76Bytes = getBytes(text76);

	private static final String text77 = "\n";
	private static final byte[] text77Bytes = getBytes(text77);

	private static final String text78 = "\n";
	private static final byte[] text78Bytes = getBytes(text78);

	private static final String text79 = "\n";
	private static final byte[] text79Bytes = getBytes(text79);

	private static final String text80 = "\n";
	private static final byte[] text80Bytes = getBytes(text80);

	private static final String text81 = "\n";
	private static final byte[] text81Bytes = getBytes(text81);

	private static final String text82 = "\n";
	private static final byte[] text82Bytes = getBytes(text82);

	private static final String text83 = "\n";
	private static final byte[] text83Bytes = getBytes(text83);

	private static final String text84 = "\n";
	private static final byte[] text84Bytes = getBytes(text84);

	private static final String text85 = "\n";
	private static final byte[] text85Bytes = getBytes(text85);

	private static final String text86 = "\n";
	private static final byte[] text86Bytes = getBytes(text86);

	private static final String text87 = "\n";
	private static final byte[] text87Bytes = getBytes(text87);

	private static final String text88 = "\n";
	private static final byte[] text88Bytes = getBytes(text88);

	private static final String text89 = "\n";
	private static final byte[] text89Bytes = getBytes(text89);

	private static final String text90 = "\n";
	private static final byte[] text90Bytes = getBytes(text90);

	private static final String text91 = "\n";
	private static final byte[] text91Bytes = getBytes(text91);

	private static final String text92 = "\n";
	private static final byte[] text92Bytes = getBytes(text92);

	private static final String text93 = "\n";
	private static final byte[] text93Bytes = getBytes(text93);

	private static final String text94 = "\n";
	private static final byte[] text94Bytes = getBytes(text94);

	private static final String text95 = "\n";
	private static final byte[] text95Bytes = getBytes(text95);

	private static final String text96 = "\n\n\n<!-- start footer -->\n\n";
	private static final byte[] text96Bytes = getBytes(text96);

	/**
	 * Computes the client render time from the initialTime set at the top of the page. The server
	 * time line printed after this appends to the same sPerformance variable inside this script.
	 */
	private static final String text97 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[] text97Bytes = getBytes(text97);

	private static final String text98 = "\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[] text98Bytes = getBytes(text98);

	/**
	 * Closes body and html. The newline constants written after it follow the closing tag.
	 */
	private static final String text99 = "       \n\n</body>\n</html>\n";
	private static final byte[] text99Bytes = getBytes(text99);

	private static final String text100 = "\n";
	private static final byte[] text100Bytes = getBytes(text100);

	private static final String text101 = "\n";
	private static final byte[] text101Bytes = getBytes(text101);

	private static final String text102 = "\n";
	private static final byte[] text102Bytes = getBytes(text102);

	private static final String text103 = "\n";
	private static final byte[] text103Bytes = getBytes(text103);

	private static final String text104 = "\n";
	private static final byte[] text104Bytes = getBytes(text104);

	private static final String text105 = "\n";
	private static final byte[] text105Bytes = getBytes(text105);

	private static final String text106 = "\n";
	private static final byte[] text106Bytes = getBytes(text106);

	private static final String text107 = "\n";
	private static final byte[] text107Bytes = getBytes(text107);

	private static final String text108 = "\n";
	private static final byte[] text108Bytes = getBytes(text108);

	private static final String text109 = "\n\n";
	private static final byte[] text109Bytes = getBytes(text109);

	private static final String text110 = "\n";
	private static final byte[] text110Bytes = getBytes(text110);

	private static final String text111 = "\n";
	private static final byte[] text111Bytes = getBytes(text111);

	private static final String text112 = "\n";
	private static final byte[] text112Bytes = getBytes(text112);

	private static final String text113 = "\n\n";
	private static final byte[] text113Bytes = getBytes(text113);

/**
 * Returns true as soon as any one of the six listed resources reports stale, checking them in the
 * order written. It casts the servlet context to StaleChecker, which holds only when the
 * container's context implements that interface.
 */
public boolean _isStale() {
			StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
			Object isStaleLock = null;
			long lastModified;
			
			if (checker.isResourceStale("/ccd_connectivity/distribution_parent.jsp", 1182480540000L, "8.1.2.0",
					"America/Los_Angeles")) return true;
			if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0",
					"America/Los_Angeles")) return true;
			if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0",
					"America/Los_Angeles")) return true;
			if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0",
					"America/Los_Angeles")) return true;
			if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0",
					"America/Los_Angeles")) return true;
			if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0",
					"America/Los_Angeles")) return true;

			
			return false;
		}
	/**
	 * Same resource list as _isStale, but it takes the checker as an argument so it can be called
	 * without an instance. The two lists must be edited together when an include is added or
	 * removed.
	 */
	public static  boolean _staticIsStale(StaleChecker checker) {
			Object isStaleLock = null;
			long lastModified;

			if (checker.isResourceStale("/ccd_connectivity/distribution_parent.jsp", 1182480540000L, "8.1.2.0",
					"America/Los_Angeles")) return true;
			if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0",
					"America/Los_Angeles")) return true;
			if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0",
					"America/Los_Angeles")) return true;
			if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0",
					"America/Los_Angeles")) return true;
			if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0",
					"America/Los_Angeles")) return true;	
			if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0",
					"America/Los_Angeles")) return true;
			return false;
		}

	/**
	 * Fast path writes the pre-encoded bytes through the container's ByteWriter, which also
	 * receives the string. It falls back to print(s) when any constant failed to encode or the
	 * response charset differs, so the writer encodes the text itself. For example, a UTF-8
	 * response goes through print, while an ISO-8859-1 response uses the bytes.
	 */
	private static void writeText (ServletResponse response, JspWriter out, String s, byte[] bytes) throws IOException {
		if (!encodedBytesOk || hasEncodingChanged(response)) {
			out.print(s);
		} else {
			((ByteWriter) out).write(bytes, s);
		}
	}

	/**
	 * Returns false only for the four Latin-1 or ASCII names tested. Any other name, including a
	 * null encoding (equals(null) is false), counts as changed. For example, "Cp1252" gives false
	 * and "UTF-8" gives true.
	 */
	private static boolean hasEncodingChanged(ServletResponse response) {
		String newEncoding   = response.getCharacterEncoding();
		if (("ISO-8859-1".equals(newEncoding)) || "Cp1252".equals(newEncoding) ||
			"ISO8859_1".equals(newEncoding) || "ASCII".equals(newEncoding)) {
			return false;
		} else if ("ISO8859_1".equals(newEncoding)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Encodes with originalEncoding. If that encoding is unsupported, it clears the shared flag
	 * and returns null, so every later writeText call prints the string instead of using the null
	 * array.
	 */
	private static byte[] getBytes(String input) {
		try {
			return input.getBytes(originalEncoding);
		}
		catch (UnsupportedEncodingException e) {
			encodedBytesOk = false;
			return null;
		}
	}

    /**
     * Per-request entry point. Order matters: headers and content type are set while output is
     * still buffered, login is checked before the thread is registered, and the inner try/finally
     * always unregisters the thread and settles the transaction. A forward is done last, after
     * clearing the buffer. Throwables that escape reach the outermost catch, which pops nested
     * bodies back to the original writer and hands the error to the page context.
     */
    public void _jspService(HttpServletRequest request,HttpServletResponse response)
		throws IOException, ServletException
    {
		
        getServletConfig().getServletContext();
		Object isStaleLock = null;
        __distribution_parent page = this;
                
    	
    	// Arguments are no error page, a session required, an 8192-byte buffer and autoflush on.
    	// The buffer is what lets out.clear() throw away written markup before a forward. Once
    	// more than 8192 bytes have been flushed, clear() throws an IOException instead.
    	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
       		this, request, response, null, true, 8192, true);
        
       
   
		JspWriter out = pageContext.getOut();
        // Keeps the original writer so the outermost catch can pop any nested body writers back to
        // it.
        JspWriter _jspx_out = out; 
		
		
		// Creates a session when none exists, so the context lookup below always has a session to
		// use.
		HttpSession session = request.getSession(true);


		try {
writeText(response, out, text0, text0Bytes);

writeText(response, out, text1, text1Bytes);
writeText(response, out, text2, text2Bytes);
writeText(response, out, text3, text3Bytes);
writeText(response, out, text4, text4Bytes);
writeText(response, out, text5, text5Bytes);
writeText(response, out, text6, text6Bytes);
writeText(response, out, text7, text7Bytes);
writeText(response, out, text8, text8Bytes);
writeText(response, out, text9, text9Bytes);
writeText(response, out, text10, text10Bytes);
writeText(response, out, text11, text11Bytes);
 // These headers must be set before the response is committed, which the buffered writer still
 // allows at this point.
 response.setHeader("Pragma","no-cache"); 
 response.setHeader("Expires","-1"); 
 response.setHeader("Cache-Control","no-cache"); 
writeText(response, out, text12, text12Bytes);
writeText(response, out, text13, text13Bytes);
 // From here on, hasEncodingChanged compares against this charset. Earlier writeText calls were
 // checked against whatever encoding the response had before.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE ); 
writeText(response, out, text14, text14Bytes);
Object sessionItem = null;
// The context is kept in the session under "ctx", so its flags and forward settings carry over
// between requests of one user.
AustinContext ctx= (AustinContext) session.getAttribute("ctx");
           
if (ctx  == null)
{
          
    // Checked again under the session lock, so two concurrent requests in one session create only
    // one context. The second one reuses the context stored by the first.
    synchronized (session)
            {
                        
          ctx= (AustinContext) session.getAttribute("ctx");
                        
          if (ctx == null)
          {
                                
 ctx=new AustinContext(); 
              session.setAttribute("ctx", ctx);
           }
            }

}
       
                 
                
writeText(response, out, text15, text15Bytes);
  
 // All request parameters below are read through this wrapper, not through the raw request.
 HttpServletRequest fuzao = new FuzaoRequest(request); 
  String myTrigoLogin = StringUtils.checkString(
            fuzao.getParameter("trigo_login"), null); 
// A trigo_login parameter makes the context re-initialize itself from this request before the
// validity check.
if (null != myTrigoLogin)
{
     ctx.initializeContextFromRequest(fuzao); 
}
 
     
// If the session is not logged in, the page stores where to return after login and forwards to the
// login page.
if (!ctx.getSecurityContext().isValid()) 
{
 String forwardURL = null;
 // The return URL is kept only for the secure invoker page or a login request. Otherwise null is
 // stored, clearing any earlier return URL.
 if (
              (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) ||
              (null != myTrigoLogin)
         ) 
{
  forwardURL = fuzao.getRequestURI() + "?" + fuzao.getQueryString(); 
}
 ctx.getGUIContext().setJSPForwardURL(forwardURL); 
writeText(response, out, text16, text16Bytes);
 // Discards the buffered markup written so far so the login page starts clean. Returning here
 // happens before registerJSP, so the finally block that unregisters the thread and commits is not
 // entered.
 out.clear(); 
  pageContext.forward (weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN))); 
return;
 
}
       
 
try 
{
 // Registration is undone by unregisterThread in the finally block below, which runs on both
 // normal and error exits from this try.
 FuzaoThread.registerJSP(ctx.getPageURL(subMenu)); 
 ctx.getPerfLog().reset(); 
 // This "Page::" timing is ended in the finally block, so it covers the error path as well.
 ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu)); 
 // True when the page is none of the exempt pages and the user lacks the "<pageId>__view" action.
 // The permission call is made only when the page is neither the no-privilege page nor the
 // sign-out page.
 boolean hasNoAccess = 
 (
              (
                (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE ) && 
                (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT ) && 
                !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
               ) && 
              (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
              (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
              (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
              (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
         ); 
 // Set when the page is flagged for Austin users only and the current context is not an Austin
 // context.
 boolean notAustinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin(); 
// Pages whose id starts with "HELP_" (indexOf returns 0) are never marked invalid. Marking invalid
// does not stop rendering; the body shows a warning instead of the sections.
if ((hasNoAccess || notAustinOnly) &&
	ctx.getPageId(subMenu).indexOf("HELP_")!=0)
{
     ctx.setValid(false);
}
 ctx.getGUIContext().setCurrentSubMenu(subMenu); 
 // Company id of the context, used as the logged company for Austin users below.
 int companyId = ctx.getCompanyId(); 
writeText(response, out, text18, text18Bytes);
writeText(response, out, text19, text19Bytes);
writeText(response, out, text20, text20Bytes);
writeText(response, out, text21, text21Bytes);
writeText(response, out, text22, text22Bytes);
writeText(response, out, text23, text23Bytes);
writeText(response, out, text24, text24Bytes);
writeText(response, out, text25, text25Bytes);
writeText(response, out, text26, text26Bytes);
writeText(response, out, text27, text27Bytes);
writeText(response, out, text28, text28Bytes);
writeText(response, out, text29, text29Bytes);
writeText(response, out, text30, text30Bytes);
writeText(response, out, text31, text31Bytes);
writeText(response, out, text32, text32Bytes);
writeText(response, out, text33, text33Bytes);
writeText(response, out, text34, text34Bytes);
writeText(response, out, text35, text35Bytes);
writeText(response, out, text36, text36Bytes);
writeText(response, out, text37, text37Bytes);
writeText(response, out, text38, text38Bytes);
String style = "";
 
  // With the GB18030_enabled setting "on", a font style is added to the popup cell. Any other
  // value, or a missing setting (default "off"), leaves it empty.
  if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
{
  style = "style=\"font-family:宋体-18030\"";
}

writeText(response, out, text39, text39Bytes);
out.print( style );
writeText(response, out, text40, text40Bytes);
  // Server-side time for this page. It is stopped in the footer, printed into sPerformance and
  // recorded under subMenu.
  AustinTimer t = new AustinTimer();
  String language = null, country = null, variant = null;
    // A locale parameter is split on "_" into language, country and variant, and any fourth token
    // is ignored. For example, "fr_CA" gives fr, CA and an empty variant. An empty value yields no
    // tokens and a locale with all three parts empty.
    if (null != fuzao.getParameter("locale"))
{
     String locale =fuzao.getParameter("locale"); 
     
      country = ""; 
      language = ""; 
      variant = "";
    StringTokenizer st = new StringTokenizer(locale, "_");
    if (st.hasMoreTokens())
  {
 
        language = st.nextToken();
        if (st.hasMoreTokens())
        {
            country = st.nextToken();
            if(st.hasMoreTokens())
            {
               
                variant = st.nextToken();
            }
        }  
    }
    
     ctx.getLocaleContext().setLocale(new java.util.Locale(language, country, variant)); 
}
 
    // Bit 0 of the log flag enables activity logging. For example, a flag of 3 gives 3 & 1 = 1 and
    // logs, while a flag of 2 gives 0 and does not.
    if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
{
  int loginUserId = ctx.getSecurityContext().getUserId();
 
     // Austin users are logged under the context's company, and other users under the company from
     // their security context.
     int logCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
    GenSecLogUseractivityTable.insert(ctx,
    new GenSecLogUseractivity(loginUserId, logCompanyId, subMenu, new Date())
 );
}
 
    ctx.getLocalContext().setPage(subMenu); 
 ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu)); 
    // A display_look parameter rebuilds the look before the header reads its style sheet and
    // paragraph builders.
    if (null != fuzao.getParameter("display_look"))
{
     ctx.getGUIContext().buildLook(fuzao.getParameter("display_look")); 
}
 // =================================================
// HEADER INCLUDE
 // Prints the html table header information for Austin
// Includes the menu javascript

writeText(response, out, text41, text41Bytes);
// Adds dir="RTL" to the html tag when the context locale is a bidirectional region.
if (LocaleUtils.isBidiRegion (ctx.getLocaleContext().getLocale ()))
 {
writeText(response, out, text42, text42Bytes);
}
writeText(response, out, text43, text43Bytes);
out.print( Tools.displayTitle(ctx, subMenu) );
writeText(response, out, text44, text44Bytes);
out.print(Const.CHARSET_VALUE);
writeText(response, out, text45, text45Bytes);
out.print( UtilBean.getHeadFont() );
writeText(response, out, text46, text46Bytes);
writeText(response, out, text47, text47Bytes);
writeText(response, out, text48, text48Bytes);
out.print( ctx.getGUIContext().getLook().getStyleSheet()); 
writeText(response, out, text49, text49Bytes);
out.print( UtilBean.getAppFont(ctx) );
writeText(response, out, text50, text50Bytes);
   // warn user 1/6 of the max_inactive_interval (converted to minutes) before
   // his session times out
   int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
   int nWarn = maxInactiveInterval / 6;
writeText(response, out, text51, text51Bytes);
out.print( (maxInactiveInterval - nWarn) * 1000 );
writeText(response, out, text52, text52Bytes);
// The minutes shown use integer division. For example, 300 / 60 gives "5", and an interval of 600
// gives nWarn 100 and a shown value of "1".
out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT , new Object[]{ nWarn/60 + "" }));
writeText(response, out, text53, text53Bytes);
out.print( (maxInactiveInterval - nWarn) * 1000 );
writeText(response, out, text54, text54Bytes);
out.print( (maxInactiveInterval - nWarn) * 1000 );
writeText(response, out, text55, text55Bytes);
out.print( (maxInactiveInterval - nWarn) * 1000 );
writeText(response, out, text56, text56Bytes);
out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT , new Object[]{ nWarn/60 + "" }));
writeText(response, out, text57, text57Bytes);
out.print( (maxInactiveInterval - nWarn) * 1000 );
writeText(response, out, text58, text58Bytes);
out.print( (maxInactiveInterval - nWarn) * 1000 );
writeText(response, out, text59, text59Bytes);
out.print( (maxInactiveInterval - nWarn) * 1000 );
writeText(response, out, text60, text60Bytes);
out.print( (maxInactiveInterval - nWarn) * 1000 );
writeText(response, out, text61, text61Bytes);
out.print( UtilBean.getToolbarPos(ctx) );
writeText(response, out, text62, text62Bytes);
// The breadcrumb is built from the current menu up to the top. Each parent's linked cell and a
// separator are placed before the cells built so far, so the result reads from the top menu down
// to the current page.
String sPathOfActivePage = "";
   
    // build the path of active page for binding icons in dockbar.js
    StringBuffer sb = new StringBuffer();
	StringBuffer sbLast = new StringBuffer();	//for algorithm use only
	String linkDesc = "";
	//we should use the mainPage link for the current page in the link, if that page is a sub function of others
	TopMenu2 tmpMenu = ctx.getMenu(subMenu);
	// Separator images for every level come from the current menu's color scheme, not from each
	// parent's.
	IColorScheme s = ctx.getGUIContext().getColorScheme(tmpMenu.getColorSchemeName());
	// The current page's cell is bold, has no link and takes width 100%, so it fills the rest of
	// the row.
	sbLast.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
	sbLast.append("<b><font color='#111111'>");
	linkDesc = tmpMenu.getMainPageName(ctx);
	sbLast.append( linkDesc );
	sbLast.append("</font></b></td>");
	// Example: current page C under B under top menu A. The cells start as [C]. B has a parent, so
	// it uses its main page name and the cells become [B][sep][C]. A has no parent, so it uses its
	// menu name and the cells become [A][sep][B][sep][C].
	while(tmpMenu.getParentMenu() != null) {
		tmpMenu = tmpMenu.getParentMenu();
		if (tmpMenu.getParentMenu() == null) {
			//the top-level menu has no main page name, so use the menu name
			linkDesc = tmpMenu.getName();
		}
		else {
			linkDesc = tmpMenu.getMainPageName(ctx);
		}
		// Swaps in a new buffer so the parent's cells can go in front of the earlier ones.
		StringBuffer temp_sb = sbLast;
		sbLast = new StringBuffer();
		sbLast.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
		// Each ancestor links to its own main page in the right frame.
		sbLast.append(ctx.getPageURL(tmpMenu.getMainPageId()));
		sbLast.append("'><b><font color='#111111'>");
		sbLast.append(linkDesc);
		sbLast.append("</font></b></a></td>");
		sbLast.append("<td valign='middle'>" + s.getSeparatorImgTag(ctx) +"</td>");
		sbLast.append(temp_sb);
	}
	sb.append( "<table cellspacing=0 cellpadding=1 border=0> <tr> " );
	sb.append(sbLast);
	sb.append("</tr></table>");
	sPathOfActivePage = sb.toString(); 
writeText(response, out, text63, text63Bytes);
   
// Pages flagged as addable emit a script that registers this page, with its id, number and a
// JS-escaped link, in the left frame's last-visited module.
if (ctx.getPageAddFlag(subMenu))
{
  String desc = "";
    
    desc += "<a class=popupMenu target=rightframe href=\"" + 
        ctx.getPageURL(subMenu) + "\">" +
    "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
    ctx.getPageTitle(subMenu) + "</td></a>"; 
writeText(response, out, text64, text64Bytes);
out.print( ctx.getPageId(subMenu) );
writeText(response, out, text65, text65Bytes);
out.print( subMenu );
writeText(response, out, text66, text66Bytes);
out.print( StringUtils.escapeForJS(desc) );
writeText(response, out, text67, text67Bytes);
}
writeText(response, out, text68, text68Bytes);
out.print( sPathOfActivePage );
writeText(response, out, text69, text69Bytes);
// Hidden fields carry the numeric page id and its string id in the page.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>" );
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>" );
 ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu)); 
 ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu)); 
  
// An invalid context shows a warning paragraph instead of the sections. The flag is then reset
// because the context lives in the session, so without the reset the next page would also show the
// warning.
if (!ctx.isValid()) 
{
out.println (
        ctx.getGUIContext().getLook().startParagraph(subMenu, 
            ctx.getMessage(ResourceList.ADMIN_INFO_WARNING ).toString(), -1)
       );
  out.println (
        ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>"
       );
out.println (ctx.getGUIContext().getLook().endParagraph());
  // reset valid indicator
  ctx.setValid(true);
 
}
else
{
  //JavaScript for the renderer's new functionality 
writeText(response, out, text70, text70Bytes);
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
writeText(response, out, text71, text71Bytes);
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
writeText(response, out, text72, text72Bytes);
writeText(response, out, text73, text73Bytes);
writeText(response, out, text74, text74Bytes);
writeText(response, out, text75, text75Bytes);
writeText(response, out, text76, text76Bytes);
writeText(response, out, text77, text77Bytes);
writeText(response, out, text78, text78Bytes);
  // Built from the wrapped request and printed after the sections as the back-link table.
  BackLink back = new BackLink(fuzao); 
writeText(response, out, text79, text79Bytes);
// Each of the three sections is written only if the user has that page's own view permission. A
// user with none of them sees only the back-link table.
if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_DISTRIBUTION_TABLE__view))
{
writeText(response, out, text80, text80Bytes);
// Each section is a paragraph titled with the target page's title, containing that page's
// description.
out.print( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_DISTRIBUTION_TABLE, ctx.getPageTitle(ResourceList.PAGE_OBJ_DISTRIBUTION_TABLE), ResourceList.PAGE_OBJ_DISTRIBUTION_TABLE, fuzao) );
out.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_DISTRIBUTION_TABLE) );
writeText(response, out, text81, text81Bytes);
out.print( ctx.getGUIContext().getLook().endParagraph() );
writeText(response, out, text82, text82Bytes);
}
writeText(response, out, text83, text83Bytes);
if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_DISTRIBUTION__view))
{
writeText(response, out, text84, text84Bytes);
out.print( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_DISTRIBUTION, ctx.getPageTitle(ResourceList.PAGE_OBJ_DISTRIBUTION), ResourceList.PAGE_OBJ_DISTRIBUTION, fuzao) );
out.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_DISTRIBUTION) );
writeText(response, out, text85, text85Bytes);
out.print( ctx.getGUIContext().getLook().endParagraph() );
writeText(response, out, text86, text86Bytes);
}
writeText(response, out, text87, text87Bytes);
if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_DISTRIBUTION_GROUP__view))
{
writeText(response, out, text88, text88Bytes);
out.print( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP, ctx.getPageTitle(ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP), ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP, fuzao) );
out.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP) );
writeText(response, out, text89, text89Bytes);
out.print( ctx.getGUIContext().getLook().endParagraph() );
writeText(response, out, text90, text90Bytes);
}
writeText(response, out, text91, text91Bytes);
out.print( back.displayBackTable(ctx) );
writeText(response, out, text92, text92Bytes);
writeText(response, out, text93, text93Bytes);
writeText(response, out, text94, text94Bytes);
writeText(response, out, text95, text95Bytes);
// =================================================
// FOOTER INCLUDE
// Prints the html table closing information for Austin
writeText(response, out, text96, text96Bytes);
}
 
 // Ends the body timing for both the warning branch and the normal branch.
 ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu)); 
// include client time in sPerformance var
writeText(response, out, text97, text97Bytes);
 
  // Kept in its own try so a timer or performance-store failure only prints a stack trace and does
  // not replace the page with the error redirect.
  try
{
 
     t.stop();
    // Printed inside the script opened by text97, adding the server time to the client time
    // already in sPerformance.
    out.println("sPerformance += \"[Server (ms): " + t.getDiff() + "]\";");
    
    AustinPerformance.update(subMenu, t.getDiff());
} 
    catch (Throwable e) { e.printStackTrace();};
writeText(response, out, text98, text98Bytes);

// Bottom row of the page look, written after the timing script and before the closing tags.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
writeText(response, out, text99, text99Bytes);
writeText(response, out, text100, text100Bytes);
writeText(response, out, text101, text101Bytes);
writeText(response, out, text102, text102Bytes);
writeText(response, out, text103, text103Bytes);
writeText(response, out, text104, text104Bytes);
writeText(response, out, text105, text105Bytes);
writeText(response, out, text106, text106Bytes);
writeText(response, out, text107, text107Bytes);
writeText(response, out, text108, text108Bytes);
writeText(response, out, text109, text109Bytes);
writeText(response, out, text110, text110Bytes);
}
 
catch (Throwable t)
{
// okay, we caught a problem in the execution
// redirect the browser to the static error page

String s = "<script language=\"JavaScript\">\n" +
       "top.document.location.href = \"" +
       Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
       "</script>\n";
// By default s redirects the whole window to the static error page. Only when exception_visible is
// "true" and the context is an Austin context is it replaced by the stack trace shown through
// showError.
try 
{

    // AustinException failures are not logged here; any other Throwable is logged with its stack
    // trace.
    if (!(t instanceof AustinException)) 
    {
        Logger.getLogger("jsp.footer").error("Not an AustinException", t);
    }
    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
          {
		// The stack trace is captured into an in-memory writer so it can be handed to showError as
		// text.
		CharArrayWriter tmpWriter = new CharArrayWriter(1000);
		PrintWriter tmpPrintWriter = new PrintWriter(tmpWriter);
    
		t.printStackTrace(tmpPrintWriter);
		s = UtilBean.showError(
			ctx, 
			tmpWriter.toString()
		); 
		tmpPrintWriter.close();
	   
    }
   
} 
catch (Throwable alsoAnErrorInShowError)
{
    // catch an error being thrown while showing the previous error
    // noop  
}
finally 
{

    // Printed in a finally block so the redirect or error view is written even when building the
    // detailed view failed.
    out.println(s);
}

} // end of: (trap all errors) 
finally 
{
    // Runs on both normal and error exits. Database state is cleaned, the page timing ends, a
    // transaction is opened, the perf log is dumped and then committed. Any database work done by
    // the dump is part of that commit or of the rollback.
    try {
    ctx.getDBContext().cleanUp(); 
    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu)); 
    
    ctx.getDBContext().useTransaction(); 
    ctx.getPerfLog().dump(); 
       ctx.getDBContext().commit(); 
    
        
        
} 
    catch (Throwable t)
    {
        // A failure anywhere in the sequence rolls back and is logged under "jsp.footer". The
        // inner finally then runs cleanUp again whether or not the commit succeeded.
        ctx.getDBContext().rollback();
        t.printStackTrace();
	    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        } finally {
	ctx.getDBContext().cleanUp();
    }

    // Pairs with registerJSP and runs after the database cleanup, on every path that reached the
    // inner try.
    FuzaoThread.unregisterThread(); 
   
}
      
// do a forward if requested
if (
      (null != ctx) && 
      (null != ctx.getGUIContext()) && 
      (ctx.getGUIContext().isJSPForwardSet())
   )
{
  // A forward queued in the GUI context gets its parameters appended as ?a=1&b=2, with the first
  // entry taking "?" and the rest "&". The order follows HashMap iteration, so it is not fixed.
  StringBuffer forwardParamString = new StringBuffer("");
    HashMap params = ctx.getGUIContext().getJSPForwardParams();
    if (null != params && params.size() > 0)
{
 
 int paramNum =0; 
             Set s = params.entrySet(); 
             Iterator i = s.iterator(); 
             while (i.hasNext()) 
{
  Map.Entry curval = (Map.Entry)(i.next()); 
             String parameter = (String)(curval.getKey()); 
             String value = (String)(curval.getValue()); 
           if (paramNum == 0) 
{
forwardParamString.append(new StringBuffer("?").append(parameter).append("=").append(value).append(""));
 
                } 
           else  
{
forwardParamString.append(new StringBuffer("&").append(parameter).append("=").append(value).append(""));
 
 
                } 
             paramNum=paramNum + 1; 
             } 
}
 
         // The parameter string is turned into UTF-8 bytes and read back as ISO8859-1, so each
         // non-ASCII character becomes one character per UTF-8 byte. For example, é becomes two
         // characters, while ASCII text is unchanged.
         String sForwardTo = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(forwardParamString.toString().getBytes("UTF-8"),"ISO8859-1")).toString(); 
       // The stored URL is cleared so the forward happens only once for this session's context.
       ctx.getGUIContext().setJSPForwardURL(null); 
       // Clears buffered output so the forward target writes a clean response, and the return
       // skips the closing text.
       out.clear(); 
 pageContext.forward (sForwardTo); 
  return;
 
}
 
// Trailing newlines written only when no forward took place.
writeText(response, out, text111, text111Bytes);
writeText(response, out, text112, text112Bytes);
writeText(response, out, text113, text113Bytes);
			}
			catch(Throwable t)
			{			
				while (!((out == null) || (out == _jspx_out))) out = pageContext.popBody();
				((PageContextImpl)pageContext).handlePageException(t);
				

				
			}
        }
    
}
