/*
 * Serves an administration page that, for a signed-in user, renders an HTML page with header
 * scripts, a breadcrumb, up to four access-related paragraphs chosen by the user's view rights, a
 * back link and a footer. _jspService drives everything. It finds or creates the session's
 * AustinContext and forwards to the login page when the security context is invalid. It then
 * writes fixed text blocks through writeText, interleaved with values computed from that context.
 * Each fixed block is encoded once into a static byte array by getBytes, and writeText uses those
 * bytes only while the response encoding is one it treats as Latin-1 compatible. _isStale and
 * _staticIsStale tell the container whether any of six listed resources changed, and a finally
 * block cleans up the database and performance logs before any forward stored on the GUI context
 * is carried out.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.util.Const;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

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
 * Extends JspBase for the container's page lifecycle and implements StaleIndicator so the
 * container can ask, through _isStale, whether the page must be reloaded. The class keeps no
 * per-request instance state: everything per request lives in locals of _jspService or in the
 * AustinContext stored in the session.
 */
public final class __access_parent extends JspBase implements StaleIndicator {


 

	/**
	 * Page object id for this page. It is passed to nearly every AustinContext lookup (URL, id,
	 * title, access flags, menu) and is also recorded in user activity and server timing. It is
	 * static and not final, so any change to it affects every request served by this class.
	 */
	static  int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ACCESS_PARENT;

