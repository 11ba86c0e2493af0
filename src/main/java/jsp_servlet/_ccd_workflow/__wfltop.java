/*
 * Serves one HTML page per request. It finds or creates the session's AustinContext and forwards
 * to the login page when the security context is not valid. Otherwise it writes a header, a
 * breadcrumb path, an inactivity-timeout script and a body of up to three linked sections, each
 * gated by its own view right. Static markup lives in the paired textN and textNBytes constants
 * and goes out through writeText, interleaved with values computed from the context, which carries
 * security, locale, GUI, performance-log and database state across the whole request. Once
 * rendering starts, failures become an error script and a finally block closes the perf log and
 * database work; afterwards a forward URL set in the GUI context replaces the buffered page with a
 * forward.
 */
package jsp_servlet._ccd_workflow;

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

import weblogic.servlet.jsp.PageContextImpl;

/**
 * The container calls _jspService for each request and asks the two stale checks whether the page
 * or its included fragments have changed.
 */
public final class __wfltop extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


     /**
      * Page identifier behind every per-page lookup below: URL, id, title, menu, access checks,
      * activity logging and the performance record. _jspService reads it many times and never
      * assigns it.
      */
     static int subMenu = ResourceList.PAGE_OBJ_WFL_TOP;
     

  /**
   * Checks the page itself and then five included fragments, each against the fixed modification
   * time passed with it, and returns true at the first one the container's StaleChecker reports
   * stale; it returns false only when none of the six is stale.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker _staleChecker = 
      (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
    Long lo = null; long _staleTime = 0;
    if (_staleChecker.isResourceStale("/ccd_workflow/wfltop.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) return true;

      _staleTime = 1182479443000L;
      if (_staleChecker.isResourceStale("/utils/login.jsp.include", _staleTime, "8.1.2.0", "America/Los_Angeles")) return true;

      _staleTime = 1182479443000L;
      if (_staleChecker.isResourceStale("/utils/header.jsp.include", _staleTime, "8.1.2.0", "America/Los_Angeles")) return true;

      _staleTime = 1182479443000L;
      if (_staleChecker.isResourceStale("/utils/menus.jsp.include", _staleTime, "8.1.2.0", "America/Los_Angeles")) return true;

      _staleTime = 1182479443000L;
      if (_staleChecker.isResourceStale("/utils/footer.jsp.include", _staleTime, "8.1.2.0", "America/Los_Angeles")) return true;

      _staleTime = 1182479443000L;
      if (_staleChecker.isResourceStale("/utils/login_footer.jsp.include", _staleTime, "8.1.2.0", "America/Los_Angeles")) return true;

    
    return false;
  }

  /**
   * Runs the same six checks in the same order as _isStale, but statically and with the checker
   * passed in, so no instance or servlet config is needed; when a fragment is added or removed,
   * keep the two lists matching.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _staleChecker) {Long lo = null; long _staleTime = 0;

    if (_staleChecker.isResourceStale("/ccd_workflow/wfltop.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) return true;

      _staleTime = 1182479443000L;
      if (_staleChecker.isResourceStale("/utils/login.jsp.include", _staleTime, "8.1.2.0", "America/Los_Angeles")) return true;

      _staleTime = 1182479443000L;
      if (_staleChecker.isResourceStale("/utils/header.jsp.include", _staleTime, "8.1.2.0", "America/Los_Angeles")) return true;

      _staleTime = 1182479443000L;
      if (_staleChecker.isResourceStale("/utils/menus.jsp.include", _staleTime, "8.1.2.0", "America/Los_Angeles")) return true;

      _staleTime = 1182479443000L;
      if (_staleChecker.isResourceStale("/utils/footer.jsp.include", _staleTime, "8.1.2.0", "America/Los_Angeles")) return true;

      _staleTime = 1182479443000L;
      if (_staleChecker.isResourceStale("/utils/login_footer.jsp.include", _staleTime, "8.1.2.0", "America/Los_Angeles")) return true;

    
    return false;
  }


  /**
   * Charset used to pre-encode every static text block once, when the class loads; writeText sends
   * those bytes only when hasEncodingChanged accepts the response charset.
   */
  private final static String originalEncoding = "ISO8859_1";
  /**
   * Turns false if pre-encoding any block fails. Nothing resets it, so from then on writeText
   * prints strings for every block, and a null array from getBytes is never handed to the byte
   * writer.
   */
  private static boolean encodedBytesOk = true;

  // static text blocks and their encoded bytes
  private final static String text0 = "<!---- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n";
  private final static byte[] text0Bytes = getBytes(text0);
  private final static String text1 = "\n";
  private final static byte[] text1Bytes = getBytes(text1);
  private final static String text2 = "\n";
  private final static byte[] text2Bytes = getBytes(text2);
  private final static String text3 = "\n";
  private final static byte[] text3Bytes = getBytes(text3);
  private final static String text4 = "\n";
  private final static byte[] text4Bytes = getBytes(text4);
  private final static String text5 = "\n";
  private final static byte[] text5Bytes = getBytes(text5);
  private final static String text6 = "\n";
  private final static byte[] text6Bytes = getBytes(text6);
  private final static String text7 = "\n";
  private final static byte[] text7Bytes = getBytes(text7);
  private final static String text8 = "\n";
  private final static byte[] text8Bytes = getBytes(text8);
  private final static String text9 = "\n";
  private final static byte[] text9Bytes = getBytes(text9);
  private final static String text10 = "\n";
  private final static byte[] text10Bytes = getBytes(text10);
  private final static String text11 = "\n";
  private final static byte[] text11Bytes = getBytes(text11);
  private final static String text12 = "\n\n";
  private final static byte[] text12Bytes = getBytes(text12);
  private final static String text13 = "\n\n";
  private final static byte[] text13Bytes = getBytes(text13);
  private final static String text14 = "\n";
  private final static byte[] text14Bytes = getBytes(text14);
  private final static String text15 = "\n";
  private final static byte[] text15Bytes = getBytes(text15);
  private final static String text16 = "\n";
  private final static byte[] text16Bytes = getBytes(text16);
  private final static String text17 = "\n";
  private final static byte[] text17Bytes = getBytes(text17);
  private final static String text18 = "\n\n";
  private final static byte[] text18Bytes = getBytes(text18);
  private final static String text19 = "\n";
  private final static byte[] text19Bytes = getBytes(text19);
  private final static String text20 = "\n";
  private final static byte[] text20Bytes = getBytes(text20);
  private final static String text21 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
  private final static byte[] text21Bytes = getBytes(text21);
  private final static String text22 = "\n";
  private final static byte[] text22Bytes = getBytes(text22);
  private final static String text23 = "\n";
  private final static byte[] text23Bytes = getBytes(text23);
  private final static String text24 = "\n";
  private final static byte[] text24Bytes = getBytes(text24);
  private final static String text25 = "\n";
  private final static byte[] text25Bytes = getBytes(text25);
  private final static String text26 = "\n";
  private final static byte[] text26Bytes = getBytes(text26);
  private final static String text27 = "\n";
  private final static byte[] text27Bytes = getBytes(text27);
  private final static String text28 = "\n";
  private final static byte[] text28Bytes = getBytes(text28);
  private final static String text29 = "\n";
  private final static byte[] text29Bytes = getBytes(text29);
  private final static String text30 = "\n";
  private final static byte[] text30Bytes = getBytes(text30);
  private final static String text31 = "\n";
  private final static byte[] text31Bytes = getBytes(text31);
  private final static String text32 = "\n";
  private final static byte[] text32Bytes = getBytes(text32);
  private final static String text33 = "\n";
  private final static byte[] text33Bytes = getBytes(text33);
  private final static String text34 = "\n";
  private final static byte[] text34Bytes = getBytes(text34);
  private final static String text35 = "\n";
  private final static byte[] text35Bytes = getBytes(text35);
  private final static String text36 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
  private final static byte[] text36Bytes = getBytes(text36);
  private final static String text37 = "\n";
  private final static byte[] text37Bytes = getBytes(text37);
  private final static String text38 = "\n";
  private final static byte[] text38Bytes = getBytes(text38);
  /**
   * Ends inside an opening td tag so that fontStyle can be printed between this block and text40,
   * which then finishes the popup cell's attributes and the rest of the tooltip script.
   */
  private final static String text39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private final static byte[] text39Bytes = getBytes(text39);
  private final static String text40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private final static byte[] text40Bytes = getBytes(text40);
  /**
   * Ends inside the html start tag: text42 may add a right-to-left direction before text43 closes
   * the tag and opens the head and title.
   */
  private final static String text41 = "\n\n<html ";
  private final static byte[] text41Bytes = getBytes(text41);
  private final static String text42 = " dir=\"RTL\" ";
  private final static byte[] text42Bytes = getBytes(text42);
  private final static String text43 = ">\n<head>\n<title>";
  private final static byte[] text43Bytes = getBytes(text43);
  private final static String text44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private final static byte[] text44Bytes = getBytes(text44);
  private final static String text45 = "\">\n\n";
  private final static byte[] text45Bytes = getBytes(text45);
  private final static String text46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private final static byte[] text46Bytes = getBytes(text46);
  private final static String text47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private final static byte[] text47Bytes = getBytes(text47);
  private final static String text48 = "\n\n";
  private final static byte[] text48Bytes = getBytes(text48);
  private final static String text49 = "\n\n";
  private final static byte[] text49Bytes = getBytes(text49);
  private final static String text50 = "\n\n";
  private final static byte[] text50Bytes = getBytes(text50);
  /**
   * Blocks text51 through text60 form the inactivity-timeout script. Each split point is where
   * _jspService prints either the warning threshold in milliseconds or the localized timeout
   * message. The split after text61 takes the toolbar position instead.
   */
  private final static String text51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private final static byte[] text51Bytes = getBytes(text51);
  private final static String text52 = ")\n        {\n            if (window.confirm(\"";
  private final static byte[] text52Bytes = getBytes(text52);
  private final static String text53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] text53Bytes = getBytes(text53);
  private final static String text54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] text54Bytes = getBytes(text54);
  private final static String text55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private final static byte[] text55Bytes = getBytes(text55);
  private final static String text56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private final static byte[] text56Bytes = getBytes(text56);
  private final static String text57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] text57Bytes = getBytes(text57);
  private final static String text58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] text58Bytes = getBytes(text58);
  private final static String text59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private final static byte[] text59Bytes = getBytes(text59);
  private final static String text60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private final static byte[] text60Bytes = getBytes(text60);
  private final static String text61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private final static byte[] text61Bytes = getBytes(text61);
  private final static String text62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private final static byte[] text62Bytes = getBytes(text62);
  /**
   * Declares the bookmark variables with empty defaults, so the script stays valid when the page
   * add flag is off and text64 through text67 are skipped.
   */
  private final static String text63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private final static byte[] text63Bytes = getBytes(text63);
  private final static String text64 = "\n   page_bookmark_mylinks_submenu_id = '";
  private final static byte[] text64Bytes = getBytes(text64);
  private final static String text65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private final static byte[] text65Bytes = getBytes(text65);
  private final static String text66 = "', '";
  private final static byte[] text66Bytes = getBytes(text66);
  private final static String text67 = "');\n           }\n        }\n    }\n";
  private final static byte[] text67Bytes = getBytes(text67);
  private final static String text68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private final static byte[] text68Bytes = getBytes(text68);
  private final static String text69 = "\";\n    }\n}\n\n</script>\n\n";
  private final static byte[] text69Bytes = getBytes(text69);
  /**
   * Defines SMARTRENDERER with two message strings; _jspService escapes each message before
   * printing it between these blocks.
   */
  private final static String text70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private final static byte[] text70Bytes = getBytes(text70);
  private final static String text71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  private final static byte[] text71Bytes = getBytes(text71);
  private final static String text72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private final static byte[] text72Bytes = getBytes(text72);
  private final static String text73 = "\n";
  private final static byte[] text73Bytes = getBytes(text73);
  private final static String text74 = "\n";
  private final static byte[] text74Bytes = getBytes(text74);
  private final static String text75 = "\n";
  private final static byte[] text75Bytes = getBytes(text75);
  private final static String text76 = "\n";
  private final static byte[] text76Bytes = getBytes(text76);
  private final static String text77 = "\n";
  private final static byte[] text77Bytes = getBytes(text77);
  private final static String text78 = "\n";
  private final static byte[] text78Bytes = getBytes(text78);
  private final static String text79 = "\n";
  private final static byte[] text79Bytes = getBytes(text79);
  private final static String text80 = "\n";
  private final static byte[] text80Bytes = getBytes(text80);
  private final static String text81 = "\n";
  private final static byte[] text81Bytes = getBytes(text81);
  private final static String text82 = "\n";
  private final static byte[] text82Bytes = getBytes(text82);
  private final static String text83 = "\n";
  private final static byte[] text83Bytes = getBytes(text83);
  private final static String text84 = "\n";
  private final static byte[] text84Bytes = getBytes(text84);
  private final static String text85 = "\n";
  private final static byte[] text85Bytes = getBytes(text85);
  private final static String text86 = "\n";
  private final static byte[] text86Bytes = getBytes(text86);
  private final static String text87 = "\n";
  private final static byte[] text87Bytes = getBytes(text87);
  private final static String text88 = "\n";
  private final static byte[] text88Bytes = getBytes(text88);
  private final static String text89 = "\n";
  private final static byte[] text89Bytes = getBytes(text89);
  private final static String text90 = "\n";
  private final static byte[] text90Bytes = getBytes(text90);
  private final static String text91 = "\n";
  private final static byte[] text91Bytes = getBytes(text91);
  private final static String text92 = "\n";
  private final static byte[] text92Bytes = getBytes(text92);
  private final static String text93 = "\n";
  private final static byte[] text93Bytes = getBytes(text93);
  private final static String text94 = "\n";
  private final static byte[] text94Bytes = getBytes(text94);
  private final static String text95 = "\n";
  private final static byte[] text95Bytes = getBytes(text95);
  private final static String text96 = "\n\n\n<!-- start footer -->\n\n";
  private final static byte[] text96Bytes = getBytes(text96);
  private final static String text97 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private final static byte[] text97Bytes = getBytes(text97);
  private final static String text98 = "\n// alert(sPerformance);\n</script>\n\n";
  private final static byte[] text98Bytes = getBytes(text98);
  private final static String text99 = "       \n\n</body>\n</html>\n";
  private final static byte[] text99Bytes = getBytes(text99);
  private final static String text100 = "\n";
  private final static byte[] text100Bytes = getBytes(text100);
  private final static String text101 = "\n";
  private final static byte[] text101Bytes = getBytes(text101);
  private final static String text102 = "\n";
  private final static byte[] text102Bytes = getBytes(text102);
  private final static String text103 = "\n";
  private final static byte[] text103Bytes = getBytes(text103);
  private final static String text104 = "\n";
  private final static byte[] text104Bytes = getBytes(text104);
  private final static String text105 = "\n";
  private final static byte[] text105Bytes = getBytes(text105);
  private final static String text106 = "\n";
  private final static byte[] text106Bytes = getBytes(text106);
  private final static String text107 = "\n";
  private final static byte[] text107Bytes = getBytes(text107);
  private final static String text108 = "\n";
  private final static byte[] text108Bytes = getBytes(text108);
  private final static String text109 = "\n\n";
  private final static byte[] text109Bytes = getBytes(text109);
  private final static String text110 = "\n";
  private final static byte[] text110Bytes = getBytes(text110);
  private final static String text111 = "\n";
  private final static byte[] text111Bytes = getBytes(text111);
  private final static String text112 = "\n";
  private final static byte[] text112Bytes = getBytes(text112);
  private final static String text113 = "\n\n";
  private final static byte[] text113Bytes = getBytes(text113);

  /**
   * Returns false only for the four charset names listed, for which the ISO8859_1 pre-encoded
   * bytes can be sent as they are. Any other name returns true and makes writeText print the
   * string, so the writer encodes it; a null charset matches none of the equals checks and also
   * returns true.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String ec = response.getCharacterEncoding();
    if("ISO-8859-1".equals(ec) || 
       "Cp1252".equals(ec) || 
       "ISO8859_1".equals(ec) ||
       "ASCII".equals(ec)) {
      return false;
    }
    if ("ISO8859_1".equals(ec)) {
      return false;
    }
    return true;
  }

  /**
   * Encodes one static block with originalEncoding. On an unsupported charset it records the
   * failure in encodedBytesOk and returns null, so class initialization still completes.
   */
  private static byte[] getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Picks one of two output paths for a single static block. When pre-encoding succeeded and the
   * charset still matches, the bytes b go to the container's ByteWriter together with s. Otherwise
   * s is printed and the writer encodes it. For example, a UTF-8 response makes hasEncodingChanged
   * true, so every block takes the print path.
   */
  private static void writeText (ServletResponse response, JspWriter out, String s, byte[] b)
    throws java.io.IOException {
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((weblogic.servlet.jsp.ByteWriter) out).write(b, s);
    } else {
      out.print(s);
    }
  }

  /**
   * Handles one request. The outer try passes any escaped Throwable to the container's
   * page-exception handling. The inner try, from thread registration onward, turns rendering
   * failures into an error script and runs the database and thread cleanup in its finally block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    Object exception = null;
    __wfltop page = this;
    // Page context with no error page, a session and an 8192 buffer with auto-flush. Early output
    // stays in that buffer, uncommitted, so the headers, the content type and the
    // clear-then-forward steps below can still take effect.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, 
      request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Saved so the outer catch can pop any nested body writers back to this one before handing the
    // exception to the container.
    JspWriter _originalOut = out;
    // Passing true creates a session when none exists, so the context lookup below always has a
    // session to read from and store into.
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
      
// Marks the response as not cacheable, so each visit reaches the server and passes the login and
// access checks again.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");
      
      writeText(response, out, text12, text12Bytes);
      writeText(response, out, text13, text13Bytes);
      
// Set after some static text has already been written. This still works only because that text is
// in the buffer and the response is not yet committed.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
      
      writeText(response, out, text14, text14Bytes);
      
    
    

    // Reads the session's context and creates it under a lock on the session when it is missing.
    // The second read inside the lock stops two concurrent first requests of one session from each
    // storing a new context, which would drop whatever the first request had put into its own.
    AustinContext ctx = null;
		ctx = (AustinContext) session.getAttribute("ctx");
		if(ctx == null) {
			synchronized (session) {	
				ctx = (AustinContext) session.getAttribute("ctx");
				if (ctx == null) {
					ctx = new AustinContext();
					session.setAttribute("ctx", ctx);
				}
			}
		}

    writeText(response, out, text15, text15Bytes);

    // All parameter reads and URI lookups below go through this wrapper rather than the raw
    // request.
    FuzaoRequest fuzaoRequest = new FuzaoRequest(request);

    
    // login
    //if the user is attempting to sign in, initialize the context with the incoming parameters
    String LoginName = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);

    // A non-null login name marks a sign-in attempt, so the context is filled from the request
    // parameters before its validity is checked.
    if (null != LoginName) {
      ctx.initializeContextFromRequest(fuzaoRequest);
    }

    /*
     * Check for the valid context. If not valid then redirect the user to the Login page and nothing else.
     */
     if (!ctx.getSecurityContext().isValid()){  
         // The return page is the request URI, a question mark and the query string; for example,
         // /a.jsp with x=1 gives /a.jsp?x=1. It is built only for the secure invoker page or a
         // sign-in attempt. In every other case null is stored, which clears any earlier forward
         // URL.
         String returnPage = null; 
         if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != LoginName) {
             returnPage = fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString();
   		 }

         ctx.getGUIContext().setJSPForwardURL(returnPage);
  
        
        writeText(response, out, text16, text16Bytes);
        // Drops the buffered page text so the login page starts from an empty body; the forward
        // needs the response to be uncommitted, which the buffer ensures at this point.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        // Returns before the inner try, so this path never starts the thread registration,
        // perf-log sections or database cleanup of that block.
        return;
     }

    // From here on, any Throwable is caught below. The body is replaced by an error script, and
    // the finally block ends the perf log, commits or rolls back, and unregisters the thread.
    try{
    	  
        // Register thread with the current servlet
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));        
        
        // Begin perf log monitor
        ctx.getPerfLog().reset();
        // Opens the outer perf-log section named after the page URL. The finally block ends it
        // under a name built the same way, so change both together.
        ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

        // Set when the user lacks the view right for this page's id and the page is none of the
        // exempt pages listed. It only marks the context invalid further down and does not stop
        // rendering.
        boolean noAccess = false;
        if(subMenu!=ResourceList.PAGE_OBJ_NO_PRIVILEGE && 
        	subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT &&
        	!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) &&   	
        	subMenu!=ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
        	subMenu!=ResourceList.PAGE_OBJ_RENDERER &&
        	subMenu!=ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
        	subMenu!=ResourceList.PAGE_OBJ_SIGN_OUT){
        	
        	noAccess = true;
        }
        
      // Set for pages flagged as restricted to Austin contexts when the current context is not
      // one.
      boolean austinOnly = false;
      if(ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin()) {
        austinOnly = true;
      }
      
      // Pages whose id starts with HELP_ stay valid even without rights, since indexOf returns 0
      // only for that prefix. An invalid context makes the body show a warning instead of the
      // sections.
      if(( noAccess || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_")!=0){
        ctx.setValid(false);
      }
      
      ctx.getGUIContext().setCurrentSubMenu(subMenu);
      
      // Read once here; it is used as the logged company only for Austin contexts.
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
      
    
  	// Stays empty unless the GB18030_enabled setting is exactly on. In that case a font-family
  	// style is inserted into the tooltip popup markup written next.
  	String fontStyle="";
  	if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
  		fontStyle="style=\"font-family:宋体-18030\"";
  		
    writeText(response, out, text39, text39Bytes);
    out.print( fontStyle );
    writeText(response, out, text40, text40Bytes);
	  
	  // Timing starts here, after the early static text and scripts have been written, and stops
	  // in the footer. The difference is printed into the page and recorded against this page id.
	  AustinTimer timer = new AustinTimer();
	  
	  // Locale parser
	  if ( null != fuzaoRequest.getParameter("locale")){ // sanity check
	  	String locParam = fuzaoRequest.getParameter("locale");
	  	String loclang = "";
	  	String loccount = "";
	  	String locvar = "";
		
	  	StringTokenizer tok = new StringTokenizer(locParam, "_" );
		
	  	if (tok.hasMoreTokens()){
	  		loclang = tok.nextToken();
	  		if (tok.hasMoreTokens()){
	  			loccount = tok.nextToken();
	  			
	  			if (tok.hasMoreTokens()){
	  				locvar = tok.nextToken();
	  			}
	  		}
	  	}
	  	ctx.getLocaleContext().setLocale( new Locale(loclang ,loccount ,locvar) );
	  }
      
      // Bit 0 of the log flag turns on activity logging. A flag of 3 logs this visit; a flag of 2
      // does not.
      int logFlag = ctx.getSecurityContext().getLogFlag();
      
      //insert a log
      if ((1&logFlag)==1){
        int userId=ctx.getSecurityContext().getUserId();
        // Austin contexts log against the company id read earlier from the context; all others use
        // the company of the signed-in user.
        int log_company_id = (ctx.isAustin()) ? companyId : ctx.getSecurityContext().getCompanyId();
        // One activity row per logged visit, holding the user, the company, the page id and the
        // current time.
        GenSecLogUseractivity genSecLogUseractivity = new GenSecLogUseractivity(userId, log_company_id, subMenu, new Date());
        GenSecLogUseractivityTable.insert(ctx, genSecLogUseractivity);
      }

      //mark the current page for rendering modules
      ctx.getLocalContext().setPage(subMenu);
      
      // Header perf-log section; it is closed once the breadcrumb and hidden fields have been
      // written.
      ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
      
      // A display_look parameter rebuilds the look before any look-based output, such as the style
      // sheet printed a few lines below.
      if (null != fuzaoRequest.getParameter("display_look")) {
        ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
      }
      
      writeText(response, out, text41, text41Bytes);
      // Only bidi-region locales get a right-to-left html element. The locale may have just been
      // changed by the locale parameter above, so this check must come after that parsing.
      if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
        writeText(response, out, text42, text42Bytes);
      }
      writeText(response, out, text43, text43Bytes);
      // Page title from the context, printed between the title tags as returned.
      out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
      writeText(response, out, text44, text44Bytes);
      out.print(String.valueOf(Const.CHARSET_VALUE));
      writeText(response, out, text45, text45Bytes);
      out.print(String.valueOf(UtilBean.getHeadFont()));
      writeText(response, out, text46, text46Bytes);
      writeText(response, out, text47, text47Bytes);
      writeText(response, out, text48, text48Bytes);
      out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
      writeText(response, out, text49, text49Bytes);
      out.print(String.valueOf(UtilBean.getAppFont(ctx)));
      writeText(response, out, text50, text50Bytes);
      
