/*
 * Renders the hierarchy console: one request handler checks the session's login and page access,
 * writes the page header with its session-timeout script and breadcrumbs, then lists the
 * hierarchies returned as accessible for the user's company and for the system. Each hierarchy
 * gets one table row with a selection radio, type icon, name link, access control group and
 * default-view dropdown. Permitted actions per hierarchy are computed on the server and written
 * into client script, which checks them before one of several hidden forms posts the chosen
 * hierarchy id to its target page. A posted doit of "def_view" saves the user's default view
 * before the table is built. Fixed text goes out through _writeText as prebuilt bytes when the
 * response charset allows, and the page ends with timing output, database cleanup and an optional
 * forward stored in the GUI context.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.enum_.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enum_.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enum_.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute;
import com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttributeTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTree;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUser;
import com.ibm.ccd.common.gendb.GenSecCduDefaultViewUserTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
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
import com.ibm.ccd.common.web.webactions.gen.EditCategoryTreeViewWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Servlet class for the console page; besides the request handler it answers the container's stale
 * check for the page and its five included fragments.
 */
public final class __category_tree_console extends  weblogic.servlet.jsp.JspBase 
	implements weblogic.servlet.jsp.StaleIndicator {


   // begin [file dependencies at compile time]
   public boolean _isStale() {
      // Casts the servlet context to the container's checker, then asks about the page itself and
      // each included fragment in turn, returning true at the first one reported stale and false
      // only when none of the six is.
      weblogic.servlet.jsp.StaleChecker checker = 
         (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
      long lastModified = 0;
      Object clientObj = null;

		      if (checker.isResourceStale(
		        "/ccd_content/category_tree_console.jsp", 1182479470000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

		      if (checker.isResourceStale(
		        "/utils/login.jsp.include", 1182479443000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

		      if (checker.isResourceStale(
		        "/utils/header.jsp.include", 1182479443000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

		      if (checker.isResourceStale(
		        "/utils/menus.jsp.include", 1182479443000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

		      if (checker.isResourceStale(
		        "/utils/footer.jsp.include", 1182479443000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

		      if (checker.isResourceStale(
		        "/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

         return false;
   } 
   // end [file dependencies at compile time]
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
      // Runs the same six checks as _isStale, in the same order and with the same early return,
      // against a checker supplied by the caller, so no servlet instance is needed; the two lists
      // must be kept in step when an include is added or removed.
      long lastModified = 0;
      Object clientObj = null;

		      if (checker.isResourceStale(
		        "/ccd_content/category_tree_console.jsp", 1182479470000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

		      if (checker.isResourceStale(
		        "/utils/login.jsp.include", 1182479443000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

		      if (checker.isResourceStale(
		        "/utils/header.jsp.include", 1182479443000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

		      if (checker.isResourceStale(
		        "/utils/menus.jsp.include", 1182479443000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

		      if (checker.isResourceStale(
		        "/utils/footer.jsp.include", 1182479443000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

		      if (checker.isResourceStale(
		        "/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0",
		        "America/Los_Angeles")) 
		    	   return true;

         return false;
   } 
 




  
      /**
       * Page identifier used for this page's URL, page id, menu, title, access checks, activity
       * log entry, performance log keys and the action URL of its own forms.
       */
      static int subMenu = 
       com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CATEGORY_TREE_CONSOLE;
	 static final java.lang.String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/category_tree_console.jsp#1 $";
	 static final java.lang.String cvsTagName = "$Name:  $";
	  
      /**
       * Action type strings shared by server and browser: each is printed both into the do_submit
       * comparisons of the client script and into the onClick of the matching button or name link,
       * so changing the value here keeps both sides in agreement.
       */
      static java.lang.String sATTR = "attr";
      static java.lang.String sDELETE = "delete"; 
      static java.lang.String sEXPORT = "export"; 
      static java.lang.String sIMPORT = "import"; 
      static java.lang.String sNEWVIEW = "new_view"; 
      static java.lang.String sRICH_SEARCH = "rich_search_ctr"; 
      static java.lang.String sROLL = "roll";
	  /**
	   * Logger used when saving a default view fails.
	   */
	  static com.ibm.ccd.common.logger.Logger logger =
                com.ibm.ccd.common.logger.Logger.getLogger("jsp.category_tree_console");


  /**
   * Cleared by _getBytes when ISO8859_1 cannot be used; once false, every _writeText call prints
   * the string instead of writing bytes, for the rest of the class's life.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to turn each text fragment into bytes once, when the class loads.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Each _wl_blockN string is a fixed piece of the page output and _wl_blockNBytes holds the same
   * text already encoded, so _writeText can copy bytes without encoding on every request; a string
   * and its byte array must always hold the same content.
   */
  private static final String _wl_block0 ="<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n";

  private static final byte[] _wl_block0Bytes;
  private static final String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes;
  private static final String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes;
  private static final String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes;
  private static final String _wl_block4 ="\n";
  private static final byte[] _wl_block4Bytes;
  private static final String _wl_block5 ="\n";
  private static final byte[] _wl_block5Bytes;
  private static final String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes;
  private static final String _wl_block7 ="\n";
  private static final byte[] _wl_block7Bytes;
  private static final String _wl_block8 ="\n";
  private static final byte[] _wl_block8Bytes;
  private static final String _wl_block9 ="\n";
  private static final byte[] _wl_block9Bytes;
  private static final String _wl_block10 ="\n";
  private static final byte[] _wl_block10Bytes;
  private static final String _wl_block11 ="\n";
  private static final byte[] _wl_block11Bytes;
  private static final String _wl_block12 ="\n";
  private static final byte[] _wl_block12Bytes;
  private static final String _wl_block13 ="\n";
  private static final byte[] _wl_block13Bytes;
  private static final String _wl_block14 ="\n";
  private static final byte[] _wl_block14Bytes;
  private static final String _wl_block15 ="\n";
  private static final byte[] _wl_block15Bytes;
  private static final String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes;
  private static final String _wl_block17 ="\n";
  private static final byte[] _wl_block17Bytes;
  private static final String _wl_block18 ="\n";
  private static final byte[] _wl_block18Bytes;
  private static final String _wl_block19 ="\n";
  private static final byte[] _wl_block19Bytes;
  private static final String _wl_block20 ="\n\n";
  private static final byte[] _wl_block20Bytes;
  private static final String _wl_block21 ="\n";
  private static final byte[] _wl_block21Bytes;
  private static final String _wl_block22 ="\n\n";
  private static final byte[] _wl_block22Bytes;
  private static final String _wl_block23 ="\n\n";
  private static final byte[] _wl_block23Bytes;
  private static final String _wl_block24 ="\n";
  private static final byte[] _wl_block24Bytes;
  private static final String _wl_block25 ="\n\n";
  private static final byte[] _wl_block25Bytes;
  private static final String _wl_block26 ="\n\n";
  private static final byte[] _wl_block26Bytes;
  private static final String _wl_block27 ="\n";
  private static final byte[] _wl_block27Bytes;
  private static final String _wl_block28 ="\n";
  private static final byte[] _wl_block28Bytes;
  private static final String _wl_block29 ="\n";
  private static final byte[] _wl_block29Bytes;
  private static final String _wl_block30 ="\n";
  private static final byte[] _wl_block30Bytes;
  private static final String _wl_block31 ="\n";
  private static final byte[] _wl_block31Bytes;
  private static final String _wl_block32 ="\n";
  private static final byte[] _wl_block32Bytes;
  private static final String _wl_block33 ="\n";
  private static final byte[] _wl_block33Bytes;
  private static final String _wl_block34 ="\n";
  private static final byte[] _wl_block34Bytes;
  private static final String _wl_block35 ="\n";
  private static final byte[] _wl_block35Bytes;
  private static final String _wl_block36 ="\n\n";
  private static final byte[] _wl_block36Bytes;
  private static final String _wl_block37 ="\n\n";
  private static final byte[] _wl_block37Bytes;
  private static final String _wl_block38 ="\n";
  private static final byte[] _wl_block38Bytes;
  private static final String _wl_block39 ="\n";
  private static final byte[] _wl_block39Bytes;
  private static final String _wl_block40 ="\n";
  private static final byte[] _wl_block40Bytes;
  private static final String _wl_block41 ="\n";
  private static final byte[] _wl_block41Bytes;
  private static final String _wl_block42 ="\n\n";
  private static final byte[] _wl_block42Bytes;
  private static final String _wl_block43 ="\n";
  private static final byte[] _wl_block43Bytes;
  private static final String _wl_block44 ="\n";
  private static final byte[] _wl_block44Bytes;
  private static final String _wl_block45 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
  private static final byte[] _wl_block45Bytes;
  private static final String _wl_block46 ="\n";
  private static final byte[] _wl_block46Bytes;
  private static final String _wl_block47 ="\n";
  private static final byte[] _wl_block47Bytes;
  private static final String _wl_block48 ="\n";
  private static final byte[] _wl_block48Bytes;
  private static final String _wl_block49 ="\n";
  private static final byte[] _wl_block49Bytes;
  private static final String _wl_block50 ="\n";
  private static final byte[] _wl_block50Bytes;
  private static final String _wl_block51 ="\n";
  private static final byte[] _wl_block51Bytes;
  private static final String _wl_block52 ="\n";
  private static final byte[] _wl_block52Bytes;
  private static final String _wl_block53 ="\n";
  private static final byte[] _wl_block53Bytes;
  private static final String _wl_block54 ="\n";
  private static final byte[] _wl_block54Bytes;
  private static final String _wl_block55 ="\n";
  private static final byte[] _wl_block55Bytes;
  private static final String _wl_block56 ="\n";
  private static final byte[] _wl_block56Bytes;
  private static final String _wl_block57 ="\n";
  private static final byte[] _wl_block57Bytes;
  private static final String _wl_block58 ="\n";
  private static final byte[] _wl_block58Bytes;
  private static final String _wl_block59 ="\n";
  private static final byte[] _wl_block59Bytes;
  private static final String _wl_block60 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
  private static final byte[] _wl_block60Bytes;
  private static final String _wl_block61 ="\n";
  private static final byte[] _wl_block61Bytes;
  private static final String _wl_block62 ="\n";
  private static final byte[] _wl_block62Bytes;
  private static final String _wl_block63 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] _wl_block63Bytes;
  private static final String _wl_block64 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] _wl_block64Bytes;
  private static final String _wl_block65 ="\n\n<html ";
  private static final byte[] _wl_block65Bytes;
  private static final String _wl_block66 =" dir=\"RTL\" ";
  private static final byte[] _wl_block66Bytes;
  private static final String _wl_block67 =">\n<head>\n<title>";
  private static final byte[] _wl_block67Bytes;
  private static final String _wl_block68 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] _wl_block68Bytes;
  private static final String _wl_block69 ="\">\n\n";
  private static final byte[] _wl_block69Bytes;
  private static final String _wl_block70 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] _wl_block70Bytes;
  private static final String _wl_block71 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] _wl_block71Bytes;
  private static final String _wl_block72 ="\n\n";
  private static final byte[] _wl_block72Bytes;
  private static final String _wl_block73 ="\n\n";
  private static final byte[] _wl_block73Bytes;
  private static final String _wl_block74 ="\n\n";
  private static final byte[] _wl_block74Bytes;
  /**
   * Fragments 75 to 84 make up the session-timeout script; the gaps between them are where
   * _jspService prints the warning threshold in milliseconds and the localized timeout message, so
   * the order of fragments here must match the order of prints there.
   */
  private static final String _wl_block75 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block75Bytes;
  private static final String _wl_block76 =")\n        {\n            if (window.confirm(\"";
  private static final byte[] _wl_block76Bytes;
  private static final String _wl_block77 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block77Bytes;
  private static final String _wl_block78 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block78Bytes;
  private static final String _wl_block79 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block79Bytes;
  private static final String _wl_block80 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] _wl_block80Bytes;
  private static final String _wl_block81 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block81Bytes;
  private static final String _wl_block82 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block82Bytes;
  private static final String _wl_block83 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block83Bytes;
  private static final String _wl_block84 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block84Bytes;
  private static final String _wl_block85 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] _wl_block85Bytes;
  private static final String _wl_block86 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] _wl_block86Bytes;
  private static final String _wl_block87 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] _wl_block87Bytes;
  private static final String _wl_block88 ="\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] _wl_block88Bytes;
  private static final String _wl_block89 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] _wl_block89Bytes;
  private static final String _wl_block90 ="', '";
  private static final byte[] _wl_block90Bytes;
  private static final String _wl_block91 ="');\n           }\n        }\n    }\n";
  private static final byte[] _wl_block91Bytes;
  private static final String _wl_block92 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] _wl_block92Bytes;
  private static final String _wl_block93 ="\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] _wl_block93Bytes;
  private static final String _wl_block94 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] _wl_block94Bytes;
  private static final String _wl_block95 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] _wl_block95Bytes;
  private static final String _wl_block96 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] _wl_block96Bytes;
  private static final String _wl_block97 ="\n\n";
  private static final byte[] _wl_block97Bytes;
  private static final String _wl_block98 ="\n\n";
  private static final byte[] _wl_block98Bytes;
  /**
   * Fragments 99 to 113 hold the console's client script: submit_action_form reads the selected
   * radio, getCtrOacs returns a hierarchy's permitted actions from the case lines the server
   * prints between fragments 100 and 101, checkObjectActionAccess tests one action, and do_submit
   * routes each action type to its hidden form.
   */
  private static final String _wl_block99 ="\n\n<script language=\"JavaScript\">\nfunction submit_action_form(type)\n{\n    var f = document.ctr_sel_form;\n    var sel_radio = get_selected_radio(f.radio_ctr_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"";
  private static final byte[] _wl_block99Bytes;
  private static final String _wl_block100 ="\");\n        return;\n    }\n    do_submit(type, sel_radio.value);\n}\n\nfunction getCtrOacs(ctr_id)\n{\n    switch (ctr_id)\n    {\n        ";
  private static final byte[] _wl_block100Bytes;
  private static final String _wl_block101 ="\n        default:\n            return \"\";\n    }\n}\n\nfunction checkObjectActionAccess(ctr_id, oac)\n{\n    object_actions = getCtrOacs(ctr_id);\n    if (object_actions.indexOf(\":\" + oac + \":\") < 0)\n    {\n        showError(\"";
  private static final byte[] _wl_block101Bytes;
  private static final String _wl_block102 ="\");\n        return false;\n    }\n    else\n    {\n        return true;\n    }\n}\n\nfunction do_submit(type, ctr_id)\n{\n    if (type == '";
  private static final byte[] _wl_block102Bytes;
  private static final String _wl_block103 ="')\n    {\n        if (checkObjectActionAccess(ctr_id, \"";
  private static final byte[] _wl_block103Bytes;
  private static final String _wl_block104 ="\") == false)\n        {\n            return false;\n        }\n        submit_category_tree_attribute_form(ctr_id);\n    }\n    else if (type == '";
  private static final byte[] _wl_block104Bytes;
  private static final String _wl_block105 ="')\n    {\n        submit_category_tree_rich_search_form(ctr_id);\n    }\n    else if (type == '";
  private static final byte[] _wl_block105Bytes;
  private static final String _wl_block106 ="')\n    {\n        if (checkObjectActionAccess(ctr_id, \"";
  private static final byte[] _wl_block106Bytes;
  private static final String _wl_block107 ="\") == false)\n        {\n            return false;\n        }\n        submit_rollback_ctr_form(ctr_id);\n    }\n    else if (type == '";
  private static final byte[] _wl_block107Bytes;
  private static final String _wl_block108 ="')\n    {\n        if (checkObjectActionAccess(ctr_id, \"";
  private static final byte[] _wl_block108Bytes;
  private static final String _wl_block109 ="\") == false)\n        {\n            return false;\n        }\n        submit_delete_ctr_form(ctr_id);\n    }\n    else if (type == '";
  private static final byte[] _wl_block109Bytes;
  private static final String _wl_block110 ="')\n    {\n        submit_ctr_import_form(ctr_id);\n    }\n    else if (type == '";
  private static final byte[] _wl_block110Bytes;
  private static final String _wl_block111 ="')\n    {\n        // there's no real export functionality for category tree so not doing any security/permissions check\n        submit_ctr_export_form(ctr_id);\n    }\n    else if (type == '";
  private static final byte[] _wl_block111Bytes;
  private static final String _wl_block112 ="')\n    {\n        if (checkObjectActionAccess(ctr_id, \"";
  private static final byte[] _wl_block112Bytes;
  private static final String _wl_block113 ="\") == false)\n        {\n            return false;\n        }\n        submit_new_viewform(ctr_id);\n    }\n}\n\nfunction submit_ctr_import_form(id)\n{\n    var f = document.ctr_import_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_ctr_export_form(id)\n{\n    var f = document.ctr_export_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_category_tree_rich_search_form(id)\n{\n    var f = document.category_tree_rich_search_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_delete_ctr_form(id)\n{\n    var f = document.delete_category_tree_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_rollback_ctr_form(id)\n{\n    var f = document.rollback_category_tree_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_category_tree_attribute_form(id)\n{\n    var f = document.category_tree_attribute_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_new_viewform(ctrid)\n{\n    var f = document.views_form;\n    f.container_id.value = ctrid;\n    f.submit();\n}\n\nfunction view_sel(ctrid,view_name,iViewId)\n{\n    var f = document.defview_form;\n    f.container_id.value=ctrid;\n\n    f.viewid.value=iViewId;\n    f.doit.value = 'def_view';\n    f.submit();\n}\n\n</script>\n\n";
  private static final byte[] _wl_block113Bytes;
  private static final String _wl_block114 ="\n\n";
  private static final byte[] _wl_block114Bytes;
  private static final String _wl_block115 ="\n";
  private static final byte[] _wl_block115Bytes;
  private static final String _wl_block116 ="\n";
  private static final byte[] _wl_block116Bytes;
  /**
   * Fragments 117 to 135 are the hidden forms that the client script fills and submits; each
   * form's action URL, the rich-search doit value and the back-link fields are printed into the
   * gaps between them.
   */
  private static final String _wl_block117 ="\n\n<form method=\"post\" name=add_category_tree action=\"";
  private static final byte[] _wl_block117Bytes;
  private static final String _wl_block118 ="\" onsubmit='return true;'>\n<input type=hidden name=doit value=\"new\">\n";
  private static final byte[] _wl_block118Bytes;
  private static final String _wl_block119 ="\n</form>\n\n\n<form method=\"post\" name=rollback_category_tree_form action=\"";
  private static final byte[] _wl_block119Bytes;
  private static final String _wl_block120 ="\" onsubmit='return true;'>\n<input type=hidden name=ctr_id value=\"\">\n";
  private static final byte[] _wl_block120Bytes;
  private static final String _wl_block121 ="\n</form>\n\n<form method=\"post\" name=category_tree_rich_search_form action=\"";
  private static final byte[] _wl_block121Bytes;
  private static final String _wl_block122 ="\" onsubmit='return true;'>\n<input type=hidden name=doit value=";
  private static final byte[] _wl_block122Bytes;
  private static final String _wl_block123 =">\n<input type=hidden name=ctr_id value=\"\">\n";
  private static final byte[] _wl_block123Bytes;
  private static final String _wl_block124 ="\n</form>\n\n<form method=\"post\" name=delete_category_tree_form action=\"";
  private static final byte[] _wl_block124Bytes;
  private static final String _wl_block125 ="\" onsubmit='return true;'>\n<input type=hidden name=ctr_id value=\"\">\n";
  private static final byte[] _wl_block125Bytes;
  private static final String _wl_block126 ="\n</form>\n\n<form method=\"post\" name=ctr_import_form action=\"";
  private static final byte[] _wl_block126Bytes;
  private static final String _wl_block127 ="\" onsubmit='return true;'>\n<input type=hidden name=ctr_id value=\"\">\n";
  private static final byte[] _wl_block127Bytes;
  private static final String _wl_block128 ="\n</form>\n\n<form method=\"post\" name=ctr_export_form action=\"";
  private static final byte[] _wl_block128Bytes;
  private static final String _wl_block129 ="\" onsubmit='return true;'>\n<input type=hidden name=ctr_id value=\"\">\n";
  private static final byte[] _wl_block129Bytes;
  private static final String _wl_block130 ="\n</form>\n\n<form method=\"post\" name=category_tree_attribute_form action=\"";
  private static final byte[] _wl_block130Bytes;
  private static final String _wl_block131 ="\" onsubmit='return true;'>\n<input type=hidden name=doit value=\"edit\">\n<input type=hidden name=ctr_id value=\"\">\n";
  private static final byte[] _wl_block131Bytes;
  private static final String _wl_block132 ="\n</form>\n\n<form method=\"post\" name=\"views_form\" action=\"";
  private static final byte[] _wl_block132Bytes;
  private static final String _wl_block133 ="\">\n";
  private static final byte[] _wl_block133Bytes;
  /**
   * views_form receives container_id from submit_new_viewform, and defview_form receives
   * container_id, viewid and doit from view_sel before it posts back to this same page.
   */
  private static final String _wl_block134 ="\n<input type=hidden name=doit value='new_view'>\n<input type=hidden name=category_tree_name>\n<input type=hidden name=container_id>\n<input type=hidden name=container_type value='SessionBeanEnum.CATTREE_ENUM.db'>\n<input type=hidden name=sequence value='2'>\n</form>\n\n<form method=\"post\" name=\"defview_form\" action=\"";
  private static final byte[] _wl_block134Bytes;
  private static final String _wl_block135 ="\">\n<input type=hidden name=doit value=save_defaultview>\n<input type=hidden name=category_tree_name value=>\n<input type=hidden name=container_type value='SessionBeanEnum.CATTREE_ENUM.db'>\n<input type=hidden name=container_id value=>\n\n<input type=hidden name=viewid value=>\n</form>\n\n";
  private static final byte[] _wl_block135Bytes;
  private static final String _wl_block136 ="\n\n";
  private static final byte[] _wl_block136Bytes;
  private static final String _wl_block137 ="\n<p>\n";
  private static final byte[] _wl_block137Bytes;
  private static final String _wl_block138 ="\n\n";
  private static final byte[] _wl_block138Bytes;
  private static final String _wl_block139 ="\n";
  private static final byte[] _wl_block139Bytes;
  private static final String _wl_block140 ="\n";
  private static final byte[] _wl_block140Bytes;
  private static final String _wl_block141 ="\n";
  private static final byte[] _wl_block141Bytes;
  private static final String _wl_block142 ="\n\n\n<!-- start footer -->\n\n";
  private static final byte[] _wl_block142Bytes;
  private static final String _wl_block143 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] _wl_block143Bytes;
  private static final String _wl_block144 ="\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] _wl_block144Bytes;
  private static final String _wl_block145 ="       \n\n</body>\n</html>\n";
  private static final byte[] _wl_block145Bytes;
  private static final String _wl_block146 ="\n";
  private static final byte[] _wl_block146Bytes;
  private static final String _wl_block147 ="\n";
  private static final byte[] _wl_block147Bytes;
  private static final String _wl_block148 ="\n";
  private static final byte[] _wl_block148Bytes;
  private static final String _wl_block149 ="\n";
  private static final byte[] _wl_block149Bytes;
  private static final String _wl_block150 ="\n";
  private static final byte[] _wl_block150Bytes;
  private static final String _wl_block151 ="\n";
  private static final byte[] _wl_block151Bytes;
  private static final String _wl_block152 ="\n";
  private static final byte[] _wl_block152Bytes;
  private static final String _wl_block153 ="\n";
  private static final byte[] _wl_block153Bytes;
  private static final String _wl_block154 ="\n";
  private static final byte[] _wl_block154Bytes;
  private static final String _wl_block155 ="\n\n";
  private static final byte[] _wl_block155Bytes;
  private static final String _wl_block156 ="\n";
  private static final byte[] _wl_block156Bytes;
  private static final String _wl_block157 ="\n";
  private static final byte[] _wl_block157Bytes;
  private static final String _wl_block158 ="\n";
  private static final byte[] _wl_block158Bytes;
  private static final String _wl_block159 ="\n";
  private static final byte[] _wl_block159Bytes;
 static {
    // Encodes every fragment once at class load; if the charset is unsupported, _getBytes returns
    // null and clears _WL_ENCODED_BYTES_OK, which keeps _writeText from ever passing those null
    // arrays to the byte writer.
    _wl_block0Bytes = _getBytes(_wl_block0);
    _wl_block1Bytes = _getBytes(_wl_block1);
    _wl_block2Bytes = _getBytes(_wl_block2);
    _wl_block3Bytes = _getBytes(_wl_block3);
    _wl_block4Bytes = _getBytes(_wl_block4);
    _wl_block5Bytes = _getBytes(_wl_block5);
    _wl_block6Bytes = _getBytes(_wl_block6);
    _wl_block7Bytes = _getBytes(_wl_block7);
    _wl_block8Bytes = _getBytes(_wl_block8);
    _wl_block9Bytes = _getBytes(_wl_block9);
    _wl_block10Bytes = _getBytes(_wl_block10);
    _wl_block11Bytes = _getBytes(_wl_block11);
    _wl_block12Bytes = _getBytes(_wl_block12);
    _wl_block13Bytes = _getBytes(_wl_block13);
    _wl_block14Bytes = _getBytes(_wl_block14);
    _wl_block15Bytes = _getBytes(_wl_block15);
    _wl_block16Bytes = _getBytes(_wl_block16);
    _wl_block17Bytes = _getBytes(_wl_block17);
    _wl_block18Bytes = _getBytes(_wl_block18);
    _wl_block19Bytes = _getBytes(_wl_block19);
    _wl_block20Bytes = _getBytes(_wl_block20);
    _wl_block21Bytes = _getBytes(_wl_block21);
    _wl_block22Bytes = _getBytes(_wl_block22);
    _wl_block23Bytes = _getBytes(_wl_block23);
    _wl_block24Bytes = _getBytes(_wl_block24);
    _wl_block25Bytes = _getBytes(_wl_block25);
    _wl_block26Bytes = _getBytes(_wl_block26);
    _wl_block27Bytes = _getBytes(_wl_block27);
    _wl_block28Bytes = _getBytes(_wl_block28);
    _wl_block29Bytes = _getBytes(_wl_block29);
    _wl_block30Bytes = _getBytes(_wl_block30);
    _wl_block31Bytes = _getBytes(_wl_block31);
    _wl_block32Bytes = _getBytes(_wl_block32);
    _wl_block33Bytes = _getBytes(_wl_block33);
    _wl_block34Bytes = _getBytes(_wl_block34);
    _wl_block35Bytes = _getBytes(_wl_block35);
    _wl_block36Bytes = _getBytes(_wl_block36);
    _wl_block37Bytes = _getBytes(_wl_block37);
    _wl_block38Bytes = _getBytes(_wl_block38);
    _wl_block39Bytes = _getBytes(_wl_block39);
    _wl_block40Bytes = _getBytes(_wl_block40);
    _wl_block41Bytes = _getBytes(_wl_block41);
    _wl_block42Bytes = _getBytes(_wl_block42);
    _wl_block43Bytes = _getBytes(_wl_block43);
    _wl_block44Bytes = _getBytes(_wl_block44);
    _wl_block45Bytes = _getBytes(_wl_block45);
    _wl_block46Bytes = _getBytes(_wl_block46);
    _wl_block47Bytes = _getBytes(_wl_block47);
    _wl_block48Bytes = _getBytes(_wl_block48);
    _wl_block49Bytes = _getBytes(_wl_block49);
    _wl_block50Bytes = _getBytes(_wl_block50);
    _wl_block51Bytes = _getBytes(_wl_block51);
    _wl_block52Bytes = _getBytes(_wl_block52);
    _wl_block53Bytes = _getBytes(_wl_block53);
    _wl_block54Bytes = _getBytes(_wl_block54);
    _wl_block55Bytes = _getBytes(_wl_block55);
    _wl_block56Bytes = _getBytes(_wl_block56);
    _wl_block57Bytes = _getBytes(_wl_block57);
    _wl_block58Bytes = _getBytes(_wl_block58);
    _wl_block59Bytes = _getBytes(_wl_block59);
    _wl_block60Bytes = _getBytes(_wl_block60);
    _wl_block61Bytes = _getBytes(_wl_block61);
    _wl_block62Bytes = _getBytes(_wl_block62);
    _wl_block63Bytes = _getBytes(_wl_block63);
    _wl_block64Bytes = _getBytes(_wl_block64);
    _wl_block65Bytes = _getBytes(_wl_block65);
    _wl_block66Bytes = _getBytes(_wl_block66);
    _wl_block67Bytes = _getBytes(_wl_block67);
    _wl_block68Bytes = _getBytes(_wl_block68);
    _wl_block69Bytes = _getBytes(_wl_block69);
    _wl_block70Bytes = _getBytes(_wl_block70);
    _wl_block71Bytes = _getBytes(_wl_block71);
    _wl_block72Bytes = _getBytes(_wl_block72);
    _wl_block73Bytes = _getBytes(_wl_block73);
    _wl_block74Bytes = _getBytes(_wl_block74);
    _wl_block75Bytes = _getBytes(_wl_block75);
    _wl_block76Bytes = _getBytes(_wl_block76);
    _wl_block77Bytes = _getBytes(_wl_block77);
    _wl_block78Bytes = _getBytes(_wl_block78);
    _wl_block79Bytes = _getBytes(_wl_block79);
    _wl_block80Bytes = _getBytes(_wl_block80);
    _wl_block81Bytes = _getBytes(_wl_block81);
    _wl_block82Bytes = _getBytes(_wl_block82);
    _wl_block83Bytes = _getBytes(_wl_block83);
    _wl_block84Bytes = _getBytes(_wl_block84);
    _wl_block85Bytes = _getBytes(_wl_block85);
    _wl_block86Bytes = _getBytes(_wl_block86);
    _wl_block87Bytes = _getBytes(_wl_block87);
    _wl_block88Bytes = _getBytes(_wl_block88);
    _wl_block89Bytes = _getBytes(_wl_block89);
    _wl_block90Bytes = _getBytes(_wl_block90);
    _wl_block91Bytes = _getBytes(_wl_block91);
    _wl_block92Bytes = _getBytes(_wl_block92);
    _wl_block93Bytes = _getBytes(_wl_block93);
    _wl_block94Bytes = _getBytes(_wl_block94);
    _wl_block95Bytes = _getBytes(_wl_block95);
    _wl_block96Bytes = _getBytes(_wl_block96);
    _wl_block97Bytes = _getBytes(_wl_block97);
    _wl_block98Bytes = _getBytes(_wl_block98);
    _wl_block99Bytes = _getBytes(_wl_block99);
    _wl_block100Bytes = _getBytes(_wl_block100);
    _wl_block101Bytes = _getBytes(_wl_block101);
    _wl_block102Bytes = _getBytes(_wl_block102);
    _wl_block103Bytes = _getBytes(_wl_block103);
    _wl_block104Bytes = _getBytes(_wl_block104);
    _wl_block105Bytes = _getBytes(_wl_block105);
    _wl_block106Bytes = _getBytes(_wl_block106);
    _wl_block107Bytes = _getBytes(_wl_block107);
    _wl_block108Bytes = _getBytes(_wl_block108);
    _wl_block109Bytes = _getBytes(_wl_block109);
    _wl_block110Bytes = _getBytes(_wl_block110);
    _wl_block111Bytes = _getBytes(_wl_block111);
    _wl_block112Bytes = _getBytes(_wl_block112);
    _wl_block113Bytes = _getBytes(_wl_block113);
    _wl_block114Bytes = _getBytes(_wl_block114);
    _wl_block115Bytes = _getBytes(_wl_block115);
    _wl_block116Bytes = _getBytes(_wl_block116);
    _wl_block117Bytes = _getBytes(_wl_block117);
    _wl_block118Bytes = _getBytes(_wl_block118);
    _wl_block119Bytes = _getBytes(_wl_block119);
    _wl_block120Bytes = _getBytes(_wl_block120);
    _wl_block121Bytes = _getBytes(_wl_block121);
    _wl_block122Bytes = _getBytes(_wl_block122);
    _wl_block123Bytes = _getBytes(_wl_block123);
    _wl_block124Bytes = _getBytes(_wl_block124);
    _wl_block125Bytes = _getBytes(_wl_block125);
    _wl_block126Bytes = _getBytes(_wl_block126);
    _wl_block127Bytes = _getBytes(_wl_block127);
    _wl_block128Bytes = _getBytes(_wl_block128);
    _wl_block129Bytes = _getBytes(_wl_block129);
    _wl_block130Bytes = _getBytes(_wl_block130);
    _wl_block131Bytes = _getBytes(_wl_block131);
    _wl_block132Bytes = _getBytes(_wl_block132);
    _wl_block133Bytes = _getBytes(_wl_block133);
    _wl_block134Bytes = _getBytes(_wl_block134);
    _wl_block135Bytes = _getBytes(_wl_block135);
    _wl_block136Bytes = _getBytes(_wl_block136);
    _wl_block137Bytes = _getBytes(_wl_block137);
    _wl_block138Bytes = _getBytes(_wl_block138);
    _wl_block139Bytes = _getBytes(_wl_block139);
    _wl_block140Bytes = _getBytes(_wl_block140);
    _wl_block141Bytes = _getBytes(_wl_block141);
    _wl_block142Bytes = _getBytes(_wl_block142);
    _wl_block143Bytes = _getBytes(_wl_block143);
    _wl_block144Bytes = _getBytes(_wl_block144);
    _wl_block145Bytes = _getBytes(_wl_block145);
    _wl_block146Bytes = _getBytes(_wl_block146);
    _wl_block147Bytes = _getBytes(_wl_block147);
    _wl_block148Bytes = _getBytes(_wl_block148);
    _wl_block149Bytes = _getBytes(_wl_block149);
    _wl_block150Bytes = _getBytes(_wl_block150);
    _wl_block151Bytes = _getBytes(_wl_block151);
    _wl_block152Bytes = _getBytes(_wl_block152);
    _wl_block153Bytes = _getBytes(_wl_block153);
    _wl_block154Bytes = _getBytes(_wl_block154);
    _wl_block155Bytes = _getBytes(_wl_block155);
    _wl_block156Bytes = _getBytes(_wl_block156);
    _wl_block157Bytes = _getBytes(_wl_block157);
    _wl_block158Bytes = _getBytes(_wl_block158);
    _wl_block159Bytes = _getBytes(_wl_block159);

  }
  /**
   * Writes one fixed fragment: the prebuilt bytes go straight to the container's byte writer only
   * while encoding succeeded at class load and the response still uses one of the four charsets
   * _hasEncodingChanged accepts; otherwise the text is printed and encoded by the writer itself.
   * The cast assumes the JspWriter from this container's page context is a ByteWriter.
   */
  private static void _writeText(javax.servlet.ServletResponse resp, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) 
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
    else
      out.print(text);
  }
  /**
   * Returns true when the response encoding is none of ISO-8859-1, Cp1252, ISO8859_1 or ASCII; for
   * example a UTF-8 response returns true and forces printed output, Cp1252 returns false so the
   * ISO8859_1 bytes are used, and a null encoding returns true because every equals test fails.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse resp) {
    String enc = resp.getCharacterEncoding();
    return !"ISO-8859-1".equals(enc)
      && !"Cp1252".equals(enc)
      && !"ISO8859_1".equals(enc)
      && !"ASCII".equals(enc);
  }
  /**
   * Encodes one fragment in ISO8859_1; on UnsupportedEncodingException it switches the whole class
   * to printing and returns null for this fragment.
   */
  private static byte[] _getBytes(String text) {
      try {
      return  text.getBytes(_WL_ORIGINAL_ENCODING); 
    } catch (java.io.UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }


  /**
   * Handles every request from top to bottom: builds the page context, finds or creates the
   * session context, forwards to login when the security context is invalid, then renders header,
   * body and footer inside a try whose finally closes the timing and database work begun after the
   * login check. A forward stored in the GUI context is followed after rendering, and any
   * Throwable escaping the outer try goes to the container's page exception handler.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws java.io.IOException, ServletException {
    getServletConfig().getServletContext();
    JspFactory factory = JspFactory.getDefaultFactory();
    // Page context with no error page URL, a session, an 8192-character buffer and autoflush on;
    // out.clear() before each forward relies on this buffer still holding the text written so far.
    PageContext pageContext = factory.getPageContext(this, request, response, 
      null, true, 8192, true);

    JspWriter out = pageContext.getOut();
    // Keeps the base writer so the outer catch can pop nested body writers back to it.
    JspWriter writer = out;

    // Creates a session when none exists, because the context below is stored in it.
    HttpSession session = request.getSession(true);
    try {
   _writeText(response, out, "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n", _wl_block0Bytes);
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
   _writeText(response, out, "\n", _wl_block13Bytes);
   _writeText(response, out, "\n", _wl_block14Bytes);
   _writeText(response, out, "\n", _wl_block15Bytes);
   _writeText(response, out, "\n", _wl_block16Bytes);
   _writeText(response, out, "\n", _wl_block17Bytes);
   _writeText(response, out, "\n", _wl_block18Bytes);
   _writeText(response, out, "\n", _wl_block19Bytes);
   _writeText(response, out, "\n\n", _wl_block20Bytes);
   _writeText(response, out, "\n", _wl_block21Bytes);
   _writeText(response, out, "\n\n", _wl_block22Bytes);
   _writeText(response, out, "\n\n", _wl_block23Bytes);
   _writeText(response, out, "\n", _wl_block24Bytes);
   _writeText(response, out, "\n\n", _wl_block25Bytes);
   _writeText(response, out, "\n\n", _wl_block26Bytes);
   _writeText(response, out, "\n", _wl_block27Bytes);
   _writeText(response, out, "\n", _wl_block28Bytes);
   _writeText(response, out, "\n", _wl_block29Bytes);
   _writeText(response, out, "\n", _wl_block30Bytes);
   _writeText(response, out, "\n", _wl_block31Bytes);
   _writeText(response, out, "\n", _wl_block32Bytes);
   _writeText(response, out, "\n", _wl_block33Bytes);
   _writeText(response, out, "\n", _wl_block34Bytes);
   _writeText(response, out, "\n", _wl_block35Bytes);
 // Three headers so that neither HTTP/1.0 nor HTTP/1.1 clients and caches reuse an old copy of the
 // console.
 response.setHeader("Pragma", "no-cache"); 
 response.setHeader("Expires", "-1"); 
 response.setHeader("Cache-Control", "no-cache"); 
   _writeText(response, out, "\n\n", _wl_block36Bytes);
   _writeText(response, out, "\n\n", _wl_block37Bytes);
   // Sets the configured charset; since _hasEncodingChanged reads the response encoding on every
   // write, this call decides whether the remaining fragments go out as prebuilt bytes or are
   // printed.
   response.setContentType("text/html; charset="+com.ibm.ccd.common.util.Const.CHARSET_VALUE); 
   _writeText(response, out, "\n", _wl_block38Bytes);
    // Per-session context stored under "ctx"; the security, locale, GUI, database, lock and
    // performance state this page uses is all reached through it.
    com.ibm.ccd.common.context.AustinContext trigo = null;
    trigo = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
    // Double-checked creation: the unlocked read covers the common case, and the second read under
    // the session lock keeps two concurrent first requests in one session from each storing their
    // own new context.
    if (trigo == null) {
      synchronized (session) {
        trigo = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
        if (trigo == null) {
          trigo = new com.ibm.ccd.common.context.AustinContext();
          session.setAttribute("ctx", trigo);
        }
      }
    }
  
   _writeText(response, out, "\n", _wl_block39Bytes);
  
  // Every request parameter below is read through this wrapper rather than the raw request.
  HttpServletRequest fuzaoRequest = (HttpServletRequest)
                  new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
  
  // When trigo_login is present, the context is initialized from this request before the validity
  // check, and the check below also uses the parameter to decide whether to remember this URL.
  String szTrigoLogin = com.ibm.ccd.common.util.StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
  if (null != szTrigoLogin)
  {   
      trigo.initializeContextFromRequest(fuzaoRequest);
  }
  
  // An invalid security context ends the request here with a forward to the login page; this exit
  // comes before registerJSP and the performance log start, so the finally block that undoes them
  // is not entered on this path.
  if (false == trigo.getSecurityContext().isValid())
  {
    // The current URI plus "?" plus its query string is remembered for use after login only for
    // the secure invoker page or when trigo_login was sent; a request to /x with query y=1 stores
    // "/x?y=1". In every other case any remembered URL is cleared.
    if(subMenu == com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || null != szTrigoLogin) 
    {
        String szPostForwardURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
        trigo.getGUIContext().setJSPForwardURL(szPostForwardURL);
    }
    else
    {
        trigo.getGUIContext().setJSPForwardURL(null);
    }
 
   _writeText(response, out, "\n", _wl_block40Bytes);
// Clearing the buffer first drops the text already written, so the login page starts on an empty
// response; return stops all further rendering of this page.
out.clear();pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(trigo, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));return; 
  } 

                try {
                    // Paired with unregisterThread in the finally block of this try, which runs
                    // whether rendering succeeds or throws.
                    com.ibm.ccd.common.util.FuzaoThread.registerJSP(trigo.getPageURL(subMenu));
                    
                    // The performance log is reset per request; the outer "Page::" section begun
                    // here is ended in the finally block, and the header and body sections nest
                    // inside it.
                    trigo.getPerfLog().reset();
                    trigo.getPerfLog().begin("Page::"+trigo.getPageURL(subMenu));  
                     boolean bNoPageAccess = false;
                       // Access is denied when this page is neither the no-privilege nor the
                       // sign-out page, the user lacks the object action named by the page id plus
                       // "__view", and the page is not one of the listed exempt pages; a page id
                       // of "X" is checked against action "X__view".
                       if (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE
                           && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT
                           && ((!trigo.getSecurityContext().hasAccess(
                                com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(
                                        trigo.getPageId(subMenu) + "__view")))
                                   && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                                   && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER
                                   && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                                   && subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT
                           )) 
                       {
                           bNoPageAccess = true;
                       }
                         
                      // A page flagged as isAustin-only is treated like a denied page for every
                      // other user. Denial does not stop rendering: it only marks the context
                      // invalid, which later swaps the console body for a warning.
                      if (bNoPageAccess 
                          || (trigo.getPageAustinOnlyFlag(subMenu) 
                              && !trigo.isAustin())) 
                      {
                         // help pages stay reachable
                         if (0 != trigo.getPageId(subMenu).indexOf("HELP_")) 
                         { 
                             // Skipped only when the page id begins with "HELP_", where indexOf
                             // returns 0; an id that merely contains it, such as "A_HELP_B", is
                             // still marked invalid.
                             trigo.setValid(false); 
                         } 
                      }
					   
                    trigo.getGUIContext().setCurrentSubMenu(subMenu);
                    // Company id taken once here; the activity log entry uses it for isAustin
                    // users.
                    int cmp_id = trigo.getCompanyId();
                               
   _writeText(response, out, "\n\n", _wl_block42Bytes);
   _writeText(response, out, "\n", _wl_block43Bytes);
   _writeText(response, out, "\n", _wl_block44Bytes);
   _writeText(response, out, "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n", _wl_block45Bytes);
   _writeText(response, out, "\n", _wl_block46Bytes);
   _writeText(response, out, "\n", _wl_block47Bytes);
   _writeText(response, out, "\n", _wl_block48Bytes);
   _writeText(response, out, "\n", _wl_block49Bytes);
   _writeText(response, out, "\n", _wl_block50Bytes);
   _writeText(response, out, "\n", _wl_block51Bytes);
   _writeText(response, out, "\n", _wl_block52Bytes);
   _writeText(response, out, "\n", _wl_block53Bytes);
   _writeText(response, out, "\n", _wl_block54Bytes);
   _writeText(response, out, "\n", _wl_block55Bytes);
   _writeText(response, out, "\n", _wl_block56Bytes);
   _writeText(response, out, "\n", _wl_block57Bytes);
   _writeText(response, out, "\n", _wl_block58Bytes);
   _writeText(response, out, "\n", _wl_block59Bytes);
   _writeText(response, out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", _wl_block60Bytes);
   _writeText(response, out, "\n", _wl_block61Bytes);
   _writeText(response, out, "\n", _wl_block62Bytes);
 
// Empty unless configuration key GB18030_enabled is "on", with "off" as the fallback; when set, a
// font-family style attribute is printed into the popup cell markup of the show() script below.
String fontstyle="";
if(com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled","off").equals("on")){
fontstyle="style=\"font-family:宋体-18030\"";
}
   _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", _wl_block63Bytes);
out.print(String.valueOf( fontstyle ));
   _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", _wl_block64Bytes);
// Timer for the server side of this request; the footer stops it, prints its difference into the
// client's sPerformance string and reports it per page to AustinPerformance.
com.ibm.ccd.perf.common.AustinTimer atimer= new com.ibm.ccd.perf.common.AustinTimer();
  // An optional locale parameter in the form language_country_variant replaces the session locale,
  // with missing parts left empty: "fr_CA" gives language "fr", country "CA" and variant "", while
  // "de" sets only the language. Tokens after the third are ignored.
  if( null != fuzaoRequest.getParameter( "locale" ) )
  {
      String szCountry = "";
      String szLanguage = "";
      String szVariant = "";
      
      String szLocale = fuzaoRequest.getParameter( "locale" );
      StringTokenizer st = new StringTokenizer( szLocale, "_" );
      if ( st.hasMoreTokens() )
      {
          szLanguage = st.nextToken();
          if ( st.hasMoreTokens() )
          {
              szCountry = st.nextToken();
              if ( st.hasMoreTokens() )
              {
                  szVariant = st.nextToken();
              }
          }
      }
      trigo.getLocaleContext().setLocale( new Locale( szLanguage, szCountry, szVariant ) );
  }
   
                    // Activity is logged only when bit 0 of the log flag is set: a flag of 3 logs,
                    // a flag of 2 does not.
                    if ((1 & trigo.getSecurityContext().getLogFlag()) == 1) {
                      int uid = trigo.getSecurityContext().getUserId();
                    
                      // The entry uses the context's company id for isAustin users and the
                      // security context's company id for everyone else.
                      int _cmpId = cmp_id;
                      
                        if (!trigo.isAustin()) {
                           _cmpId = trigo.getSecurityContext().getCompanyId();
                        } 
                       // One row per page view holding user id, company id, this page and the
                       // current time.
                       com.ibm.ccd.common.gendb.GenSecLogUseractivityTable.
									 insert(trigo,
                                               new com.ibm.ccd.common.gendb.GenSecLogUseractivity(
                                                  uid,
                                                  _cmpId,
                                                  subMenu,
                                                  new Date()) 
                                              );  
             }

         trigo.getLocalContext().setPage( subMenu );
                    
                    // Header section of the performance log; it ends right after the hidden page
                    // id inputs are written.
                    trigo.getPerfLog().begin("Page::Header::"+trigo.getPageURL(subMenu));          

                    
                                          
                            // A display_look parameter rebuilds the GUI look before any of its
                            // style sheet or layout output is written below, so it takes effect on
                            // this same request.
                            if( null != fuzaoRequest.getParameter( "display_look" ) )
                            {
                                trigo.getGUIContext().buildLook(fuzaoRequest.getParameter( "display_look" ));
                            }                        
    
   _writeText(response, out, "\n\n<html ", _wl_block65Bytes);
// Right-to-left direction on the html element for bidirectional locales, tested on the locale the
// locale parameter may just have replaced.
if( com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(trigo.getLocaleContext().getLocale())) { 
   _writeText(response, out, " dir=\"RTL\" ", _wl_block66Bytes);
} 
   _writeText(response, out, ">\n<head>\n<title>", _wl_block67Bytes);
out.print(String.valueOf( com.ibm.ccd.common.menu.Tools.displayTitle(trigo, subMenu)  ));
   _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", _wl_block68Bytes);
out.print(String.valueOf( com.ibm.ccd.common.util.Const.CHARSET_VALUE ));
   _writeText(response, out, "\">\n\n", _wl_block69Bytes);
out.print(String.valueOf( com.ibm.ccd.common.jspTools.UtilBean.getHeadFont()  ));
   _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", _wl_block70Bytes);
   _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", _wl_block71Bytes);
   _writeText(response, out, "\n\n", _wl_block72Bytes);
out.print(String.valueOf( trigo.getGUIContext().getLook().getStyleSheet()  ));
   _writeText(response, out, "\n\n", _wl_block73Bytes);
out.print(String.valueOf( com.ibm.ccd.common.jspTools.UtilBean.getAppFont(trigo)  ));
   _writeText(response, out, "\n\n", _wl_block74Bytes);
  // Session timeout in seconds, with 1800 as the fallback passed to checkInt; a sixth of it is the
  // warning lead. With 1800 the lead is 300 s, the script warns once 1500 s (printed as 1500000
  // ms) have passed since the last post, and the message shows 300 / 60 = 5 minutes. Integer
  // division truncates: 100 s gives a lead of 16 s and a message of 0 minutes.
  int nprev_iVal = com.ibm.ccd.common.util.StringUtils.checkInt( com.ibm.ccd.common.util.Configuration.getValue("max_inactive_interval"), 30*60 ); 
    int nprev_iTime = nprev_iVal / 6;
   
   _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block75Bytes);
// Warning threshold in milliseconds, the timeout minus its sixth times 1000; the same expression
// is printed at every comparison and every timer in the script.
out.print(String.valueOf(  (nprev_iVal - nprev_iTime) * 1000 ));
   _writeText(response, out, ")\n        {\n            if (window.confirm(\"", _wl_block76Bytes);
// Localized timeout message whose only argument is the lead time in whole minutes; it is printed
// twice, once for each of the script's two paths.
out.print(String.valueOf( trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                                                      new Object[]{(nprev_iTime / 60) + ""})  ));
   _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block77Bytes);
out.print(String.valueOf(  (nprev_iVal - nprev_iTime) * 1000 ));
   _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block78Bytes);
out.print(String.valueOf(  (nprev_iVal - nprev_iTime) * 1000 ));
   _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", _wl_block79Bytes);
out.print(String.valueOf(  (nprev_iVal - nprev_iTime) * 1000 ));
   _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", _wl_block80Bytes);
out.print(String.valueOf( trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                                                      new Object[]{(nprev_iTime / 60) + ""})  ));
   _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block81Bytes);
out.print(String.valueOf(  (nprev_iVal - nprev_iTime) * 1000 ));
   _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block82Bytes);
out.print(String.valueOf(  (nprev_iVal - nprev_iTime) * 1000 ));
   _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", _wl_block83Bytes);
out.print(String.valueOf(  (nprev_iVal - nprev_iTime) * 1000 ));
   _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", _wl_block84Bytes);
out.print(String.valueOf(  (nprev_iVal - nprev_iTime) * 1000 ));
   _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", _wl_block85Bytes);
out.print(String.valueOf( com.ibm.ccd.common.jspTools.UtilBean.getToolbarPos(trigo)  ));
   _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", _wl_block86Bytes);
 
    // Breadcrumb trail built right to left: the current menu's page name comes first, then for
    // each ancestor a link and a separator are inserted at the front.
    StringBuffer sbBreadCrumbs      = new StringBuffer();
    StringBuffer link_html_tmp      = new StringBuffer();
    // Menu for this page; the color scheme named by it supplies the separator image between
    // breadcrumb entries.
    TopMenu2      curr_menu         = trigo.getMenu(subMenu);
                      IColorScheme   scheme = trigo.getGUIContext().getColorScheme(curr_menu.getColorSchemeName());
                      sbBreadCrumbs.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    link_html_tmp.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    link_html_tmp.append("<b><font color='#111111'>");
    link_html_tmp.append(curr_menu.getMainPageName(trigo));
    link_html_tmp.append("</font></b></td>");
    
                // each parent menu goes in front: its link, then a separator
                while ( curr_menu.getParentMenu() != null ) 
                {
                   curr_menu = curr_menu.getParentMenu();
                   String strLanguageFolderName = null;
                   
                   // The topmost menu is labeled with its name and every intermediate one with its
                   // main page name. Trace for C under B under A: start with [C]; B gives [B
                   // link][sep][C]; A, having no parent, gives [A link][sep][B link][sep][C].
                   if(null == curr_menu.getParentMenu())
                   {
                      strLanguageFolderName = curr_menu.getName();  
                   }
                   else
                   {
                      strLanguageFolderName = curr_menu.getMainPageName(trigo);
                   }
                   
    // The separator is inserted first and the link second, both at index 0, so each link lands in
    // front of its own separator.
    link_html_tmp.insert(0, ("<td valign='middle'>" + 
                                      scheme.getSeparatorImgTag(trigo) + "</td>"));
                    link_html_tmp.insert(0, ("<td valign='middle' nowrap style='font-size:7pt'>" + 
                                             "<a target=rightframe href='" + trigo.getPageURL(curr_menu.getMainPageId()) + 
                                             "'><b><font color='#111111'>" + 
                                              strLanguageFolderName +
                                             "</font></b></a></td>"));
                      }

    
    // The table opening goes in front of the accumulated cells and the buffers are swapped, so
    // sbBreadCrumbs holds the whole table once the closing tags are appended.
    link_html_tmp.insert(0,sbBreadCrumbs);
    sbBreadCrumbs = link_html_tmp;
    sbBreadCrumbs.append("</tr></table>");
   
   _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", _wl_block87Bytes);
// For pages flagged as addable, the script asks LastVisitedModule in the frame three levels below
// top to add a link to this page; every level is null-checked, so the page still works outside
// that frame layout.
if( trigo.getPageAddFlag(subMenu) ) { 
  // Label markup for that link; it is escaped for JavaScript when printed because it sits inside a
  // single-quoted script string.
  String strLabel = "<a class=popupMenu target=rightframe href=\"" 
                    + trigo.getPageURL(subMenu) + "\">" 
                    + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                    + trigo.getPageTitle(subMenu) +  "</td></a>";    
   _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", _wl_block88Bytes);
out.print(String.valueOf( trigo.getPageId(subMenu) ));
   _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", _wl_block89Bytes);
out.print(String.valueOf( subMenu ));
   _writeText(response, out, "', '", _wl_block90Bytes);
out.print(String.valueOf( com.ibm.ccd.common.util.StringUtils.escapeForJS(strLabel)  ));
   _writeText(response, out, "');\n           }\n        }\n    }\n", _wl_block91Bytes);
}   
   _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", _wl_block92Bytes);
// Puts the breadcrumb table into the parent window's path_of_active_page element, only when both
// the parent and the element exist.
out.print(String.valueOf( sbBreadCrumbs.toString() ));
   _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", _wl_block93Bytes);
 
out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
out.println("<input type=hidden name=pageStr value='"+trigo.getPageId(subMenu)+"'>");
  
                    // Header section ends and body section begins; the body section ends after the
                    // footer marker, outside the validity branch, so both branches close it.
                    trigo.getPerfLog().end("Page::Header::"+trigo.getPageURL(subMenu));
                    trigo.getPerfLog().begin("Page::Body::"+trigo.getPageURL(subMenu));    
                    
                    // An invalid context, whether marked by the access check above or already
                    // carried in the context, replaces the whole console body with a warning
                    // paragraph; validity is restored right after, so the next request is checked
                    // afresh instead of inheriting the denial.
                    if (!trigo.isValid()) {
out.println(
            trigo.getGUIContext().getLook().startParagraph(
                     subMenu, 
                     trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(), 
                    -1));
out.println(trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
out.println(trigo.getGUIContext().getLook().endParagraph());
                        trigo.setValid(true);
                    }
                    else {
                       
   _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", _wl_block94Bytes);
// Localized sync-failure and item-modified messages are escaped for JavaScript and exposed through
// SMARTRENDERER for other scripts on the page.
out.print(String.valueOf( com.ibm.ccd.common.util.StringUtils.escapeForJS(
                                trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())  ));
   _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", _wl_block95Bytes);
out.print(String.valueOf( com.ibm.ccd.common.util.StringUtils.escapeForJS(
                               trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())  ));
   _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", _wl_block96Bytes);
   _writeText(response, out, "\n\n", _wl_block97Bytes);
   _writeText(response, out, "\n\n", _wl_block98Bytes);
 
  // doit selects the optional default-view save further down; the empty string is the fallback
  // given to checkString.
  String doit                                   = com.ibm.ccd.common.util.StringUtils.checkString( fuzaoRequest.getParameter("doit"), "" );
  // viewid and container_id name the view and hierarchy for that save; -1 is the fallback for
  // viewid and is also the value of the System default option.
  int    viewi                                  = com.ibm.ccd.common.util.StringUtils.checkInt(  fuzaoRequest.getParameter("viewid"),-1 );
  int id                                        = com.ibm.ccd.common.util.Checks.checkCatalogId(fuzaoRequest.getParameter("container_id"));
  int user_id                                   = trigo.getSecurityContext().getUserId();
  int comp_id                                   = trigo.getCompanyId();
                                                  
 // Back-link handling built from this request; consoleLink is the entry that returns to this
 // console, and its getIntoForm output goes into the table form and every hidden action form
 // except defview_form, so target pages can return here.
 com.ibm.ccd.common.selectBeans.BackLink back = new com.ibm.ccd.common.selectBeans.BackLink(fuzaoRequest);         
    // Buttons gathered for the scroller and the button bar printed near the end; back and
    // create-new are always added, the hierarchy actions only when at least one hierarchy is
    // listed.
    ButtonList buttons = new ButtonList();
    //the link to return to this screen
    BackLink consoleLink = back.addNewLink(Tools.getURL(trigo, subMenu), trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_HIERARCHY_CONSOLE).toString(), "");
 
   // Object groups in which the user holds the list action filter the hierarchies fetched below;
   // their ids are joined with commas, so [3, 7] becomes "3,7", and "-1" is the default passed to
   // checkString.
   int iObjectActionId = ObjectActionInfo.Hierarchy__list;
   ArrayList al = trigo.getSecurityContext().getObjectGroupsWithObjectAction(iObjectActionId);

   String szObgIds = com.ibm.ccd.common.util.StringUtils.checkString(com.ibm.ccd.common.util.DelimitedStringTools.arrayListToDelim(al, ","), "-1");

   // Hierarchies are fetched twice as rows of strings, once for the user's company and once with
   // company id -2, both with the same object group filter and admin flag.
   String [][] myCompanyHierarchies = 
        com.ibm.ccd.content.common.CatalogMgr.getHierarchiesAccessible(trigo, trigo.getCompanyId(), 
                                                                       szObgIds, trigo.getSecurityContext().isAdmin());
   String [][] mySystemHierarchies = 
        com.ibm.ccd.content.common.CatalogMgr.getHierarchiesAccessible(trigo, -2, 
                                                                       szObgIds, trigo.getSecurityContext().isAdmin());
   // Sized for both lists; tmpNum fills it with the company rows first and the system rows after,
   // ending equal to its length.
   GenCtgCtrCategoryTree[] mycats= new GenCtgCtrCategoryTree[myCompanyHierarchies.length + mySystemHierarchies.length];
   int tmpNum=0;
   GenCtgCtrCategoryTree mycat;

   
    //get the access control group object actions for a category tree                                       
                                                                       

   ArrayList cats = new ArrayList();

   // Hierarchy id as a string mapped to the set of object action ids the user may perform on it;
   // its keys become the case labels of the client's getCtrOacs switch.
   HashMap ctrOacs = new HashMap();

   // Build a GenCtgCtrCategoryTree for each company hierarchy, then for each system hierarchy.
   for (int i=0;i < myCompanyHierarchies.length;i++) {
        // Columns 0, 1 and 4 of each row are parsed as integers with -1 as the checkInt fallback;
        // columns 2 and 3 pass through as strings.
        mycat = new GenCtgCtrCategoryTree(com.ibm.ccd.common.util.StringUtils.checkInt(myCompanyHierarchies[i][0], -1),
                                          com.ibm.ccd.common.util.StringUtils.checkInt(myCompanyHierarchies[i][1], -1),
                     myCompanyHierarchies[i][2],
                                          myCompanyHierarchies[i][3],
									      com.ibm.ccd.common.util.StringUtils.checkInt(myCompanyHierarchies[i][4], -1));
        mycats[tmpNum++] = mycat;
      
        // The action list for the hierarchy object type is cloned before filtering, so the
        // iterator removals below change only this copy and never the list ObjectTypeInfo
        // returned.
        ArrayList aoac = (ArrayList)com.ibm.ccd.common.security.ObjectTypeInfo.
                           getObjectActionsForObjectType(com.ibm.ccd.common.security.ObjectTypeInfo.Hierarchy).clone();

        // Traverse through the list aoac and remove the entry for which user doesn't have access.
        // STEP 1 of 2 SECURITY CALLS
        int iObgCtrId = mycat.getObjectGroupId();

        // Keeps only the actions the user holds on this hierarchy's object group: with actions [A,
        // B, C] and access to A and C, the set stored is {A, C}.
        for (Iterator iter = aoac.iterator(); iter.hasNext();)
        {
            Integer i_iObgOac = (Integer) iter.next();
            // if user doesn't have access to perform this action at this hierarchy level
            // - remove it from the hierarchy object actions list
            // STEP 2 of 2 SECURITY CALLS
            if (trigo.getSecurityContext().hasAccess(i_iObgOac.intValue(), iObgCtrId) == false)
            {
                iter.remove();
            }
        }

        // now put the hashset into hashmap, use the hierarchy id as the key.
        HashSet hs = new HashSet();
        hs.addAll(aoac);
        // Keyed by the id as a string so it matches the radio values and case labels in the client
        // script; when a company row and a system row share an id, the later put replaces the
        // earlier set.
        ctrOacs.put(mycat.getId() + "", hs);
   }
   // Same construction and filtering as the company loop, applied to the system rows, which
   // continue filling mycats after the company entries.
   for (int i=0;i < mySystemHierarchies.length;i++) {
        mycat = new GenCtgCtrCategoryTree(com.ibm.ccd.common.util.StringUtils.checkInt( mySystemHierarchies[i][0], -1 ),
                                          com.ibm.ccd.common.util.StringUtils.checkInt( mySystemHierarchies[i][1], -1 ),
                     mySystemHierarchies[i][2], mySystemHierarchies[i][3],
                                          com.ibm.ccd.common.util.StringUtils.checkInt(mySystemHierarchies[i][4], -1));
        mycats[tmpNum++] = mycat;

        ArrayList aoac = (ArrayList)com.ibm.ccd.common.security.ObjectTypeInfo.
                           getObjectActionsForObjectType(com.ibm.ccd.common.security.ObjectTypeInfo.Hierarchy).clone();

        // Traverse through the list aoac and remove the entry for which user doesn't have access.
        // STEP 1 of 2 SECURITY CALLS
        int iObgCtrId = mycat.getObjectGroupId();

        for (Iterator iter = aoac.iterator(); iter.hasNext();)
        {
            Integer i_iObgOac = (Integer) iter.next();
            // if user doesn't have access to perform this action at this hierarchy level
            // - remove it from the hierarchy object actions list
            // STEP 2 of 2 SECURITY CALLS
            if (trigo.getSecurityContext().hasAccess(i_iObgOac.intValue(), iObgCtrId) == false)
            {
                iter.remove();
            }
        }

        // now put the hashset into hashmap, use the hierarchy id as the key.
        HashSet hs = new HashSet();
        hs.addAll(aoac);
        ctrOacs.put(mycat.getId() + "", hs);
   }
     
   // Client flow: each action button calls submit_action_form(type), which shows an error when no
   // radio is selected and otherwise hands the radio's value, the hierarchy id, to do_submit; the
   // name links call do_submit directly.
   _writeText(response, out, "\n\n<script language=\"JavaScript\">\nfunction submit_action_form(type)\n{\n    var f = document.ctr_sel_form;\n    var sel_radio = get_selected_radio(f.radio_ctr_id);\n\n    if (sel_radio == null)\n    {\n        showError(\"", _wl_block99Bytes);
out.print(String.valueOf( trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_ERROR_MUST_SELECT_A_HIERARCHY).toString()  ));
   _writeText(response, out, "\");\n        return;\n    }\n    do_submit(type, sel_radio.value);\n}\n\nfunction getCtrOacs(ctr_id)\n{\n    switch (ctr_id)\n    {\n        ", _wl_block100Bytes);
        // Writes one case per hierarchy: the id as a quoted string and a return of its action ids,
        // each wrapped in colons. For hierarchy 12 with actions {5, 9} the client gets case "12"
        // returning ":5::9:", with ids in HashSet order.
        for (Iterator iter = ctrOacs.keySet().iterator(); iter.hasNext(); ) {
            String key = (String) iter.next();
            HashSet hs = (HashSet) ctrOacs.get(key);
            out.println("        case \"" + key + "\":\n");
            String szDelimitedString = "";
            
        // Wrapping every id in its own colons lets the client test ":" + oac + ":" without partial
        // matches, since ":15:" does not contain ":5:". A hierarchy with no permitted actions
        // returns "", so every checked action on it is refused.
        for (Iterator iterator = hs.iterator(); iterator.hasNext(); ) {
            Integer iVal = (Integer) iterator.next();
            szDelimitedString += ":" + iVal.toString() + ":";
                }
                out.println("            return \"" + szDelimitedString + "\";");
        }
   // An id with no case falls to default and returns "", so checkObjectActionAccess refuses every
   // checked action for it as well.
   _writeText(response, out, "\n        default:\n            return \"\";\n    }\n}\n\nfunction checkObjectActionAccess(ctr_id, oac)\n{\n    object_actions = getCtrOacs(ctr_id);\n    if (object_actions.indexOf(\":\" + oac + \":\") < 0)\n    {\n        showError(\"", _wl_block101Bytes);
out.print(String.valueOf( trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_OPERATION_NOT_PERMITTED).toString()  ));
   _writeText(response, out, "\");\n        return false;\n    }\n    else\n    {\n        return true;\n    }\n}\n\nfunction do_submit(type, ctr_id)\n{\n    if (type == '", _wl_block102Bytes);
// Attributes, rollback, delete and new view are checked against the hierarchy's permitted actions
// before their forms submit; rich search, import and export submit without a check.
out.print(String.valueOf( sATTR ));
   _writeText(response, out, "')\n    {\n        if (checkObjectActionAccess(ctr_id, \"", _wl_block103Bytes);
out.print(String.valueOf( ObjectActionInfo.Hierarchy__attributes ));
   _writeText(response, out, "\") == false)\n        {\n            return false;\n        }\n        submit_category_tree_attribute_form(ctr_id);\n    }\n    else if (type == '", _wl_block104Bytes);
out.print(String.valueOf( sRICH_SEARCH ));
   _writeText(response, out, "')\n    {\n        submit_category_tree_rich_search_form(ctr_id);\n    }\n    else if (type == '", _wl_block105Bytes);
out.print(String.valueOf( sROLL ));
   _writeText(response, out, "')\n    {\n        if (checkObjectActionAccess(ctr_id, \"", _wl_block106Bytes);
out.print(String.valueOf( ObjectActionInfo.Hierarchy__rollback ));
   _writeText(response, out, "\") == false)\n        {\n            return false;\n        }\n        submit_rollback_ctr_form(ctr_id);\n    }\n    else if (type == '", _wl_block107Bytes);
out.print(String.valueOf( sDELETE ));
   _writeText(response, out, "')\n    {\n        if (checkObjectActionAccess(ctr_id, \"", _wl_block108Bytes);
out.print(String.valueOf( ObjectActionInfo.Hierarchy__delete ));
   _writeText(response, out, "\") == false)\n        {\n            return false;\n        }\n        submit_delete_ctr_form(ctr_id);\n    }\n    else if (type == '", _wl_block109Bytes);
out.print(String.valueOf( sIMPORT ));
   _writeText(response, out, "')\n    {\n        submit_ctr_import_form(ctr_id);\n    }\n    else if (type == '", _wl_block110Bytes);
out.print(String.valueOf( sEXPORT ));
   _writeText(response, out, "')\n    {\n        // there's no real export functionality for category tree so not doing any security/permissions check\n        submit_ctr_export_form(ctr_id);\n    }\n    else if (type == '", _wl_block111Bytes);
out.print(String.valueOf( sNEWVIEW ));
   _writeText(response, out, "')\n    {\n        if (checkObjectActionAccess(ctr_id, \"", _wl_block112Bytes);
out.print(String.valueOf( ObjectActionInfo.Hierarchy__edit_hierarchy_views ));
   _writeText(response, out, "\") == false)\n        {\n            return false;\n        }\n        submit_new_viewform(ctr_id);\n    }\n}\n\nfunction submit_ctr_import_form(id)\n{\n    var f = document.ctr_import_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_ctr_export_form(id)\n{\n    var f = document.ctr_export_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_category_tree_rich_search_form(id)\n{\n    var f = document.category_tree_rich_search_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_delete_ctr_form(id)\n{\n    var f = document.delete_category_tree_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_rollback_ctr_form(id)\n{\n    var f = document.rollback_category_tree_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_category_tree_attribute_form(id)\n{\n    var f = document.category_tree_attribute_form;\n    f.ctr_id.value = id;\n    f.submit();\n}\n\nfunction submit_new_viewform(ctrid)\n{\n    var f = document.views_form;\n    f.container_id.value = ctrid;\n    f.submit();\n}\n\nfunction view_sel(ctrid,view_name,iViewId)\n{\n    var f = document.defview_form;\n    f.container_id.value=ctrid;\n\n    f.viewid.value=iViewId;\n    f.doit.value = 'def_view';\n    f.submit();\n}\n\n</script>\n\n", _wl_block113Bytes);
  
            // Decides for every row whether the access control group cell becomes an edit link or
            // plain text.
            boolean bCatTreeEditAccessGrp =   trigo.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view);

   // get the inheritance setting of every hierarchy
   com.ibm.ccd.common.gendb.GenCtgCtaCategTreeAttribute[] attributes = GenCtgCtaCategTreeAttributeTable.getByCompanyNameVersion(trigo, trigo.getCompanyId(), 
                CategoryTreeAttributeEnum.INHERITANCE_ON_ENUM.db, 999999999, 999999999);
        // Tree id as a string mapped to its inheritance attribute value; a value of "Y" adds the
        // inheritance rules link after that hierarchy's name.
        HashMap attribute_map = new HashMap();
        for (int i=0; i<attributes.length; i++)
        {
        GenCtgCtaCategTreeAttribute crtAtt = attributes[i];
        String catTreeId = crtAtt.getCatTreeId() + "";
        String value = crtAtt.getValue();
        attribute_map.put(catTreeId, value);
    }

    // Back and create-new buttons are added before the hierarchy count is checked, so they appear
    // even when no hierarchy is listed.
    buttons.addButton(trigo, back);
    buttons.addButton(
                        UtilBean.getSubmitButton(trigo, trigo.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG),
                            trigo.getMessage(ResourceList.CATEGORY_INFO_CREATE_NEW_HIERARCHY).toString(),
                            "add_category_tree", true,
                            trigo.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString()));

  // a view was picked in one of the dropdowns: store it as the user's default view
  if ("def_view".equals(doit))
  {
      // Saves the chosen default view in its own transaction: commit on success, rollback and an
      // error message on any exception, cleanUp in every case. The result is shown above the
      // table, and the default views read for the table are fetched after this save, so a
      // successful choice is already reflected.
      trigo.getDBContext().useTransaction(true);
      String sMsg;
      try
      {
          // viewi of -1, the System default option, gets the system-default success message; any
          // other view id gets the per-view message.
          trigo.getCtgViewMgr().setDefault(SessionBeanEnum.CATTREE_ENUM, id, viewi);
          if (viewi != -1)
          {
              sMsg = trigo.getMessage(ResourceList.CATEGORY_ERROR_DEFAULT_VIEW_SET_SUCCESSFULLY).toString();
          }
          else
          {
              sMsg = trigo.getMessage(ResourceList.CATEGORY_ERROR_SYSTEM_DEFAULT_VIEW_SET_SUCCESSFULLY).toString();
          }
          trigo.getDBContext().commit();
      }
      catch (Exception e)
      {
          // Company, user and hierarchy ids are logged with the exception before rollback; the
          // user sees only the localized error message.
          logger.error("Error setting the system default view: cmpid=" + comp_id + " userId=" + user_id
                       + " containerId=" + id, e);
          trigo.getDBContext().rollback();
          sMsg = trigo.getMessage(ResourceList.CATEGORY_ERROR_ERROR_SETTING_DEFAULT_VIEW).toString();
      }
      finally
      {
          trigo.getDBContext().cleanUp();
      }
      out.println(UtilBean.showResult(trigo, sMsg));
  }
  
  // Lock icons appear only when this user setting is true; false is the checkBoolean fallback.
  boolean bShowLockIcon = com.ibm.ccd.common.util.StringUtils.checkBoolean(
                              trigo.getSecurityContext().getUserSettingValue(
                                    com.ibm.ccd.common.enum_.gen.UserSettingEnum.SHOW_LOCK_ICON_ON_CONSOLES_ENUM.db, 
                                    "DEFAULT_INSTANCE"), false);
  // Form named ctr_sel_form, matching the form tag written around the table, to which each row's
  // view dropdown is added.
  Form frm = new Form(trigo, "ctr_sel_form");

  //if there are some categories...
  if (mycats.length != 0) {
                          
    // creates a tablebean to display the categories
    String szaTitles[] = { trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_SELECT).toString(),
                          trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_TYPE).toString(),
                          trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_NAME).toString(),
                          trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_ACG).toString(),
                          trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_VIEWS).toString()};
    boolean[] sortcolumns = {false, true, true};
    // The title array also serves as the row buffer in the loop below, where each row overwrites
    // its five cells in title order.
    TableBean ntbBean = new TableBean(fuzaoRequest, trigo, 
                                       subMenu, trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_HIERARCHY_CONSOLE).toString(), 
                                       szaTitles.length, szaTitles, null, "");
    ntbBean.setSortColumns(sortcolumns);
    // Column index 2 is the name column (0 select, 1 type, 2 name), so rows open sorted by
    // hierarchy name.
    ntbBean.setConfigurable(true);
    // to sort on Name
    ntbBean.setDefaultSortColumn(2);
                  // All company views and the user's default-view records are fetched once, before
                  // the row loop, rather than per row.
                  GenSecCviCtgView[] geninfo = GenSecCviCtgViewTable.getByCmp(trigo, comp_id);
                  GenSecCduDefaultViewUser dview[] = GenSecCduDefaultViewUserTable.getByUser(trigo, comp_id,user_id);
                   HashMap defViews = new HashMap();                  
                  
                 // Only CATTREE default-view records are kept, keyed by object id as an Integer; a
                 // null array or a null entry is skipped.
                 if (null != dview)
              {  
                  for (int j=0;j<dview.length;j++)
         {
                       GenSecCduDefaultViewUser sc_tmp = dview[j];
                       if ((sc_tmp != null) && (SessionBeanEnum.CATTREE_ENUM.db.equals(sc_tmp.getObjectType())))
           {
                            defViews.put(new Integer(sc_tmp.getObjectId()),sc_tmp);
               }
         }
     }
       
    // Builds one table row per hierarchy, filling cells through iColumnCounter in the order of the
    // titles: radio, type icon, name, access control group, views.
    for (int i = 0; i < mycats.length; i++) {
      
      //first column, radio for the selection
      int  iColumnCounter      = 0;
            String   s_image         = null;
            String   szOptional_Seal = "";
      
       // The lock manager is asked only when the setting is on, thanks to short-circuit
       // evaluation, and the icon shows only for a master-locked hierarchy.
       if (bShowLockIcon
           && trigo.getLockMgr().isMasterLocked(
           com.ibm.ccd.common.enum_.gen.LockObjectEnum.CATEGORY_TREE_ENUM,mycats[i].getId()))
               {
                   szOptional_Seal = trigo.getImage(com.ibm.ccd.common.locale.ResourceList.CATALOG_IMAGE_LOCKED).toString(-1, -1,"absmiddle");
               }
      
            // Inheritance icon markup is built for every row but used only as the label of the
            // inheritance rules link when the tree's attribute is "Y".
            String szInherits = trigo.getImage(com.ibm.ccd.common.locale.ResourceList.CATALOG_IMAGE_ITEM_INHERIT).toString(-1, -1, "absmiddle");
                szInherits += "&nbsp;";
                String szIconString = "";
                if ("Y".equals(attribute_map.get(mycats[i].getId() + "")))
                {
            szIconString = new com.ibm.ccd.common.web.webactions.gen.CategoryTreeInheritanceRulesWA(trigo, mycats[i].getId()).getSubmit(szInherits);
                }
      
      // First cell: a radio whose value is the hierarchy id, read by submit_action_form.
      szaTitles[iColumnCounter++]= "<input type=radio name=radio_ctr_id value='" + mycats[i].getId() + "'>";     
      
      // Organization trees get the organization icon and every other type the category icon, with
      // the type's localized name as alt text.
      CategoryTreeTypeEnum catTreeTypeEnum = CategoryTreeTypeEnum.getEnumFromDbName(mycats[i].getType());
      
      String szAlt = "";
      String szAltText = catTreeTypeEnum.toString(trigo);
      
      if(catTreeTypeEnum == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM)
      {
         s_image = trigo.getImageString(com.ibm.ccd.common.locale.ResourceList.CATEGORY_IMAGE_HIERARCHY_ICON_ORG,
                                        "absmiddle", szAltText, 0);   
      }
      else
      {
         s_image = trigo.getImageString(com.ibm.ccd.common.locale.ResourceList.CATEGORY_IMAGE_HIERARCHY_ICON_CAT,
                                        "absmiddle", szAltText, 0);
      }
      // Type icon cell; the name cell after it escapes the hierarchy name for HTML and links it to
      // the attributes action for this id through do_submit, so the permission check still
      // applies, with return false keeping the empty href from navigating.
      szaTitles[iColumnCounter++]= "<center>" + s_image + "</center>";

      
       //name with lock and inheritance icons
       szaTitles[iColumnCounter++]= "<a href='' " + "onclick='do_submit(\"" + sATTR + "\",\"" + mycats[i].getId() + "\"); return false;'>"
                               + com.ibm.ccd.common.util.StringUtils.escapeForHTML(mycats[i].getName()) + "</a>" + szOptional_Seal + szIconString;
       //Access control group
             int nObgId = mycats[i].getObjectGroupId();
             // The group name is looked up through the web action's object group id; a lookup that
             // throws, or returns null, leaves the name null and the cell shows the
             // no-access-control message instead.
             EditObjectGroupWA egwa = new EditObjectGroupWA(trigo, nObgId);   
             GenSecObgObjectGroup genSecObgObjectGroup = null;
             String szObgName = null;
             try {
               genSecObgObjectGroup = GenSecObgObjectGroupTable.getById(trigo, egwa.getObgId());
               if(null!=genSecObgObjectGroup)
               {
                 szObgName = genSecObgObjectGroup.getName();
               }
             }catch (Exception e)
             {
                  szObgName = null; // That's ok, means access control group is deleted.
             }
         
             if(null!=szObgName)
             {  
                 // With the view right on the edit access control group page, the name becomes
                 // that page's link; without it, plain text.
                 if(bCatTreeEditAccessGrp)
                          szaTitles[iColumnCounter++]= egwa.getSubmit(szObgName);
                 else
                          szaTitles[iColumnCounter++]= szObgName; 
             }
             else
             {
                   szaTitles[iColumnCounter++]= trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_NO_ACCESS_CONTROL_AVAILABLE).toString();
             }
     
       /* views dropdown */              
                  ArrayList al1 = new ArrayList();
                  // Parallel lists of labels and values for the dropdown, matched by index. The
                  // first entry is always System default with value -1, followed by each company
                  // view whose object id is this hierarchy and whose type is CATTREE.
                  ArrayList al1Iden = new ArrayList();
                  al1.add(trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_SYSTEM_DEFAULT).toString());
                  al1Iden.add("-1");
                       if(geninfo.length != 0)
                       {
    
                  for (int j=0; j<geninfo.length; j++)
                  {
                     if ((geninfo[j].getObjectId() == mycats[i].getId()) 
                         && (SessionBeanEnum.CATTREE_ENUM.db.equals(geninfo[j].getObjectType())))
                     {
                         String strAlreadyListed = geninfo[j].getViewName();
                         int iViewId = geninfo[j].getViewId();
                         al1.add(strAlreadyListed);
                         al1Iden.add("" + iViewId);
                     }
                  }
             }
                  // Dropdown named by row index, which keeps names unique per row whatever the
                  // hierarchy ids are.
                  SelectInputCtrl ctr = new SelectInputCtrl(trigo, "select_view_" + i,
                        (String[])al1.toArray(com.ibm.ccd.common.util.Const.JAVA_LANG_STRING_EMPTY_ARRAY),
                        (String[])al1Iden.toArray(com.ibm.ccd.common.util.Const.JAVA_LANG_STRING_EMPTY_ARRAY));
          frm.addCtrl(ctr);
            
                           // Its handler at event index 0 calls view_sel with the hierarchy id and
                           // the selected option's text and value, which fills defview_form with
                           // doit "def_view" and posts back here; that next request runs the
                           // default-view save above.
                           ctr.addJSEventHandler(0, new JSEventHandler("view_sel('" + mycats[i].getId() + "'" + 
                              ", this.options[this.selectedIndex].text" + ", this.options[this.selectedIndex].value)"));

                        // Preselects the user's stored default view for this hierarchy, or -1
                        // (System default) when none is stored.
                        GenSecCduDefaultViewUser oDefaultView = (GenSecCduDefaultViewUser)defViews.get(new Integer(mycats[i].getId()));

                        if(null != oDefaultView) {
                           ctr.setValue(oDefaultView.getViewId() + "");
                        } 
                        else {
                           ctr.setValue("-1");
                  }
               // The edit-view link is added only when a default view is stored for this hierarchy
               // and the user holds the edit-views action on its object group. View name and id
               // are passed as script expressions, so they are read from the dropdown when the
               // link is clicked, not when the page is built.
               if (null != oDefaultView
                   && SessionBeanEnum.CATTREE_ENUM.db.equals(oDefaultView.getObjectType())
                   && (trigo.getSecurityContext().hasAccess(
                                  ObjectActionInfo.Hierarchy__edit_hierarchy_views,
                                  nObgId)))
               {
                   
                   EditCategoryTreeViewWA editCategoryTreeViewWA = new EditCategoryTreeViewWA(trigo, mycats[i].getName(), "", -1, 3);
                         editCategoryTreeViewWA.setViewname(new com.ibm.ccd.common.web.webactions.Exp("(function () {var ctrl = " + ctr.getJSHandle() + ";" + "return ctrl.options[ctrl.selectedIndex].text;})()"));
                         editCategoryTreeViewWA.setViewid(new com.ibm.ccd.common.web.webactions.Exp(ctr.getJSHandle() + ".value"));
              
                         szaTitles[iColumnCounter++]= "<table border=0 cellspacing=0 cellpadding=0><tr><td>" + ctr + "</td><td>"
                                               + editCategoryTreeViewWA.getSubmit(true) + "</td></tr></table>";
               }  
               else
               {
                        // Otherwise the cell holds the dropdown alone.
                        szaTitles[iColumnCounter++]= ctr + "";
               }
            

      ntbBean.addRow(szaTitles);
    }
    // The table is wrapped in ctr_sel_form, posting to this page, because submit_action_form looks
    // for radio_ctr_id inside that form.
    String szaConsoleForm = "<form method=post name=ctr_sel_form action='" + com.ibm.ccd.common.menu.Tools.getURL( trigo, subMenu ) + "'>";
    out.println( szaConsoleForm );

                out.println(ntbBean.displayTable());
    out.println( consoleLink.getIntoForm() );
            out.println("</form>");

    /* display buttons */
    buttons.addButton(
                        UtilBean.getSubmitButtonJS(trigo, trigo.getImage(com.ibm.ccd.common.locale.ResourceList.CATALOG_IMAGE_EDIT_CTG_ATTRIBS),
                            trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_EDIT_HIERARCHY_ATTRIBUTES).toString(),
                            "onClick='submit_action_form(\"" + sATTR + "\"); return false'", true,
                        trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_BUTTON_STRING_ATTRIBUTES).toString()));
    // Like the attributes button before it, each action button calls submit_action_form with its
    // type string and returns false, so the button never submits on its own; the hidden form
    // chosen by do_submit does the posting.
    buttons.addButton(
                        UtilBean.getSubmitButtonJS(trigo, trigo.getImage(com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_SEARCH_EXAMPLE_BUTTON),
                           trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_SEARCH_SELECTED_HIERARCHY_IN_DATA_ENTRY).toString(),
                           "onClick='submit_action_form(\"" + sRICH_SEARCH + "\"); return false'", true,
                        trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_BUTTON_STRING_RICH_SEARCH).toString()));
    buttons.addButton(
                        UtilBean.getSubmitButtonJS(trigo, trigo.getImage(com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_ROLLBACK_BUTTON),
                            trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_ROLLBACK_HIERARCHY).toString(),
                            "onClick='submit_action_form(\"" + sROLL + "\"); return false'", true,
                            trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_BUTTON_STRING_ROLLBACK).toString()));
    buttons.addButton(
                        UtilBean.getSubmitButtonJS(trigo, trigo.getImage(com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
                            trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_DELETE_SELECTED_HIERARCHY).toString(),
                            "onClick='submit_action_form(\"" + sDELETE + "\"); return false'", true,
                            trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString() ));
    buttons.addButton(
                        UtilBean.getSubmitButtonJS(trigo, trigo.getImage(com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_CAT_VIEWS_BUTTON),
                            trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_CREATE_NEW_VIEW).toString(),
                            "onClick='submit_action_form(\"" + sNEWVIEW + "\"); return false'", true,
                            trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_BUTTON_STRING_VIEWS).toString()));
    buttons.addButton(
                        UtilBean.getSubmitButtonJS(trigo, trigo.getImage(com.ibm.ccd.common.locale.ResourceList.CATALOG_IMAGE_CATALOG_CONSOLE_IMPORT),
                            trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_IMPORT_INTO_SELECTED_HIERARCHY).toString(),
                            "onClick='submit_action_form(\"" + sIMPORT + "\"); return false'", true,
                            trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_BUTTON_STRING_IMPORT).toString()));
    buttons.addButton(
                        UtilBean.getSubmitButtonJS(trigo, trigo.getImage(com.ibm.ccd.common.locale.ResourceList.CATALOG_IMAGE_CATALOG_CONSOLE_EXPORT),
                            trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_EXPORT_FROM_SELECTED_HIERARCHY).toString(),
                            "onClick='submit_action_form(\"" + sEXPORT + "\"); return false'", true,
                           trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_BUTTON_STRING_EXPORT).toString()));
        }
  else {
    // With no hierarchies, a one-column table shows only the empty message, and no action button
    // is added.
    TableBean ntbBean = new TableBean(null, trigo, 
                                       subMenu, trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_HIERARCHY_CONSOLE).toString(), 
                                       1, null, null);
    ntbBean.setMsgIfEmpty(trigo.getMessage(com.ibm.ccd.common.locale.ResourceList.CATEGORY_INFO_NO_HIERARCHY_AVAILABLE).toString());
               out.println(ntbBean.displayTable());
  }
  
   _writeText(response, out, "\n\n", _wl_block114Bytes);
