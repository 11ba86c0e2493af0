/*
 * Renders the role administration page as HTML inside a WebLogic JSP servlet. _jspService writes
 * fixed text blocks in order, interleaved with values computed from the per-session AustinContext,
 * and _writeText picks between pre-encoded bytes and character output for each block. A request
 * first gets or creates the session context and sends users without a valid security context to
 * the login page. It then checks view access, which marks the context invalid rather than stopping
 * the page, and emits the header, a RoleConsole-driven body and a timing footer. A finally block
 * commits or rolls back the context's database work and unregisters the thread before any forward
 * stored in the GUI context is carried out.
 */
package jsp_servlet._administration;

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
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.console.role.RoleConsole;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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
 * Administration page for roles
 *
 */
public final class __sec_roles extends JspBase implements
        weblogic.servlet.jsp.StaleIndicator {

   /**
    * Page identifier that drives almost every lookup below: the access check, page URL, title,
    * menu tree, activity log entry, perf log labels and AustinPerformance update all key on this
    * one value.
    */
   static int subMenu = ResourceList.PAGE_OBJ_ADM_SEC_ROLES;

   /**
    * Starts true and is cleared by _getBytes if the fixed encoding is unavailable. It must stay
    * declared above the block fields, because static initializers run in text order and a later
    * declaration would reset it to true after the byte arrays were built.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;
   /**
    * Charset every block's byte copy is encoded with; _hasEncodingChanged only lets those bytes go
    * out when the response charset is compatible with it.
    */
   private final static String _WL_ORIGINAL_ENCODING = "ISO8859_1";

   /**
    * Returns true as soon as the page source or any of its five included fragments is reported
    * stale by the container's checker, which is taken from the servlet context. The file list and
    * timestamps must match those in _staticIsStale.
    */
   public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig()
            .getServletContext();
      String[] srcs = null;
      long[] times = null;

      // Each check passes a resource path, a recorded modification time and a time zone; the first
      // match short-circuits so later files are not checked.
      if (checker.isResourceStale("/administration/sec_roles.jsp",
            1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      if (checker.isResourceStale("/utils/login.jsp.include",
            1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      if (checker.isResourceStale("/utils/header.jsp.include",
            1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      if (checker.isResourceStale("/utils/menus.jsp.include",
            1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      if (checker.isResourceStale("/utils/footer.jsp.include",
            1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      if (checker.isResourceStale("/utils/login_footer.jsp.include",
            1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      // Reached only when the page and all five included fragments are current.
      return false;
   }

   /**
    * Same checks as _isStale, but the caller supplies the checker, so it works without a servlet
    * config. Adding or removing an included file means editing both methods.
    */
   public static boolean _staticIsStale(
         weblogic.servlet.jsp.StaleChecker checker) {
      String[] srcs = null;
      long[] times = null;

      if (checker.isResourceStale("/administration/sec_roles.jsp",
            1182479422000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      if (checker.isResourceStale("/utils/login.jsp.include",
            1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      if (checker.isResourceStale("/utils/header.jsp.include",
            1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      if (checker.isResourceStale("/utils/menus.jsp.include",
            1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      if (checker.isResourceStale("/utils/footer.jsp.include",
            1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      if (checker.isResourceStale("/utils/login_footer.jsp.include",
            1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
         return true;
      }

      return false;
   }

   /**
    * Each text block is kept twice: as a String for character output and as bytes pre-encoded once
    * at class load, so _writeText can skip per-request encoding.
    */
   private final static String _wl_block0 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n\n";
   private final static byte[] _wl_block0Bytes = _getBytes(_wl_block0);

   private final static String _wl_block1 = "\n";
   private final static byte[] _wl_block1Bytes = _getBytes(_wl_block1);

   private final static String _wl_block2 = "\n";
   private final static byte[] _wl_block2Bytes = _getBytes(_wl_block2);

   private final static String _wl_block3 = "\n";
   private final static byte[] _wl_block3Bytes = _getBytes(_wl_block3);

   private final static String _wl_block4 = "\n";
   private final static byte[] _wl_block4Bytes = _getBytes(_wl_block4);

   private final static String _wl_block5 = "\n";
   private final static byte[] _wl_block5Bytes = _getBytes(_wl_block5);

   private final static String _wl_block6 = "\n";
   private final static byte[] _wl_block6Bytes = _getBytes(_wl_block6);

   private final static String _wl_block7 = "\n";
   private final static byte[] _wl_block7Bytes = _getBytes(_wl_block7);

   private final static String _wl_block8 = "\n";
   private final static byte[] _wl_block8Bytes = _getBytes(_wl_block8);

   private final static String _wl_block9 = "\n";
   private final static byte[] _wl_block9Bytes = _getBytes(_wl_block9);

   private final static String _wl_block10 = "\n";
   private final static byte[] _wl_block10Bytes = _getBytes(_wl_block10);

   private final static String _wl_block11 = "\n";
   private final static byte[] _wl_block11Bytes = _getBytes(_wl_block11);

   private final static String _wl_block12 = "\n";
   private final static byte[] _wl_block12Bytes = _getBytes(_wl_block12);

   private final static String _wl_block13 = "\n";
   private final static byte[] _wl_block13Bytes = _getBytes(_wl_block13);

   private final static String _wl_block14 = "\n";
   private final static byte[] _wl_block14Bytes = _getBytes(_wl_block14);

   private final static String _wl_block15 = "\n";
   private final static byte[] _wl_block15Bytes = _getBytes(_wl_block15);

   private final static String _wl_block16 = "\n\n";
   private final static byte[] _wl_block16Bytes = _getBytes(_wl_block16);

   private final static String _wl_block17 = "\n\n";
   private final static byte[] _wl_block17Bytes = _getBytes(_wl_block17);

   private final static String _wl_block18 = "\n\n";
   private final static byte[] _wl_block18Bytes = _getBytes(_wl_block18);

   private final static String _wl_block19 = "\n";
   private final static byte[] _wl_block19Bytes = _getBytes(_wl_block19);

   private final static String _wl_block20 = "\n";
   private final static byte[] _wl_block20Bytes = _getBytes(_wl_block20);

   private final static String _wl_block21 = "\n";
   private final static byte[] _wl_block21Bytes = _getBytes(_wl_block21);

   private final static String _wl_block22 = "\n";
   private final static byte[] _wl_block22Bytes = _getBytes(_wl_block22);

   private final static String _wl_block23 = "\n";
   private final static byte[] _wl_block23Bytes = _getBytes(_wl_block23);

   private final static String _wl_block24 = "\n";
   private final static byte[] _wl_block24Bytes = _getBytes(_wl_block24);

   private final static String _wl_block25 = "\n";
   private final static byte[] _wl_block25Bytes = _getBytes(_wl_block25);

   private final static String _wl_block26 = "\n";
   private final static byte[] _wl_block26Bytes = _getBytes(_wl_block26);

   private final static String _wl_block27 = "\n";
   private final static byte[] _wl_block27Bytes = _getBytes(_wl_block27);

   private final static String _wl_block28 = "\n\n";
   private final static byte[] _wl_block28Bytes = _getBytes(_wl_block28);

   private final static String _wl_block29 = "\n\n";
   private final static byte[] _wl_block29Bytes = _getBytes(_wl_block29);

   private final static String _wl_block30 = "\n";
   private final static byte[] _wl_block30Bytes = _getBytes(_wl_block30);

   private final static String _wl_block31 = "\n";
   private final static byte[] _wl_block31Bytes = _getBytes(_wl_block31);

   private final static String _wl_block32 = "\n";
   private final static byte[] _wl_block32Bytes = _getBytes(_wl_block32);

   private final static String _wl_block33 = "\n";
   private final static byte[] _wl_block33Bytes = _getBytes(_wl_block33);

   private final static String _wl_block34 = "\n\n";
   private final static byte[] _wl_block34Bytes = _getBytes(_wl_block34);

   private final static String _wl_block35 = "\n";
   private final static byte[] _wl_block35Bytes = _getBytes(_wl_block35);

   private final static String _wl_block36 = "\n";
   private final static byte[] _wl_block36Bytes = _getBytes(_wl_block36);

   /**
    * Second header comment block, emitted after the access checks with the role page's own text
    * blocks.
    */
   private final static String _wl_block37 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
   private final static byte[] _wl_block37Bytes = _getBytes(_wl_block37);

   private final static String _wl_block38 = "\n";
   private final static byte[] _wl_block38Bytes = _getBytes(_wl_block38);

   private final static String _wl_block39 = "\n";
   private final static byte[] _wl_block39Bytes = _getBytes(_wl_block39);

   private final static String _wl_block40 = "\n";
   private final static byte[] _wl_block40Bytes = _getBytes(_wl_block40);

   private final static String _wl_block41 = "\n";
   private final static byte[] _wl_block41Bytes = _getBytes(_wl_block41);

   private final static String _wl_block42 = "\n";
   private final static byte[] _wl_block42Bytes = _getBytes(_wl_block42);

   private final static String _wl_block43 = "\n";
   private final static byte[] _wl_block43Bytes = _getBytes(_wl_block43);

   private final static String _wl_block44 = "\n";
   private final static byte[] _wl_block44Bytes = _getBytes(_wl_block44);

   private final static String _wl_block45 = "\n";
   private final static byte[] _wl_block45Bytes = _getBytes(_wl_block45);

   private final static String _wl_block46 = "\n";
   private final static byte[] _wl_block46Bytes = _getBytes(_wl_block46);

   private final static String _wl_block47 = "\n";
   private final static byte[] _wl_block47Bytes = _getBytes(_wl_block47);

   private final static String _wl_block48 = "\n";
   private final static byte[] _wl_block48Bytes = _getBytes(_wl_block48);

   private final static String _wl_block49 = "\n";
   private final static byte[] _wl_block49Bytes = _getBytes(_wl_block49);

   private final static String _wl_block50 = "\n";
   private final static byte[] _wl_block50Bytes = _getBytes(_wl_block50);

   private final static String _wl_block51 = "\n";
   private final static byte[] _wl_block51Bytes = _getBytes(_wl_block51);

   private final static String _wl_block52 = "\n\n\n<!-- i18n_begin by pmorgan, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pmorgan, 2004-07-19 -->\n\n";
   private final static byte[] _wl_block52Bytes = _getBytes(_wl_block52);

   private final static String _wl_block53 = "\n";
   private final static byte[] _wl_block53Bytes = _getBytes(_wl_block53);

   private final static String _wl_block54 = "\n";
   private final static byte[] _wl_block54Bytes = _getBytes(_wl_block54);

   /**
    * This block and the next surround the fontStyle value: the string ends inside an opening td
    * tag, so the printed style attribute lands on the popup cell that the show() script builds.
    */
   private final static String _wl_block55 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by kwalsh, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
   private final static byte[] _wl_block55Bytes = _getBytes(_wl_block55);

   private final static String _wl_block56 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
   private final static byte[] _wl_block56Bytes = _getBytes(_wl_block56);

   private final static String _wl_block57 = "\n\n<html ";
   private final static byte[] _wl_block57Bytes = _getBytes(_wl_block57);

   /**
    * Written only for bidirectional locales, turning the html tag into a right-to-left document.
    */
   private final static String _wl_block58 = " dir=\"RTL\" ";
   private final static byte[] _wl_block58Bytes = _getBytes(_wl_block58);

   private final static String _wl_block59 = ">\n<head>\n<title>";
   private final static byte[] _wl_block59Bytes = _getBytes(_wl_block59);

   private final static String _wl_block60 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
   private final static byte[] _wl_block60Bytes = _getBytes(_wl_block60);

   private final static String _wl_block61 = "\">\n\n";
   private final static byte[] _wl_block61Bytes = _getBytes(_wl_block61);

   private final static String _wl_block62 = "\n<script src=\"/js/tools.js\"></script>\n\n";
   private final static byte[] _wl_block62Bytes = _getBytes(_wl_block62);

   private final static String _wl_block63 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
   private final static byte[] _wl_block63Bytes = _getBytes(_wl_block63);

   private final static String _wl_block64 = "\n\n";
   private final static byte[] _wl_block64Bytes = _getBytes(_wl_block64);

   private final static String _wl_block65 = "\n\n";
   private final static byte[] _wl_block65Bytes = _getBytes(_wl_block65);

   private final static String _wl_block66 = "\n\n";
   private final static byte[] _wl_block66Bytes = _getBytes(_wl_block66);

   /**
    * Blocks 67 to 77 form the client session-keepalive script; each gap between them is filled by
    * the server with a millisecond delay or a localized warning message.
    */
   private final static String _wl_block67 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
   private final static byte[] _wl_block67Bytes = _getBytes(_wl_block67);

   private final static String _wl_block68 = ")\n        {\n            if (window.confirm(\"";
   private final static byte[] _wl_block68Bytes = _getBytes(_wl_block68);

   private final static String _wl_block69 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
   private final static byte[] _wl_block69Bytes = _getBytes(_wl_block69);

   private final static String _wl_block70 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
   private final static byte[] _wl_block70Bytes = _getBytes(_wl_block70);

   private final static String _wl_block71 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
   private final static byte[] _wl_block71Bytes = _getBytes(_wl_block71);

   private final static String _wl_block72 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
   private final static byte[] _wl_block72Bytes = _getBytes(_wl_block72);

   private final static String _wl_block73 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
   private final static byte[] _wl_block73Bytes = _getBytes(_wl_block73);

   private final static String _wl_block74 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
   private final static byte[] _wl_block74Bytes = _getBytes(_wl_block74);

   private final static String _wl_block75 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
   private final static byte[] _wl_block75Bytes = _getBytes(_wl_block75);

   private final static String _wl_block76 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
   private final static byte[] _wl_block76Bytes = _getBytes(_wl_block76);

   private final static String _wl_block77 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
   private final static byte[] _wl_block77Bytes = _getBytes(_wl_block77);

   private final static String _wl_block78 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
   private final static byte[] _wl_block78Bytes = _getBytes(_wl_block78);

   /**
    * Opens the content div and declares the bookmark variables that the optional add-link script
    * below fills in.
    */
   private final static String _wl_block79 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
   private final static byte[] _wl_block79Bytes = _getBytes(_wl_block79);

   private final static String _wl_block80 = "\n   page_bookmark_mylinks_submenu_id = '";
   private final static byte[] _wl_block80Bytes = _getBytes(_wl_block80);

   private final static String _wl_block81 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
   private final static byte[] _wl_block81Bytes = _getBytes(_wl_block81);

   private final static String _wl_block82 = "', '";
   private final static byte[] _wl_block82Bytes = _getBytes(_wl_block82);

   private final static String _wl_block83 = "');\n           }\n        }\n    }\n";
   private final static byte[] _wl_block83Bytes = _getBytes(_wl_block83);

   /**
    * The breadcrumb HTML printed between this block and the next is injected into the parent
    * window's path_of_active_page element, if that element exists.
    */
   private final static String _wl_block84 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
   private final static byte[] _wl_block84Bytes = _getBytes(_wl_block84);

   private final static String _wl_block85 = "\";\n    }\n}\n\n</script>\n\n";
   private final static byte[] _wl_block85Bytes = _getBytes(_wl_block85);

   private final static String _wl_block86 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
   private final static byte[] _wl_block86Bytes = _getBytes(_wl_block86);

   private final static String _wl_block87 = "\";\n  this.ITEM_MODIFIED_JS = \"";
   private final static byte[] _wl_block87Bytes = _getBytes(_wl_block87);

   private final static String _wl_block88 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
   private final static byte[] _wl_block88Bytes = _getBytes(_wl_block88);

   private final static String _wl_block89 = "\n\n";
   private final static byte[] _wl_block89Bytes = _getBytes(_wl_block89);

   private final static String _wl_block90 = "\n\n";
   private final static byte[] _wl_block90Bytes = _getBytes(_wl_block90);

   private final static String _wl_block91 = "\n\n";
   private final static byte[] _wl_block91Bytes = _getBytes(_wl_block91);

   /**
    * Blocks 92 to 99 hold auxiliary forms whose action URLs, object group id and back-link fields
    * are printed into the gaps between them.
    */
   private final static String _wl_block92 = "\n\n<!-- Additonnal form to view/modify and add a role -->\n<form method=\"post\" name=view_role_form action=\"";
   private final static byte[] _wl_block92Bytes = _getBytes(_wl_block92);

   private final static String _wl_block93 = "\" onsubmit='return true'>\n<input type=hidden name=doit value=''>\n<input type=hidden name=obg_id value='";
   private final static byte[] _wl_block93Bytes = _getBytes(_wl_block93);

   private final static String _wl_block94 = "'>\n<input type=hidden name=roleIDField value=''>\n<input type=hidden name=roleNameField value=''>\n<input type=hidden name=roleDescField value=''>\n<input type=hidden name=role_chkbox value=''>\n";
   private final static byte[] _wl_block94Bytes = _getBytes(_wl_block94);

   private final static String _wl_block95 = "\n</form>\n\n</form>\n\n<!-- Additonnal form to display all users having a selected role -->\n<form method=\"post\" name=display_users_for_role_form action=\"";
   private final static byte[] _wl_block95Bytes = _getBytes(_wl_block95);

   private final static String _wl_block96 = "\" onsubmit='return true'>\n<input type=hidden name=doit value='display_users_for_role'>\n<input type=hidden name=role_id value=''>\n<input type=hidden name=role_name value=''>\n";
   private final static byte[] _wl_block96Bytes = _getBytes(_wl_block96);

   private final static String _wl_block97 = "\n</form>\n\n<!-- Additonnal form to display the trigo applications associated with -->\n<!-- one role -->\n<form method=\"post\" name=custom_tools_map_form action=\"";
   private final static byte[] _wl_block97Bytes = _getBytes(_wl_block97);

   private final static String _wl_block98 = "\" onsubmit='return true'>\n<input type=hidden name=doit value='edit'>\n<input type=hidden name=role_id>\n<input type=hidden name=role_name>\n";
   private final static byte[] _wl_block98Bytes = _getBytes(_wl_block98);

   private final static String _wl_block99 = "\n</form>\n\n";
   private final static byte[] _wl_block99Bytes = _getBytes(_wl_block99);

   private final static String _wl_block100 = "\n\n";
   private final static byte[] _wl_block100Bytes = _getBytes(_wl_block100);

   private final static String _wl_block101 = "\n\n";
   private final static byte[] _wl_block101Bytes = _getBytes(_wl_block101);

   private final static String _wl_block102 = "\n\n\n";
   private final static byte[] _wl_block102Bytes = _getBytes(_wl_block102);

   private final static String _wl_block103 = "\n";
   private final static byte[] _wl_block103Bytes = _getBytes(_wl_block103);

   private final static String _wl_block104 = "\n";
   private final static byte[] _wl_block104Bytes = _getBytes(_wl_block104);

   private final static String _wl_block105 = "\n";
   private final static byte[] _wl_block105Bytes = _getBytes(_wl_block105);

   private final static String _wl_block106 = "\n\n\n<!-- start footer -->\n\n";
   private final static byte[] _wl_block106Bytes = _getBytes(_wl_block106);

   /**
    * Footer script that measures client render time from initialTime; the server timing line is
    * printed between this block and the next.
    */
   private final static String _wl_block107 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
   private final static byte[] _wl_block107Bytes = _getBytes(_wl_block107);

   private final static String _wl_block108 = "\n// alert(sPerformance);\n</script>\n\n";
   private final static byte[] _wl_block108Bytes = _getBytes(_wl_block108);

   private final static String _wl_block109 = "       \n\n</body>\n</html>\n";
   private final static byte[] _wl_block109Bytes = _getBytes(_wl_block109);

   private final static String _wl_block110 = "\n";
   private final static byte[] _wl_block110Bytes = _getBytes(_wl_block110);

   private final static String _wl_block111 = "\n";
   private final static byte[] _wl_block111Bytes = _getBytes(_wl_block111);

   private final static String _wl_block112 = "\n";
   private final static byte[] _wl_block112Bytes = _getBytes(_wl_block112);

   private final static String _wl_block113 = "\n";
   private final static byte[] _wl_block113Bytes = _getBytes(_wl_block113);

   private final static String _wl_block114 = "\n";
   private final static byte[] _wl_block114Bytes = _getBytes(_wl_block114);

   private final static String _wl_block115 = "\n";
   private final static byte[] _wl_block115Bytes = _getBytes(_wl_block115);

   private final static String _wl_block116 = "\n";
   private final static byte[] _wl_block116Bytes = _getBytes(_wl_block116);

   private final static String _wl_block117 = "\n";
   private final static byte[] _wl_block117Bytes = _getBytes(_wl_block117);

   private final static String _wl_block118 = "\n";
   private final static byte[] _wl_block118Bytes = _getBytes(_wl_block118);

   private final static String _wl_block119 = "\n\n";
   private final static byte[] _wl_block119Bytes = _getBytes(_wl_block119);

   private final static String _wl_block120 = "\n";
   private final static byte[] _wl_block120Bytes = _getBytes(_wl_block120);

   private final static String _wl_block121 = "\n";
   private final static byte[] _wl_block121Bytes = _getBytes(_wl_block121);

   private final static String _wl_block122 = "\n";
   private final static byte[] _wl_block122Bytes = _getBytes(_wl_block122);

   private final static String _wl_block123 = "\n\n\n";
   private final static byte[] _wl_block123Bytes = _getBytes(_wl_block123);

   /**
    * Uses the pre-encoded bytes only when encoding succeeded at class load and the response
    * charset is one of the compatible single-byte sets; otherwise prints the String so the writer
    * encodes it. The cast assumes the container's writer implements ByteWriter.
    */
   private static void _writeText(ServletResponse response, JspWriter out,
         String str, byte[] bytes) throws IOException {
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
         ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, str);
      } else {
         out.print(str);
      }
   }

   /**
    * Returns false only for charset names that encode these ASCII-range blocks the same way as the
    * stored bytes; any other name, including a null encoding, returns true and forces character
    * output.
    */
   private static boolean _hasEncodingChanged(ServletResponse res) {
      String enc = res.getCharacterEncoding();
      if ("ISO-8859-1".equals(enc) || "Cp1252".equals(enc)
            || "ISO8859_1".equals(enc) || "ASCII".equals(enc)) {
         return false;
      } else if ("ISO8859_1".equals(enc)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Called once per block during static initialization. On an unsupported encoding it returns
    * null and clears the flag, so _writeText never touches the null array.
    */
   private final static byte[] _getBytes(String s) {
      try {
         return s.getBytes(_WL_ORIGINAL_ENCODING);
      } catch (java.io.UnsupportedEncodingException e) {
         _WL_ENCODED_BYTES_OK = false;
         return null;
      }
   }

   /**
    * Single entry point per request. The order is: cache headers, context lookup, login gate,
    * access flags, header, body, footer, database commit, then an optional forward; each step
    * relies on state set by the earlier ones.
    */
   public void _jspService(HttpServletRequest request,
         HttpServletResponse response) throws java.io.IOException,
         ServletException {
      // Get the intended ServletConfig from JspBase

      ServletConfig config = getServletConfig();
      ServletContext application = config.getServletContext();
      Object page = this;
      // Buffered output of 8192 characters with auto-flush; the later out.clear() calls before
      // forwarding depend on the response not having been committed yet.
      PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
            this, request, response, null, true, 8192, true);
      JspWriter out = pageContext.getOut();
      // Kept so the final catch can pop any nested body writers back to this one before handling
      // the exception.
      JspWriter _originalOut = out;
      // Creates a session if none exists, because the AustinContext lives in it.
      HttpSession session = request.getSession(true);
      {
         try {
            _writeText(response, out, _wl_block0, _wl_block0Bytes);
            _writeText(response, out, _wl_block1, _wl_block1Bytes);
            _writeText(response, out, _wl_block2, _wl_block2Bytes);
            _writeText(response, out, _wl_block3, _wl_block3Bytes);
            _writeText(response, out, _wl_block4, _wl_block4Bytes);
            _writeText(response, out, _wl_block5, _wl_block5Bytes);
            _writeText(response, out, _wl_block6, _wl_block6Bytes);
            _writeText(response, out, _wl_block7, _wl_block7Bytes);
            _writeText(response, out, _wl_block8, _wl_block8Bytes);
            _writeText(response, out, _wl_block9, _wl_block9Bytes);
            _writeText(response, out, _wl_block10, _wl_block10Bytes);
            _writeText(response, out, _wl_block11, _wl_block11Bytes);
            _writeText(response, out, _wl_block12, _wl_block12Bytes);
            _writeText(response, out, _wl_block13, _wl_block13Bytes);
            _writeText(response, out, _wl_block14, _wl_block14Bytes);
            _writeText(response, out, _wl_block15, _wl_block15Bytes);
            _writeText(response, out, _wl_block16, _wl_block16Bytes);
            _writeText(response, out, _wl_block17, _wl_block17Bytes);
            _writeText(response, out, _wl_block18, _wl_block18Bytes);
            _writeText(response, out, _wl_block19, _wl_block19Bytes);
            _writeText(response, out, _wl_block20, _wl_block20Bytes);
            _writeText(response, out, _wl_block21, _wl_block21Bytes);
            _writeText(response, out, _wl_block22, _wl_block22Bytes);
            _writeText(response, out, _wl_block23, _wl_block23Bytes);
            _writeText(response, out, _wl_block24, _wl_block24Bytes);
            _writeText(response, out, _wl_block25, _wl_block25Bytes);
            _writeText(response, out, _wl_block26, _wl_block26Bytes);
            _writeText(response, out, _wl_block27, _wl_block27Bytes);

            // These headers are set after several blocks were written; that works only because the
            // output is still buffered and uncommitted.
            response.setHeader("Pragma", "no-cache");
            response.setHeader("Expires", "-1");
            response.setHeader("Cache-Control", "no-cache");

            _writeText(response, out, _wl_block28, _wl_block28Bytes);
            _writeText(response, out, _wl_block29, _wl_block29Bytes);

            response.setContentType("text/html; charset="
                  + Const.CHARSET_VALUE);

            _writeText(response, out, _wl_block30, _wl_block30Bytes);

AustinContext ctx = null;

            // Double-checked creation: the unlocked read is the fast path, and the second read
            // under the session lock ensures two concurrent requests in one session end up sharing
            // a single context.
            ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute ("ctx");
            if (ctx == null)
            {
               synchronized (session)
               {
                  ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute ("ctx");
                  if (ctx == null)
                  {
                     ctx = new com.ibm.ccd.common.context.AustinContext();
                     session.setAttribute ("ctx", ctx);
                  }
               }
            }

            _writeText(response, out, _wl_block31, _wl_block31Bytes);

// All later parameter reads go through this wrapper rather than the raw request, including the
// forward URL built for the login page.
HttpServletRequest r = new FuzaoRequest (request);

            // A non-null value means the request carries a login parameter, and the context is
            // reinitialized from the request before the validity check.
            String dispLogin = StringUtils.checkString(r.getParameter("trigo_login"), null);

            if (dispLogin != null)
            {
               ctx.initializeContextFromRequest(r);
            }

            // Without a valid security context nothing else is rendered: the login page is
            // forwarded to and the method returns, skipping the finally block that unregisters the
            // thread.
            if (!ctx.getSecurityContext().isValid())
            {
               String forward = null;

               // The current URL is remembered for return after login only for the secure invoker
               // page or a login request; otherwise null is stored, clearing any earlier target.
               if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != dispLogin)
               {
                  forward = r.getRequestURI() + "?" + r.getQueryString();
               }

               ctx.getGUIContext().setJSPForwardURL(forward);

               _writeText(response, out, _wl_block32, _wl_block32Bytes);

               // Drops everything buffered so far, so the login page starts with an empty body.
               out.clear();
               pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN))) ;
               return;
            }

            try
            {
               // Paired with FuzaoThread.unregisterThread in the finally block below, which runs
               // whether the body succeeds or throws.
               FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
               // Resets the per-request perf log; every begin below has a matching end, with the
               // outer Page entry closed in the finally block.
               ctx.getPerfLog().reset();

               ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));


int userId = 0;
int companyId = 0;
// True unless the page is one of the exempt pages or the user holds the view action for it, whose
// id is the page id plus "__view"; a page id of ROLES would need action ROLES__view.
boolean unauthorized = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId (subMenu) + "__view")) && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && subMenu != ResourceList.PAGE_OBJ_RENDERER && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
// Set when the page is flagged for Austin users only and the current user is not one.
boolean austinAccess = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

               // Failing either check does not abort the request: the context is only marked
               // invalid, and the body below swaps the console for a privilege warning.
               if (unauthorized || austinAccess)
               {
                   // help pages are exempt
                   if (!ctx.getPageId(subMenu).startsWith("HELP_"))
                   {
                       ctx.setValid(false);
                   }
               }

               // Records this page as the current submenu before the header and menu lookups use
               // the GUI context.
               ctx.getGUIContext().setCurrentSubMenu (subMenu);

               // Default company for the activity log; for users who are not Austin it is replaced
               // by the security context's company.
               companyId = ctx.getCompanyId();

               _writeText(response, out, _wl_block34, _wl_block34Bytes);
               _writeText(response, out, _wl_block35, _wl_block35Bytes);
               _writeText(response, out, _wl_block36, _wl_block36Bytes);
               _writeText(response, out, _wl_block37, _wl_block37Bytes);

   /**
	 *  Administration page for roles
	 * 
	 * 
	 */

   _writeText(response, out, _wl_block38, _wl_block38Bytes);
   _writeText(response, out, _wl_block39, _wl_block39Bytes);
   _writeText(response, out, _wl_block40, _wl_block40Bytes);
   _writeText(response, out, _wl_block41, _wl_block41Bytes);
   _writeText(response, out, _wl_block42, _wl_block42Bytes);
   _writeText(response, out, _wl_block43, _wl_block43Bytes);
   _writeText(response, out, _wl_block44, _wl_block44Bytes);
   _writeText(response, out, _wl_block45, _wl_block45Bytes);
   _writeText(response, out, _wl_block46, _wl_block46Bytes);
   _writeText(response, out, _wl_block47, _wl_block47Bytes);
   _writeText(response, out, _wl_block48, _wl_block48Bytes);
   _writeText(response, out, _wl_block49, _wl_block49Bytes);
   _writeText(response, out, _wl_block50, _wl_block50Bytes);
   _writeText(response, out, _wl_block51, _wl_block51Bytes);
   _writeText(response, out, _wl_block52, _wl_block52Bytes);
   _writeText(response, out, _wl_block53, _wl_block53Bytes);
   _writeText(response, out, _wl_block54, _wl_block54Bytes);

// Empty unless the GB18030_enabled setting is exactly "on", in which case an inline font-family
// style for the popup cell is produced.
String fontStyle = "";
if (Configuration.getValue("GB18030_enabled","off").equals("on"))
{
    fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
}

            _writeText(response, out, _wl_block55, _wl_block55Bytes);
            out.print(String.valueOf(fontStyle));
            _writeText(response, out, _wl_block56, _wl_block56Bytes);

// Started here so the server time printed in the footer and reported to AustinPerformance covers
// the rest of the page rendering.
AustinTimer t = new AustinTimer();

String lang = null;
String country = null;
String var = null;
// The locale parameter is split on underscores into language, country and variant; "fr_CA" gives
// lang "fr", country "CA" and var "", and any token past the third is ignored.
if(null != r.getParameter("locale"))
{

    String localeTmp = r.getParameter("locale");
    country = "";
    lang = "";
    var = "";

    StringTokenizer st = new StringTokenizer(localeTmp, "_");

    if(st.hasMoreTokens())
    {
        lang = st.nextToken();

        if(st.hasMoreTokens())
        {
            country = st.nextToken();

            if(st.hasMoreTokens())
            {
                var = st.nextToken();
            }
        }
    }

    // Replaces the session's locale for this and later requests, so the title, messages and bidi
    // check below all use it.
    ctx.getLocaleContext().setLocale(new java.util.Locale(lang,country,var));
}




// Only bit 0 of the log flag enables activity logging: a flag of 3 logs (3 & 1 == 1), a flag of 2
// does not.
if ((ctx.getSecurityContext().getLogFlag() & 1) == 1)
{
    GenSecLogUseractivity genSecLogUseractivity;
    userId = ctx.getSecurityContext().getUserId();
    companyId = (ctx.isAustin()) ? companyId :ctx.getSecurityContext().getCompanyId();
    genSecLogUseractivity = new GenSecLogUseractivity(userId,companyId, subMenu, new Date ());
    // Writes one activity row per page view with the user, company, page id and current time
    // through the context's database connection, committed in the finally block.
    GenSecLogUseractivityTable.insert(ctx, genSecLogUseractivity);
}

              ctx.getLocalContext().setPage (subMenu);

               ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

               // A display_look parameter rebuilds the look before the header prints its
               // stylesheet and, later, its paragraphs, scroller and bottom row.
               if (null != r.getParameter("display_look"))
               {
                  ctx.getGUIContext().buildLook(r.getParameter("display_look"));
               }

               _writeText(response, out, _wl_block57, _wl_block57Bytes);
               // Decides the right-to-left attribute from the locale just set, so a locale
               // parameter on this request takes effect immediately.
               if (com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
               {
               _writeText(response, out, _wl_block58, _wl_block58Bytes);
               }
               _writeText(response, out, _wl_block59, _wl_block59Bytes);
               // Page title, charset, head font, look stylesheet and app font are printed into the
               // gaps of blocks 59 to 66 in that order.
               out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
               _writeText(response, out, _wl_block60, _wl_block60Bytes);
               out.print(String.valueOf(Const.CHARSET_VALUE));
               _writeText(response, out, _wl_block61, _wl_block61Bytes);
               out.print(String.valueOf(UtilBean.getHeadFont()));
               _writeText(response, out, _wl_block62, _wl_block62Bytes);
               _writeText(response, out, _wl_block63, _wl_block63Bytes);
               _writeText(response, out, _wl_block64, _wl_block64Bytes);
               out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
               _writeText(response, out, _wl_block65, _wl_block65Bytes);
               out.print(String.valueOf(UtilBean.getAppFont(ctx)));
               _writeText(response, out, _wl_block66, _wl_block66Bytes);


             // Session length in seconds, defaulting to 1800 when the setting is missing or not a
             // number.
             int timeout = StringUtils.checkInt (Configuration.getValue ("max_inactive_interval"), 1800);
             // Warn one sixth of the session before expiry: 1800 / 6 = 300 seconds, so the warning
             // fires after (1800 - 300) * 1000 = 1500000 ms and the message argument is 300 / 60 =
             // "5".
             int time2warn = timeout / 6 ;

               _writeText(response, out, _wl_block67, _wl_block67Bytes);
               // The same millisecond delay fills every timer gap in the keepalive script so both
               // the IE4 and popup branches fire at the same point.
               out.print(String.valueOf((timeout - time2warn) * 1000));
               _writeText(response, out, _wl_block68, _wl_block68Bytes);
               out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(time2warn / 60) + ""})));
               _writeText(response, out, _wl_block69, _wl_block69Bytes);
               out.print(String.valueOf((timeout - time2warn) * 1000));
               _writeText(response, out, _wl_block70, _wl_block70Bytes);
               out.print(String.valueOf((timeout - time2warn) * 1000));
               _writeText(response, out, _wl_block71, _wl_block71Bytes);
               out.print(String.valueOf((timeout - time2warn) * 1000));
               _writeText(response, out, _wl_block72, _wl_block72Bytes);
               out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(time2warn / 60) + ""})));
               _writeText(response, out, _wl_block73, _wl_block73Bytes);
               out.print(String.valueOf((timeout - time2warn) * 1000));
               _writeText(response, out, _wl_block74, _wl_block74Bytes);
               out.print(String.valueOf((timeout - time2warn) * 1000));
               _writeText(response, out, _wl_block75, _wl_block75Bytes);
               out.print(String.valueOf((timeout - time2warn) * 1000));
               _writeText(response, out, _wl_block76, _wl_block76Bytes);
               out.print(String.valueOf((timeout - time2warn) * 1000));
               _writeText(response, out, _wl_block77, _wl_block77Bytes);
               out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
               _writeText(response, out, _wl_block78, _wl_block78Bytes);

// Builds a breadcrumb table from the menu tree: the current page is a bold cell without a link,
// and each ancestor is prepended as a link plus a separator image.
StringBuffer mlinks = new StringBuffer ();

StringBuffer smenuPath = new StringBuffer();
TopMenu2 tm = ctx.getMenu(subMenu) ;
IColorScheme colors = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());
String sSubMenu = null;
StringBuffer itemTmpHld = null;

mlinks.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

smenuPath.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

   smenuPath.append("<b><font color='#111111'>");
   smenuPath.append(tm.getMainPageName(ctx));
   smenuPath.append("</font></b>");
smenuPath.append("</td>");

// Each pass moves one level up and puts the new ancestor in front of everything built so far. For
// root R above A above the current page C, pass one gives [A][sep][C] and pass two gives
// [R][sep][A][sep][C].
while (tm.getParentMenu() != null)
{
   tm = tm.getParentMenu();

   // The topmost menu, which has no parent, is labeled with its name; intermediate menus use their
   // main page name.
   if (null == tm.getParentMenu ())
   {
      sSubMenu = tm.getName();
   }
   else
   {
      sSubMenu = tm.getMainPageName(ctx);
   }

   // Holds the trail built so far so it can be appended after the new ancestor's cells, which
   // keeps ancestors to the left.
   itemTmpHld = smenuPath;

   smenuPath   = new StringBuffer ();

   smenuPath.append("<td valign='middle' nowrap style='font-size:7pt'>");

      smenuPath.append("<a target=rightframe href='").append(ctx.getPageURL (tm.getMainPageId())).append ("'>");
      smenuPath.append("<b><font color='#111111'>");
         smenuPath.append(sSubMenu);
      smenuPath.append("</font></b></a>");

   smenuPath.append("</td>");

   smenuPath.append("<td valign='middle'>");
      smenuPath.append(colors.getSeparatorImgTag(ctx));
   smenuPath.append("</td>");

   smenuPath.append(itemTmpHld);
}

mlinks.append(smenuPath);

mlinks.append("</tr></table>");

               _writeText(response, out, _wl_block79, _wl_block79Bytes);
 // Only pages flagged as addable register a link with the left frame's LastVisitedModule; the link
 // HTML is escaped for a JavaScript string because it is embedded in quotes.
 if (ctx.getPageAddFlag(subMenu)) {
                    String pageLinkTemp = new StringBuffer ().append ("<a class=popupMenu target=rightframe href=\"").append (ctx.getPageURL(subMenu)).append("\">").append ("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">").append (ctx.getPageTitle(subMenu)).append("</td></a>").toString ();
                    _writeText(response, out, _wl_block80, _wl_block80Bytes);
                    out.print(String.valueOf(ctx.getPageId(subMenu)));
                    _writeText(response, out, _wl_block81, _wl_block81Bytes);
                    out.print(String.valueOf(subMenu));
                    _writeText(response, out, _wl_block82, _wl_block82Bytes);
                    out.print(String.valueOf(StringUtils.escapeForJS (pageLinkTemp)));
                    _writeText(response, out, _wl_block83, _wl_block83Bytes);
                    }
               _writeText(response, out, _wl_block84, _wl_block84Bytes);
               out.print(String.valueOf(mlinks.toString()));
               _writeText(response, out, _wl_block85, _wl_block85Bytes);

            // Exposes both the numeric page id and its string id to client scripts.
            out.println ("<input type=hidden name=pageId value='" + subMenu + "'>");
            out.println ("<input type=hidden name=pageStr value='" + ctx.getPageId (subMenu) + "'>");

            // Closes the header perf span opened before the locale and menu output and opens the
            // body span.
            ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

           ctx.getPerfLog().begin ("Page::Body::" + ctx.getPageURL(subMenu));

            // Set when the access checks above failed; the console is skipped and a warning
            // paragraph shown instead, then the flag is restored so the shared session context is
            // usable on the next request.
            if (!ctx.isValid())
            {
               out.println (ctx.getGUIContext().getLook().startParagraph (subMenu, ctx.getMessage (ResourceList.ADMIN_INFO_WARNING).toString(), -1));
               out.println (ctx.getMessage (ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
               out.println (ctx.getGUIContext().getLook().endParagraph ());
               ctx.setValid(true);
            }

else {

            _writeText(response, out, _wl_block86, _wl_block86Bytes);
            out.print(String.valueOf(StringUtils.escapeForJS (ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
            _writeText(response, out, _wl_block87, _wl_block87Bytes);
            out.print(String.valueOf(StringUtils.escapeForJS (ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
            _writeText(response, out, _wl_block88, _wl_block88Bytes);
            _writeText(response, out, _wl_block89, _wl_block89Bytes);
   
// The console writes straight to the page writer, so its calls must stay in this order:
// startTableForm, display, the back link, then endTableForm to close the form around them.
RoleConsole console = new RoleConsole (ctx, r, out, subMenu);

console.startTableForm ();
console.display ();

// back link.
BackLink bl = new BackLink (r).addNewLink (Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.SECURITY_INFO_ADMINISTER_ROLES).toString(), console.getBackLinkParameters ());

            // bl holds one back link to this page with the roles title and the console's
            // parameters; the same link is also placed in each auxiliary form below so those pages
            // can return here.
            _writeText(response, out, _wl_block90, _wl_block90Bytes);
            out.print(String.valueOf(bl.getIntoForm ()));
            _writeText(response, out, _wl_block91, _wl_block91Bytes);

console.endTableForm();

            _writeText(response, out, _wl_block92, _wl_block92Bytes);
            // The first form posts to the role security access page and carries the default object
            // group id from the security context.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ROLE_SECURITY_ACCESS)));
            _writeText(response, out, _wl_block93, _wl_block93Bytes);
            out.print(String.valueOf(ctx.getSecurityContext().getDefaultObjectGroupId()));
            _writeText(response, out, _wl_block94, _wl_block94Bytes);
            out.print(String.valueOf(bl.getIntoForm()));
            _writeText(response, out, _wl_block95, _wl_block95Bytes);
            // The second form posts to the page listing users for a role, and the third to the
            // role-to-script map page.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE)));
            _writeText(response, out, _wl_block96, _wl_block96Bytes);
            out.print(String.valueOf(bl.getIntoForm()));
            _writeText(response, out, _wl_block97, _wl_block97Bytes);
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ROLE_TO_SCRIPT_MAP)));
            _writeText(response, out, _wl_block98, _wl_block98Bytes);
            out.print(String.valueOf(bl.getIntoForm()));
            _writeText(response, out, _wl_block99, _wl_block99Bytes);

// The look's scroller receives the console's buttons first, then the button list itself is
// printed.
ButtonList buttons = console.getButtons();
out.println (ctx.getGUIContext().getLook().getScroller (subMenu, buttons));

out.println (buttons);

            _writeText(response, out, _wl_block100, _wl_block100Bytes);
            // Client script generated by the console for this render, followed by its reload form.
            out.print(String.valueOf(console.getJS()));
            _writeText(response, out, _wl_block101, _wl_block101Bytes);

console.displayReloadForm();

            _writeText(response, out, _wl_block102, _wl_block102Bytes);
            _writeText(response, out, _wl_block103, _wl_block103Bytes);
            _writeText(response, out, _wl_block104, _wl_block104Bytes);
            _writeText(response, out, _wl_block105, _wl_block105Bytes);
            _writeText(response, out, _wl_block106, _wl_block106Bytes);
}

              // Ends the body span whether the console or the privilege warning was shown.
              ctx.getPerfLog().end ("Page::Body::" + ctx.getPageURL(subMenu));

              _writeText(response, out, _wl_block107, _wl_block107Bytes);
// Timing errors only print a stack trace so they cannot stop the footer from being written.
try
{
t.stop();
out.println("sPerformance += \"[Server (ms): " + t.getDiff() + "]\";");
AustinPerformance.update(subMenu, t.getDiff());
}
catch (Throwable th)
{
   th.printStackTrace();
}
              _writeText(response, out, _wl_block108, _wl_block108Bytes);

// Bottom row from the look, then the closing body and html text.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

             _writeText(response, out, _wl_block109, _wl_block109Bytes);
             _writeText(response, out, _wl_block110, _wl_block110Bytes);
             _writeText(response, out, _wl_block111, _wl_block111Bytes);
             _writeText(response, out, _wl_block112, _wl_block112Bytes);
             _writeText(response, out, _wl_block113, _wl_block113Bytes);
             _writeText(response, out, _wl_block114, _wl_block114Bytes);
             _writeText(response, out, _wl_block115, _wl_block115Bytes);
             _writeText(response, out, _wl_block116, _wl_block116Bytes);
             _writeText(response, out, _wl_block117, _wl_block117Bytes);
             _writeText(response, out, _wl_block118, _wl_block118Bytes);
             _writeText(response, out, _wl_block119, _wl_block119Bytes);
             _writeText(response, out, _wl_block120, _wl_block120Bytes);

            }
            catch (Throwable e)
{

// Default error output is a script that sends the top window to the static error page.
String msg = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";

   try
   {
      // Exceptions that are not AustinException are also logged with their stack trace.
      if (!(e instanceof AustinException))
      {
         Logger.getLogger ("jsp.footer").error ("Not an AustinException", e);
      }

      // Only when exception_visible is exactly "true" and the user is an Austin user does the
      // redirect give way to an error view containing the full stack trace.
      if ("true".equals (Configuration.getValue("exception_visible", "")) && ctx.isAustin ())
      {
         final CharArrayWriter trace = new CharArrayWriter(1000);
         final PrintWriter pw = new PrintWriter (trace);
         e.printStackTrace (pw);
         final String buffer = trace.toString();
         msg = UtilBean.showError (ctx, buffer);

         pw.close();
      }
   }
   catch (Throwable t2)
   {
   }
   finally
   {
      // Printed in finally, so even if logging or building the trace fails, one of the two
      // messages is still written.
      out.println (msg);
   }
}
            finally
	    {
	        try
                {
                   // Commit sequence for the request's database work: clean up, close the outer
                   // perf span, start a transaction, dump the perf log, then commit. It runs on
                   // success and after a body exception alike.
                   ctx.getDBContext().cleanUp();

                   ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                   ctx.getDBContext().useTransaction ();
                   ctx.getPerfLog().dump();
                   ctx.getDBContext().commit();
                }
                catch (Throwable t)
                {
                   // Any failure in the commit sequence rolls back and is logged; the nested
                   // finally cleans up the database context in both cases.
                   ctx.getDBContext().rollback();
                   t.printStackTrace();
                   Logger.getLogger ("jsp.footer").error ("Performance: rollback", t);
                }
                finally
                {
                   ctx.getDBContext().cleanUp();
                }

	    	// Runs after the database work so the thread stays registered for the whole request,
	    	// including error handling.
	    	FuzaoThread.unregisterThread();
	    }

// A forward requested during rendering, for example by the console, replaces the page output: its
// parameters become a query string, the stored URL is cleared and the buffer discarded.
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
   StringBuffer forwardTarget = new StringBuffer("");

   HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();

   // Entries follow the map's iteration order; the first gets "?" and the rest "&", so entries a=1
   // and b=2 may yield "?a=1&b=2" in either order.
   if (null != jspForwardParams && jspForwardParams.size() > 0)
   {
        int counter = 0;
        for(Iterator iterator = jspForwardParams.entrySet().iterator(); iterator.hasNext(); )
        {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            if(counter == 0)
            {
                forwardTarget.append("?"+ key + "=" + value + "");
            }
            else
            {
                forwardTarget.append("&"+ key + "=" + value + "");
            }
            counter++;
        }
   }

   // The query string is turned into UTF-8 bytes that are reread one byte per character; ASCII is
   // unchanged, while a two-byte character such as an accented letter becomes two characters.
   forwardTarget = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(forwardTarget.toString().getBytes("UTF-8"), "ISO8859-1"));
      // Cleared so the next request on this session does not repeat the forward.
      ctx.getGUIContext().setJSPForwardURL(null);

      out.clear();

   pageContext.forward(forwardTarget.toString());
        return;
}
            _writeText(response, out, _wl_block121, _wl_block121Bytes);
            _writeText(response, out, _wl_block122, _wl_block122Bytes);
            _writeText(response, out, _wl_block123, _wl_block123Bytes);
         } catch (Throwable th) {
            // Pops any nested body writers back to the original writer, then hands the exception
            // to the container's page exception handler.
            while (out != null && out != _originalOut)
               out = pageContext.popBody();
            ((weblogic.servlet.jsp.PageContextImpl) pageContext)
                  .handlePageException(th);
         }
      }
   }
}