/* BEGIN INACTIVITY TIMEOUT HANDLING */

   int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
   // With 1800 seconds, the default passed to checkInt, warnOffset is 300. The script then warns
   // after (1800 - 300) * 1000 = 1500000 ms, and the message gets 300 / 60 = 5. Integer division
   // drops remainders: 1000 seconds gives 166 and 2.
   int warnOffset = maxInactiveInterval / 6; // one-sixth of the interval
      
      writeText(response, out, text51, text51Bytes);
      // The same threshold goes into every comparison and timer call of the script. The browser
      // subtracts the time since the last post from it to schedule the next check, and asks the
      // user to confirm once the threshold has passed.
      out.print(String.valueOf((maxInactiveInterval - warnOffset) * 1000));
      writeText(response, out, text52, text52Bytes);
      // The message receives the warning offset in whole minutes, computed as warnOffset / 60.
      out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]
      {warnOffset / 60 + ""})));
      writeText(response, out, text53, text53Bytes);
      out.print(String.valueOf((maxInactiveInterval - warnOffset) * 1000));
      writeText(response, out, text54, text54Bytes);
      out.print(String.valueOf((maxInactiveInterval - warnOffset) * 1000));
      writeText(response, out, text55, text55Bytes);
      out.print(String.valueOf((maxInactiveInterval - warnOffset) * 1000));
      writeText(response, out, text56, text56Bytes);
      out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]
      {warnOffset / 60 + ""})));
      writeText(response, out, text57, text57Bytes);
      out.print(String.valueOf((maxInactiveInterval - warnOffset) * 1000));
      writeText(response, out, text58, text58Bytes);
      out.print(String.valueOf((maxInactiveInterval - warnOffset) * 1000));
      writeText(response, out, text59, text59Bytes);
      out.print(String.valueOf((maxInactiveInterval - warnOffset) * 1000));
      writeText(response, out, text60, text60Bytes);
      out.print(String.valueOf((maxInactiveInterval - warnOffset) * 1000));
      writeText(response, out, text61, text61Bytes);
      // Toolbar position from UtilBean, printed right after the timeout script closes.
      out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
      writeText(response, out, text62, text62Bytes);
 
	// Builds the path shown in the parent window. tmpbuf starts with the current page's main name
	// in bold, without a link, and each parent is then put in front with its link and a separator.
	// For a chain Root > Workflow > this page, the cells read: Root link, separator, Workflow
	// link, separator, current name.
	StringBuffer pathbuf = new StringBuffer();
	StringBuffer tmpbuf = new StringBuffer();
	TopMenu2 curmenu = ctx.getMenu(subMenu);
	// The color scheme comes from the current page's menu, taken before the loop replaces curmenu,
	// so every separator uses that scheme.
	IColorScheme cs= ctx.getGUIContext().getColorScheme(curmenu.getColorSchemeName());
	
    pathbuf.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	tmpbuf.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    tmpbuf.append("<b><font color='#111111'>");
    tmpbuf.append(curmenu.getMainPageName(ctx));
	tmpbuf.append("</font></b></td>");
	
	// prepend each parent menu link and a separator in front of the path built so far
	while ( curmenu.getParentMenu() != null ) {
		curmenu = curmenu.getParentMenu();
		// The topmost menu, which has no parent, shows its own name; every other parent shows its
		// main page name.
		String mainPageName = null != curmenu.getParentMenu()? curmenu.getMainPageName(ctx): curmenu.getName();
		// New cells go into a fresh buffer and the previous path is appended after them; that is
		// how each parent ends up in front.
		StringBuffer previous = tmpbuf;
		tmpbuf = new StringBuffer();
		tmpbuf.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='"+
		ctx.getPageURL(curmenu.getMainPageId())+"'><b><font color='#111111'>"+mainPageName+
		"</font></b></a></td>");
		tmpbuf.append("<td valign='middle'>"   +   cs.getSeparatorImgTag(ctx)  +   "</td>");
		tmpbuf.append(previous);
	}
	pathbuf.append(tmpbuf);
	pathbuf.append("</tr></table>");
     
      writeText(response, out, text63, text63Bytes);

		// Pages with the add flag pass their id and a bookmark link to the left frame's
		// LastVisitedModule, but only when that frame chain and object exist in the browser.
		if ( ctx.getPageAddFlag(subMenu) ) {
			String bookmarkString = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) +"\">"+
			   "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+
			   ctx.getPageTitle(subMenu)+"</td></a>" ;
			writeText(response, out, text64, text64Bytes);
			out.print(String.valueOf(ctx.getPageId(subMenu)));
			writeText(response, out, text65, text65Bytes);
			out.print(String.valueOf(subMenu));
			writeText(response, out, text66, text66Bytes);
			// Escaped because the bookmark HTML is placed inside a single-quoted script string.
			out.print(String.valueOf(StringUtils.escapeForJS(bookmarkString)));
			writeText(response, out, text67, text67Bytes);
				}

      
      // Sets the breadcrumb as the innerHTML of the parent document's path_of_active_page element,
      // when such an element exists.
      writeText(response, out, text68, text68Bytes);
      out.print(String.valueOf(pathbuf.toString()));
      writeText(response, out, text69, text69Bytes);
      
		// Hidden fields carrying the numeric page id and its string id, written as raw lines after
		// the header script.
		out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
		out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");

      
      // Ends the header perf-log section and opens the body one, which is closed after both the
      // valid and invalid branches.
      ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
      ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));


      // Reached when the access checks above cleared validity; a warning paragraph replaces the
      // whole body, including the three sections.
      if(!ctx.isValid() ){//this check was made before the header generated
         out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
      out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() +"<br>");
      out.println(ctx.getGUIContext().getLook().endParagraph());
         ctx.setValid(true); // reset - starvation
      }else{//valid
                      
      // Localized messages are escaped before they go into the double-quoted strings of the
      // SMARTRENDERER script.
      writeText(response, out, text70, text70Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
      writeText(response, out, text71, text71Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
      writeText(response, out, text72, text72Bytes);
          writeText(response, out, text73, text73Bytes);
          writeText(response, out, text74, text74Bytes);
    
      writeText(response, out, text75, text75Bytes);
	       
      writeText(response, out, text76, text76Bytes);
      writeText(response, out, text77, text77Bytes);
    
      writeText(response, out, text78, text78Bytes);
      
      // Built from the request here and rendered as the back table after the sections.
      BackLink backLink = new BackLink(fuzaoRequest);

      writeText(response, out, text79, text79Bytes);
      // Each of the three sections appears only when the user holds its own view right, so a user
      // may see none, some or all of them. Each one is a look paragraph titled from its page id,
      // followed by that page's description.
      if(ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_WORKFLOW_CONSOLE__view)){

      writeText(response, out, text80, text80Bytes);
      out.print(String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_WORKFLOW_CONSOLE, ctx.getPageTitle(ResourceList.PAGE_OBJ_WORKFLOW_CONSOLE), ResourceList.PAGE_OBJ_WORKFLOW_CONSOLE, fuzaoRequest)));
      out.print(String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_WORKFLOW_CONSOLE)));
      writeText(response, out, text81, text81Bytes);
      out.print(String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
      writeText(response, out, text82, text82Bytes);
      }//if(hasaccess
      writeText(response, out, text83, text83Bytes);
      if(ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_WORKFLOW_SETUP__view)){
      writeText(response, out, text84, text84Bytes);
      out.print(String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_WORKFLOW_SETUP, ctx.getPageTitle(ResourceList.PAGE_OBJ_WORKFLOW_SETUP), ResourceList.PAGE_OBJ_WORKFLOW_SETUP, fuzaoRequest)));
      out.print(String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_WORKFLOW_SETUP)));
      writeText(response, out, text85, text85Bytes);
      out.print(String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
      writeText(response, out, text86, text86Bytes);
      }//if(hasaccess
      writeText(response, out, text87, text87Bytes);
      if(ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_ITEM_WORKFLOW_STEP__view)){
	  
      writeText(response, out, text88, text88Bytes);
      out.print(String.valueOf(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP, ctx.getPageTitle(ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP), ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP, fuzaoRequest)));
      out.print(String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)));
      writeText(response, out, text89, text89Bytes);
      out.print(String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
      writeText(response, out, text90, text90Bytes);
      }//if(hasaccess
      writeText(response, out, text91, text91Bytes);
      // Back table from the BackLink built earlier, placed after whichever sections were rendered.
      out.print(String.valueOf(backLink.displayBackTable(ctx)));
      writeText(response, out, text92, text92Bytes);
      writeText(response, out, text93, text93Bytes);
      writeText(response, out, text94, text94Bytes);
      writeText(response, out, text95, text95Bytes);
      
      writeText(response, out, text96, text96Bytes);
      }//valid
      // Runs in both branches, so the body section is closed even when only the warning was shown.
      ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));
      
  writeText(response, out, text97, text97Bytes);
  // A failure while stopping the timer, printing it or recording it is printed to the console and
  // otherwise ignored, so the footer still completes.
  try { timer.stop();

      // Appends the server time to the client-side sPerformance string that the script in text97
      // starts.
      out.println("sPerformance += \"[Server (ms): "+ timer.getDiff() + "]" + "\";");

	  // Records the server time for this page id.
	  AustinPerformance.update(subMenu, timer.getDiff());

  } catch (Throwable e){ e.printStackTrace();}
  writeText(response, out, text98, text98Bytes);
         
         // display signature and bottom info
         out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
      
    
      // Closes the body and html elements; the trailing blocks after it only add newlines.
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
      
  } /*try */ catch (Throwable ex) {

      // By default the error output is a script that sends the top window to the static error
      // page.
      String errStr = "<script language=\"JavaScript\">\n"+
					"top.document.location.href = \""+Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)+"\"\n"+
					"</script>\n";       
      // Any failure while logging or formatting is ignored, and the finally below prints errStr
      // either way, so the page ends with either the redirect script or the trace.
      try { 
      // Only exceptions that are not AustinException instances are logged here.
      if(!(ex instanceof AustinException)) {
        com.ibm.ccd.common.logger.Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
        }
      // The redirect is replaced by the formatted stack trace only when the exception_visible
      // setting is exactly true and the context is an Austin one.
      if("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
        java.io.CharArrayWriter baos = new java.io.CharArrayWriter(1000);
        java.io.PrintWriter ps = new java.io.PrintWriter(baos);
        ex.printStackTrace(ps);
        errStr = UtilBean.showError(ctx, baos.toString());
        ps.close();
      }
    } catch (Throwable e2) { 
    } finally { out.println(errStr); }
  } /*catch*/  finally {

    try { 
      // Cleans up the database context first, then opens a fresh transaction just to write the
      // perf-log dump and commit it. A failure in any of these steps rolls back and is logged, and
      // cleanUp runs again on both paths.
      ctx.getDBContext().cleanUp();
      
      // Closes the outer perf-log section that was opened with the same name when the inner try
      // began.
      ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
      ctx.getDBContext().useTransaction(); // open db connection 
     	ctx.getPerfLog().dump();           
      ctx.getDBContext().commit();
    } catch (Throwable e) { 
      ctx.getDBContext().rollback();
          e.printStackTrace();
          Logger.getLogger("jsp.footer").error("Performance: rollback", e);
      
    } finally { 
      ctx.getDBContext().cleanUp();
    }
    
    // Balances the registerJSP call at the start of the inner try and runs once the cleanup block
    // has completed, on both the success and the error path.
    FuzaoThread.unregisterThread();
   }

  // A forward URL set in the GUI context during rendering takes priority over the page: the
  // buffered output is dropped and the request goes to that URL with the stored parameters.
  if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()){
  // clear the buffer first, then jump. Note that these two operation can't be reversed
    StringBuffer forwardParameters = new StringBuffer("");
    
    HashMap oHash = ctx.getGUIContext().getJSPForwardParams();
    // Parameters are appended in the HashMap's iteration order, which is not fixed; {a=1, b=2} may
    // give ?a=1&b=2 or ?b=2&a=1. The finished query is then re-read byte by byte from its UTF-8
    // form, so a character such as é becomes two characters, one for each of its two UTF-8 bytes.
    if ((null != oHash) && (oHash.size() > 0)){
      Set entries = oHash.entrySet();
      Iterator iterator = entries.iterator();
      
      // Counts the parameters written, so the first gets a question mark and every later one an
      // ampersand.
      int pos = 0;
      while (iterator.hasNext()){
        Map.Entry pair = (Map.Entry)iterator.next();        
        String key = (String)pair.getKey();
        String value = (String)pair.getValue();
        
        if (pos == 0)
          forwardParameters.append("?"+key+"="+value+"");
        else
          forwardParameters.append("&"+key+"="+value+"");
        pos++;
      }
    }
    
    // Support UTF-8 chars
    String returnURL = (new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL())).append(new String(forwardParameters.toString().getBytes("UTF-8"), "ISO8859-1")).toString();
        
    // clear the stored forward URL
    ctx.getGUIContext().setJSPForwardURL(null);

    // Clearing happens only after the URL is built and the stored forward URL is reset, and before
    // forward, which needs an uncommitted response.
    out.clear();

    pageContext.forward(returnURL);
    // Returning skips the closing text blocks, which would otherwise be written after the
    // forwarded page.
    return;
  }
      // Closing newlines, written only when no forward was requested.
      writeText(response, out, text111, text111Bytes);
      writeText(response, out, text112, text112Bytes);
      writeText(response, out, text113, text113Bytes);
    } catch (Throwable t) {
      // Pops any nested body writers back to the original one so the container's page-exception
      // handling writes to the right stream.
      while (out != null && out != _originalOut)
        out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(t);
    } 
  }
}
