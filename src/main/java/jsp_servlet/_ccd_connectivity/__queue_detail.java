/*
 * Renders the queue detail page of the connectivity module, with one service method that writes
 * fixed HTML and JavaScript text chunks mixed with values taken from an AustinContext kept in the
 * HTTP session. A request first gets or creates that context and is forwarded to the login page if
 * the user is not logged in. It then checks page access and writes the header, the session-timeout
 * scripts and a breadcrumb trail. Next it acts on the "doit" request parameter against the queue
 * manager, showing either an editable form or a read-only table. A finally block cleans up the
 * database context and stores performance data, and any forward URL set during the request is
 * followed at the end. Each text chunk also has a static byte array encoded in advance, so
 * writeText can write raw bytes when the response charset allows it.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DirectoriesEnum;
import com.ibm.ccd.common.enum_.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMquQueueTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.interpreter.util.ScriptManager;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.NewSpecWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet for the queue detail page; the StaleIndicator methods let the container ask whether the
 * page source or any of its included fragments has changed since the class was built.
 */
public final class __queue_detail extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator {



    /**
     * Page id used throughout the request: for the menu lookup, page URL and title, the
     * view-permission check, the user-activity log row, the performance statistics and the forms'
     * action URLs.
     */
    static int subMenu = ResourceList.PAGE_OBJ_QUEUE_DETAIL;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/queue_detail.jsp#1 $";
    static final String cvsTagName = "$Name:  $";

   

