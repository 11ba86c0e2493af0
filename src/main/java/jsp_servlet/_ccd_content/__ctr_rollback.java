/*
 * Serves the hierarchy rollback page: it checks the session's login and page permission, writes
 * the page head, the session-timeout script and a breadcrumb path, then lets the user pick a
 * category tree and one of its versions through a SelectBeanManager. When the manager reports
 * sequence 5, which the page's own rollback form posts, it queues an immediate CTR_ROLLBACK job
 * for that tree and version. State shared across requests lives in the AustinContext kept under
 * the session attribute "ctx", and in the tree and version beans taken from SessionBeanBasket.
 * Static HTML and script text is held as strings with pre-encoded bytes, and writeText chooses
 * which form to send. After the body, a finally block closes out the performance log and commits
 * the context's database work, and then any forward URL left in the GUI context is followed.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.UniqueBean;
import com.ibm.ccd.common.austinBeans.UniqueObjectVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCategoryTree;
import com.ibm.ccd.common.selectBeans.SelectUniqueObjectVersion;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.CharArrayWriter;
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
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * One servlet instance handles every request, so per-request values stay in local variables of
 * _jspService; the only class-level data are the static text blocks, the encoding flag and
 * subMenu, which is read but never reassigned here.
 */
public final class __ctr_rollback extends weblogic.servlet.jsp.JspBase implements StaleIndicator {
	// jsp_servlet._ccd_content.__ctr_rollback extends 
	// JspBase and implements StaleIndicator which allows WebLogic
	// to identify changed JSPs. 
static int subMenu = ResourceList.PAGE_OBJ_CTR_ROLLBACK;
  
  	//
  	// Dependency check: returns true if the JSP or any of
  	// its included files has changed.
  	//    
  	public boolean _isStale() {
		// The servlet context is cast to StaleChecker, so this works only in a container whose
		// context implements that interface; any other context raises ClassCastException.
		ServletContext context = getServletConfig().getServletContext();
	    StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) context;
		java.lang.Object compareObject = null;
		long compareTime = 0;
		// The same timezone string goes with every recorded timestamp below, so the checker reads
		// all six stored times in one zone.
		String timezone = "America/Los_Angeles";

		// add timestamp for "/ccd_content/ctr_rollback.jsp"
	    if ( sc.isResourceStale("/ccd_content/ctr_rollback.jsp", 
	    	1182479470000L, "8.1.2.0", timezone ) == true )
	    	return true;
		// add timestamp for "/utils/login.jsp.include"
	    if ( sc.isResourceStale("/utils/login.jsp.include", 
	    	1182479443000L, "8.1.2.0", timezone ) == true )
	    	return true;
		// add timestamp for "/utils/header.jsp.include"
	    if ( sc.isResourceStale("/utils/header.jsp.include", 
	    	1182479443000L, "8.1.2.0", timezone ) == true )
	    	return true;
		// add timestamp for "/utils/menus.jsp.include"
	    if ( sc.isResourceStale("/utils/menus.jsp.include", 
	    	1182479443000L, "8.1.2.0", timezone ) == true )
	    	return true;
		// add timestamp for "/utils/footer.jsp.include"
	    if ( sc.isResourceStale("/utils/footer.jsp.include", 
	    	1182479443000L, "8.1.2.0", timezone ) == true )
	    	return true;
		// add timestamp for "/utils/login_footer.jsp.include"
	    if ( sc.isResourceStale("/utils/login_footer.jsp.include", 
	    	1182479443000L, "8.1.2.0", timezone ) == true )
	    	return true;
	
