/*
 * Serves one help page of fixed release notes inside the shared page shell, writing HTML to the
 * response in a fixed order. Each request gets or creates the per-session context stored under
 * "ctx", then sends users with an invalid security context to the login page. Otherwise it checks
 * page access and writes a head with a session-timeout script, a breadcrumb, the body (or a
 * warning when access fails) and a timing footer. A finally block always cleans up and commits the
 * database context. After that, a forward set on the GUI context replaces the page. Static text
 * lives in string and byte pairs written by writeText, and the two stale checks report when the
 * page or any included fragment has changed.
 */
package jsp_servlet._help;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.help.HelpTools;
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
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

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
 * Generates the Version 2.2 release notes help page.
 */
public final class __help_release_notes_22 extends JspBase implements StaleIndicator {

	/**
	 * Page identifier that every context lookup on this page is keyed by: URL, page id, title,
	 * menu, access check, activity log and performance stats. It is static and not final, so one
	 * value is shared by all requests to this class.
	 */
	static int	subMenu	= ResourceList.PAGE_OBJ_HELP_INTRO;

	static final String	cvsHeader	= "$Header: //depot/dev/release/5_2_1/main/public_html/help/help_release_notes_22.jsp#1 $";
	static final String	cvsTagName	= "$Name:  $";


/* ---------------------- Fast writeText code ---------------------- */
  private static boolean encodedBytesOk=true;
  /**
   * Charset used to prebuild every blockNBytes array, and the byte encoding writeText's fast path
   * relies on; hasEncodingChanged keeps that path only while the response charset is one of the
   * single-byte names it lists.
   */
  private static final String originalEncoding="ISO8859_1";
  
  // tokens for entire static text
  private static final String block0="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
  /**
   * Every blockN string has a blockNBytes twin built during class initialisation. encodedBytesOk
   * is declared and set before these fields, so a failure inside getBytes can clear it without a
   * later initialiser setting it back to true.
   */
  private static final byte block0Bytes[] = getBytes(block0);

  private static final String block1="\n";
  private static final byte block1Bytes[] = getBytes(block1);

  private static final String block2="\n";
  private static final byte block2Bytes[] = getBytes(block2);

  private static final String block3="\n";
  private static final byte block3Bytes[] = getBytes(block3);

  private static final String block4="\n";
  private static final byte block4Bytes[] = getBytes(block4);

  private static final String block5="\n";
  private static final byte block5Bytes[] = getBytes(block5);

  private static final String block6="\n\n";
  private static final byte block6Bytes[] = getBytes(block6);

  private static final String block7="\n\n";
  private static final byte block7Bytes[] = getBytes(block7);

  private static final String block8="\n";
  private static final byte block8Bytes[] = getBytes(block8);

  private static final String block9="\n\n";
  private static final byte block9Bytes[] = getBytes(block9);

  private static final String block10="\n";
  private static final byte block10Bytes[] = getBytes(block10);

  private static final String block11="\n";
  private static final byte block11Bytes[] = getBytes(block11);

  private static final String block12="\n";
  private static final byte block12Bytes[] = getBytes(block12);

  private static final String block13="\n";
  private static final byte block13Bytes[] = getBytes(block13);

  private static final String block14="\n";
  private static final byte block14Bytes[] = getBytes(block14);

  private static final String block15="\n";
  private static final byte block15Bytes[] = getBytes(block15);

  private static final String block16="\n";
  private static final byte block16Bytes[] = getBytes(block16);

  private static final String block17="\n";
  private static final byte block17Bytes[] = getBytes(block17);

  private static final String block18="\n";
  private static final byte block18Bytes[] = getBytes(block18);

  private static final String block19="\n\n";
  private static final byte block19Bytes[] = getBytes(block19);

  private static final String block20="\n\n";
  private static final byte block20Bytes[] = getBytes(block20);

  private static final String block21="\n";
  private static final byte block21Bytes[] = getBytes(block21);

  private static final String block22="\n";
  private static final byte block22Bytes[] = getBytes(block22);

  private static final String block23="\n";
  private static final byte block23Bytes[] = getBytes(block23);

  private static final String block24="\n";
  private static final byte block24Bytes[] = getBytes(block24);

  private static final String block25="\n\n";
  private static final byte block25Bytes[] = getBytes(block25);

  private static final String block26="\n";
  private static final byte block26Bytes[] = getBytes(block26);

  private static final String block27="\n";
  private static final byte block27Bytes[] = getBytes(block27);

  /**
   * A second HTML comment block; it is written right after block27, once the access checks have
   * run and the context is in place.
   */
  private static final String block28="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
  private static final byte block28Bytes[] = getBytes(block28);

  private static final String block29="\n";
  private static final byte block29Bytes[] = getBytes(block29);

  private static final String block30="\n";
  private static final byte block30Bytes[] = getBytes(block30);

  private static final String block31="\n";
  private static final byte block31Bytes[] = getBytes(block31);

  private static final String block32="\n";
  private static final byte block32Bytes[] = getBytes(block32);

  private static final String block33="\n";
  private static final byte block33Bytes[] = getBytes(block33);

  private static final String block34="\n";
  private static final byte block34Bytes[] = getBytes(block34);

  private static final String block35="\n";
  private static final byte block35Bytes[] = getBytes(block35);

  private static final String block36="\n";
  private static final byte block36Bytes[] = getBytes(block36);

  private static final String block37="\n";
  private static final byte block37Bytes[] = getBytes(block37);

  private static final String block38="\n";
  private static final byte block38Bytes[] = getBytes(block38);

