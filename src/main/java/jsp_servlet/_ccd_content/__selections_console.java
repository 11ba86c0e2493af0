/*
 * Serves one console page that lists item selections. It writes fixed HTML and JavaScript text
 * blocks in a set order and fills the gaps between them with values computed for each request from
 * the session's AustinContext. The request first gets or creates that context, forwards to the
 * login page when its security context is not valid, and then registers the thread and starts the
 * performance log. It then checks page access, optionally logs user activity and writes the
 * header, the session-timeout script and the breadcrumb. The body shows either a no-privilege
 * warning or the selection console with its buttons and hidden forms, followed by the footer
 * timing. A finally step commits the performance log and unregisters the thread, and a forward URL
 * left in the GUI context then replaces the rendered output.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SelectionTypeEnum;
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
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.console.item.ItemSelectionConsole;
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
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page or any of its five include files has changed since the recorded times.
 */
public final class __selections_console extends JspBase implements StaleIndicator {



	/**
	 * Page identifier for this console, used as the key for the page URL, page id, menu, access
	 * checks, performance entries and activity log. It is static and not final, so every request
	 * and thread reads the same shared value.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE;
	final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/selections_console.jsp#1 $";
	final static String cvsTagName = "$Name$";

    /**
     * Starts true and is switched to false by _getBytes if the encoding is unsupported; after that
     * _writeText always prints the String form of a block. It must stay declared before the first
     * byte array, because static initializers run in textual order: if it were declared later, its
     * "= true" would overwrite a false set during earlier _getBytes calls.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset used to pre-encode every text block; _hasEncodingChanged compares the response
     * charset against it to decide whether the stored bytes are still valid output.
     */
    private static final String _WL_ORIGINAL_ENCODING="ISO8859_1";
    /**
     * Comment block that opens every rendered response; the same text is written again later as
     * block 41, so the page carries it twice.
     */
    private static final String _wl_block0 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
		/**
		 * Each block has a byte twin computed once at class load; if encoding fails the array is
		 * null, but the flag set in _getBytes stops _writeText from ever using it.
		 */
		private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

	/**
	 * Single-newline blocks like this one reproduce the whitespace that lies between server-side
	 * code sections; _jspService writes each of them in numeric order.
	 */
	private static final String  _wl_block1 ="\n";
		private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

	private static final String  _wl_block2 ="\n";
		private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

	private static final String  _wl_block3 ="\n";
		private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

	private static final String  _wl_block4 ="\n";
		private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

	private static final String  _wl_block5 ="\n";
		private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

	private static final String  _wl_block6 ="\n";
		private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

	private static final String  _wl_block7 ="\n";
		private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

	private static final String  _wl_block8 ="\n";
		private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

	private static final String  _wl_block9 ="\n";
		private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

	private static final String  _wl_block10 ="\n";
		private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

	private static final String  _wl_block11 ="\n";
		private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

	private static final String  _wl_block12 ="\n";
		private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

	private static final String  _wl_block13 ="\n";
		private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

	private static final String  _wl_block14 ="\n";
		private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

	private static final String  _wl_block15 ="\n";
		private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

	private static final String  _wl_block16 ="\n";
		private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

	private static final String  _wl_block17 ="\n";
		private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

	private static final String  _wl_block18 ="\n";
		private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

	private static final String  _wl_block19 ="\n\n\n";
		private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

	private static final String  _wl_block20 ="\n\n";
		private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

	private static final String  _wl_block21 ="\n";
		private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

	private static final String  _wl_block22 ="\n\n\n";
		private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

	private static final String  _wl_block23 ="\n";
		private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

	private static final String  _wl_block24 ="\n";
		private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

	private static final String  _wl_block25 ="\n";
		private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

	private static final String  _wl_block26 ="\n";
		private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

	private static final String  _wl_block27 ="\n";
		private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

	private static final String  _wl_block28 ="\n";
		private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

	private static final String  _wl_block29 ="\n";
		private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

	private static final String  _wl_block30 ="\n";
		private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

	private static final String  _wl_block31 ="\n";
		private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

	private static final String  _wl_block32 ="\n\n";
		private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

	private static final String  _wl_block33 ="\n\n";
		private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

	private static final String  _wl_block34 ="\n";
		private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

	private static final String  _wl_block35 ="\n";
		private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

	private static final String  _wl_block36 ="\n";
		private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

	private static final String  _wl_block37 ="\n";
		private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

	private static final String  _wl_block38 ="\n\n";
		private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

	private static final String  _wl_block39 ="\n";
		private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

	private static final String  _wl_block40 ="\n";
		private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

	/**
	 * Written just after the access check, at the start of the second run of whitespace blocks.
	 */
	private static final String  _wl_block41 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
		private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

	private static final String  _wl_block42 ="\n";
		private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

	private static final String  _wl_block43 ="\n";
		private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

	private static final String  _wl_block44 ="\n";
		private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

	private static final String  _wl_block45 ="\n";
		private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

	private static final String  _wl_block46 ="\n";
		private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

	private static final String  _wl_block47 ="\n";
		private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

	private static final String  _wl_block48 ="\n";
		private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

	private static final String  _wl_block49 ="\n";
		private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

	private static final String  _wl_block50 ="\n";
		private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

	private static final String  _wl_block51 ="\n";
		private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

	private static final String  _wl_block52 ="\n";
		private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

	private static final String  _wl_block53 ="\n";
		private static final byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

	private static final String  _wl_block54 ="\n";
		private static final byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

	private static final String  _wl_block55 ="\n";
		private static final byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

	/**
	 * Pulls in a shared tools script include before the popup helper below is defined.
	 */
	private static final String  _wl_block56 ="\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
		private static final byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

