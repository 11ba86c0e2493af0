package jsp_servlet;

import com.ibm.ccd.common.locale.ResourceList;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleIndicator;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.security.ObjectActionInfo;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspWriter;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.StaleChecker;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import weblogic.servlet.jsp.PageContextImpl;

/*
 * Generated servlet for the site map page. Holds the static fields and the constant
 * text blocks that are written out when the page is rendered.
 */
public final class __site_map_default extends JspBase implements StaleIndicator
{

    /**
     * Identifies this page in every per-page lookup in _jspService: the page id, URL, title, menu,
     * header access check, activity log entry and performance entries all take this value. The
     * site map also lists a node for this same constant under the setup section, so the page
     * appears inside its own tree when the user may view it. Changing the value makes the page
     * check, log and time itself as a different page.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SITE_MAP;

	/**
	 * Cleared by _getBytes when the JVM cannot encode ISO8859_1; once false, _writeText prints
	 * every block as a String. It must stay declared above the block fields, because static
	 * initializers run in textual order: if this line came after them, its own initializer would
	 * set the flag back to true after a failed _getBytes call and the null byte arrays would then
	 * be written.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Names the same charset that _getBytes hard-codes as a literal; the two have to describe the
     * same encoding for the byte blocks to be what this name says they are.
     */
    private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  //utf8 initialization block
  private static final String _wl_block0 ="\n";
  /**
   * Every fixed piece of page text is held twice: as a String and as the bytes _getBytes produced
   * from it once, at class load. _jspService hands the text and these bytes to _writeText, which
   * sends the bytes when the response encoding allows and prints the String otherwise, so each
   * pair has to carry the same text. A block that failed to encode holds null, which is only
   * harmless because that failure also turns the byte path off for the whole class.
   */
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);

 private static final String  _wl_block1 ="\n";
 private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);

 private static final String  _wl_block2 ="\n";
 private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);

 private static final String  _wl_block3 ="\n";
 private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);

 private static final String  _wl_block4 ="\n";
 private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);

 private static final String  _wl_block5 ="\n";
 private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);

 private static final String  _wl_block6 ="\n";
 private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);

 private static final String  _wl_block7 ="\n";
 private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);

 private static final String  _wl_block8 ="\n";
 private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);

 private static final String  _wl_block9 ="\n";
 private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);

 private static final String  _wl_block10 ="\n";
 private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);

 private static final String  _wl_block11 ="\n";
 private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);

 private static final String  _wl_block12 ="\n";
 private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);

 private static final String  _wl_block13 ="\n\n";
 private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);

 private static final String  _wl_block14 ="\n\n";
 private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);

 private static final String  _wl_block15 ="\n";
 private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);

 private static final String  _wl_block16 ="\n";
 private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);

 private static final String  _wl_block17 ="\n";
 private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);

 private static final String  _wl_block18 ="\n";
 private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);

 private static final String  _wl_block19 ="\n\n";
 private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);

 private static final String  _wl_block20 ="\n";
 private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);

 private static final String  _wl_block21 ="\n";
 private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);

 /**
  * HTML comment text emitted near the top of the page output, ahead of the client script includes
  * and the html tag itself.
  */
 private static final String  _wl_block22 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n";
 private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);

 private static final String  _wl_block23 ="\n";
 private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);

 private static final String  _wl_block24 ="\n";
 private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);

 private static final String  _wl_block25 ="\n";
 private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);

 private static final String  _wl_block26 ="\n";
 private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);

 private static final String  _wl_block27 ="\n";
 private static final byte[]  _wl_block27Bytes = _getBytes(_wl_block27);

 private static final String  _wl_block28 ="\n";
 private static final byte[]  _wl_block28Bytes = _getBytes(_wl_block28);

 private static final String  _wl_block29 ="\n";
 private static final byte[]  _wl_block29Bytes = _getBytes(_wl_block29);

 private static final String  _wl_block30 ="\n";
 private static final byte[]  _wl_block30Bytes = _getBytes(_wl_block30);

 private static final String  _wl_block31 ="\n";
 private static final byte[]  _wl_block31Bytes = _getBytes(_wl_block31);

 private static final String  _wl_block32 ="\n";
 private static final byte[]  _wl_block32Bytes = _getBytes(_wl_block32);

 private static final String  _wl_block33 ="\n";
 private static final byte[]  _wl_block33Bytes = _getBytes(_wl_block33);

 private static final String  _wl_block34 ="\n";
 private static final byte[]  _wl_block34Bytes = _getBytes(_wl_block34);

 private static final String  _wl_block35 ="\n";
 private static final byte[]  _wl_block35Bytes = _getBytes(_wl_block35);

 private static final String  _wl_block36 ="\n";
 private static final byte[]  _wl_block36Bytes = _getBytes(_wl_block36);

 /**
  * Pulls in the shared client script include before the popup helper and the header scripts, so
  * inline scripts written later in the page can use whatever that include defines at the time they
  * run.
  */
 private static final String  _wl_block37 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
 private static final byte[]  _wl_block37Bytes = _getBytes(_wl_block37);

 private static final String  _wl_block38 ="\n";
 private static final byte[]  _wl_block38Bytes = _getBytes(_wl_block38);

 private static final String  _wl_block39 ="\n";
 private static final byte[]  _wl_block39Bytes = _getBytes(_wl_block39);

 /**
  * Opens the client-side show(obj) helper and stops in the middle of a td tag: _jspService prints
  * gbStyle right after this block, so the optional font style lands as an attribute of that cell,
  * and _wl_block41 then supplies the rest of the cell's style and closes the tag.
  */
 private static final String  _wl_block40 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
 private static final byte[]  _wl_block40Bytes = _getBytes(_wl_block40);

 /**
  * Finishes show(obj): the popup is first shown at zero width so that scrollWidth can be measured,
  * then hidden and shown again at the measured width beside the mouse position, with a fixed
  * height of 25. The block ends by recording initialTime, which the footer script later subtracts
  * from the current time to report client rendering time.
  */
 private static final String  _wl_block41 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
 private static final byte[]  _wl_block41Bytes = _getBytes(_wl_block41);

 /**
  * The html start tag is split across this block, _wl_block43 and _wl_block44 so that _jspService
  * can insert the dir attribute between them only for locales in a bidirectional region.
  */
 private static final String  _wl_block42 ="\n\n<html ";
 private static final byte[]  _wl_block42Bytes = _getBytes(_wl_block42);

 private static final String  _wl_block43 =" dir=\"RTL\" ";
 private static final byte[]  _wl_block43Bytes = _getBytes(_wl_block43);

 private static final String  _wl_block44 =">\n<head>\n<title>";
 private static final byte[]  _wl_block44Bytes = _getBytes(_wl_block44);

 /**
  * Ends the title element and stops inside the meta content attribute; _jspService prints
  * Const.CHARSET_VALUE next, so the declared charset matches the one set on the response, and
  * _wl_block46 closes the quote and the tag.
  */
 private static final String  _wl_block45 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
 private static final byte[]  _wl_block45Bytes = _getBytes(_wl_block45);

 private static final String  _wl_block46 ="\">\n\n";
 private static final byte[]  _wl_block46Bytes = _getBytes(_wl_block46);

 private static final String  _wl_block47 ="\n<script src=\"/js/tools.js\"></script>\n\n";
 private static final byte[]  _wl_block47Bytes = _getBytes(_wl_block47);

 /**
  * Loads the menu scripts and skins and then assigns Menu.prototype fields; that assignment works
  * only because the script tags for the menu code come first in the same block. Moving the inline
  * script above those tags would touch Menu before the browser has loaded it.
  */
 private static final String  _wl_block48 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
 private static final byte[]  _wl_block48Bytes = _getBytes(_wl_block48);

 private static final String  _wl_block49 ="\n\n";
 private static final byte[]  _wl_block49Bytes = _getBytes(_wl_block49);

 private static final String  _wl_block50 ="\n\n";
 private static final byte[]  _wl_block50Bytes = _getBytes(_wl_block50);

 private static final String  _wl_block51 ="\n\n";
 private static final byte[]  _wl_block51Bytes = _getBytes(_wl_block51);

 /**
  * Begins the session keep-alive script. Blocks 52 through 61 are fragments of one script, and
  * each ends exactly where _jspService prints a number or a message, so the order of the
  * _writeText and out.print calls must match the order of these fragments. Each numeric gap
  * receives the same warning threshold in milliseconds.
  */
 private static final String  _wl_block52 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
 private static final byte[]  _wl_block52Bytes = _getBytes(_wl_block52);

 /**
  * After the threshold test, the IE4 variant asks the user to confirm; the localized
  * session-timeout message is printed into this double-quoted JavaScript string, which is why it
  * is escaped for JavaScript before printing.
  */
 private static final String  _wl_block53 =")\n        {\n            if (window.confirm(\"";
 private static final byte[]  _wl_block53Bytes = _getBytes(_wl_block53);

 /**
  * On confirmation the hidden reset form is submitted and the check is rescheduled one full
  * threshold later, using the value printed into the gap at the end of this block.
  */
 private static final String  _wl_block54 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
 private static final byte[]  _wl_block54Bytes = _getBytes(_wl_block54);

 private static final String  _wl_block55 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
 private static final byte[]  _wl_block55Bytes = _getBytes(_wl_block55);

 /**
  * When the threshold has not yet passed, the check is rescheduled for the remaining time: the
  * threshold printed before this block minus timeSinceLastPost. With a threshold of 1500000 ms and
  * 400000 ms since the last post, the next check runs 1100000 ms later.
  */
 private static final String  _wl_block56 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
 private static final byte[]  _wl_block56Bytes = _getBytes(_wl_block56);

 /**
  * The popup variant opens a 100 by 100 window centered on the available screen area and writes a
  * complete page into it, whose own script asks the confirmation question. The message therefore
  * sits inside a JavaScript string that itself sits inside a single-quoted writeln argument of
  * this outer script.
  */
 private static final String  _wl_block57 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
 private static final byte[]  _wl_block57Bytes = _getBytes(_wl_block57);

 /**
  * Inside the popup, confirming submits its form to /blank.jsp and asks the opener window to
  * schedule the next popup check after the threshold printed into the following gap.
  */
 private static final String  _wl_block58 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
 private static final byte[]  _wl_block58Bytes = _getBytes(_wl_block58);

 /**
  * The closing script tag inside the writeln argument is written with an escaped slash, so the
  * browser does not end this outer script block early while it parses that string.
  */
 private static final String  _wl_block59 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
 private static final byte[]  _wl_block59Bytes = _getBytes(_wl_block59);

 /**
  * Chooses the mechanism once when the script runs: when the IE4 flag is truthy the page writes a
  * zero-size iframe and a form that targets it, so a submit does not replace the page, and
  * schedules the IE4 check; otherwise the branch in _wl_block61 schedules the popup check.
  */
 private static final String  _wl_block60 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
 private static final byte[]  _wl_block60Bytes = _getBytes(_wl_block60);  // assume success

	/**
	 * From here on each byte field is built from its own copy of the literal rather than from the
	 * String field above it, so any change to one of these Strings has to be repeated in the
	 * matching _getBytes argument, or the byte path and the String path would write different
	 * text.
	 */
	private static final String
						_wl_block61 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

	private static final byte[]
						_wl_block61Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");

	/**
	 * Closes the keep-alive script and loads the toolbar button script; _jspService prints
	 * UtilBean.getToolbarPos(ctx) immediately after this block.
	 */
	private static final String
						_wl_block62 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

	private static final byte[]
						_wl_block62Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");

	/**
	 * Loads the dock bar script, adds the coolButton size rule, ends the head and opens a body
	 * with zero margins and scrolling turned off, whose onload handler calls doInitialStuff().
	 */
	private static final String
						_wl_block63 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

	private static final byte[]
						_wl_block63Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");

	/**
	 * Opens contentDiv and a script that declares the three bookmark variables as empty strings,
	 * so later scripts can read them even when the page-add branch in _jspService does not set the
	 * submenu id.
	 */
	private static final String
						_wl_block64 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

	private static final byte[]
						_wl_block64Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");

	/**
	 * Written only when the page has its add flag; the page id string is printed inside these
	 * single quotes as it is.
	 */
	private static final String
						_wl_block65 = "\n   page_bookmark_mylinks_submenu_id = '";

	private static final byte[]
						_wl_block65Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");

	/**
	 * Walks top.frames[0].frames[0].frames[0] and calls addLink only when every frame level,
	 * LastVisitedModule and its instance exist, so the page still loads when opened outside that
	 * frame layout. addLink receives the numeric page value first and the escaped link markup
	 * second.
	 */
	private static final String
						_wl_block66 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

	private static final byte[]
						_wl_block66Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");

	private static final String
						_wl_block67 = "', '";

    
    private static final byte[] _wl_block67Bytes = _getBytes("', '");

	private static final String
						_wl_block68 = "');\n           }\n        }\n    }\n";

	private static final byte[]
						_wl_block68Bytes = _getBytes("');\n           }\n        }\n    }\n");

	/**
	 * Copies the breadcrumb into the parent window's path_of_active_page element when both the
	 * parent and the element exist; the markup lands inside a double-quoted JavaScript string,
	 * which is why its text parts were escaped for JavaScript when the breadcrumb was built.
	 */
	private static final String
						_wl_block69 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

	private static final byte[]
						_wl_block69Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");

	private static final String
						_wl_block70 = "\";\n    }\n}\n\n</script>\n\n";

	private static final byte[]
						_wl_block70Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");

	/**
	 * Defines smartrenderer, whose two message properties are filled with JavaScript-escaped
	 * localized texts between this block and the next two. It is called as a plain function,
	 * without new, so in non-strict script this refers to the global object, and SMARTRENDERER and
	 * the two messages end up on that object.
	 */
	private static final String
						_wl_block71 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

	private static final byte[]
						_wl_block71Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");

	private static final String
						_wl_block72 = "\";\n  this.ITEM_MODIFIED_JS = \"";

	private static final byte[]
						_wl_block72Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");

	private static final String
						_wl_block73 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

	private static final byte[]
						_wl_block73Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");

	private static final String
						_wl_block74 = "\n";

	private static final byte[]
						_wl_block74Bytes = _getBytes("\n");

	/**
	 * Defines PageNode, the node type every site-map statement creates. It uses Node_addChild and
	 * IMG_ITEM, which come from tree.js; that is why the tree.js script tag comes first in the
	 * same block. A falsy parentNode, such as the null passed for section roots, leaves the node
	 * unattached, making it a root.
	 */
	private static final String
						_wl_block75 = "\n<script src=\"/js/tree.js\"></script>\n<script>\nfunction PageNode(parentNode, name)\n{\n    this.name = name;\n    this.parents = new Array();\n    this.children = new Array();\n    this.addChild = Node_addChild;\n    this.toString = PageNode_toString;\n    this.pic = IMG_ITEM;\n    if (parentNode)\n        parentNode.addChild(this);\n}\n\nfunction PageNode_toString()\n{\n    return \"&nbsp;\" + this.name;\n}\n</script>\n";

	private static final byte[]
						_wl_block75Bytes = _getBytes("\n<script src=\"/js/tree.js\"></script>\n<script>\nfunction PageNode(parentNode, name)\n{\n    this.name = name;\n    this.parents = new Array();\n    this.children = new Array();\n    this.addChild = Node_addChild;\n    this.toString = PageNode_toString;\n    this.pic = IMG_ITEM;\n    if (parentNode)\n        parentNode.addChild(this);\n}\n\nfunction PageNode_toString()\n{\n    return \"&nbsp;\" + this.name;\n}\n</script>\n");

	/**
	 * Closes the script that declared one section's nodes; the same text is repeated as blocks 79,
	 * 82, 85 and 88 for the other sections.
	 */
	private static final String
						_wl_block76 = "\n</script>\n";

	private static final byte[]
						_wl_block76Bytes = _getBytes("\n</script>\n");

	/**
	 * Draws the home tree by calling displayNode on n7, the root declared in the node script just
	 * before it. The variable always exists at this point, because _jspService writes this block
	 * only inside the branch that declared it. Blocks 80, 83, 86 and 89 do the same for n15, n23,
	 * n31 and n39.
	 */
	private static final String
						_wl_block77 = "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n7, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n";

	private static final byte[]
						_wl_block77Bytes = _getBytes("\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n7, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n");

	private static final String
						_wl_block78 = "\n";

	private static final byte[]
						_wl_block78Bytes = _getBytes("\n");

	private static final String
						_wl_block79 = "\n</script>\n";

	private static final byte[]
						_wl_block79Bytes = _getBytes("\n</script>\n");

	private static final String
						_wl_block80 = "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n15, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n";

	private static final byte[]
						_wl_block80Bytes = _getBytes("\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n15, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n");

	private static final String
						_wl_block81 = "\n";

	private static final byte[]
						_wl_block81Bytes = _getBytes("\n");

	private static final String
						_wl_block82 = "\n</script>\n";

	private static final byte[]
						_wl_block82Bytes = _getBytes("\n</script>\n");

	private static final String
						_wl_block83 = "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n23, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n";

	private static final byte[]
						_wl_block83Bytes = _getBytes("\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n23, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n");

	private static final String
						_wl_block84 = "\n";

	private static final byte[]
						_wl_block84Bytes = _getBytes("\n");

	private static final String
						_wl_block85 = "\n</script>\n";

	private static final byte[]
						_wl_block85Bytes = _getBytes("\n</script>\n");

	private static final String
						_wl_block86 = "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n31, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n";

	private static final byte[]
						_wl_block86Bytes = _getBytes("\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n31, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n");

	private static final String
						_wl_block87 = "\n";

	private static final byte[]
						_wl_block87Bytes = _getBytes("\n");

	private static final String
						_wl_block88 = "\n</script>\n";

	private static final byte[]
						_wl_block88Bytes = _getBytes("\n</script>\n");

	private static final String
						_wl_block89 = "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n39, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n";

	private static final byte[]
						_wl_block89Bytes = _getBytes("\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n39, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n");

	private static final String
						_wl_block90 = "\n";

	private static final byte[]
						_wl_block90Bytes = _getBytes("\n");

	private static final String
						_wl_block91 = "\n";

	private static final byte[]
						_wl_block91Bytes = _getBytes("\n");

	private static final String
						_wl_block92 = "\n";

	private static final byte[]
						_wl_block92Bytes = _getBytes("\n");

	private static final String
						_wl_block93 = "\n";

	private static final byte[]
						_wl_block93Bytes = _getBytes("\n");

	private static final String
						_wl_block94 = "\n";

	private static final byte[]
						_wl_block94Bytes = _getBytes("\n");

	/**
	 * Marks the start of the footer; _jspService writes it only on the path that renders the site
	 * map, so the warning path goes straight on to the timing script.
	 */
	private static final String
						_wl_block95 = "\n\n\n<!-- start footer -->\n\n";

	private static final byte[]
						_wl_block95Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");

	/**
	 * Starts the timing script: sPerformance receives the client time since initialTime, then
	 * _jspService prints a line appending the server time before _wl_block97 closes the script.
	 */
	private static final String
						_wl_block96 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

	private static final byte[]
						_wl_block96Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");

	private static final String
						_wl_block97 = "\n// alert(sPerformance);\n</script>\n\n";

	private static final byte[]
						_wl_block97Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");

	/**
	 * Closes body and html; the blocks after it add only newlines.
	 */
	private static final String
						_wl_block98 = "       \n\n</body>\n</html>\n";

	private static final byte[]
						_wl_block98Bytes = _getBytes("       \n\n</body>\n</html>\n");

	private static final String
						_wl_block99 = "\n";

	private static final byte[]
						_wl_block99Bytes = _getBytes("\n");

	private static final String
						_wl_block100 = "\n";

	private static final byte[]
						_wl_block100Bytes = _getBytes("\n");

	private static final String
						_wl_block101 = "\n";

	private static final byte[]
						_wl_block101Bytes = _getBytes("\n");

	private static final String
						_wl_block102 = "\n";

	private static final byte[]
						_wl_block102Bytes = _getBytes("\n");

	private static final String
						_wl_block103 = "\n";

	private static final byte[]
						_wl_block103Bytes = _getBytes("\n");

	private static final String
						_wl_block104 = "\n";

	private static final byte[]
						_wl_block104Bytes = _getBytes("\n");

	private static final String
						_wl_block105 = "\n";

	private static final byte[]
						_wl_block105Bytes = _getBytes("\n");

	private static final String
						_wl_block106 = "\n";

	private static final byte[]
						_wl_block106Bytes = _getBytes("\n");

	private static final String
						_wl_block107 = "\n";

	private static final byte[]
						_wl_block107Bytes = _getBytes("\n");

	private static final String
						_wl_block108 = "\n\n";

	private static final byte[]
						_wl_block108Bytes = _getBytes("\n\n");

	private static final String
						_wl_block109 = "\n";

	private static final byte[]
						_wl_block109Bytes = _getBytes("\n");

	private static final String
						_wl_block110 = "\n";

	private static final byte[]
						_wl_block110Bytes = _getBytes("\n");

	private static final String
						_wl_block111 = "\n";

	private static final byte[]
						_wl_block111Bytes = _getBytes("\n");

	private static final String
						_wl_block112 = "\n";

	private static final byte[]
						_wl_block112Bytes = _getBytes("\n");

	/**
	 * Decides whether one page node may appear. The user must hold the view action whose id is the
	 * page id followed by "__view", and a page flagged by getPageAustinOnlyFlag is shown only when
	 * the context's isAustin() is true. For a page id X the action asked for is X__view. Any
	 * exception from the context or security lookups propagates to the caller, which in
	 * _jspService means the error-redirect catch.
	 */
	static boolean 
				checkIfViewable(
					AustinContext context, 
					int iID
					) {

        boolean bUserSecurityFail = false;
        boolean bAustinOnly = false;

        bUserSecurityFail = !context.getSecurityContext().hasAccess(
                ObjectActionInfo.getObjectActionId("" + context.getPageId(iID) + "__view"));
        // Both flags are computed before the test, so the security lookup runs even for pages that
        // the austin-only rule would hide anyway.
        bAustinOnly = context.getPageAustinOnlyFlag(iID) && !context.isAustin();

        if (bUserSecurityFail || bAustinOnly)
        {
            return false;
        }
        return true;
        
		}

	/**
	 * Checks a section root rather than a single page. The action id is prefixed with "PAGE_OBJ_",
	 * so for a page id X it asks for PAGE_OBJ_X__view, and unlike checkIfViewable it applies no
	 * austin-only rule. Each of the five sections in _jspService is written, together with its
	 * paragraph, only when this returns true.
	 */
	static boolean 
				checkIfViewableTop(
					AustinContext context, 
					int iID
					) {

        boolean bUserSecurityFail = false;

        bUserSecurityFail = !context.getSecurityContext().hasAccess(
                ObjectActionInfo.getObjectActionId("PAGE_OBJ_" + context.getPageId(iID) + "__view"));


        if (bUserSecurityFail)
        {
            return false;
        }
        return true;
        
		} // check viewable top

	/**
	 * Builds the statement that declares a section root. The link target comes from iURLlnk while
	 * the label comes from getPageName(iPageID), so the root shows the section's name but opens
	 * one of its pages. When sParent is null, concatenation writes the word null, giving new
	 * PageNode(null, ...), which PageNode treats as having no parent. For the home section the
	 * result reads var n7 = new PageNode(null, "<a href='URL'>name</a>") followed by a newline.
	 */
	static String 
				displayIfViewableTop(
					AustinContext context, 
					int iPageID, 
					int iURLlnk, 
					String sVarVal,  
					String sParent
					) {
		
		// The name is escaped for HTML first and for JavaScript second: the outer escape has to
		// match the outer context, the double-quoted JavaScript string, and the value that string
		// yields is later rendered as HTML inside the tree.
		return ("var " + sVarVal + " = new PageNode(" + sParent + ", \"<a href='" + context.getPageURL(iURLlnk) + "'>" + StringUtils.escapeForJS(StringUtils.escapeForHTML(context.getPageName(iPageID))) + "</a>\")\n");
	} // displayifTop

	/**
	 * Builds the statement for one page node under sParent, which must name a variable declared by
	 * an earlier statement in the same script block. Pages whose add flag is set become links to
	 * their own URL; the others become plain text, so they appear in the tree but cannot be opened
	 * from it. Labels come from getPageTitle, while section roots use getPageName.
	 */
	static String 
				displayIfViewable(
					AustinContext context, 
					int iID,  
					String sVarVal,  
					String sParent
					) {
		
           // Both branches escape the title for HTML and then for JavaScript, the same order as
           // displayIfViewableTop, because the label sits in a double-quoted JavaScript string
           // whose value is later rendered as HTML.
           if (context.getPageAddFlag(iID))
            return ("var " + sVarVal + " = new PageNode(" + sParent + ", \"<a href='" + context.getPageURL(iID) + "'>" + StringUtils.escapeForJS(StringUtils.escapeForHTML(context.getPageTitle(iID))) + "</a>\")\n");
        else
            return ("var " + sVarVal + " = new PageNode(" + sParent + ", \"" + StringUtils.escapeForJS(StringUtils.escapeForHTML(context.getPageTitle(iID))) + "\")\n");
	} // displayif

    /**
     * Reports whether this page must be reloaded: it asks the StaleChecker, obtained by casting
     * the servlet context, about the page and its five include fragments, each with a recorded
     * timestamp, and answers true at the first one reported stale. The cast requires a servlet
     * context that implements StaleChecker.
     */
    public boolean _isStale() {
        StaleChecker sc =
            (StaleChecker)getServletConfig().
                getServletContext();
        Object w = null;
        long x = 0;
        // The order only decides which resource is asked about first; any one stale resource is
        // enough for a true result, and false needs all six to pass.
        if (sc.isResourceStale("/site_map_default.jsp", 1182480541000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L,
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 
                               1182479443000L, "8.1.2.0", 
                               "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Runs the same six checks as _isStale, with the same resources and timestamps, for callers
     * that hold a StaleChecker but no servlet instance; the two lists have to stay identical for
     * both answers to agree.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object w = null;
        long x = 0;
        if (sc.isResourceStale("/site_map_default.jsp", 1182480541000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, 
                               "8.1.2.0", "America/Los_Angeles"))
            return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include", 
                               1182479443000L, "8.1.2.0", 
                               "America/Los_Angeles"))
            return true;
        return false;
    }

    /**
     * Writes one fixed block. The byte path needs every block to have encoded at class load and a
     * response encoding that _hasEncodingChanged accepts; it then casts out to ByteWriter, so the
     * writer from the page context has to be of that type whenever the path is taken. On that path
     * the byte array decides what is sent; otherwise the String is printed and the writer encodes
     * it with the response charset.
     */
    private static void _writeText(ServletResponse res, JspWriter out,  String string, byte[] bytes) throws IOException {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
            ((ByteWriter)out).write(bytes, string);
        else
            out.print(string);
    }

    /**
     * Answers true when the response encoding is not one of the four Latin-1 or ASCII names
     * listed, the case where pre-encoded ISO8859_1 bytes may differ from what the writer would
     * produce. "UTF-8" gives true and "Cp1252" gives false. A null encoding matches none of the
     * names and also gives true, so the String path is used.
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        String enc = res.getCharacterEncoding();

        if (!"ISO-8859-1".equals(enc) && !"Cp1252".equals(enc) &&
            !"ISO8859_1".equals(enc) && !"ASCII".equals(enc))
            {
                if ("ISO8859_1".equals(enc)) {
                    return false;
                } else {
                    return true;
                }
            }
        return false;
    }

    /**
     * Encodes one block as ISO8859_1 during static initialization. If the JVM lacks that charset
     * it returns null and clears _WL_ENCODED_BYTES_OK, which moves every later _writeText call to
     * the String path for the life of the class; no exception escapes, so class loading still
     * succeeds.
     */
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes("ISO8859_1"); 
        } catch  (UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    
    /**
     * Handles each request in one pass through a buffered JspWriter: page head, then the site-map
     * body or a warning, then the footer. Failures inside the inner try become an error-redirect
     * script and resources are released in that try's finally; anything thrown outside it,
     * including from forwarding, reaches the outer catch and the page context's exception
     * handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        getServletConfig().getServletContext();

        Object page = this;
        // Obtains the page context with a session, an 8192-character buffer and auto-flush on. The
        // buffer matters because each out.clear() before a forward can only discard text that has
        // not been flushed yet.
        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true,
                8192, true);
        JspWriter out = pageContext.getOut();
        // Kept so the outer catch can pop nested body writers until the original writer is current
        // again before handing the exception to the page context.
        JspWriter _originalOut = out;
        // Creates a session when none exists, so the session.getAttribute calls below never run
        // against a null session.
        HttpSession session = request.getSession(true);

        try
        {
            // These whitespace blocks go out before the no-cache headers; that order works only
            // because the first output stays in the unflushed buffer, where headers can still be
            // added.
            _writeText(response, out, "\n", _wl_block0Bytes);
            _writeText(response, out, "\n", _wl_block1Bytes);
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
            // The three headers together ask HTTP/1.0 and HTTP/1.1 clients and caches not to reuse
            // the page, whose content depends on the user's rights and the session's context.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");
            _writeText(response, out, "\n\n", _wl_block13Bytes);
            _writeText(response, out, "\n\n", _wl_block14Bytes);

            // Sets the charset for all later output. From here on _hasEncodingChanged compares
            // against this charset, so when Const.CHARSET_VALUE is not one of its four Latin
            // names, the later blocks are printed as Strings rather than written as bytes.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            _writeText(response, out, "\n", _wl_block15Bytes);
            AustinContext ctx = null;
            ctx = (AustinContext) session.getAttribute("ctx");
            // Double-checked creation: the unsynchronized read covers the usual case, and the
            // second read under the session lock keeps two concurrent first requests from each
            // storing a new AustinContext, where the later store would replace the earlier one.
            if (ctx == null)
            {
                synchronized (session)
                {
                    ctx = (AustinContext) session.getAttribute("ctx");
                    if (ctx == null)
                    {
                        ctx = new AustinContext();
                        session.setAttribute("ctx", ctx);
                    }
                }
            }
            _writeText(response, out, "\n", _wl_block16Bytes);
            
            // Later reads in this method go through the FuzaoRequest wrapper; pageContext was
            // created from the unwrapped request before this line.
            request = new FuzaoRequest(request);
            // A trigo_login value that checkString does not map to null makes the context load
            // itself from this request before the validity check, and it also decides whether the
            // login step gets a return URL.
            String loginSeparate = StringUtils.checkString(request.getParameter("trigo_login"), null);
            
            if(null != loginSeparate)
            {
                // Runs before the validity check below, so whatever it changes in the context is
                // already visible to that check in this same request.
                ctx.initializeContextFromRequest(request);
            }
                                      
            // Without a valid security context the page is not rendered: it records where to come
            // back to, discards the buffered newlines and forwards to the login page. This exit
            // comes before registerJSP and the inner try, so none of the release steps in that
            // try's finally run for it.
            if (!ctx.getSecurityContext().isValid())
            {
                String jspForwardUrl = null;
                // A return URL is kept only for the secure-invoker page or when trigo_login was
                // sent; otherwise null is stored, which also clears any return URL left from an
                // earlier request. For a request to /site_map_default.jsp?trigo_login=1 the stored
                // value is /site_map_default.jsp?trigo_login=1.
                if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != loginSeparate)
                {
                    jspForwardUrl = request.getRequestURI() + "?" + request.getQueryString();
                }
                // Stored in the GUI context, which lives in the session with ctx, so the value
                // outlives this request and the forward below.
                ctx.getGUIContext().setJSPForwardURL(jspForwardUrl);
                _writeText(response, out, "\n", _wl_block17Bytes);
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }
            try
            {
                // Registers this request's thread under the page URL; FuzaoThread.unregisterThread
                // in the inner try's finally is its pair and runs after both success and failure.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                // The performance log is reset and the whole-page entry opened here; the matching
                // end for "Page::" plus the URL is in the finally block, and the header and body
                // entries nest inside it.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
                
                // True only when the user lacks the view action for this page and the page is none
                // of the exempt pages named by the ResourceList constants compared here. The
                // access lookup is the same one checkIfViewable makes, so it can throw for the
                // same reasons, which sends the request to the error-redirect catch.
                boolean accessDenied = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                                        && !ctx.getSecurityContext().hasAccess(
                                                ObjectActionInfo
                                                        .getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                                        && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                                        && subMenu != ResourceList.PAGE_OBJ_RENDERER
                                        && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

                // Pages flagged austin-only are refused to any context whose isAustin() is false,
                // the same rule checkIfViewable applies to tree nodes.
                boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
                if (accessDenied || austinOnly)
                {
                    // A refused page marks the context invalid, which swaps the body for a warning
                    // below, except for pages whose id starts with HELP_: indexOf returns 0 only
                    // for that prefix, so "HELP_INTRO" stays valid while "X_HELP_Y", where the
                    // match is at index 2, does not.
                    if (ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                        ctx.setValid(false);
                }
                // Records this page as the current submenu in the GUI context before any of the
                // header helpers run.
                ctx.getGUIContext().setCurrentSubMenu(subMenu);
                // Read once and used only by the activity log below, as the company recorded for
                // contexts whose isAustin() is true.
                int cid = ctx.getCompanyId();     
                _writeText(response, out, "\n\n", _wl_block19Bytes);
                _writeText(response, out, "\n", _wl_block20Bytes);
                _writeText(response, out, "\n", _wl_block21Bytes);
                _writeText(response, out, "<!-- \n-- ExampleCo Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright ExampleCo 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with ExampleCo\n--> \n", _wl_block22Bytes);
                _writeText(response, out, "\n", _wl_block23Bytes);
                _writeText(response, out, "\n", _wl_block24Bytes);
                _writeText(response, out, "\n", _wl_block25Bytes);
                _writeText(response, out, "\n", _wl_block26Bytes);
                _writeText(response, out, "\n", _wl_block27Bytes);
                _writeText(response, out, "\n", _wl_block28Bytes);
                _writeText(response, out, "\n", _wl_block29Bytes);
                _writeText(response, out, "\n", _wl_block30Bytes);
                _writeText(response, out, "\n", _wl_block31Bytes);
                _writeText(response, out, "\n", _wl_block32Bytes);
                _writeText(response, out, "\n", _wl_block33Bytes);
                _writeText(response, out, "\n", _wl_block34Bytes);
                _writeText(response, out, "\n", _wl_block35Bytes);
                _writeText(response, out, "\n", _wl_block36Bytes);
                _writeText(response, out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", _wl_block37Bytes);
                _writeText(response, out, "\n", _wl_block38Bytes);
                _writeText(response, out, "\n", _wl_block39Bytes);
             
            	// gbStyle stays empty unless the GB18030_enabled setting is exactly "on", with
            	// "off" as the default; when set, it adds a font-family attribute to the popup
            	// cell written by show(obj). The comparison is case-sensitive, so "ON" leaves it
            	// empty.
            	String gbStyle = "";
            	if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
            	{
            		gbStyle = "style=\"font-family:宋体-18030\"";
            	}        
                _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block40Bytes);
                // Printed raw between the two blocks that form the td tag; it is either empty or
                // the fixed style attribute built above.
                out.print(gbStyle);    
                _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block41Bytes);
                // Measures server time for this page from here until timer.stop() in the footer,
                // so the work done before this line, including the login and access checks, is not
                // counted.
                AustinTimer timer = new AustinTimer();
                // locale parameter is language[_country[_variant]]
                if (null != request.getParameter("locale"))
                {
                    String locale = request.getParameter("locale");
                    String country = "";
                    String language = "";
                    String variant = "";
                    
                    // StringTokenizer skips empty tokens, so the parts come in order from the
                    // non-empty pieces: "fr_CA" gives fr, CA and an empty variant; "en" gives only
                    // a language; "_US" gives language US; an empty value gives a Locale with all
                    // three parts empty. In "fr_CA_x_y" the variant is x and y is ignored.
                    StringTokenizer st = new StringTokenizer(locale, "_");
                    if (st.hasMoreTokens()) 
                    {
                        language = st.nextToken();
                        if (st.hasMoreTokens())
                        {
                            country = st.nextToken();
                            if (st.hasMoreTokens())
                            {
                                variant = st.nextToken();
                            }
                        }
                    }
                    // Applied before the title, messages and bidi test below are read, so they
                    // already use the new locale; the context is held in the session, so the
                    // setting stays with it after this request.
                    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
                }
                // Only bit 0 of the log flag is tested, so flag values of 1, 3 or 5 log while 2 or
                // 4 do not. Each logged request inserts one activity entry holding the user, the
                // company, this page and the current time.
                if (((ctx.getSecurityContext().getLogFlag()) & (1)) == 1)
                {
                    int userId = ctx.getSecurityContext().getUserId();
                    // The company recorded is the context's company id for isAustin() contexts and
                    // the security context's own company id for everyone else.
                    int companyId = ctx.isAustin() ? cid : ctx.getSecurityContext().getCompanyId();
                    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, companyId, subMenu, new Date()));
                }
                ctx.getLocalContext().setPage(subMenu);
                // Opens the header timing entry; it is ended after the hidden inputs, just before
                // the body entry starts.
                ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
                // A display_look parameter rebuilds the look before any look-dependent output, so
                // the stylesheet printed below, the paragraphs in the body and the bottom row all
                // use it.
                if (null != request.getParameter("display_look"))
                    ctx.getGUIContext().buildLook(request.getParameter("display_look"));
                _writeText(response, out, "\n\n<html ", _wl_block42Bytes);
                // Adds dir="RTL" to the html tag only when the locale, possibly just changed by
                // the locale parameter, belongs to a bidirectional region.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
                    _writeText(response, out, " dir=\"RTL\" ", _wl_block43Bytes);
                _writeText(response, out, ">\n<head>\n<title>", _wl_block44Bytes);
                out.print(Tools.displayTitle(ctx, subMenu));
                _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block45Bytes);
                // Must be the same value passed to setContentType above so the meta tag and the
                // response header declare one charset.
                out.print( Const.CHARSET_VALUE );
                _writeText(response, out, "\">\n\n", _wl_block46Bytes);
                out.print(UtilBean.getHeadFont());
                _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block47Bytes);
                _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block48Bytes);
                _writeText(response, out, "\n\n", _wl_block49Bytes);
                // The look's stylesheet and the application font are printed after the fixed menu
                // skin links, so they come later in the head than those skins.
                out.print(ctx.getGUIContext().getLook().getStyleSheet());
                _writeText(response, out, "\n\n", _wl_block50Bytes);
                out.print(UtilBean.getAppFont(ctx));
                _writeText(response, out, "\n\n", _wl_block51Bytes);

                // session timeout t in seconds; the client warns t/6 seconds before it expires
                int timeoutSecs = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
                // With the default 1800 s, reset_time_secs is 300, the threshold printed into the
                // script is (1800 − 300) × 1000 = 1500000 ms, and the message says 300 / 60 = 5
                // minutes. Integer division truncates: a 100 s timeout gives 16 s, a threshold of
                // 84000 ms and a message of 0 minutes.
                int reset_time_secs = (timeoutSecs / 6); 
                
                _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block52Bytes);
                // Each of the eight prints of this expression fills one threshold gap in the
                // script fragments, and all of them must yield the same value for a check and its
                // rescheduling to agree. The product is an int, so it overflows once timeoutSecs
                // exceeds roughly 2.58 million seconds.
                out.print((timeoutSecs - reset_time_secs) * 1000);
                _writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block53Bytes);
                // The message takes the minutes value reset_time_secs/60 as its argument and is
                // escaped once because it goes straight into a double-quoted JavaScript string.
                out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { String.valueOf(reset_time_secs/60) })));
                _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block54Bytes);
                out.print((timeoutSecs - reset_time_secs) * 1000);
                _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block55Bytes);
                out.print((timeoutSecs - reset_time_secs) * 1000);
                _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block56Bytes);
                out.print((timeoutSecs - reset_time_secs) * 1000);
                _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block57Bytes);
                // Escaped twice: the popup's script is a string inside this script's string.
                out.print(StringUtils.escapeForJS(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { String.valueOf(reset_time_secs/60) }))));
                // Closes the popup's confirmation string; the following print sets how long the
                // opener waits before the next popup check after a confirmed reset.
                _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block58Bytes);
                out.print((timeoutSecs - reset_time_secs) * 1000);
                _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block59Bytes);
                out.print((timeoutSecs - reset_time_secs) * 1000);
                // The last two threshold prints set the first scheduled check for whichever branch
                // the browser takes, IE4 or popup; both use the full threshold because the page
                // has just been loaded.
                _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block60Bytes);
                out.print((timeoutSecs - reset_time_secs) * 1000);
                _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block61Bytes);
                out.print((timeoutSecs - reset_time_secs) * 1000);
                _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block62Bytes);
                // Toolbar position markup from UtilBean, placed between the coolbuttons script and
                // the dock bar script.
                out.print(UtilBean.getToolbarPos(ctx));
                _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block63Bytes);
                // sbPathOfACtivePage holds the outer table; sbRightPath collects the cells and
                // grows toward the left, one parent per loop pass, before being placed inside that
                // table.
                StringBuffer sbPathOfACtivePage = new StringBuffer();
                StringBuffer sbRightPath = new StringBuffer();
                TopMenu2 topMenu = ctx.getMenu(subMenu);
                // The colour scheme is taken from the current page's own menu before the loop
                // walks upward, so every separator in the breadcrumb comes from that one scheme.
                IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(topMenu.getColorSchemeName());
                sbPathOfACtivePage.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                // The current page's cell is the only one without a link and takes the remaining
                // width.
                sbRightPath.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");      
                sbRightPath.append("<b><font color='#111111'>");
                // Text parts are escaped for HTML and then for JavaScript because the finished
                // breadcrumb is printed into a double-quoted JavaScript string that sets
                // innerHTML.
                sbRightPath.append(StringUtils.escapeForJS(StringUtils.escapeForHTML(topMenu.getMainPageName(ctx))));
                sbRightPath.append("</font></b></td>");
 
                // Walks to the root, prepending one linked cell and a separator for each parent.
                // For menus C under B under A, the first pass yields B, separator, C, the second
                // yields A, separator, B, separator, C, and the loop stops because A has no
                // parent. The root shows getName() and every other parent getMainPageName(ctx),
                // which is why the label is chosen after moving up one level.
                while (topMenu.getParentMenu() != null)
                {
                    topMenu = topMenu.getParentMenu();
                    String menuLabel = topMenu.getParentMenu() == null ? topMenu.getName() : topMenu.getMainPageName(ctx);         
                    // Holds the cells built so far so they can be appended after the new parent's
                    // cells and separator.
                    StringBuffer prevSbPathOfACtivePage = sbRightPath;
                    sbRightPath = new StringBuffer();   
                    sbRightPath.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    // Each parent cell links to the URL of that menu's main page and targets the
                    // frame named rightframe.
                    sbRightPath.append(ctx.getPageURL(topMenu.getMainPageId())); 
                    sbRightPath.append("'><b><font color='#111111'>");
                    sbRightPath.append(StringUtils.escapeForJS(StringUtils.escapeForHTML(menuLabel)));   
                    sbRightPath.append("</font></b></a></td>");
                    // The separator sits between the parent's cell and the cells of the levels
                    // below it, so a chain of n menus has n − 1 separators.
                    sbRightPath.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
                    sbRightPath.append(prevSbPathOfACtivePage);
                }
                sbPathOfACtivePage.append(sbRightPath);
                sbPathOfACtivePage.append("</tr></table>");
                _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block64Bytes);
                // Only pages with the add flag are offered as bookmarks: the script then sets
                // page_bookmark_mylinks_submenu_id and tries to add a link to the left frame's
                // last visited module.
                if (ctx.getPageAddFlag(subMenu))
                {
                    // linkString is HTML markup with the title HTML-escaped; it is escaped for
                    // JavaScript only when printed into the single-quoted addLink argument below.
                    String linkString = "<a class=popupMenu target=rightframe href=\"" +
                            ctx.getPageURL(subMenu) + "\">" + 
                            "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                            StringUtils.escapeForHTML(ctx.getPageTitle(subMenu)) + "</td></a>";
                    _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block65Bytes);
                    // The page id string goes into page_bookmark_mylinks_submenu_id, while addLink
                    // receives the numeric subMenu value.
                    out.print(ctx.getPageId(subMenu));
                    _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block66Bytes);
                    out.print(subMenu);
                    _writeText(response, out, "', '", _wl_block67Bytes);
                    out.print(StringUtils.escapeForJS(linkString));
                    _writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block68Bytes);
                }
                _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block69Bytes);
                out.print(sbPathOfACtivePage.toString());
                _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block70Bytes);
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
                out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
                // Ends the header timing entry opened before the html tag; the body entry opened
                // next is closed after the body whichever branch runs.
                ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
                // An invalid context, set above when this page was refused, replaces the whole
                // site map with a warning paragraph. setValid(true) then restores the flag, so
                // later requests start valid unless they are refused too.
                if (!ctx.isValid())
                {
                    // startParagraph receives this page, the localized warning title and -1; the
                    // explanation line and endParagraph follow, each printed with println.
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());
                    ctx.setValid(true);
                }
                else
                { 
                    // Localized messages used by client scripts are placed in the smartrenderer
                    // definition, each escaped for a double-quoted JavaScript string.
                    _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block71Bytes);
                    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
                    _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block72Bytes);
                    out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
                    _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block73Bytes);
                    _writeText(response, out, "\n", _wl_block74Bytes);
                    // PageNode has to be defined before the first node statement below, so this
                    // block comes ahead of all five sections.
                    _writeText(response, out, "\n<script src=\"/js/tree.js\"></script>\n<script>\nfunction PageNode(parentNode, name)\n{\n    this.name = name;\n    this.parents = new Array();\n    this.children = new Array();\n    this.addChild = Node_addChild;\n    this.toString = PageNode_toString;\n    this.pic = IMG_ITEM;\n    if (parentNode)\n        parentNode.addChild(this);\n}\n\nfunction PageNode_toString()\n{\n    return \"&nbsp;\" + this.name;\n}\n</script>\n", _wl_block75Bytes);
                
                    // Each section follows one pattern: the section check, an opening script tag,
                    // the root, then children nested only inside their parent's check, so a hidden
                    // page hides its whole subtree and no statement names an undeclared parent.
                    // Variable names spell the path, n7_3_1 being a child of n7_3. After the
                    // script, a look paragraph titled with the section name wraps the displayNode
                    // call.
                    if (checkIfViewableTop(ctx, ResourceList.DEFAULT_LAYOUT_HOME_TAB))
                    {
	                    out.println("<script>");	                    	
                        // The home root is labelled with the home tab's page name but links to the
                        // my-home page.
                        out.println(displayIfViewableTop(ctx,ResourceList.DEFAULT_LAYOUT_HOME_TAB,ResourceList.PAGE_OBJ_MY_HOME,"n7",null));
                        // Declared as a child of n7 only when viewable; the sibling nodes below do
                        // not depend on it.
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_MY_HOME))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_MY_HOME,"n7_1","n7"));
                        }
                        // The task-list node is the parent of the next six nodes, so when it is
                        // hidden none of them appear even for a user who may view them.
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_MY_TASKLIST))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_MY_TASKLIST,"n7_3","n7"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CUSTOMIZE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CUSTOMIZE,"n7_3_1","n7_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SAVE_CUSTOMIZE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SAVE_CUSTOMIZE,"n7_3_3","n7_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EDIT_PARAMS))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EDIT_PARAMS,"n7_3_5","n7_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SAVE_PARAMS))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SAVE_PARAMS,"n7_3_7","n7_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_REQUEST_DETAIL))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_REQUEST_DETAIL,"n7_3_9","n7_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ALERT_ACTIONABLES))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ALERT_ACTIONABLES,"n7_3_11","n7_3"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CUSTOM_PAGE))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CUSTOM_PAGE,"n7_5","n7"));
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_USER_SETTINGS))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_USER_SETTINGS,"n7_7","n7"));
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_USER_VIEW))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_USER_VIEW,"n7_9","n7"));
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CONFIGURE_TABLE))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CONFIGURE_TABLE,"n7_11","n7"));
                        }
                        // Sign-out appears in the tree only when checkIfViewable passes, although
                        // the header access check treats sign-out as exempt.
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SIGN_OUT))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SIGN_OUT,"n7_13","n7"));
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_HELP_INTRO))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_HELP_INTRO,"n7_15","n7"));
                        }
                        // Closing the script here, before startParagraph, ends the node
                        // declarations; the tree itself is drawn by the displayNode block inside
                        // the paragraph.
                        _writeText(response, out, "\n</script>\n", _wl_block76Bytes);
                        // The paragraph is keyed to the my-home page and titled with the
                        // HTML-escaped name of the home tab, the same page pair used for the root
                        // node.
                        out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_MY_HOME, StringUtils.escapeForHTML(ctx.getPageName(ResourceList.DEFAULT_LAYOUT_HOME_TAB)),ResourceList.PAGE_OBJ_MY_HOME,null,true));
                        _writeText(response, out, "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n7, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n", _wl_block77Bytes);
                        // endParagraph closes the look paragraph opened above; every section pairs
                        // the two calls around its displayNode block.
                        out.print(ctx.getGUIContext().getLook().endParagraph());
                        _writeText(response, out, "\n", _wl_block78Bytes);
                    }
                    // Content section: root n15, labelled with the content-management tab name and
                    // linking to the catalog console. The catalog branch nests three levels deep,
                    // with the full-search node as the parent of the item editing pages.
                    if (checkIfViewableTop(ctx, ResourceList.DEFAULT_LAYOUT_CONTENT_MGMT))
                    {
	                    out.println("<script>");
                        out.println(displayIfViewableTop(ctx,ResourceList.DEFAULT_LAYOUT_CONTENT_MGMT,ResourceList.PAGE_OBJ_CTG_CONSOLE,"n15",null));
                        // n15_1 is declared here, and nothing else under the catalog branch is
                        // written unless this check passes.
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CATALOG_PARENT))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CATALOG_PARENT,"n15_1","n15"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CTG_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CTG_CONSOLE,"n15_1_1","n15_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_CREATE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_CREATE,"n15_1_3","n15_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CTG_TAB_VIEW))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CTG_TAB_VIEW,"n15_1_5","n15_1"));
                            }
                            // Item-level pages sit under the full-search node, so they are listed
                            // only for users who may view full search.
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_FULL_SEARCH))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_FULL_SEARCH,"n15_1_7","n15_1"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ITEM_ROLLBACK))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ITEM_ROLLBACK,"n15_1_7_1","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_LIST))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_ITEM_LIST,"n15_1_7_3","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ITEM_LIST_POPUP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ITEM_LIST_POPUP,"n15_1_7_5","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_ADD_MOD_ITEM))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_ADD_MOD_ITEM,"n15_1_7_7","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY,"n15_1_7_9","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH,"n15_1_7_11","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_DATA_ENTRY_VALIDATION))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_DATA_ENTRY_VALIDATION,"n15_1_7_13","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY,"n15_1_7_15","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_BULK_EDIT))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_BULK_EDIT,"n15_1_7_17","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_IMAGE_UPLOADER))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_IMAGE_UPLOADER,"n15_1_7_19","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ENTRY_PREVIEW))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ENTRY_PREVIEW,"n15_1_7_21","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SHOW_INHERITANCE_PATHS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SHOW_INHERITANCE_PATHS,"n15_1_7_23","n15_1_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SHOW_INHERITANCE_ENTRIES))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SHOW_INHERITANCE_ENTRIES,"n15_1_7_25","n15_1_7"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_ROLLBACK))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_ROLLBACK,"n15_1_9","n15_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CTG_VIEW))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CTG_VIEW,"n15_1_11","n15_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CTR_VIEW))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CTR_VIEW,"n15_1_13","n15_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CATALOG_DETAIL))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CATALOG_DETAIL,"n15_1_15","n15_1"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CONTAINER_PREVIEW))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CONTAINER_PREVIEW,"n15_1_15_1","n15_1_15"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CATALOG_VERSION_STATISTICS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CATALOG_VERSION_STATISTICS,"n15_1_15_3","n15_1_15"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_DIFFERENCES))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_DIFFERENCES,"n15_1_17","n15_1"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_DIFFERENCES))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_ITEM_DIFFERENCES,"n15_1_17_1","n15_1_17"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SELECT_DIFF_CAT_ITEMS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SELECT_DIFF_CAT_ITEMS,"n15_1_17_3","n15_1_17"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SELECT_DIFF_TYPE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SELECT_DIFF_TYPE,"n15_1_17_5","n15_1_17"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_DELETE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_DELETE,"n15_1_19","n15_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_USER_DEFINED_LOGS))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_USER_DEFINED_LOGS,"n15_1_21","n15_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT,"n15_1_23","n15_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN,"n15_1_25","n15_1"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE,"n15_1_25_1","n15_1_25"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT,"n15_1_25_3","n15_1_25"));
                                }
                            }
                        }
                        // Category content branch n15_3, with the map pages one further level down
                        // under n15_3_15.
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_CONTENT))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_CONTENT,"n15_3","n15"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CATEGORY_TREE_CONSOLE,"n15_3_1","n15_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CTR_CREATE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CTR_CREATE,"n15_3_3","n15_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CTR_ROLLBACK))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CTR_ROLLBACK,"n15_3_5","n15_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CTR_DELETE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CTR_DELETE,"n15_3_7","n15_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL,"n15_3_9","n15_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SELECT_MKT_CATEGORY,"n15_3_11","n15_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SELECT_SPEC_ATTRIB))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SELECT_SPEC_ATTRIB,"n15_3_13","n15_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_PARENT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_PARENT,"n15_3_15","n15_3"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE,"n15_3_15_1","n15_3_15"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_MAP_CAT_GENERIC))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_MAP_CAT_GENERIC,"n15_3_15_3","n15_3_15"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_LOAD_CCM_MAP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_LOAD_CCM_MAP,"n15_3_15_5","n15_3_15"));
                                }
                            }
                        }
                        // Selections branch n15_5; the browse-select node n15_5_5 carries two
                        // popup pages beneath it.
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SELECTIONS_PARENT))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SELECTIONS_PARENT,"n15_5","n15"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE,"n15_5_1","n15_5"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT,"n15_5_3","n15_5"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT,"n15_5_5","n15_5"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_LIST_POPUP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_ITEM_LIST_POPUP,"n15_5_5_1","n15_5_5"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP,"n15_5_5_3","n15_5_5"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC,"n15_5_7","n15_5"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EXPRESSION_EDITOR))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EXPRESSION_EDITOR,"n15_5_9","n15_5"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_VALIDATION_RULE_EDITOR))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_VALIDATION_RULE_EDITOR,"n15_5_11","n15_5"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_AGGREGATE_UPDATE))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_AGGREGATE_UPDATE,"n15_7","n15"));
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_REPORTS))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_REPORTS,"n15_9","n15"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_REPORT_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_REPORT_CONSOLE,"n15_9_1","n15_9"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_REPORT_DEF))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_REPORT_DEF,"n15_9_3","n15_9"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_REPORT_VIEW))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_REPORT_VIEW,"n15_9_5","n15_9"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE,"n15_9_7","n15_9"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_DETAIL))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_DETAIL,"n15_9_7_1","n15_9_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY,"n15_9_7_3","n15_9_7"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SUPPLIER_HISTORY))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SUPPLIER_HISTORY,"n15_9_9","n15_9"));
                            }
                        }
                        // Lookup-table branch, the last one in this section; the script tag is
                        // closed right after it.
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_LKP_PARENT))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_LKP_PARENT,"n15_11","n15"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_LKP_MAIN))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_LKP_MAIN,"n15_11_1","n15_11"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_LKP_ADD))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_LKP_ADD,"n15_11_3","n15_11"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_LKP_TABLE_POPUP))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_LKP_TABLE_POPUP,"n15_11_5","n15_11"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_LKP_IMPORT_RES))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_LKP_IMPORT_RES,"n15_11_7","n15_11"));
                            }
                        }
                        _writeText(response, out, "\n</script>\n", _wl_block79Bytes);
                        out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CTG_CONSOLE, StringUtils.escapeForHTML(ctx.getPageName(ResourceList.DEFAULT_LAYOUT_CONTENT_MGMT)),ResourceList.PAGE_OBJ_CTG_CONSOLE,null,true));
                        _writeText(response, out, "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n15, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n", _wl_block80Bytes);
                        out.print(ctx.getGUIContext().getLook().endParagraph());
                        _writeText(response, out, "\n", _wl_block81Bytes);
                    }
                    // Connectivity section rooted at n23 and linking to the feeds main page; its
                    // deepest chain is queue, queue detail, message list and message type detail,
                    // four levels below the root.
                    if (checkIfViewableTop(ctx, ResourceList.DEFAULT_LAYOUT_CONNECTIVITY))
                    {
                        out.println("<script>");
                        out.println(displayIfViewableTop(ctx,ResourceList.DEFAULT_LAYOUT_CONNECTIVITY,ResourceList.PAGE_OBJ_FEEDS_MAIN,"n23",null));
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_FEEDS_MAIN))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_FEEDS_MAIN,"n23_1","n23"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_IMPORT_CENTER))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_IMPORT_CENTER,"n23_1_1","n23_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADD_NEW_FEED))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADD_NEW_FEED,"n23_1_3","n23_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_FEED_FETCH_HANDLER))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_FEED_FETCH_HANDLER,"n23_1_5","n23_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_FETCH_PROCESS_PUSH_WWW))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_FETCH_PROCESS_PUSH_WWW,"n23_1_7","n23_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_LOAD_PROCESS))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_LOAD_PROCESS,"n23_1_9","n23_1"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SYNDICATION_MAIN))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SYNDICATION_MAIN,"n23_3","n23"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EXPORT_CENTER))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EXPORT_CENTER,"n23_3_1","n23_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD,"n23_3_3","n23_3"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_COLLABORATION_TOP))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_COLLABORATION_TOP,"n23_5","n23"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE,"n23_5_1","n23_5"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES,"n23_5_1_1","n23_5_1"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_COLLABORATION_AREA_SETUP))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_COLLABORATION_AREA_SETUP,"n23_5_3","n23_5"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_QUEUE_TOP))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_QUEUE_TOP,"n23_7","n23"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_QUEUE_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_QUEUE_CONSOLE,"n23_7_1","n23_7"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_MESSAGE_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_MESSAGE_CONSOLE,"n23_7_3","n23_7"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_QUEUE_DETAIL))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_QUEUE_DETAIL,"n23_7_5","n23_7"));
                                // The message-type detail node is declared only inside the
                                // message-list branch, which is itself inside the queue-detail
                                // branch.
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_QUEUE_MSG_LIST))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_QUEUE_MSG_LIST,"n23_7_5_1","n23_7_5"));
                                    if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL))
                                    {
                                        out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL,"n23_7_5_1_1","n23_7_5_1"));
                                    }
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_INVOKE_QUEUE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_INVOKE_QUEUE,"n23_7_7","n23_7"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_WBS_TOP))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_WBS_TOP,"n23_9","n23"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_WBS_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_WBS_CONSOLE,"n23_9_1","n23_9"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_TRANSACTION_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_TRANSACTION_CONSOLE,"n23_9_3","n23_9"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_WBS_DETAIL))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_WBS_DETAIL,"n23_9_5","n23_9"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE,"n23_11","n23"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EDIT_SCRIPT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EDIT_SCRIPT,"n23_11_1","n23_11"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EDIT_INPUT_PARAMS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EDIT_INPUT_PARAMS,"n23_11_1_1","n23_11_1"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EDIT_DOC_ACCESS))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EDIT_DOC_ACCESS,"n23_11_3","n23_11"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EDIT_SUBSCRIPT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EDIT_SUBSCRIPT,"n23_11_5","n23_11"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT,"n23_11_7","n23_11"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT,"n23_11_9","n23_11"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_INVALIDATE_SCRIPT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_INVALIDATE_SCRIPT,"n23_11_11","n23_11"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_INVOKER))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_INVOKER,"n23_11_13","n23_11"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SECURE_INVOKER))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SECURE_INVOKER,"n23_11_15","n23_11"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_DATA_SRC_PARENT))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_DATA_SRC_PARENT,"n23_13","n23"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_DATA_SRC_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_DATA_SRC_CONSOLE,"n23_13_1","n23_13"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_DATA_SOURCE_CREATE,"n23_13_3","n23_13"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_DISTRIBUTION_PARENT))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_DISTRIBUTION_PARENT,"n23_15","n23"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_DISTRIBUTION_TABLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_DISTRIBUTION_TABLE,"n23_15_1","n23_15"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_DISTRIBUTION))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_DISTRIBUTION,"n23_15_3","n23_15"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SELECT_DISTRIBUTION))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SELECT_DISTRIBUTION,"n23_15_3_1","n23_15_3"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_DISTRIBUTION_GROUP,"n23_15_5","n23_15"));
                            }
                        }
                        // A leaf directly under the root with no child nodes.
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_GENERATED_FILES))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_GENERATED_FILES,"n23_17","n23"));
                        }
                        
                        _writeText(response, out, "\n</script>\n", _wl_block82Bytes);
                        out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_FEEDS_MAIN, StringUtils.escapeForHTML(ctx.getPageName(ResourceList.DEFAULT_LAYOUT_CONNECTIVITY)),ResourceList.PAGE_OBJ_FEEDS_MAIN,null,true));
                        _writeText(response, out, "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n23, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n", _wl_block83Bytes);
                        out.print(ctx.getGUIContext().getLook().endParagraph());
                        _writeText(response, out, "\n", _wl_block84Bytes);
                    }
                    // Setup section rooted at n31 and linking to the job console; it holds the
                    // largest subtree, including the organization branch n31_9 that lists this
                    // site-map page.
                    if (checkIfViewableTop(ctx, ResourceList.DEFAULT_LAYOUT_SETUP))
                    {
	                    out.println("<script>");
                        out.println(displayIfViewableTop(ctx,ResourceList.DEFAULT_LAYOUT_SETUP,ResourceList.PAGE_OBJ_JOB_CONSOLE,"n31",null));
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCHEDULE_MAIN_PAGE))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCHEDULE_MAIN_PAGE,"n31_1","n31"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_JOB_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_JOB_CONSOLE,"n31_1_1","n31_1"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_JOB_DETAILS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_JOB_DETAILS,"n31_1_1_1","n31_1_1"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCH_SCHEDULE_MAIN))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCH_SCHEDULE_MAIN,"n31_1_1_3","n31_1_1"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCHEDULE_POPUP,"n31_1_1_5","n31_1_1"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_COMPLETE_STATUS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_COMPLETE_STATUS,"n31_1_1_7","n31_1_1"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_UPDATE_SCHEDULE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_UPDATE_SCHEDULE,"n31_1_1_9","n31_1_1"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ENTRY_PROCESSOR_RUNS))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ENTRY_PROCESSOR_RUNS,"n31_1_3","n31_1"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCH_SCHEDULE_STATUS))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCH_SCHEDULE_STATUS,"n31_1_5","n31_1"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCHEDULE_RUN_INFO))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCHEDULE_RUN_INFO,"n31_1_5_1","n31_1_5"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCHEDULE_RUN_PERF_INFO))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCHEDULE_RUN_PERF_INFO,"n31_1_5_3","n31_1_5"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO,"n31_1_5_5","n31_1_5"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO,"n31_1_5_7","n31_1_5"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE,"n31_1_5_9","n31_1_5"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCHEDULE_STOP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCHEDULE_STOP,"n31_1_5_11","n31_1_5"));
                                }
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAT_SPEC))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAT_SPEC,"n31_3","n31"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SPECS_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SPECS_CONSOLE,"n31_3_1","n31_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SPEC_TREE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SPEC_TREE,"n31_3_3","n31_3"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ENTER_SPEC_TO_DB))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ENTER_SPEC_TO_DB,"n31_3_3_1","n31_3_3"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SPEC_ENUM_POPUP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SPEC_ENUM_POPUP,"n31_3_3_3","n31_3_3"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SUB_SPEC_POPUP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SUB_SPEC_POPUP,"n31_3_3_5","n31_3_3"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_NODE_GROUP_ASSOCIATIONS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_NODE_GROUP_ASSOCIATIONS,"n31_3_3_7","n31_3_3"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS,"n31_3_3_9","n31_3_3"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS,"n31_3_3_11","n31_3_3"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_IMPORT_SPEC))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_IMPORT_SPEC,"n31_3_5","n31_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_IMPEXP_SPEC))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_IMPEXP_SPEC,"n31_3_7","n31_3"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SPEC_MAP_PARENT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SPEC_MAP_PARENT,"n31_3_9","n31_3"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_MAPPING_CONSOLE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_MAPPING_CONSOLE,"n31_3_9_1","n31_3_9"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SPEC_MAP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SPEC_MAP,"n31_3_9_3","n31_3_9"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_INHERITANCE_RULE_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_INHERITANCE_RULE_CONSOLE,"n31_3_11","n31_3"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CREATE_INHERITANCE_RULE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CREATE_INHERITANCE_RULE,"n31_3_11_1","n31_3_11"));
                                }
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT,"n31_5","n31"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE,"n31_5_1","n31_5"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EDIT_ATTRIBUTE_GROUP))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EDIT_ATTRIBUTE_GROUP,"n31_5_3","n31_5"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCRIPTS_PAGES))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCRIPTS_PAGES,"n31_7","n31"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SCRIPTS_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SCRIPTS_CONSOLE,"n31_7_1","n31_7"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_SCRIPT_SANDBOX))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_SCRIPT_SANDBOX,"n31_7_3","n31_7"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_ORG_USER))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_ORG_USER,"n31_9","n31"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS,"n31_9_1","n31_9"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_SEC_USER_ROLE_MAP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_SEC_USER_ROLE_MAP,"n31_9_1_1","n31_9_1"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_USR_PROFILE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_USR_PROFILE,"n31_9_1_3","n31_9_1"));
                                    if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_USER_BRIEF_VIEW))
                                    {
                                        out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_USER_BRIEF_VIEW,"n31_9_1_3_1","n31_9_1_3"));
                                    }
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_SEC_ROLES))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_SEC_ROLES,"n31_9_3","n31_9"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE,"n31_9_3_1","n31_9_3"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ROLE_SECURITY_ACCESS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ROLE_SECURITY_ACCESS,"n31_9_3_3","n31_9_3"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP,"n31_9_3_5","n31_9_3"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_ROLE_CONTROLLER))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_ROLE_CONTROLLER,"n31_9_3_7","n31_9_3"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ROLE_TO_SCRIPT_MAP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ROLE_TO_SCRIPT_MAP,"n31_9_3_9","n31_9_3"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_MAP_CONTAINER_TO_LOCALES))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_MAP_CONTAINER_TO_LOCALES,"n31_9_3_11","n31_9_3"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_COMPANY_ATTRIBUTES))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_COMPANY_ATTRIBUTES,"n31_9_5","n31_9"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ACG_PARENT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ACG_PARENT,"n31_9_7","n31_9"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP,"n31_9_7_1","n31_9_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE,"n31_9_7_3","n31_9_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP,"n31_9_7_5","n31_9_7"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS,"n31_9_7_7","n31_9_7"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ACCESS_PARENT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ACCESS_PARENT,"n31_9_9","n31_9"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CTG_ACCESS_CONSOLE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CTG_ACCESS_CONSOLE,"n31_9_9_1","n31_9_9"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CTG_ACCESS_PRV))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CTG_ACCESS_PRV,"n31_9_9_3","n31_9_9"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CTR_ACCESS_CONSOLE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CTR_ACCESS_CONSOLE,"n31_9_9_5","n31_9_9"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CTR_ACCESS_PRV))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CTR_ACCESS_PRV,"n31_9_9_7","n31_9_9"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_ALG_PARENT))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_ALG_PARENT,"n31_9_11","n31_9"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_ALG_MAIN))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_ALG_MAIN,"n31_9_11_1","n31_9_11"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_ALG_VIEWLOG))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_ALG_VIEWLOG,"n31_9_11_3","n31_9_11"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW,"n31_9_11_5","n31_9_11"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CAL_COMPANY_PREFERENCE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CAL_COMPANY_PREFERENCE,"n31_9_13","n31_9"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_EVENT_DETAILS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_EVENT_DETAILS,"n31_9_13_1","n31_9_13"));
                                }
                            }
                            // This page's own node, n31_9_15, is the parent of the no-privilege,
                            // renderer and look pages; it is shown only when the user may view the
                            // site map under checkIfViewable's rule.
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SITE_MAP))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SITE_MAP,"n31_9_15","n31_9"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_NO_PRIVILEGE))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_NO_PRIVILEGE,"n31_9_15_1","n31_9_15"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_RENDERER))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_RENDERER,"n31_9_15_3","n31_9_15"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_TEST_WIDGETS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_TEST_WIDGETS,"n31_9_15_5","n31_9_15"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CONSOLES))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CONSOLES,"n31_9_15_7","n31_9_15"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_CHANGE_LOOK))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_CHANGE_LOOK,"n31_9_15_9","n31_9_15"));
                                }
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ALERTS))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ALERTS,"n31_11","n31"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SHOW_ALERT_SUBS))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SHOW_ALERT_SUBS,"n31_11_1","n31_11"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ALERT_SUB_DETAIL))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ALERT_SUB_DETAIL,"n31_11_1_1","n31_11_1"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SUBSCRIBE_ALERTS))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SUBSCRIBE_ALERTS,"n31_11_3","n31_11"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SELECT_USER_IDS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SELECT_USER_IDS,"n31_11_3_1","n31_11_3"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ALERTS_DISPLAY))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ALERTS_DISPLAY,"n31_11_5","n31_11"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ALERT_DETAIL))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ALERT_DETAIL,"n31_11_5_1","n31_11_5"));
                                }
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_STAGING_AREA_PARENT))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_STAGING_AREA_PARENT,"n31_13","n31"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_STAGING_AREA_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_STAGING_AREA_CONSOLE,"n31_13_1","n31_13"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_STAGING_AREA_CREATE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_STAGING_AREA_CREATE,"n31_13_3","n31_13"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_WFL_TOP))
                        {
                            out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_WFL_TOP,"n31_15","n31"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_WORKFLOW_CONSOLE))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_WORKFLOW_CONSOLE,"n31_15_1","n31_15"));
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_WORKFLOW_STEP_SETUP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_WORKFLOW_STEP_SETUP,"n31_15_1_1","n31_15_1"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SELECT_PERFORMERS))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SELECT_PERFORMERS,"n31_15_1_3","n31_15_1"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP,"n31_15_1_5","n31_15_1"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_DISPLAY_WFL_NODES))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_DISPLAY_WFL_NODES,"n31_15_1_7","n31_15_1"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES,"n31_15_1_9","n31_15_1"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_WORKFLOW_EDIT_GUI))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_WORKFLOW_EDIT_GUI,"n31_15_1_11","n31_15_1"));
                                }
                                if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_WORKFLOW_VIEW_GUI))
                                {
                                    out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_WORKFLOW_VIEW_GUI,"n31_15_1_13","n31_15_1"));
                                }
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_WORKFLOW_SETUP))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_WORKFLOW_SETUP,"n31_15_3","n31_15"));
                            }
                            // Item workflow step is one of the pages exempt from the header access
                            // check, but its tree node still needs checkIfViewable to pass.
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP))
                            {
                                out.println(displayIfViewable(ctx,ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP,"n31_15_5","n31_15"));
                            }
                        }
                        _writeText(response, out, "\n</script>\n", _wl_block85Bytes);
                        out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_JOB_CONSOLE, StringUtils.escapeForHTML(ctx.getPageName(ResourceList.DEFAULT_LAYOUT_SETUP)),ResourceList.PAGE_OBJ_JOB_CONSOLE,null,true));
                        _writeText(response, out, "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n31, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n", _wl_block86Bytes);
                        out.print(ctx.getGUIContext().getLook().endParagraph());
                        _writeText(response, out, "\n", _wl_block87Bytes);
                    }
                    // Administration section rooted at n39 and linking to the performance main
                    // page; most children are direct leaves, with the database query, performance
                    // and log branches one level deeper.
                    if (checkIfViewableTop(ctx, ResourceList.DEFAULT_LAYOUT_ADMIN_TAB))
                    {
	                    out.println("<script>");	                    
                        out.println(displayIfViewableTop(ctx, ResourceList.DEFAULT_LAYOUT_ADMIN_TAB,ResourceList.PAGE_OBJ_ADM_PERF_MAIN,"n39",null));
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_AUD_SEARCH))
                        {
                            out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_AUD_SEARCH,"n39_1","n39"));
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_DB_QUERY_DETAIL))
                        {
                            out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_DB_QUERY_DETAIL,"n39_3","n39"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ANALYZE_DB))
                            {
                                out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_ANALYZE_DB,"n39_3_1","n39_3"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_PERF_MAIN))
                        {
                            out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_PERF_MAIN,"n39_5","n39"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_PERF_PROFILE))
                            {
                                out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_PERF_PROFILE,"n39_5_1","n39_5"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS))
                            {
                                out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS,"n39_5_3","n39_5"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_PERF_INFO))
                            {
                                out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_PERF_INFO,"n39_5_5","n39_5"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_DB_PERF_INFO))
                            {
                                out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_DB_PERF_INFO,"n39_5_7","n39_5"));
                            }
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_SPEC_CACHE))
                            {
                                out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_SPEC_CACHE,"n39_5_9","n39_5"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_CFG_PROPERTIES))
                        {
                            out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_CFG_PROPERTIES,"n39_7","n39"));
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_TAIL_LOG))
                        {
                            out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_TAIL_LOG,"n39_9","n39"));
                            if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_PROC_TAIL))
                            {
                                out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_PROC_TAIL,"n39_9_1","n39_9"));
                            }
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_SYSTEM_STATUS))
                        {
                            out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_SYSTEM_STATUS,"n39_11","n39"));
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_IMPORT_ENV_MAIN))
                        {
                            out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_IMPORT_ENV_MAIN,"n39_13","n39"));
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_FETCH_EXECUTE))
                        {
                            out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_FETCH_EXECUTE,"n39_15","n39"));
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_BLOB_SIZE_DIST))
                        {
                            out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_BLOB_SIZE_DIST,"n39_17","n39"));
                        }
                        // The effective-company page, exempt in the header access check, is listed
                        // here only when viewable.
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_EFF_COMPANY))
                        {
                            out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_ADM_EFF_COMPANY,"n39_19","n39"));
                        }
                        if (checkIfViewable(ctx, ResourceList.PAGE_OBJ_WIDGETS_UNIT_TESTS))
                        {
                            out.println(displayIfViewable(ctx, ResourceList.PAGE_OBJ_WIDGETS_UNIT_TESTS,"n39_21","n39"));
                        }
                        _writeText(response, out, "\n</script>\n", _wl_block88Bytes);
                        out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ADM_PERF_MAIN, StringUtils.escapeForHTML(ctx.getPageName(ResourceList.DEFAULT_LAYOUT_ADMIN_TAB)),ResourceList.PAGE_OBJ_ADM_PERF_MAIN,null,true));
                        _writeText(response, out, "\n<script>\ndocument.write(\"<table cellspacing=0 cellpadding=0 border=0>\")\ndocument.write(displayNode(n39, \"\", true, true))\ndocument.write(\"</table><P>\")\n</script>\n", _wl_block89Bytes);
                        out.print(ctx.getGUIContext().getLook().endParagraph());
                        _writeText(response, out, "\n", _wl_block90Bytes);
                    }
                    // Only the branch that renders the site map writes these newlines and the
                    // footer marker; the warning branch skips them.
                    _writeText(response, out, "\n", _wl_block91Bytes);
                    _writeText(response, out, "\n", _wl_block92Bytes);
                    _writeText(response, out, "\n", _wl_block93Bytes);
                    _writeText(response, out, "\n", _wl_block94Bytes);
                    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block95Bytes);
                }
                // Closes the body timing entry on both the site-map and the warning path.
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
                _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block96Bytes);
                // Timing is best effort: any Throwable from stopping the timer, printing or
                // updating AustinPerformance is printed and swallowed, so the closing script tag
                // and the end of the page are still written.
                try
                {
                    timer.stop();
                    // Prints a JavaScript statement that appends the server time from getDiff to
                    // sPerformance inside the still-open timing script.
                    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                    // Records the same duration against this page in AustinPerformance.
                    AustinPerformance.update(subMenu, timer.getDiff());
                }
                catch (Throwable t)
                {
                   // printStackTrace writes to standard error only; the page output continues with
                   // the closing script tag.
                   t.printStackTrace();
                }
	              _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block97Bytes);
         
                // The look's bottom row goes after the timing script and before the closing body
                // tag.
                out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
                _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block98Bytes);
                _writeText(response, out, "\n", _wl_block99Bytes);
                _writeText(response, out, "\n", _wl_block100Bytes);
                _writeText(response, out, "\n", _wl_block101Bytes);
                _writeText(response, out, "\n", _wl_block102Bytes);
                _writeText(response, out, "\n", _wl_block103Bytes);
                _writeText(response, out, "\n", _wl_block104Bytes);
                _writeText(response, out, "\n", _wl_block105Bytes);
                _writeText(response, out, "\n", _wl_block106Bytes);
                _writeText(response, out, "\n", _wl_block107Bytes);
                _writeText(response, out, "\n\n", _wl_block108Bytes);
                _writeText(response, out, "\n", _wl_block109Bytes);

            }
            catch (Throwable t)
            {
                // Any Throwable from the page body ends here, and the response gets a script that
                // sends the top window to the static error page, placed after whatever text was
                // already written. The URL is looked up while the string is built, so a failure in
                // that lookup leaves this catch for the outer one.
                final String sForward = "<script language=\"JavaScript\">\n" +
                "top.document.location.href = \"" + 
                 Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
               + "</script>\n";

                // result starts as the redirect script and is replaced only in the showError
                // branch below.
                String result = sForward;
                try
                {
                    // Exceptions that are not AustinException instances are logged with their
                    // stack trace under jsp.footer; AustinException instances are not logged here.
                    if (!(t instanceof AustinException))
                    {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", t);
                    }
                    // The stack trace replaces the redirect only when exception_visible is exactly
                    // "true" and the context's isAustin() is true; any other value, including
                    // "TRUE" or a missing setting, keeps the redirect.
                    if ("true".equals(Configuration.getValue("exception_visible", ""))
                        && ctx.isAustin())
                    {
                        // The trace is captured in memory, starting with room for 1000 characters,
                        // and passed to UtilBean.showError, whose return value becomes the printed
                        // text.
                        CharArrayWriter cw = new CharArrayWriter(1000); 
                        PrintWriter pw = new PrintWriter(cw); 
                        t.printStackTrace(pw);
                        result = UtilBean.showError(ctx, cw.toString());
                        pw.close();
                    }
                }
                catch (Throwable ex)
                {
                }
                finally
                {
                    // Runs even when logging or showError fails, and those failures are dropped by
                    // the empty catch above, so result is whichever text was last assigned: the
                    // redirect script or the shown error.
                    out.println(result);
                }
            }
            finally
            {
                // Runs after both success and failure. The database context is cleaned up, the
                // whole-page timing entry closed, and the performance log dumped between
                // useTransaction and commit, so whatever dump writes through the database context
                // is committed with that transaction.
                try
                {
                    // cleanUp comes first, before the timing entry is closed and the transaction
                    // is started.
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                }
                catch (Throwable t)
                {
                    // Any failure in the sequence above rolls the transaction back and is both
                    // printed and logged under jsp.footer.
                    ctx.getDBContext().rollback();
                    t.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
                }
                finally
                {
                    // Runs cleanUp again whatever the outcome of the commit or rollback.
                    ctx.getDBContext().cleanUp();
                }
               // Unregisters the thread registered after the login check; being in the finally, it
               // runs for a failed page as well as a rendered one.
               FuzaoThread.unregisterThread();
            }
            // A forward queued in the GUI context replaces the rendered output: the buffered page
            // text is discarded and the request goes to the stored URL with its parameters
            // appended.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
            {
               StringBuffer sb = new StringBuffer("");
               // getJSPForwardParams may return null or an empty map, in which case only the
               // stored URL is used.
               HashMap params = ctx.getGUIContext().getJSPForwardParams();
               // Builds the query string from the parameter map: the first entry adds ?key=value
               // and each later one &key=value, so {a=1, b=2} gives ?a=1&b=2. The order follows
               // HashMap iteration and is not fixed, and keys and values are appended as they are,
               // without URL encoding.
               if (null != params && params.size() > 0)
               {
                  int i = 0;
                  Iterator iter = params.entrySet().iterator();
                  while (iter.hasNext()) 
                  {
                     Map.Entry entry = (Map.Entry)iter.next();
                     String key = (String)entry.getKey();
                     String value = (String)entry.getValue();
                     if (i == 0)
                        sb.append("?" + key + "=" + value + "");
                     else
                        sb.append("&" + key + "=" + value + "");
                     i++;
                  }
               }
               // The query string is encoded as UTF-8 and the bytes are read back as ISO8859-1,
               // one character per byte, so é becomes the two characters for bytes 0xC3 and 0xA9
               // while ASCII text is unchanged. The stored URL in front is used as it is.
               String urlParam = ctx.getGUIContext().getJSPForwardURL()  +  new String(sb.toString().getBytes("UTF-8"),"ISO8859-1");
               // Cleared before forwarding so the next request through this session's context does
               // not forward again.
               ctx.getGUIContext().setJSPForwardURL(null);
               // clear() only discards text that has not been flushed; a JspWriter throws an
               // IOException for a buffer that has already been flushed, and that exception would
               // land in the outer catch.
               out.clear();
               // The forward goes to the combined URL, and the return skips the trailing newline
               // blocks below.
               pageContext.forward( urlParam );
               return;
            }      
// Written only when no queued forward took place.
_writeText(response, out, "\n", _wl_block110Bytes);
_writeText(response, out, "\n", _wl_block111Bytes);
_writeText(response, out, "\n", _wl_block112Bytes);

        }
        catch( Throwable t )
        {
           // Pops pushed body writers until out is the original writer again, then lets the page
           // context handle the Throwable; this catch receives forward failures and errors thrown
           // from the inner finally, as well as anything raised before the inner try.
           while( out != null && out != _originalOut )
               out = pageContext.popBody();
           ((PageContextImpl) pageContext).handlePageException(t);
        }
    }
}