  private static final String block39="\n";
  private static final byte block39Bytes[] = getBytes(block39);

  private static final String block40="\n";
  private static final byte block40Bytes[] = getBytes(block40);

  private static final String block41="\n";
  private static final byte block41Bytes[] = getBytes(block41);

  private static final String block42="\n";
  private static final byte block42Bytes[] = getBytes(block42);

  /**
   * Loads the shared tools script through a JSP-served include, written after the context, locale
   * and access checks have run.
   */
  private static final String block43="\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
  private static final byte block43Bytes[] = getBytes(block43);

  private static final String block44="\n";
  private static final byte block44Bytes[] = getBytes(block44);

  private static final String block45="\n";
  private static final byte block45Bytes[] = getBytes(block45);

  /**
   * Ends in the middle of a `<td nowrap ` tag inside a JavaScript string, so whatever is printed
   * after it (gbStr) becomes an extra attribute of that cell in the popup markup.
   */
  private static final String block46="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bnolan, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte block46Bytes[] = getBytes(block46);

  /**
   * Closes the popup cell's attributes that block46 left open and finishes the popup script. The
   * popup is first shown at a fixed size so its scrollWidth can be read, then hidden and shown
   * again at that width near the event offset.
   */
  private static final String block47=" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte block47Bytes[] = getBytes(block47);

  /**
   * block48, the optional block49 and block50 build the opening html tag, so dir="RTL" appears
   * only for bidirectional locales.
   */
  private static final String block48="\n\n<html ";
  private static final byte block48Bytes[] = getBytes(block48);

  private static final String block49=" dir=\"RTL\" ";
  private static final byte block49Bytes[] = getBytes(block49);

  private static final String block50=">\n<head>\n<title>";
  private static final byte block50Bytes[] = getBytes(block50);

  /**
   * Ends inside the meta content attribute right after "charset=", so the charset value printed
   * next completes the declaration that block52 closes.
   */
  private static final String block51="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte block51Bytes[] = getBytes(block51);

  private static final String block52="\">\n\n";
  private static final byte block52Bytes[] = getBytes(block52);

  private static final String block53="\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte block53Bytes[] = getBytes(block53);

  private static final String block54="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte block54Bytes[] = getBytes(block54);

  private static final String block55="\n\n";
  private static final byte block55Bytes[] = getBytes(block55);

  private static final String block56="\n\n";
  private static final byte block56Bytes[] = getBytes(block56);

  private static final String block57="\n\n";
  private static final byte block57Bytes[] = getBytes(block57);

  /**
   * Start of the session-timeout script. It ends right after ">= ", so the threshold in
   * milliseconds printed next becomes the comparison bound against the time since the last post.
   */
  private static final String block58="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte block58Bytes[] = getBytes(block58);

  /**
   * Ends inside a double-quoted JavaScript string passed to window.confirm, so the timeout message
   * printed next becomes that string's text.
   */
  private static final String block59=")\n        {\n            if (window.confirm(\"";
  private static final byte block59Bytes[] = getBytes(block59);

  private static final String block60="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte block60Bytes[] = getBytes(block60);

  private static final String block61=");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte block61Bytes[] = getBytes(block61);

  /**
   * Starts with "-timeSinceLastPost", so the number printed before it forms
   * "threshold-timeSinceLastPost", the delay left before the check runs again.
   */
  private static final String block62="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte block62Bytes[] = getBytes(block62);

  /**
   * Popup variant of the reset: it opens a small centred window and writes a form and a confirm
   * script into it. The message printed next goes into a string nested two levels deep (a
   * JavaScript string inside writeln arguments).
   */
  private static final String block63=")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte block63Bytes[] = getBytes(block63);

  private static final String block64="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte block64Bytes[] = getBytes(block64);

  private static final String block65=");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte block65Bytes[] = getBytes(block65);

  /**
   * Picks which reset function runs, based on a client-side flag. The first branch writes a hidden
   * iframe and a form targeting it, then schedules the first check after the printed delay.
   */
  private static final String block66="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte block66Bytes[] = getBytes(block66);

  private static final String block67=");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte block67Bytes[] = getBytes(block67);

  private static final String block68=");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte block68Bytes[] = getBytes(block68);

  private static final String block69="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte block69Bytes[] = getBytes(block69);

  /**
   * Starts the content div and a script with empty bookmark globals. block71 to block74 then fill
   * them in only when the page's add flag is set.
   */
  private static final String block70="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte block70Bytes[] = getBytes(block70);

  private static final String block71="\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte block71Bytes[] = getBytes(block71);

  /**
   * Ends inside addLink(' so that subMenu, block73's quote-comma-quote separator and the escaped
   * title become addLink's two string arguments.
   */
  private static final String block72="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte block72Bytes[] = getBytes(block72);

  private static final String block73="', '";
  private static final byte block73Bytes[] = getBytes(block73);

  private static final String block74="');\n           }\n        }\n    }\n";
  private static final byte block74Bytes[] = getBytes(block74);

  /**
   * Ends inside a double-quoted JavaScript string assigned to the parent window's
   * path_of_active_page innerHTML, so the breadcrumb table printed next is shown in the parent
   * frame.
   */
  private static final String block75="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte block75Bytes[] = getBytes(block75);

  private static final String block76="\";\n    }\n}\n\n</script>\n\n";
  private static final byte block76Bytes[] = getBytes(block76);

  /**
   * Defines a small script object that holds two localized messages. Each message is printed
   * escaped for JavaScript between block77, block78 and block79.
   */
  private static final String block77="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte block77Bytes[] = getBytes(block77);