	private static final String  _wl_block57 ="\n";
		private static final byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

	private static final String  _wl_block58 ="\n";
		private static final byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

	/**
	 * Opens an inline script whose show(obj) builds a tooltip table; _jspService prints the
	 * optional fontStyle attribute between this block and block 60, inside the td tag.
	 */
	private static final String  _wl_block59 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
		private static final byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

	/**
	 * Finishes show(obj): it first shows a zero-size popup only to read the body's scrollWidth,
	 * hides it, then shows it again at the mouse offsets with that measured width and a fixed
	 * height of 25.
	 */
	private static final String  _wl_block60 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
		private static final byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

	/**
	 * Opens the html tag; block 62 is inserted only for bidi locales before block 63 closes the
	 * tag.
	 */
	private static final String  _wl_block61 ="\n\n<html ";
		private static final byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

	private static final String  _wl_block62 =" dir=\"RTL\" ";
		private static final byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

	/**
	 * The page title is printed between this block and block 64, and the charset value between 64
	 * and 65.
	 */
	private static final String  _wl_block63 =">\n<head>\n<title>";
		private static final byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

	private static final String  _wl_block64 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
		private static final byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

	private static final String  _wl_block65 ="\">\n\n";
		private static final byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

	private static final String  _wl_block66 ="\n<script src=\"/js/tools.js\"></script>\n\n";
		private static final byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

	/**
	 * Loads the menu scripts and skins and sets the shared Menu show and close timeouts to 250 ms.
	 */
	private static final String  _wl_block67 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
		private static final byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

	private static final String  _wl_block68 ="\n\n";
		private static final byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

	private static final String  _wl_block69 ="\n\n";
		private static final byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

	private static final String  _wl_block70 ="\n\n";
		private static final byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

	/**
	 * Session-timeout script. The server prints the warning delay in milliseconds after blocks 71,
	 * 73, 74, 75, 77, 78, 79 and 80, and the localized warning message after 72 and 76. After 74
	 * and 78 the delay is followed by "-timeSinceLastPost", so the rescheduled timer waits only
	 * for the remaining time.
	 */
	private static final String  _wl_block71 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
		private static final byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

	private static final String  _wl_block72 =")\n        {\n            if (window.confirm(\"";
		private static final byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

	private static final String  _wl_block73 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
		private static final byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

	private static final String  _wl_block74 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
		private static final byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

	private static final String  _wl_block75 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
		private static final byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

	/**
	 * Popup variant for non-IE4 browsers: it opens a small centered window, writes a confirm
	 * script into it, and on confirmation submits a form to /blank.jsp and re-arms the opener's
	 * timer.
	 */
	private static final String  _wl_block76 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
		private static final byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

	private static final String  _wl_block77 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
		private static final byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

	private static final String  _wl_block78 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
		private static final byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

	/**
	 * Chooses the variant: IE4 gets a hidden iframe and form target for the submit; other browsers
	 * use the popup function. Both timers start with the full warning delay.
	 */
	private static final String  _wl_block79 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
		private static final byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

	private static final String  _wl_block80 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
		private static final byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

	private static final String  _wl_block81 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
		private static final byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

	/**
	 * Closes the head and opens the body, which runs doInitialStuff on load; the toolbar position
	 * is printed just before this block.
	 */
	private static final String  _wl_block82 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
		private static final byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

	/**
	 * Declares the bookmark variables; blocks 84 to 87 fill them in only when the page's add flag
	 * is set.
	 */
	private static final String  _wl_block83 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
		private static final byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

	private static final String  _wl_block84 ="\n   page_bookmark_mylinks_submenu_id = '";
		private static final byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

	/**
	 * Walks top.frames[0].frames[0].frames[0] and calls addLink only if every frame and
	 * LastVisitedModule.instance exist. The page number and the JS-escaped link HTML go between
	 * this block and blocks 86 and 87.
	 */
	private static final String  _wl_block85 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
		private static final byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

	private static final String  _wl_block86 ="', '";
		private static final byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

	private static final String  _wl_block87 ="');\n           }\n        }\n    }\n";
		private static final byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

	/**
	 * Puts the breadcrumb HTML, printed between this block and block 89, into the parent window's
	 * path_of_active_page element when that element exists.
	 */
	private static final String  _wl_block88 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
		private static final byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

	private static final String  _wl_block89 ="\";\n    }\n}\n\n</script>\n\n";
		private static final byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

	/**
	 * Defines SMARTRENDERER with two localized messages, each escaped for JavaScript before it is
	 * printed into its string literal.
	 */
	private static final String  _wl_block90 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
		private static final byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

	private static final String  _wl_block91 ="\";\n  this.ITEM_MODIFIED_JS = \"";
		private static final byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

	private static final String  _wl_block92 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
		private static final byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

	/**
	 * submitSelectionsForm fills the hidden fields of selection_form and picks the form action by
	 * selection type. The static type's db value and the browse-select URL go in the first gap,
	 * the dynamic type's value and the dynamic-selection URL in the second. Any other type returns
	 * false without submitting.
	 */
	private static final String  _wl_block93 ="\n\n<script language=JavaScript>\n    function submitSelectionsForm(doit, selectionType, selectionId, selectionName, catalogId, versionId)\n    {\n        var formObj = document.selection_form;\n        formObj.doit.value = doit;\n        formObj.selection_id.value = selectionId;\n        formObj.selection_name.value = selectionName;\n        formObj.ctg_id.value = catalogId;\n        formObj.ctg_version.value = versionId;\n        if (selectionType == '";
		private static final byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