	/**
	 * Becomes false if getBytes hits an unsupported encoding, after which writeText prints strings
	 * and never touches the null byte arrays. It must stay declared before the textBlock fields,
	 * because static initializers run in declaration order and a later declaration would reset it
	 * to true after a failure.
	 */
	private static boolean encodedBytesOk = true;
	/**
	 * Charset used to pre-encode every static byte array; hasEncodingChanged lists the response
	 * encodings for which those bytes are written directly.
	 */
	private static final java.lang.String originalEncoding = "ISO8859_1";
	/**
	 * Leading HTML comment written first in every response. Each textBlockN string is paired with
	 * a textBlockNBytes array that is encoded once when the class loads.
	 */
	private static final java.lang.String textBlock0 = "<!---- Initech Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Initech Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Initech Inc.\n-->\n\n";
	/**
	 * Pre-encoded copy of the block above. A null here comes only from an encoding failure, which
	 * also clears encodedBytesOk, so writeText never passes the null on.
	 */
	private static final byte[] textBlock0Bytes = getBytes(textBlock0);
	private static final java.lang.String textBlock1 = "\n";
	private static final byte[] textBlock1Bytes = getBytes(textBlock1);
	private static final java.lang.String textBlock2 = "\n";
	private static final byte[] textBlock2Bytes = getBytes(textBlock2);
	private static final java.lang.String textBlock3 = "\n";
	private static final byte[] textBlock3Bytes = getBytes(textBlock3);
	private static final java.lang.String textBlock4 = "\n";
	private static final byte[] textBlock4Bytes = getBytes(textBlock4);
	private static final java.lang.String textBlock5 = "\n";
	private static final byte[] textBlock5Bytes = getBytes(textBlock5);
	private static final java.lang.String textBlock6 = "\n";
	private static final byte[] textBlock6Bytes = getBytes(textBlock6);
	private static final java.lang.String textBlock7 = "\n";
	private static final byte[] textBlock7Bytes = getBytes(textBlock7);
	private static final java.lang.String textBlock8 = "\n";
	private static final byte[] textBlock8Bytes = getBytes(textBlock8);
	private static final java.lang.String textBlock9 = "\n";
	private static final byte[] textBlock9Bytes = getBytes(textBlock9);
	private static final java.lang.String textBlock10 = "\n";
	private static final byte[] textBlock10Bytes = getBytes(textBlock10);
	private static final java.lang.String textBlock11 = "\n";
	private static final byte[] textBlock11Bytes = getBytes(textBlock11);
	private static final java.lang.String textBlock12 = "\n\n";
	private static final byte[] textBlock12Bytes = getBytes(textBlock12);
	private static final java.lang.String textBlock13 = "\n\n";
	private static final byte[] textBlock13Bytes = getBytes(textBlock13);
	private static final java.lang.String textBlock14 = "\n";
	private static final byte[] textBlock14Bytes = getBytes(textBlock14);
	private static final java.lang.String textBlock15 = "\n";
	private static final byte[] textBlock15Bytes = getBytes(textBlock15);
	private static final java.lang.String textBlock16 = "\n";
	private static final byte[] textBlock16Bytes = getBytes(textBlock16);
	private static final java.lang.String textBlock17 = "\n";
	private static final byte[] textBlock17Bytes = getBytes(textBlock17);
	private static final java.lang.String textBlock18 = "\n\n";
	private static final byte[] textBlock18Bytes = getBytes(textBlock18);
	private static final java.lang.String textBlock19 = "\n";
	private static final byte[] textBlock19Bytes = getBytes(textBlock19);
	private static final java.lang.String textBlock20 = "\n";
	private static final byte[] textBlock20Bytes = getBytes(textBlock20);
	private static final java.lang.String textBlock21 = "<!-- \n-- Initech Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Initech Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Initech Inc.\n--> \n";
	private static final byte[] textBlock21Bytes = getBytes(textBlock21);
	private static final java.lang.String textBlock22 = "\n";
	private static final byte[] textBlock22Bytes = getBytes(textBlock22);
	private static final java.lang.String textBlock23 = "\n";
	private static final byte[] textBlock23Bytes = getBytes(textBlock23);
	private static final java.lang.String textBlock24 = "\n";
	private static final byte[] textBlock24Bytes = getBytes(textBlock24);
	private static final java.lang.String textBlock25 = "\n";
	private static final byte[] textBlock25Bytes = getBytes(textBlock25);
	private static final java.lang.String textBlock26 = "\n";
	private static final byte[] textBlock26Bytes = getBytes(textBlock26);
	private static final java.lang.String textBlock27 = "\n";
	private static final byte[] textBlock27Bytes = getBytes(textBlock27);
	private static final java.lang.String textBlock28 = "\n";
	private static final byte[] textBlock28Bytes = getBytes(textBlock28);
	private static final java.lang.String textBlock29 = "\n";
	private static final byte[] textBlock29Bytes = getBytes(textBlock29);
	private static final java.lang.String textBlock30 = "\n";
	private static final byte[] textBlock30Bytes = getBytes(textBlock30);
	private static final java.lang.String textBlock31 = "\n";
	private static final byte[] textBlock31Bytes = getBytes(textBlock31);
	private static final java.lang.String textBlock32 = "\n";
	private static final byte[] textBlock32Bytes = getBytes(textBlock32);
	private static final java.lang.String textBlock33 = "\n";
	private static final byte[] textBlock33Bytes = getBytes(textBlock33);
	private static final java.lang.String textBlock34 = "\n";
	private static final byte[] textBlock34Bytes = getBytes(textBlock34);
	private static final java.lang.String textBlock35 = "\n";
	private static final byte[] textBlock35Bytes = getBytes(textBlock35);
	/**
	 * Loads a script include for tools before the page's own script blocks are written.
	 */
	private static final java.lang.String textBlock36 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
	private static final byte[] textBlock36Bytes = getBytes(textBlock36);
	private static final java.lang.String textBlock37 = "\n";
	private static final byte[] textBlock37Bytes = getBytes(textBlock37);
	private static final java.lang.String textBlock38 = "\n";
	private static final byte[] textBlock38Bytes = getBytes(textBlock38);
	/**
	 * Opens the popup script and stops inside the td tag, so that _jspService can print fontStyle
	 * as an attribute before textBlock40 continues the tag.
	 */
	private static final java.lang.String textBlock39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[] textBlock39Bytes = getBytes(textBlock39);
	/**
	 * The popup is first shown with width 0 so the browser lays out the text, its scrollWidth is
	 * read as the real width, and it is hidden again. It is then shown at the mouse offsets with
	 * that width and a fixed height of 25.
	 */
	private static final java.lang.String textBlock40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] textBlock40Bytes = getBytes(textBlock40);
	/**
	 * Opens the html element; textBlock42 may be printed before textBlock43 closes the tag.
	 */
	private static final java.lang.String textBlock41 = "\n\n<html ";
	private static final byte[] textBlock41Bytes = getBytes(textBlock41);
	/**
	 * Written only for bidi locales, between textBlock41 and textBlock43.
	 */
	private static final java.lang.String textBlock42 = " dir=\"RTL\" ";
	private static final byte[] textBlock42Bytes = getBytes(textBlock42);
	private static final java.lang.String textBlock43 = ">\n<head>\n<title>";
	private static final byte[] textBlock43Bytes = getBytes(textBlock43);
	private static final java.lang.String textBlock44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] textBlock44Bytes = getBytes(textBlock44);
	private static final java.lang.String textBlock45 = "\">\n\n";
	private static final byte[] textBlock45Bytes = getBytes(textBlock45);
	private static final java.lang.String textBlock46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] textBlock46Bytes = getBytes(textBlock46);
	private static final java.lang.String textBlock47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[] textBlock47Bytes = getBytes(textBlock47);
	private static final java.lang.String textBlock48 = "\n\n";
	private static final byte[] textBlock48Bytes = getBytes(textBlock48);
	private static final java.lang.String textBlock49 = "\n\n";
	private static final byte[] textBlock49Bytes = getBytes(textBlock49);
	private static final java.lang.String textBlock50 = "\n\n";
	private static final byte[] textBlock50Bytes = getBytes(textBlock50);
	/**
	 * Session keep-alive script. It is split at every point where _jspService prints either the
	 * warning threshold in milliseconds or the localized timeout message.
	 */
	private static final java.lang.String textBlock51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] textBlock51Bytes = getBytes(textBlock51);
	private static final java.lang.String textBlock52 = ")\n        {\n            if (window.confirm(\"";
	private static final byte[] textBlock52Bytes = getBytes(textBlock52);
	private static final java.lang.String textBlock53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] textBlock53Bytes = getBytes(textBlock53);
	private static final java.lang.String textBlock54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] textBlock54Bytes = getBytes(textBlock54);
	private static final java.lang.String textBlock55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] textBlock55Bytes = getBytes(textBlock55);
	/**
	 * Popup variant for browsers other than IE4: it writes a small window containing a form and a
	 * confirm script, which reschedules the check in the opener after the user confirms.
	 */
	private static final java.lang.String textBlock56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] textBlock56Bytes = getBytes(textBlock56);
	private static final java.lang.String textBlock57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] textBlock57Bytes = getBytes(textBlock57);
	private static final java.lang.String textBlock58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] textBlock58Bytes = getBytes(textBlock58);
	private static final java.lang.String textBlock59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] textBlock59Bytes = getBytes(textBlock59);
	private static final java.lang.String textBlock60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] textBlock60Bytes = getBytes(textBlock60);
	private static final java.lang.String textBlock61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[] textBlock61Bytes = getBytes(textBlock61);
	private static final java.lang.String textBlock62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[] textBlock62Bytes = getBytes(textBlock62);
	/**
	 * Opens contentDiv and the bookmark script. The optional link registration and the breadcrumb
	 * assignment are printed after this block.
	 */
	private static final java.lang.String textBlock63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[] textBlock63Bytes = getBytes(textBlock63);
	private static final java.lang.String textBlock64 = "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[] textBlock64Bytes = getBytes(textBlock64);
	private static final java.lang.String textBlock65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[] textBlock65Bytes = getBytes(textBlock65);
	private static final java.lang.String textBlock66 = "', '";
	private static final byte[] textBlock66Bytes = getBytes(textBlock66);
	private static final java.lang.String textBlock67 = "');\n           }\n        }\n    }\n";
	private static final byte[] textBlock67Bytes = getBytes(textBlock67);
	/**
	 * Puts the breadcrumb into the element path_of_active_page of the parent document, when there
	 * is a parent document and it contains that element.
	 */
	private static final java.lang.String textBlock68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[] textBlock68Bytes = getBytes(textBlock68);
	private static final java.lang.String textBlock69 = "\";\n    }\n}\n\n</script>\n\n";
	private static final byte[] textBlock69Bytes = getBytes(textBlock69);
	/**
	 * Defines a smartrenderer object holding two localized messages, which _jspService prints
	 * between this block and textBlock72.
	 */
	private static final java.lang.String textBlock70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[] textBlock70Bytes = getBytes(textBlock70);
	private static final java.lang.String textBlock71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[] textBlock71Bytes = getBytes(textBlock71);
	private static final java.lang.String textBlock72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[] textBlock72Bytes = getBytes(textBlock72);
	private static final java.lang.String textBlock73 = "\n";
	private static final byte[] textBlock73Bytes = getBytes(textBlock73);
	private static final java.lang.String textBlock74 = "\n";
	private static final byte[] textBlock74Bytes = getBytes(textBlock74);
	private static final java.lang.String textBlock75 = "\n";
	private static final byte[] textBlock75Bytes = getBytes(textBlock75);
	private static final java.lang.String textBlock76 = "\n";
	private static final byte[] textBlock76Bytes = getBytes(textBlock76);
	private static final java.lang.String textBlock77 = "\n";
	private static final byte[] textBlock77Bytes = getBytes(textBlock77);
	private static final java.lang.String textBlock78 = "\n";
	private static final byte[] textBlock78Bytes = getBytes(textBlock78);
	private static final java.lang.String textBlock79 = "\n";
	private static final byte[] textBlock79Bytes = getBytes(textBlock79);
	private static final java.lang.String textBlock80 = "\n";
	private static final byte[] textBlock80Bytes = getBytes(textBlock80);
	private static final java.lang.String textBlock81 = "\n";
	private static final byte[] textBlock81Bytes = getBytes(textBlock81);
	private static final java.lang.String textBlock82 = "\n";
	private static final byte[] textBlock82Bytes = getBytes(textBlock82);
	private static final java.lang.String textBlock83 = "\n";
	private static final byte[] textBlock83Bytes = getBytes(textBlock83);
	private static final java.lang.String textBlock84 = "\n";
	private static final byte[] textBlock84Bytes = getBytes(textBlock84);
	private static final java.lang.String textBlock85 = "\n";
	private static final byte[] textBlock85Bytes = getBytes(textBlock85);
	private static final java.lang.String textBlock86 = "\n";
	private static final byte[] textBlock86Bytes = getBytes(textBlock86);
	private static final java.lang.String textBlock87 = "\n";
	private static final byte[] textBlock87Bytes = getBytes(textBlock87);
	private static final java.lang.String textBlock88 = "\n";
	private static final byte[] textBlock88Bytes = getBytes(textBlock88);
	private static final java.lang.String textBlock89 = "\n";
	private static final byte[] textBlock89Bytes = getBytes(textBlock89);
	private static final java.lang.String textBlock90 = "\n";
	private static final byte[] textBlock90Bytes = getBytes(textBlock90);
	private static final java.lang.String textBlock91 = "\n";
	private static final byte[] textBlock91Bytes = getBytes(textBlock91);
	private static final java.lang.String textBlock92 = "\n";
	private static final byte[] textBlock92Bytes = getBytes(textBlock92);
	private static final java.lang.String textBlock93 = "\n";
	private static final byte[] textBlock93Bytes = getBytes(textBlock93);
	private static final java.lang.String textBlock94 = "\n";
	private static final byte[] textBlock94Bytes = getBytes(textBlock94);
	private static final java.lang.String textBlock95 = "\n";
	private static final byte[] textBlock95Bytes = getBytes(textBlock95);
	private static final java.lang.String textBlock96 = "\n";
	private static final byte[] textBlock96Bytes = getBytes(textBlock96);
	private static final java.lang.String textBlock97 = "\n";
	private static final byte[] textBlock97Bytes = getBytes(textBlock97);
	private static final java.lang.String textBlock98 = "\n";
	private static final byte[] textBlock98Bytes = getBytes(textBlock98);
	private static final java.lang.String textBlock99 = "\n";
	private static final byte[] textBlock99Bytes = getBytes(textBlock99);
	/**
	 * Marks where the footer part of the page starts.
	 */
	private static final java.lang.String textBlock100 = "\n\n\n<!-- start footer -->\n\n";
	private static final byte[] textBlock100Bytes = getBytes(textBlock100);
	/**
	 * Computes the client-side time from initialTime; _jspService appends the server time line to
	 * sPerformance right after this block.
	 */
	private static final java.lang.String textBlock101 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[] textBlock101Bytes = getBytes(textBlock101);
	private static final java.lang.String textBlock102 = "\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[] textBlock102Bytes = getBytes(textBlock102);
	private static final java.lang.String textBlock103 = "       \n\n</body>\n</html>\n";
	private static final byte[] textBlock103Bytes = getBytes(textBlock103);
	private static final java.lang.String textBlock104 = "\n";
	private static final byte[] textBlock104Bytes = getBytes(textBlock104);
	private static final java.lang.String textBlock105 = "\n";
	private static final byte[] textBlock105Bytes = getBytes(textBlock105);
	private static final java.lang.String textBlock106 = "\n";
	private static final byte[] textBlock106Bytes = getBytes(textBlock106);
	private static final java.lang.String textBlock107 = "\n";
	private static final byte[] textBlock107Bytes = getBytes(textBlock107);
	private static final java.lang.String textBlock108 = "\n";
	private static final byte[] textBlock108Bytes = getBytes(textBlock108);
	private static final java.lang.String textBlock109 = "\n";
	private static final byte[] textBlock109Bytes = getBytes(textBlock109);
	private static final java.lang.String textBlock110 = "\n";
	private static final byte[] textBlock110Bytes = getBytes(textBlock110);
	private static final java.lang.String textBlock111 = "\n";
	private static final byte[] textBlock111Bytes = getBytes(textBlock111);
	private static final java.lang.String textBlock112 = "\n";
	private static final byte[] textBlock112Bytes = getBytes(textBlock112);
	private static final java.lang.String textBlock113 = "\n\n";
	private static final byte[] textBlock113Bytes = getBytes(textBlock113);
	private static final java.lang.String textBlock114 = "\n";
	private static final byte[] textBlock114Bytes = getBytes(textBlock114);
	private static final java.lang.String textBlock115 = "\n";
	private static final byte[] textBlock115Bytes = getBytes(textBlock115);
	private static final java.lang.String textBlock116 = "\n";
	private static final byte[] textBlock116Bytes = getBytes(textBlock116);
	private static final java.lang.String textBlock117 = "\n\n";
	private static final byte[] textBlock117Bytes = getBytes(textBlock117);

	/**
	 * Casts the servlet context to StaleChecker and asks whether each of six resources differs
	 * from its recorded timestamp, checking the page path first and then the five .include
	 * resources. It returns true at the first stale resource and false only when all six are
	 * current. The cast requires the container's servlet context to implement StaleChecker.
	 */
	public  boolean _isStale() {
		StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
		boolean isStale = false;
		long lastModified = 0L;
		isStale = checker.isResourceStale("/administration/access_parent.jsp", 1182480540000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;

		isStale = checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;

		isStale = checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;

		isStale = checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;

		isStale = checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;

		isStale = checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;


		// Reached only when none of the six checks reported a change.
		return false;
		}

	/**
	 * Runs the same six checks as _isStale, but is static and takes the checker from the caller,
	 * so staleness can be tested without an instance. Both lists must change together when a
	 * resource is added or removed.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		boolean isStale = false;
		long lastModified = 0L;
		isStale = checker.isResourceStale("/administration/access_parent.jsp", 1182480540000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;

		isStale = checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;

		isStale = checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;

		isStale = checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;

		isStale = checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;

		isStale = checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0" , "America/Los_Angeles");
			if (isStale) return true;

		return false;
		}

	/**
	 * Writes one fixed block. The byte path hands the pre-encoded bytes and the string to the
	 * writer, which is cast to ByteWriter, so the container's JspWriter must implement that type.
	 * The string path prints the text and lets the writer encode it. The byte path is taken only
	 * when static encoding succeeded and the response encoding is on the accepted list.
	 */
	private static void writeText(ServletResponse resp, JspWriter writer, java.lang.String str, byte[] bytes) throws IOException {
		if (!encodedBytesOk || hasEncodingChanged(resp)) {
			writer.print(str);
		} else {
			((ByteWriter)writer).write(bytes, str);
		}
	}

	/**
	 * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for anything else,
	 * including a null encoding. For example, a response set to UTF-8 makes every block go through
	 * writer.print instead of the byte arrays.
	 */
	private static boolean hasEncodingChanged(ServletResponse resp) {
		String newEncoding = resp.getCharacterEncoding();
		if ( "ISO-8859-1".equals(newEncoding) || 
		     "Cp1252".equals(newEncoding) ||
		     "ISO8859_1".equals(newEncoding) ||
		     "ASCII".equals(newEncoding) ) {
			return false;
		} else if ("ISO8859_1".equals(newEncoding)) {
			return false;
		}
		return true;
	}

	/**
	 * Encodes a block with originalEncoding. On UnsupportedEncodingException it clears
	 * encodedBytesOk and returns null; because the flag is static, one failure moves every later
	 * write onto the string path.
	 */
	private static byte[] getBytes(java.lang.String str) {
		try {
			return str.getBytes(originalEncoding);
		} catch (UnsupportedEncodingException uee) {
			encodedBytesOk = false;
			return null;
		}
	}

	
	/**
	 * Handles every request, and the order of its steps matters. Cache headers and content type
	 * are set before the bulk of the output. The login check forwards before anything is flushed.
	 * The inner try guarantees that, once FuzaoThread registration has happened, the perf logs and
	 * database context are cleaned up and the thread is unregistered.
	 */
	public  void _jspService( HttpServletRequest  request,  HttpServletResponse  response)
    throws IOException, ServletException
    {
		getServletConfig().getServletContext();
		__access_parent page = this;
		// Creates the page context with no error page, a session, an 8192-byte buffer and
		// auto-flush on. out.clear() before a forward can only discard output that has not yet
		// been flushed from this buffer.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,  request,  response, null, true, 8192, true);

		JspWriter out = pageContext.getOut();
		// Kept so that the final catch can pop any nested body writers back to this writer before
		// it handles the exception.
		JspWriter _originalOut = out;

		// Creates a session if there is none; the AustinContext below is stored in it under the
		// name ctx.
		HttpSession session = request.getSession(true);

	// Any Throwable that escapes the page body, including one from a forward, reaches the catch at
	// the end of the method and is passed to handlePageException.
	try {
		
	
// The whitespace-only blocks that follow add only newlines to the output and carry no markup.
writeText(response, out,"<!---- Initech Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Initech Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Initech Inc.\n-->\n\n" , textBlock0Bytes);

writeText(response, out,"\n" , textBlock1Bytes);

writeText(response, out,"\n" , textBlock2Bytes);

writeText(response, out,"\n" , textBlock3Bytes);

writeText(response, out,"\n" , textBlock4Bytes);

writeText(response, out,"\n" , textBlock5Bytes);

writeText(response, out,"\n" , textBlock6Bytes);

writeText(response, out,"\n" , textBlock7Bytes);

writeText(response, out,"\n" , textBlock8Bytes);

writeText(response, out,"\n" , textBlock9Bytes);

writeText(response, out,"\n" , textBlock10Bytes);

writeText(response, out,"\n" , textBlock11Bytes);

    // Three headers ask browsers and proxies not to cache the page; they are set while the
    // response is still uncommitted.
    response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache");


//#############################################################################
//
// Header for JSPs (navigation handled by the frames
//
//#############################################################################


writeText(response, out,"\n\n" , textBlock12Bytes);

writeText(response, out,"\n\n" , textBlock13Bytes);

    // use configured charset for this output page
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
    
writeText(response, out,"\n" , textBlock14Bytes);

    /***********************************
    * Context-Handling
    ***********************************/
    com.ibm.ccd.common.context.AustinContext austinContext = null;

    //get the session's context, or create one if necessary
    austinContext= (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
    // Double-checked creation. The unlocked read avoids taking a lock on the common path.
    if (null == austinContext)
    {
        // Locks on the session so that two concurrent requests of one session cannot each create
        // and store a separate context.
        synchronized(session)
        {
          // Read again under the lock, because another request may have stored a context between
          // the first read and acquiring the lock.
          austinContext = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
          if (null == austinContext)
          {
             austinContext = new com.ibm.ccd.common.context.AustinContext();
             session.setAttribute("ctx", austinContext);
          }
        }
    }

writeText(response, out,"\n" , textBlock15Bytes);

    //only process optional params on a login request
    com.ibm.ccd.common.appsvr.current.context.FuzaoRequest request1;
    // Wraps the servlet request; every parameter below is read through this wrapper.
    request1 = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
    // trigoLogin decides two things: whether the context is initialized from the request, and, on
    // an invalid session, whether the return URL is remembered.
    String trigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(request1.getParameter("trigo_login"), null);

    if (null != trigoLogin)
    {
       // Only requests carrying trigo_login initialize the context from the request; all other
       // requests reuse the session's context as it is.
       austinContext.initializeContextFromRequest(request1);
    }

// If not logged in, go to login page. Otherwise, jump to requested page.
    if (!austinContext.getSecurityContext().isValid())
    {
      // Stays null unless this page is the secure invoker or the request carries trigo_login.
      // Either value is then stored as the forward URL.
      String redirectURL = null;

      // this part is for requests on a secured invoker URL over an expired auth session
    if ( (com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER != subMenu)
            && (null == trigoLogin))
      {
        // no secure invoker or a re-authentication of the same
      }
      else
      {
          // Rebuilds the requested URL together with its query, for example /page.jsp?a=1&b=2.
          redirectURL = new StringBuffer().append(request1.getRequestURI()).append("?").append(request1.getQueryString()).toString();
      }

      // Stored on the GUI context before the forward to the login page.
      austinContext.getGUIContext().setJSPForwardURL(redirectURL);
      
writeText(response, out,"\n" , textBlock16Bytes);

      // do not forget to clear the buffer, because we want to forward _before_ anything goes to the client!
      out.clear();
        // Forwards to the login page URL returned by Tools.getURL. This happens before the inner
        // try, so no perf log, thread registration or database cleanup is involved, and the return
        // skips the rest of the page.
        pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(austinContext, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
      return;
    }

///////////////////////////////////////////////
//    PERFORMANCE BEGIN
///////////////////////////////////////////////

    try
    {
      // Registers this page URL with FuzaoThread. The finally block of this try calls
      // unregisterThread, so every registration made here is paired with exactly one unregister.
      com.ibm.ccd.common.util.FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));

// Resets the performance log and opens the page-level entry; the finally block closes it using the
// same Page:: name.
austinContext.getPerfLog().reset();
austinContext.getPerfLog().begin(new StringBuffer().append("Page::").append(austinContext.getPageURL(subMenu)).toString());

    //deny the page if the user lacks view access to it or it is reserved for Austin users
    boolean flag = false;
    // flag is set when this page is not one of the exempt pages listed here and the user lacks the
    // view action for the page id. For example, a page id X requires the object action named
    // X__view.
    if ((subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) && (false == austinContext.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu)+"__view")))
        && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER)
        && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
        && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
    )
    {
      flag = true;
    }
    // Pages marked as Austin-only are denied to any user for whom isAustin is false, regardless of
    // view rights.
    if ((austinContext.getPageAustinOnlyFlag(subMenu)) && (!austinContext.isAustin())) flag = true;
    // A denied page marks the context invalid, unless its id starts with HELP_ (indexOf returns
    // 0). The body then shows a no-privilege warning instead of content and sets validity back to
    // true.
    if((flag) && (austinContext.getPageId(subMenu).indexOf("HELP_")!= 0)) austinContext.setValid(false);

    // remember actual page
    austinContext.getGUIContext().setCurrentSubMenu(subMenu);

    // convenience definition of the context's company id
    int contextCompanyId = austinContext.getCompanyId();