// Forms and scripts behind the inheritance rules, edit view and edit access control group links
// placed in the rows; they are printed even when the table is empty.
out.print(String.valueOf( com.ibm.ccd.common.web.webactions.gen.CategoryTreeInheritanceRulesWA.getFormAndJS( trigo, consoleLink ) ));
   _writeText(response, out, "\n", _wl_block115Bytes);
out.print(String.valueOf( com.ibm.ccd.common.web.webactions.gen.EditCategoryTreeViewWA.getFormAndJS( trigo, consoleLink ) ));
   _writeText(response, out, "\n", _wl_block116Bytes);
out.print(String.valueOf( com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA.getFormAndJS( trigo, consoleLink ) ));
   _writeText(response, out, "\n\n<form method=\"post\" name=add_category_tree action=\"", _wl_block117Bytes);
// Eight hidden forms carry the back link to this console and post to their own pages: create,
// rollback, rich search, delete, import, export, attributes and new view; defview_form alone posts
// back here.
out.print(String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(trigo, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_CREATE) ));
   _writeText(response, out, "\" onsubmit='return true;'>\n<input type=hidden name=doit value=\"new\">\n", _wl_block118Bytes);
out.print(String.valueOf( consoleLink.getIntoForm() ));
   _writeText(response, out, "\n</form>\n\n\n<form method=\"post\" name=rollback_category_tree_form action=\"", _wl_block119Bytes);