    /**
     * Checks the page source and the five included fragments in turn against their recorded
     * modification stamps, and returns true at the first one the checker reports as stale.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker __sc = 
        (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
        javax.servlet.ServletRequest request = null;
        java.lang.String thisJspsUri;
        long lg;
        if (__sc.isResourceStale("/ccd_connectivity/queue_detail.jsp",1182479467000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (__sc.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (__sc.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (__sc.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (__sc.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (__sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }
    /**
     * Same checks as _isStale, but static and taking the checker as an argument, so the container
     * can ask without an instance of the page.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __sc) {
        javax.servlet.ServletRequest request = null;
        java.lang.String thisJspsUri;
        long lg;
        if (__sc.isResourceStale("/ccd_connectivity/queue_detail.jsp",1182479467000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (__sc.isResourceStale("/utils/login.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (__sc.isResourceStale("/utils/header.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (__sc.isResourceStale("/utils/menus.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (__sc.isResourceStale("/utils/footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        if (__sc.isResourceStale("/utils/login_footer.jsp.include",1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
        return false;
    }
    /**
     * Static fields are set up in the order they are written, so this true is assigned before any
     * getBytes call below runs; if the ISO8859_1 encoding were missing, getBytes sets it to false
     * and writeText then prints every chunk as a string.
     */
    private static boolean  encodedBytesOk = true;
    /**
     * Charset used to pre-encode every text chunk; hasEncodingChanged treats this name and its
     * Latin-1 compatible aliases as matching it.
     */
    private static final java.lang.String originalEncoding = "ISO8859_1";
    /**
     * Each numbered text chunk is paired with its bytes encoded at class load, and _jspService
     * writes them in number order; many are only line breaks, and a chunk that ends mid-tag or
     * mid-string is finished by a value printed right after it.
     */
    private static final java.lang.String  __block0 = 
"\n\n";
    private static final byte[] __block0Bytes = getBytes(__block0);
    private static final java.lang.String  __block1 = "\n";
    private static final byte[] __block1Bytes = getBytes(__block1);
    private static final java.lang.String  __block2 = "\n";
    private static final byte[] __block2Bytes = getBytes(__block2);
    private static final java.lang.String  __block3 = "\n";
    private static final byte[] __block3Bytes = getBytes(__block3);
    private static final java.lang.String  __block4 = "\n";
    private static final byte[] __block4Bytes = getBytes(__block4);
    private static final java.lang.String  __block5 = "\n";
    private static final byte[] __block5Bytes = getBytes(__block5);
    private static final java.lang.String  __block6 = "\n";
    private static final byte[] __block6Bytes = getBytes(__block6);
    private static final java.lang.String  __block7 = "\n";
    private static final byte[] __block7Bytes = getBytes(__block7);
    private static final java.lang.String  __block8 = "\n";
    private static final byte[] __block8Bytes = getBytes(__block8);
    private static final java.lang.String  __block9 = "\n";
    private static final byte[] __block9Bytes = getBytes(__block9);
    private static final java.lang.String  __block10 = "\n";
    private static final byte[] __block10Bytes = getBytes(__block10);
    private static final java.lang.String  __block11 = "\n";
    private static final byte[] __block11Bytes = getBytes(__block11);
    private static final java.lang.String  __block12 = "\n";
    private static final byte[] __block12Bytes = getBytes(__block12);
    private static final java.lang.String  __block13 = "\n";
    private static final byte[] __block13Bytes = getBytes(__block13);
    private static final java.lang.String  __block14 = "\n";
    private static final byte[] __block14Bytes = getBytes(__block14);
    private static final java.lang.String  __block15 = "\n";
    private static final byte[] __block15Bytes = getBytes(__block15);
    private static final java.lang.String  __block16 = "\n";
    private static final byte[] __block16Bytes = getBytes(__block16);
    private static final java.lang.String  __block17 = "\n\n";
    private static final byte[] __block17Bytes = getBytes(__block17);
    private static final java.lang.String  __block18 = "\n\n\n";
    private static final byte[] __block18Bytes = getBytes(__block18);
    private static final java.lang.String  __block19 = "\n";
    private static final byte[] __block19Bytes = getBytes(__block19);
    private static final java.lang.String  __block20 = "\n";
    private static final byte[] __block20Bytes = getBytes(__block20);
    private static final java.lang.String  __block21 = "\n";
    private static final byte[] __block21Bytes = getBytes(__block21);
    private static final java.lang.String  __block22 = "\n";
    private static final byte[] __block22Bytes = getBytes(__block22);
    private static final java.lang.String  __block23 = "\n";
    private static final byte[] __block23Bytes = getBytes(__block23);
    private static final java.lang.String  __block24 = "\n";
    private static final byte[] __block24Bytes = getBytes(__block24);
    private static final java.lang.String  __block25 = "\n";
    private static final byte[] __block25Bytes = getBytes(__block25);
    private static final java.lang.String  __block26 = "\n";
    private static final byte[] __block26Bytes = getBytes(__block26);
    private static final java.lang.String  __block27 = "\n";
    private static final byte[] __block27Bytes = getBytes(__block27);
    private static final java.lang.String  __block28 = "\n\n";
    private static final byte[] __block28Bytes = getBytes(__block28);
    private static final java.lang.String  __block29 = "\n\n";
    private static final byte[] __block29Bytes = getBytes(__block29);
    private static final java.lang.String  __block30 = "\n";
    private static final byte[] __block30Bytes = getBytes(__block30);
    private static final java.lang.String  __block31 = "\n";
    private static final byte[] __block31Bytes = getBytes(__block31);
    private static final java.lang.String  __block32 = "\n";
    private static final byte[] __block32Bytes = getBytes(__block32);
    private static final java.lang.String  __block33 = "\n";
    private static final byte[] __block33Bytes = getBytes(__block33);
    private static final java.lang.String  __block34 = "\n\n";
    private static final byte[] __block34Bytes = getBytes(__block34);
    private static final java.lang.String  __block35 = "\n";
    private static final byte[] __block35Bytes = getBytes(__block35);
    private static final java.lang.String  __block36 = "\n";
    private static final byte[] __block36Bytes = getBytes(__block36);
    private static final java.lang.String  __block37 = " \n";
    private static final byte[] __block37Bytes = getBytes(__block37);
    private static final java.lang.String  __block38 = "\n";
    private static final byte[] __block38Bytes = getBytes(__block38);
    private static final java.lang.String  __block39 = "\n";
    private static final byte[] __block39Bytes = getBytes(__block39);
    private static final java.lang.String  __block40 = "\n";
    private static final byte[] __block40Bytes = getBytes(__block40);
    private static final java.lang.String  __block41 = "\n";
    private static final byte[] __block41Bytes = getBytes(__block41);
    private static final java.lang.String  __block42 = "\n";
    private static final byte[] __block42Bytes = getBytes(__block42);
    private static final java.lang.String  __block43 = "\n";
    private static final byte[] __block43Bytes = getBytes(__block43);
    private static final java.lang.String  __block44 = "\n";
    private static final byte[] __block44Bytes = getBytes(__block44);
    private static final java.lang.String  __block45 = "\n";
    private static final byte[] __block45Bytes = getBytes(__block45);
    private static final java.lang.String  __block46 = "\n";
    private static final byte[] __block46Bytes = getBytes(__block46);
    private static final java.lang.String  __block47 = "\n";
    private static final byte[] __block47Bytes = getBytes(__block47);
    private static final java.lang.String  __block48 = "\n";
    private static final byte[] __block48Bytes = getBytes(__block48);
    private static final java.lang.String  __block49 = "\n";
    private static final byte[] __block49Bytes = getBytes(__block49);
    private static final java.lang.String  __block50 = "\n";
    private static final byte[] __block50Bytes = getBytes(__block50);
    private static final java.lang.String  __block51 = "\n";
    private static final byte[] __block51Bytes = getBytes(__block51);
    /**
     * Loads the shared tools script include before the page's own scripts.
     */
    private static final java.lang.String  __block52 = "\n\n\n<!-- i18n_begin by asmith, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by asmith, 2004-07-19 -->\n\n";
    private static final byte[] __block52Bytes = getBytes(__block52);
    private static final java.lang.String  __block53 = "\n";
    private static final byte[] __block53Bytes = getBytes(__block53);
    private static final java.lang.String  __block54 = "\n";
    private static final byte[] __block54Bytes = getBytes(__block54);
    /**
     * Opens a script that records the client start time and defines show(obj), which builds popup
     * markup from the selected option's text; the chunk ends inside the td tag, so styleStr is
     * printed next and this chunk's markup continues in block 56.
     */
    private static final java.lang.String  __block55 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bjones, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] __block55Bytes = getBytes(__block55);
    /**
     * Finishes show(obj): the popup is first shown at size 0 by 25 only to read the body's
     * scrollWidth, then hidden, then shown at the event offset with the measured width, so long
     * option text gets a wide enough popup.
     */
    private static final java.lang.String  __block56 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] __block56Bytes = getBytes(__block56);
    private static final java.lang.String  __block57 = "\n\n<html ";
    private static final byte[] __block57Bytes = getBytes(__block57);
    /**
     * Attribute written into the html tag only for bidirectional locales, so right-to-left
     * languages lay out correctly.
     */
    private static final java.lang.String  __block58 = " dir=\"RTL\" ";
    private static final byte[] __block58Bytes = getBytes(__block58);
    private static final java.lang.String  __block59 = ">\n<head>\n<title>";
    private static final byte[] __block59Bytes = getBytes(__block59);
    private static final java.lang.String  __block60 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] __block60Bytes = getBytes(__block60);
    private static final java.lang.String  __block61 = "\">\n\n";
    private static final byte[] __block61Bytes = getBytes(__block61);
    private static final java.lang.String  __block62 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] __block62Bytes = getBytes(__block62);
    private static final java.lang.String  __block63 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] __block63Bytes = getBytes(__block63);
    private static final java.lang.String  __block64 = "\n\n";
    private static final byte[] __block64Bytes = getBytes(__block64);
    private static final java.lang.String  __block65 = "\n\n";
    private static final byte[] __block65Bytes = getBytes(__block65);
    private static final java.lang.String  __block66 = "\n\n";
    private static final byte[] __block66Bytes = getBytes(__block66);
    /**
     * Session keep-alive script: each gap between blocks 67 and 77 is filled with the warning
     * delay in milliseconds or the localized timeout message. IE4 submits a hidden form into a
     * hidden iframe, and other browsers open a small popup that submits a form to /blank.jsp, each
     * after the user confirms.
     */
    private static final java.lang.String  __block67 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] __block67Bytes = getBytes(__block67);
    private static final java.lang.String  __block68 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] __block68Bytes = getBytes(__block68);
    private static final java.lang.String  __block69 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] __block69Bytes = getBytes(__block69);
    private static final java.lang.String  __block70 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] __block70Bytes = getBytes(__block70);
    private static final java.lang.String  __block71 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] __block71Bytes = getBytes(__block71);
    private static final java.lang.String  __block72 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] __block72Bytes = getBytes(__block72);
    private static final java.lang.String  __block73 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] __block73Bytes = getBytes(__block73);
    private static final java.lang.String  __block74 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] __block74Bytes = getBytes(__block74);
    private static final java.lang.String  __block75 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] __block75Bytes = getBytes(__block75);
    private static final java.lang.String  __block76 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] __block76Bytes = getBytes(__block76);
    private static final java.lang.String  __block77 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] __block77Bytes = getBytes(__block77);
    /**
     * Ends the head section and opens a body that calls doInitialStuff on load, so that function
     * has to be defined by one of the scripts loaded earlier.
     */
    private static final java.lang.String  __block78 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] __block78Bytes = getBytes(__block78);
    /**
     * Opens the content div and declares the bookmark variables that blocks 80 to 83 fill in when
     * the page can be added as a link.
     */
    private static final java.lang.String  __block79 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] __block79Bytes = getBytes(__block79);
    private static final java.lang.String  __block80 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] __block80Bytes = getBytes(__block80);
    private static final java.lang.String  __block81 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] __block81Bytes = getBytes(__block81);
    private static final java.lang.String  __block82 = "', '";
    private static final byte[] __block82Bytes = getBytes(__block82);
    private static final java.lang.String  __block83 = "');\n           }\n        }\n    }\n";
    private static final byte[] __block83Bytes = getBytes(__block83);
    /**
     * Writes the breadcrumb markup into the parent window's path_of_active_page element. The
     * markup lands inside a double-quoted JavaScript string, which is why the breadcrumb code
     * builds its HTML with single-quoted or unquoted attributes.
     */
    private static final java.lang.String  __block84 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] __block84Bytes = getBytes(__block84);
    private static final java.lang.String  __block85 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] __block85Bytes = getBytes(__block85);
    /**
     * Defines the SMARTRENDERER object holding two localized messages; both are passed through
     * escapeForJS because they are placed inside double-quoted script strings.
     */
    private static final java.lang.String  __block86 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] __block86Bytes = getBytes(__block86);
    private static final java.lang.String  __block87 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] __block87Bytes = getBytes(__block87);
    private static final java.lang.String  __block88 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] __block88Bytes = getBytes(__block88);
    private static final java.lang.String  __block89 = "\n\n";
    private static final byte[] __block89Bytes = getBytes(__block89);
    private static final java.lang.String  __block90 = "\n\n";
    private static final byte[] __block90Bytes = getBytes(__block90);
    private static final java.lang.String  __block91 = "\n";
    private static final byte[] __block91Bytes = getBytes(__block91);
    private static final java.lang.String  __block92 = "\n\n\n";
    private static final byte[] __block92Bytes = getBytes(__block92);
    /**
     * Message-list form that posts the current queue id and a back link to the message list page.
     * Its submit_queue_detail_form script runs checkText on the queue name with the localized
     * field label and shows the error instead of submitting when the result is not empty.
     */
    private static final java.lang.String  __block93 = "\n\n\n<form method='post' name='queue_message_list_form' action='";
    private static final byte[] __block93Bytes = getBytes(__block93);
    private static final java.lang.String  __block94 = "'>\n   <input type=hidden name=queue_id value='";
    private static final byte[] __block94Bytes = getBytes(__block94);
    private static final java.lang.String  __block95 = "'>\n   ";
    private static final byte[] __block95Bytes = getBytes(__block95);
    private static final java.lang.String  __block96 = "\n</form>\n\n\n<script language=\"JavaScript\">\n\n\nfunction submit_queue_detail_form()\n{\n    var f = document.queue_detail_form;\n    var s = checkText(f.queueName, \"";
    private static final byte[] __block96Bytes = getBytes(__block96);
    private static final java.lang.String  __block97 = "\");\n\n    if(s != \"\")\n    {\n        showError(s);\n        return;\n    }\n    f.submit();\n}\n\nfunction submit_queue_message_list_form()\n{\n    var f = document.queue_message_list_form;\n\n    f.submit();\n\n}\n</script>\n\n";
    private static final byte[] __block97Bytes = getBytes(__block97);
    private static final java.lang.String  __block98 = "\n";
    private static final byte[] __block98Bytes = getBytes(__block98);
    private static final java.lang.String  __block99 = "\n";
    private static final byte[] __block99Bytes = getBytes(__block99);
    private static final java.lang.String  __block100 = "\n";
    private static final byte[] __block100Bytes = getBytes(__block100);
    private static final java.lang.String  __block101 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] __block101Bytes = getBytes(__block101);
    /**
     * Client timing: the page load time in milliseconds since initialTime is added to
     * sPerformance, and the server time is appended by the footer code before block 103 closes the
     * script.
     */
    private static final java.lang.String  __block102 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] __block102Bytes = getBytes(__block102);
    private static final java.lang.String  __block103 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] __block103Bytes = getBytes(__block103);
    /**
     * Closes the body and html elements opened in the header chunks.
     */
    private static final java.lang.String  __block104 = "       \n\n</body>\n</html>\n";
    private static final byte[] __block104Bytes = getBytes(__block104);
    private static final java.lang.String  __block105 = "\n";
    private static final byte[] __block105Bytes = getBytes(__block105);
    private static final java.lang.String  __block106 = "\n";
    private static final byte[] __block106Bytes = getBytes(__block106);
    private static final java.lang.String  __block107 = "\n";
    private static final byte[] __block107Bytes = getBytes(__block107);
    private static final java.lang.String  __block108 = "\n";
    private static final byte[] __block108Bytes = getBytes(__block108);
    private static final java.lang.String  __block109 = "\n";
    private static final byte[] __block109Bytes = getBytes(__block109);
    private static final java.lang.String  __block110 = "\n";
    private static final byte[] __block110Bytes = getBytes(__block110);
    private static final java.lang.String  __block111 = "\n";
    private static final byte[] __block111Bytes = getBytes(__block111);
    private static final java.lang.String  __block112 = "\n";
    private static final byte[] __block112Bytes = getBytes(__block112);
    private static final java.lang.String  __block113 = "\n";
    private static final byte[] __block113Bytes = getBytes(__block113);
    private static final java.lang.String  __block114 = "\n\n";
    private static final byte[] __block114Bytes = getBytes(__block114);
    private static final java.lang.String  __block115 = "\n";
    private static final byte[] __block115Bytes = getBytes(__block115);
    private static final java.lang.String  __block116 = "\n";
    private static final byte[] __block116Bytes = getBytes(__block116);
    private static final java.lang.String  __block117 = "\n";
    private static final byte[] __block117Bytes = getBytes(__block117);
    private static final java.lang.String  __block118 = "\n";
    private static final byte[] __block118Bytes = getBytes(__block118);

    /**
     * Writes raw pre-encoded bytes only when class-load encoding worked and the response charset
     * is still Latin-1 compatible; otherwise it prints the string so the writer encodes it in the
     * current charset. The cast expects the container's writer to be a ByteWriter.
     */
    private static void  writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] bytes) throws IOException {
        if (!encodedBytesOk || hasEncodingChanged(response)) {
            writer.print(text);        } else {
            ((weblogic.servlet.jsp.ByteWriter) writer).write(bytes, text);
        }
    }

    /**
     * Returns false for ISO-8859-1, Cp1252, ISO8859_1 or ASCII and true for any other name; for
     * example a response charset of UTF-8 makes writeText print strings instead of writing the
     * Latin-1 bytes.
     */
    private static boolean  hasEncodingChanged(javax.servlet.ServletResponse resp)  { 
        String current = resp.getCharacterEncoding(); 
        if ("ISO-8859-1".equals(current) || "Cp1252".equals(current) || "ISO8859_1".equals(current) || "ASCII".equals(current) )  {  
            return false; 
        } else if ("ISO8859_1".equals(current) )  {  
            return false; 
        } else {
            return true;
        }
    }

    /**
     * Encodes a chunk in originalEncoding. On UnsupportedEncodingException it clears
     * encodedBytesOk and returns null, and writeText checks that flag before it would use the byte
     * array.
     */
    private static byte[]  getBytes(String s)  { 
		try {
			return s.getBytes(originalEncoding);
		} catch (UnsupportedEncodingException uee) {
            encodedBytesOk = false;
		}
		return null;
	}

    /**
     * Escapes the five HTML-special characters; null stays null. For example, a<b'c becomes
     * a&lt;b&#39;c. Both quote kinds are escaped because values land in single-quoted and
     * double-quoted attributes.
     */
    private static String encodeHtml(String s) {
        if (s == null) {
            return null;
        }
        // The buffer starts at the input length and grows as the entities make the text longer;
        // for example the 5 characters a<b'c become 13.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Handles every request for this page: it sets up the page context and writer, runs the page
     * body, and on any escaped Throwable pops nested body writers back to the original writer
     * before passing the error to the page context.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException
    {
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.ServletContext application = getServletConfig().getServletContext();
        javax.servlet.jsp.JspWriter out = null;
        javax.servlet.jsp.JspWriter _originalOut = null;
        java.lang.Object page = this;
        _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // The arguments give no error page, a session, an 8192-character buffer and autoflush;
        // because of the buffer, headers set and out.clear calls made before 8192 characters are
        // written still work.
        pageContext = _jspxFactory.getPageContext(this, request, response, 
			null, true, 8192, true);
        out = pageContext.getOut();
        _originalOut = out;
        // Passing true creates the session when it is missing, so the context lookup below never
        // runs on a null session.
        javax.servlet.http.HttpSession session = request.getSession(true);


        try {
            // Begin JSP content
            
            writeText(response, out, __block0, __block0Bytes);
            
            writeText(response, out, __block1, __block1Bytes);
            
            writeText(response, out, __block2, __block2Bytes);
            
            writeText(response, out, __block3, __block3Bytes);
            
            writeText(response, out, __block4, __block4Bytes);
            
            writeText(response, out, __block5, __block5Bytes);
            
            writeText(response, out, __block6, __block6Bytes);
            
            writeText(response, out, __block7, __block7Bytes);
            
            writeText(response, out, __block8, __block8Bytes);
            
            writeText(response, out, __block9, __block9Bytes);
            
            writeText(response, out, __block10, __block10Bytes);
            
            writeText(response, out, __block11, __block11Bytes);
            
            writeText(response, out, __block12, __block12Bytes);
            
            writeText(response, out, __block13, __block13Bytes);
            
            writeText(response, out, __block14, __block14Bytes);
            
            writeText(response, out, __block15, __block15Bytes);
            
            writeText(response, out, __block16, __block16Bytes);
            
            writeText(response, out, __block17, __block17Bytes);
            
            writeText(response, out, __block18, __block18Bytes);
            
            writeText(response, out, __block19, __block19Bytes);
            
            writeText(response, out, __block20, __block20Bytes);
            
            writeText(response, out, __block21, __block21Bytes);
            
            writeText(response, out, __block22, __block22Bytes);
            
            writeText(response, out, __block23, __block23Bytes);
            
            writeText(response, out, __block24, __block24Bytes);
            
            writeText(response, out, __block25, __block25Bytes);
            
            writeText(response, out, __block26, __block26Bytes);
            
            writeText(response, out, __block27, __block27Bytes);
            

// The no-cache headers keep browsers from showing stale queue data; they work here only because
// just line breaks have been buffered so far and the response is not yet committed.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

            writeText(response, out, __block28, __block28Bytes);
            
            writeText(response, out, __block29, __block29Bytes);
            
            // Sets the charset for everything written afterwards; from here on, writeText's byte
            // path is used only when this charset is one of the Latin-1 names.
            response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
            
            writeText(response, out, __block30, __block30Bytes);
            
Object obj = null;
// The context is looked up, then looked up again under the session lock before one is created, so
// two requests in the same session that arrive together still share a single context object.
AustinContext austinCtx = (AustinContext) session.getAttribute("ctx");
if(austinCtx == null)
{
    synchronized(session)
    {
        austinCtx = (AustinContext) session.getAttribute("ctx");
        if(austinCtx == null)
        {
            austinCtx = new AustinContext();
            session.setAttribute("ctx", austinCtx);
        }
    }
}

            
            writeText(response, out, __block31, __block31Bytes);
            
// Every request parameter below is read through this wrapper, not the raw request.
HttpServletRequest localFuzaoRequest = new FuzaoRequest(request);
// A trigo_login parameter means login data was posted along with this request, so the context is
// filled in from the request before the security check.
String trigoLogin = StringUtils.checkString(localFuzaoRequest.getParameter("trigo_login"), null);
if (null != trigoLogin)
{
    austinCtx.initializeContextFromRequest(localFuzaoRequest);
}

// When the user is not logged in, a return URL is recorded only for the secure invoker page or a
// login post; otherwise null is stored, which clears any earlier forward target. For example, a
// login post to /page?a=1 records "/page?a=1".
if (!austinCtx.getSecurityContext().isValid())
{
    // If secure = true and the user is not logged in, reload
    // the page after logging in.
    String returnSecureURL = null;
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
        || null != trigoLogin)
    {
        returnSecureURL = localFuzaoRequest.getRequestURI() + "?" +
            localFuzaoRequest.getQueryString();
    }
    austinCtx.getGUIContext().setJSPForwardURL(returnSecureURL);

            
            writeText(response, out, __block32, __block32Bytes);
            
    // Discards the buffered output so the forward to the login page can run on an uncommitted
    // response; the return skips the rest of the page, including the cleanup block, because that
    // try starts below.
    out.clear();
    pageContext.forward(
        weblogic.utils.StringUtils.valueOf(Tools.getURL(austinCtx,ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
}
try
{
    // Registers the page URL with the current thread; FuzaoThread.unregisterThread in the finally
    // block undoes this for every request that gets this far.
    FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));

    // start performance logging
    austinCtx.getPerfLog().reset();
    austinCtx.getPerfLog().begin("Page::" + austinCtx.getPageURL(subMenu));
    // Denied only when the user lacks the page's view action and the page is not one of the exempt
    // pages; the action name is the page id with "__view" appended, so page id P needs action
    // P__view.
    boolean accessDenied = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)&&
                           (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)&&
                           !austinCtx.getSecurityContext().hasAccess( ObjectActionInfo.getObjectActionId( austinCtx.getPageId(subMenu)+"__view")) &&
                           (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)&&
                           (subMenu != ResourceList.PAGE_OBJ_RENDERER)&&
                           (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)&&
                           (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
    boolean accessDeniedAUSTIN = false;
    // A page marked as AUSTIN-only is refused to any context where isAustin is false, even if the
    // user holds the view action.
    if(austinCtx.getPageAustinOnlyFlag(subMenu) && !austinCtx.isAustin())
    {
        accessDeniedAUSTIN = true; // don't allow if this is AUSTIN only page
    }
    // A denied page is not stopped here: the context is marked invalid, and the body later shows a
    // warning instead of the queue form. Pages whose id starts with HELP_ stay viewable.
    if((accessDenied || accessDeniedAUSTIN) && austinCtx.getPageId(subMenu).indexOf("HELP_")!=0)
    {
        // allow help to be viewed even if there is no access
        austinCtx.setValid(false);
    }
    // process submenu
    austinCtx.getGUIContext().setCurrentSubMenu(subMenu);
    // Company id of the context, captured before any output; the activity log uses it for AUSTIN
    // contexts.
    int uCompanyID = austinCtx.getCompanyId();

            
            writeText(response, out, __block34, __block34Bytes);
            
            writeText(response, out, __block35, __block35Bytes);
            
            writeText(response, out, __block36, __block36Bytes);
            
            writeText(response, out, __block37, __block37Bytes);
            
            writeText(response, out, __block38, __block38Bytes);
            
            writeText(response, out, __block39, __block39Bytes);
            
            writeText(response, out, __block40, __block40Bytes);
            
            writeText(response, out, __block41, __block41Bytes);
            
            writeText(response, out, __block42, __block42Bytes);
            
            writeText(response, out, __block43, __block43Bytes);
            
            writeText(response, out, __block44, __block44Bytes);
            
            writeText(response, out, __block45, __block45Bytes);
            
            writeText(response, out, __block46, __block46Bytes);
            
            writeText(response, out, __block47, __block47Bytes);
            
            writeText(response, out, __block48, __block48Bytes);
            
            writeText(response, out, __block49, __block49Bytes);
            
            writeText(response, out, __block50, __block50Bytes);
            
            writeText(response, out, __block51, __block51Bytes);
            
            writeText(response, out, __block52, __block52Bytes);
            
            writeText(response, out, __block53, __block53Bytes);
            
            writeText(response, out, __block54, __block54Bytes);
            
String styleStr = "";
// With the GB18030_enabled setting on, the popup cell gets a font-family style for GB18030 text;
// otherwise styleStr stays empty and nothing is added to the tag.
if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
{
    styleStr = "style=\"font-family:\u5b8b\u4f53-18030\"";
}

            
            writeText(response, out, __block55, __block55Bytes);
            
            out.print(String.valueOf(styleStr));
            
            writeText(response, out, __block56, __block56Bytes);
            
// measure the server-side rendering time
AustinTimer austinTimer = new AustinTimer();

       // A locale parameter is split on underscores into language, country and variant; for
       // example "fr_CA" gives language fr, country CA and an empty variant. StringTokenizer skips
       // empty tokens, so "en__X" gives country X, and an empty value gives an empty Locale.
       if (localFuzaoRequest.getParameter("locale") != null)
       {
               String tmpLocale = localFuzaoRequest.getParameter("locale");
               String language = "", country = "", variant = "";
               StringTokenizer st = new StringTokenizer(tmpLocale,"_");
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
               austinCtx.getLocaleContext().setLocale(new Locale(language,country,variant));
       }

// log the user activity if security is enabled

if ((1 & austinCtx.getSecurityContext().getLogFlag()) == 1)
{
    // Activity is logged only when the lowest bit of the security log flag is set; the row uses
    // the context's company id for AUSTIN contexts and the security context's company id
    // otherwise, so the -9999 start value is always replaced.
    int userId = austinCtx.getSecurityContext().getUserId();
    int companyId = -9999;
    if (austinCtx.isAustin()) 
    {
        companyId = uCompanyID;
    }
    else
    {
        companyId = austinCtx.getSecurityContext().getCompanyId();
    }
    GenSecLogUseractivityTable.insert(austinCtx, new
                                        GenSecLogUseractivity(userId,companyId, subMenu, 
                                        new java.util.Date() ));
}
// The current page is recorded and the header timer starts; it ends after the hidden page inputs
// are printed.
austinCtx.getLocalContext().setPage(subMenu);
austinCtx.getPerfLog().begin("Page::Header::"+austinCtx.getPageURL(subMenu));
// A display_look parameter rebuilds the look before the stylesheet, title paragraphs and scroller
// below are taken from it.
if( null   !=   localFuzaoRequest.getParameter("display_look"))
{
    austinCtx.getGUIContext().buildLook(localFuzaoRequest.getParameter("display_look"));
}


            
            writeText(response, out, __block57, __block57Bytes);
            
            // Adds dir="RTL" only when the context locale is in a bidirectional region.
            if (LocaleUtils.isBidiRegion(austinCtx.getLocaleContext().getLocale())) {
            
            writeText(response, out, __block58, __block58Bytes);
            
            }
            
            writeText(response, out, __block59, __block59Bytes);
            
            out.print(String.valueOf(Tools.displayTitle(austinCtx, subMenu)));
            
            writeText(response, out, __block60, __block60Bytes);
            
            out.print(String.valueOf(Const.CHARSET_VALUE));
            
            writeText(response, out, __block61, __block61Bytes);
            
            out.print(String.valueOf(UtilBean.getHeadFont()));
            
            writeText(response, out, __block62, __block62Bytes);
            
            writeText(response, out, __block63, __block63Bytes);
            
            writeText(response, out, __block64, __block64Bytes);
            
            out.print(String.valueOf(austinCtx.getGUIContext().getLook().getStyleSheet()));
            
            writeText(response, out, __block65, __block65Bytes);
            
            out.print(String.valueOf(UtilBean.getAppFont(austinCtx)));
            
            writeText(response, out, __block66, __block66Bytes);
            
// The session timeout comes from max_inactive_interval, falling back to 1800 seconds, and the
// warning window is one sixth of it. With 1800, the warning is 300 seconds, the timers fire after
// (1800 - 300) * 1000 = 1500000 ms, and the message shows 300 / 60 = 5 minutes.
int nTimeoutInSeconds = StringUtils.checkInt( Configuration.getValue("max_inactive_interval"), 1800);
int nWarningInSeconds = nTimeoutInSeconds / 6; // warn when a sixth of the timeout remains

            
            writeText(response, out, __block67, __block67Bytes);
            
            // The same delay in milliseconds fills every timer and threshold slot of the
            // keep-alive script, so the IE4 and popup paths fire at the same point.
            out.print(String.valueOf((nTimeoutInSeconds - nWarningInSeconds)*1000));
            
            writeText(response, out, __block68, __block68Bytes);
            
            // Integer division rounds the minutes shown down; a 100-second timeout gives a
            // 16-second warning and a message of 0 minutes.
            out.print(String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(nWarningInSeconds/60) + ""})));
            
            writeText(response, out, __block69, __block69Bytes);
            
            out.print(String.valueOf((nTimeoutInSeconds - nWarningInSeconds)*1000));
            
            writeText(response, out, __block70, __block70Bytes);
            
            out.print(String.valueOf((nTimeoutInSeconds - nWarningInSeconds)*1000));
            
            writeText(response, out, __block71, __block71Bytes);
            
            out.print(String.valueOf((nTimeoutInSeconds - nWarningInSeconds)*1000));
            
            writeText(response, out, __block72, __block72Bytes);
            
            out.print(String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(nWarningInSeconds/60) + ""})));
            
            writeText(response, out, __block73, __block73Bytes);
            
            out.print(String.valueOf((nTimeoutInSeconds - nWarningInSeconds)*1000));
            
            writeText(response, out, __block74, __block74Bytes);
            
            out.print(String.valueOf((nTimeoutInSeconds - nWarningInSeconds)*1000));
            
            writeText(response, out, __block75, __block75Bytes);
            
            out.print(String.valueOf((nTimeoutInSeconds - nWarningInSeconds)*1000));
            
            writeText(response, out, __block76, __block76Bytes);
            
            out.print(String.valueOf((nTimeoutInSeconds - nWarningInSeconds)*1000));
            
            writeText(response, out, __block77, __block77Bytes);
            
            out.print(String.valueOf(UtilBean.getToolbarPos(austinCtx)));
            
            writeText(response, out, __block78, __block78Bytes);
            