writeText(response, out,"\n\n" , textBlock18Bytes);

writeText(response, out,"\n" , textBlock19Bytes);

writeText(response, out,"\n" , textBlock20Bytes);

writeText(response, out,"<!-- \n-- Initech Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Initech Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Initech Inc.\n--> \n" , textBlock21Bytes);

writeText(response, out,"\n" , textBlock22Bytes);

writeText(response, out,"\n" , textBlock23Bytes);

writeText(response, out,"\n" , textBlock24Bytes);

writeText(response, out,"\n" , textBlock25Bytes);

writeText(response, out,"\n" , textBlock26Bytes);

writeText(response, out,"\n" , textBlock27Bytes);

writeText(response, out,"\n" , textBlock28Bytes);

writeText(response, out,"\n" , textBlock29Bytes);

writeText(response, out,"\n" , textBlock30Bytes);

writeText(response, out,"\n" , textBlock31Bytes);

writeText(response, out,"\n" , textBlock32Bytes);

writeText(response, out,"\n" , textBlock33Bytes);

writeText(response, out,"\n" , textBlock34Bytes);

writeText(response, out,"\n" , textBlock35Bytes);

writeText(response, out,"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n" , textBlock36Bytes);

writeText(response, out,"\n" , textBlock37Bytes);

writeText(response, out,"\n" , textBlock38Bytes);

      // Stays empty unless the GB18030_enabled setting is on, in which case a font-family style
      // attribute is printed into the popup cell of the script below.
      String fontStyle="";
      if (com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off").equals("on"))
    {
             fontStyle="style=\"font-family:\u5b8b\u4f53-18030\"";
      }

writeText(response, out,"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap " , textBlock39Bytes);
// Printed inside the td tag between textBlock39 and textBlock40, so it must be either an attribute
// string or empty.
out.print(fontStyle);

writeText(response, out," style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n" , textBlock40Bytes);


    // Server-side timer for this page. It is stopped near the footer, and its difference is
    // written into the client script and passed to AustinPerformance.update.
    com.ibm.ccd.perf.common.AustinTimer serverTimer = new com.ibm.ccd.perf.common.AustinTimer();

    /*****************************************
    * Set optional parameters of the context 
    *****************************************/
    // Switch between available locales
    if (null != request1.getParameter("locale"))
    {
        String NUSTR, NUSUBTR, VARIANT;
        java.util.Locale newLocale;
        String str;
        // A locale parameter is split on underscores into language, country and variant, with
        // missing parts left empty. For example, en_US gives (en, US, ""), de gives (de, "", ""),
        // and any fourth part is ignored.
        NUSTR = request1.getParameter("locale");

        str = "";
        NUSUBTR = "";
        VARIANT = "";

        // StringTokenizer drops empty tokens, so en__POSIX yields country POSIX rather than a
        // variant. An empty parameter yields three empty strings.
        java.util.StringTokenizer st = new java.util.StringTokenizer(NUSTR, "_");
        if (st.hasMoreTokens())
        {
            str = st.nextToken();
            if (st.hasMoreTokens())
            {
                NUSUBTR = st.nextToken();
                if (st.hasMoreTokens())
                {
                    VARIANT = st.nextToken();
                }
            }
        }
        newLocale = new java.util.Locale(str, NUSUBTR, VARIANT);
        // Stored on the locale context; the RTL check further down reads the locale back from
        // there.
        austinContext.getLocaleContext().setLocale(newLocale);
    }

    // bit 1 of the log flag: log user activity
    if ((1 & austinContext.getSecurityContext().getLogFlag()) == 1)
    {
        int logUserId = austinContext.getSecurityContext().getUserId();
        int logCompanyId;
        // Austin users are logged against the context's company id; everyone else is logged
        // against the company of their security context.
        if (austinContext.isAustin())
        {
            logCompanyId = contextCompanyId;
        }
        else
        {
            logCompanyId = austinContext.getSecurityContext().getCompanyId();
        }

        // Inserts one activity row per page view, holding the user, the company, this page id and
        // the current time.
        com.ibm.ccd.common.gendb.GenSecLogUseractivityTable.insert(austinContext, new com.ibm.ccd.common.gendb.GenSecLogUseractivity(logUserId, logCompanyId, subMenu, new java.util.Date()));
    }

    /*****************************************
    * Update local context (e.g. pageId).
    *****************************************/
    austinContext.getLocalContext().setPage(subMenu);


///////////////////////////////////////////////
//    PERFORMANCE: HEADER BEGIN
///////////////////////////////////////////////
austinContext.getPerfLog().begin(new StringBuffer().append("Page::Header::").append(austinContext.getPageURL(subMenu)).toString());

    // A display_look parameter rebuilds the GUI look before the style sheet and the paragraphs
    // below are taken from it.
    if (null != request1.getParameter("display_look"))
    {
      austinContext.getGUIContext().buildLook(request1.getParameter("display_look"));
    }

writeText(response, out,"\n\n<html " , textBlock41Bytes);
// Bidi locales get dir=RTL on the html element. The locale is read after any change made from the
// locale parameter above.
if (com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale()))
	{writeText(response, out," dir=\"RTL\" " , textBlock42Bytes);}