	private static final String  _wl_block94 ="')\n        {\n            formObj.action = '";
		private static final byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

	private static final String  _wl_block95 ="';\n        }\n        else if (selectionType == '";
		private static final byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

	private static final String  _wl_block96 ="')\n        {\n            formObj.action = '";
		private static final byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

	/**
	 * Also defines the delete helper, which sets doit to 'del_sel' on sel_del_form, and the
	 * preview helper, which posts only the selection id to cat_preview_form.
	 */
	private static final String  _wl_block97 ="';\n        }\n        else\n        {\n            return false;\n        }\n        formObj.submit();\n        return true;\n    }\n\n    function submitSelectionDelete(selectionId)\n    {\n        var formObj = document.sel_del_form;\n        formObj.selection_id.value = selectionId;\n        formObj.doit.value = 'del_sel';\n        formObj.submit();\n        return true;\n    }\n\n    function catPreviewForm(selectionId)\n    {\n        var formObj = document.cat_preview_form;\n        formObj.selection_id.value = selectionId;\n        formObj.submit();\n        return true;\n    }\n\n</script>\n\n";
		private static final byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

	private static final String  _wl_block98 ="\n\n";
		private static final byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

	/**
	 * Hidden form used by submitSelectionsForm; the back link's form fields are printed inside it
	 * so the target page can return here.
	 */
	private static final String  _wl_block99 ="\n\n<form method=post name=selection_form action=''>\n    <input type=hidden name=doit>\n    <input type=hidden name=selection_name>\n    <input type=hidden name=selection_id>\n    <input type=hidden name=ctg_id>\n    <input type=hidden name=ctg_version>\n    ";
		private static final byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

	/**
	 * The preview URL is printed as this form's action, followed again by the back link fields.
	 */
	private static final String  _wl_block100 ="\n</form>\n\n<form method=\"post\" action=\"";
		private static final byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

	private static final String  _wl_block101 ="\" name=cat_preview_form >\n    <input type=hidden name=selection_id value=\"\">\n    ";
		private static final byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

	/**
	 * The delete form's action is this same console page, so a delete request comes back here.
	 */
	private static final String  _wl_block102 ="\n</form>\n\n<form method=\"post\" action=\"";
		private static final byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

	private static final String  _wl_block103 ="\" name=sel_del_form >\n    <input type=hidden name=selection_id value=\"\">\n    <input type=hidden name=doit value=\"\">\n</form>\n\n<p>\n\n";
		private static final byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

	private static final String  _wl_block104 ="\n\n";
		private static final byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

	private static final String  _wl_block105 ="\n";
		private static final byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

	private static final String  _wl_block106 ="\n";
		private static final byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

	private static final String  _wl_block107 ="\n";
		private static final byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

	/**
	 * Footer marker; it is the last block written inside the valid-page branch.
	 */
	private static final String  _wl_block108 ="\n\n\n<!-- start footer -->\n\n";
		private static final byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

	/**
	 * Starts a script that measures client time from initialTime; _jspService then prints a line
	 * that appends the server time before block 110 closes the script.
	 */
	private static final String  _wl_block109 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
		private static final byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

	private static final String  _wl_block110 ="\n// alert(sPerformance);\n</script>\n\n";
		private static final byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

	/**
	 * Closes the body and html; the blocks written after it add only whitespace.
	 */
	private static final String  _wl_block111 ="       \n\n</body>\n</html>\n";
		private static final byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