out.print(String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(trigo, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_ROLLBACK) ));
   _writeText(response, out, "\" onsubmit='return true;'>\n<input type=hidden name=ctr_id value=\"\">\n", _wl_block120Bytes);
out.print(String.valueOf( consoleLink.getIntoForm() ));
   _writeText(response, out, "\n</form>\n\n<form method=\"post\" name=category_tree_rich_search_form action=\"", _wl_block121Bytes);
out.print(String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(trigo, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY) ));
   _writeText(response, out, "\" onsubmit='return true;'>\n<input type=hidden name=doit value=", _wl_block122Bytes);
out.print(String.valueOf( com.ibm.ccd.common.web.webactions.gen.SearchCategoryTreeInDataEntryScreenWA.DOIT ));
   _writeText(response, out, ">\n<input type=hidden name=ctr_id value=\"\">\n", _wl_block123Bytes);
out.print(String.valueOf( consoleLink.getIntoForm() ));
   _writeText(response, out, "\n</form>\n\n<form method=\"post\" name=delete_category_tree_form action=\"", _wl_block124Bytes);
out.print(String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(trigo, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_DELETE) ));
   _writeText(response, out, "\" onsubmit='return true;'>\n<input type=hidden name=ctr_id value=\"\">\n", _wl_block125Bytes);