		// Reached only when the page and all five include files match their recorded timestamps.
		return false;
	}
  		
  	// Dependency check: returns true if the JSP or any of
  	// its included files has changed.
  	//    
  	public static boolean _staticIsStale(StaleChecker sc) {
		// Takes the checker directly, so staleness can be tested without a servlet instance; its
		// six resources and timestamps match _isStale, and both lists have to be edited together.
		java.lang.Object compareObject = null;
		long compareTime = 0;
		String timezone = "America/Los_Angeles";

		// add timestamp for "/ccd_content/ctr_rollback.jsp"
   	    if ( sc.isResourceStale("/ccd_content/ctr_rollback.jsp", 
    		1182479470000L, "8.1.2.0", timezone ) == true )
    			return true;
		// add timestamp for "/utils/login.jsp.include"
	    if ( sc.isResourceStale("/utils/login.jsp.include", 
	    	1182479443000L, "8.1.2.0", timezone ) == true )
	    	return true;
		// add timestamp for "/utils/header.jsp.include"
	    if ( sc.isResourceStale("/utils/header.jsp.include", 
	    	1182479443000L, "8.1.2.0", timezone ) == true )
	    	return true;
		// add timestamp for "/utils/menus.jsp.include"
	    if ( sc.isResourceStale("/utils/menus.jsp.include", 
	    	1182479443000L, "8.1.2.0", timezone ) == true )
	    	return true;
		// add timestamp for "/utils/footer.jsp.include"
	    if ( sc.isResourceStale("/utils/footer.jsp.include", 
	    	1182479443000L, "8.1.2.0", timezone ) == true )
	    	return true;
		// add timestamp for "/utils/login_footer.jsp.include"
	    if ( sc.isResourceStale("/utils/login_footer.jsp.include", 
	    	1182479443000L, "8.1.2.0", timezone ) == true )
	    	return true;
	
		return false;
  	}
  	  	
    /** 
    * False if the text blocks could not be encoded in the original encoding.
    */
    private static boolean encodedBytesOk = true;

    /** 
    *  This code checks to see if the mime page encoding has 
    *  changed at runtime by the user and will automatically 
    *  correct itself. 
    *  @param response  Response whose output encoding is checked 
    *  @return boolean   True if the encoding has changed.
    */
    private static boolean hasEncodingChanged(ServletResponse response) {
          // A null encoding fails all four equals tests and counts as changed, which sends
          // writeText to the character path.
          String outputEncoding = response.getCharacterEncoding();
          if("ISO-8859-1".equals(outputEncoding) || 
             "Cp1252".equals(outputEncoding) || 
             "ISO8859_1".equals(outputEncoding) ||
             "ASCII".equals(outputEncoding)) {
                return false;
          }
          else if("ISO8859_1".equals(outputEncoding)) {
                return false;
          }
          // Any other charset, for example UTF-8, returns true, so writeText prints the String and
          // lets the JSP writer encode it instead of sending bytes prepared for a single-byte
          // charset.
          return true;

    }

    /** 
    *  Encoding used for the precomputed text block bytes.
    */
    private static final String originalEncoding = "ISO8859_1";

    /**
     * Stores the bytes corresponding to the strings originally encoded in the file's 
     * encoding.
     */
    private static final String textBlock0 = "<!--\n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n-->\n\n"; private static final byte[] textBlock0Bytes = getBytes(textBlock0);

    /**
     * Each textBlockN string is paired with its bytes, both set once during class initialization;
     * _jspService writes them in numeric order, interleaved with dynamic values, so a block's
     * number shows where it falls in the page.
     */
    private static final String textBlock1 = "\n"; private static final byte[] textBlock1Bytes = getBytes(textBlock1);

    private static final String textBlock2 = "\n"; private static final byte[] textBlock2Bytes = getBytes(textBlock2);

    private static final String textBlock3 = "\n"; private static final byte[] textBlock3Bytes = getBytes(textBlock3);

    private static final String textBlock4 = "\n"; private static final byte[] textBlock4Bytes = getBytes(textBlock4);

    private static final String textBlock5 = "\n"; private static final byte[] textBlock5Bytes = getBytes(textBlock5);

    private static final String textBlock6 = "\n"; private static final byte[] textBlock6Bytes = getBytes(textBlock6);

    private static final String textBlock7 = "\n"; private static final byte[] textBlock7Bytes = getBytes(textBlock7);

    private static final String textBlock8 = "\n"; private static final byte[] textBlock8Bytes = getBytes(textBlock8);

    private static final String textBlock9 = "\n"; private static final byte[] textBlock9Bytes = getBytes(textBlock9);

    private static final String textBlock10 = "\n"; private static final byte[] textBlock10Bytes = getBytes(textBlock10);

    private static final String textBlock11 = "\n"; private static final byte[] textBlock11Bytes = getBytes(textBlock11);

    private static final String textBlock12 = "\n"; private static final byte[] textBlock12Bytes = getBytes(textBlock12);

    private static final String textBlock13 = "\n"; private static final byte[] textBlock13Bytes = getBytes(textBlock13);

    private static final String textBlock14 = "\n"; private static final byte[] textBlock14Bytes = getBytes(textBlock14);

    private static final String textBlock15 = "\n"; private static final byte[] textBlock15Bytes = getBytes(textBlock15);

    private static final String textBlock16 = "\n"; private static final byte[] textBlock16Bytes = getBytes(textBlock16);

    private static final String textBlock17 = "\n"; private static final byte[] textBlock17Bytes = getBytes(textBlock17);

    /**
     * Blocks that hold only line breaks keep the page's layout of whitespace between directives;
     * removing one changes only blank lines in the HTML.
     */
    private static final String textBlock18 = "\n\n"; private static final byte[] textBlock18Bytes = getBytes(textBlock18);

    private static final String textBlock19 = "\n\n"; private static final byte[] textBlock19Bytes = getBytes(textBlock19);

    private static final String textBlock20 = "\n\n\n"; private static final byte[] textBlock20Bytes = getBytes(textBlock20);

    private static final String textBlock21 = "\n"; private static final byte[] textBlock21Bytes = getBytes(textBlock21);

    private static final String textBlock22 = "\n"; private static final byte[] textBlock22Bytes = getBytes(textBlock22);

    private static final String textBlock23 = "\n"; private static final byte[] textBlock23Bytes = getBytes(textBlock23);

    private static final String textBlock24 = "\n"; private static final byte[] textBlock24Bytes = getBytes(textBlock24);

    private static final String textBlock25 = "\n"; private static final byte[] textBlock25Bytes = getBytes(textBlock25);

    private static final String textBlock26 = "\n"; private static final byte[] textBlock26Bytes = getBytes(textBlock26);

    private static final String textBlock27 = "\n"; private static final byte[] textBlock27Bytes = getBytes(textBlock27);

    private static final String textBlock28 = "\n"; private static final byte[] textBlock28Bytes = getBytes(textBlock28);

    private static final String textBlock29 = "\n"; private static final byte[] textBlock29Bytes = getBytes(textBlock29);

    private static final String textBlock30 = "\n\n"; private static final byte[] textBlock30Bytes = getBytes(textBlock30);

    private static final String textBlock31 = "\n\n"; private static final byte[] textBlock31Bytes = getBytes(textBlock31);

    private static final String textBlock32 = "\n"; private static final byte[] textBlock32Bytes = getBytes(textBlock32);

    private static final String textBlock33 = "\n"; private static final byte[] textBlock33Bytes = getBytes(textBlock33);

    private static final String textBlock34 = "\n"; private static final byte[] textBlock34Bytes = getBytes(textBlock34);

    private static final String textBlock35 = "\n"; private static final byte[] textBlock35Bytes = getBytes(textBlock35);

    private static final String textBlock36 = "\n\n"; private static final byte[] textBlock36Bytes = getBytes(textBlock36);

    private static final String textBlock37 = "\n"; private static final byte[] textBlock37Bytes = getBytes(textBlock37);

    private static final String textBlock38 = "\n"; private static final byte[] textBlock38Bytes = getBytes(textBlock38);

    private static final String textBlock39 = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Inc.\n--> \n"; private static final byte[] textBlock39Bytes = getBytes(textBlock39);

    private static final String textBlock40 = "\n"; private static final byte[] textBlock40Bytes = getBytes(textBlock40);

    private static final String textBlock41 = "\n"; private static final byte[] textBlock41Bytes = getBytes(textBlock41);

    private static final String textBlock42 = "\n"; private static final byte[] textBlock42Bytes = getBytes(textBlock42);

    private static final String textBlock43 = "\n"; private static final byte[] textBlock43Bytes = getBytes(textBlock43);

    private static final String textBlock44 = "\n"; private static final byte[] textBlock44Bytes = getBytes(textBlock44);

    private static final String textBlock45 = "\n"; private static final byte[] textBlock45Bytes = getBytes(textBlock45);

    private static final String textBlock46 = "\n"; private static final byte[] textBlock46Bytes = getBytes(textBlock46);

    private static final String textBlock47 = "\n"; private static final byte[] textBlock47Bytes = getBytes(textBlock47);

    private static final String textBlock48 = "\n"; private static final byte[] textBlock48Bytes = getBytes(textBlock48);

    private static final String textBlock49 = "\n"; private static final byte[] textBlock49Bytes = getBytes(textBlock49);

    private static final String textBlock50 = "\n"; private static final byte[] textBlock50Bytes = getBytes(textBlock50);

    private static final String textBlock51 = "\n"; private static final byte[] textBlock51Bytes = getBytes(textBlock51);

    private static final String textBlock52 = "\n"; private static final byte[] textBlock52Bytes = getBytes(textBlock52);

    private static final String textBlock53 = "\n"; private static final byte[] textBlock53Bytes = getBytes(textBlock53);

    /**
     * The shared tools script is loaded here, ahead of the header scripts that follow.
     */
    private static final String textBlock54 = "\n\n\n<!-- i18n_begin by pwalker, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pwalker, 2004-07-19 -->\n\n"; private static final byte[] textBlock54Bytes = getBytes(textBlock54);

    private static final String textBlock55 = "\n"; private static final byte[] textBlock55Bytes = getBytes(textBlock55);

    private static final String textBlock56 = "\n"; private static final byte[] textBlock56Bytes = getBytes(textBlock56);

    /**
     * Ends inside an open td tag, so the GB18030 font style printed between this block and the
     * next lands as an attribute of that cell.
     */
    private static final String textBlock57 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tmoreno, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap "; private static final byte[] textBlock57Bytes = getBytes(textBlock57);

    private static final String textBlock58 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n"; private static final byte[] textBlock58Bytes = getBytes(textBlock58);

    private static final String textBlock59 = "\n\n<html "; private static final byte[] textBlock59Bytes = getBytes(textBlock59);

    /**
     * Written only when the locale is a bidi region, adding a right-to-left direction to the html
     * tag opened by the block before it.
     */
    private static final String textBlock60 = " dir=\"RTL\" "; private static final byte[] textBlock60Bytes = getBytes(textBlock60);

    private static final String textBlock61 = ">\n<head>\n<title>"; private static final byte[] textBlock61Bytes = getBytes(textBlock61);

    private static final String textBlock62 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset="; private static final byte[] textBlock62Bytes = getBytes(textBlock62);

    private static final String textBlock63 = "\">\n\n"; private static final byte[] textBlock63Bytes = getBytes(textBlock63);

    private static final String textBlock64 = "\n<script src=\"/js/tools.js\"></script>\n\n"; private static final byte[] textBlock64Bytes = getBytes(textBlock64);

    private static final String textBlock65 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n"; private static final byte[] textBlock65Bytes = getBytes(textBlock65);

    private static final String textBlock66 = "\n\n"; private static final byte[] textBlock66Bytes = getBytes(textBlock66);

    private static final String textBlock67 = "\n\n"; private static final byte[] textBlock67Bytes = getBytes(textBlock67);

    private static final String textBlock68 = "\n\n"; private static final byte[] textBlock68Bytes = getBytes(textBlock68);

    /**
     * Script that keeps the server session alive: the values printed between this block and the
     * following ones are the idle threshold, the confirm message and the timer delays computed
     * from max_inactive_interval.
     */
    private static final String textBlock69 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= "; private static final byte[] textBlock69Bytes = getBytes(textBlock69);

    private static final String textBlock70 = ")\n        {\n            if (window.confirm(\""; private static final byte[] textBlock70Bytes = getBytes(textBlock70);

    private static final String textBlock71 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", "; private static final byte[] textBlock71Bytes = getBytes(textBlock71);

    private static final String textBlock72 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", "; private static final byte[] textBlock72Bytes = getBytes(textBlock72);

    private static final String textBlock73 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= "; private static final byte[] textBlock73Bytes = getBytes(textBlock73);

    private static final String textBlock74 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\""; private static final byte[] textBlock74Bytes = getBytes(textBlock74);

    private static final String textBlock75 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", "; private static final byte[] textBlock75Bytes = getBytes(textBlock75);

    private static final String textBlock76 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", "; private static final byte[] textBlock76Bytes = getBytes(textBlock76);

    private static final String textBlock77 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", "; private static final byte[] textBlock77Bytes = getBytes(textBlock77);

    private static final String textBlock78 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", "; private static final byte[] textBlock78Bytes = getBytes(textBlock78);

    private static final String textBlock79 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n"; private static final byte[] textBlock79Bytes = getBytes(textBlock79);

    private static final String textBlock80 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"; private static final byte[] textBlock80Bytes = getBytes(textBlock80);

    private static final String textBlock81 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n"; private static final byte[] textBlock81Bytes = getBytes(textBlock81);

    private static final String textBlock82 = "\n   page_bookmark_mylinks_submenu_id = '"; private static final byte[] textBlock82Bytes = getBytes(textBlock82);

    private static final String textBlock83 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('"; private static final byte[] textBlock83Bytes = getBytes(textBlock83);

    private static final String textBlock84 = "', '"; private static final byte[] textBlock84Bytes = getBytes(textBlock84);

    private static final String textBlock85 = "');\n           }\n        }\n    }\n"; private static final byte[] textBlock85Bytes = getBytes(textBlock85);

    private static final String textBlock86 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \""; private static final byte[] textBlock86Bytes = getBytes(textBlock86);

    private static final String textBlock87 = "\";\n    }\n}\n\n</script>\n\n"; private static final byte[] textBlock87Bytes = getBytes(textBlock87);

    private static final String textBlock88 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \""; private static final byte[] textBlock88Bytes = getBytes(textBlock88);

    private static final String textBlock89 = "\";\n  this.ITEM_MODIFIED_JS = \""; private static final byte[] textBlock89Bytes = getBytes(textBlock89);

    private static final String textBlock90 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n"; private static final byte[] textBlock90Bytes = getBytes(textBlock90);

    /**
     * submit_rollback_ctr_form asks for confirmation with a localized message printed after this
     * block, and submits rollback_ctr_form only on OK; on cancel it shows the localized cancelled
     * alert.
     */
    private static final String textBlock91 = "\n\n\n<script language=\"JavaScript\">\n\n\nfunction submit_schedule_information_form(id)\n{\n    var f = document.schedule_information_form;\n    f.sch_id.value = id;\n    f.submit();\n    return true;\n}\n\nfunction submit_rollback_ctr_form() {\n    var f = document.rollback_ctr_form;\n    //var msg = 'Are you sure you wish to rollback the selected hierarchy ? This operation is NOT REVERSIBLE.';\n\tvar msg = \""; private static final byte[] textBlock91Bytes = getBytes(textBlock91);

    private static final String textBlock92 = "\";\n    if (confirm(msg)) {\n        f.submit();\n    }\n    else {\n        alert(\""; private static final byte[] textBlock92Bytes = getBytes(textBlock92);

    private static final String textBlock93 = "\");\n    }\n}\n\n</script>\n\n"; private static final byte[] textBlock93Bytes = getBytes(textBlock93);

    private static final String textBlock94 = "\n\n"; private static final byte[] textBlock94Bytes = getBytes(textBlock94);

    private static final String textBlock95 = "\n\n"; private static final byte[] textBlock95Bytes = getBytes(textBlock95);

    private static final String textBlock96 = "\n\n"; private static final byte[] textBlock96Bytes = getBytes(textBlock96);

    private static final String textBlock97 = "\n\n"; private static final byte[] textBlock97Bytes = getBytes(textBlock97);

    /**
     * The rollback form posts back to this page with a hidden sequence of 5, the same value the
     * scheduling branch of _jspService tests through selBeanMgr.getSequence().
     */
    private static final String textBlock98 = "\n\n<form method='post' name='rollback_ctr_form' action=\""; private static final byte[] textBlock98Bytes = getBytes(textBlock98);

    private static final String textBlock99 = "\">\n<input type='hidden' name='sequence' value='5'>\n"; private static final byte[] textBlock99Bytes = getBytes(textBlock99);

    private static final String textBlock100 = "\n</form>\n\n\n<form method=post name=schedule_information_form action='"; private static final byte[] textBlock100Bytes = getBytes(textBlock100);

    /**
     * schedule_information_form has an empty sch_id that submit_schedule_information_form fills
     * before submitting to the schedule popup URL printed just before this block.
     */
    private static final String textBlock101 = " '>\n<input type=hidden name=sch_id>\n"; private static final byte[] textBlock101Bytes = getBytes(textBlock101);

    private static final String textBlock102 = "\n</form>\n\n"; private static final byte[] textBlock102Bytes = getBytes(textBlock102);

    private static final String textBlock103 = "\n"; private static final byte[] textBlock103Bytes = getBytes(textBlock103);

    private static final String textBlock104 = "\n"; private static final byte[] textBlock104Bytes = getBytes(textBlock104);

    private static final String textBlock105 = "\n"; private static final byte[] textBlock105Bytes = getBytes(textBlock105);

    private static final String textBlock106 = "\n\n\n<!-- start footer -->\n\n"; private static final byte[] textBlock106Bytes = getBytes(textBlock106);

    private static final String textBlock107 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n"; private static final byte[] textBlock107Bytes = getBytes(textBlock107);

    private static final String textBlock108 = "\n// alert(sPerformance);\n</script>\n\n"; private static final byte[] textBlock108Bytes = getBytes(textBlock108);

    private static final String textBlock109 = "       \n\n</body>\n</html>\n"; private static final byte[] textBlock109Bytes = getBytes(textBlock109);

    private static final String textBlock110 = "\n"; private static final byte[] textBlock110Bytes = getBytes(textBlock110);

    private static final String textBlock111 = "\n"; private static final byte[] textBlock111Bytes = getBytes(textBlock111);

    private static final String textBlock112 = "\n"; private static final byte[] textBlock112Bytes = getBytes(textBlock112);

    private static final String textBlock113 = "\n"; private static final byte[] textBlock113Bytes = getBytes(textBlock113);

    private static final String textBlock114 = "\n"; private static final byte[] textBlock114Bytes = getBytes(textBlock114);

    private static final String textBlock115 = "\n"; private static final byte[] textBlock115Bytes = getBytes(textBlock115);

    private static final String textBlock116 = "\n"; private static final byte[] textBlock116Bytes = getBytes(textBlock116);

    private static final String textBlock117 = "\n"; private static final byte[] textBlock117Bytes = getBytes(textBlock117);

    private static final String textBlock118 = "\n"; private static final byte[] textBlock118Bytes = getBytes(textBlock118);

    private static final String textBlock119 = "\n\n"; private static final byte[] textBlock119Bytes = getBytes(textBlock119);

    private static final String textBlock120 = "\n"; private static final byte[] textBlock120Bytes = getBytes(textBlock120);

    private static final String textBlock121 = "\n"; private static final byte[] textBlock121Bytes = getBytes(textBlock121);

    private static final String textBlock122 = "\n"; private static final byte[] textBlock122Bytes = getBytes(textBlock122);

    private static final String textBlock123 = "\n"; private static final byte[] textBlock123Bytes = getBytes(textBlock123);

    /**
     * Called during static initialization for each textBlock field. Because encodedBytesOk is
     * declared with its initializer above the text blocks, a false set here is not overwritten
     * afterwards.
     */
    private static final byte[] getBytes(String p) {
          try {
                // Encodes with ISO8859_1, the charset that hasEncodingChanged accepts, so the
                // bytes are sent only when the response uses a compatible single-byte charset.
                return p.getBytes(originalEncoding);
          }
          catch(UnsupportedEncodingException u) {
                // Clearing the class-wide flag makes writeText ignore every byte array, including
                // the null returned here, and print the Strings instead.
                encodedBytesOk = false;
                return null;
          }
    }
  	
    /** 
    *  Main JSP service method
    *
    * @param 		pageRequest 	HttpServletRequest user request object
    * @param 		pageResponse	HttpServletResponse request return object
    * @throws    java.io.IOException    An exception in writing the output stream
    * @throws    ServletException   An exception in general servlet processing 
    */
  public void _jspService(HttpServletRequest pageRequest, 
                          HttpServletResponse pageResponse) 
   throws java.io.IOException, ServletException
  {
	//
    // Declare common variables
    //
    ServletContext  application= getServletConfig().getServletContext();
    PageContext     pageContext= null;
	__ctr_rollback       page       = this;
	JspWriter out;
	// Arguments in order: this servlet, request, response, no error page, a session is needed, an
	// 8192-character buffer and autoflush on; the buffer is what lets headers and forwards work
	// after text has been written.
	pageContext = JspFactory.getDefaultFactory().getPageContext(
		this, pageRequest, pageResponse, null, true, 8192, true);
	// writer keeps the base JspWriter so the outer catch can pop any nested body writers back to
	// it before handling the exception.
	JspWriter _JspWriter = out = pageContext.getOut();
    JspWriter writer = _JspWriter;
	// true creates a session when none exists, so the session is never null for the ctx lookup
	// below.
	HttpSession session = pageRequest.getSession(true); 
	
    // The outer try covers the whole page; any Throwable that escapes the inner handlers,
    // including those from the login forward or the final forward, goes to handlePageException.
    try {
                
		writeText(pageResponse, out, textBlock0,textBlock0Bytes);

		writeText(pageResponse, out, textBlock1,textBlock1Bytes);

		writeText(pageResponse, out, textBlock2,textBlock2Bytes);

		writeText(pageResponse, out, textBlock3,textBlock3Bytes);

		writeText(pageResponse, out, textBlock4,textBlock4Bytes);

		writeText(pageResponse, out, textBlock5,textBlock5Bytes);

		writeText(pageResponse, out, textBlock6,textBlock6Bytes);

		writeText(pageResponse, out, textBlock7,textBlock7Bytes);

		writeText(pageResponse, out, textBlock8,textBlock8Bytes);

		writeText(pageResponse, out, textBlock9,textBlock9Bytes);

		writeText(pageResponse, out, textBlock10,textBlock10Bytes);

		writeText(pageResponse, out, textBlock11,textBlock11Bytes);

		writeText(pageResponse, out, textBlock12,textBlock12Bytes);

		writeText(pageResponse, out, textBlock13,textBlock13Bytes);

		writeText(pageResponse, out, textBlock14,textBlock14Bytes);

		writeText(pageResponse, out, textBlock15,textBlock15Bytes);

		writeText(pageResponse, out, textBlock16,textBlock16Bytes);

		writeText(pageResponse, out, textBlock17,textBlock17Bytes);

		writeText(pageResponse, out, textBlock18,textBlock18Bytes);

		writeText(pageResponse, out, textBlock19,textBlock19Bytes);

		writeText(pageResponse, out, textBlock20,textBlock20Bytes);

		writeText(pageResponse, out, textBlock21,textBlock21Bytes);

		writeText(pageResponse, out, textBlock22,textBlock22Bytes);

		writeText(pageResponse, out, textBlock23,textBlock23Bytes);

		writeText(pageResponse, out, textBlock24,textBlock24Bytes);

		writeText(pageResponse, out, textBlock25,textBlock25Bytes);

		writeText(pageResponse, out, textBlock26,textBlock26Bytes);

		writeText(pageResponse, out, textBlock27,textBlock27Bytes);

		writeText(pageResponse, out, textBlock28,textBlock28Bytes);

		writeText(pageResponse, out, textBlock29,textBlock29Bytes);

		// Cache-disabling headers are set after text has already been written; they still apply
		// because that text is only in the 8192-character buffer and the response is not yet
		// committed.
		pageResponse.setHeader( "Pragma", "no-cache" );
		pageResponse.setHeader( "Expires", "-1" );
		pageResponse.setHeader( "Cache-Control", "no-cache" );

		writeText(pageResponse, out, textBlock30,textBlock30Bytes);

		writeText(pageResponse, out, textBlock31,textBlock31Bytes);

		// The charset comes from Const.CHARSET_VALUE; the same value is echoed in the meta tag and
		// decides whether hasEncodingChanged lets writeText send pre-encoded bytes.
		pageResponse.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE );
		writeText(pageResponse, out, textBlock32,textBlock32Bytes);

		AustinContext     ctx                = null;
		// The context lives in the session under "ctx" and carries security, GUI, locale, database
		// and performance state for every request in that session.
		ctx = (AustinContext)session.getAttribute("ctx");
		if (ctx == null) {
			// Checked a second time under the session lock so that two concurrent first requests
			// cannot each store a different AustinContext.
			synchronized(session) {
				ctx = (AustinContext)session.getAttribute("ctx");
				if (ctx == null) { ctx = new AustinContext(); session.setAttribute("ctx", ctx); }
			}
		}
		writeText(pageResponse, out, textBlock33,textBlock33Bytes);

		// All later request parameters are read through this wrapper rather than the raw request.
		HttpServletRequest austinRequest = new FuzaoRequest(pageRequest);
		// The null default means that when trigo_login is absent, trigoLogin is null and the
		// context is not re-initialized.
		String trigoLogin = StringUtils.checkString(austinRequest.getParameter("trigo_login"), 
		null);
		//  register to context and this is user login.
		if ( null != trigoLogin )
		{
		    // A login request fills the context from its parameters before validity is tested, so
		    // valid credentials let the same request go straight on to the page.
		    ctx.initializeContextFromRequest(austinRequest);
		}
		if(!ctx.getSecurityContext().isValid())
		{
            // A null URL clears any forward target left in the GUI context; a URL is saved only
            // for the secure invoker page or a login attempt, so the login page can return to it.
            String jspForwardURL = null;
            if(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || 
               null != trigoLogin)
            {
                jspForwardURL = austinRequest.getRequestURI() + "?" + austinRequest.getQueryString();
            }
            ctx.getGUIContext().setJSPForwardURL(jspForwardURL);
			// Written and then discarded: out.clear() drops everything buffered so far, which
			// works only while nothing has been flushed and otherwise throws IOException.
			writeText(pageResponse, out, textBlock34,textBlock34Bytes);

            out.clear();
            // After the forward the method returns before the inner try, so the database cleanup
            // and thread unregistration in the later finally block do not run for this request.
            pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return; 
		}
		try
		{
			// Registration here is matched by FuzaoThread.unregisterThread in the finally block,
			// which runs on every path through the inner try.
			FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
			
			// The log is reset per request, and the "Page::" entry begun here is ended in the
			// finally block just before the log is dumped.
			ctx.getPerfLog().reset();
			ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
			
			boolean hasPermission = true;
	
			// Access is denied only when the security context lacks the action "<page id>__view"
			// and the page is none of the exempt pages listed; the view check runs before the
			// remaining exemptions, even when a later test would exempt the page.
			if(subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
			   subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && 
			   !ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) && 
			   subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && 
			   subMenu != ResourceList.PAGE_OBJ_RENDERER &&
			   subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
			   subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
			   hasPermission = false;
	
			// Pages whose id starts with "HELP_" (indexOf returns 0) are never marked invalid; any
			// other page is marked invalid when access was denied or when it is restricted to
			// isAustin() users and the current user is not one.
			if ( (!hasPermission || (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin())) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
				ctx.setValid(false);
	
			ctx.getGUIContext().setCurrentSubMenu(subMenu);
			// Read here, after the permission checks; the activity log below uses it as the
			// company id when isAustin() is true.
			int companyId = ctx.getCompanyId();
		writeText(pageResponse, out, textBlock36,textBlock36Bytes);

		writeText(pageResponse, out, textBlock37,textBlock37Bytes);

		writeText(pageResponse, out, textBlock38,textBlock38Bytes);

		writeText(pageResponse, out, textBlock39,textBlock39Bytes);

		writeText(pageResponse, out, textBlock40,textBlock40Bytes);

		writeText(pageResponse, out, textBlock41,textBlock41Bytes);

		writeText(pageResponse, out, textBlock42,textBlock42Bytes);

		writeText(pageResponse, out, textBlock43,textBlock43Bytes);

		writeText(pageResponse, out, textBlock44,textBlock44Bytes);

		writeText(pageResponse, out, textBlock45,textBlock45Bytes);

		writeText(pageResponse, out, textBlock46,textBlock46Bytes);

		writeText(pageResponse, out, textBlock47,textBlock47Bytes);

		writeText(pageResponse, out, textBlock48,textBlock48Bytes);

		writeText(pageResponse, out, textBlock49,textBlock49Bytes);

		writeText(pageResponse, out, textBlock50,textBlock50Bytes);

		writeText(pageResponse, out, textBlock51,textBlock51Bytes);

		writeText(pageResponse, out, textBlock52,textBlock52Bytes);

		writeText(pageResponse, out, textBlock53,textBlock53Bytes);

		writeText(pageResponse, out, textBlock54,textBlock54Bytes);

		writeText(pageResponse, out, textBlock55,textBlock55Bytes);

		writeText(pageResponse, out, textBlock56,textBlock56Bytes);

		// Left empty unless configuration key GB18030_enabled is "on"; the empty default prints
		// nothing into the open td tag.
		String i18str3 = "";
			if(Configuration.getValue("GB18030_enabled", "off").equals("on")){
				i18str3 = "style=\"font-family:宋体-18030\"";	
			}
		writeText(pageResponse, out, textBlock57,textBlock57Bytes);

			out.print( String.valueOf(i18str3) ); 
		writeText(pageResponse, out, textBlock58,textBlock58Bytes);

		// timer is stopped in the footer, and its difference is reported to the browser as server
		// milliseconds and passed to AustinPerformance.
		AustinTimer timer = new AustinTimer();
		
		// The locale parameter is split on underscores: "fr_CA_X" gives language fr, country CA
		// and variant X, while "de" gives language de with empty country and variant; tokens after
		// the third are ignored.
		if(null != austinRequest.getParameter("locale"))
		{
		    String l = austinRequest.getParameter("locale");
		    String language = "";
		    String country = "";
		    String variant = "";
		    StringTokenizer st = new StringTokenizer(l, "_");
		    if(st.hasMoreTokens())
		    {
		        language = st.nextToken();
		        if(st.hasMoreTokens())
		        {
		            country = st.nextToken();
		            if(st.hasMoreTokens())
		            {
		                variant = st.nextToken();
		            }
		        }
		    }
		    // The new locale is stored in the context before the html tag is written, so the bidi
		    // direction and the localized messages below already use it.
		    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
		}
		
		//
		// log the User activity
		//
		if ((ctx.getSecurityContext().getLogFlag()&1) == 1)
		{
			// Logged only when bit 1 of the security context's log flag is set; the entry records
			// user, company, this page's subMenu id and the current time.
			int userId = ctx.getSecurityContext().getUserId();
			// Users for whom isAustin() is true are logged under the context's company id; all
			// others under the security context's own company id.
			int effCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId(); 
			GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, effCompanyId, subMenu, new Date()));
		}
	
		// record the current page in the local context
		ctx.getLocalContext().setPage(subMenu);
		
		// The "Page::Header::" entry stays open until the hidden page fields have been written.
		ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
	
		// A display_look parameter rebuilds the GUI look before its stylesheet and scroller are
		// used further down.
		if (null != austinRequest.getParameter("display_look")) {
			ctx.getGUIContext().buildLook(austinRequest.getParameter("display_look"));
		}
	
		writeText(pageResponse, out, textBlock59,textBlock59Bytes);

			if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
		writeText(pageResponse, out, textBlock60,textBlock60Bytes);

			} 
		writeText(pageResponse, out, textBlock61,textBlock61Bytes);

			// The title comes from Tools.displayTitle for this page's subMenu.
			out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) ); 
		writeText(pageResponse, out, textBlock62,textBlock62Bytes);

			out.print( String.valueOf(com.ibm.ccd.common.util.Const.CHARSET_VALUE) ); 
		writeText(pageResponse, out, textBlock63,textBlock63Bytes);

			out.print( String.valueOf(UtilBean.getHeadFont()) ); 
		writeText(pageResponse, out, textBlock64,textBlock64Bytes);

		writeText(pageResponse, out, textBlock65,textBlock65Bytes);

		writeText(pageResponse, out, textBlock66,textBlock66Bytes);

			// The stylesheet text comes from the current look, so a display_look parameter on this
			// request already affects it.
			out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) ); 
		writeText(pageResponse, out, textBlock67,textBlock67Bytes);

			out.print( String.valueOf(UtilBean.getAppFont(ctx)) ); 
		writeText(pageResponse, out, textBlock68,textBlock68Bytes);

		// Session length in seconds: 1800 unless max_inactive_interval holds a value that checkInt
		// accepts in place of that default.
		int timeout = 30 * 60;
	
		timeout = StringUtils.checkInt( Configuration.getValue( "max_inactive_interval" ), 
		timeout );
	
		//
		// display the warning timeout/6 seconds before the session expires
		//
		int warningtimeout = ( timeout / 6 );
		// warningtimeout is a sixth of the session length, by integer division: with 1800 seconds
		// it is 300, the script waits (1800 - 300) * 1000 = 1500000 ms, and the message shows 300
		// / 60 = 5 minutes.
		writeText(pageResponse, out, textBlock69,textBlock69Bytes);

			// First use of the threshold: the script prompts only when the time since the last
			// post has reached this many milliseconds.
			out.print( String.valueOf( ( timeout - warningtimeout  ) * 1000 ) ); 
		writeText(pageResponse, out, textBlock70,textBlock70Bytes);

			// The message argument is whole minutes; a session length of 100 seconds gives a
			// warning time of 16 seconds and shows 0 minutes.
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (( warningtimeout / 60 ) + "")})) ); 
		writeText(pageResponse, out, textBlock71,textBlock71Bytes);

			out.print( String.valueOf( ( timeout - warningtimeout  ) * 1000 ) ); 
		writeText(pageResponse, out, textBlock72,textBlock72Bytes);

			// Printed just before "-timeSinceLastPost", so the next check is scheduled for the
			// moment the idle threshold will be reached.
			out.print( String.valueOf( ( timeout - warningtimeout  ) * 1000 ) ); 
		writeText(pageResponse, out, textBlock73,textBlock73Bytes);

			out.print( String.valueOf( ( timeout - warningtimeout  ) * 1000 ) ); 
		writeText(pageResponse, out, textBlock74,textBlock74Bytes);

			// The popup variant writes the same confirm message into a script it builds with
			// document.writeln.
			out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (( warningtimeout / 60 ) + "")})) ); 
		writeText(pageResponse, out, textBlock75,textBlock75Bytes);

			out.print( String.valueOf( ( timeout - warningtimeout  ) * 1000 ) ); 
		writeText(pageResponse, out, textBlock76,textBlock76Bytes);

			out.print( String.valueOf( ( timeout - warningtimeout  ) * 1000 ) ); 
		writeText(pageResponse, out, textBlock77,textBlock77Bytes);

			// Initial timers: IE4 browsers use a hidden iframe and form, while others use a small
			// popup window; both start with the full threshold delay.
			out.print( String.valueOf( ( timeout - warningtimeout  ) * 1000 ) ); 
		writeText(pageResponse, out, textBlock78,textBlock78Bytes);

			out.print( String.valueOf( ( timeout - warningtimeout  ) * 1000 ) ); 
		writeText(pageResponse, out, textBlock79,textBlock79Bytes);

			// The toolbar position value is printed between the coolbuttons script and the dockbar
			// script.
			out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) ); 
		writeText(pageResponse, out, textBlock80,textBlock80Bytes);

			StringBuffer path = new StringBuffer();
			StringBuffer pathAux = new StringBuffer();
	
			// The menu for this page must exist, since its colour scheme is read from it at once;
			// the scheme supplies the separator image between path entries.
			TopMenu2 menu = ctx.getMenu(subMenu);
			IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
	
			path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	
			// The current page's entry is the last cell, unlinked and 100% wide; entries for
			// parent menus are put in front of it as the loop climbs.
			pathAux.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
			pathAux.append("<b><font color='#111111'>");
			pathAux.append(menu.getMainPageName(ctx));
			pathAux.append("</font></b></td>");
			// Each pass wraps the text built so far: for Root > Parent > Current, the first pass
			// gives Parent, separator, Current and the second gives Root, separator, Parent,
			// separator, Current.
			while (menu.getParentMenu() != null)
			{
				menu = menu.getParentMenu();
				// Only the top menu, which has no parent, is shown by its own name; the others
				// show their main page name.
				String name = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);
				StringBuffer aux = pathAux;
				pathAux = new StringBuffer();
				pathAux.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
				pathAux.append(ctx.getPageURL(menu.getMainPageId()));
				pathAux.append("'><b><font color='#111111'>");
				pathAux.append(name);
				pathAux.append("</font></b></a></td>");
				pathAux.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");
				// Appending the old buffer after the new cell is what puts higher menus first.
				pathAux.append(aux);
			}
			path.append(pathAux);
			path.append("</tr></table>");
	
		writeText(pageResponse, out, textBlock81,textBlock81Bytes);

		// add the page bookmark link using JS
		if ( ctx.getPageAddFlag(subMenu) )  
		{
			// html code for the page bookmark
			String open;
			String opentmp;
	
			open = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">";
			opentmp = open + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">";
			// The link HTML is built from this page's URL and title and then escaped for
			// JavaScript before being placed inside the quoted addLink argument.
			open =  opentmp + ctx.getPageTitle(subMenu) + "</td></a>";
		writeText(pageResponse, out, textBlock82,textBlock82Bytes);

			out.print( String.valueOf(ctx.getPageId(subMenu)) ); 
		writeText(pageResponse, out, textBlock83,textBlock83Bytes);

			out.print( String.valueOf(subMenu) ); 
		writeText(pageResponse, out, textBlock84,textBlock84Bytes);

			out.print( String.valueOf(StringUtils.escapeForJS(open)) ); 
		writeText(pageResponse, out, textBlock85,textBlock85Bytes);

		}
		writeText(pageResponse, out, textBlock86,textBlock86Bytes);

			// The breadcrumb table is written into a script string that sets path_of_active_page
			// in the parent window, when that element exists.
			out.print( String.valueOf(path.toString()) ); 
		writeText(pageResponse, out, textBlock87,textBlock87Bytes);

		//
		// hidden form fields with the page id and the page name
		//
		out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
		// pageId carries the numeric subMenu and pageStr the page's text id from the context.
		out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
		ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
		ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
			// An invalid context shows only the warning paragraph and skips the whole rollback
			// body, forms included; setting valid back to true makes the next request evaluate
			// permission afresh.
			if ( !ctx.isValid() )
			{
				out.println( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1) );          
				out.println( ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>" );
				out.println( ctx.getGUIContext().getLook().endParagraph() );
				ctx.setValid( true );
			}
		
			else 
			{
		writeText(pageResponse, out, textBlock88,textBlock88Bytes);

			out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) ); 
		writeText(pageResponse, out, textBlock89,textBlock89Bytes);

			out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) ); 
		writeText(pageResponse, out, textBlock90,textBlock90Bytes);

		writeText(pageResponse, out, textBlock91,textBlock91Bytes);

			out.print( String.valueOf(ctx.getMessage(ResourceList.CATEGORY_INFO_ROLLBACK_SELECTED_HIERARCHY).toString()) ); 
		writeText(pageResponse, out, textBlock92,textBlock92Bytes);

			out.print( String.valueOf(ctx.getMessage(ResourceList.CATEGORY_INFO_ROLLBACK_OPERATION_CANCELLED).toString()) ); 
		writeText(pageResponse, out, textBlock93,textBlock93Bytes);

		// The tree and version beans come from SessionBeanBasket instead of being built here, and
		// this page changes them through setBean and setId, so the selection they hold lives
		// outside this request.
		CategoryTreeBean catTreeBean = SessionBeanBasket.getCatTree( ctx );
		ICategoryTree currentCTR = catTreeBean.getBean();
		// catalog hierarchy
		UniqueBean currentCatalog = new UniqueBean(currentCTR);
		// version
		UniqueObjectVersionBean currentVersion = SessionBeanBasket.getUniqueObjectVersion( ctx );
		// ctr_id is read through Checks.checkCategoryTreeId and tested below with
		// isCategoryTreeIdValid before any tree is loaded.
		int ctr_id = Checks.checkCategoryTreeId( austinRequest.getParameter( "ctr_id" ) );
		BackLink backLink = new BackLink(austinRequest);
		// The security object for the Hierarchy__rollback action is handed to SelectCategoryTree,
		// together with the session's tree bean.
		Object sbs = ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Hierarchy__rollback); 
		SelectUniqueObjectVersion selVersion = new SelectUniqueObjectVersion( ctx, currentCatalog, false );
		// Order matters: the tree selector comes first and the version selector second, and the
		// version selector is built on currentCatalog, which wraps the current tree.
		ISelectBean[] selBean = new ISelectBean[] { new SelectCategoryTree(ctx, catTreeBean, sbs ), selVersion };
		SelectBeanManager selBeanMgr = new SelectBeanManager(ctx, 
		austinRequest, subMenu, " " + ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_ROLLBACK).toString(), "", false, selBean);
	
		// With a valid ctr_id the page loads that tree, points both beans at it, moves the manager
		// to sequence 2 and preselects the tree's current version.
		if ( Checks.isCategoryTreeIdValid( ctr_id ) )
		{
			// load the hierarchy given by ctr_id
			catTreeBean.setBean( currentCTR = ctx.getCatalogMgr().getCategoryTreeById( ctr_id ) );
			currentCatalog.setBean( currentCTR );
			selBeanMgr.setSequence( 2 /* seq */ );
			// preselect the hierarchy's current version
			currentVersion.setId( currentCTR.getVersionId() );               
		}
		
		writeText(pageResponse, out, textBlock94,textBlock94Bytes);

			// The selection UI is rendered before the buttons, so the caution note and rollback
			// button appear below it.
			out.print( String.valueOf(selBeanMgr.render(subMenu, ctx.getMessage(ResourceList.CATEGORY_INFO_CHOOSE_HIERARCHY_TO_ROLLBACK).toString(),"")) ); 
		writeText(pageResponse, out, textBlock95,textBlock95Bytes);

		ButtonList listBtn = new ButtonList();
		listBtn.addButton(ctx, backLink);
		
		// once a version is selected, show the rollback caution note
		//  and the rollback button
		if(selBeanMgr.isBeanSelected(selVersion))
		{
            {
                out.println("<table width='100%' border='0' cellspacing='1' cellpadding='0' bgcolor='#000000'><tr><td>");
                out.println("<table width='100%' border='0' cellspacing='0' cellpadding='3' bgcolor='#dddddd'><tr><td>");
                out.println(ctx.getImageString(ResourceList.CATEGORY_IMAGE_HIERARCHY_WARNING_ICON, null, 0));
                out.println("<font color='DD0000'><b>&nbsp;");
                out.println(ctx.getMessage(ResourceList.CATEGORY_INFO_CAUTION_NOTE_FOR_ROLLBACK, new Object[] {currentCTR.getName()}).toString());    
                out.println("</b></font>");                            
                out.println("</td></tr></table></td></tr></table><br>");
            }    
			listBtn.addButton( UtilBean.getSubmitButtonJS( ctx,  
                                                       ctx.getImage(ResourceList.COMMON_IMAGE_ROLLBACK_BUTTON),
                                                       "onClick='submit_rollback_ctr_form(); return false'" ,true, null ) );
			listBtn.addSpace();
		}
	
		//
		// schedule the rollback job
		// 
		if ( selBeanMgr.getSequence() == 5 )
		{
			try
			{
				int user_id = ctx.getSecurityContext().getUserId();
				ExecutableEnum ee = ExecutableEnum.CTR_ROLLBACK_ENUM;
				Attributes attrs = new Attributes();
				// The job attributes carry only the two ids, ctr_id and version_id; the rollback
				// job reads its target from these values.
				attrs.addToValues( "ctr_id", currentCTR.getId() );
				attrs.addToValues( "version_id", currentVersion.getId() );
				        
				Job bizaction = new Job(ctx, ee, 
				ctx.getMessage(ResourceList.CATEGORY_INFO_ROLLING_BACK_TO_VERSION, new Object[] { currentCTR.getName() } ).toString() + 
				ctx.getCatalogMgr().getVersionDisplayName(currentCTR, currentVersion.getId()) + "</b>",
				user_id, ctx.getSecurityContext().getEffCmpId(), attrs, 'N' );
				
				// The schedule is created with id -1 and the IMMEDIATE type, and its real id is
				// read only after insertToDb.
				com.ibm.ccd.scheduler.common.Schedule sch = new Schedule(ctx, -1, ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_ROLLBACK).toString(), 
				com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum.IMMEDIATE_ENUM ); 
				
				// The schedule must be attached before insertToDb so it is stored together with
				// the job.
				bizaction.addSchedule(sch); 
		
				bizaction.insertToDb();
				String schedule_id = "" + sch.getScheduleId();
		
				// The button sends the parent window to the schedule popup page with sch_id set to
				// the new schedule's id.
				String showSchedule = UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_SCHEDULE_VIEW),
					"onClick=\"parent.location='" + com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP) 
					+ "?sch_id=" + schedule_id + "'; return false;\"",true,null);
		
				out.println( UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATEGORY_INFO_HIERARCHY_ROLLBACK_HAS_BEEN_SCHEDULED, new Object[] { showSchedule} ).toString() ) );
			
				// After a successful schedule the session's tree bean is replaced with a new empty
				// tree, so the next visit starts without a selection.
				catTreeBean.setBean( ctx.getCatalogMgr().newCategoryTree() );
			}
			catch (AustinException e)
			{
				// Only AustinException is shown inline here; any other exception leaves the inner
				// try and is handled by the catch below.
				out.println( UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATEGORY_ERROR_FAILED_ROLLBACK_SCHEDULE).toString()));
			}
		}
	
			// add scroller
		writeText(pageResponse, out, textBlock96,textBlock96Bytes);

			// The scroller built from the current look receives listBtn, which holds the back link
			// and, once a version is selected, the rollback button.
			out.println(ctx.getGUIContext().getLook().getScroller(subMenu, listBtn));
		writeText(pageResponse, out, textBlock97,textBlock97Bytes);

			out.print( String.valueOf(listBtn) ); 
		writeText(pageResponse, out, textBlock98,textBlock98Bytes);

			// The rollback form posts to this page's own URL, so the next request goes through the
			// same selection and scheduling flow.
			out.print( String.valueOf(Tools.getURL(ctx, subMenu)) ); 
		writeText(pageResponse, out, textBlock99,textBlock99Bytes);

			// The back link's hidden fields are written into both forms so that either submission
			// keeps the return target.
			out.print( String.valueOf(backLink.getIntoForm()) ); 
		writeText(pageResponse, out, textBlock100,textBlock100Bytes);

			out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SCHEDULE_POPUP)) ); 
		writeText(pageResponse, out, textBlock101,textBlock101Bytes);

			out.print( String.valueOf(backLink.getIntoForm()) ); 
		writeText(pageResponse, out, textBlock102,textBlock102Bytes);

		writeText(pageResponse, out, textBlock103,textBlock103Bytes);

		writeText(pageResponse, out, textBlock104,textBlock104Bytes);

		writeText(pageResponse, out, textBlock105,textBlock105Bytes);

		writeText(pageResponse, out, textBlock106,textBlock106Bytes);

			}
		// Closed on both the invalid and the normal path, since it sits after the if-else.
		ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
		writeText(pageResponse, out, textBlock107,textBlock107Bytes);

		try
		{
			// Wrapped in its own try so that a failure in the timer or AustinPerformance only
			// prints a stack trace and the footer is still written.
			timer.stop();
	
			// Appends the server time to the sPerformance variable that the footer script started
			// with the client time.
			out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";" );
			AustinPerformance.update(subMenu, timer.getDiff());
		}
		catch (Throwable t) { t.printStackTrace(); }
		writeText(pageResponse, out, textBlock108,textBlock108Bytes);

			out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
		writeText(pageResponse, out, textBlock109,textBlock109Bytes);

		writeText(pageResponse, out, textBlock110,textBlock110Bytes);

		writeText(pageResponse, out, textBlock111,textBlock111Bytes);

		writeText(pageResponse, out, textBlock112,textBlock112Bytes);

		writeText(pageResponse, out, textBlock113,textBlock113Bytes);

		writeText(pageResponse, out, textBlock114,textBlock114Bytes);

		writeText(pageResponse, out, textBlock115,textBlock115Bytes);

		writeText(pageResponse, out, textBlock116,textBlock116Bytes);

		writeText(pageResponse, out, textBlock117,textBlock117Bytes);

		writeText(pageResponse, out, textBlock118,textBlock118Bytes);

		writeText(pageResponse, out, textBlock119,textBlock119Bytes);

		writeText(pageResponse, out, textBlock120,textBlock120Bytes);

		}
		catch (Throwable t) 
		{
			// The default error output is a script that sends the top window to the static error
			// page.
			String errMsg = "<script language=\"JavaScript\">\n" + 						
							"top.document.location.href = \"" + 
							Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) +
							"\"\n" + 
							"</script>\n";
			
			try
			{
				// Exceptions that are not AustinException are logged under "jsp.footer" before the
				// error output is chosen.
				if (!(t instanceof com.ibm.ccd.common.error.AustinException)) com.ibm.ccd.common.logger.Logger.getLogger( "jsp.footer" ).error(  "Not an AustinException", t );
				// The stack trace replaces the redirect only when exception_visible is "true" and
				// isAustin() holds; any failure while building it is swallowed, and the finally
				// block still prints errMsg.
				if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin())
				{
					// 1000 is only the starting size of the character buffer; it grows to fit the
					// whole trace.
					CharArrayWriter cw = new CharArrayWriter(1000);
					PrintWriter pw = new PrintWriter( cw );
					t.printStackTrace(pw);
					errMsg = UtilBean.showError( ctx, cw.toString() );
					pw.close();
				}
			} 
			catch (Throwable th) {}
			finally
			{
				out.println(errMsg);	
			}
		}
		finally  
		{
			try
			{
				// Runs after success or failure of the body: clean up, end the page timer, start a
				// transaction, dump the performance log and commit it, in that order, so the
				// dumped log includes the "Page::" entry.
				ctx.getDBContext().cleanUp();

				ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));			
				ctx.getDBContext().useTransaction();
			
				ctx.getPerfLog().dump();

				ctx.getDBContext().commit();
			}
			catch (Throwable cause)
			{
				// A failure at any step rolls back and logs, and the inner finally cleans up the
				// database context again either way.
				ctx.getDBContext().rollback();
				cause.printStackTrace();
				com.ibm.ccd.common.logger.Logger.getLogger( "jsp.footer" ).error(  "Performance: rollback", cause );
			}
			finally 
			{    
				ctx.getDBContext().cleanUp();
			}
			// Pairs with FuzaoThread.registerJSP at the start of the inner try.
			FuzaoThread.unregisterThread();
		}	
			// handle JSP forward if it is set. if the parameters set, need encoding the parameter
		if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) // jump to forward URL
		{
			StringBuffer parameters = new StringBuffer( "" );
			HashMap map = ctx.getGUIContext().getJSPForwardParams();
			// Parameters follow HashMap iteration order, so {a=1, b=2} may give "?a=1&b=2" or
			// "?b=2&a=1"; keys and values are appended as they are.
			if(null != map && map.size() > 0 )
			{
	          
	          int i = 0;
	          for( Iterator iter = map.entrySet().iterator(); iter.hasNext(); )
	          {
	              Map.Entry entry = (Map.Entry) iter.next();
	              String key = (String)entry.getKey();
	              String value = (String)entry.getValue();
	              if( i == 0 )
	              {
	                  parameters.append( "?" + key + "=" + value + "" );
	              }
	              else
	              { 
	                  parameters.append( "&" + key + "=" + value + "" );
	              }
	              i++;
	          }
			}
			String url = ctx.getGUIContext().getJSPForwardURL();
			// The parameter text is encoded to UTF-8 and each byte becomes one ISO8859-1
			// character, so "é", two bytes in UTF-8, becomes two characters in the URL.
			url += new String(parameters.toString().getBytes("UTF-8"), "ISO8859-1");
	
			// Clearing the target stops the next request from forwarding again.
			ctx.getGUIContext().setJSPForwardURL(null);
			
			// Everything buffered for this page is dropped so the forwarded page writes to an
			// empty response.
			out.clear();		    
			pageContext.forward(url);
			return;
		}
	// These trailing blocks are written only when no forward took place.
	writeText(pageResponse, out, textBlock121,textBlock121Bytes);

		writeText(pageResponse, out, textBlock122,textBlock122Bytes);

		writeText(pageResponse, out, textBlock123,textBlock123Bytes);

	
      } catch (Throwable _tp) {
      	while (out != null && out != writer) out = pageContext.popBody();
		((PageContextImpl) pageContext).handlePageException(_tp);
      }
	}
	/**
	 * The byte array passed in is the one getBytes prepared, in ISO8859_1.
	 */
	private static void writeText(ServletResponse response,
		JspWriter out,
		String text,
		byte[] utf8Bytes) throws java.io.IOException {
		
		// Pre-encoded bytes are sent through the container's ByteWriter only while every block
		// encoded and the response charset is one of the single-byte names accepted; otherwise the
		// String is printed so the writer encodes it.
		if ( encodedBytesOk && !hasEncodingChanged(response) ) 
		{
			((ByteWriter) out).write(utf8Bytes, text);
		} 
		else out.print(text);		
	}
}