	private static final String  _wl_block112 ="\n";
		private static final byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );

	private static final String  _wl_block113 ="\n";
		private static final byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

	private static final String  _wl_block114 ="\n";
		private static final byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );

	private static final String  _wl_block115 ="\n";
		private static final byte[]  _wl_block115Bytes = _getBytes( _wl_block115 );

	private static final String  _wl_block116 ="\n";
		private static final byte[]  _wl_block116Bytes = _getBytes( _wl_block116 );

	private static final String  _wl_block117 ="\n";
		private static final byte[]  _wl_block117Bytes = _getBytes( _wl_block117 );

	private static final String  _wl_block118 ="\n";
		private static final byte[]  _wl_block118Bytes = _getBytes( _wl_block118 );

	private static final String  _wl_block119 ="\n";
		private static final byte[]  _wl_block119Bytes = _getBytes( _wl_block119 );

	private static final String  _wl_block120 ="\n";
		private static final byte[]  _wl_block120Bytes = _getBytes( _wl_block120 );

	private static final String  _wl_block121 ="\n\n";
		private static final byte[]  _wl_block121Bytes = _getBytes( _wl_block121 );

	private static final String  _wl_block122 ="\n";
		private static final byte[]  _wl_block122Bytes = _getBytes( _wl_block122 );

	private static final String  _wl_block123 ="\n";
		private static final byte[]  _wl_block123Bytes = _getBytes( _wl_block123 );

	private static final String  _wl_block124 ="\n";
		private static final byte[]  _wl_block124Bytes = _getBytes( _wl_block124 );

	private static final String  _wl_block125 ="\n";
		private static final byte[]  _wl_block125Bytes = _getBytes( _wl_block125 );


    /**
     * Returns true as soon as the page or any of the five include files is reported stale against
     * its recorded modification time. The servlet context must implement StaleChecker, or the cast
     * throws ClassCastException.
     */
    public boolean _isStale() {
        StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
        Object suspendObj = null;
        long lastModLong = 0;
        if (sc.isResourceStale("/ccd_content/selections_console.jsp",1182479470000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Same six checks as _isStale, but on a caller-supplied StaleChecker, so no servlet config is
     * needed. The two lists must be kept identical or the two methods will disagree.
     */
    public static boolean _staticIsStale(StaleChecker sc) {
        Object suspendObj = null;
        long lastModLong = 0;
        if (sc.isResourceStale("/ccd_content/selections_console.jsp",1182479470000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
        if (sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    return false;
   }

   /**
    * Writes one static block. The fast path hands the pre-encoded bytes and the text to
    * ByteWriter, which requires the JspWriter to be a ByteWriter. The fallback prints the String
    * and lets the writer encode it with the current response charset.
    */
   private static void _writeText(ServletResponse res, JspWriter out, String text, byte[] textBytes)
     throws IOException
    {
        // The bytes are used only if every block was encoded at class load and the response
        // charset is still one the bytes match.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
        {
            ((ByteWriter)out).write(textBytes, text);
        }
        else
        {
            out.print(text);
        }
    }

    /**
     * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII, treating those charsets as
     * unchanged, and true for anything else, including null. For example, with "UTF-8" the final
     * line returns !false, which is true, so blocks are printed as text.
     */
    private static boolean _hasEncodingChanged(ServletResponse res)
    {
        String c = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(c) ||
            "Cp1252".equals(c) ||
            _WL_ORIGINAL_ENCODING.equals(c) ||
            "ASCII".equals(c))
            return false;
        // The four names above were already handled, so this expression is true for every value
        // that reaches it.
        return !_WL_ORIGINAL_ENCODING.equals(c);
    }

    /**
     * Encodes a block with the original charset during static initialization. On failure it clears
     * the shared flag and returns null, which switches all later writes to the print path.
     */
    private static byte[] _getBytes(String s)
    {
        try { return s.getBytes(_WL_ORIGINAL_ENCODING); } 
        catch (UnsupportedEncodingException e) { _WL_ENCODED_BYTES_OK = false; return null; }
    }

    /**
     * Renders the page for one request; the order of blocks and computed values below is exactly
     * the order of the HTML and script output.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
	{
        getServletConfig().getServletContext();
        // Session enabled, an 8192-character buffer and autoflush. out.clear() before each forward
        // works only while nothing has been flushed yet; once the buffer has filled and flushed,
        // clear throws IOException and the forward cannot replace the output.
        PageContext pageContext =
            JspFactory.getDefaultFactory().getPageContext(this,request, response,null,true,8192,true);
        JspWriter out = pageContext.getOut();
        // Keeps the original writer so the outer catch can pop any nested body writers back to it.
        JspWriter _jspx_out = out;
        // Creates the session if needed, so the context can be stored in it below.
        HttpSession session = request.getSession(true);

        try {
            _writeText(response, out, _wl_block0 ,_wl_block0Bytes);
            _writeText(response, out, _wl_block1 ,_wl_block1Bytes);
            _writeText(response, out, _wl_block2 ,_wl_block2Bytes);
            _writeText(response, out, _wl_block3 ,_wl_block3Bytes);
            _writeText(response, out, _wl_block4 ,_wl_block4Bytes);
            _writeText(response, out, _wl_block5 ,_wl_block5Bytes);
            _writeText(response, out, _wl_block6 ,_wl_block6Bytes);
            _writeText(response, out, _wl_block7 ,_wl_block7Bytes);
            _writeText(response, out, _wl_block8 ,_wl_block8Bytes);
            _writeText(response, out, _wl_block9 ,_wl_block9Bytes);
            _writeText(response, out, _wl_block10 ,_wl_block10Bytes);
            _writeText(response, out, _wl_block11 ,_wl_block11Bytes);
            _writeText(response, out, _wl_block12 ,_wl_block12Bytes);
            _writeText(response, out, _wl_block13 ,_wl_block13Bytes);
            _writeText(response, out, _wl_block14 ,_wl_block14Bytes);
            _writeText(response, out, _wl_block15 ,_wl_block15Bytes);
            _writeText(response, out, _wl_block16 ,_wl_block16Bytes);
            _writeText(response, out, _wl_block17 ,_wl_block17Bytes);
            _writeText(response, out, _wl_block18 ,_wl_block18Bytes);
            _writeText(response, out, _wl_block19 ,_wl_block19Bytes);
            _writeText(response, out, _wl_block20 ,_wl_block20Bytes);
            _writeText(response, out, _wl_block21 ,_wl_block21Bytes);
            _writeText(response, out, _wl_block22 ,_wl_block22Bytes);
            _writeText(response, out, _wl_block23 ,_wl_block23Bytes);
            _writeText(response, out, _wl_block24 ,_wl_block24Bytes);
            _writeText(response, out, _wl_block25 ,_wl_block25Bytes);
            _writeText(response, out, _wl_block26 ,_wl_block26Bytes);
            _writeText(response, out, _wl_block27 ,_wl_block27Bytes);
            _writeText(response, out, _wl_block28 ,_wl_block28Bytes);
            _writeText(response, out, _wl_block29 ,_wl_block29Bytes);
            _writeText(response, out, _wl_block30 ,_wl_block30Bytes);
            _writeText(response, out, _wl_block31 ,_wl_block31Bytes);

            // No-cache headers are set here, while only a few short blocks have been buffered and
            // the response is not yet committed.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            _writeText(response, out, _wl_block32 ,_wl_block32Bytes);
            _writeText(response, out, _wl_block33 ,_wl_block33Bytes);

            // From here on _hasEncodingChanged compares against this charset, so whether later
            // blocks use bytes or text depends on Const.CHARSET_VALUE.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

            _writeText(response, out, _wl_block34 ,_wl_block34Bytes);

            // Gets or creates the session-wide context. The second read under the session lock
            // makes sure that two concurrent first requests end up sharing a single context
            // instead of each storing its own.
            AustinContext ctx = (AustinContext) session.getAttribute("ctx");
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

            _writeText(response, out, _wl_block35 ,_wl_block35Bytes);

            // Every later parameter read goes through this wrapper, not through the raw request.
            HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
            // A missing login parameter becomes null; only a present one re-initializes the
            // context from the request.
            String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
            if (null != trigoLogin)
            {
                ctx.initializeContextFromRequest(fuzaoRequest);
            }
            // Invalid login: the return URL is kept only for the secure invoker page or an
            // explicit login request; otherwise null clears any earlier forward target. With this
            // console and no trigo_login the value is null.
            if (!ctx.getSecurityContext().isValid())
            {
                // remember where to return after login only for explicit login requests
                String redirectURL = (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigoLogin) ? null
                        : fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
                ctx.getGUIContext().setJSPForwardURL(redirectURL);
                // The block is written and then discarded by out.clear() just before the forward.
                _writeText(response, out, _wl_block36 ,_wl_block36Bytes);
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                // Returns before the try below, so the thread was never registered and the finally
                // cleanup is not reached on this path.
                return;
            }

            try
            {
                // Paired with FuzaoThread.unregisterThread in the finally, which runs for every
                // outcome of this try.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
                // The perf log is reset per request; "Page::" opened here is closed in the
                // finally, just before the dump.
                ctx.getPerfLog().reset();
                ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

                // the page is refused when the user lacks its view privilege or it is restricted to Austin users
                boolean noAccess = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                        && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                        && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                        && subMenu != ResourceList.PAGE_OBJ_RENDERER
                        && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
                // A page flagged Austin-only is refused when the current context is not an Austin
                // one.
                boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
                // indexOf != 0 means the page id does not start with HELP_, so help pages are
                // never refused. A refusal only marks the context invalid; the header is still
                // rendered, and the body switches to the warning.
                if ((noAccess || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                {
                    ctx.setValid(false);
                }
                ctx.getGUIContext().setCurrentSubMenu(subMenu);
                // Used as the company for the activity log when the context is an Austin one.
                int companyId = ctx.getCompanyId();

                _writeText(response, out, _wl_block38 ,_wl_block38Bytes);
                _writeText(response, out, _wl_block39 ,_wl_block39Bytes);
                _writeText(response, out, _wl_block40 ,_wl_block40Bytes);
                _writeText(response, out, _wl_block41 ,_wl_block41Bytes);
                _writeText(response, out, _wl_block42 ,_wl_block42Bytes);
                _writeText(response, out, _wl_block43 ,_wl_block43Bytes);
                _writeText(response, out, _wl_block44 ,_wl_block44Bytes);
                _writeText(response, out, _wl_block45 ,_wl_block45Bytes);
                _writeText(response, out, _wl_block46 ,_wl_block46Bytes);
                _writeText(response, out, _wl_block47 ,_wl_block47Bytes);
                _writeText(response, out, _wl_block48 ,_wl_block48Bytes);
                _writeText(response, out, _wl_block49 ,_wl_block49Bytes);
                _writeText(response, out, _wl_block50 ,_wl_block50Bytes);
                _writeText(response, out, _wl_block51 ,_wl_block51Bytes);
                _writeText(response, out, _wl_block52 ,_wl_block52Bytes);
                _writeText(response, out, _wl_block53 ,_wl_block53Bytes);
                _writeText(response, out, _wl_block54 ,_wl_block54Bytes);
                _writeText(response, out, _wl_block55 ,_wl_block55Bytes);
                _writeText(response, out, _wl_block56 ,_wl_block56Bytes);
                _writeText(response, out, _wl_block57 ,_wl_block57Bytes);
                _writeText(response, out, _wl_block58 ,_wl_block58Bytes);

				// Empty unless configuration GB18030_enabled is "on" (the default is "off"); when
				// set, it adds a font-family attribute to the tooltip cell written after block 59.
				String fontStyle = "";
				if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
				{
					fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
				}

                _writeText(response, out, _wl_block59 ,_wl_block59Bytes);
                out.print( String.valueOf( fontStyle ) );
                _writeText(response, out, _wl_block60 ,_wl_block60Bytes);

                // Stopped in the footer; its difference is both printed as the server time and
                // passed to AustinPerformance.
                AustinTimer at = new AustinTimer();

			    String str = null;
                // Splits the locale parameter on "_" into language, country and variant, ignoring
                // tokens after the third. "fr_CA" gives Locale("fr","CA",""). StringTokenizer
                // skips empty tokens, so "_CA" gives language "CA", and an empty value gives
                // Locale("","","").
                if(null != (str = fuzaoRequest.getParameter("locale")))
                {
                      String country = "";
                      String language = "";
                      String variant = "";
                      {
                        StringTokenizer st = new StringTokenizer(str, "_");
                        if(st.hasMoreTokens())
                        {
                          language = st.nextToken();
                          if(st.hasMoreTokens())
                          {
                            country = st.nextToken();
                            if(st.hasMoreTokens())
                              variant = st.nextToken();
                          }
                        }
                      }
                      ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
                    
                }
				
				// Only bit 0 of the log flag is tested; for example, a flag of 3 logs and a flag
				// of 2 does not. The row records user, company, page and the current time.
				if ( (ctx.getSecurityContext().getLogFlag() & 1) == 1)
				{
					GenSecLogUseractivity le;
					int userId = ctx.getSecurityContext().getUserId();
					// Austin contexts log the company from the context; all others log the user's
					// own company from the security context.
					int logCompanyId = (ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId());
					Date d = new Date();
					le = new GenSecLogUseractivity(userId, logCompanyId, subMenu, d);
					GenSecLogUseractivityTable.insert(ctx, le);
				}

                ctx.getLocalContext().setPage(subMenu);
			
			  // Closed at the end of the header, after the hidden page inputs; the body section
			  // gets its own entry.
			  ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu)); 
			
			// Rebuilds the look before its style sheet is printed a few lines below, so the new
			// look takes effect on this same response.
			if(null != (str = fuzaoRequest.getParameter("display_look")))
			{ 
				ctx.getGUIContext().buildLook(str);
			}	

                _writeText(response, out, _wl_block61 ,_wl_block61Bytes);
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
                {
                    _writeText(response, out, _wl_block62 ,_wl_block62Bytes);
                }
                _writeText(response, out, _wl_block63 ,_wl_block63Bytes);
                out.print( String.valueOf( Tools.displayTitle(ctx, subMenu)) );
                _writeText(response, out, _wl_block64 ,_wl_block64Bytes);
                out.print( String.valueOf( Const.CHARSET_VALUE) );
                _writeText(response, out, _wl_block65 ,_wl_block65Bytes);
                out.print( String.valueOf( UtilBean.getHeadFont()) );
                _writeText(response, out, _wl_block66 ,_wl_block66Bytes);
                _writeText(response, out, _wl_block67 ,_wl_block67Bytes);
                _writeText(response, out, _wl_block68 ,_wl_block68Bytes);
                out.print( String.valueOf( ctx.getGUIContext().getLook().getStyleSheet()) );
                _writeText(response, out, _wl_block69 ,_wl_block69Bytes);
                out.print( String.valueOf( UtilBean.getAppFont(ctx)) );
                _writeText(response, out, _wl_block70 ,_wl_block70Bytes);

				// Session limit in seconds, defaulting to 1800; the warning fires one sixth of it
				// before the end. With 1800, warn is 300, every printed delay is (1800-300)*1000 =
				// 1500000 ms, and the message gets "5" minutes. Integer division truncates: 100
				// gives 16, 84000 ms and "0".
				int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
				int seconds_to_warn = max_inactive_interval / 6;

                _writeText(response, out, _wl_block71 ,_wl_block71Bytes);
                out.print( String.valueOf( (max_inactive_interval - seconds_to_warn) * 1000) );
                _writeText(response, out, _wl_block72 ,_wl_block72Bytes);
                out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((seconds_to_warn / 60) + "")})) );
                _writeText(response, out, _wl_block73 ,_wl_block73Bytes);
                out.print( String.valueOf( (max_inactive_interval - seconds_to_warn) * 1000) );
                _writeText(response, out, _wl_block74 ,_wl_block74Bytes);
                out.print( String.valueOf( (max_inactive_interval - seconds_to_warn) * 1000) );
                _writeText(response, out, _wl_block75 ,_wl_block75Bytes);
                out.print( String.valueOf( (max_inactive_interval - seconds_to_warn) * 1000) );
                _writeText(response, out, _wl_block76 ,_wl_block76Bytes);
                out.print( String.valueOf( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((seconds_to_warn / 60) + "")})) );
                _writeText(response, out, _wl_block77 ,_wl_block77Bytes);
                out.print( String.valueOf( (max_inactive_interval - seconds_to_warn) * 1000) );
                _writeText(response, out, _wl_block78 ,_wl_block78Bytes);
                out.print( String.valueOf( (max_inactive_interval - seconds_to_warn) * 1000) );
                _writeText(response, out, _wl_block79 ,_wl_block79Bytes);
                out.print( String.valueOf( (max_inactive_interval - seconds_to_warn) * 1000) );
                _writeText(response, out, _wl_block80 ,_wl_block80Bytes);
                out.print( String.valueOf( (max_inactive_interval - seconds_to_warn) * 1000) );
                _writeText(response, out, _wl_block81 ,_wl_block81Bytes);
                out.print( String.valueOf( UtilBean.getToolbarPos( ctx )) );
                _writeText(response, out, _wl_block82 ,_wl_block82Bytes);

				// breadcrumb path from the top menu down to the current page
				StringBuffer pathMenu = new StringBuffer();
				StringBuffer totalPH  = new StringBuffer();
				 
				// Builds the breadcrumb from the current page upward. Each parent is put in front
				// by copying into a new buffer and appending the old one, so the final order runs
				// from the root down to this page.
				TopMenu2 menu = ctx.getMenu(subMenu);
				IColorScheme cs =
              ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());    
				pathMenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
				totalPH.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
				totalPH.append("<b>" + "<font color='#111111'>" 
          + menu.getMainPageName(ctx) + "</font>" + "</b></td>");
				// Example: page C under B under root A. Initially totalPH is [C]; then B gives
				// [B][sep][C]; then A, which has no parent and so uses getName, gives
				// [A][sep][B][sep][C]. Only C is plain text, not a link, and only its cell is 100%
				// wide.
				while (menu.getParentMenu() != null)
				{
					menu = menu.getParentMenu();
					String pageName = (null == menu.getParentMenu()) ? menu.getName() : menu.getMainPageName(ctx);
					StringBuffer oldTotalPH = totalPH;
					totalPH  = new StringBuffer();
					totalPH.append("<td valign='middle' nowrap style='font-size:7pt'>" + 
									"<a target=rightframe href='" + ctx.getPageURL(menu.getMainPageId()) + "'>" + 
									"<b>" + "<font color='#111111'>" + pageName + "</font>" + "</b></a></td>" + 
									"<td valign='middle'>" + cs.getSeparatorImgTag(ctx) + "</td>");
					totalPH.append(oldTotalPH);
				}
				pathMenu.append(totalPH);
				pathMenu.append("</tr></table>");

                _writeText(response, out, _wl_block83 ,_wl_block83Bytes);

				// Only pages with the add flag build a link snippet and pass it, JS-escaped, to
				// the left frame's addLink through blocks 84 to 87.
				if (ctx.getPageAddFlag(subMenu))
				{ 
					StringBuffer bm = new StringBuffer(); 

					bm.append("<a class=popupMenu target=rightframe" + " href=\"" + ctx.getPageURL(subMenu) + "\">");
					bm.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
					bm.append(ctx.getPageTitle(subMenu));
					bm.append("</td></a>");
					String oInjectHTML = bm.toString();

                    _writeText(response, out, _wl_block84 ,_wl_block84Bytes);
                    out.print( String.valueOf( ctx.getPageId(subMenu)) );
                    _writeText(response, out, _wl_block85 ,_wl_block85Bytes);
                    out.print( String.valueOf( subMenu) );
                    _writeText(response, out, _wl_block86 ,_wl_block86Bytes);
                    out.print( String.valueOf( StringUtils.escapeForJS(oInjectHTML)) );
                    _writeText(response, out, _wl_block87 ,_wl_block87Bytes);
				}

                _writeText(response, out, _wl_block88 ,_wl_block88Bytes);
                out.print( String.valueOf( pathMenu.toString()) );
                _writeText(response, out, _wl_block89 ,_wl_block89Bytes);

                // Hidden inputs carrying the numeric page id and the page id string; they are
                // written after the breadcrumb script and before the body starts.
                out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
			out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
			    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
                ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu)); 

                // A page refused above shows a warning paragraph instead of the console. The flag
                // is then reset to true because the context is shared by the whole session, and a
                // false left behind would make the next page show the same warning.
                if (!ctx.isValid())
                {
                    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,
                            ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                    out.println(ctx.getGUIContext().getLook().endParagraph());
                    ctx.setValid(true);
                }
                else
                {
                    _writeText(response, out, _wl_block90 ,_wl_block90Bytes);
                    out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
                    _writeText(response, out, _wl_block91 ,_wl_block91Bytes);
                    out.print( String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
                    _writeText(response, out, _wl_block92 ,_wl_block92Bytes);
                    _writeText(response, out, _wl_block93 ,_wl_block93Bytes);
                    // The selection-type values printed here must match the values the buttons
                    // below pass, or submitSelectionsForm returns false and nothing is submitted.
                    out.print( String.valueOf( SelectionTypeEnum.STATICSELECTION_ENUM.db) );
                    _writeText(response, out, _wl_block94 ,_wl_block94Bytes);
                    out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT)) );
                    _writeText(response, out, _wl_block95 ,_wl_block95Bytes);
                    out.print( String.valueOf( SelectionTypeEnum.DYNAMICSELECTION_ENUM.db) );
                    _writeText(response, out, _wl_block96 ,_wl_block96Bytes);
                    out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC)) );
                    _writeText(response, out, _wl_block97 ,_wl_block97Bytes);

                    // The console must be used in this order: start the table form, display, end
                    // the table form. The same object later supplies the back link parameters and
                    // the reload form.
                    IConsole console = new ItemSelectionConsole(ctx, fuzaoRequest, out, subMenu);
                    console.startTableForm();
                    console.display();
                    console.endTableForm();

                    // Back link to this console, carrying the console's own parameters; its fields
                    // go into both selection_form and cat_preview_form.
                    BackLink link = new BackLink(fuzaoRequest).addNewLink(Tools.getURL(ctx, subMenu),
                            ctx.getMessage(ResourceList.ITEM_INFO_SELECTION_CONSOLE).toString(),
                            console.getBackLinkParameters());

                    // Both buttons call submitSelectionsForm('new', ...) with empty id, name,
                    // catalog and version. The static type leads to the browse-select page and the
                    // dynamic type to the dynamic selection page, and "return false" stops the
                    // button's default submit.
                    ButtonList buttons = new ButtonList();
                    buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_NEW_BASIC_SELECTION),
                            "onclick=\"submitSelectionsForm('new', '" + SelectionTypeEnum.STATICSELECTION_ENUM.db
                            + "','','', '', ''); return false\"", true));
                    buttons.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.CATALOG_MAP_NEW_ADVANCED_SELECTION),
                            "onclick=\"submitSelectionsForm('new', '" + SelectionTypeEnum.DYNAMICSELECTION_ENUM.db
                            + "','','', '', ''); return false\"", true));
                    // The scroller is printed before the button bar itself, and both use the same
                    // button list.
                    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
                    out.println(buttons.display());

                    _writeText(response, out, _wl_block98 ,_wl_block98Bytes);
                    out.print( String.valueOf( EditObjectGroupWA.getFormAndJS(ctx, link)) );
                    _writeText(response, out, _wl_block99 ,_wl_block99Bytes);
                    out.print( String.valueOf( link.getIntoForm()) );
                    _writeText(response, out, _wl_block100 ,_wl_block100Bytes);
                    out.print( String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT) ) );
                    _writeText(response, out, _wl_block101 ,_wl_block101Bytes);
                    out.print( String.valueOf( link.getIntoForm()) );
                    _writeText(response, out, _wl_block102 ,_wl_block102Bytes);
                    // The delete form posts back to this console, so a delete request re-renders
                    // this page.
                    out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SELECTIONS_CONSOLE)) );
                    _writeText(response, out, _wl_block103 ,_wl_block103Bytes);
                    // Written after the three hidden forms, at the end of the console body.
                    console.displayReloadForm();
                    _writeText(response, out, _wl_block104 ,_wl_block104Bytes);
                    _writeText(response, out, _wl_block105 ,_wl_block105Bytes);
                    _writeText(response, out, _wl_block106 ,_wl_block106Bytes);
                    _writeText(response, out, _wl_block107 ,_wl_block107Bytes);
                    _writeText(response, out, _wl_block108 ,_wl_block108Bytes);
                }

                // Skipped when an exception jumps to the catch below, so in that case the body
                // entry is never ended.
                ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

                _writeText(response, out, _wl_block109 ,_wl_block109Bytes);

                // A failure while timing is only printed, so it does not switch the page to the
                // error script.
                try {
					at.stop();
					out.println("sPerformance += \"[Server (ms): " + at.getDiff() + "]\";");
					
					AustinPerformance.update(subMenu, at.getDiff());
				}
				catch (Throwable ex)
				{
					ex.printStackTrace();
				}

                _writeText(response, out, _wl_block110 ,_wl_block110Bytes);
                // The bottom row is written inside the client timing script's closing section,
                // right after block 110 ends the script.
                out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu) );
                _writeText(response, out, _wl_block111 ,_wl_block111Bytes);
                _writeText(response, out, _wl_block112 ,_wl_block112Bytes);
                _writeText(response, out, _wl_block113 ,_wl_block113Bytes);
                _writeText(response, out, _wl_block114 ,_wl_block114Bytes);
                _writeText(response, out, _wl_block115 ,_wl_block115Bytes);
                _writeText(response, out, _wl_block116 ,_wl_block116Bytes);
                _writeText(response, out, _wl_block117 ,_wl_block117Bytes);
                _writeText(response, out, _wl_block118 ,_wl_block118Bytes);
                _writeText(response, out, _wl_block119 ,_wl_block119Bytes);
                _writeText(response, out, _wl_block120 ,_wl_block120Bytes);
                _writeText(response, out, _wl_block121 ,_wl_block121Bytes);
                _writeText(response, out, _wl_block122 ,_wl_block122Bytes);
            }
            catch (Throwable ex)
            {
                // Default error output is a script that sends the top window to the static error
                // page. Output already written stays in the response, and the script is appended
                // after it.
                String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \""
                        + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                        + "</script>\n";
                try
                {
                    // AustinException types are not logged here; every other Throwable is logged
                    // under jsp.footer.
                    if (!(ex instanceof AustinException))
                    {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
                    }
                    // Only when exception_visible is exactly "true" and the context is an Austin
                    // one is the stack trace shown through showError instead of the redirect.
                    if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
                    {
                        CharArrayWriter caw = new CharArrayWriter(1000);
                        PrintWriter pw = new PrintWriter(caw);
                        ex.printStackTrace(pw);
                        errorScript = UtilBean.showError(ctx, caw.toString());
                        pw.close();
                    }
                }
                catch (Throwable ignored)
                {
                }
                finally
                {
                    // Runs even if logging or building the trace fails, so some error output is
                    // always written.
                    out.println(errorScript);
                }
            }
            finally
            {
                // Runs for success and failure alike. The second cleanUp in the inner finally runs
                // whether the dump committed or was rolled back.
                try
                {
                    // cleanUp comes before useTransaction, and the perf log is ended and dumped
                    // before the commit.
                    ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                }
                catch (Throwable ex)
                {
                    // A failed dump or commit is rolled back and logged; it is never passed on to
                    // the page.
                    ctx.getDBContext().rollback();
                    ex.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: rollback", ex);
                }
                finally
                {
                    ctx.getDBContext().cleanUp();
                }
                // Releases the registration made before the access check; it runs after the
                // database cleanup.
                FuzaoThread.unregisterThread();
            }

            // A forward target set in the GUI context during rendering replaces the output; this
            // is reached after both the normal path and the error path.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
            {
                StringBuffer forwardParams = new StringBuffer("");
                HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
                if (null != jspForwardParams && jspForwardParams.size() > 0)
                {
                    int count = 0;
                    // The first entry is prefixed with "?" and the rest with "&". For example,
                    // {a=1, b=2} gives "?a=1&b=2", but HashMap order is not fixed, so "?b=2&a=1"
                    // is just as possible.
                    for (Map.Entry entry : (Set<Map.Entry>) jspForwardParams.entrySet())
                    {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        if (count == 0)
                        {
                            forwardParams.append("?" + key + "=" + value);
                        }
                        else
                        {
                            forwardParams.append("&" + key + "=" + value);
                        }
                        count++;
                    }
                }
                // The parameter text is encoded as UTF-8 and then read back as ISO8859-1, so each
                // non-ASCII character becomes one character per UTF-8 byte; "é" becomes two
                // characters, while ASCII stays unchanged.
                String forwardURL = ctx.getGUIContext().getJSPForwardURL()
                        + new String(forwardParams.toString().getBytes("UTF-8"), "ISO8859-1");
                // Cleared so the next request on this session does not forward again.
                ctx.getGUIContext().setJSPForwardURL(null);
                // Fails if the buffer has already been flushed, that is, once more than 8192
                // characters have been written.
                out.clear();
                pageContext.forward(forwardURL);
                return;
            }

            // Trailing whitespace blocks, reached only when no forward happened.
            _writeText(response, out, _wl_block123 ,_wl_block123Bytes);
            _writeText(response, out, _wl_block124 ,_wl_block124Bytes);
            _writeText(response, out, _wl_block125 ,_wl_block125Bytes);
        } catch (Throwable t) {
            // Pops any nested body writers back to the original one before the container's
            // page-exception handling renders the error.
            while (out != null && out != _jspx_out) {
				out = pageContext.popBody();
			}
            ((PageContextImpl) pageContext).handlePageException(t);
        }
    }
}
