/*
 * Serves the page where a signed-in user chooses which module instances appear on one of their
 * pages, writing HTML and JavaScript around a form that posts the changes to a save page.
 * _jspService writes fixed text blocks through _writeText, which sends bytes encoded once at class
 * load when the response charset is a single-byte Latin one, and printed text otherwise. Each
 * request gets or creates an AustinContext kept in the session under "ctx"; a request with no
 * valid security context is forwarded to the login page, and any other request is access-checked
 * and rendered as header, body and footer. The body's scripts record the lists the form shows on
 * load and, on submit, turn the user's edits into remove, move and add lists, with a limit of five
 * module instances. A finally block closes the performance log and commits or rolls back its
 * database work before any pending forward is followed.
 */
package jsp_servlet._ccd_customization;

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
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.customization.common.CustomizePage;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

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
 * Page servlet; implementing StaleIndicator lets the container ask through _isStale whether this
 * page or its includes must be reloaded.
 */
public   final    class  __customize extends  JspBase
implements StaleIndicator{

  // static members
  static int               subMenu = ResourceList.PAGE_OBJ_CUSTOMIZE;
  final static   String    cvsHeader  = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/customization/jsp/customize.jsp#1 $";
  final static   String    cvsTagName = "$Name:  $";
    
   /**
    * Must stay declared before the first _getBytes call: static initializers run in text order, so
    * setting it to true after those calls would undo a false set by a failed encoding.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset in which every block's bytes are encoded at class load; _hasEncodingChanged also
     * treats a response in this charset as unchanged.
     */
    private static final String _WL_ORIGINAL_ENCODING="ISO8859_1";
    /**
     * Each text block is a String paired with a byte[] of the same text, so _writeText can pick
     * either form per request. This one is the HTML comment header written first.
     */
    private static final java.lang.String _wl_block0      ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
    /**
     * Encoded once when the class loads; null if the charset is unsupported, in which case
     * _WL_ENCODED_BYTES_OK is false and the bytes are never used.
     */
    private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

    /**
     * Most blocks up to 45 hold only line breaks and are written in order between the page's
     * steps.
     */
    private static final java.lang.String _wl_block1      ="\n";
    private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final java.lang.String _wl_block2      ="\n";
    private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final java.lang.String _wl_block3      ="\n";
    private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final java.lang.String _wl_block4      ="\n";
    private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final java.lang.String _wl_block5      ="\n";
    private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final java.lang.String _wl_block6      ="\n";
    private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

    private static final java.lang.String _wl_block7      ="\n\n";
    private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final java.lang.String _wl_block8      ="\n";
    private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final java.lang.String _wl_block9      ="\n\n\n";
    private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final java.lang.String _wl_block10      ="\n";
    private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final java.lang.String _wl_block11      ="\n";
    private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final java.lang.String _wl_block12      ="\n";
    private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final java.lang.String _wl_block13      ="\n";
    private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final java.lang.String _wl_block14      ="\n";
    private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

    private static final java.lang.String _wl_block15      ="\n";
    private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final java.lang.String _wl_block16      ="\n";
    private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final java.lang.String _wl_block17      ="\n";
    private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

    private static final java.lang.String _wl_block18      ="\n";
    private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

    private static final java.lang.String _wl_block19      ="\n\n";
    private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

    private static final java.lang.String _wl_block20      ="\n\n";
    private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

    private static final java.lang.String _wl_block21      ="\n";
    private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final java.lang.String _wl_block22      ="\n";
    private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

    private static final java.lang.String _wl_block23      ="\n";
    private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

    private static final java.lang.String _wl_block24      ="\n";
    private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

    private static final java.lang.String _wl_block25      ="\n\n";
    private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

    private static final java.lang.String _wl_block26      ="\n";
    private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

    private static final java.lang.String _wl_block27      ="\n";
    private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

    /**
     * Same HTML comment header as block 0, minus the final blank line; written again at the start
     * of the rendered page.
     */
    private static final java.lang.String _wl_block28      ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
    private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

    private static final java.lang.String _wl_block29      ="\n";
    private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

    private static final java.lang.String _wl_block30      ="\n";
    private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

    private static final java.lang.String _wl_block31      ="\n";
    private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

    private static final java.lang.String _wl_block32      ="\n";
    private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

    private static final java.lang.String _wl_block33      ="\n";
    private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

    private static final java.lang.String _wl_block34      ="\n";
    private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

    private static final java.lang.String _wl_block35      ="\n";
    private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

    private static final java.lang.String _wl_block36      ="\n";
    private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

    private static final java.lang.String _wl_block37      ="\n";
    private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

    private static final java.lang.String _wl_block38      ="\n";
    private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

    private static final java.lang.String _wl_block39      ="\n";
    private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

    private static final java.lang.String _wl_block40      ="\n";
    private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

    private static final java.lang.String _wl_block41      ="\n";
    private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

    private static final java.lang.String _wl_block42      ="\n";
    private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

    /**
     * Pulls in the shared tools script include, written just before the popup script.
     */
    private static final java.lang.String _wl_block43      ="\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

    private static final java.lang.String _wl_block44      ="\n";
    private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

    private static final java.lang.String _wl_block45      ="\n";
    private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

    /**
     * Starts the page script with the select-list popup function. The string stops inside a td
     * tag, so the fontStyle attribute printed next becomes part of that tag before block 47 adds
     * its style.
     */
    private static final java.lang.String _wl_block46      ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

    /**
     * Finishes the popup function: it shows the popup once at zero size to measure its
     * scrollWidth, hides it, then shows it at the event offset with the measured width.
     */
    private static final java.lang.String _wl_block47      =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

    /**
     * Opens the html tag without closing it, so the optional RTL attribute in block 49 can be
     * written into it.
     */
    private static final java.lang.String _wl_block48      ="\n\n<html ";
    private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

    /**
     * Written only when the locale is a bidirectional region.
     */
    private static final java.lang.String _wl_block49      =" dir=\"RTL\" ";
    private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

    private static final java.lang.String _wl_block50      =">\n<head>\n<title>";
    private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

    /**
     * Ends the title and opens the Content-Type meta tag; Const.CHARSET_VALUE is printed into its
     * charset value.
     */
    private static final java.lang.String _wl_block51      ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

    private static final java.lang.String _wl_block52      ="\">\n\n";
    private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

    private static final java.lang.String _wl_block53      ="\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

    /**
     * Loads the menu scripts and skins and sets the menu show and close delays to 250 ms.
     */
    private static final java.lang.String _wl_block54      ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

    private static final java.lang.String _wl_block55      ="\n\n";
    private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

    private static final java.lang.String _wl_block56      ="\n\n";
    private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

    private static final java.lang.String _wl_block57      ="\n\n";
    private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

    /**
     * Session keep-alive script. Each numeric gap in blocks 58 to 67 is filled with the same
     * warning delay in milliseconds, and the confirm texts with the localized timeout message.
     */
    private static final java.lang.String _wl_block58      ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

    private static final java.lang.String _wl_block59      =")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

    private static final java.lang.String _wl_block60      ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

    private static final java.lang.String _wl_block61      =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

    /**
     * The text after the gap makes the rescheduled check wait only the time left, the delay minus
     * the time already passed since the last post.
     */
    private static final java.lang.String _wl_block62      ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );

    /**
     * For browsers other than IE4, the confirm runs in a small popup window that submits a reset
     * form and asks its opener to reschedule the check.
     */
    private static final java.lang.String _wl_block63      =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );

    private static final java.lang.String _wl_block64      ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );

    private static final java.lang.String _wl_block65      =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );

    /**
     * IE4 uses a hidden iframe as the target of the reset form instead of a popup.
     */
    private static final java.lang.String _wl_block66      ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );

    private static final java.lang.String _wl_block67      =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );

    private static final java.lang.String _wl_block68      =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );

    /**
     * Closes the head and opens the body, whose onload calls doInitialStuff.
     */
    private static final java.lang.String _wl_block69      ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block69Bytes = _getBytes( _wl_block69 );

    /**
     * Opens the content div and declares the bookmark variables that block 71 fills only when the
     * page can be added as a link.
     */
    private static final java.lang.String _wl_block70      ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );

    private static final java.lang.String _wl_block71      ="\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );

    /**
     * Adds a link for this page to the last visited module of the left frame, if that frame chain
     * exists; the gaps take the numeric page id and the JS-escaped popup HTML.
     */
    private static final java.lang.String _wl_block72      ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );

    private static final java.lang.String _wl_block73      ="', '";
    private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );

    private static final java.lang.String _wl_block74      ="');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );

    /**
     * Puts the breadcrumb HTML into the parent document's path_of_active_page element; the
     * breadcrumb is inserted inside a double-quoted JavaScript string.
     */
    private static final java.lang.String _wl_block75      ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );

    private static final java.lang.String _wl_block76      ="\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block76Bytes = _getBytes( _wl_block76 );

    /**
     * Defines SMARTRENDERER holding two localized messages escaped for JavaScript.
     */
    private static final java.lang.String _wl_block77      ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block77Bytes = _getBytes( _wl_block77 );

    private static final java.lang.String _wl_block78      ="\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block78Bytes = _getBytes( _wl_block78 );

    private static final java.lang.String _wl_block79      ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block79Bytes = _getBytes( _wl_block79 );

    private static final java.lang.String _wl_block80      ="\n\n";
    private static final byte[] _wl_block80Bytes = _getBytes( _wl_block80 );

    /**
     * Loads the customization script include and the select-list script include used by the form's
     * lists.
     */
    private static final java.lang.String _wl_block81      ="\n\n\n<script src=\"/js/includefiles/ccd_customization/customize_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\" ></script>\n";
    private static final byte[] _wl_block81Bytes = _getBytes( _wl_block81 );

    private static final java.lang.String _wl_block82      ="\n\n<script language='JavaScript' src=\"/js/perSelectListPlay.js\"></script>\n\n";
    private static final byte[] _wl_block82Bytes = _getBytes( _wl_block82 );

    /**
     * deletePage empties userList and submits only if onsubmit returns true. validateForm compares
     * the userList length with the limit printed into the gap.
     */
    private static final java.lang.String _wl_block83      ="\n\n<script language='JavaScript'>\n    // confirm that the user really wants to delete the page; if so, delete all module instances from user list and submit the form\n    function deletePage() {\n        var formObj = document.per_form;\n        \n        //i18n_begin\n        //if (confirm(\"\\n\"+CUSTOMIZATION_INFO_CONFIRM_DELETE_PAGE_JS+\"\\n\")) {\n\t\tif (confirm(\"\\n\"+CUSTOMIZE.CONFIRM_DELETE_PAGE_JS+\"\\n\")) {\n        //i18n_end\n            removeAll(formObj.userList);\n            if (formObj.onsubmit() == true) {\n                formObj.submit();\n            }\n        }\n    }\n\n    // validate that the user is not attempting to insert more than the max number of allowed module instances per page\n    function validateForm() {\n        var formObj = document.per_form;\n        var numOfModules = formObj.userList.length;\n\n        if ( numOfModules > ";
    private static final byte[] _wl_block83Bytes = _getBytes( _wl_block83 );

    private static final java.lang.String _wl_block84      =" ) {\n\t\t\t\t\t\tshowFormError(\"\"\n\t\t\t\t\t\t\t\t\t\t\t\t+ \"";
    private static final byte[] _wl_block84Bytes = _getBytes( _wl_block84 );

    private static final java.lang.String _wl_block85      ="\" + numOfModules \n\t\t\t\t\t\t\t\t\t\t\t\t+ \"";
    private static final byte[] _wl_block85Bytes = _getBytes( _wl_block85 );

    private static final java.lang.String _wl_block86      ="\" \n\t\t\t\t\t\t\t\t\t\t\t\t+ ";
    private static final byte[] _wl_block86Bytes = _getBytes( _wl_block86 );

    /**
     * With a limit of 5 and 7 entries in userList, the message shows 7 against 5 and asks to
     * remove 7 - 5 = 2.
     */
    private static final java.lang.String _wl_block87      =" + \"\\n\"\n\t\t\t\t\t\t\t\t\t\t\t\t+ \"";
    private static final byte[] _wl_block87Bytes = _getBytes( _wl_block87 );

    private static final java.lang.String _wl_block88      ="\" \n\t\t\t\t\t\t\t\t\t\t\t\t+ (numOfModules - ";
    private static final byte[] _wl_block88Bytes = _getBytes( _wl_block88 );

    private static final java.lang.String _wl_block89      =") \n\t\t\t\t\t\t\t\t\t\t\t\t+ \"";
    private static final byte[] _wl_block89Bytes = _getBytes( _wl_block89 );

    /**
     * setupForSubmit compares userList with ulorig. With ulorig [a,b,c] and userList [b,d]: remove
     * becomes "a,c", move "0,b" since b moved from index 1 to 0, add "d,1". An empty userList also
     * sets delete_page to 1. The gap takes the save URL.
     */
    private static final java.lang.String _wl_block90      ="\"\n\t\t\t\t\t\t);\n\n\t\n            return false;\n        }\n        return true;\n    }\n\n    // This will setup strings to send back to the server, to tell it which modules have been added and removed by the user\n    function setupForSubmit() {\n        var formObj = document.per_form;\n\n        var al = new Array(formObj.availableList.length);\n        var ul = new Array(formObj.userList.length);\n        var remove = new Array();\n        var move = new Array();\n        var add = new Array();\n        var found = new Boolean();\n\n        for (i=0; i < formObj.availableList.length; i++) {\n            al[i] = formObj.availableList.options[i].value;\n        }\n        for (i=0; i < formObj.userList.length; i++) {\n            ul[i] = formObj.userList.options[i].value;\n        }\n\n        // create array of prf_instance_id rows to remove from the database for the user + page\n        for (i=0; i < ulorig.length; i++) {\n            found = false;\n            for (j=0; j < ul.length; j++) {\n                if (ulorig[i] == ul[j]) {\n                    found = true;\n                }\n            }\n            if (found == false) {\n                remove[remove.length] = ulorig[i];\n            }\n        }\n\n        // create array of (prf_module_id + prf_order) pairs to add to the database for the user + page\n        for (j=0; j < ul.length; j++) {\n            found = false;\n            for (i=0; i < ulorig.length; i++) {\n                if (ul[j] == ulorig[i]) {\n                    found = true;\n                    // hey now ! the user kept this module's instance ... however did the order on the page change ? (prf_order + prf_instance_id) pairs\n                    if (j != i) {\n                        move[move.length] = j;\n                        move[move.length] = ul[j];\n                    }\n                }\n            }\n            if (found == false) {\n                // (prf_module_id + prf_order) pairs\n                add[add.length] = ul[j];\n                add[add.length] = j;\n            }\n        }\n\n        // delete the whole page if the userList is empty !\n        if (formObj.userList.length == 0) {\n            formObj.delete_page.value = \"1\";\n        }\n\n        formObj.remove.value = remove.toString();\n        formObj.move.value = move.toString();\n        formObj.add.value = add.toString();\n\n        return true;\n    }\n</script>\n\n<form method=\"post\" name=\"per_form\" action=\"";
    private static final byte[] _wl_block90Bytes = _getBytes( _wl_block90 );

    /**
     * onSubmit runs validateForm first, so setupForSubmit fills the hidden fields only for an
     * accepted list.
     */
    private static final java.lang.String _wl_block91      ="\" onSubmit='return (validateForm() && setupForSubmit())'>\n    <input type=\"hidden\" name=\"page_id\" value=\"";
    private static final byte[] _wl_block91Bytes = _getBytes( _wl_block91 );

    /**
     * Hidden fields that setupForSubmit fills with comma-joined lists; delete_page starts at 0.
     */
    private static final java.lang.String _wl_block92      ="\">\n    <input type=\"hidden\" name=\"remove\" value=\"\">\n    <input type=\"hidden\" name=\"move\" value=\"\">\n    <input type=\"hidden\" name=\"add\" value=\"\">\n    <input type=\"hidden\" name=\"delete_page\" value=\"0\">\n    <p>\n        ";
    private static final byte[] _wl_block92Bytes = _getBytes( _wl_block92 );

    /**
     * This script has to follow the form: it reads availableList and userList right away to record
     * alorig and ulorig, which setupForSubmit compares against.
     */
    private static final java.lang.String _wl_block93      ="\n    </p>\n</form>\n<br>\n\n<script language='JavaScript'>\n    // setup variables upon load, that will be used for calculations upon the form's submission\n    var formObj = document.per_form;\n    var alorig = new Array(formObj.availableList.length);\n    var ulorig = new Array(formObj.userList.length);\n\n    for (i=0; i < formObj.availableList.length; i++) {\n        alorig[i] = formObj.availableList.options[i].value;\n    }\n    for (i=0; i < formObj.userList.length; i++) {\n        ulorig[i] = formObj.userList.options[i].value;\n    }\n</script>\n\n";
    private static final byte[] _wl_block93Bytes = _getBytes( _wl_block93 );

    private static final java.lang.String _wl_block94      ="\n";
    private static final byte[] _wl_block94Bytes = _getBytes( _wl_block94 );

    private static final java.lang.String _wl_block95      ="\n";
    private static final byte[] _wl_block95Bytes = _getBytes( _wl_block95 );

    private static final java.lang.String _wl_block96      ="\n";
    private static final byte[] _wl_block96Bytes = _getBytes( _wl_block96 );

    private static final java.lang.String _wl_block97      ="\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block97Bytes = _getBytes( _wl_block97 );

    /**
     * Client time since initialTime, which the head script set; the server time is added to
     * sPerformance after this block.
     */
    private static final java.lang.String _wl_block98      ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block98Bytes = _getBytes( _wl_block98 );

    private static final java.lang.String _wl_block99      ="\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block99Bytes = _getBytes( _wl_block99 );

    /**
     * Closes body and html; the blocks written after it hold only line breaks.
     */
    private static final java.lang.String _wl_block100      ="       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block100Bytes = _getBytes( _wl_block100 );

    private static final java.lang.String _wl_block101      ="\n";
    private static final byte[] _wl_block101Bytes = _getBytes( _wl_block101 );

    private static final java.lang.String _wl_block102      ="\n";
    private static final byte[] _wl_block102Bytes = _getBytes( _wl_block102 );

    private static final java.lang.String _wl_block103      ="\n";
    private static final byte[] _wl_block103Bytes = _getBytes( _wl_block103 );

    private static final java.lang.String _wl_block104      ="\n";
    private static final byte[] _wl_block104Bytes = _getBytes( _wl_block104 );

    private static final java.lang.String _wl_block105      ="\n";
    private static final byte[] _wl_block105Bytes = _getBytes( _wl_block105 );

    private static final java.lang.String _wl_block106      ="\n";
    private static final byte[] _wl_block106Bytes = _getBytes( _wl_block106 );

    private static final java.lang.String _wl_block107      ="\n";
    private static final byte[] _wl_block107Bytes = _getBytes( _wl_block107 );

    private static final java.lang.String _wl_block108      ="\n";
    private static final byte[] _wl_block108Bytes = _getBytes( _wl_block108 );

    private static final java.lang.String _wl_block109      ="\n";
    private static final byte[] _wl_block109Bytes = _getBytes( _wl_block109 );

    private static final java.lang.String _wl_block110      ="\n\n";
    private static final byte[] _wl_block110Bytes = _getBytes( _wl_block110 );

    private static final java.lang.String _wl_block111      ="\n";
    private static final byte[] _wl_block111Bytes = _getBytes( _wl_block111 );

    private static final java.lang.String _wl_block112      ="\n";
    private static final byte[] _wl_block112Bytes = _getBytes( _wl_block112 );

    private static final java.lang.String _wl_block113      ="\n";
    private static final byte[] _wl_block113Bytes = _getBytes( _wl_block113 );

    private static final java.lang.String _wl_block114      ="\n";
    private static final byte[] _wl_block114Bytes = _getBytes( _wl_block114 );

  /**
   * Returns true at the first of six resources (this page and five includes) that isStale reports
   * changed against its recorded timestamp. The servlet context is cast to StaleChecker, so a
   * context of another type throws ClassCastException.
   */
  public boolean _isStale() {
	  StaleChecker _timeChecker=(StaleChecker) getServletConfig().getServletContext();
	  StaleIndicator _stale=null;
	  long _lastModified=0l;
	  if(_timeChecker.isResourceStale("/ccd_customization/customize.jsp",1182479473000l,"8.1.2.0","America/Los_Angeles")) return true;
	  if(_timeChecker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
	  if(_timeChecker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
	  if(_timeChecker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
	  if(_timeChecker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
	  if(_timeChecker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
	  return false;
  }

  /**
   * Same six checks as _isStale, using a checker passed in, so it needs no instance.
   */
  public static boolean _staticIsStale(StaleChecker _timeChecker) {
	  StaleIndicator _stale=null;
	  long _lastModified=0l;
	  if(_timeChecker.isResourceStale("/ccd_customization/customize.jsp",1182479473000l,"8.1.2.0","America/Los_Angeles")) return true;
	  if(_timeChecker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
	  if(_timeChecker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
	  if(_timeChecker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
	  if(_timeChecker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
	  if(_timeChecker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;
	  return false;
  }

 /**
  * Fast path writes the bytes encoded at class load; it requires that the writer is a ByteWriter
  * and that the response charset encodes these blocks the same way. Otherwise the String is
  * printed and the writer encodes it in the response charset.
  */
 private static void _writeText(ServletResponse _resp, JspWriter _writer,String _text,byte []_bytes ) throws IOException{
    // After the content type is set with Const.CHARSET_VALUE, this test decides for each later
    // block whether the cached bytes can be used.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_resp)) {
        ((ByteWriter) _writer).write(_bytes, _text);
    } else {
        _writer.print(_text);
    }
 }

 /**
  * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII. Any other value, for example
  * "UTF-8", and a null encoding both return true.
  */
 private static final boolean _hasEncodingChanged(ServletResponse _resp) {
    String val = _resp.getCharacterEncoding();

    if ("ISO-8859-1".equals(val) || "Cp1252".equals(val) || _WL_ORIGINAL_ENCODING.equals(val) || "ASCII".equals(val)) {
        return false;
    }else if(_WL_ORIGINAL_ENCODING.equals(val)){
        return false;
    } else{
        return true;
    }
}

/**
 * convert a string to byte[] using ISO8859_1 encoding.
 * If the encoding is not supported, writing pre-encoded bytes is
 * disabled and null is returned.
 */
private static final byte[] _getBytes(String s ){
    // Stays null when the charset is unsupported; the flag set in the catch makes _writeText print
    // instead, so null is never written.
    byte[] bytes = null;

    try{
        bytes = s.getBytes(_WL_ORIGINAL_ENCODING);
    }catch(java.io.UnsupportedEncodingException ue){
        _WL_ENCODED_BYTES_OK = false;
    }
    return bytes;
}

/**
 * s must not be null. Replaces the five HTML-significant characters, for example "a<b" becomes
 * "a&lt;b"; all other characters pass through unchanged.
 */
private static String _escapeHtml(String s) {
    // Buffer starts at the input length and grows as entities expand; "a&b" gives "a&amp;b", seven
    // characters.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
        char c = s.charAt(i);
        switch (c) {
            case '&':  sb.append("&amp;");  break;
            case '<':  sb.append("&lt;");   break;
            case '>':  sb.append("&gt;");   break;
            case '"':  sb.append("&quot;"); break;
            case '\'': sb.append("&#39;");  break;
            default:   sb.append(c);
        }
    }
    return sb.toString();
}

  /**
   * Renders the whole page per request. Order: fixed blocks and headers, get or create the
   * context, login check, access check, header, body or warning, footer; then performance and
   * database cleanup, then any pending forward.
   */
  public   void  _jspService(HttpServletRequest  request,   	
								HttpServletResponse  response)
	throws  IOException,   ServletException  {
	javax.servlet.ServletConfig config = getServletConfig();
	javax.servlet.ServletContext application = config.getServletContext();
	Object  page  =   this;
	// Buffered writer of 8192 characters with autoflush; out.clear before a forward works only
	// while nothing has been flushed from that buffer.
	PageContext  pageContext  =   JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
	HttpSession session  =  null;
	JspWriter  out  =  null;
	JspWriter  _originalOut  =  null;
	_originalOut = pageContext.getOut();
	out = _originalOut;
	//  declare and set well known  variables.
	session  =  request.getSession(true);
	try {
		
_writeText(response,out,_wl_block0,_wl_block0Bytes);
_writeText(response,out,_wl_block1,_wl_block1Bytes);
_writeText(response,out,_wl_block2,_wl_block2Bytes);
_writeText(response,out,_wl_block3,_wl_block3Bytes);
_writeText(response,out,_wl_block4,_wl_block4Bytes);
_writeText(response,out,_wl_block5,_wl_block5Bytes);
_writeText(response,out,_wl_block6,_wl_block6Bytes);
_writeText(response,out,_wl_block7,_wl_block7Bytes);
_writeText(response,out,_wl_block8,_wl_block8Bytes);
_writeText(response,out,_wl_block9,_wl_block9Bytes);
_writeText(response,out,_wl_block10,_wl_block10Bytes);
_writeText(response,out,_wl_block11,_wl_block11Bytes);
_writeText(response,out,_wl_block12,_wl_block12Bytes);
_writeText(response,out,_wl_block13,_wl_block13Bytes);
_writeText(response,out,_wl_block14,_wl_block14Bytes);
_writeText(response,out,_wl_block15,_wl_block15Bytes);
_writeText(response,out,_wl_block16,_wl_block16Bytes);
_writeText(response,out,_wl_block17,_wl_block17Bytes);
_writeText(response,out,_wl_block18,_wl_block18Bytes);
// Cache headers must be set before the response is committed; only a few short blocks have been
// buffered at this point.
response.setHeader("Pragma",   "no-cache");
    response.setHeader("Expires",  "-1");
    response.setHeader("Cache-Control",   "no-cache");
_writeText(response,out,_wl_block19,_wl_block19Bytes);
_writeText(response,out,_wl_block20,_wl_block20Bytes);

    // Sets the response charset; from here on _writeText uses the cached bytes only if this
    // charset is one of those _hasEncodingChanged accepts.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
_writeText(response,out,_wl_block21,_wl_block21Bytes);
Object unused = null;

// Double-checked creation: the second read inside the session lock stops two concurrent requests
// of one session from each storing their own context.
AustinContext _aeContext = (AustinContext)session.getAttribute("ctx");
if (_aeContext == null) {
  synchronized (session) {
    _aeContext = (AustinContext)session.getAttribute("ctx");
	if (_aeContext == null) {
	  _aeContext = new AustinContext();
	  session.setAttribute("ctx", _aeContext);
	}
  }
}


_writeText(response,out,_wl_block22,_wl_block22Bytes);

// All parameters below are read through this wrapper rather than the raw request.
HttpServletRequest fuzaoWrapper      =   new  FuzaoRequest(request);
String             trigoLoginParam   =   StringUtils.checkString(fuzaoWrapper.getParameter("trigo_login"), null);
// A login request initializes the context from its parameters before the validity check, so it can
// pass that check on the same request.
if (null != trigoLoginParam) {
  _aeContext.initializeContextFromRequest(fuzaoWrapper);
}
// For the secure-invoker page or a login request, the current URI and query string are kept as the
// URL to forward to after login, for example "/page.jsp?trigo_login=1"; otherwise the stored
// forward URL is set to null.
if (!_aeContext.getSecurityContext().isValid()) {
  String param = null;
  if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
	  ||
	  null != trigoLoginParam) {
    param = new StringBuffer(fuzaoWrapper.getRequestURI()).append("?").append(fuzaoWrapper.getQueryString()).toString();
  }
  _aeContext.getGUIContext().setJSPForwardURL(param);
 // none of any security context store (session, cookie), then go to enter_login page to let user login

_writeText(response,out,_wl_block23,_wl_block23Bytes);


  // Drops the buffered output so the forward starts clean. The return comes before the inner try,
  // so its performance and database finally and the thread unregister do not run on this path.
  out.clear();
  pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(_aeContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
  return;

} else {

  // Here is the place to add some needed routines.
  // please remember these are *AFTER* security context is checked.
try {
// Registered here and unregistered in the inner finally, so each registration is paired with one
// unregister.
FuzaoThread.registerJSP(_aeContext.getPageURL(subMenu));
// Resets the performance log and opens the "Page::" section, which the inner finally ends before
// the log is dumped.
_aeContext.getPerfLog().reset();
_aeContext.getPerfLog().begin("Page::" + _aeContext.getPageURL(subMenu));

		// check whether has privilage to access page
		boolean isNoPrivilege =
					((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
					&& (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
					&& !_aeContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(_aeContext.getPageId(subMenu) + "__view")))
					&&
					(subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
					&&
					(subMenu != ResourceList.PAGE_OBJ_RENDERER)
					&&
					(subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
					&&
					(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
		// True when the page is flagged as restricted to Austin users and the current user is not
		// one.
		boolean isNotAc = _aeContext.getPageAustinOnlyFlag(subMenu) && !_aeContext.isAustin();
		
		// A denied view permission (the page id plus "__view") or a restricted page marks the
		// context invalid, unless the page id starts with "HELP_". The body then shows a warning
		// instead of the form.
		if ((isNoPrivilege || isNotAc ) && _aeContext.getPageId(subMenu).indexOf("HELP_") != 0) {
		  _aeContext.setValid(false);
		}
                
        _aeContext.getGUIContext().setCurrentSubMenu(subMenu);

		// get company id
		int companyId = _aeContext.getCompanyId();



_writeText(response,out,_wl_block25,_wl_block25Bytes);

_writeText(response,out,_wl_block26,_wl_block26Bytes);
_writeText(response,out,_wl_block27,_wl_block27Bytes);
_writeText(response,out,_wl_block28,_wl_block28Bytes);
_writeText(response,out,_wl_block29,_wl_block29Bytes);
_writeText(response,out,_wl_block30,_wl_block30Bytes);
_writeText(response,out,_wl_block31,_wl_block31Bytes);
_writeText(response,out,_wl_block32,_wl_block32Bytes);
_writeText(response,out,_wl_block33,_wl_block33Bytes);
_writeText(response,out,_wl_block34,_wl_block34Bytes);

_writeText(response,out,_wl_block35,_wl_block35Bytes);
_writeText(response,out,_wl_block36,_wl_block36Bytes);
_writeText(response,out,_wl_block37,_wl_block37Bytes);
_writeText(response,out,_wl_block38,_wl_block38Bytes);
_writeText(response,out,_wl_block39,_wl_block39Bytes);
_writeText(response,out,_wl_block40,_wl_block40Bytes);
_writeText(response,out,_wl_block41,_wl_block41Bytes);
_writeText(response,out,_wl_block42,_wl_block42Bytes);
_writeText(response,out,_wl_block43,_wl_block43Bytes);
_writeText(response,out,_wl_block44,_wl_block44Bytes);
_writeText(response,out,_wl_block45,_wl_block45Bytes);
// font style for GB18030
String fontStyle = "";
// Only when the setting is exactly "on" is the GB18030 font style added to the popup's td tag.
if (Configuration.getValue("GB18030_enabled","off").equals("on"))
{
   fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
}

_writeText(response,out,_wl_block46,_wl_block46Bytes);
out.print( String.valueOf( fontStyle ) );
_writeText(response,out,_wl_block47,_wl_block47Bytes);
// Server timing starts here and stops after the body, so it excludes the login and access checks
// above.
AustinTimer timer = new AustinTimer();
// Splits the locale parameter on "_": "fr_CA" gives language fr and country CA, "en" gives
// language only, and tokens after the third are ignored.
if (null != fuzaoWrapper.getParameter("locale"))
{
   String input = fuzaoWrapper.getParameter("locale");
   String language = "";
   String country = "";
   String variant = "";
   java.util.StringTokenizer token = new java.util.StringTokenizer(input, "_");
   if(token.hasMoreTokens())
   {
	  language = token.nextToken();
	  if(token.hasMoreTokens())
	  {
		 country = token.nextToken();
		 if(token.hasMoreTokens())
		 {
			variant = token.nextToken();
		 }
	  }
   }
   _aeContext.getLocaleContext().setLocale(new Locale(language, country, variant));
}

// Bit 0 of the log flag turns activity logging on; a flag of 3 logs, 2 does not.
if ((1 & _aeContext.getSecurityContext().getLogFlag()) == 1)
{
   int requesterUser = _aeContext.getSecurityContext().getUserId();
   int requesterComp = 0;
   // Austin users are logged under the context's company id, other users under their own security
   // company id.
   if (_aeContext.isAustin())
   {
	  requesterComp = companyId;
   }
   else
   {
	  requesterComp = _aeContext.getSecurityContext().getCompanyId();
   }
   GenSecLogUseractivity newGenSecLogUseractivity = new GenSecLogUseractivity(requesterUser, requesterComp, subMenu, new Date());
   // Writes one activity row with user, company, page and current time for this request.
   GenSecLogUseractivityTable.insert(_aeContext, newGenSecLogUseractivity);
 }
_aeContext.getLocalContext().setPage(subMenu);

//  Header
_aeContext.getPerfLog().begin("Page::Header::" + _aeContext.getPageURL(subMenu));
// The look is rebuilt before the header is written so the stylesheet printed below comes from the
// requested look.
if (null != fuzaoWrapper.getParameter("display_look"))
{
  _aeContext.getGUIContext().buildLook(fuzaoWrapper.getParameter("display_look"));
}


_writeText(response,out,_wl_block48,_wl_block48Bytes);
 // Adds dir="RTL" to the html tag for bidirectional locales.
 if (LocaleUtils.isBidiRegion(_aeContext.getLocaleContext().getLocale())) { 
_writeText(response,out,_wl_block49,_wl_block49Bytes);
 } 
_writeText(response,out,_wl_block50,_wl_block50Bytes);
out.print( String.valueOf( Tools.displayTitle(_aeContext, subMenu) ));
_writeText(response,out,_wl_block51,_wl_block51Bytes);
out.print( String.valueOf( Const.CHARSET_VALUE ));
_writeText(response,out,_wl_block52,_wl_block52Bytes);
out.print( String.valueOf( UtilBean.getHeadFont()));
_writeText(response,out,_wl_block53,_wl_block53Bytes);
_writeText(response,out,_wl_block54,_wl_block54Bytes);
 
_writeText(response,out,_wl_block55,_wl_block55Bytes);
// Stylesheet comes from the current look, which display_look may have just changed.
out.print( String.valueOf( _aeContext.getGUIContext().getLook().getStyleSheet()));
_writeText(response,out,_wl_block56,_wl_block56Bytes);
out.print( String.valueOf( UtilBean.getAppFont(_aeContext)));
_writeText(response,out,_wl_block57,_wl_block57Bytes);
// Trigo session timeout window (1/6 of the total timeout is kept as margin)

int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
// A sixth of the timeout is kept as warning margin; with the default 1800 seconds the margin is
// 300, the warning comes after (1800 - 300) * 1000 = 1500000 ms, and the message shows 300 / 60 =
// 5 minutes. Integer division drops remainders, for example 1000 gives a margin of 166 and 2
// minutes.
int margin = max_inactive_interval / 6;


_writeText(response,out,_wl_block58,_wl_block58Bytes);
// Same delay printed into each gap of the keep-alive script, for both the first timer and every
// reschedule.
out.print( String.valueOf( (max_inactive_interval - margin) * 1000 ));
_writeText(response,out,_wl_block59,_wl_block59Bytes);
out.print( String.valueOf( _aeContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(margin/60) + ""}) ));
_writeText(response,out,_wl_block60,_wl_block60Bytes);
out.print( String.valueOf( (max_inactive_interval - margin) * 1000 ));
_writeText(response,out,_wl_block61,_wl_block61Bytes);
out.print( String.valueOf( (max_inactive_interval - margin) * 1000 ));
_writeText(response,out,_wl_block62,_wl_block62Bytes);
out.print( String.valueOf( (max_inactive_interval - margin) * 1000 ));
_writeText(response,out,_wl_block63,_wl_block63Bytes);
out.print( String.valueOf( _aeContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(margin/60) + ""})));
_writeText(response,out,_wl_block64,_wl_block64Bytes);
out.print( String.valueOf( (max_inactive_interval - margin) * 1000 ));
_writeText(response,out,_wl_block65,_wl_block65Bytes);
out.print( String.valueOf( (max_inactive_interval - margin) * 1000 ));
_writeText(response,out,_wl_block66,_wl_block66Bytes);
out.print( String.valueOf( (max_inactive_interval - margin) * 1000 ));
_writeText(response,out,_wl_block67,_wl_block67Bytes);
out.print( String.valueOf( (max_inactive_interval - margin) * 1000 ));
_writeText(response,out,_wl_block68,_wl_block68Bytes);
out.print( String.valueOf( UtilBean.getToolbarPos(_aeContext)));
_writeText(response,out,_wl_block69,_wl_block69Bytes);
StringBuffer pathBuf     = new StringBuffer();
StringBuffer tmpPathBuf  = new StringBuffer();
TopMenu2     tmpMenu     = _aeContext.getMenu(subMenu);
String       tmpLabel    = null;
String       wholeInner  = null;
// Color scheme of the current menu supplies the separator image placed between breadcrumb cells.
IColorScheme theColorScheme = _aeContext.getGUIContext().getColorScheme(tmpMenu.getColorSchemeName());

// Breadcrumb HTML uses single-quoted attributes, so the parts built here do not end the
// double-quoted script string it is later written into.
pathBuf.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
// The current page's cell is unlinked, bold and takes the rest of the row width.
tmpLabel =  tmpMenu.getMainPageName(_aeContext);
tmpPathBuf.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
tmpPathBuf.append("<b><font color='#111111'>");
tmpPathBuf.append(tmpLabel);
tmpPathBuf.append("</font></b></td>");

// build the breadcrumb from the innermost page outwards
while (tmpMenu.getParentMenu() != null)
{
    // Each parent cell is placed before the cells built so far. For menus A > B > C the result is
    // A, separator, B, separator, C; the top menu uses getName and the others their main page
    // name.
    tmpMenu     = tmpMenu.getParentMenu();
    tmpLabel    = (tmpMenu.getParentMenu() == null) ? tmpMenu.getName() : tmpMenu.getMainPageName(_aeContext);

    // Keeps the cells built so far so they can be appended after the new parent cell and
    // separator.
    wholeInner  = tmpPathBuf.toString();
    tmpPathBuf  = new StringBuffer();
tmpPathBuf.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
tmpPathBuf.append(_aeContext.getPageURL(tmpMenu.getMainPageId()));
tmpPathBuf.append("'><b><font color='#111111'>");
tmpPathBuf.append(tmpLabel);
tmpPathBuf.append("</font></b></a></td>");
tmpPathBuf.append("<td valign='middle'>" + theColorScheme.getSeparatorImgTag(_aeContext) + "</td>");
tmpPathBuf.append(wholeInner);                }
pathBuf.append(tmpPathBuf);
pathBuf.append("</tr></table>");
_writeText(response,out,_wl_block70,_wl_block70Bytes);

StringBuffer jsPopup = null;
// Bookmark script and link HTML are written only for pages whose add flag is set; otherwise the
// bookmark variables keep their empty values.
if (_aeContext.getPageAddFlag(subMenu))
{
jsPopup = new StringBuffer();
jsPopup.append("<a class=popupMenu target=rightframe href=\""+_aeContext.getPageURL(subMenu)+"\">");
jsPopup.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
jsPopup.append(_aeContext.getPageTitle(subMenu)+"</td></a>");



_writeText(response,out,_wl_block71,_wl_block71Bytes);
out.print( String.valueOf( _aeContext.getPageId(subMenu) ));
_writeText(response,out,_wl_block72,_wl_block72Bytes);
out.print( String.valueOf( subMenu ));
_writeText(response,out,_wl_block73,_wl_block73Bytes);
// Link HTML is escaped for JavaScript because it sits inside a single-quoted addLink argument.
out.print( String.valueOf( StringUtils.escapeForJS(jsPopup.toString()) ));
_writeText(response,out,_wl_block74,_wl_block74Bytes);
}


_writeText(response,out,_wl_block75,_wl_block75Bytes);
out.print( String.valueOf( pathBuf.toString() ));
_writeText(response,out,_wl_block76,_wl_block76Bytes);

// Other stuff
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
// pageId carries the numeric page object, pageStr its string page id.
out.println("<input type=hidden name=pageStr value='" + _aeContext.getPageId(subMenu) + "'>");

// Begin Body
_aeContext.getPerfLog().end("Page::Header::" + _aeContext.getPageURL(subMenu));
_aeContext.getPerfLog().begin("Page::Body::" + _aeContext.getPageURL(subMenu));
// On a failed access check a warning is shown in place of the form. Valid is set back to true
// because the context lives in the session and would otherwise carry the failure into the next
// request.
if ( !_aeContext.isValid() ) {
  out.println(_aeContext.getGUIContext().getLook().startParagraph(subMenu, _aeContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
  out.println(_aeContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
  out.println(_aeContext.getGUIContext().getLook().endParagraph());
  _aeContext.setValid(true);
} else {


_writeText(response,out,_wl_block77,_wl_block77Bytes);
// Messages are escaped for JavaScript since they go into double-quoted strings in the
// smartrenderer script.
out.print( String.valueOf( StringUtils.escapeForJS(_aeContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
_writeText(response,out,_wl_block78,_wl_block78Bytes);
out.print( String.valueOf( StringUtils.escapeForJS(_aeContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
_writeText(response,out,_wl_block79,_wl_block79Bytes);

/* Page Body */

_writeText(response,out,_wl_block80,_wl_block80Bytes);

_writeText(response,out,_wl_block81,_wl_block81Bytes);
_writeText(response,out,_wl_block82,_wl_block82Bytes);

// Declarations
// ************
int pageId = StringUtils.checkInt(fuzaoWrapper.getParameter("page_id"), 0);    // id of page to customize
// errorMsg comes from the request, so it is HTML-escaped below before being shown.
String errorMsg = StringUtils.checkString(fuzaoWrapper.getParameter("errorMsg"),"");

// Validation
// **********
if (!Checks.isPageIdValid(pageId)) {
    // An id that fails the check is replaced by 0 rather than rejected, and 0 is what the form
    // then posts.
    pageId = 0;
}

// Display
// *******
if (!"".equals(errorMsg.toString())) {
    // Error is shown only when errorMsg is non-empty; a missing parameter also yields the empty
    // default.
    out.println(UtilBean.showError(_aeContext, _escapeHtml(errorMsg.toString())));
}


_writeText(response,out,_wl_block83,_wl_block83Bytes);
// Module instance limit of 5; the same literal is printed at two more places in the error message,
// so all three must change together.
out.print( String.valueOf( 5 ));
_writeText(response,out,_wl_block84,_wl_block84Bytes);
out.print( String.valueOf( _aeContext.getMessage(ResourceList.CUSTOMIZATION_ERROR_ATTEMPTING_TO_INSERT).toString() ));
_writeText(response,out,_wl_block85,_wl_block85Bytes);
out.print( String.valueOf( _aeContext.getMessage(ResourceList.CUSTOMIZATION_INFO_NO_OF_MODULE_INSTANCES_ON_PAGE).toString() ));
_writeText(response,out,_wl_block86,_wl_block86Bytes);
out.print( String.valueOf( 5 ));
_writeText(response,out,_wl_block87,_wl_block87Bytes);
out.print( String.valueOf( _aeContext.getMessage(ResourceList.CUSTOMIZATION_INFO_PLEASE_REMOVE).toString() ));
_writeText(response,out,_wl_block88,_wl_block88Bytes);
out.print( String.valueOf( 5 ));
_writeText(response,out,_wl_block89,_wl_block89Bytes);
out.print( String.valueOf( _aeContext.getMessage(ResourceList.CUSTOMIZATION_INFO_INSTANCES_FROM_SELECTION_LIST).toString() ));
_writeText(response,out,_wl_block90,_wl_block90Bytes);
// Form posts to the save-customization page, not back to this one.
out.print( String.valueOf( Tools.getURL(_aeContext, ResourceList.PAGE_OBJ_SAVE_CUSTOMIZE) ));
_writeText(response,out,_wl_block91,_wl_block91Bytes);
// Posted page_id is the checked value, so an invalid id from the request is sent back as 0.
out.print( String.valueOf( pageId ));
_writeText(response,out,_wl_block92,_wl_block92Bytes);
// Output is written inside per_form, where the page's scripts expect select lists named
// availableList and userList.
out.println(CustomizePage.getScreenHTML(fuzaoWrapper, _aeContext, pageId, subMenu, _aeContext.getCompanyId(), _aeContext.getSecurityContext().getUserId()));
// Recording script comes after the form closes, once the lists exist.
_writeText(response,out,_wl_block93,_wl_block93Bytes);
_writeText(response,out,_wl_block94,_wl_block94Bytes);
_writeText(response,out,_wl_block95,_wl_block95Bytes);
_writeText(response,out,_wl_block96,_wl_block96Bytes);
_writeText(response,out,_wl_block97,_wl_block97Bytes);


} // end of if statement

// Ends the body timing section whether the form or the warning was shown.
_aeContext.getPerfLog().end("Page::Body::" + _aeContext.getPageURL(subMenu));


_writeText(response,out,_wl_block98,_wl_block98Bytes);
// Failures while stopping the timer or recording the time are printed and ignored, so the footer
// is still written.
try
{
	timer.stop();
	// Adds the server time to the sPerformance string that the client script started.
	out.println("sPerformance += \"[Server (ms): "+timer.getDiff()+"]\";");
	AustinPerformance.update(subMenu, timer.getDiff());
}
catch(Throwable t)
{
	t.printStackTrace();
}

_writeText(response,out,_wl_block99,_wl_block99Bytes);
 	// Footer
	out.println(_aeContext.getGUIContext().getLook().displayBottomRow(subMenu));


// Closes body and html after the bottom row.
_writeText(response,out,_wl_block100,_wl_block100Bytes);
_writeText(response,out,_wl_block101,_wl_block101Bytes);
_writeText(response,out,_wl_block102,_wl_block102Bytes);
_writeText(response,out,_wl_block103,_wl_block103Bytes);
_writeText(response,out,_wl_block104,_wl_block104Bytes);
_writeText(response,out,_wl_block105,_wl_block105Bytes);
_writeText(response,out,_wl_block106,_wl_block106Bytes);
_writeText(response,out,_wl_block107,_wl_block107Bytes);
_writeText(response,out,_wl_block108,_wl_block108Bytes);
_writeText(response,out,_wl_block109,_wl_block109Bytes);
_writeText(response,out,_wl_block110,_wl_block110Bytes);
_writeText(response,out,_wl_block111,_wl_block111Bytes);

} catch (Throwable e) {
	// Default reply to any error is a script that sends the top window to the static error page.
	String feedbackMessage = "<script language=\"JavaScript\">\n" +
		                     "top.document.location.href = \"" +
							 Tools.getURL(_aeContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
							 "</script>\n";
	try {
		// Only errors that are not AustinException are logged here.
		if (!(e instanceof AustinException)) {
		  Logger.getLogger("jsp.footer").error("Not an AustinException", e);
		}
		// Stack trace replaces the redirect only when exception_visible is "true" and the user is
		// an Austin user.
		if ("true".equals(Configuration.getValue("exception_visible","")) && _aeContext.isAustin()) {
			CharArrayWriter   cw   =   new   CharArrayWriter( 1000 );
			PrintWriter       pw   =   new   PrintWriter(cw);
			e.printStackTrace(pw);
			feedbackMessage = UtilBean.showError(_aeContext, cw.toString());
			pw.close();
		}
	} catch (Throwable t) {
	} finally {
	  // Runs even if building the message fails, so the client always gets either the redirect or
	  // the trace.
	  out.println(feedbackMessage);
	}

} finally {
/*Performance Util*/
	try
	{
		// Order matters: cleanUp first, then the page timing ends, then useTransaction so that
		// dump and commit run in one transaction, which the catch rolls back as a whole.
		_aeContext.getDBContext().cleanUp();
		_aeContext.getPerfLog().end("Page::" + _aeContext.getPageURL(subMenu));
		_aeContext.getDBContext().useTransaction();
		_aeContext.getPerfLog().dump();
		_aeContext.getDBContext().commit();
	}
	catch(Throwable t)
	{
		// Any failure in the block above rolls back, is printed and logged, and does not reach the
		// page.
		_aeContext.getDBContext().rollback();
		t.printStackTrace();
		Logger.getLogger("jsp.footer").error("Performance: rollback", t);
	}
	finally
	{
		// Cleans up the database context whether the commit succeeded or not.
		_aeContext.getDBContext().cleanUp();
	}
	

	// Pairs with registerJSP at the start of the inner try.
	FuzaoThread.unregisterThread();
}
  // A forward requested during rendering is followed here, after cleanup. Parameters become a
  // query string, for example {a=1, b=2} gives "?a=1&b=2" in HashMap iteration order.
  if (null != _aeContext &&
	  null != _aeContext.getGUIContext() &&
	  _aeContext.getGUIContext().isJSPForwardSet()) {
	StringBuffer buf = new StringBuffer("");
	HashMap      temp   = _aeContext.getGUIContext().getJSPForwardParams();
	if (null != temp && temp.size() > 0) {
	  int count = 0;
	  java.util.Iterator it = temp.entrySet().iterator();
	  while (it.hasNext()) {
        Map.Entry e = (Map.Entry)it.next();
		String    k = (String)e.getKey();
		String    v = (String)e.getValue();
        if (count == 0) {
          buf.append(new StringBuffer().append("?").append(k).append("=").append(v).append("").toString());
        } else {
          buf.append(new StringBuffer().append("&").append(k).append("=").append(v).append("").toString());
        }
        count++;
      }
	}

	// The query string's UTF-8 bytes are read back as ISO8859-1, so each UTF-8 byte becomes one
	// character of the URI.
	String uri = new StringBuffer().append(_aeContext.getGUIContext().getJSPForwardURL()).append(new String(buf.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
    // Forward URL is cleared first so the session's context does not forward again on its next
    // request.
    _aeContext.getGUIContext().setJSPForwardURL(null);
    // Clear and forward succeed only if the page output has not yet been flushed from the buffer.
    out.clear();
    pageContext.forward(uri);
    return;
  }

_writeText(response,out,_wl_block112,_wl_block112Bytes);
_writeText(response,out,_wl_block113,_wl_block113Bytes);
_writeText(response,out,_wl_block114,_wl_block114Bytes);
 }

	} catch (Throwable t) {
		// Unwinds any nested body writers back to the original before passing the error to the
		// page exception handler.
		while(out != null && out != _originalOut ){out  =  pageContext.popBody();}
		((PageContextImpl) pageContext).handlePageException(t);
	} 
}

}