writeText(response, out,">\n<head>\n<title>" , textBlock43Bytes);
// Title text comes from Tools.displayTitle for this page id and the current context.
out.print(com.ibm.ccd.common.menu.Tools.displayTitle(austinContext, subMenu));
writeText(response, out,"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=" , textBlock44Bytes);
// Writes into the meta tag the same charset that was set in the Content-Type header, so the two
// agree.
out.print(Const.CHARSET_VALUE);
writeText(response, out,"\">\n\n" , textBlock45Bytes);
out.print(com.ibm.ccd.common.jspTools.UtilBean.getHeadFont());
writeText(response, out,"\n<script src=\"/js/tools.js\"></script>\n\n" , textBlock46Bytes);

writeText(response, out,"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n" , textBlock47Bytes);

writeText(response, out,"\n\n" , textBlock48Bytes);
out.print(austinContext.getGUIContext().getLook().getStyleSheet());
writeText(response, out,"\n\n" , textBlock49Bytes);
out.print(com.ibm.ccd.common.jspTools.UtilBean.getAppFont(austinContext));
writeText(response, out,"\n\n" , textBlock50Bytes);


            // Determine the timeout and warning times so that the session is not destroyed in the middle of a page operation.
            int sessionTimeoutSecs     = com.ibm.ccd.common.util.StringUtils.checkInt(com.ibm.ccd.common.util.Configuration.getValue("max_inactive_interval"), 1800);
            // The warning lead time is one sixth of the timeout. For 1800 s this gives 300 s, so
            // the scripts warn once (1800 - 300) * 1000 = 1,500,000 ms have passed since the last
            // post, and the message states 300 / 60 = 5 minutes.
            int sessionWarningTimeSecs = sessionTimeoutSecs / 6;
        