  private static final String block78="\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte block78Bytes[] = getBytes(block78);

  private static final String block79="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte block79Bytes[] = getBytes(block79);

  private static final String block80="\n";
  private static final byte block80Bytes[] = getBytes(block80);

  /**
   * Search script plus the title bar table. It ends right after an opening bold tag, so the help
   * intro message printed next is the bar's title.
   */
  private static final String block81="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
  private static final byte block81Bytes[] = getBytes(block81);

  /**
   * Ends inside the search form's action attribute, so the help search URL printed next becomes
   * the form target.
   */
  private static final String block82="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
  private static final byte block82Bytes[] = getBytes(block82);

  private static final String block83="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
  private static final byte block83Bytes[] = getBytes(block83);

  /**
   * The fixed release-notes body, with a link back to the current notes and links to two older
   * notes pages. It is written only when the context is valid.
   */
  private static final String block84="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"body\">\n    <br><br>\n      <a href=help_release_notes.jsp>[Back to Current Release Notes]</a>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>Trigo Enterprise Version 2.2 Release Notes</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nWe are pleased to introduce Trigo Enterprise version 2.2. This document contains\ninformation about new features introduced in this release.\n<br>\n<br>\n<b><u>New Features in Trigo Enterprise Version 2.2</u></b>\n<br>\n<br>\nSeveral new features and enhancements have been introduced with the release\n  of Trigo Enterprise version 2.2. These additions include support for international\n  character sets, automation of catalog syndications and order status updates\n  to Ariba, enhanced multi-level searches and improved image management capabilities.\n  Catalog and item browsing have been optimized to improve performance relative\n  to previous versions of the product.\n<br>\n<br>\n<b><i>*New* - International Character Set Support</i></b><br>\nTrigo Enterprise products support extended character sets as required by certain\n  non-US and multi-national suppliers. This release introduces the ability to\n  manage and exchange content based on all characters supported by the Unicode\n  standard. Users of Trigo applications are hence able to enter data, as well\n  as aggregate and syndicate in a variety of languages such as Japanese, which\n  are based on non-ASCII characters.\n<br>\n<br>\n<b><i>*Enhanced* - Content Management</i></b><br><br>\n<b>Searches and advanced selections.&nbsp</b>\nSearch capabilities have been enhanced to\n  enable searches that commence at any level in the catalog hierarchy, and include\n  results from all descendants of the specified category. Similarly, advanced\n  item selections have been enhanced with the same capability to perform flexible,\n  multi-level operations.\n<br>\n<br>\n<b>Image Management.&nbsp;</b>\nNew features have been incorporated to simplify the management\n  of images within the Trigo application suites. Images may be uploaded directly\n  from the item detail screen. This simplifies the process of uploading and relating\n  images to catalog items.<br>\n  Users may syndicate only new and modified images in a catalog to improve application\n  performance and minimize the impact on the network traffic. To further simplify\n  management of images associated with a catalog, they may be grouped automatically\n  during syndication to into a .tar file.\n<br>\n<br>\n<b>Look Up Tables.&nbsp;</b>\nLook up tables are used to store relationships and conversion\n  factors that are relevant across several items. This release introduces the\n  ability to edit look up tables directly, whereas previous versions only enabled\n  updates to look up tables via the aggregation feature. <br>\n  Look up tables may now also have a variable number of columns. This enables\n  efficient and intuitive organization of look up values and conversions. <br>\n  Further, attributes of an item may be linked to values derived from multiple\n  columns in a look up table. This feature enables certain data to be maintained\n  centrally in look up tables while enabling links and views of joined data at\n  the item level.\n<br>\n<br>\n<b><i>*Enhanced* - Syndication</i></b><br><br>\n<b>Automated Uploads to Ariba.&nbsp;</b>\nAutomated Uploads to Ariba. Trigo Enterprise release 2.2 capitalizes on new\n  capabilities in Ariba applications that enable automated receipt of supplier\n  catalogs as opposed to requiring manual catalog uploads. The Trigo syndication\n  suite has hence been enhanced to enable automated syndication of catalogs from\n  Trigo Enterprise to the Ariba system.\n<br>\n<br>\n<b><i>*Enhanced* - Order Gateway</i></b><br><br>\nWith this release, order status may now be provided back to Ariba in a streamlined\n  manner. When an order's status is modified in Trigo Enterprise, Ariba may be\n  updated with this status at the Trigo user's initiation through the P.O. export\n  screen.\n\n<br>\n<br>\n<br>\n<a href=help_release_notes_214.jsp><b><i>Release Notes for v2.1.4</i></b></a>\n<br>\n<a href=help_release_notes_21.jsp><b><i>Release Notes for v2.1</i></b></a>\n<br>\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
  private static final byte block84Bytes[] = getBytes(block84);

  private static final String block85="\n";
  private static final byte block85Bytes[] = getBytes(block85);

  private static final String block86="\n";
  private static final byte block86Bytes[] = getBytes(block86);

  private static final String block87="\n";
  private static final byte block87Bytes[] = getBytes(block87);

  private static final String block88="\n";
  private static final byte block88Bytes[] = getBytes(block88);

  private static final String block89="\n";
  private static final byte block89Bytes[] = getBytes(block89);

  private static final String block90="\n";
  private static final byte block90Bytes[] = getBytes(block90);

  private static final String block91="\n";
  private static final byte block91Bytes[] = getBytes(block91);