out.print(String.valueOf( consoleLink.getIntoForm() ));
   _writeText(response, out, "\n</form>\n\n<form method=\"post\" name=ctr_import_form action=\"", _wl_block126Bytes);
// Import posts the chosen ctr_id to the feeds page and export to the syndication page.
out.print(String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(trigo, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_FEEDS_MAIN) ));
   _writeText(response, out, "\" onsubmit='return true;'>\n<input type=hidden name=ctr_id value=\"\">\n", _wl_block127Bytes);
out.print(String.valueOf( consoleLink.getIntoForm() ));
   _writeText(response, out, "\n</form>\n\n<form method=\"post\" name=ctr_export_form action=\"", _wl_block128Bytes);
out.print(String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(trigo, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SYNDICATION_MAIN) ));
   _writeText(response, out, "\" onsubmit='return true;'>\n<input type=hidden name=ctr_id value=\"\">\n", _wl_block129Bytes);
out.print(String.valueOf( consoleLink.getIntoForm() ));
   _writeText(response, out, "\n</form>\n\n<form method=\"post\" name=category_tree_attribute_form action=\"", _wl_block130Bytes);
out.print(String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(trigo, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL) ));
   _writeText(response, out, "\" onsubmit='return true;'>\n<input type=hidden name=doit value=\"edit\">\n<input type=hidden name=ctr_id value=\"\">\n", _wl_block131Bytes);