// The breadcrumb is built from the leaf upwards. It starts with the current page's name, and at
// each parent step a link cell and a separator are prepended to the cells so far. For the chain
// Root > A > Page this gives Root, separator, A, separator, Page, and the root shows its plain
// name.
StringBuffer tableBuffer = new StringBuffer();
StringBuffer popBuffer = new StringBuffer();

TopMenu2 child = austinCtx.getMenu(subMenu);
// The colour scheme of the current menu supplies the separator image placed between breadcrumb
// cells.
IColorScheme scheme = austinCtx.getGUIContext().getColorScheme(child.getColorSchemeName());

tableBuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
String cap = null;
popBuffer.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
popBuffer.append("<b><font color='#111111'>");
popBuffer.append(child.getMainPageName(austinCtx));
popBuffer.append("</font></b></td>");

while (child.getParentMenu() != null)
{
    child = child.getParentMenu();
    cap = child.getParentMenu() == null ? child.getName() : child.getMainPageName(austinCtx);
    StringBuffer tData = popBuffer;
    popBuffer = new StringBuffer();
    popBuffer.append("<td valign='middle' nowrap style='font-size:7pt'>");
    popBuffer.append("<a target=rightframe href='").append(austinCtx.getPageURL(child.getMainPageId())).append("'>");
    popBuffer.append("<b><font color='#111111'>");
    popBuffer.append(cap);
    popBuffer.append("</font></b></a></td>");
    popBuffer.append("<td valign='middle'>").append(scheme.getSeparatorImgTag(austinCtx)).append("</td>");
    popBuffer.append(tData);
}
        