writeText(response, out,"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " , textBlock51Bytes);
// All eight thresholds printed into the script use this expression, so every timer in the browser
// works from the same value.
out.print((sessionTimeoutSecs - sessionWarningTimeSecs) * 1000);
writeText(response, out,")\n        {\n            if (window.confirm(\"" , textBlock52Bytes);
// Integer division truncates the minutes shown. For example, a 100 s timeout gives a 16 s warning,
// and 16 / 60 prints as 0.
out.print(austinContext.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(sessionWarningTimeSecs/60) + ""}));
writeText(response, out,"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", " , textBlock53Bytes);
out.print((sessionTimeoutSecs - sessionWarningTimeSecs) * 1000);
writeText(response, out,");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", " , textBlock54Bytes);
// Printed just before -timeSinceLastPost, so the browser schedules its next check for the time
// remaining until the threshold.
out.print((sessionTimeoutSecs - sessionWarningTimeSecs) * 1000);
writeText(response, out,"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= " , textBlock55Bytes);
out.print((sessionTimeoutSecs - sessionWarningTimeSecs) * 1000);
writeText(response, out,")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"" , textBlock56Bytes);
out.print(austinContext.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(sessionWarningTimeSecs/60) + ""}));
writeText(response, out,"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", " , textBlock57Bytes);
out.print((sessionTimeoutSecs - sessionWarningTimeSecs) * 1000);
writeText(response, out,");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", " , textBlock58Bytes);
out.print((sessionTimeoutSecs - sessionWarningTimeSecs) * 1000);
// On IE4 a hidden iframe and form are written for the reset request; other browsers use the popup
// variant. In both cases the first check fires after the full threshold.
writeText(response, out,"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", " , textBlock59Bytes);
out.print((sessionTimeoutSecs - sessionWarningTimeSecs) * 1000);
writeText(response, out,");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", " , textBlock60Bytes);
out.print((sessionTimeoutSecs - sessionWarningTimeSecs) * 1000);
writeText(response, out,");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n" , textBlock61Bytes);
// Toolbar position markup from UtilBean is placed just before the dock bar script and the closing
// of head.
out.print(com.ibm.ccd.common.jspTools.UtilBean.getToolbarPos(austinContext));
writeText(response, out,"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n" , textBlock62Bytes);

    // fill breadcrumb stuff
    // path to this page (menu item structure)
    StringBuffer submenuPath = new StringBuffer();
    StringBuffer submenuPathRow = new StringBuffer();
    // Menu node for this page; its color scheme supplies the separator image placed between
    // crumbs.
    com.ibm.ccd.common.menu.TopMenu2 theMenu = austinContext.getMenu(subMenu);
    com.ibm.ccd.common.menu.interfaces.IColorScheme colorScheme = austinContext.getGUIContext().getColorScheme(theMenu.getColorSchemeName());


    // start breadcrumb
    submenuPath.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    // start breadcrumb contents
    submenuPathRow.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

    // last item
    submenuPathRow.append("<b><font color='#111111'>");
    // Current page name forms the rightmost crumb, shown bold and without a link.
    submenuPathRow.append(theMenu.getMainPageName(austinContext));
    submenuPathRow.append("</font></b></td>");

    // build breadcrumb showing precedent submenu points
    while (theMenu.getParentMenu() != null)
    {
        theMenu = theMenu.getParentMenu();

        // The root menu, which has no parent, shows its short name; every other ancestor shows its
        // main page name.
        String pageTitle = null == theMenu.getParentMenu() ? theMenu.getName() : theMenu.getMainPageName(austinContext); // before level 1 subpage are ususally top menu titles. It looks better if they are displayed short
        // Builds the row by prepending: the new row starts with the parent's link and a separator,
        // then appends the previous row, so the crumbs read from root to current page. For a chain
        // A > B > C the row grows from C to B|C to A|B|C.
        StringBuffer tmpSBuf = submenuPathRow;
        submenuPathRow = new StringBuffer();
        submenuPathRow.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        submenuPathRow.append(austinContext.getPageURL(theMenu.getMainPageId()));
        submenuPathRow.append("'><b><font color='#111111'>");
        submenuPathRow.append(pageTitle);
        submenuPathRow.append("</font></b></a></td>");

        submenuPathRow.append("<td valign='middle'>"+ colorScheme.getSeparatorImgTag(austinContext) + "</td>");
        submenuPathRow.append(tmpSBuf);
    }

    // finish breadcrumb
    submenuPath.append(submenuPathRow);
    submenuPath.append("</tr></table>");

writeText(response, out,"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n" , textBlock63Bytes);

    // Only pages flagged for adding get a script that registers a link to this page with
    // LastVisitedModule in the left frame, and only when that chain of frames exists in the
    // browser.
    if(austinContext.getPageAddFlag(subMenu))
    {
    // HTML for the link entry. It is escaped for a JavaScript string before being printed inside
    // single quotes below.
    String theLink = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"").append(austinContext.getPageURL(subMenu)).append("\">").append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">").append(austinContext.getPageTitle(subMenu)).append("</td></a>").toString();

writeText(response, out,"\n   page_bookmark_mylinks_submenu_id = '" , textBlock64Bytes);
out.print(austinContext.getPageId(subMenu));
writeText(response, out,"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('" , textBlock65Bytes);
// Numeric page id, passed as the first argument of addLink.
out.print(subMenu);
writeText(response, out,"', '" , textBlock66Bytes);
out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(theLink));
writeText(response, out,"');\n           }\n        }\n    }\n" , textBlock67Bytes);
}

writeText(response, out,"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"" , textBlock68Bytes);
// The breadcrumb table is printed as-is inside a double-quoted JavaScript string, which is why its
// markup uses only single quotes; keep it that way when changing the breadcrumb.
out.print(submenuPath.toString());
writeText(response, out,"\";\n    }\n}\n\n</script>\n\n" , textBlock69Bytes);
 // Hidden inputs carry both the numeric page id and its string id.
 out.println("<input type=hidden name=pageId value='" + subMenu + "'>"); 
out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");
// Closes the header entry; its name must match the begin call so the perf log can pair the two.
austinContext.getPerfLog().end(new StringBuffer().append("Page::Header::").append(austinContext.getPageURL(subMenu)).toString());




//#############################################################################
//
// Paragraph Content, i.e. 'Break Boxes'.
//
//#############################################################################



///////////////////////////////////////////////
//    PERFORMANCE: BODY BEGIN
///////////////////////////////////////////////
austinContext.getPerfLog().begin(new StringBuffer().append("Page::Body::").append(austinContext.getPageURL(subMenu)).toString());

// check for valid context before rendering
if(!(austinContext.isValid()))
{
  // For a context marked invalid by the access check, only a warning paragraph is rendered, and no
  // page content.
  out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu, austinContext.getMessage( com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING ).toString(), -1));  
  out.println(austinContext.getMessage( com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS ).toString() + "<br>") ; 
  out.println(austinContext.getGUIContext().getLook().endParagraph());
  // Only the access check above sets validity to false. Setting it back to true here makes each
  // denial affect just this one response.
  austinContext.setValid(true);    
} 
else
{
    

// Both messages are escaped for JavaScript because they are printed inside double-quoted strings.
writeText(response, out,"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"" , textBlock70Bytes);
out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(austinContext.getMessage( com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL ).toString()));
writeText(response, out,"\";\n  this.ITEM_MODIFIED_JS = \"" , textBlock71Bytes);
out.print(com.ibm.ccd.common.util.StringUtils.escapeForJS(austinContext.getMessage( com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED ).toString()));
writeText(response, out,"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n" , textBlock72Bytes);

writeText(response, out,"\n" , textBlock73Bytes);

writeText(response, out,"\n" , textBlock74Bytes);

writeText(response, out,"\n" , textBlock75Bytes);

writeText(response, out,"\n" , textBlock76Bytes);

writeText(response, out,"\n" , textBlock77Bytes);

writeText(response, out,"\n" , textBlock78Bytes);

// back-link table shown at the bottom of the page
 com.ibm.ccd.common.selectBeans.BackLink backLink = new com.ibm.ccd.common.selectBeans.BackLink(request1);

writeText(response, out,"\n" , textBlock79Bytes);

//###############################################################
// BREAK-BOX: ACCESS CONSOLE
//###############################################################
if (austinContext.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_CTG_ACCESS_CONSOLE__view))
{
writeText(response, out,"\n" , textBlock80Bytes);
// Each break box follows one pattern: the view right on one page object decides whether its
// paragraph, with title and description, is rendered. A user holding none of the four rights sees
// only the back link.
out.print(austinContext.getGUIContext().getLook().startParagraph(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTG_ACCESS_CONSOLE, austinContext.getPageTitle(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTG_ACCESS_CONSOLE), com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTG_ACCESS_CONSOLE, request1));
out.print(austinContext.getPageDescription(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTG_ACCESS_CONSOLE));
writeText(response, out,"\n" , textBlock81Bytes);
out.print(austinContext.getGUIContext().getLook().endParagraph());
writeText(response, out,"\n" , textBlock82Bytes);

}
writeText(response, out,"\n" , textBlock83Bytes);

//###############################################################
// BREAK-BOX: PRIVILEGES
//###############################################################
if (austinContext.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_CTG_ACCESS_PRV__view))
{
writeText(response, out,"\n" , textBlock84Bytes);
// Privileges box, shown for the view right on the CTG privileges object, independently of the
// console box above.
out.print(austinContext.getGUIContext().getLook().startParagraph(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTG_ACCESS_PRV, austinContext.getPageTitle(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTG_ACCESS_PRV), com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTG_ACCESS_PRV, request1));
out.print(austinContext.getPageDescription(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTG_ACCESS_PRV));
writeText(response, out,"\n" , textBlock85Bytes);
out.print(austinContext.getGUIContext().getLook().endParagraph());
writeText(response, out,"\n" , textBlock86Bytes);

}
writeText(response, out,"\n" , textBlock87Bytes);