  private static final String block92="\n\n\n\n            <p>&nbsp;</p>\n";
  private static final byte block92Bytes[] = getBytes(block92);

  private static final String block93="\n";
  private static final byte block93Bytes[] = getBytes(block93);

  private static final String block94="\n";
  private static final byte block94Bytes[] = getBytes(block94);

  private static final String block95="\n";
  private static final byte block95Bytes[] = getBytes(block95);

  private static final String block96="\n";
  private static final byte block96Bytes[] = getBytes(block96);

  private static final String block97="\n\n\n<!-- start footer -->\n\n";
  private static final byte block97Bytes[] = getBytes(block97);

  /**
   * Opens a script that computes client render time from the initialTime set near the top of the
   * page. The server time line printed after it and block99 complete and close that script.
   */
  private static final String block98="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte block98Bytes[] = getBytes(block98);

  private static final String block99="\n// alert(sPerformance);\n</script>\n\n";
  private static final byte block99Bytes[] = getBytes(block99);

  /**
   * Closes body and html. The blocks after it hold only newlines.
   */
  private static final String block100="       \n\n</body>\n</html>\n";
  private static final byte block100Bytes[] = getBytes(block100);

  private static final String block101="\n";
  private static final byte block101Bytes[] = getBytes(block101);

  private static final String block102="\n";
  private static final byte block102Bytes[] = getBytes(block102);

  private static final String block103="\n";
  private static final byte block103Bytes[] = getBytes(block103);

  private static final String block104="\n";
  private static final byte block104Bytes[] = getBytes(block104);

  private static final String block105="\n";
  private static final byte block105Bytes[] = getBytes(block105);

  private static final String block106="\n";
  private static final byte block106Bytes[] = getBytes(block106);

  private static final String block107="\n";
  private static final byte block107Bytes[] = getBytes(block107);

  private static final String block108="\n";
  private static final byte block108Bytes[] = getBytes(block108);

  private static final String block109="\n";
  private static final byte block109Bytes[] = getBytes(block109);

  private static final String block110="\n\n";
  private static final byte block110Bytes[] = getBytes(block110);

  private static final String block111="\n";
  private static final byte block111Bytes[] = getBytes(block111);

  private static final String block112="\n";
  private static final byte block112Bytes[] = getBytes(block112);

  private static final String block113="\n";
  private static final byte block113Bytes[] = getBytes(block113);

  private static final String block114="\n";
  private static final byte block114Bytes[] = getBytes(block114);

  /**
   * Tells the container whether this page must be reloaded. It checks the page itself and then
   * each of seven included fragments against its recorded timestamp, and returns true at the first
   * stale one. It reads the checker from the servlet context, while _staticIsStale takes it as an
   * argument.
   */
  public boolean _isStale() {
    StaleChecker sc=(StaleChecker)getServletConfig().getServletContext();
    Object ts=null;
    long clctime=0;
    if(sc.isResourceStale("/help/help_release_notes_22.jsp",1182479429000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/help/help_header.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/help/help_footer.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))return true;
    return false;
  }