tableBuffer.append(popBuffer);
tableBuffer.append("</tr></table>");

            
            writeText(response, out, __block79, __block79Bytes);
            
// For pages that can be added as a link, the script registers this page's link with the left
// frame's LastVisitedModule, but only if that frame and object exist; the link markup is escaped
// for JavaScript because it goes into a quoted argument.
if (austinCtx.getPageAddFlag(subMenu))
{
    String link1 = "<a class=popupMenu target=rightframe href=\"" + austinCtx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + austinCtx.getPageTitle(subMenu) + "</td></a>";

            
            writeText(response, out, __block80, __block80Bytes);
            
            out.print(String.valueOf(austinCtx.getPageId(subMenu)));
            
            writeText(response, out, __block81, __block81Bytes);
            
            out.print(String.valueOf(subMenu));
            
            writeText(response, out, __block82, __block82Bytes);
            
            out.print(String.valueOf(StringUtils.escapeForJS(link1)));
            
            writeText(response, out, __block83, __block83Bytes);
            
}

            
            writeText(response, out, __block84, __block84Bytes);
            
            out.print(String.valueOf(tableBuffer.toString()));
            
            writeText(response, out, __block85, __block85Bytes);
            
 // The numeric page id and the page id string are written as hidden inputs right after the header
 // script.
 out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
 out.println("<input type=hidden name=pageStr value='" + austinCtx.getPageId(subMenu) + "'>");