//###############################################################
// BREAK-BOX: ADMIN ACCESS CONTROL
//###############################################################
if (austinContext.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_CTR_ACCESS_CONSOLE__view))
{
writeText(response, out,"\n" , textBlock88Bytes);
// Uses the CTR console object, checked on its own and independently of the CTG boxes above.
out.print(austinContext.getGUIContext().getLook().startParagraph(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_ACCESS_CONSOLE, austinContext.getPageTitle(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_ACCESS_CONSOLE), com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_ACCESS_CONSOLE, request1));
out.print(austinContext.getPageDescription(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_ACCESS_CONSOLE));
writeText(response, out,"\n" , textBlock89Bytes);
out.print(austinContext.getGUIContext().getLook().endParagraph());
writeText(response, out,"\n" , textBlock90Bytes);

}
writeText(response, out,"\n" , textBlock91Bytes);


//###############################################################
// BREAK-BOX: PRIVILEGES
//###############################################################
if (austinContext.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_CTR_ACCESS_PRV__view))
{
writeText(response, out,"\n" , textBlock92Bytes);
// CTR privileges box; like the others, a missing right simply leaves it out, and no message takes
// its place.
out.print(austinContext.getGUIContext().getLook().startParagraph(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_ACCESS_PRV, austinContext.getPageTitle(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_ACCESS_PRV), com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_ACCESS_PRV, request1));
out.print(austinContext.getPageDescription(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_ACCESS_PRV));
writeText(response, out,"\n" , textBlock93Bytes);
out.print(austinContext.getGUIContext().getLook().endParagraph());
writeText(response, out,"\n" , textBlock94Bytes);

}