  /**
   * Same eight checks in the same order as _isStale, but usable without an instance because the
   * caller passes the StaleChecker.
   */
  public static boolean _staticIsStale(StaleChecker sc){
    Object ts=null;
    long clctime=0;
    if(sc.isResourceStale("/help/help_release_notes_22.jsp",1182479429000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/help/help_header.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/help/help_footer.jsp.include",1182479429000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))return true;
    if(sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles"))return true;
    return false;
  }

  /**
   * Fast path: writes the prebuilt bytes through the writer cast to ByteWriter (the string is
   * passed along as well). This assumes the page writer is a ByteWriter and the response still
   * uses a single-byte charset. Otherwise the string is printed, and the writer encodes it with
   * the response's current charset. Null bytes from a failed getBytes never reach the fast path,
   * because that failure clears encodedBytesOk.
   */
  private static void writeText(ServletResponse response, JspWriter out, String block, byte[] blockBytes) throws IOException {
    if(encodedBytesOk && (!hasEncodingChanged(response))) {
      ((ByteWriter)out).write(blockBytes,block);
    }
    else {
      out.print(block);
    }
  }

  /**
   * Returns false only for names that the prebuilt ISO8859_1 bytes can stand for: "ISO-8859-1",
   * "Cp1252", "ISO8859_1" or "ASCII". Any other value returns true, so for example a "UTF-8"
   * response makes every later writeText call print the string instead of writing bytes.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
                  String currentEncoding=response.getCharacterEncoding();
                  if("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) 
                                  || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding))
                                  return(false);
                  else if("ISO8859_1".equals(currentEncoding))
                                  return(false);
                  else
                                  return(true);
  }

  /**
   * Encodes a block with originalEncoding. If that charset is not supported it returns null and
   * clears encodedBytesOk, which sends every later writeText call down the print path.
   */
  private static byte[] getBytes(String block) {
    byte bytes[]=null;
    try {
      bytes=block.getBytes(originalEncoding);
    }
    catch(UnsupportedEncodingException ex) {
      // indicates we should not use this method at all
      encodedBytesOk=false;
    }
    return(bytes);
  }
/* ------------------ End Fast writeText code ---------------------- */


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    
    // `application` and `page` stand for the standard JSP implicit objects. The page context below
    // uses an 8192-byte buffer with autoflush on and creates a session.
    ServletContext application = this.getServletConfig().getServletContext();
    Object page = (Object)this;
  	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
  	JspWriter 	out = pageContext.getOut();
  	// Keeps the page's own writer. The outer catch pops body writers until out equals this one
  	// again before handing off the exception.
  	JspWriter out2 =out;
    //  declare and set well-known variables:
    HttpSession session = request.getSession(true);
    // Everything below runs in this try, including the login forward and the forward at the end.
    // Any Throwable that escapes the inner handlers goes to the container's page exception
    // handling at the bottom.
    try {
      writeText(response,out,block0,block0Bytes);
      writeText(response,out,block1,block1Bytes);
      writeText(response,out,block2,block2Bytes);
      writeText(response,out,block3,block3Bytes);
      writeText(response,out,block4,block4Bytes);
      writeText(response,out,block5,block5Bytes);
      writeText(response,out,block6,block6Bytes);
      writeText(response,out,block7,block7Bytes);
      writeText(response,out,block8,block8Bytes);
      writeText(response,out,block9,block9Bytes);
      writeText(response,out,block10,block10Bytes);
      writeText(response,out,block11,block11Bytes);
      writeText(response,out,block12,block12Bytes);
      writeText(response,out,block13,block13Bytes);
      writeText(response,out,block14,block14Bytes);
      writeText(response,out,block15,block15Bytes);
      writeText(response,out,block16,block16Bytes);
      writeText(response,out,block17,block17Bytes);
      writeText(response,out,block18,block18Bytes);
        // These headers are set after some blocks were written. That works because the blocks are
        // still in the 8192-byte buffer and the response is not yet committed.
        response.setHeader("Pragma","no-cache");
        response.setHeader("Expires","-1");
        response.setHeader("Cache-Control","no-cache");
      writeText(response,out,block19,block19Bytes);
      writeText(response,out,block20,block20Bytes);
        // Set the content type
        response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      // The content type set just above fixes the response charset, so from this write on,
      // hasEncodingChanged judges that charset when choosing the byte or print path.
      writeText(response,out,block21,block21Bytes);
      // Checks once without a lock, then again while holding the session lock. That way two
      // concurrent first requests cannot each store a different context, and later requests skip
      // the lock.
      AustinContext ctx = (AustinContext)session.getAttribute("ctx");
      if (ctx == null) {
        synchronized(session) {
          ctx = (AustinContext)session.getAttribute("ctx");
          if (ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
          }
        }
      }
      writeText(response,out,block22,block22Bytes);
      // Check if a re-login is needed
      FuzaoRequest freq = new FuzaoRequest(request);
      // A non-null trigo_login value marks a request posted from the login page. The context then
      // loads its login data from the request before validity is checked.
      String trigo_login = StringUtils.checkString(freq.getParameter("trigo_login"), null);
      if (trigo_login!=null)
      {
        // A POST straight from the login page: load the context from the request
        ctx.initializeContextFromRequest(freq);
      }
      // An invalid security context means the user is not logged in. The page records where to
      // return to, discards its output and forwards to the login page.
      if (!ctx.getSecurityContext().isValid())
      {
        // requestUrl stays null unless this is the secure-invoker page or a login post. Storing
        // null clears any earlier return target. With subMenu as initialised to the help intro
        // page, only a login post stores a URL.
        String requestUrl = null;
        // If the user explicitly asked for this page, remember it in the GUIContext
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || trigo_login!=null)
        {
          requestUrl = freq.getRequestURI()+"?"+
                  freq.getQueryString();
        }
        ctx.getGUIContext().setJSPForwardURL(requestUrl);
        writeText(response,out,block23,block23Bytes);
        // Buffered output must be cleared before forward, because forward needs an uncommitted
        // response. The return that follows leaves before the inner try, so its cleanup finally
        // does not run on this path.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
      }
        // From here on, the inner finally cleans up the database context and unregisters the
        // thread, whether the page renders, fails or forwards.
        try {
         // Registers the page URL with the thread and opens the "Page::" performance span, which
         // the inner finally closes before dumping the log.
         FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
         ctx.getPerfLog().reset();
         ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));
         // True only when the page is not one of the exempt pages and the user lacks the view
         // action. That action is the page id with "__view" appended, so a page id "X" checks
         // "X__view".
         boolean noAccessFlag = (subMenu!=ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                                     (subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT)&&
                                    (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view"))) && 
                                     (subMenu!=ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && 
                                    (subMenu!=ResourceList.PAGE_OBJ_RENDERER) &&
                                    (subMenu!=ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && 
                                    (subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT);
         // True when the page carries the austin-only flag and ctx.isAustin() is false.
         boolean austinOnlyAccess = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());  
         if(noAccessFlag || austinOnlyAccess)
         {
           // Only pages whose id does not start with "HELP_" are marked invalid. An invalid
           // context later replaces the body with a warning.
           if (ctx.getPageId(subMenu).indexOf("HELP_")!=0)//every body can access pages for help
             ctx.setValid(false);
         }

          // companyId is read here and later chosen as the activity log's company when
          // ctx.isAustin() is true.
          ctx.getGUIContext().setCurrentSubMenu(subMenu);
          int  companyId=ctx.getCompanyId();
      writeText(response,out,block25,block25Bytes);
      writeText(response,out,block26,block26Bytes);
      writeText(response,out,block27,block27Bytes);
      writeText(response,out,block28,block28Bytes);
      writeText(response,out,block29,block29Bytes);
      writeText(response,out,block30,block30Bytes);
      writeText(response,out,block31,block31Bytes);
      writeText(response,out,block32,block32Bytes);
      writeText(response,out,block33,block33Bytes);
      writeText(response,out,block34,block34Bytes);
      writeText(response,out,block35,block35Bytes);
      writeText(response,out,block36,block36Bytes);
      writeText(response,out,block37,block37Bytes);
      writeText(response,out,block38,block38Bytes);
      writeText(response,out,block39,block39Bytes);
      writeText(response,out,block40,block40Bytes);
      writeText(response,out,block41,block41Bytes);
      writeText(response,out,block42,block42Bytes);
      writeText(response,out,block43,block43Bytes);
      writeText(response,out,block44,block44Bytes);
      writeText(response,out,block45,block45Bytes);

// add support for GB18030-2000
String gbStr="";
// With the default "off", gbStr stays empty and the popup cell gets no extra attribute. With "on"
// it holds a font-family style attribute.
if(Configuration.getValue("GB18030_enabled","off").equals("on"))
{
	gbStr="style=\"font-family:\u5b8b\u4f53-18030\"";
}
      writeText(response,out,block46,block46Bytes);
      out.print(String.valueOf(gbStr));
      writeText(response,out,block47,block47Bytes);

          // Server timing starts here rather than at request entry. The footer stops it and
          // reports the difference to the page and to AustinPerformance.
          AustinTimer timer = new AustinTimer();

          // A "locale" parameter overrides the context locale for this and later requests.
          String localeStr = freq.getParameter("locale");
          if (null != localeStr)
          {
            String lang = "";
            String country = "";
            String variant = "";

            // Splits on underscores into at most language, country and variant, ignoring any
            // further tokens. StringTokenizer skips empty tokens, so "fr_CA" gives ("fr", "CA",
            // "") and "en__X" gives ("en", "X", ""). An empty parameter yields a Locale made of
            // three empty strings.
            StringTokenizer st = new StringTokenizer(localeStr, "_");

            boolean result = st.hasMoreTokens();
            if(result){
              lang = st.nextToken();
              result = st.hasMoreTokens();
              if(result){
                country = st.nextToken();
                result = st.hasMoreTokens();
                if(result){
                  variant = st.nextToken();
                }
              }
            }

            ctx.getLocaleContext().setLocale(new Locale(lang, country, variant)); 
          }

          // log the page access when the user's log flag asks for it
          if ((ctx.getSecurityContext().getLogFlag() & 1) == 1)
          {
            // Logs the visit only when bit 1 of the user's log flag is set, for example flag 3
            // logs and flag 2 does not. The row records user, company, page and the current time.
            int userId = ctx.getSecurityContext().getUserId();
            int cid = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
            GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId,cid,subMenu,new Date()));
          }
          // The header performance span opened next is closed after the hidden page-id fields,
          // just before the body span begins.
          ctx.getLocalContext().setPage(subMenu);
          ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
          
          
          // A display_look parameter rebuilds the look before its stylesheet is printed below, so
          // the chosen look already applies to this response.
          if(freq.getParameter("display_look")!= null)
          {
            ctx.getGUIContext().buildLook(freq.getParameter("display_look"));
          }
      writeText(response,out,block48,block48Bytes);
      // Adds dir="RTL" to the html tag only when the context locale is in a bidirectional region.
      if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
        writeText(response,out,block49,block49Bytes);
      }
      writeText(response,out,block50,block50Bytes);
      // The page title fills the title element that block50 opened.
      out.print(String.valueOf(Tools.displayTitle(ctx,subMenu)));
      writeText(response,out,block51,block51Bytes);
      // Prints the same charset used in the content type into the meta tag that block51 left open.
      out.print(String.valueOf(Const.CHARSET_VALUE));
      writeText(response,out,block52,block52Bytes);
      // Head font markup, followed by the shared scripts and menu styles in block53 and block54.
      out.print(String.valueOf(UtilBean.getHeadFont()));
      writeText(response,out,block53,block53Bytes);
      writeText(response,out,block54,block54Bytes);
      writeText(response,out,block55,block55Bytes);
      // The current look's stylesheet and then the application font are printed between the
      // near-empty blocks 55 to 57.
      out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
      writeText(response,out,block56,block56Bytes);
      out.print(String.valueOf(UtilBean.getAppFont(ctx)));
      writeText(response,out,block57,block57Bytes);

    // session timeout warning: shown one sixth of the inactive interval before expiry
    	String ALERT_LENGTH=Configuration.getValue("max_inactive_interval");
    // The configured inactive interval in seconds falls back to 1800. A sixth of it is the warning
    // lead. With 1800, the delta is 300, the warning fires at (1800-300)*1000 = 1500000 ms, and
    // the message gets 300/60 = 5 minutes. With 100, the delta is 16 and the message says 0
    // because of integer division.
    int REAL_ALERT_LENGTH=StringUtils.checkInt(ALERT_LENGTH,1800);
    int ALERT_DELTA=REAL_ALERT_LENGTH/6;

      writeText(response,out,block58,block58Bytes);
      // The same millisecond value fills every numeric gap in the timeout script. It serves as the
      // threshold, the reschedule delay after a confirmed reset, and the base for the
      // remaining-delay expressions.
      out.print(String.valueOf( (REAL_ALERT_LENGTH-ALERT_DELTA)*1000) );
      writeText(response,out,block59,block59Bytes);
      // The localized timeout message with the minutes value goes into the confirm string. It is
      // printed again at the popup step, inside that nested string.
      out.print(String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((ALERT_DELTA/60)+"")}) ));
      writeText(response,out,block60,block60Bytes);
      out.print(String.valueOf((REAL_ALERT_LENGTH-ALERT_DELTA)*1000));
      writeText(response,out,block61,block61Bytes);
      out.print(String.valueOf((REAL_ALERT_LENGTH-ALERT_DELTA)*1000));
      writeText(response,out,block62,block62Bytes);
      out.print(String.valueOf((REAL_ALERT_LENGTH-ALERT_DELTA)*1000));
      writeText(response,out,block63,block63Bytes);
      out.print(String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((ALERT_DELTA/60)+"")}) ));
      writeText(response,out,block64,block64Bytes);
      out.print(String.valueOf( (REAL_ALERT_LENGTH-ALERT_DELTA)*1000));
      writeText(response,out,block65,block65Bytes);
      out.print(String.valueOf((REAL_ALERT_LENGTH-ALERT_DELTA)*1000));
      writeText(response,out,block66,block66Bytes);
      out.print(String.valueOf((REAL_ALERT_LENGTH-ALERT_DELTA)*1000));
      writeText(response,out,block67,block67Bytes);
      out.print(String.valueOf((REAL_ALERT_LENGTH-ALERT_DELTA)*1000));
      writeText(response,out,block68,block68Bytes);
      // The toolbar position value is printed raw between the two script includes in block68 and
      // block69. block69 then closes the head and opens the body.
      out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
      writeText(response,out,block69,block69Bytes);
      
    	// breadcrumb path from the top menu down to the current page
    	StringBuffer sb = new StringBuffer();
    	StringBuffer menuSB = new StringBuffer();

    	TopMenu2 currentMenu = ctx.getMenu(subMenu);
	    // The color scheme comes from the starting menu, and its separator image is used between
	    // all levels.
	    IColorScheme color = ctx.getGUIContext().getColorScheme(currentMenu.getColorSchemeName());

      sb.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
      
      menuSB.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
      menuSB.append("<b><font color='#111111'>");
      menuSB.append(currentMenu.getMainPageName(ctx));
      menuSB.append("</font></b></td>");
          
    	// Trace for page C under B under A. Start with [C]. Step to B, which has a parent, so its
    	// main page name is used: [B][sep][C]. Step to A, which has no parent, so its menu name is
    	// used: [A][sep][B][sep][C]. Each step wraps the previous buffer, so the outermost
    	// ancestor ends up first.
    	while ((currentMenu.getParentMenu()) != null)
    	{
    	  currentMenu = currentMenu.getParentMenu();
    	  String link = null;
    	  if (null == currentMenu.getParentMenu())
    	  {
    	  	link = currentMenu.getName();
    	  }
    	  else
    	  {
    	  	link = currentMenu.getMainPageName(ctx);
    	  }
    	  StringBuffer lastSB = menuSB;
    	  
    	  menuSB = new StringBuffer();
    	  
    	  menuSB.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
    	  menuSB.append(ctx.getPageURL(currentMenu.getMainPageId()));
    	  menuSB.append("'><b><font color='#111111'>");
    	  menuSB.append(link);
    	  menuSB.append("</font></b></a></td>");
    	  menuSB.append("<td valign='middle'>" + color.getSeparatorImgTag(ctx) + "</td>");
    	  
    	  menuSB.append(lastSB);
    	}
      sb.append(menuSB);
      sb.append("</tr></table>");

      writeText(response,out,block70,block70Bytes);