austinCtx.getPerfLog().end("Page::Header::"+austinCtx.getPageURL(subMenu));
austinCtx.getPerfLog().begin("Page::Body::"+austinCtx.getPageURL(subMenu));



// In an invalid context, only a warning paragraph is shown in place of the body. Setting valid
// back to true keeps the denial from carrying over to the next request in the same session.
if( ! austinCtx.isValid() )
{
    out.println(
            austinCtx.getGUIContext().getLook().startParagraph(
                subMenu,
                austinCtx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
                -1 ));
    
    out.println(
            austinCtx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(austinCtx.getGUIContext().getLook().endParagraph());
    austinCtx.setValid(true);
}
else
{ 
            
            writeText(response, out, __block86, __block86Bytes);
            
            out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
            
            writeText(response, out, __block87, __block87Bytes);
            
            out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
            
            writeText(response, out, __block88, __block88Bytes);
            
            writeText(response, out, __block89, __block89Bytes);
            
            writeText(response, out, __block90, __block90Bytes);
            
            writeText(response, out, __block91, __block91Bytes);
            
            writeText(response, out, __block92, __block92Bytes);
            

    
    // The doit parameter picks the action and defaults to "add". origDoit keeps the mode the page
    // was first opened in, through later submits, for the back link. Only "view" starts with the
    // form disabled.
    String doitName = "submit_edit";
    String doit = StringUtils.checkString(localFuzaoRequest.getParameter("doit"), "add");
    String origDoit = StringUtils.checkString(localFuzaoRequest.getParameter("origDoit"), doit);
    
    boolean formEnabled = !"view".equals(doit);
    String submitDoit = doit;
    
    // Field values start from the posted parameters or the table defaults; view and edit then
    // replace them with the stored queue, while submits and failures redisplay what was posted.
    int id                = StringUtils.checkInt(localFuzaoRequest.getParameter("queueId"),      GenQueMquQueueTable.QUEUE_ID_DEFAULT_VALUE);
    String name           = StringUtils.checkString(localFuzaoRequest.getParameter("queueName"), GenQueMquQueueTable.NAME_DEFAULT_VALUE);
    String desc           = StringUtils.checkString(localFuzaoRequest.getParameter("queueDesc"), GenQueMquQueueTable.DESC_DEFAULT_VALUE);
    String protocol       = StringUtils.checkString(localFuzaoRequest.getParameter("queueProtocol"), GenQueMquQueueTable.PROTOCOL_DEFAULT_VALUE);
    String syncScriptPath = StringUtils.checkString(localFuzaoRequest.getParameter("queueSyncScriptPath"), GenQueMquQueueTable.SYNC_SCRIPT_PATH_DEFAULT_VALUE);
    
    // The back link comes from the request, and its back button is always the first button in the
    // list.
    BackLink backLink = new BackLink(localFuzaoRequest);
    ButtonList buttons = new ButtonList();
    buttons.addFirstButton(backLink.displayBackButton(austinCtx));

    /* treat different doits
       ===================== */
    if ("submit_edit".equals(doit) || "submit_add".equals(doit))
    {
        // Both submits map the protocol database name to its enum, create or update the queue, and
        // commit. After success, submitDoit becomes submit_edit, so saving again updates the queue
        // instead of adding a second one.
        try 
        {    
            MsgQueueProtocolEnum enProtocol = MsgQueueProtocolEnum.getEnumFromDbName(protocol);      
      
            if ("submit_add".equals(doit))
            {
                // Creating a queue replaces id with the new queue's id, so the hidden queueId, the
                // message-list button and the back link below all refer to the new queue.
                id = austinCtx.getQueueMgr().createMsgQueue(name, desc, enProtocol, syncScriptPath).getId();
            }
            else
            {
                austinCtx.getQueueMgr().updateMsgQueue(id, name, desc, enProtocol, syncScriptPath);
            }
      
            austinCtx.getDBContext().commit();
            
            // show message
            out.println(UtilBean.showResult(
                        austinCtx,
                        "submit_add".equals(doit) 
                            ? austinCtx.getMessage(ResourceList.QUEUE_INFO_QUEUE_SUCCESSFULLY_ADDED, new Object[] {name})
                            : austinCtx.getMessage(ResourceList.QUEUE_INFO_QUEUE_CHANGES_SUCCESSFULLY_SAVED, new Object[] {name})));

            // change doit state
            submitDoit = doitName;
        }
        catch(AustinException ae)
        {
            // On failure the transaction is rolled back and the error is shown; submitDoit keeps
            // the failed action, so resubmitting the redisplayed values tries the same action
            // again.
            austinCtx.getDBContext().rollback();     
            out.println(UtilBean.showError(
                            austinCtx,
                            austinCtx.getMessage(ResourceList.QUEUE_ERROR_FAILED_SAVE_QUEUE).toString(),
                            ae));
        }        
    }
    else
    if ("add".equals(doit))
    {
        // Add shows an empty editable form whose submit is sent as submit_add.
        formEnabled = true;
        submitDoit = "submit_add";            
    }    
    else
    if ("view".equals(doit) || "edit".equals(doit))
    { 
        // View and edit load the queue by id. If none is found, an error is shown and the posted
        // or default values remain, with the form editable for edit and read-only for view. If it
        // is found, the stored fields replace them, and only edit enables the form and sets
        // submit_edit.
        IMsgQueue q = austinCtx.getQueueMgr().getMsgQueueById(id);      
        
        if (q == null)
        {
            out.println(UtilBean.showError(
                        austinCtx,
                        austinCtx.getMessage(ResourceList.QUEUE_ERROR_QUEUE_NOT_FOUND).toString()));
        }    
        else
        {
            name = q.getName();
            desc = q.getDesc();
            protocol = q.getProtocol().db;
            syncScriptPath = q.getSyncScriptPath();
            
            formEnabled = false;
            doitName = "submit_edit"; 
            
            if("edit".equals(doit))
            {
                submitDoit = doitName; 
                formEnabled = true;
            }
        }    
    }

    /* prepare the table
       ================= */
    Form mainForm = new Form(austinCtx, "queue_detail_form");
    // The form and its hidden state fields are opened only when the form is editable; an unknown
    // doit value also lands here, with submitDoit left as that value. The closing form tag below
    // is printed in both cases.
    if (formEnabled)
    {      
        out.println(NewSpecWA.getFormAndJS(austinCtx, backLink, true));
        out.println("<form method='post' name='queue_detail_form' action='"+ Tools.getURL(austinCtx, subMenu) +"'>");        
        // Values go into single-quoted attributes, so they pass through encodeHtml, which escapes
        // both quote kinds.
        out.println("<input type=hidden name=doit value='"+encodeHtml(submitDoit)+"'>");    
        out.println("<input type=hidden name=origDoit value='"+encodeHtml(origDoit)+"'>");    
        out.println("<input type=hidden name=queueId value='"+id+"'>");        
        out.println(backLink.getIntoForm());
    }    
    
    // Two-column table titled with the localized queue-detail label; the same row array is
    // refilled and passed to addRow for every row below.
    TableBean tb = new TableBean(
                      localFuzaoRequest,
                      austinCtx,      
                      subMenu,
                      austinCtx.getMessage(ResourceList.QUEUE_INFO_QUEUE_DETAIL).toString(),
                      2, null, null, "");
    String[] comlete = new String[1];
    String[] row = new String[2];
    String[] colspan = new String[1];
    colspan[0] = "colspan=2";                      
    row[0] = austinCtx.getMessage(ResourceList.QUEUE_INFO_QUEUE_NAME).toString();
    
    
    // When editable the name becomes a text input with its value encoded, otherwise the encoded
    // name is shown as plain text.
    row[1] = formEnabled ? "<input type='text' name='queueName' size=60 value='"+encodeHtml(name)+"'>":encodeHtml(name);
    tb.addRow(row);

    row[0] = austinCtx.getMessage(ResourceList.QUEUE_INFO_DESCRIPTION).toString();    
    // The editable description is placed in a textarea after getRidOfLessThan, while the read-only
    // view uses encodeHtml.
    row[1] = formEnabled ? "<textarea name='queueDesc' cols=60 rows=5 >"+
              StringUtils.getRidOfLessThan(desc)+"</textarea>" : encodeHtml(desc);                         
    tb.addRow(row);
     
    // protocol
    row[0] = austinCtx.getMessage(ResourceList.QUEUE_INFO_PROTOCOL).toString();    
    if (formEnabled)
    {
        // The protocol dropdown comes preselected with the current protocol database name and is
        // registered with mainForm along with the script dropdown.
        SelectInputCtrl selectInputCtrl = MsgQueueProtocolEnum.newDropDown(austinCtx, "queueProtocol", protocol);
        mainForm.addCtrl(selectInputCtrl);
        row[1] = selectInputCtrl.toString();
    }
    else
    {    
        row[1] = encodeHtml(protocol);                 
    }
    tb.addRow(row);

    // get directories for script dropdowns
    // ====================================
    ScriptManager scriptManger = new ScriptManager(austinCtx);

    // sync script
    row[0] = austinCtx.getMessage(ResourceList.QUEUE_INFO_SCRIPT).toString();
    // Sync script choices are every path in the queue message processor script directory of the
    // document store; the labels are the names taken from those paths and the option values are
    // the full paths.
    String dir1Name = DirectoriesEnum.QMSG_PROCESSOR_SCRIPTS_DIR_ENUM.str;
    
    // get the whole tree and make a drop down
    String[] dir1 = austinCtx.getDocStoreMgr().getSubTree(dir1Name);
    String[] dir1show = new String[dir1.length];
    for (int i=0; i<dir1show.length; i++)
    {
        dir1show[i] = StringUtils.getNameFromPath(dir1[i]); 
    }    
    if (formEnabled)
    {
        // The dropdown preselects the current script path and includes a none option, so a queue
        // can be saved without a script.
        SelectInputCtrl selectInputCtrl = new SelectInputCtrl(austinCtx, "queueSyncScriptPath", dir1show, dir1);
        selectInputCtrl.setValue(syncScriptPath);
        selectInputCtrl.setNoneOptionIncluded(true);
        mainForm.addCtrl(selectInputCtrl);
        row[1] = selectInputCtrl.toString();                
    }
    else
    {
        row[1] = encodeHtml(syncScriptPath);
    }                  
    tb.addRow(row);

    // output the table
    out.println(tb.displayTable());
    // Closes the table area and the detail form; this also runs in read-only mode, where no detail
    // form was opened.
    out.println("<br><br></form>");

    /* prepare button list
       =================== */
    if (formEnabled)
    {    
        // The commit button runs submit_queue_detail_form, which checks the queue name on the
        // client before posting.
        buttons.addButton(UtilBean.getSubmitButtonJS(
                              austinCtx, 
                              austinCtx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                              "onclick='submit_queue_detail_form(); return false'", true, null));
    }                             

    // The message-list button appears only when id differs from the default, meaning a queue was
    // loaded, posted with an id, or just created.
    if (id != GenQueMquQueueTable.QUEUE_ID_DEFAULT_VALUE)
    {
        buttons.addButton(UtilBean.getSubmitButtonJS(
                              austinCtx, 
                              austinCtx.getImage(ResourceList.COMMON_IMAGE_MAGNIFIER_BUTTON),
                              "onclick='submit_queue_message_list_form(); return false'", 
                              true, null));
    }                            

    /* display button list
       =================== */
    out.println(austinCtx.getGUIContext().getLook().getScroller(
                    subMenu, buttons));
    
    // The button list is printed after the look's scroller built from the same buttons.
    out.println(buttons.toString());    
    
    // Hidden fields that rebuild this page's state when the user comes back from the message list:
    // doit is set to origDoit, so the page reopens in its first mode with the current values.
    String backLinkHTML = "<input type=\"hidden\" name=\"doit\" value=\"" + encodeHtml(origDoit) + 
      "\">" +
      "<input type=\"hidden\" name=\"queueId\" value=\"" + id + 
       "\">" +
      "<input type=\"hidden\" name=\"queueName\" value=\"" + encodeHtml(name) + 
      "\">" +
      "<input type=\"hidden\" name=\"queueDesc\" value=\"" + encodeHtml(desc) + 
      "\">" +
      "<input type=\"hidden\" name=\"queueSyncScriptPath\" value=\"" + encodeHtml(syncScriptPath) + 
      "\">" +
     "<input type=\"hidden\" name=\"queueProtocol\" value=\"" + encodeHtml(protocol) + 
       "\">";               
    // A new back-link entry pointing to this page is added to the chain; the message-list form
    // carries it so that page can return here.
    BackLink listBackLink = backLink.addNewLink(
      Tools.getURL(austinCtx, subMenu), 
      austinCtx.getMessage(ResourceList.QUEUE_INFO_QUEUE_DETAIL).toString(),
      backLinkHTML);
  
            
            writeText(response, out, __block93, __block93Bytes);
            
            out.print(String.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_QUEUE_MSG_LIST)));
            
            writeText(response, out, __block94, __block94Bytes);
            
            out.print(String.valueOf(id));
            
            writeText(response, out, __block95, __block95Bytes);
            
            out.print(String.valueOf(listBackLink.getIntoForm()));
            
            writeText(response, out, __block96, __block96Bytes);
            
            out.print(String.valueOf(austinCtx.getMessage(ResourceList.QUEUE_INFO_QUEUE_NAME).toString()));
            
            writeText(response, out, __block97, __block97Bytes);
            
            writeText(response, out, __block98, __block98Bytes);
            
            writeText(response, out, __block99, __block99Bytes);
            
            writeText(response, out, __block100, __block100Bytes);
            
            writeText(response, out, __block101, __block101Bytes);
            
}

            
            writeText(response, out, __block102, __block102Bytes);
            