//###############################################################
// BREAK-BOX: BACKLINK
//###############################################################
writeText(response, out,"\n" , textBlock95Bytes);
// Back link table, rendered whether or not any break box was shown.
out.print(backLink.displayBackTable(austinContext));
writeText(response, out,"\n" , textBlock96Bytes);

writeText(response, out,"\n" , textBlock97Bytes);

writeText(response, out,"\n" , textBlock98Bytes);

writeText(response, out,"\n" , textBlock99Bytes);

// Last output of the valid-context branch; the invalid branch goes straight to the body perf end
// below.
writeText(response, out,"\n\n\n<!-- start footer -->\n\n" , textBlock100Bytes);

}

// Closes the body entry that was opened before the validity check, on both branches.
austinContext.getPerfLog().end(new StringBuffer().append("Page::Body::").append(austinContext.getPageURL(subMenu)).toString());

writeText(response, out,"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n" , textBlock101Bytes);

   try
   {
      // Stopped and recorded inside its own try, so a failure in timing or in
      // AustinPerformance.update is printed and the footer is still written.
      serverTimer.stop();
      // Adds a line such as sPerformance += "[Server (ms): 120]"; to the script opened by
      // textBlock101.
      out.println("sPerformance += \"[Server (ms): "+serverTimer.getDiff()+"]\";");
      // record the server time for this page
      com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, serverTimer.getDiff());
  }
  catch(Throwable e){ e.printStackTrace(); }