out.print(String.valueOf( consoleLink.getIntoForm() ));
   _writeText(response, out, "\n</form>\n\n<form method=\"post\" name=\"views_form\" action=\"", _wl_block132Bytes);
out.print(String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(trigo, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTR_VIEW) ));
   _writeText(response, out, "\">\n", _wl_block133Bytes);
out.print(String.valueOf( consoleLink.getIntoForm() ));
   _writeText(response, out, "\n<input type=hidden name=doit value='new_view'>\n<input type=hidden name=category_tree_name>\n<input type=hidden name=container_id>\n<input type=hidden name=container_type value='SessionBeanEnum.CATTREE_ENUM.db'>\n<input type=hidden name=sequence value='2'>\n</form>\n\n<form method=\"post\" name=\"defview_form\" action=\"", _wl_block134Bytes);
// defview_form posts to this page's own URL, which is what lets the default-view save run on the
// next request.
out.print(String.valueOf( com.ibm.ccd.common.menu.Tools.getURL(trigo, subMenu)));
   _writeText(response, out, "\">\n<input type=hidden name=doit value=save_defaultview>\n<input type=hidden name=category_tree_name value=>\n<input type=hidden name=container_type value='SessionBeanEnum.CATTREE_ENUM.db'>\n<input type=hidden name=container_id value=>\n\n<input type=hidden name=viewid value=>\n</form>\n\n", _wl_block135Bytes);