// The server time is added to the client's sPerformance string and recorded per page. Any
// Throwable here is only printed, so timing problems never replace the page with the error page.
try 
{
    austinTimer.stop();
    out.println("sPerformance += \"[Server (ms): " + austinTimer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, austinTimer.getDiff());
}
catch (Throwable t)
{
    t.printStackTrace();
}

        
            
            writeText(response, out, __block103, __block103Bytes);
            
// Bottom row of the look, written after the performance script and before the closing body and
// html tags.
out.println(austinCtx.getGUIContext().getLook().displayBottomRow(subMenu));

            
            writeText(response, out, __block104, __block104Bytes);
            
            writeText(response, out, __block105, __block105Bytes);
            
            writeText(response, out, __block106, __block106Bytes);
            
            writeText(response, out, __block107, __block107Bytes);
            
            writeText(response, out, __block108, __block108Bytes);
            
            writeText(response, out, __block109, __block109Bytes);
            
            writeText(response, out, __block110, __block110Bytes);
            
            writeText(response, out, __block111, __block111Bytes);
            
            writeText(response, out, __block112, __block112Bytes);
            
            writeText(response, out, __block113, __block113Bytes);
            
            writeText(response, out, __block114, __block114Bytes);
            
            writeText(response, out, __block115, __block115Bytes);
            
}
catch(Throwable np)
{
    // The default error output sends the top window to the static error page. Only when
    // exception_visible is "true" and the context is AUSTIN is it replaced with the formatted
    // stack trace. Failures while building it are ignored, and the inner finally prints whichever
    // output is set.
    String errorOutput = 
            "<script language=\"JavaScript\">\n" +
            "top.document.location.href = \"" + Tools.getURL( austinCtx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
            "</script>\n";
    try
    {
        if(!(np instanceof AustinException))
        {
            // AustinException is logged elsewhere by design here only when it is not one; any
            // other Throwable is logged with its stack under the jsp.footer logger.
            Logger.getLogger("jsp.footer").error("Not an AustinException", np);
        }
        if("true".equals(Configuration.getValue("exception_visible", ""))&&
            austinCtx.isAustin() )
        {
            CharArrayWriter tostring = new CharArrayWriter(1000);
            PrintWriter writer = new PrintWriter(tostring);
            np.printStackTrace(writer);

            errorOutput = UtilBean.showError(
                            austinCtx,
                            tostring.toString());
            writer.close();
        }
    }
    catch(Throwable th)
    {
    }
    finally
    {
        out.println(errorOutput);
    }
}
finally
{
    try
    {
        // Cleanup first releases statement resources, ends the page timer, then starts a
        // transaction so the performance dump can be committed. Any failure rolls back, and the
        // second cleanUp in the inner finally returns the connection to the pool in every case.
        austinCtx.getDBContext().cleanUp();    // release the resources held by PreparedStatements for use next time
        austinCtx.getPerfLog().end("Page::"+austinCtx.getPageURL(subMenu));
        austinCtx.getDBContext().useTransaction();
        austinCtx.getPerfLog().dump();
        austinCtx.getDBContext().commit();
    }
    catch(Throwable isl)
    {
        austinCtx.getDBContext().rollback();     // rollback any modifications
        isl.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", isl);
    }
    finally
    {
        austinCtx.getDBContext().cleanUp();    // return connection and resources back to the pool
    }

    // Matches the registerJSP call made when the main try block starts.
    FuzaoThread.unregisterThread();
}

// A forward target set during the request is followed after the page is built. The parameters are
// joined as ?k=v then &k=v in HashMap iteration order, so {a=1, b=2} may give "?a=1&b=2" or
// "?b=2&a=1".
if (null != austinCtx && null != austinCtx.getGUIContext() && austinCtx.getGUIContext().isJSPForwardSet())
{
    // build the query string from the forward parameters
    StringBuffer sqs = new StringBuffer("");
    HashMap hashmap = austinCtx.getGUIContext().getJSPForwardParams();
    if (null != hashmap && hashmap.size() > 0)
    {
        Set paramset = hashmap.entrySet();
        int iCt = 0;
        for (java.util.Iterator i = paramset.iterator(); i.hasNext();)
        {
            Map.Entry e = (Map.Entry) i.next();
            String key = (String) e.getKey();
            String value = (String) e.getValue();
            if (iCt == 0)
                sqs.append("?" + key + "=" + value + "");
            else
                sqs.append("&" + key + "=" + value + "");
            iCt++;
        }
    }
    // Encoding the query in UTF-8 and decoding it as ISO8859-1 turns each UTF-8 byte into one
    // character; for example é becomes two characters. The target is cleared before forwarding so
    // the next request does not forward again, and out.clear drops the page output.
    String forwardURL = austinCtx.getGUIContext().getJSPForwardURL() + (new String(sqs.toString().getBytes("UTF-8"), "ISO8859-1"));
    austinCtx.getGUIContext().setJSPForwardURL(null);
    out.clear();
    pageContext.forward(forwardURL);
    return;
}

            writeText(response, out, __block116, __block116Bytes);
            
            writeText(response, out, __block117, __block117Bytes);
            
            writeText(response, out, __block118, __block118Bytes);
            
            // End JSP content
        } catch (Throwable __ee) {
            while (out != null && out != _originalOut) out = pageContext.popBody();
            ((PageContextImpl) pageContext).handlePageException(__ee);
        }
    }
}
