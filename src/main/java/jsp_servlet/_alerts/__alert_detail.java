/*
 * Renders the detail view of one alert as an HTML page, after it has confirmed the session is
 * logged in and checked the user's access to the page. _jspService first makes sure the session
 * holds an AustinContext and sends users who are not logged in to the login page. A failed access
 * check only marks that context invalid, and processing continues. The shared header comes next
 * (session-timeout script, breadcrumb, bookmark link), then either a no-privilege notice or a
 * table built from the alert row and its description record. A finally block settles database work
 * and the performance log, after which any forward URL stored in the GUI context is followed.
 */
package jsp_servlet._alerts;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Alerts;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.gendb.GenEvtActActionables;
import com.ibm.ccd.common.gendb.GenEvtActActionablesTable;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescription;
import com.ibm.ccd.common.gendb.GenEvtAldAlertDescriptionTable;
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
import com.ibm.ccd.common.util.Checks;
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

import weblogic.servlet.jsp.JspBase;

/**
 * Page servlet for the alert detail view; every per-page lookup on the context (URL, id, title,
 * menu, permission flags, timing) is keyed by the static subMenu below.
 */
public final class __alert_detail extends JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Returns true as soon as the servlet context, acting as the container's stale checker,
     * reports the page source or any of its five included fragments as changed; the checks stop at
     * the first stale resource, in the order listed.
     */
    public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
      com.bea.jsp.internal.JspStub stub = null; 
      long lastModified = 0;
       if (checker.isResourceStale("/alerts/alert_detail.jsp",1182479422000l,"8.1.2.0","America/Los_Angeles"))  return true; 
       if (checker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))  return true; 
       if (checker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))  return true; 
       if (checker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))  return true; 
       if (checker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))  return true; 
       if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))  return true; 

     return false;
   }
    /**
     * Static form of the same staleness test, run against a checker the caller supplies, so it can
     * be used without a page instance; the resource list and timestamps must stay in step with
     * _isStale.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _context) {
      com.bea.jsp.internal.JspStub stub = null; 
      long lastModified = 0;
      if (_context.isResourceStale("/alerts/alert_detail.jsp",1182479422000l,"8.1.2.0","America/Los_Angeles"))   return true; 
      if (_context.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))   return true; 
      if (_context.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))   return true; 
      if (_context.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))   return true; 
      if (_context.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))   return true; 
      if (_context.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles"))   return true; 

      return false;
    }
    
/**
 * Page identifier handed to the context for URL, title, menu, access checks, activity logging and
 * timing; it is static and not final, so assigning it would change the identity of every later
 * request served by this class.
 */
static int subMenu = ResourceList.PAGE_OBJ_ALERT_DETAIL;
static final String cvsHeader ="$Header: //depot/dev/release/5_2_1/main/public_html/alerts/alert_detail.jsp#2 $";
static final String cvsTagName ="$Name$";
/**
 * Declared before every byte block so its true initializer runs first; _getBytes may then clear it
 * during static initialization, and from that point _writeText always prints the String instead of
 * writing bytes.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;
/**
 * Charset used to pre-encode every static block; it is one of the names _hasEncodingChanged
 * accepts, so pre-encoded bytes are only written when the response uses a compatible single-byte
 * charset.
 */