writeText(response, out,"\n// alert(sPerformance);\n</script>\n\n" , textBlock102Bytes);
// Bottom row markup from the look, placed before the closing body and html tags.
out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));

writeText(response, out,"       \n\n</body>\n</html>\n" , textBlock103Bytes);

writeText(response, out,"\n" , textBlock104Bytes);

writeText(response, out,"\n" , textBlock105Bytes);

writeText(response, out,"\n" , textBlock106Bytes);

writeText(response, out,"\n" , textBlock107Bytes);

writeText(response, out,"\n" , textBlock108Bytes);

writeText(response, out,"\n" , textBlock109Bytes);

writeText(response, out,"\n" , textBlock110Bytes);

writeText(response, out,"\n" , textBlock111Bytes);

writeText(response, out,"\n" , textBlock112Bytes);

writeText(response, out,"\n\n" , textBlock113Bytes);

writeText(response, out,"\n" , textBlock114Bytes);

    }
    catch (Throwable e)
    {
        // The default error output is a script that sends the top window to the static error page
        // URL.
        String alertScript = "<script language=\"JavaScript\">\n" +
                             "top.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL(austinContext, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                             "</script>\n";
        try
        {
          // Only exceptions that are not AustinException are logged here.
          if (!(e instanceof com.ibm.ccd.common.error.AustinException))
          {
              com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", e);
          }
          // Shows the stack trace instead of the redirect only when exception_visible is exactly
          // true and the user is an Austin user.
          String sVisible = com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "");
          if ("true".equals(sVisible) && austinContext.isAustin())
          {
              // Collects the stack trace as text; 1000 is only the starting capacity, and the
              // buffer grows as needed.
              java.io.CharArrayWriter caw = new java.io.CharArrayWriter(1000);
              PrintWriter pw = new PrintWriter(caw);
              e.printStackTrace(pw);
              alertScript = com.ibm.ccd.common.jspTools.UtilBean.showError(austinContext, caw.toString());
              pw.close();
          }
        }
        catch (Throwable t) {}
        finally
        {
            // Printed in finally, so the redirect or error display is written even when logging or
            // showError throws.
            out.println(alertScript);
        }
    }
    finally
    {
///////////////////////////////////////////////
//    PERFORMANCE END
///////////////////////////////////////////////
      try {
        // Cleans up the database context before the perf log is closed and written.
        austinContext.getDBContext().cleanUp();
        austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
        // write back performance database entry
        austinContext.getDBContext().useTransaction();
        // Writes the collected perf entries to the database inside the transaction started just
        // before.
        austinContext.getPerfLog().dump();
        // Commits the perf entries; any failure in this try rolls back instead.
        austinContext.getDBContext().commit();
      } catch (Throwable ex) {
        // Rolls back so a failed perf write leaves nothing partial, then prints and logs the
        // error.
        austinContext.getDBContext().rollback();
        ex.printStackTrace();
        com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Performance: rollback",ex);
      } finally {
        // Runs in every case, so the database context is cleaned up after both a commit and a
        // rollback.
        austinContext.getDBContext().cleanUp();
      }
      // Always reached after registerJSP, whether the page succeeded or failed.
      com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
    }

    // if a JSP forward was requested,
    // do it here, after everything is cleaned up.
    if (null != austinContext
    && null != austinContext.getGUIContext()
    && austinContext.getGUIContext().isJSPForwardSet())
    {

    // append JSP forward params if there are any
    StringBuffer paramStr = new StringBuffer("");
    // Parameters stored for the forward; a null or empty map leaves paramStr empty, and the stored
    // URL is then used without a query.
    HashMap params = austinContext.getGUIContext().getJSPForwardParams();

    if(null != params && params.size() > 0)
    {
        Set set = params.entrySet();
        int cnt = 0;
    
        for(Iterator iterator = set.iterator(); iterator.hasNext();)
        {
            Map.Entry me = (Map.Entry) iterator.next();
            String key = (String)me.getKey();
            String value = (String) me.getValue();

            // The first pair gets ? and every later pair gets &, in the order the HashMap
            // iterates. For example, {id=5, mode=edit} can give ?id=5&mode=edit or
            // ?mode=edit&id=5.
            if(cnt == 0)
                paramStr.append("?" + key + "=" + value + "");
            else
                paramStr.append("&" + key + "=" + value + "");

            cnt++;
        }
    }
    
    // Takes the UTF-8 bytes of the parameter string and reads them back as ISO8859-1, so each byte
    // becomes one char. ASCII text is unchanged, while a char such as é becomes two chars.
    String jspUrl = austinContext.getGUIContext().getJSPForwardURL() + new String(paramStr.toString().getBytes("UTF-8"), "ISO8859-1");

        // Clears the stored forward so that a later request in the same session does not forward
        // again.
        austinContext.getGUIContext().setJSPForwardURL(null);

      // do not forget to clear the buffer, because we want to forward _before_ anything goes to the client!
      out.clear();
        // Forwards, then returns, so the trailing blocks below are not written.
        pageContext.forward(jspUrl);
      return;
    }

// Trailing blocks are written only when no forward was requested.
writeText(response, out,"\n" , textBlock115Bytes);

writeText(response, out,"\n" , textBlock116Bytes);

// Last output of the page. Any Throwable from this body goes to the catch after it, which pops
// nested writers back to the original and calls handlePageException.
writeText(response, out,"\n\n" , textBlock117Bytes);

	} catch (Throwable __ee) {
		while (out != null && out != _originalOut) out = pageContext.popBody();
		((PageContextImpl)pageContext).handlePageException(__ee);
	}
    }



}
