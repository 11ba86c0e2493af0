/*
 * Renders the item data entry page as a servlet, writing fixed markup blocks mixed with values
 * read from an AustinContext kept in the session. A request first gets or creates that context and
 * sends users without a valid security context to the login page. Otherwise it checks page
 * privileges and writes the head: title, charset, styles and a session-timeout warning script. It
 * then writes a breadcrumb bar, either a no-privilege notice or the item data entry widget, and a
 * footer with timing figures. Past the login check, a finally block tidies and commits the
 * context's database work and unregisters the thread, after which a forward URL set during
 * rendering can replace the page. Static text is encoded once as ISO8859_1 bytes, and writeText
 * picks the bytes or the string on each call.
 */
package jsp_servlet._ccd_content;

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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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

public final class __item_data_entry
extends JspBase
implements StaleIndicator {


  /**
   * Page number used for every lookup on the context: URL, page id, menu, title, flags, permission
   * check and activity log. It is static and not final, so it is shared by all instances.
   */
  static int subMenu = ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY;
  Logger logger = Logger.getLogger("jsp.renderer");
	/**
	 * Cleared by getBytes when ISO8859_1 is not supported, which sends every writeText call down
	 * the string path. It must stay declared above the block fields: static initializers run in
	 * text order, so a declaration placed after them would reset it to true after a failure had
	 * been recorded.
	 */
	private static boolean encodedBytesOk = true;

	private static final java.lang.String originalEncoding	=	"ISO8859_1";
	/**
	 * Each blockN string is a fixed run of page markup, and the blockNBytes field after it holds
	 * the same text encoded once at class load by getBytes; writeText is always handed a matching
	 * pair. Several blocks end mid-tag or mid-script so that a value printed by _jspService
	 * completes them.
	 */
	private static final java.lang.String	block0 =
        "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
	private static final byte[] block0Bytes	=	getBytes(block0);
	private static final java.lang.String	block1 =
        "\n";
	private static final byte[] block1Bytes	=	getBytes(block1);
	private static final java.lang.String	block2 =
        "\n";
	private static final byte[] block2Bytes	=	getBytes(block2);
	private static final java.lang.String	block3 =
        "\n";
	private static final byte[] block3Bytes	=	getBytes(block3);
	private static final java.lang.String	block4 =
        "\n";
	private static final byte[] block4Bytes	=	getBytes(block4);
	private static final java.lang.String	block5 =
        "\n";
	private static final byte[] block5Bytes	=	getBytes(block5);
	private static final java.lang.String	block6 =
        "\n";
	private static final byte[] block6Bytes	=	getBytes(block6);
	private static final java.lang.String	block7 =
        "\n";
	private static final byte[] block7Bytes	=	getBytes(block7);
	private static final java.lang.String	block8 =
        "\n";
	private static final byte[] block8Bytes	=	getBytes(block8);
	private static final java.lang.String	block9 =
        "\n\n";
	private static final byte[] block9Bytes	=	getBytes(block9);
	private static final java.lang.String	block10 =
        "\n\n";
	private static final byte[] block10Bytes	=	getBytes(block10);
	private static final java.lang.String	block11 =
        "\n\n";
	private static final byte[] block11Bytes	=	getBytes(block11);
	private static final java.lang.String	block12 =
        "\n";
	private static final byte[] block12Bytes	=	getBytes(block12);
	private static final java.lang.String	block13 =
        "\n";
	private static final byte[] block13Bytes	=	getBytes(block13);
	private static final java.lang.String	block14 =
        "\n";
	private static final byte[] block14Bytes	=	getBytes(block14);
	private static final java.lang.String	block15 =
        "\n";
	private static final byte[] block15Bytes	=	getBytes(block15);
	private static final java.lang.String	block16 =
        "\n";
	private static final byte[] block16Bytes	=	getBytes(block16);
	private static final java.lang.String	block17 =
        "\n";
	private static final byte[] block17Bytes	=	getBytes(block17);
	private static final java.lang.String	block18 =
        "\n";
	private static final byte[] block18Bytes	=	getBytes(block18);
	private static final java.lang.String	block19 =
        "\n";
	private static final byte[] block19Bytes	=	getBytes(block19);
	private static final java.lang.String	block20 =
        "\n";
	private static final byte[] block20Bytes	=	getBytes(block20);
	private static final java.lang.String	block21 =
        "\n\n";
	private static final byte[] block21Bytes	=	getBytes(block21);
	private static final java.lang.String	block22 =
        "\n\n";
	private static final byte[] block22Bytes	=	getBytes(block22);
	private static final java.lang.String	block23 =
        "\n";
	private static final byte[] block23Bytes	=	getBytes(block23);
	private static final java.lang.String	block24 =
        "\n";
	private static final byte[] block24Bytes	=	getBytes(block24);
	private static final java.lang.String	block25 =
        "\n";
	private static final byte[] block25Bytes	=	getBytes(block25);
	private static final java.lang.String	block26 =
        "\n";
	private static final byte[] block26Bytes	=	getBytes(block26);
	private static final java.lang.String	block27 =
        "\n\n";
	private static final byte[] block27Bytes	=	getBytes(block27);
	private static final java.lang.String	block28 =
        "\n";
	private static final byte[] block28Bytes	=	getBytes(block28);
	private static final java.lang.String	block29 =
        "\n";
	private static final byte[] block29Bytes	=	getBytes(block29);
	private static final java.lang.String	block30 =
        "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
	private static final byte[] block30Bytes	=	getBytes(block30);
	private static final java.lang.String	block31 =
        "\n";
	private static final byte[] block31Bytes	=	getBytes(block31);
	private static final java.lang.String	block32 =
        "\n";
	private static final byte[] block32Bytes	=	getBytes(block32);
	private static final java.lang.String	block33 =
        "\n";
	private static final byte[] block33Bytes	=	getBytes(block33);
	private static final java.lang.String	block34 =
        "\n";
	private static final byte[] block34Bytes	=	getBytes(block34);
	private static final java.lang.String	block35 =
        "\n";
	private static final byte[] block35Bytes	=	getBytes(block35);
	private static final java.lang.String	block36 =
        "\n";
	private static final byte[] block36Bytes	=	getBytes(block36);
	private static final java.lang.String	block37 =
        "\n";
	private static final byte[] block37Bytes	=	getBytes(block37);
	private static final java.lang.String	block38 =
        "\n";
	private static final byte[] block38Bytes	=	getBytes(block38);
	private static final java.lang.String	block39 =
        "\n";
	private static final byte[] block39Bytes	=	getBytes(block39);
	private static final java.lang.String	block40 =
        "\n";
	private static final byte[] block40Bytes	=	getBytes(block40);
	private static final java.lang.String	block41 =
        "\n";
	private static final byte[] block41Bytes	=	getBytes(block41);
	private static final java.lang.String	block42 =
        "\n";
	private static final byte[] block42Bytes	=	getBytes(block42);
	private static final java.lang.String	block43 =
        "\n";
	private static final byte[] block43Bytes	=	getBytes(block43);
	private static final java.lang.String	block44 =
        "\n";
	private static final byte[] block44Bytes	=	getBytes(block44);
	private static final java.lang.String	block45 =
        "\n\n\n<!-- i18n_begin by akato, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by akato, 2004-07-19 -->\n\n";
	private static final byte[] block45Bytes	=	getBytes(block45);
	private static final java.lang.String	block46 =
        "\n";
	private static final byte[] block46Bytes	=	getBytes(block46);
	private static final java.lang.String	block47 =
        "\n";
	private static final byte[] block47Bytes	=	getBytes(block47);
	/**
	 * Ends inside an opening td tag of the JavaScript popup builder, so the optional font style
	 * printed after it becomes an attribute of that cell; block49 then closes the tag and the show
	 * function.
	 */
	private static final java.lang.String	block48 =
        "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mruiz, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[] block48Bytes	=	getBytes(block48);
	private static final java.lang.String	block49 =
        " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] block49Bytes	=	getBytes(block49);
	/**
	 * Left open after "<html " so that block51 can add the right-to-left direction attribute
	 * before block52 closes the tag.
	 */
	private static final java.lang.String	block50 =
        "\n\n<html ";
	private static final byte[] block50Bytes	=	getBytes(block50);
	private static final java.lang.String	block51 =
        " dir=\"RTL\" ";
	private static final byte[] block51Bytes	=	getBytes(block51);
	private static final java.lang.String	block52 =
        ">\n<head>\n<title>";
	private static final byte[] block52Bytes	=	getBytes(block52);
	private static final java.lang.String	block53 =
        "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] block53Bytes	=	getBytes(block53);
	private static final java.lang.String	block54 =
        "\">\n\n";
	private static final byte[] block54Bytes	=	getBytes(block54);
	private static final java.lang.String	block55 =
        "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] block55Bytes	=	getBytes(block55);
	private static final java.lang.String	block56 =
        "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[] block56Bytes	=	getBytes(block56);
	private static final java.lang.String	block57 =
        "\n\n";
	private static final byte[] block57Bytes	=	getBytes(block57);
	private static final java.lang.String	block58 =
        "\n\n";
	private static final byte[] block58Bytes	=	getBytes(block58);
	private static final java.lang.String	block59 =
        "\n\n";
	private static final byte[] block59Bytes	=	getBytes(block59);
	/**
	 * Blocks block60 to block70 form the session-timeout warning script. Each gap between them is
	 * filled by _jspService with either the warning delay in milliseconds or the localized timeout
	 * message. When the script reschedules itself, it subtracts the time since the last post from
	 * that delay.
	 */
	private static final java.lang.String	block60 =
        "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] block60Bytes	=	getBytes(block60);
	private static final java.lang.String	block61 =
        ")\n        {\n            if (window.confirm(\"";
	private static final byte[] block61Bytes	=	getBytes(block61);
	private static final java.lang.String	block62 =
        "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block62Bytes	=	getBytes(block62);
	private static final java.lang.String	block63 =
        ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block63Bytes	=	getBytes(block63);
	private static final java.lang.String	block64 =
        "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] block64Bytes	=	getBytes(block64);
	private static final java.lang.String	block65 =
        ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] block65Bytes	=	getBytes(block65);
	private static final java.lang.String	block66 =
        "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block66Bytes	=	getBytes(block66);
	private static final java.lang.String	block67 =
        ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block67Bytes	=	getBytes(block67);
	private static final java.lang.String	block68 =
        "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] block68Bytes	=	getBytes(block68);
	private static final java.lang.String	block69 =
        ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] block69Bytes	=	getBytes(block69);
	private static final java.lang.String	block70 =
        ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[] block70Bytes	=	getBytes(block70);
	private static final java.lang.String	block71 =
        "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[] block71Bytes	=	getBytes(block71);
	/**
	 * Opens the content div and declares the bookmark variables. Blocks block73 to block76 are
	 * written only when the page add flag is set: they fill in the submenu id, then call addLink
	 * on the left frame's LastVisitedModule with the page number and the escaped link.
	 */
	private static final java.lang.String	block72 =
        "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[] block72Bytes	=	getBytes(block72);
	private static final java.lang.String	block73 =
        "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[] block73Bytes	=	getBytes(block73);
	private static final java.lang.String	block74 =
        "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[] block74Bytes	=	getBytes(block74);
	private static final java.lang.String	block75 =
        "', '";
	private static final byte[] block75Bytes	=	getBytes(block75);
	private static final java.lang.String	block76 =
        "');\n           }\n        }\n    }\n";
	private static final byte[] block76Bytes	=	getBytes(block76);
	/**
	 * Leaves a string literal open for the breadcrumb HTML from sbNav, so the parent window's
	 * path_of_active_page element shows the navigation trail.
	 */
	private static final java.lang.String	block77 =
        "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[] block77Bytes	=	getBytes(block77);
	private static final java.lang.String	block78 =
        "\";\n    }\n}\n\n</script>\n\n";
	private static final byte[] block78Bytes	=	getBytes(block78);
	/**
	 * Defines the smartrenderer object; block79 and block80 each leave a string literal open for
	 * one of the two JavaScript-escaped messages printed between them.
	 */
	private static final java.lang.String	block79 =
        "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[] block79Bytes	=	getBytes(block79);
	private static final java.lang.String	block80 =
        "\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[] block80Bytes	=	getBytes(block80);
	private static final java.lang.String	block81 =
        "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[] block81Bytes	=	getBytes(block81);
	private static final java.lang.String	block82 =
        "\n\n\n\n\n\n\n\n<script src=\"/js/includefiles/ccd_rendering/smartrenderer_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/ccd_content/data_entry_exit_js_include.jsp\" ></script>\n<script src=\"/js/includefiles/ccd_rendering/abstractbuttonwidget_js_include.jsp\"></script>\n<script src=\"/js/includefiles/ccd_content/categorypicker_js_include.jsp\" ></script>\n<script src=\"/js/invokeCal.js\"></script>\n\n\n\n";
	private static final byte[] block82Bytes	=	getBytes(block82);
	private static final java.lang.String	block83 =
        "\n";
	private static final byte[] block83Bytes	=	getBytes(block83);
	private static final java.lang.String	block84 =
        "\n";
	private static final byte[] block84Bytes	=	getBytes(block84);
	private static final java.lang.String	block85 =
        "\n";
	private static final byte[] block85Bytes	=	getBytes(block85);
	private static final java.lang.String	block86 =
        "\n";
	private static final byte[] block86Bytes	=	getBytes(block86);
	private static final java.lang.String	block87 =
        "\n";
	private static final byte[] block87Bytes	=	getBytes(block87);
	private static final java.lang.String	block88 =
        "\n\n\n<!-- start footer -->\n\n";
	private static final byte[] block88Bytes	=	getBytes(block88);
	/**
	 * Starts the client timing string from initialTime, which the head scripts set when the page
	 * began loading; the server figure is appended between this block and block90.
	 */
	private static final java.lang.String	block89 =
        "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[] block89Bytes	=	getBytes(block89);
	private static final java.lang.String	block90 =
        "\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[] block90Bytes	=	getBytes(block90);
	private static final java.lang.String	block91 =
        "       \n\n</body>\n</html>\n";
	private static final byte[] block91Bytes	=	getBytes(block91);
	private static final java.lang.String	block92 =
        "\n";
	private static final byte[] block92Bytes	=	getBytes(block92);
	private static final java.lang.String	block93 =
        "\n";
	private static final byte[] block93Bytes	=	getBytes(block93);
	private static final java.lang.String	block94 =
        "\n";
	private static final byte[] block94Bytes	=	getBytes(block94);
	private static final java.lang.String	block95 =
        "\n";
	private static final byte[] block95Bytes	=	getBytes(block95);
	private static final java.lang.String	block96 =
        "\n";
	private static final byte[] block96Bytes	=	getBytes(block96);
	private static final java.lang.String	block97 =
        "\n";
	private static final byte[] block97Bytes	=	getBytes(block97);
	private static final java.lang.String	block98 =
        "\n";
	private static final byte[] block98Bytes	=	getBytes(block98);
	private static final java.lang.String	block99 =
        "\n";
	private static final byte[] block99Bytes	=	getBytes(block99);
	private static final java.lang.String	block100 =
        "\n";
	private static final byte[] block100Bytes	=	getBytes(block100);
	private static final java.lang.String	block101 =
        "\n\n";
	private static final byte[] block101Bytes	=	getBytes(block101);
	private static final java.lang.String	block102 =
        "\n";
	private static final byte[] block102Bytes	=	getBytes(block102);
	private static final java.lang.String	block103 =
        "\n";
	private static final byte[] block103Bytes	=	getBytes(block103);
	private static final java.lang.String	block104 =
        "\n";
	private static final byte[] block104Bytes	=	getBytes(block104);
	private static final java.lang.String	block105 =
        "\n";
	private static final byte[] block105Bytes	=	getBytes(block105);
    
     /**
     * If write takes place on something not set to use proper encoding,
     * we may end up messing up the output by using
     * getBytes("..","ISO8859_1"), and we need to write the text.
     */
	private static void writeText(	ServletResponse sresponse,
															JspWriter writer,
															java.lang.String text, byte[] textBytes)
	  throws IOException
	{
        // The byte path casts the writer to ByteWriter and sends bytes encoded as ISO8859_1, which
        // suit only the encodings hasEncodingChanged accepts. In every other case, or when the
        // bytes could not be built at class load, the string is printed and the writer encodes it
        // itself. The response encoding is read on every call, so blocks written after a charset
        // change follow the new encoding.
        if (!encodedBytesOk || hasEncodingChanged(sresponse))
            writer.print(text);
        else
        ((ByteWriter) writer).write(textBytes, text);
	}

	/**
	 *  Whether the response encoding differs from the one the
	 *	pre-encoded text blocks use.
	 */
	private static boolean hasEncodingChanged(ServletResponse sresponse) {
	  // Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII, the names for which the
	  // pre-encoded bytes are used as they are. Any other value gives true, and so does a null
	  // encoding, because none of the literals equals null. For example "UTF-8" yields true.
	  String thisEncoding = sresponse.getCharacterEncoding();
	  if (    ("ISO-8859-1".equals(thisEncoding)) 
            || ("Cp1252".equals(thisEncoding))
            || ("ISO8859_1".equals(thisEncoding))
       || ("ASCII".equals(thisEncoding)))
	  {
		  return false;
	  } 
	  else if ("ISO8859_1".equals(thisEncoding)) {
          return false;
	  }
	  return true;
  }

	/**
	 * Encodes one block as ISO8859_1 during class loading. On UnsupportedEncodingException it
	 * returns null and clears encodedBytesOk, so writeText never reaches the null array.
	 */
	private static byte[] getBytes(String text) 
	{
    byte[] textBytes	=	null;

        try
		{
              textBytes	=	text.getBytes("ISO8859_1");
        }
        catch	(UnsupportedEncodingException e)
        {
              encodedBytesOk	=	false;
        }
		return textBytes;
	}

          

    /**
     * Reports the page as stale as soon as the servlet context, used here as a StaleChecker, says
     * that the page or any one of its five included files no longer matches the values recorded
     * for it; the remaining checks are then skipped. Returns false only when all six pass.
     */
    public  boolean _isStale()  {
      StaleChecker stctx = 
		(StaleChecker) getServletConfig().getServletContext();
	  Object fc = null;
	  long lmt = 0;
      if (stctx.isResourceStale("/ccd_content/item_data_entry.jsp", 1182479470000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      if (stctx.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      if (stctx.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      if (stctx.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      if (stctx.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      if (stctx.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      return false;
    }
    /**
     * Runs the same six checks as _isStale against a checker supplied by the caller, so staleness
     * can be tested without an instance.
     */
    public static boolean _staticIsStale(StaleChecker stctx)  {
	  Object fc = null;
	  long lmt = 0;
      if (stctx.isResourceStale("/ccd_content/item_data_entry.jsp", 1182479470000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      if (stctx.isResourceStale("/utils/login.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      if (stctx.isResourceStale("/utils/header.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      if (stctx.isResourceStale("/utils/menus.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      if (stctx.isResourceStale("/utils/footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      if (stctx.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L,"8.1.2.0","America/Los_Angeles" ))     return true;
      return false;
	  
	}
    public void _jspService(HttpServletRequest  request, HttpServletResponse  response)
    throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        Object recycleObj = null;
        __item_data_entry  page = this;

        // Standard JspFactory arguments: no error page, a session is required, an 8192-character
        // buffer and autoflush on. The buffer is what lets headers be set and output cleared later
        // on, as long as it has not yet been flushed to the client.
        PageContext pageContext	=	JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                      null, true, 8192, true);
        JspWriter out	=	pageContext.getOut();
        JspWriter	writer	=	out;
        // Creates the session if it is absent, because the context below is stored in it.
        HttpSession session	=	request.getSession(true);

    try
    {
        writeText(response, out, block0, block0Bytes);
        writeText(response, out, block1, block1Bytes);
        writeText(response, out, block2, block2Bytes);
        writeText(response, out, block3, block3Bytes);
        writeText(response, out, block4, block4Bytes);
        writeText(response, out, block5, block5Bytes);
        writeText(response, out, block6, block6Bytes);
        writeText(response, out, block7, block7Bytes);
        writeText(response, out, block8, block8Bytes);
        writeText(response, out, block9, block9Bytes);

    // Headers are still accepted here because only short blocks have been buffered and the
    // response is not yet committed; set after the first flush, they would have no effect.
    response.setHeader("Pragma", "No-Cache"); 
    response.setDateHeader("Expires", 0L);
    response.setHeader("Cache-Control", "no-Cache"); 

        writeText(response, out, block10, block10Bytes);
        writeText(response, out, block11, block11Bytes);
        writeText(response, out, block12, block12Bytes);
        writeText(response, out, block13, block13Bytes);
        writeText(response, out, block14, block14Bytes);
        writeText(response, out, block15, block15Bytes);
        writeText(response, out, block16, block16Bytes);
        writeText(response, out, block17, block17Bytes);
        writeText(response, out, block18, block18Bytes);
        writeText(response, out, block19, block19Bytes);
        writeText(response, out, block20, block20Bytes);

    // A second set of no-cache headers. setHeader replaces the earlier values under the same
    // names, so Expires changes from the date form to "-1".
    response.setHeader("Pragma", "no-cache"); 
    response.setHeader("Expires", "-1"); 
    response.setHeader("Cache-Control", "no-cache"); 

        writeText(response, out, block21, block21Bytes);
        writeText(response, out, block22, block22Bytes);

    // writeText reads the response encoding on every call, so the encoding the response reports
    // after this call decides between bytes and strings for all the remaining blocks.
    response.setContentType("text/html; charset="+Const.CHARSET_VALUE); 

        writeText(response, out, block23, block23Bytes);

// first get the context
    AustinContext austinContext = null;
    // Double-checked creation under the session lock. The first read avoids locking on every
    // request, and the second read inside the lock stops two concurrent requests of one session
    // from each storing a new context, which would lose one of them.
    austinContext = (AustinContext) session.getAttribute("ctx");
    if(austinContext == null) {   // create the context
      synchronized(session) {
          austinContext = (AustinContext) session.getAttribute("ctx");
          if(austinContext == null) {
            austinContext = new AustinContext();
            session.setAttribute("ctx",austinContext);
          }
      }
    }

        writeText(response, out, block24, block24Bytes);

    FuzaoRequest fuzaoRequest = new FuzaoRequest(request);
    // A non-null trigo_login parameter marks a login submission; only then is the context
    // initialized from the request.
    String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);

    if (null != trigoLogin)
    {
        austinContext.initializeContextFromRequest(fuzaoRequest);
    }

    // Without a valid security context the page body is not rendered at all.
    if(!austinContext.getSecurityContext().isValid()) // provide login form
    {
        String jspForwardURL = null;

        // The return URL is kept only for the secure invoker page or a login attempt. In every
        // other case null is stored, which clears any earlier forward URL. For example, a login
        // post with query "trigo_login=x&id=5" stores the request URI followed by
        // "?trigo_login=x&id=5".
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
        {
            // Put the initial requested JSP in
            // the forward URL so we can come back to it after
            // completing login.

            jspForwardURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
        }

        austinContext.getGUIContext().setJSPForwardURL(jspForwardURL);

        writeText(response, out, block25, block25Bytes);

        // discard anything written before forwarding
        out.clear();

        // The forward needs an uncommitted response, so the buffered blocks are cleared before the
        // request goes to the login page. The return comes before the try below, so no database
        // cleanup or thread unregistering runs on this path.
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

        return;
    }

  try
  {
    // Registers the page URL with the current thread; the finally block of this try unregisters
    // it, on errors as well.
    FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));

    // Resets the performance log and opens a page-level timing; the matching end is in the finally
    // block, so the timing is closed even when rendering fails.
    austinContext.getPerfLog().reset();
    austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));
    // The page is refused when the user lacks the "<pageId>__view" action, except on the
    // no-privilege and sign-out pages. The next lines also exempt the effective-company, renderer
    // and workflow-step pages.
    boolean notValid = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                       subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                       !austinContext.getSecurityContext().hasAccess(
                           ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view"));
    // These two pages are never refused on privilege, whatever hasAccess returned.
    if (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY || subMenu == ResourceList.PAGE_OBJ_RENDERER)
        notValid = false;
    notValid = notValid && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP;

    notValid = notValid && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;

    // A page flagged as Austin-only also fails when isAustin is false. Either failure marks the
    // context invalid, unless the page id starts with "HELP_" (indexOf returns 0 only for a
    // prefix). The page still renders, and the body section checks the flag and shows a warning in
    // place of the widget.
    boolean austinessRequired = austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin();
    if ((notValid || austinessRequired) && austinContext.getPageId(subMenu).indexOf("HELP_") != 0)
      austinContext.setValid(false);

    austinContext.getGUIContext().setCurrentSubMenu(subMenu);

// Kept for the activity log, which uses it when isAustin is true.
int companyId = austinContext.getCompanyId();

        writeText(response, out, block27, block27Bytes);
        writeText(response, out, block28, block28Bytes);
        writeText(response, out, block29, block29Bytes);
        writeText(response, out, block30, block30Bytes);
        writeText(response, out, block31, block31Bytes);
        writeText(response, out, block32, block32Bytes);
        writeText(response, out, block33, block33Bytes);
        writeText(response, out, block34, block34Bytes);
        writeText(response, out, block35, block35Bytes);
        writeText(response, out, block36, block36Bytes);
        writeText(response, out, block37, block37Bytes);
        writeText(response, out, block38, block38Bytes);
        writeText(response, out, block39, block39Bytes);
        writeText(response, out, block40, block40Bytes);
        writeText(response, out, block41, block41Bytes);
        writeText(response, out, block42, block42Bytes);
        writeText(response, out, block43, block43Bytes);
        writeText(response, out, block44, block44Bytes);
        writeText(response, out, block45, block45Bytes);
        writeText(response, out, block46, block46Bytes);
        writeText(response, out, block47, block47Bytes);

    // Stays empty unless the GB18030_enabled setting is "on", in which case a fixed font-family
    // style is printed into the popup cell. The setting defaults to "off".
    String gb18030BuddyStyle = "";

    if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
        gb18030BuddyStyle = "style=\"font-family:宋体-18030\"";

        writeText(response, out, block48, block48Bytes);
            out.print(String.valueOf( gb18030BuddyStyle ));
        writeText(response, out, block49, block49Bytes);

    // Created before the locale, logging, header and body work. It is stopped in the footer, and
    // its difference is both printed into the client timing script and passed to
    // AustinPerformance.
    AustinTimer timer = new AustinTimer();

        // A locale parameter overrides the context locale. The value splits on underscores into
        // language, country and variant, with missing parts left empty: "fr_CA" gives
        // Locale("fr","CA",""), "en" gives Locale("en","",""), and any token past the third is
        // ignored.
        if(null != fuzaoRequest.getParameter("locale")) {
            String localeStr = fuzaoRequest.getParameter("locale");
            String language = "";
            String country = "";
            String variant = "";
            StringTokenizer strTok = new StringTokenizer(localeStr, "_");
            if(strTok.hasMoreTokens()) {
                language = strTok.nextToken();
                if(strTok.hasMoreTokens()) {
                    country = strTok.nextToken();
                    if(strTok.hasMoreTokens()) {
                        variant = strTok.nextToken();
                    }
                }
            }
            {
                Locale customLocale = new Locale(language, country, variant);
                austinContext.getLocaleContext().setLocale(customLocale);
            }
        }

    // Only bit 1 of the user's log flag controls activity logging. A flag of 3 gives 3 & 1 = 1 and
    // records a row; a flag of 2 gives 0 and records nothing.
    if( ( 1 & austinContext.getSecurityContext().getLogFlag() ) == 1 )
    {
      int userId = austinContext.getSecurityContext().getUserId();
      // Uses the context's company when isAustin is true, otherwise the security context's
      // company.
      int logCompanyId = austinContext.isAustin() ? companyId : austinContext.getSecurityContext().getCompanyId();
      GenSecLogUseractivityTable.insert(austinContext,new GenSecLogUseractivity(userId,logCompanyId,subMenu,new Date()));
    }

	austinContext.getLocalContext().setPage(subMenu);

    // The header timing opened here is closed just before the body timing begins, so each section
    // gets its own entry.
    austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));
	// A display_look parameter rebuilds the GUI look before any of its styles are printed.
	if(null != fuzaoRequest.getParameter("display_look"))
	{
	 	austinContext.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
	}

        writeText(response, out, block50, block50Bytes);
	// Adds dir="RTL" to the html tag only for locales that LocaleUtils reports as bidirectional.
	if(LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale()))
	{
        writeText(response, out, block51, block51Bytes);
	}
        writeText(response, out, block52, block52Bytes);
            // The title comes from Tools.displayTitle for this page and is printed unescaped into
            // the title element.
            out.print(String.valueOf( Tools.displayTitle(austinContext, subMenu) ));
        writeText(response, out, block53, block53Bytes);
		    // The same charset constant as the content type header, repeated in the meta tag.
		    out.print(String.valueOf( Const.CHARSET_VALUE ));
        writeText(response, out, block54, block54Bytes);
            out.print(String.valueOf( UtilBean.getHeadFont() ));
        writeText(response, out, block55, block55Bytes);
        writeText(response, out, block56, block56Bytes);
        writeText(response, out, block57, block57Bytes);
		        // The look's stylesheet output follows the fixed menu scripts and skins, so its
		        // rules come later in the head than theirs.
		        out.print(String.valueOf( austinContext.getGUIContext().getLook().getStyleSheet() ));
        writeText(response, out, block58, block58Bytes);
            out.print(String.valueOf( UtilBean.getAppFont(austinContext) ));
        writeText(response, out, block59, block59Bytes);

    // Session length in seconds, read from max_inactive_interval, with 1800 as the default passed
    // to checkInt.
    int max_inactive = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);

    // One sixth of the session length. With 1800 seconds, wait is 300, each delay printed below is
    // 1000 * (1800 - 300) = 1500000 ms, and the message receives wait/60 = "5". Integer division
    // drops remainders: 1000 seconds gives wait 166 and "2".
    int wait = max_inactive / 6;  // warn this long before the session expires

        writeText(response, out, block60, block60Bytes);
            // The same delay goes into every timer slot, so the IE4 iframe variant and the popup
            // variant warn at the same point.
            out.print(String.valueOf( 1000 * (max_inactive - wait)));
        writeText(response, out, block61, block61Bytes);
            // Localized timeout message with the remaining minutes as its only argument; it is
            // printed again inside the popup variant.
            out.print(String.valueOf( austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[]{wait/60+""}) ));
        writeText(response, out, block62, block62Bytes);
            out.print(String.valueOf( 1000 * (max_inactive - wait)));
        writeText(response, out, block63, block63Bytes);
            out.print(String.valueOf( 1000 * (max_inactive - wait)));
        writeText(response, out, block64, block64Bytes);
            out.print(String.valueOf( 1000 * (max_inactive - wait)));
        writeText(response, out, block65, block65Bytes);
            out.print(String.valueOf( austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,new Object[]{wait/60+""}) ));
        writeText(response, out, block66, block66Bytes);
            out.print(String.valueOf( 1000 * (max_inactive - wait)));
        writeText(response, out, block67, block67Bytes);
            out.print(String.valueOf( 1000 * (max_inactive - wait)));
        writeText(response, out, block68, block68Bytes);
            out.print(String.valueOf( 1000 * (max_inactive - wait)));
        writeText(response, out, block69, block69Bytes);
            out.print(String.valueOf( 1000 * (max_inactive - wait)));
        writeText(response, out, block70, block70Bytes);
        // Toolbar position value, printed between the coolbuttons script and the dockbar script.
        out.print(String.valueOf( UtilBean.getToolbarPos(austinContext) ));
        writeText(response, out, block71, block71Bytes);

	// The breadcrumb is built from the current menu upward. sbNavItem starts as the current page's
	// unlinked bold cell, and each pass of the loop prepends the parent's linked cell and a
	// separator cell to it. For a chain root, parent, current, the result is root link, separator,
	// parent link, separator, current name.
	StringBuffer sbNav = new StringBuffer();

	StringBuffer sbNavItem = new StringBuffer();

	TopMenu2 perfectMenu = austinContext.getMenu(subMenu);

	// Colour scheme of the current page's menu. Its separator image is used for every level, even
	// though perfectMenu moves up the chain.
	IColorScheme cs = austinContext.getGUIContext().getColorScheme(perfectMenu.getColorSchemeName());

	sbNav.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	sbNavItem.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

	sbNavItem.append("<b><font color='#111111'>");
	sbNavItem.append(perfectMenu.getMainPageName(austinContext));
	sbNavItem.append("</font></b></td>");
	// prepend one linked cell per parent menu
	while(perfectMenu.getParentMenu() != null) {
		perfectMenu = perfectMenu.getParentMenu();
		String strPerfectName = null;

		// The topmost menu shows its own name; every intermediate menu shows the name of its main
		// page.
		if(null == perfectMenu.getParentMenu())
			strPerfectName = perfectMenu.getName();
		else
			strPerfectName = perfectMenu.getMainPageName(austinContext);

		// Holds the cells built so far so they can be appended after the new parent cell, which
		// places ancestors to the left.
		StringBuffer sbNavItem2 = sbNavItem;

		sbNavItem = new StringBuffer();
		sbNavItem.append("<td valign='middle' nowrap style='font-size:7pt'>");
		sbNavItem.append("<a target=rightframe href='");
		// Each ancestor link targets rightframe and points at the URL of that menu's main page.
		sbNavItem.append(austinContext.getPageURL(perfectMenu.getMainPageId()));
		sbNavItem.append("'>");
		sbNavItem.append("<b><font color='#111111'>");
		sbNavItem.append(strPerfectName);
		sbNavItem.append("</font></b></a></td>");
		sbNavItem.append("<td valign='middle'>" + cs.getSeparatorImgTag(austinContext) +"</td>");
		sbNavItem.append(sbNavItem2);
	}

	sbNav.append(sbNavItem);

	sbNav.append("</tr></table>");

        writeText(response, out, block72, block72Bytes);

    // Only pages with the add flag register a link with the left frame.
    if(austinContext.getPageAddFlag(subMenu)) {
        String link = "<a class=popupMenu target=rightframe href=\"" + austinContext.getPageURL(subMenu) + "\">" +
                  "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + austinContext.getPageTitle(subMenu) + "</td></a>";

        writeText(response, out, block73, block73Bytes);
       out.print(String.valueOf( austinContext.getPageId(subMenu) ));
        writeText(response, out, block74, block74Bytes);
          out.print(String.valueOf( subMenu));
        writeText(response, out, block75, block75Bytes);
        // Escaped for JavaScript because link lands inside a single-quoted string argument of
        // addLink.
        out.print(String.valueOf( StringUtils.escapeForJS(link) ));
        writeText(response, out, block76, block76Bytes);
    }

        writeText(response, out, block77, block77Bytes);
        // Printed unescaped into a double-quoted JavaScript string, which is why the fixed markup
        // in sbNav uses single quotes only.
        out.print(String.valueOf( sbNav.toString() ));
        writeText(response, out, block78, block78Bytes);

	// Page number and page id go out as hidden inputs right after the header script.
	out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
	out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");
  austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
  austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu));
	// An invalid context at this point means a user who is logged in without privilege, as set by
	// the checks above. The flag is reset to true after the warning, so the context kept in the
	// session does not carry the refusal into the next page.
	if(!austinContext.isValid()) { // logged in - no privilege
		out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu,austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1)); 
        out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(austinContext.getGUIContext().getLook().endParagraph());
		austinContext.setValid(true);
	}
	else {
        writeText(response, out, block79, block79Bytes);
       // Both messages are escaped for JavaScript because they land inside double-quoted string
       // literals.
       out.print(String.valueOf( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
        writeText(response, out, block80, block80Bytes);
       out.print(String.valueOf( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
        writeText(response, out, block81, block81Bytes);
        writeText(response, out, block82, block82Bytes);
        writeText(response, out, block83, block83Bytes);

  // alternate the default widget name between two sequence numbers
  String tag = "item_data_entry_top_widget_seq";
  // The sequence is kept per session under tag, with 0 as the default, and alternates between 0
  // and 1. A missing or "0" value gives the name "ITEM0" and saves "1"; the next request gives
  // "ITEM1" and saves "0". Consecutive loads in one session therefore get different default widget
  // names.
  int sequenceOfWidgetName = StringUtils.checkInt((String) austinContext.getSessionContext().getFromSession(tag),0);
  austinContext.getSessionContext().saveIntoSession(tag, "" + (sequenceOfWidgetName + 1) % 2); 
  final String default_widget_name = "ITEM" + sequenceOfWidgetName;

	String widgetPath = "content/ItemDataEntryScreen";
	
	// A name request parameter replaces the default, and concatPath joins the chosen name under
	// "/".
	String widgetName = StringUtils.concatPath("/", 
		StringUtils.checkString(fuzaoRequest.getParameter("name"), 
		default_widget_name));

  // Builds the widget for the ItemDataEntryScreen path from the request, under this name and page;
  // plug then renders it straight into out, inside the page body.
  IStandAloneWidget standAloneWidget = austinContext.getRenderingMgr().getNewStandAloneWidget(fuzaoRequest, widgetPath, widgetName, subMenu);
	standAloneWidget.getRenderer().setDebug(false);

	standAloneWidget.plug(fuzaoRequest, out);

        writeText(response, out, block84, block84Bytes);
        writeText(response, out, block85, block85Bytes);
        writeText(response, out, block86, block86Bytes);
        writeText(response, out, block87, block87Bytes);
        writeText(response, out, block88, block88Bytes);
    }

    // The body timing is closed on both the valid path and the no-privilege path.
    austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu));

        writeText(response, out, block89, block89Bytes);

    // Timing failures are only printed, so they cannot turn a finished page into the error script
    // below.
    try
    {
      timer.stop();
      // Appended to sPerformance, which block89 started; block90 leaves its alert commented out.
      out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
      // The server time is also recorded per page in AustinPerformance.
      AustinPerformance.update(subMenu, timer.getDiff());
    }
    catch(Throwable t)
    {
      t.printStackTrace();
    }

        writeText(response, out, block90, block90Bytes);

    // The look's bottom row closes the visible page before the closing body and html tags in
    // block91.
    out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));

        writeText(response, out, block91, block91Bytes);
        writeText(response, out, block92, block92Bytes);
        writeText(response, out, block93, block93Bytes);
        writeText(response, out, block94, block94Bytes);
        writeText(response, out, block95, block95Bytes);
        writeText(response, out, block96, block96Bytes);
        writeText(response, out, block97, block97Bytes);
        writeText(response, out, block98, block98Bytes);
        writeText(response, out, block99, block99Bytes);
        writeText(response, out, block100, block100Bytes);
        writeText(response, out, block101, block101Bytes);
        writeText(response, out, block102, block102Bytes);
  }
  catch(Throwable e)
  {
    // by default send the browser to the static error page
    String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \"" +
                         Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                         "</script>\n";
    // Any rendering failure ends in a script that sends the top window to the static error page.
    // Throwables that are not AustinException are logged as such. When exception_visible is "true"
    // and isAustin holds, the script is replaced by UtilBean's display of the stack trace.
    // Failures while building that display are swallowed, and the finally block prints whichever
    // script is set.
    try
    {
      if (!(e instanceof AustinException))
      {
        Logger.getLogger("jsp.footer").error("Not an AustinException", e);
      }
      // exception_visible defaults to "", so the stack trace is shown only when the setting is
      // exactly "true".
      if ("true".equals(Configuration.getValue("exception_visible", "")) && austinContext.isAustin())
      {
        // The buffer starts at 1000 characters and grows to fit the trace.
        CharArrayWriter stackTraceBuffer = new CharArrayWriter(1000);
        PrintWriter stackTraceWriter = new PrintWriter(stackTraceBuffer);
        e.printStackTrace(stackTraceWriter);
        errorScript = UtilBean.showError(austinContext, stackTraceBuffer.toString());
        stackTraceWriter.close();
      }
    }
    catch(Throwable t)
    {
      // the error script is written regardless
    }
    finally
    {
      // The page output written before the failure is not cleared, so the script is added after
      // it.
      out.println(errorScript);
    }
  }
  finally
  {
    try
    {
      // The DB context is cleaned first, then the page timing is closed. dump runs after
      // useTransaction and before commit, so anything it writes through this DB context belongs to
      // that transaction.
      austinContext.getDBContext().cleanUp();
      austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu));
	  austinContext.getDBContext().useTransaction();
      austinContext.getPerfLog().dump();
      austinContext.getDBContext().commit();
    }
    catch(Throwable t)
    {
      // The rollback covers failures in cleanUp, the perf log calls and commit alike.
      austinContext.getDBContext().rollback();
      t.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback",t);
    }
    finally
    {
      // Runs whether commit succeeded or not, so the DB context is also cleaned after a rollback.
      austinContext.getDBContext().cleanUp();
    }

      // Pairs with registerJSP at the start of the try, so the thread is released after every
      // rendered page, with or without an error.
      FuzaoThread.unregisterThread();
  }