// Only pages with the add flag publish a bookmark. The page URL, id and an escaped link title go
// into the left frame's LastVisitedModule, if that frame exists.
if (ctx.getPageAddFlag(subMenu)) { 
          String title = ctx.getPageTitle(subMenu);          
          title = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) +
            "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +title + "</td>" + "</a>";
      writeText(response,out,block71,block71Bytes);
      out.print(String.valueOf(ctx.getPageId(subMenu)));
      writeText(response,out,block72,block72Bytes);
      out.print(String.valueOf(subMenu));
      writeText(response,out,block73,block73Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(title)));
      writeText(response,out,block74,block74Bytes);
}
      // The breadcrumb table is printed into the string that sets the parent's active-path
      // element.
      writeText(response,out,block75,block75Bytes);
      out.print(String.valueOf(sb.toString()));
      writeText(response,out,block76,block76Bytes);
      
        // Hidden fields carrying the numeric page id and the string page id, printed before the
        // body.
        out.println("<input type=hidden name=pageId value=\'"+subMenu+"\'>");
        out.println("<input type=hidden name=pageStr value=\'"+ctx.getPageId(subMenu)+"\'>");


        ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
        ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));
        // An invalid context gets a warning paragraph instead of the page body. Resetting it to
        // true afterwards keeps the next request from showing the warning unless the access check
        // fails again.
        if (ctx.isValid()==false)
        {
          out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
          out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() +"<br>");
          out.println(ctx.getGUIContext().getLook().endParagraph());
          ctx.setValid(true);
        }
        else
        {
      // The two messages are escaped for JavaScript because they go inside double-quoted strings
      // in the smartrenderer object.
      writeText(response,out,block77,block77Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
      writeText(response,out,block78,block78Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
      writeText(response,out,block79,block79Bytes);
      writeText(response,out,block80,block80Bytes);
      writeText(response,out,block81,block81Bytes);
      // The help intro message is printed unescaped as the bold title in the header bar.
      out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString()));
      writeText(response,out,block82,block82Bytes);
      out.print(String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));
      writeText(response,out,block83,block83Bytes);
      // The release notes themselves, followed by spacing and the footer marker through block97.
      writeText(response,out,block84,block84Bytes);
      writeText(response,out,block85,block85Bytes);
      writeText(response,out,block86,block86Bytes);
      writeText(response,out,block87,block87Bytes);
      writeText(response,out,block88,block88Bytes);
      writeText(response,out,block89,block89Bytes);
      writeText(response,out,block90,block90Bytes);
      writeText(response,out,block91,block91Bytes);
      writeText(response,out,block92,block92Bytes);
      writeText(response,out,block93,block93Bytes);
      writeText(response,out,block94,block94Bytes);
      writeText(response,out,block95,block95Bytes);
      writeText(response,out,block96,block96Bytes);
      writeText(response,out,block97,block97Bytes);
        }
        // The body span closes on both branches, so the warning path and the normal path are timed
        // the same way.
        ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));
      writeText(response,out,block98,block98Bytes);