// Scroller built from the collected buttons, then the buttons themselves and the table
// configuration form for this page.
out.println( trigo.getGUIContext().getLook().getScroller(subMenu, buttons) );
   _writeText(response, out, "\n\n", _wl_block136Bytes);
out.print(String.valueOf( buttons ));
   _writeText(response, out, "\n<p>\n", _wl_block137Bytes);
out.print(String.valueOf( com.ibm.ccd.common.jspTools.TableBean.displayForm( trigo, fuzaoRequest, subMenu )  ));
   _writeText(response, out, "\n\n", _wl_block138Bytes);
   _writeText(response, out, "\n", _wl_block139Bytes);
   _writeText(response, out, "\n", _wl_block140Bytes);
   _writeText(response, out, "\n", _wl_block141Bytes);
   _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", _wl_block142Bytes);
                    }
                        // Body section ends here for both the valid and the invalid branch.
                        trigo.getPerfLog().end("Page::Body::"+trigo.getPageURL(subMenu));   
   _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", _wl_block143Bytes);
                    try {
                        // Server time is appended to the client's sPerformance string and reported
                        // per page; any Throwable here is printed and not rethrown, so the footer
                        // still renders.
                        atimer.stop();
                        out.println("sPerformance += \"[Server (ms): " + atimer.getDiff() + "]\";");
                        com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, atimer.getDiff());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
   _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", _wl_block144Bytes);