private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    /**
     * Each static text block is kept twice, as a String and as its bytes in the page charset, and
     * _writeText receives both so it can pick whichever matches the response encoding.
     */
    private static final String _wl_block0 = "<!-- \n-- Example Co. Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Co. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Co.\n--> \n\n";
    private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
    private static final String _wl_block1 = "\n";
    private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
    private static final String _wl_block2 = "\n";
    private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
    private static final String _wl_block3 = "\n";
    private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
    private static final String _wl_block4 = "\n";
    private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
    private static final String _wl_block5 = "\n";
    private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
    private static final String _wl_block6 = "\n";
    private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
    private static final String _wl_block7 = "\n";
    private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
    private static final String _wl_block8 = "\n";
    private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
    private static final String _wl_block9 = "\n";
    private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
    private static final String _wl_block10 = "\n";
    private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
    private static final String _wl_block11 = "\n";
    private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
    private static final String _wl_block12 = "\n";
    private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
    /**
     * Whitespace-only blocks keep the line breaks that sit between page directives and includes,
     * so the emitted HTML keeps the same layout.
     */
    private static final String _wl_block13 = "\n\n\n";
    private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
    private static final String _wl_block14 = "\n\n";
    private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
    private static final String _wl_block15 = "\n";
    private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
    private static final String _wl_block16 = "\n\n";
    private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
    private static final String _wl_block17 = "\n";
    private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
    private static final String _wl_block18 = "\n\n";
    private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
    private static final String _wl_block19 = "\n";
    private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
    private static final String _wl_block20 = "\n";
    private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
    private static final String _wl_block21 = "\n";
    private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
    private static final String _wl_block22 = "\n";
    private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
    private static final String _wl_block23 = "\n";
    private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);
    private static final String _wl_block24 = "\n";
    private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);
    private static final String _wl_block25 = "\n";
    private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);
    private static final String _wl_block26 = "\n";
    private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);
    private static final String _wl_block27 = "\n";
    private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);
    private static final String _wl_block28 = "\n\n";
    private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);
    private static final String _wl_block29 = "\n\n";
    private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);
    private static final String _wl_block30 = "\n";
    private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);
    private static final String _wl_block31 = "\n";
    private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);
    private static final String _wl_block32 = "\n";
    private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);
    private static final String _wl_block33 = "\n";
    private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);
    private static final String _wl_block34 = "\n\n";
    private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);
    private static final String _wl_block35 = "\n";
    private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);
    private static final String _wl_block36 = "\n";
    private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);
    private static final String _wl_block37 = "<!-- \n-- Example Co. Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Co. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Co.\n--> \n";
    private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);
    private static final String _wl_block38 = "\n";
    private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);
    private static final String _wl_block39 = "\n";
    private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);
    private static final String _wl_block40 = "\n";
    private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);
    private static final String _wl_block41 = "\n";
    private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);
    private static final String _wl_block42 = "\n";
    private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);
    private static final String _wl_block43 = "\n";
    private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);
    private static final String _wl_block44 = "\n";
    private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);
    private static final String _wl_block45 = "\n";
    private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);
    private static final String _wl_block46 = "\n";
    private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);
    private static final String _wl_block47 = "\n";
    private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);
    private static final String _wl_block48 = "\n";
    private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);
    private static final String _wl_block49 = "\n";
    private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);
    private static final String _wl_block50 = "\n";
    private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);
    private static final String _wl_block51 = "\n";
    private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);
    private static final String _wl_block52 = "\n\n\n<!-- i18n_begin by akato, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by akato, 2004-07-19 -->\n\n";
    private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);
    private static final String _wl_block53 = "\n";
    private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);
    private static final String _wl_block54 = "\n";
    private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);
    /**
     * Ends in the middle of a td tag: _jspService prints fontStyle right after this block and
     * before block 56, so the popup cell can carry the optional font attribute.
     */
    private static final String _wl_block55 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bmoss, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);
    /**
     * Completes the popup cell's style attribute and the show() script, which measures the popup's
     * width with a hidden first show before displaying it at the event offset.
     */
    private static final String _wl_block56 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);
    private static final String _wl_block57 = "\n\n<html ";
    private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);
    private static final String _wl_block58 = " dir=\"RTL\" ";
    private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);
    private static final String _wl_block59 = ">\n<head>\n<title>";
    private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);
    private static final String _wl_block60 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);
    private static final String _wl_block61 = "\">\n\n";
    private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);
    private static final String _wl_block62 = "\n<script src=\"/js/tools.js\"></script>\n\n";
    private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);
    private static final String _wl_block63 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);
    private static final String _wl_block64 = "\n\n";
    private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);
    private static final String _wl_block65 = "\n\n";
    private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);
    private static final String _wl_block66 = "\n\n";
    private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);
    /**
     * This block and those up to block 77 form the session-keepalive script; _jspService splices
     * the warning threshold in milliseconds and the timeout message between consecutive blocks, so
     * their order must match the print calls.
     */
    private static final String _wl_block67 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);
    private static final String _wl_block68 = ")\n        {\n            if (window.confirm(\"";
    private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);
    private static final String _wl_block69 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);
    private static final String _wl_block70 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);
    private static final String _wl_block71 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);
    /**
     * Builds a small pop-up window that asks the user to keep the session; the localized message
     * is inserted into a JavaScript string inside a writeln call at this point.
     */
    private static final String _wl_block72 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);
    private static final String _wl_block73 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);
    private static final String _wl_block74 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);
    /**
     * Chooses between the hidden-iframe reset and the popup reset depending on the IE4 flag that
     * the included scripts set in the browser.
     */
    private static final String _wl_block75 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);
    private static final String _wl_block76 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);
    private static final String _wl_block77 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);
    /**
     * Closes the head, defines the toolbar button size and opens the body, whose onload handler
     * calls doInitialStuff.
     */
    private static final String _wl_block78 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);
    /**
     * Opens the content div and declares the bookmark variables that the optional block 80 to 83
     * script fills in.
     */
    private static final String _wl_block79 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);
    private static final String _wl_block80 = "\n   page_bookmark_mylinks_submenu_id = '";
    private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);
    /**
     * Walks top.frames[0].frames[0].frames[0] and, if that frame has a LastVisitedModule instance,
     * calls addLink with the page number and link markup printed between blocks.
     */
    private static final String _wl_block81 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);
    private static final String _wl_block82 = "', '";
    private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);
    private static final String _wl_block83 = "');\n           }\n        }\n    }\n";
    private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);
    /**
     * Writes the breadcrumb HTML into the parent document's path_of_active_page element; the
     * markup is printed inside this double-quoted script string.
     */
    private static final String _wl_block84 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);
    private static final String _wl_block85 = "\";\n    }\n}\n\n</script>\n\n";
    private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);
    /**
     * Defines SMARTRENDERER with two localized messages, which _jspService escapes for JavaScript
     * before printing them between these blocks.
     */
    private static final String _wl_block86 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);
    private static final String _wl_block87 = "\";\n  this.ITEM_MODIFIED_JS = \"";
    private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);
    private static final String _wl_block88 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);
    private static final String _wl_block89 = "\n\n\n";
    private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);
    private static final String _wl_block90 = "\n\n";
    private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);
    private static final String _wl_block91 = "\n";
    private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);
    /**
     * Opens the form that posts a selected document-store path to the document-view page; the
     * back-link hidden fields are printed inside it.
     */
    private static final String _wl_block92 = "\n\n<form method=post name=sel_file_form action='";
    private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);
    private static final String _wl_block93 = "' onsubmit='return true'>\n<input type=hidden name=docstore_selected_path>\n";
    private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);
    private static final String _wl_block94 = "\n</form>\n\n";
    private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);
    private static final String _wl_block95 = "\n";
    private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);
    private static final String _wl_block96 = "\n";
    private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);
    private static final String _wl_block97 = "\n";
    private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);
    private static final String _wl_block98 = "\n\n\n<!-- start footer -->\n\n";
    private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);
    /**
     * Starts the timing script: client milliseconds since initialTime are stored in sPerformance,
     * and the server time is appended afterwards by out.println.
     */
    private static final String _wl_block99 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);
    private static final String _wl_block100 = "\n// alert(sPerformance);\n</script>\n\n";
    private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);
    /**
     * Closes body and html; anything written after it, such as trailing newlines, lands outside
     * the document element.
     */
    private static final String _wl_block101 = "       \n\n</body>\n</html>\n";
    private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);
    private static final String _wl_block102 = "\n";
    private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);
    private static final String _wl_block103 = "\n";
    private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);
    private static final String _wl_block104 = "\n";
    private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);
    private static final String _wl_block105 = "\n";
    private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);
    private static final String _wl_block106 = "\n";
    private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);
    private static final String _wl_block107 = "\n";
    private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);
    private static final String _wl_block108 = "\n";
    private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);
    private static final String _wl_block109 = "\n";
    private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);
    private static final String _wl_block110 = "\n";
    private static final byte[] _wl_block110Bytes = _getBytes(_wl_block110);
    private static final String _wl_block111 = "\n\n";
    private static final byte[] _wl_block111Bytes = _getBytes(_wl_block111);
    private static final String _wl_block112 = "\n";
    private static final byte[] _wl_block112Bytes = _getBytes(_wl_block112);
    private static final String _wl_block113 = "\n";
    private static final byte[] _wl_block113Bytes = _getBytes(_wl_block113);
    private static final String _wl_block114 = "\n";
    private static final byte[] _wl_block114Bytes = _getBytes(_wl_block114);
    private static final String _wl_block115 = "\n";
    private static final byte[] _wl_block115Bytes = _getBytes(_wl_block115);

  /**
   * Uses the byte fast path only while every block encoded cleanly and the response charset is
   * still single-byte compatible; otherwise it prints the String and the writer encodes it with
   * the current charset. The cast assumes the page writer is a ByteWriter.
   */
  private static final void _writeText(ServletResponse servletResponse, JspWriter out, String text, byte[] bytes)
    throws IOException
  {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(servletResponse)) {
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
      return;
    }
    out.print(text);
  }

  /**
   * Returns false only for four Latin-1-style charset names and true for anything else, including
   * null; for example a response set to UTF-8 yields true, so every block is printed as text.
   */
  private static final boolean _hasEncodingChanged(ServletResponse servletResponse) {
    String currentEncoding = servletResponse.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEncoding) || "Cp1252".equals(currentEncoding) || "ISO8859_1".equals(currentEncoding) || "ASCII".equals(currentEncoding))
      return false;
    if ("ISO8859_1".equals(currentEncoding))
      return false;
    return true;
  }

  /**
   * Encodes a block in _WL_ORIGINAL_ENCODING; if that charset is unsupported it returns null and
   * turns off the byte fast path for the whole class, so the null array is never written.
   */
  private static final byte[] _getBytes(String string) {
    try {
      return string.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * Handles one request from start to finish: context setup, login redirect, access check, header,
   * alert body, footer, cleanup, then an optional forward. The whole body sits inside a catch that
   * passes any Throwable to the page context's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    // The servlet context is fetched here, but its result is discarded.
    this.getServletConfig().getServletContext();
    PageContext pageContext = null;
    final __alert_detail page = this;
    
    // Creates a session-bound page context with no error page, an 8192-character buffer and
    // autoflush on; out.clear() before a forward only works while output has not yet been flushed
    // from this buffer.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out =(JspWriter) pageContext.getOut();

    // Keeps the page's own writer so the outer catch can pop nested body writers until it is back
    // at this one.
    final javax.servlet.jsp.JspWriter _out = out;
    
    // Passing true creates a session when there is none, so the context attribute below always has
    // a session to live in.
    HttpSession session = request.getSession(true);

    try {


      // Static header comment written to the page before any logic runs.
      _writeText(response,out,
"<!-- \n"+
"-- Example Co. Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Example Co. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Example Co.\n"+
"--> \n"+
"\n"
, _wl_block0Bytes);


      _writeText(response,out,"\n", _wl_block1Bytes);

      _writeText(response,out,"\n", _wl_block2Bytes);

      _writeText(response,out,"\n", _wl_block3Bytes);

  _writeText(response,out,"\n", _wl_block4Bytes);

  _writeText(response,out,"\n", _wl_block5Bytes);
  _writeText(response,out,"\n", _wl_block6Bytes);
  _writeText(response,out,"\n", _wl_block7Bytes);
  _writeText(response,out,"\n", _wl_block8Bytes);
  _writeText(response,out,"\n", _wl_block9Bytes);
  _writeText(response,out,"\n", _wl_block10Bytes);
  _writeText(response,out,"\n", _wl_block11Bytes);
  _writeText(response,out,"\n", _wl_block12Bytes);
 _writeText(response,out,"\n\n\n", _wl_block13Bytes);

_writeText(response,out,"\n\n", _wl_block14Bytes);
_writeText(response,out,"\n", _wl_block15Bytes);
_writeText(response,out,"\n\n", _wl_block16Bytes);
_writeText(response,out,"\n", _wl_block17Bytes);
_writeText(response,out,"\n\n", _wl_block18Bytes);
_writeText(response,out,"\n", _wl_block19Bytes);
_writeText(response,out,"\n", _wl_block20Bytes);
_writeText(response,out,"\n", _wl_block21Bytes);
_writeText(response,out,"\n", _wl_block22Bytes);
_writeText(response,out,"\n", _wl_block23Bytes);
_writeText(response,out,"\n", _wl_block24Bytes);
_writeText(response,out,"\n", _wl_block25Bytes);
_writeText(response,out,"\n", _wl_block26Bytes);
_writeText(response,out,"\n", _wl_block27Bytes);

  // These three headers ask browsers and proxies not to cache the page, so each visit reloads the
  // alert from the server.
  response.setHeader("Pragma","no-cache");
  response.setHeader("Expires","-1");
  response.setHeader("Cache-Control","no-cache");

_writeText(response,out,"\n\n", _wl_block28Bytes);
_writeText(response,out,"\n\n", _wl_block29Bytes);

// Sets the response charset from Const.CHARSET_VALUE; if that is not one of the names
// _hasEncodingChanged accepts, every later static block goes through the print path.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

_writeText(response,out,"\n", _wl_block30Bytes);

 
AustinContext ctx = null;

// Lazily creates the per-session context; the second lookup inside the session lock makes sure two
// concurrent requests of one session end up sharing a single context.
ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
if (ctx == null) {
  synchronized (session) {
    ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
    if (ctx == null) 
    {
      ctx = new com.ibm.ccd.common.context.AustinContext();
      session.setAttribute("ctx", ctx);
    }
  }
}


_writeText(response,out,"\n", _wl_block31Bytes);

// Every later parameter read goes through this wrapper rather than the raw request.
HttpServletRequest  req = new FuzaoRequest(request);

// Set up context on the initial post from the login page.
String trigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(req.getParameter("trigo_login"), null);
// Only a request carrying trigo_login refills the context from request parameters; other requests
// reuse whatever the session context already holds.
if (null != trigoLogin)
{
  ctx.initializeContextFromRequest(req);
}

// When the security context is not valid, the request is sent to the login page. A return URL of
// request URI, "?" and query string is kept only for the secure-invoker page or a login post; for
// this page that means only when trigo_login is present. Otherwise the stored forward URL is null.
if (!ctx.getSecurityContext().isValid())
{ 
  /* First check to see if the user is at least logged in. If not, send them
      to the login page.*/
  String returnUrl = null;
  if ( (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoLogin) )
  {
    // If we need security, we are going to need the redirect URL.
    StringBuffer redURL = new StringBuffer();
    redURL.append(req.getRequestURI());
    redURL.append("?");
    redURL.append(req.getQueryString());

    returnUrl = redURL.toString();
  }

  // Put this URL in the view context.
  ctx.getGUIContext().setJSPForwardURL(returnUrl);
  

// A newline is written and then discarded by the clear below.
_writeText(response,out,"\n", _wl_block32Bytes);
 // Clearing the buffer drops everything written so far, so the forwarded login page is the only
 // content in the response.
 out.clear();
pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

  // Returning here skips the try/finally that follows, so thread registration, performance logging
  // and database cleanup never start for an unauthenticated request.
  return;
}

try
{
  // Registers the current thread under this page's URL; the matching unregisterThread call is at
  // the end of the finally block, after database cleanup.
  FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
  // The log is reset before the outer "Page::" segment begins; that segment is ended in the
  // finally block just before the log is dumped.
  ctx.getPerfLog().reset();
  ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

  /*************************************************************************
  * ACL AUTHORIZATION CHECK
  *************************************************************************/

  boolean denyAccessGroup = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
  !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+ "__view")) &&
  (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && (subMenu != ResourceList.PAGE_OBJ_RENDERER) && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) ;

  // A page flagged as internal-only is denied to any context where isAustin() is false, whatever
  // group permissions the user holds.
  boolean denyAccessAustinOnly = ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin());

  // Help pages are never denied: indexOf returns 0 only when the page id starts with "HELP_", so
  // an id such as "HELP_X" skips this branch even with no view permission.
  if ((denyAccessGroup || denyAccessAustinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
  {
    // Denial only marks the context invalid; the header still renders, and the body branch further
    // down shows a no-privilege message in place of the alert.
    ctx.setValid(false);
  }

  // Records this page as the current sub-menu before the menu and breadcrumb are built from the
  // context.
  ctx.getGUIContext().setCurrentSubMenu(subMenu);
  // The company id taken here is the value logged for internal users in the activity log below.
  int effCmpId = ctx.getCompanyId();


_writeText(response,out,"\n\n", _wl_block34Bytes);
_writeText(response,out,"\n", _wl_block35Bytes);
_writeText(response,out,"\n", _wl_block36Bytes);


_writeText(response,out,"<!-- \n"+
"-- Example Co. Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Example Co. 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"+
"-- restricted by GSA ADP Schedule Contract with Example Co.\n"+
"--> \n"
, _wl_block37Bytes);


_writeText(response,out,"\n", _wl_block38Bytes);
_writeText(response,out,"\n", _wl_block39Bytes);
_writeText(response,out,"\n", _wl_block40Bytes);
_writeText(response,out,"\n", _wl_block41Bytes);
_writeText(response,out,"\n", _wl_block42Bytes);
_writeText(response,out,"\n", _wl_block43Bytes);
_writeText(response,out,"\n", _wl_block44Bytes);
_writeText(response,out,"\n", _wl_block45Bytes);
_writeText(response,out,"\n", _wl_block46Bytes);
_writeText(response,out,"\n", _wl_block47Bytes);
_writeText(response,out,"\n", _wl_block48Bytes);
_writeText(response,out,"\n", _wl_block49Bytes);
_writeText(response,out,"\n", _wl_block50Bytes);
_writeText(response,out,"\n", _wl_block51Bytes);

_writeText(response,out,"\n\n\n<!-- i18n_begin by akato, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>"+"\t\n"+"<!-- i18n_end by akato, 2004-07-19 -->\n\n", _wl_block52Bytes);

_writeText(response,out,"\n", _wl_block53Bytes);
_writeText(response,out,"\n", _wl_block54Bytes);


// The font style stays empty unless the configuration value is exactly "on"; any other value,
// including the default "off", leaves the popup cell unstyled.
String fontStyle = "";
	String isGB18030 = Configuration.getValue("GB18030_enabled", "off");	
	if (isGB18030.equals("on"))
	{
		// Sets a specific font family for the popup cell when GB18030 support is switched on.
		fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";		
	}

_writeText(response,out,"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bmoss, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block55Bytes);
// Printed inside the td tag that block 55 leaves open, so an empty string simply produces no
// attribute.
out.print( fontStyle );
_writeText(response,out," style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block56Bytes);

// Times the server side of this page.
  AustinTimer timer = new AustinTimer();

  /********************************************
  *  Use the defined locale if specified
  *********************************************/
  if (null != req.getParameter("locale"))
  {
    // The locale parameter is split on underscores into language, country and variant. "en_US"
    // gives en and US with an empty variant, and "fr" gives only a language. StringTokenizer skips
    // empty tokens, so "_US" makes "US" the language. Tokens after the third are ignored.
    String localeStr = req.getParameter("locale");

    java.util.Locale locale = null;
    String country = "";
    String language = "";
    String variant = "";
    java.util.StringTokenizer st = new java.util.StringTokenizer(localeStr, "_");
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
    // The new locale is stored in the session context, so it also applies to later requests that
    // send no locale parameter.
    locale = new java.util.Locale(language, country, variant);
    ctx.getLocaleContext().setLocale(locale);
  }

   /********************************************
     * Log the page visit when user activity
     * logging is enabled.
     ******************************************/
    if ((ctx.getSecurityContext().getLogFlag() & 1) == 1)
    {
      // Logging is controlled by bit 1 of the log flag: a flag of 3 logs (3 & 1 = 1) while 2 does
      // not. Internal users are logged under the company id taken earlier, and other users under
      // their own security company.
      int userId = ctx.getSecurityContext().getUserId();
      int logCmpId = effCmpId;
      if (!ctx.isAustin())
      {
        logCmpId = ctx.getSecurityContext().getCompanyId();
      }
      // One activity row is inserted per logged page view, holding user, company, page number and
      // the current time.
      GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCmpId, subMenu,
                                        new java.util.Date()));
    }

  // Records this page in the local context before the header is written.
  ctx.getLocalContext().setPage(subMenu);

  // Starts the header timing segment, which is ended after the hidden page inputs are written.
  ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

  // The look has to be rebuilt before its stylesheet is printed in the head below, or the new look
  // would only show on the next request.
  if (null != req.getParameter("display_look"))
  {
    ctx.getGUIContext().buildLook(req.getParameter("display_look"));
  }


// The html element is opened here; the dir attribute is added only for bidirectional locales.
_writeText(response,out,"\n\n<html ", _wl_block57Bytes);

  // Right-to-left layout for bidi locales.
  if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
   {
        // Right-to-left direction for the whole document, applied when the context locale is a
        // bidi region.
        _writeText(response,out," dir=\"RTL\" ", _wl_block58Bytes);
    }

_writeText(response,out,">\n<head>\n<title>", _wl_block59Bytes);
// Localized page title for this sub-menu.
out.print( Tools.displayTitle(ctx, subMenu) );
_writeText(response,out,"</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block60Bytes);
// The meta charset repeats the value used in the Content-Type header so the two agree.
out.print( Const.CHARSET_VALUE );
_writeText(response,out,"\">\n\n", _wl_block61Bytes);
// Head font markup from UtilBean, printed before the shared tools script.
out.print( UtilBean.getHeadFont() );
_writeText(response,out,"\n"+
"<script src=\"/js/tools.js\"></script>"+"\n\n", _wl_block62Bytes);
_writeText(response,out,"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block63Bytes);

_writeText(response,out,"\n\n", _wl_block64Bytes);
// Stylesheet of the current look, which may have been rebuilt from display_look above.
out.print( ctx.getGUIContext().getLook().getStyleSheet() );
_writeText(response,out,"\n\n", _wl_block65Bytes);
out.print( UtilBean.getAppFont(ctx) );
_writeText(response,out,"\n\n", _wl_block66Bytes);

 // Timeout in seconds, defaulting to 1800. The warning comes one sixth of the way before it: 1800
 // gives a 300-second warning and a prompt threshold of (1800 - 300) * 1000 = 1500000 ms. Integer
 // division truncates, so a timeout of 100 gives a 16-second warning and a message of 0 minutes.
 int max_int = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
 int warning_time = max_int / 6;

_writeText(response,out,"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block67Bytes);
// Each insertion in the script prints the same threshold in milliseconds; the prompt condition and
// every rescheduling call must use that same value.
out.print( (max_int - warning_time) * 1000 );
_writeText(response,out,")\n        {\n            if (window.confirm(\"", _wl_block68Bytes);
// The message receives the warning length in whole minutes and is placed inside a double-quoted
// confirm string in the script.
out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (warning_time / 60) + "" }) );
_writeText(response,out,"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block69Bytes);
out.print( (max_int - warning_time) * 1000 );
_writeText(response,out,");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block70Bytes);
out.print( (max_int - warning_time) * 1000 );
_writeText(response,out,"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block71Bytes);
out.print( (max_int - warning_time) * 1000 );
_writeText(response,out,")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block72Bytes);
out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (warning_time / 60) + "" }) );
_writeText(response,out,"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block73Bytes);
out.print( (max_int - warning_time) * 1000 );
_writeText(response,out,");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block74Bytes);
out.print( (max_int - warning_time) * 1000 );
_writeText(response,out,"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block75Bytes);
out.print( (max_int - warning_time) * 1000 );
_writeText(response,out,");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block76Bytes);
out.print( (max_int - warning_time) * 1000 );
_writeText(response,out,");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block77Bytes);
 // Toolbar position markup, printed between the coolbuttons and dockbar scripts.
 out.print( UtilBean.getToolbarPos(ctx)); 
_writeText(response,out,"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block78Bytes);

// The breadcrumb is built from the current menu upward, and each parent's cells are put in front
// of the cells collected so far.
StringBuffer breadcrumb = new StringBuffer();
StringBuffer html = new StringBuffer();
TopMenu2 menu = ctx.getMenu(subMenu);

// The separator image placed between breadcrumb cells comes from the menu's color scheme.
IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

breadcrumb.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

html.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
// The current page cell is plain bold text, not a link, and takes the remaining width.
html.append("<b><font color='#111111'>").append(menu.getMainPageName(ctx)).append("</font></b></td>");
// With menus A > B > C and C current, html starts as C. Next it becomes B link, separator, C. Then
// it becomes A link, separator, B link, separator, C, and the loop stops because A has no parent.
// A parentless menu shows getName(), and every other menu shows its main page name.
while (menu.getParentMenu() != null)
{
  menu = menu.getParentMenu();
  String displayName = null == menu.getParentMenu() ?  menu.getName() : menu.getMainPageName(ctx);
  StringBuffer nHtml = html;
  html = new StringBuffer();
  html.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
  html.append(ctx.getPageURL(menu.getMainPageId()));
  html.append("'>");
  html.append("<b><font color='#111111'>").append(displayName).append("</font></b></a></td>");
  html.append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(ctx)).append("</td>");
  html.append(nHtml);
}
// The finished cells are wrapped in a one-row table; this markup is later written into a
// double-quoted script string, so a double quote inside it would end that string early.
breadcrumb.append(html);
breadcrumb.append("</tr></table>");


_writeText(response,out,"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block79Bytes);

// Only pages flagged as addable get the bookmark script. The link markup is escaped for JavaScript
// because it is passed as a single-quoted argument to addLink.
if (ctx.getPageAddFlag(subMenu) )
{
String linkHtml = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
           "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
           ctx.getPageTitle(subMenu) + "</td></a>";

_writeText(response,out,"\n   page_bookmark_mylinks_submenu_id = '", _wl_block80Bytes);
 out.print(ctx.getPageId(subMenu)); 
_writeText(response,out,"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block81Bytes);
 out.print(subMenu); 
_writeText(response,out,"', '", _wl_block82Bytes);
 out.print(StringUtils.escapeForJS(linkHtml)); 
_writeText(response,out,"');\n           }\n        }\n    }\n", _wl_block83Bytes);
}
_writeText(response,out,"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block84Bytes);
 // Puts the breadcrumb into the parent frame's active-path element when that element exists.
 out.print(breadcrumb.toString()); 
_writeText(response,out,"\";\n    }\n}\n\n</script>\n\n", _wl_block85Bytes);

  // These hidden fields carry the numeric page id and its string id.
  out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
  out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) +
              "'>");

  // Ends the header segment; the body segment starts right after and is ended after the else
  // branch below.
  ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

// A context marked invalid by the access check gets a warning paragraph and no alert data.
if (!(ctx.isValid()))
{
  out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
  // Shown when the current user has no permission for the requested page.
  out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
  out.println(ctx.getGUIContext().getLook().endParagraph());

  // The context lives in the session, so the flag is reset here; otherwise every later page in the
  // same session would also be treated as denied.
  ctx.setValid(true);
}
else
{

// The two messages are escaped for JavaScript before they go into double-quoted string literals in
// the SMARTRENDERER script.
_writeText(response,out,"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block86Bytes);
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
_writeText(response,out,"\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block87Bytes);
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
_writeText(response,out,"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block88Bytes);

_writeText(response,out,"\n\n\n", _wl_block89Bytes);

    java.util.HashMap images = new java.util.HashMap();
    
    images.put(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.ERROR_ENUM.db, "alert_error_icon.gif");
    images.put(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.INFORMATION_ENUM.db, "alert_info_icon.gif");
    images.put(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.SYSTEM_ENUM.db, "alert_system_icon.gif");
    images.put(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.WARNING_ENUM.db, "alert_warning_icon.gif");

    // Built from the request's own navigation history; its back table is printed after the alert
    // table.
    BackLink backLink = new BackLink(req);

    // The alert id comes from the alert_id request parameter, checked by Checks.checkActionableId.
    int alertId = Checks.checkActionableId(req.getParameter("alert_id"));
    // Adds this page to the back-link chain, with a hidden alert_id input so a later return to
    // this page reopens the same alert.
    BackLink backLinkToDisplay = backLink.addNewLink(Tools.getURL(ctx, subMenu),
                                 ctx.getMessage(ResourceList.ALERTS_INFO_ALERT_DETAIL).toString(),
                                 "<input type=hidden name=alert_id value="+alertId+">");

    int effCmpId1 = ctx.getSecurityContext().getEffCmpId();
    
    // Retrieve Alert from the Database
    try {
      // The alert is read within the context's current company, and its description record is then
      // looked up by the alert's description sub-id.
      GenEvtActActionables alert = GenEvtActActionablesTable.getById( ctx, ctx.getCompanyId(), alertId );
      
      GenEvtAldAlertDescription xmlAlert = GenEvtAldAlertDescriptionTable.getById(ctx, alert.getDescSubId());
      
      // An event id of -1 shows the "none available" text. Any other id indexes EventXML.eventDesc
      // to find the resource key of the localized description.
      int eventId = EventXML.getEventId(xmlAlert.getEventName());
      
      String eventDesc = (eventId == -1) ? (ctx.getMessage(ResourceList.ALERTS_INFO_NONE_AVAILABLE).toString()) :
        ctx.getMessage(ResourceList.getId(EventXML.eventDesc[eventId])).toString();

      // A two-column table titled with the description text.
      TableBean table = new TableBean(req, ctx, subMenu, xmlAlert.getAlertDescription(), 2, null, null, "");      

      // The stored group name is shown as is unless it matches an entry of EventXML.groups; the
      // entry at the same index in groupsIndex supplies the resource key, so the two arrays must
      // stay parallel.
      String eventGrp1 = alert.getEventGroupName();
      String eventGrp2 = eventGrp1;
      for (int i = 0; i < EventXML.groups.length; i++)
      {
        if (eventGrp1.equals(EventXML.groups[i]))
        {
          eventGrp2 = ctx.getMessage(ResourceList.getId(EventXML.groupsIndex[i])).toString();
          break;
        }
      }
      
      // First row: the group name in large bold type and the alert timestamp in the user's date
      // format.
      table.addRow(new String[]
        { "<b><font size=3>" + eventGrp2 + "</font></b>" ,
          ctx.getDateContext().formatDateAsUserSpecified(alert.getTimeStamp(), true) });
          
      // Label row for the level icon column and the description column.
      table.addRow(new String[]
        { ctx.getMessage(ResourceList.ALERTS_INFO_LEVEL).toString(), 
        ctx.getMessage(ResourceList.ALERTS_INFO_SYSTEM_DESCRIPTION).toString() });
        
      String image = null;
      
      // The stored level is upper-cased before it is compared with each enum's database value,
      // checked in the order error, information, system, warning; the first match picks the icon.
      if (alert.getLevel().toUpperCase().equals(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.ERROR_ENUM.db))
        image = ctx.getImageString(ResourceList.ALERTS_IMAGE_ALERT_ERROR_NEW_ICON, "center", 0);
      else if (alert.getLevel().toUpperCase().equals(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.INFORMATION_ENUM.db))
        image = ctx.getImageString(ResourceList.ALERTS_IMAGE_ALERT_INFO_NEW_ICON, "center", 0);
      else if (alert.getLevel().toUpperCase().equals(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.SYSTEM_ENUM.db))
        image = ctx.getImageString(ResourceList.ALERTS_IMAGE_ALERT_SYSTEM_ICON, "center", 0);
      else if (alert.getLevel().toUpperCase().equals(com.ibm.ccd.common.enum_.gen.AlertLevelEnum.WARNING_ENUM.db))
        image = ctx.getImageString(ResourceList.ALERTS_IMAGE_ALERT_WARNING_ICON, "center", 0);     
      
      table.addRow(new String[]
        { "<center>"+ image + "</center>" ,
          "<b><font>" + eventDesc + "</font></b>" }); 
          
      // Alert conditions are rendered by Alerts.displayCondition from the description record.
      table.addRow(new String[]
        { ctx.getMessage(ResourceList.ALERTS_INFO_ALERT_CONDITIONS).toString(),
          Alerts.displayCondition( ctx, xmlAlert.getCondition()).toString() });

      table.addRow(new String[]
        { ctx.getMessage(ResourceList.ALERTS_INFO_EVENT_MESSAGE).toString(),
          alert.getText() });

      // The table is written only if every lookup above succeeded.
      out.println(table.displayTable());    
    } 
    catch (AustinException e1)
    {
      // A failed lookup shows an inline error in place of the table, and the back link and forms
      // below still render; other Throwables go to the outer handler.
      out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.ALERT_ERROR_RETRIEVING_ALERT).toString(), e1));
    }    

_writeText(response,out,"\n\n", _wl_block90Bytes);
 // Back navigation table for the links collected in the request's back-link chain.
 out.print( backLink.displayBackTable(ctx) ); 
_writeText(response,out,"\n", _wl_block91Bytes);
 // Form markup from TableBean for this page and request.
 out.print(TableBean.displayForm( ctx, req, subMenu ));      


_writeText(response,out,"\n\n<form method=post name=sel_file_form action='", _wl_block92Bytes);
// The document-selection form posts to the document-view page.
out.print( Tools.getURL(ctx,ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT) );
_writeText(response,out,"' onsubmit='return true'>\n<input type=hidden name=docstore_selected_path>\n", _wl_block93Bytes);
 // Puts this page's back-link fields into that form, so the document page can link back to this
 // alert.
 out.print( backLinkToDisplay.getIntoForm() ); 
_writeText(response,out,"\n</form>\n\n", _wl_block94Bytes);
_writeText(response,out,"\n", _wl_block95Bytes);
_writeText(response,out,"\n", _wl_block96Bytes);
_writeText(response,out,"\n", _wl_block97Bytes);
_writeText(response,out,"\n\n\n<!-- start footer -->\n\n", _wl_block98Bytes);

// Closes the branch that renders the alert when the context is valid.
;}

// Reached only if the body did not throw; a Throwable jumps to the catch below and skips the rest
// of this segment.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu)); 

_writeText(response,out,"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block99Bytes);
 
  try{
    // Server time is added to the client-side sPerformance string and recorded per page. Any
    // Throwable here is printed and swallowed, so a timing failure never stops the footer.
    timer.stop();
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, timer.getDiff());
  } catch (Throwable t) {t.printStackTrace();}

_writeText(response,out,"\n// alert(sPerformance);\n</script>\n\n", _wl_block100Bytes);
 // The look's bottom row is written just before body and html are closed.
 out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu)); 
_writeText(response,out,"       \n\n</body>\n</html>\n", _wl_block101Bytes);
_writeText(response,out,"\n", _wl_block102Bytes);
_writeText(response,out,"\n", _wl_block103Bytes);
_writeText(response,out,"\n", _wl_block104Bytes);
_writeText(response,out,"\n", _wl_block105Bytes);
_writeText(response,out,"\n", _wl_block106Bytes);
_writeText(response,out,"\n", _wl_block107Bytes);
_writeText(response,out,"\n", _wl_block108Bytes);
_writeText(response,out,"\n", _wl_block109Bytes);
_writeText(response,out,"\n", _wl_block110Bytes);
_writeText(response,out,"\n\n", _wl_block111Bytes);
_writeText(response,out,"\n", _wl_block112Bytes);
 
}
catch (Throwable e)
{      
  // By default the error output is a script that sends the top window to the static error page.
  String content = "<script language=\"JavaScript\">\n" +
                    "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                    "</script>\n";
  try
  {
     // AustinExceptions are not logged here; anything else is logged under the jsp.footer logger.
     if(!(e instanceof AustinException))
      Logger.getLogger("jsp.footer").error ("Not an AustinException", e);
     
    // Show the stack trace on the page for internal users when enabled
    if("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
    {
      // When exception_visible is "true" and the user is internal, the stack trace is captured
      // into a character buffer and shown as an error box in place of the redirect script.
      CharArrayWriter caw = new CharArrayWriter(1000);
      PrintWriter pw = new PrintWriter(caw);
      
      e.printStackTrace (pw);
      content = UtilBean.showError(ctx,caw.toString());
      
      pw.close();
    }
  }
  catch (Throwable t) { // Silent
  }
  finally
  {
    // Runs even if building the detailed error failed, so the client always receives some error
    // content.
    out.println(content);
  }
}
finally
{
  try
  {
  // Cleanup runs first, then the page segment is ended. The performance log is dumped between
  // useTransaction and commit, inside the transaction that the commit closes.
  ctx.getDBContext().cleanUp();
  ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
  ctx.getDBContext().useTransaction();
  ctx.getPerfLog().dump();
  ctx.getDBContext().commit();
  }
  catch (Throwable t)
  {
    // Any failure in that sequence rolls the transaction back and is logged. The final cleanUp
    // runs in every case, so the database context is always left cleaned up for the next request
    // of this session.
    ctx.getDBContext().rollback();
    t.printStackTrace();
    Logger.getLogger("jsp.footer").error("Performance: rollback", t);
  }
  finally
  {
    ctx.getDBContext().cleanUp();
  }
  

  // Pairs with registerJSP and runs after all database cleanup, whether the page succeeded or
  // failed.
  FuzaoThread.unregisterThread();
}

  
  // Check if the context has requested a forward to another page.
  // If so, issue a forward.
  if (null != ctx) 
  {
    // A forward URL may have been set on the GUI context during the request; if so, it replaces
    // the rendered page.
    if (null != ctx.getGUIContext())
    {
      if (ctx.getGUIContext().isJSPForwardSet()) 
      {
        // Forward parameters become a query string: {a=1, b=2} gives "?a=1&b=2". The order follows
        // HashMap iteration rather than insertion, and an empty or null map adds nothing.
        StringBuffer returnParams = new StringBuffer("");
        HashMap hashMap = ctx.getGUIContext().getJSPForwardParams();
        if (null != hashMap)
        {
          if (hashMap.size()>0)
          {
          Set set = hashMap.entrySet(); 
          Iterator i = set.iterator();
          int index =0;
            
          // Append the forward parameters as a query string
            while(i.hasNext())
            { 
              Map.Entry me = (Map.Entry)i.next(); 
              String key = (String) me.getKey();
              String value = (String)me.getValue();
              if (index==0)
              {  
                returnParams.append("?" + key + "=" + value + "");
              }
              else
              {
                returnParams.append("&" + key + "=" + value + "");              
              }
              index++;       
            }
          }
        }
        
        
        StringBuffer target = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL());
        // The query string is encoded as UTF-8 and the bytes are read back as ISO8859-1, one
        // character per byte. ASCII text comes out unchanged, while a character that takes two
        // UTF-8 bytes becomes two characters.
        String  newTarget = new String(returnParams.toString().getBytes("UTF-8"),"ISO8859-1");
        // The converted parameters are appended to the stored forward URL.
        target.append(newTarget);

        // Reset the forward url so it is not used again.
        ctx.getGUIContext().setJSPForwardURL(null);

        // Forwarding needs the response to be uncommitted; clearing drops the rendered page so
        // only the target's output is sent.
        out.clear();
        pageContext.forward(target.toString());
        // Returning skips the trailing newline blocks, which are written only when no forward
        // happened.
        return;
      }
    }
  }

// Trailing newlines at the end of the page, written only when the request was not forwarded.
_writeText(response,out,"\n", _wl_block113Bytes);
_writeText(response,out,"\n", _wl_block114Bytes);
_writeText(response,out,"\n", _wl_block115Bytes);
} catch(Throwable t ) {
		// We really do not know where the exception is and we have to bail anyway, so dump the stack trace.
            
      // Unwind any pushed body writers back to the page writer.
      while (null != out && out != _out)
		  out = pageContext.popBody();
      
		  ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(t);
		} 
}

}