// A forward URL set on the GUI context during rendering replaces the page output.
if (null != austinContext && null != austinContext.getGUIContext() && austinContext.getGUIContext().isJSPForwardSet()) {

    StringBuffer jspForwardQueryString = new StringBuffer("");
    HashMap forwardParams = austinContext.getGUIContext().getJSPForwardParams();
    // Builds "?name=value" for the first entry and "&name=value" for each later one, without
    // URL-encoding. The order follows the HashMap's iteration, which is not defined: {a=1, b=2}
    // may give "?a=1&b=2" or "?b=2&a=1". A null or empty map leaves the query empty.
    if(null != forwardParams && 0 < forwardParams.size())
    {
      Set set = forwardParams.entrySet();
      Iterator i = set.iterator();
      String forwardParamName, forwardParamValue;
      int counter = 0;
      while(i.hasNext())
      {
        Map.Entry entry = (Map.Entry)i.next();
        forwardParamName = (String)entry.getKey();
        forwardParamValue = (String)entry.getValue();
        if (counter == 0)
        {
          jspForwardQueryString.append("?" + forwardParamName + "=" + forwardParamValue + "");
        }
        else
        {
          jspForwardQueryString.append("&" + forwardParamName + "=" + forwardParamValue + "");
        }
        counter++;
      }
    }

    // The query is encoded as UTF-8 and its bytes are read back as ISO8859-1, so each non-ASCII
    // character becomes one char per UTF-8 byte; "é", for example, becomes two chars. ASCII text
    // passes through unchanged.
    String jspForwardURL = austinContext.getGUIContext().getJSPForwardURL() + 
                           (new String(jspForwardQueryString.toString().getBytes("UTF-8"), "ISO8859-1"));

  // null it out
  austinContext.getGUIContext().setJSPForwardURL(null);

// The stored URL has already been cleared, so a later request does not forward again; clear drops
// the buffered page output before the forward target writes the response.
out.clear();
pageContext.forward(jspForwardURL);

	// The return skips the three closing blocks, which belong to the rendered page.
	return;
}   

        // Reached only when no forward was requested.
        writeText(response, out, block103, block103Bytes);
        writeText(response, out, block104, block104Bytes);
        writeText(response, out, block105, block105Bytes);

    }
    catch(Throwable t)
    {
      // Pops nested body writers until out is again the writer from the page context, then hands
      // the throwable to the page context's exception handling. This also catches failures from
      // both forwards.
      while (out != null && out != writer)
        out = pageContext.popBody();
      ((PageContextImpl) pageContext).handlePageException(t);
    }
}
}