// Bottom row of the page layout, written before the closing body and html tags.
out.println(trigo.getGUIContext().getLook().displayBottomRow(subMenu));
   _writeText(response, out, "       \n\n</body>\n</html>\n", _wl_block145Bytes);
   _writeText(response, out, "\n", _wl_block146Bytes);
   _writeText(response, out, "\n", _wl_block147Bytes);
   _writeText(response, out, "\n", _wl_block148Bytes);
   _writeText(response, out, "\n", _wl_block149Bytes);
   _writeText(response, out, "\n", _wl_block150Bytes);
   _writeText(response, out, "\n", _wl_block151Bytes);
   _writeText(response, out, "\n", _wl_block152Bytes);
   _writeText(response, out, "\n", _wl_block153Bytes);
   _writeText(response, out, "\n", _wl_block154Bytes);
   _writeText(response, out, "\n\n", _wl_block155Bytes);
   _writeText(response, out, "\n", _wl_block156Bytes);
                } 
                catch (Throwable e) {
                    // redirect to the static error page unless the stack trace may be shown
                    String szErrorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \""
                                           + Tools.getURL(trigo, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
                                           + "</script>\n";
                    // Exceptions other than AustinException are logged. The stack trace replaces
                    // the redirect script only when configuration exception_visible is "true" and
                    // the user is an isAustin user; any error while building it is ignored, and
                    // the finally prints whichever script is current.
                    try {
                        if (!(e instanceof AustinException)) {
                            Logger.getLogger("jsp.footer").error("Not an AustinException", e);
                        }
                        if ("true".equals(Configuration.getValue("exception_visible", "")) && trigo.isAustin()) {
                            CharArrayWriter caw = new CharArrayWriter(1000);
                            PrintWriter pw = new PrintWriter(caw);
                            e.printStackTrace(pw);
                            szErrorScript = UtilBean.showError(trigo, caw.toString());
                            pw.close();
                        }
                    } catch (Throwable e1) {
                    } finally {
                        out.println(szErrorScript);
                    }
                }
                finally {
                    try {
                        // Releases the page's database work, closes the outer performance section,
                        // then writes the performance log inside a transaction that is committed,
                        // or rolled back on failure, with a final cleanUp either way;
                        // unregisterThread sits outside that try, so it runs even when the dump
                        // fails.
                        trigo.getDBContext().cleanUp();
                        trigo.getPerfLog().end("Page::"+trigo.getPageURL(subMenu));
                        trigo.getDBContext().useTransaction();
                        trigo.getPerfLog().dump();
                        trigo.getDBContext().commit();
                    } catch (Throwable e) {
                        trigo.getDBContext().rollback();
                        e.printStackTrace();
                        Logger.getLogger("jsp.footer").error("Performance: rollback", e);
                    } finally {
                        trigo.getDBContext().cleanUp();
                    }
                    com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
                }

      // A forward URL stored in the GUI context is followed after rendering; its parameters become
      // a query string, so {a=1, b=2} gives "?a=1&b=2" in HashMap order.
      if (null != trigo && null != trigo.getGUIContext() && trigo.getGUIContext().isJSPForwardSet())
      {
          StringBuffer sbParams = new StringBuffer("");
          HashMap forwardParams = trigo.getGUIContext().getJSPForwardParams();
          if (null != forwardParams && forwardParams.size() > 0)
          {
              int nParam = 0;
              for (Iterator iter = forwardParams.entrySet().iterator(); iter.hasNext(); )
              {
                  Map.Entry entry = (Map.Entry) iter.next();
                  String key = (String) entry.getKey();
                  String value = (String) entry.getValue();
                  if (nParam == 0)
                  {
                      sbParams.append("?" + key + "=" + value);
                  }
                  else
                  {
                      sbParams.append("&" + key + "=" + value);
                  }
                  nParam++;
              }
          }
          // The query string's UTF-8 bytes are read back as ISO8859-1, one character per byte, so
          // a value such as "é" becomes two characters before being appended.
          String szForwardURL = trigo.getGUIContext().getJSPForwardURL()
                                + new String(sbParams.toString().getBytes("UTF-8"), "ISO8859-1");
          // The stored URL is cleared before forwarding so the next request does not forward
          // again.
          trigo.getGUIContext().setJSPForwardURL(null);
          // The rendered page is dropped from the buffer before forwarding, and return skips the
          // closing fragments.
          out.clear();
          pageContext.forward(szForwardURL);
          return;
      }
   _writeText(response, out, "\n", _wl_block157Bytes);
   _writeText(response, out, "\n", _wl_block158Bytes);
   _writeText(response, out, "\n", _wl_block159Bytes);
    }
    catch (Throwable t) {
      // Pops every body writer pushed during rendering until out is the base writer again, so the
      // container's exception handler writes to the real response.
      while (out != null && out != writer) {
        out = pageContext.popBody();
      }
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
    }
  }
}