// Prints a line into the open client script, e.g. a difference of 42 gives: sPerformance +=
// "[Server (ms): 42]"; and records the time per page. Any failure here only prints a stack trace,
// so the footer still completes.
try {
          timer.stop();
          out.println("sPerformance += \"[Server (ms): " + timer.getDiff()+ "]\";");
          AustinPerformance.update(subMenu,timer.getDiff());
        }
        catch(Throwable tt_a)
        {
          tt_a.printStackTrace();
        }
      writeText(response,out,block99,block99Bytes);
      // The look's bottom row goes after the timing script and before the closing tags.
      out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
      writeText(response,out,block100,block100Bytes);
      writeText(response,out,block101,block101Bytes);
      writeText(response,out,block102,block102Bytes);
      writeText(response,out,block103,block103Bytes);
      writeText(response,out,block104,block104Bytes);
      writeText(response,out,block105,block105Bytes);
      writeText(response,out,block106,block106Bytes);
      writeText(response,out,block107,block107Bytes);
      writeText(response,out,block108,block108Bytes);
      writeText(response,out,block109,block109Bytes);
      writeText(response,out,block110,block110Bytes);
      writeText(response,out,block111,block111Bytes);
        }catch(Throwable t) {
		// The default error output is a script that sends the top window to the static error page.
		String eMsg = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n</script>\n";
		
		// Exceptions other than AustinException are logged. Any error while building the message
		// is swallowed, and the finally still prints eMsg.
		try {
		if (!(t instanceof AustinException))
		Logger.getLogger("jsp.footer").error("Not an AustinException",t);
		// When exception_visible is "true" and ctx.isAustin() is true, a stack trace shown through
		// showError replaces the redirect.
		if("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin())
		{
			CharArrayWriter cw = new CharArrayWriter(1000);
			PrintWriter pw = new PrintWriter(cw);
			t.printStackTrace(pw);
			eMsg = UtilBean.showError(ctx, cw.toString());
			pw.close();
		}	
		} catch(Throwable ee) {
		} finally {
		out.println(eMsg);
		}
		} finally{
      
    // The first cleanUp ends the page's database work. The page span is then closed and the
    // performance log dumped between useTransaction and commit, so those writes commit or roll
    // back together.
    try {
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
     
      }
      catch (Throwable tt)
      {
        // On any failure the transaction is rolled back and logged, and cleanUp runs again in the
        // finally either way.
        ctx.getDBContext().rollback();
        tt.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback",tt);
      }
      finally
      {
        ctx.getDBContext().cleanUp();
      }
      
      // Undoes registerJSP from the start of the inner try.
      FuzaoThread.unregisterThread();
      }

      // Page code may set a forward on the GUI context. In that case the rendered output is
      // dropped and the request is forwarded after the cleanup above.
      if (ctx!=null && ctx.getGUIContext()!=null && ctx.getGUIContext().isJSPForwardSet())
      {
        StringBuffer params= new StringBuffer("");            
        HashMap jspParams = ctx.getGUIContext().getJSPForwardParams();
        String forwardTarget=null;
        // Builds the query string from the parameter map. The first entry gets "?" and each later
        // one "&", so {a=1, b=2} gives "?a=1&b=2". The order follows HashMap iteration and is not
        // fixed.
        if (jspParams!=null && jspParams.size()>0)
        { 
          
          Iterator it = jspParams.entrySet().iterator();
          Map.Entry entry;
          int count=0;
          String key,value;
          while (it.hasNext() ) 
          {
            entry = (Map.Entry)it.next();
            key = (String)entry.getKey();
            value = (String)entry.getValue();
            if (count==0)
              params.append("?"+key+"="+value+"");
            else
              params.append("&"+key+"="+value+"");
            count++;
          }
        }
        // Encodes the query string as UTF-8 bytes and reads them back as ISO8859-1, one char per
        // byte. So "é" (bytes C3 A9) becomes the two chars "Ã©" in the target.
        forwardTarget = ctx.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");//get bytes using UTF-8 as source
        // Clear the forward target
        ctx.getGUIContext().setJSPForwardURL(null);
        // forward needs an uncommitted response. With an 8192-byte autoflush buffer, output larger
        // than the buffer has already been sent when this runs.
        out.clear();
        pageContext.forward(forwardTarget);
        return;
      }
      // These trailing newline blocks are written only when no forward happened.
      writeText(response,out,block112,block112Bytes);
      writeText(response,out,block113,block113Bytes);
      writeText(response,out,block114,block114Bytes);
} catch( Throwable t) {
 // Pops any body writers pushed during rendering until out is the page writer again, then lets the
 // page context handle the exception. This also covers exceptions from either forward.
 for (; (out != null && out != out2); out = pageContext.popBody()) {}
 ((PageContextImpl)pageContext).handlePageException(t); 
}
}

}
