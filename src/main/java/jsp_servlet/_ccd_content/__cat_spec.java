/*
 * Renders the catalog-spec hub page as HTML. The page holds links to six spec-related pages, each
 * shown only when the user holds that page's view privilege. _jspService does the work in a fixed
 * order: it sets up the session context, checks the login, and works out page access. It then
 * writes the head, session-timeout script and breadcrumb, then the body sections, the timing
 * footer, and the database cleanup. Literal markup goes through writeText, which writes bytes
 * encoded once when the class loads, as long as the response charset still matches. A forward URL
 * left in the GUI context is followed once the page has been rendered.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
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
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The WebLogic container calls _isStale and _staticIsStale to decide whether to reload this page.
 * The container then calls _jspService once per request, and the static text fields and the
 * encodedBytesOk flag are shared by every request.
 */
public final class __cat_spec extends weblogic.servlet.jsp.JspBase  implements weblogic.servlet.jsp.StaleIndicator 
{

	/**
	 * The page id used for every context lookup on this page: URL, title, privilege name, menu,
	 * performance key and activity log entry. It is static and not final, so every instance and
	 * request reads the same value.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_CAT_SPEC;

	/**
	 * This must be declared before the textNBytes fields. Static initializers run in source order,
	 * so a false value set by toBytes during a later initializer stays false. If it were declared
	 * after them, its own initializer would reset it to true.
	 */
	private static boolean encodedBytesOk = true;
    /**
     * The Java charset name used to encode every text fragment when the class loads, and one of
     * the names hasEncodingChanged accepts as unchanged.
     */
    private static final String originalEncoding = "ISO8859_1";
	
	
	/**
	 * Asks the servlet context, cast to the container's StaleChecker, whether the page source or
	 * any of its five included fragments has changed since the recorded timestamp. It returns true
	 * at the first resource reported stale, so later resources are not checked.
	 */
	public boolean _isStale() {
		weblogic.servlet.jsp.StaleChecker __staleChecker =
			(weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		java.lang.Object __loadedAt = null;
		long __loadedAtInMillis = (long) 0;
	
		// The page itself is checked first. Each included fragment after it gets the same check
		// with its own recorded timestamp.
		if (__staleChecker.isResourceStale("/ccd_content/cat_spec.jsp",
			1182480540000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		if (__staleChecker.isResourceStale("/utils/login.jsp.include",
			1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		if (__staleChecker.isResourceStale("/utils/header.jsp.include",
			1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		if (__staleChecker.isResourceStale("/utils/menus.jsp.include",
			1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		if (__staleChecker.isResourceStale("/utils/footer.jsp.include",
			1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		if (__staleChecker.isResourceStale("/utils/login_footer.jsp.include",
			1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		// Reached only when none of the six resources is reported stale.
		return false;
	}


	/**
	 * Performs the same six checks as _isStale, but takes the checker as a parameter, so the
	 * container can call it without a page instance or servlet config.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __staleChecker) {
		java.lang.Object __loadedAt = null;
		long __loadedAtInMillis = (long) 0;
	
		if (__staleChecker.isResourceStale("/ccd_content/cat_spec.jsp",
			1182480540000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		if (__staleChecker.isResourceStale("/utils/login.jsp.include",
			1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		if (__staleChecker.isResourceStale("/utils/header.jsp.include",
			1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		if (__staleChecker.isResourceStale("/utils/menus.jsp.include",
			1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		if (__staleChecker.isResourceStale("/utils/footer.jsp.include",
			1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		if (__staleChecker.isResourceStale("/utils/login_footer.jsp.include",
			1182479443000l, "8.1.2.0", "America/Los_Angeles"))
		return true;
	
		return false;
	}
	

    /**
     * Each textN string is a run of literal page markup, and textNBytes is that run encoded once
     * with originalEncoding. _jspService writes them in numeric order, and writeText chooses per
     * call between the bytes and the string.
     */
    private final static String text0 = "<!---- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n-->\n\n";
	private final static byte [] text0Bytes = toBytes(text0);
		
	private final static String text1 = "\n";
	private final static byte [] text1Bytes = toBytes(text1);
		
	private final static String text2 = "\n";
	private final static byte [] text2Bytes = toBytes(text2);
		
	private final static String text3 = "\n";
	private final static byte [] text3Bytes = toBytes(text3);
		
	private final static String text4 = "\n";
	private final static byte [] text4Bytes = toBytes(text4);
		
	private final static String text5 = "\n";
	private final static byte [] text5Bytes = toBytes(text5);
		
	private final static String text6 = "\n";
	private final static byte [] text6Bytes = toBytes(text6);
		
	private final static String text7 = "\n";
	private final static byte [] text7Bytes = toBytes(text7);
		
	private final static String text8 = "\n";
	private final static byte [] text8Bytes = toBytes(text8);
		
	private final static String text9 = "\n";
	private final static byte [] text9Bytes = toBytes(text9);
		
	private final static String text10 = "\n";
	private final static byte [] text10Bytes = toBytes(text10);
		
	private final static String text11 = "\n";
	private final static byte [] text11Bytes = toBytes(text11);
		
	private final static String text12 = "\n\n";
	private final static byte [] text12Bytes = toBytes(text12);
		
	private final static String text13 = "\n\n";
	private final static byte [] text13Bytes = toBytes(text13);
		
	private final static String text14 = "\n";
	private final static byte [] text14Bytes = toBytes(text14);
		
	private final static String text15 = "\n";
	private final static byte [] text15Bytes = toBytes(text15);
		
	private final static String text16 = "\n";
	private final static byte [] text16Bytes = toBytes(text16);
		
	private final static String text17 = "\n";
	private final static byte [] text17Bytes = toBytes(text17);
		
	private final static String text18 = "\n\n";
	private final static byte [] text18Bytes = toBytes(text18);
		
	private final static String text19 = "\n";
	private final static byte [] text19Bytes = toBytes(text19);
		
	private final static String text20 = "\n";
	private final static byte [] text20Bytes = toBytes(text20);
		
	/**
	 * A second copy of the HTML notice comment, written after the access check together with the
	 * header markup.
	 */
	private final static String text21 = "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n--> \n";
	private final static byte [] text21Bytes = toBytes(text21);
		
	private final static String text22 = "\n";
	private final static byte [] text22Bytes = toBytes(text22);
		
	private final static String text23 = "\n";
	private final static byte [] text23Bytes = toBytes(text23);
		
	private final static String text24 = "\n";
	private final static byte [] text24Bytes = toBytes(text24);
		
	private final static String text25 = "\n";
	private final static byte [] text25Bytes = toBytes(text25);
		
	private final static String text26 = "\n";
	private final static byte [] text26Bytes = toBytes(text26);
		
	private final static String text27 = "\n";
	private final static byte [] text27Bytes = toBytes(text27);
		
	private final static String text28 = "\n";
	private final static byte [] text28Bytes = toBytes(text28);
		
	private final static String text29 = "\n";
	private final static byte [] text29Bytes = toBytes(text29);
		
	private final static String text30 = "\n";
	private final static byte [] text30Bytes = toBytes(text30);
		
	private final static String text31 = "\n";
	private final static byte [] text31Bytes = toBytes(text31);
		
	private final static String text32 = "\n";
	private final static byte [] text32Bytes = toBytes(text32);
		
	private final static String text33 = "\n";
	private final static byte [] text33Bytes = toBytes(text33);
		
	private final static String text34 = "\n";
	private final static byte [] text34Bytes = toBytes(text34);
		
	private final static String text35 = "\n";
	private final static byte [] text35Bytes = toBytes(text35);
		
	private final static String text36 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
	private final static byte [] text36Bytes = toBytes(text36);
		
	private final static String text37 = "\n";
	private final static byte [] text37Bytes = toBytes(text37);
		
	private final static String text38 = "\n";
	private final static byte [] text38Bytes = toBytes(text38);
		
	/**
	 * This fragment ends in the middle of a td tag's attribute list. _jspService prints fontToUse
	 * between it and text40, so the optional font style becomes an attribute of the popup cell.
	 */
	private final static String text39 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private final static byte [] text39Bytes = toBytes(text39);
		
	private final static String text40 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private final static byte [] text40Bytes = toBytes(text40);
		
	private final static String text41 = "\n\n<html ";
	private final static byte [] text41Bytes = toBytes(text41);
		
	/**
	 * Written only for bidirectional locales, right after "<html " and before the closing ">" from
	 * text43. This makes the page render right-to-left.
	 */
	private final static String text42 = " dir=\"RTL\" ";
	private final static byte [] text42Bytes = toBytes(text42);
		
	private final static String text43 = ">\n<head>\n<title>";
	private final static byte [] text43Bytes = toBytes(text43);
		
	private final static String text44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private final static byte [] text44Bytes = toBytes(text44);
		
	private final static String text45 = "\">\n\n";
	private final static byte [] text45Bytes = toBytes(text45);
		
	private final static String text46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private final static byte [] text46Bytes = toBytes(text46);
		
	private final static String text47 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private final static byte [] text47Bytes = toBytes(text47);
		
	private final static String text48 = "\n\n";
	private final static byte [] text48Bytes = toBytes(text48);
		
	private final static String text49 = "\n\n";
	private final static byte [] text49Bytes = toBytes(text49);
		
	private final static String text50 = "\n\n";
	private final static byte [] text50Bytes = toBytes(text50);
		
	/**
	 * Fragments text51 to text61 form one client-side script. The gaps between them are filled
	 * with millisecond thresholds and a localized prompt, so the order in which _jspService
	 * interleaves them must not change.
	 */
	private final static String text51 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private final static byte [] text51Bytes = toBytes(text51);
		
	private final static String text52 = ")\n        {\n            if (window.confirm(\"";
	private final static byte [] text52Bytes = toBytes(text52);
		
	private final static String text53 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte [] text53Bytes = toBytes(text53);
		
	private final static String text54 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte [] text54Bytes = toBytes(text54);
		
	private final static String text55 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private final static byte [] text55Bytes = toBytes(text55);
		
	private final static String text56 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private final static byte [] text56Bytes = toBytes(text56);
		
	private final static String text57 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte [] text57Bytes = toBytes(text57);
		
	private final static String text58 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte [] text58Bytes = toBytes(text58);
		
	private final static String text59 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private final static byte [] text59Bytes = toBytes(text59);
		
	private final static String text60 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private final static byte [] text60Bytes = toBytes(text60);
		
	private final static String text61 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private final static byte [] text61Bytes = toBytes(text61);
		
	private final static String text62 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private final static byte [] text62Bytes = toBytes(text62);
		
	private final static String text63 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private final static byte [] text63Bytes = toBytes(text63);
		
	private final static String text64 = "\n   page_bookmark_mylinks_submenu_id = '";
	private final static byte [] text64Bytes = toBytes(text64);
		
	private final static String text65 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private final static byte [] text65Bytes = toBytes(text65);
		
	private final static String text66 = "', '";
	private final static byte [] text66Bytes = toBytes(text66);
		
	private final static String text67 = "');\n           }\n        }\n    }\n";
	private final static byte [] text67Bytes = toBytes(text67);
		
	private final static String text68 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private final static byte [] text68Bytes = toBytes(text68);
		
	private final static String text69 = "\";\n    }\n}\n\n</script>\n\n";
	private final static byte [] text69Bytes = toBytes(text69);
		
	private final static String text70 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private final static byte [] text70Bytes = toBytes(text70);
		
	private final static String text71 = "\";\n  this.ITEM_MODIFIED_JS = \"";
	private final static byte [] text71Bytes = toBytes(text71);
		
	private final static String text72 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private final static byte [] text72Bytes = toBytes(text72);
		
	private final static String text73 = "\n";
	private final static byte [] text73Bytes = toBytes(text73);
		
	private final static String text74 = "\n";
	private final static byte [] text74Bytes = toBytes(text74);
		
	private final static String text75 = "\n";
	private final static byte [] text75Bytes = toBytes(text75);
		
	private final static String text76 = "\n";
	private final static byte [] text76Bytes = toBytes(text76);
		
	private final static String text77 = "\n";
	private final static byte [] text77Bytes = toBytes(text77);
		
	private final static String text78 = "\n";
	private final static byte [] text78Bytes = toBytes(text78);
		
	private final static String text79 = "\n";
	private final static byte [] text79Bytes = toBytes(text79);
		
	private final static String text80 = "\n";
	private final static byte [] text80Bytes = toBytes(text80);
		
	private final static String text81 = "\n";
	private final static byte [] text81Bytes = toBytes(text81);
		
	private final static String text82 = "\n";
	private final static byte [] text82Bytes = toBytes(text82);
		
	private final static String text83 = "\n";
	private final static byte [] text83Bytes = toBytes(text83);
		
	private final static String text84 = "\n";
	private final static byte [] text84Bytes = toBytes(text84);
		
	private final static String text85 = "\n";
	private final static byte [] text85Bytes = toBytes(text85);
		
	private final static String text86 = "\n";
	private final static byte [] text86Bytes = toBytes(text86);
		
	private final static String text87 = "\n";
	private final static byte [] text87Bytes = toBytes(text87);
		
	private final static String text88 = "\n";
	private final static byte [] text88Bytes = toBytes(text88);
		
	private final static String text89 = "\n";
	private final static byte [] text89Bytes = toBytes(text89);
		
	private final static String text90 = "\n";
	private final static byte [] text90Bytes = toBytes(text90);
		
	private final static String text91 = "\n";
	private final static byte [] text91Bytes = toBytes(text91);
		
	private final static String text92 = "\n";
	private final static byte [] text92Bytes = toBytes(text92);
		
	private final static String text93 = "\n";
	private final static byte [] text93Bytes = toBytes(text93);
		
	private final static String text94 = "\n";
	private final static byte [] text94Bytes = toBytes(text94);
		
	private final static String text95 = "\n";
	private final static byte [] text95Bytes = toBytes(text95);
		
	private final static String text96 = "\n";
	private final static byte [] text96Bytes = toBytes(text96);
		
	private final static String text97 = "\n";
	private final static byte [] text97Bytes = toBytes(text97);
		
	private final static String text98 = "\n";
	private final static byte [] text98Bytes = toBytes(text98);
		
	private final static String text99 = "\n";
	private final static byte [] text99Bytes = toBytes(text99);
		
	private final static String text100 = "\n";
	private final static byte [] text100Bytes = toBytes(text100);
		
	private final static String text101 = "\n";
	private final static byte [] text101Bytes = toBytes(text101);
		
	private final static String text102 = "\n";
	private final static byte [] text102Bytes = toBytes(text102);
		
	private final static String text103 = "\n";
	private final static byte [] text103Bytes = toBytes(text103);
		
	private final static String text104 = "\n";
	private final static byte [] text104Bytes = toBytes(text104);
		
	private final static String text105 = "\n";
	private final static byte [] text105Bytes = toBytes(text105);
		
	private final static String text106 = "\n";
	private final static byte [] text106Bytes = toBytes(text106);
		
	private final static String text107 = "\n";
	private final static byte [] text107Bytes = toBytes(text107);
		
	private final static String text108 = "\n\n\n<!-- start footer -->\n\n";
	private final static byte [] text108Bytes = toBytes(text108);
		
	private final static String text109 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private final static byte [] text109Bytes = toBytes(text109);
		
	private final static String text110 = "\n// alert(sPerformance);\n</script>\n\n";
	private final static byte [] text110Bytes = toBytes(text110);
		
	private final static String text111 = "       \n\n</body>\n</html>\n";
	private final static byte [] text111Bytes = toBytes(text111);
		
	private final static String text112 = "\n";
	private final static byte [] text112Bytes = toBytes(text112);
		
	private final static String text113 = "\n";
	private final static byte [] text113Bytes = toBytes(text113);
		
	private final static String text114 = "\n";
	private final static byte [] text114Bytes = toBytes(text114);
		
	private final static String text115 = "\n";
	private final static byte [] text115Bytes = toBytes(text115);
		
	private final static String text116 = "\n";
	private final static byte [] text116Bytes = toBytes(text116);
		
	private final static String text117 = "\n";
	private final static byte [] text117Bytes = toBytes(text117);
		
	private final static String text118 = "\n";
	private final static byte [] text118Bytes = toBytes(text118);
		
	private final static String text119 = "\n";
	private final static byte [] text119Bytes = toBytes(text119);
		
	private final static String text120 = "\n";
	private final static byte [] text120Bytes = toBytes(text120);
		
	private final static String text121 = "\n\n";
	private final static byte [] text121Bytes = toBytes(text121);
		
	private final static String text122 = "\n";
	private final static byte [] text122Bytes = toBytes(text122);
		
	private final static String text123 = "\n";
	private final static byte [] text123Bytes = toBytes(text123);
		
	private final static String text124 = "\n";
	private final static byte [] text124Bytes = toBytes(text124);
		
	private final static String text125 = "\n\n";
	private final static byte [] text125Bytes = toBytes(text125);
		





	/**
	 * Sends one literal fragment. The pre-encoded bytes are used only when every fragment encoded
	 * successfully and the response charset is one of the accepted single-byte names. Otherwise
	 * the String is printed and the writer encodes it. The byte path casts the writer to the
	 * container's ByteWriter and passes the text along with the bytes.
	 */
	private static void writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] bytes)
		throws java.io.IOException {
			// When encodedBytesOk is false, the byte arrays may be null. This test comes first, so
			// a null array never reaches the byte path.
			if (!encodedBytesOk || hasEncodingChanged(res)) {
				out.print(text);
			 } else {
				((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
			}
		}
		
	// Originally created byte array can be used as long as the response 
	// has the same encoding that was present at compile time. 
	// If it is a different one then the bytes should not be used.
	private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
	   // The charset is read on every call, so it reflects the setContentType call made partway
	   // through _jspService. Fragments written before and after that call can therefore take
	   // different paths.
	   String currentEncoding = response.getCharacterEncoding();
       // Four charset names count as unchanged. For example, "ISO-8859-1" or "Cp1252" gives false
       // and the bytes are reused, while "UTF-8" gives true and the String is printed.
       if (("ISO-8859-1".equals(currentEncoding)) 
     	|| ("Cp1252".equals(currentEncoding))
     	|| ("ISO8859_1".equals(currentEncoding))
     	|| ("ASCII".equals(currentEncoding)))
       {
       	return false;
       } else if ("ISO8859_1".equals(currentEncoding))
       {
       	return false;
       } else 
       {
       	// This branch is also taken when getCharacterEncoding returns null, because none of the
       	// equals calls match a null value.
       	return true;
       }
	}
	
	// encode the text in the compile-time encoding
	private static byte[] toBytes(String str) {
		// This runs only from the static field initializers, once per fragment, when the class is
		// loaded.
		try {
		 	return str.getBytes(originalEncoding);
		 } catch (java.io.UnsupportedEncodingException uee) {
		 	// since encoding throws exception .. reset the encodedBytesOk flag
		 	encodedBytesOk = false;
		 	// The null return is paired with clearing encodedBytesOk, so writeText falls back to
		 	// printing the String for every fragment, not just this one.
		 	return null;
		 }
	}

	/**
	 * Handles one request. It creates or finds the session context and sends users who are not
	 * logged in to the login page. It then works out whether this user may see the page, writes
	 * the head, breadcrumb and body, and records timings. The finally block commits or rolls back
	 * the database context, and the last step follows any forward URL left in the GUI context. Any
	 * Throwable escaping all of this is handled by the container's page exception handler.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{
		
		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		
		java.lang.Object page = this;
		// The page context uses an 8192-character buffer with auto-flush and takes part in the
		// session. Because of the buffer, headers set after the first fragments and the forwards
		// that call clear() still work, as long as less than a buffer's worth has been flushed.
		javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		javax.servlet.jsp.JspWriter _jspx_out = out;
	    javax.servlet.jsp.JspWriter origOut = _jspx_out; // for handlePageException
	    // Passing true creates a session when there is none. The context is stored there, so a
	    // session must exist.
	    javax.servlet.http.HttpSession session=request.getSession(true);
		try {
		
            // The literal passed here must match the text the bytes were encoded from. writeText
            // sends one or the other depending on the charset, so the two must stay identical.
            writeText(response, _jspx_out, "<!---- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n-->\n\n", text0Bytes);
			writeText(response, _jspx_out, "\n", text1Bytes);
			writeText(response, _jspx_out, "\n", text2Bytes);
			writeText(response, _jspx_out, "\n", text3Bytes);
			writeText(response, _jspx_out, "\n", text4Bytes);
			writeText(response, _jspx_out, "\n", text5Bytes);
			writeText(response, _jspx_out, "\n", text6Bytes);
			writeText(response, _jspx_out, "\n", text7Bytes);
			writeText(response, _jspx_out, "\n", text8Bytes);
			writeText(response, _jspx_out, "\n", text9Bytes);
			writeText(response, _jspx_out, "\n", text10Bytes);
			writeText(response, _jspx_out, "\n", text11Bytes);
//  prevent caching
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");
			writeText(response, _jspx_out, "\n\n", text12Bytes);
			writeText(response, _jspx_out, "\n\n", text13Bytes);
// Sets the page charset. Every later writeText call compares this charset against its accepted
// list, which decides whether the pre-encoded bytes can still be used.
response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
			writeText(response, _jspx_out, "\n", text14Bytes);
// The context object holds security, locale, GUI, database and performance state for the whole
// session. Everything below reads and updates it.
AustinContext ctx = (AustinContext)session.getAttribute("ctx");
if (ctx==null) { 
  // we do following mechanism to ensure that only one AustinCtx is created
  // for each session
  synchronized(session){
    // The attribute is read again inside the lock. Two requests that both saw null outside the
    // lock would otherwise each create and store their own context.
    ctx = (AustinContext) session.getAttribute("ctx");
    if(ctx == null)
    {
        ctx = new AustinContext();
        session.setAttribute("ctx",ctx);
    }
  }
}

			writeText(response, _jspx_out, "\n", text15Bytes);
        // wrap the incoming request; all further reads go through the wrapper
        request = new FuzaoRequest(request);
			    // Any non-null value of trigo_login marks a login submission. The context is then
			    // filled from the request before the security check below, so a login and its
			    // first page view happen in one request.
			    String trigo_login = com.ibm.ccd.common.util.StringUtils.checkString(request.getParameter("trigo_login"), null);
        if (null != trigo_login)
        {
            ctx.initializeContextFromRequest(request);
        }
			    // A request without a valid security context does not get this page. It records
			    // where to return after login, then forwards to the login page.
			    if (!ctx.getSecurityContext().isValid())
			    {
			        // A return URL is kept only for the secure-invoker page or when a login was
			        // attempted. For any other page, such as this one when no login was sent, the
			        // forward URL is cleared to null.
			        String forward_url = subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER
			                             && null == trigo_login
			                         ? null
			                         : request.getRequestURI() + "?" + request.getQueryString();
			        ctx.getGUIContext().setJSPForwardURL(forward_url);
			        
			        
			writeText(response, _jspx_out, "\n", text16Bytes);
// Clearing the buffer drops the markup written so far, so only the login page's output is sent.
// The return that follows sits before the inner try, so the database cleanup in its finally does
// not run for this path.
_jspx_out.clear();; pageContext.forward(
weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
			    	  return;
			    }	
   // Everything from here on is inside a try. Its catch swaps any failure for an error-page
   // redirect, and its finally always cleans up the database context and unregisters the thread.
   try {
			    // Registers this page's URL with the current thread. The finally block below
			    // undoes this with FuzaoThread.unregisterThread.
			    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
			    ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

        // Access is allowed when the page is the no-privilege page, the sign-out page, or the user
        // holds the action named by the page id plus "__view". For example, page id X needs the
        // action "X__view".
        boolean denied = !(subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE || 
                        subMenu == ResourceList.PAGE_OBJ_SIGN_OUT ||
                        ctx.getSecurityContext().hasAccess(
                            ObjectActionInfo.getObjectActionId(
                                ctx.getPageId(subMenu) + "__view")));

        // these pages are exempt from the view-privilege check
        denied = denied && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY);
			  denied = denied && (subMenu != ResourceList.PAGE_OBJ_RENDERER);
			  denied = denied && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP);
			  denied = denied && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
        // This fails only for pages flagged as restricted when the context's isAustin() is false.
        boolean austin_only_failed
            = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
			    // Pages whose id begins with "HELP_" are never marked invalid (indexOf returns 0
			    // exactly for that prefix). For other pages, a failed check only marks the
			    // context. Rendering goes on, and the body is replaced by a warning further down.
			    if ((denied || austin_only_failed) 
			        && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
			    {
             ctx.setValid(false);
			    }
			    // company_id is captured here and used later only for the activity log, when the
			    // user is an isAustin() user.
			    ctx.getGUIContext().setCurrentSubMenu(subMenu);
			  	int company_id = ctx.getCompanyId();
			
			writeText(response, _jspx_out, "\n\n", text18Bytes);
			writeText(response, _jspx_out, "\n", text19Bytes);
			writeText(response, _jspx_out, "\n", text20Bytes);
			writeText(response, _jspx_out, "<!-- \n-- Examplesoft Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Examplesoft Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\n--> \n", text21Bytes);
			writeText(response, _jspx_out, "\n", text22Bytes);
			writeText(response, _jspx_out, "\n", text23Bytes);
			writeText(response, _jspx_out, "\n", text24Bytes);
			writeText(response, _jspx_out, "\n", text25Bytes);
			writeText(response, _jspx_out, "\n", text26Bytes);
			writeText(response, _jspx_out, "\n", text27Bytes);
			writeText(response, _jspx_out, "\n", text28Bytes);
			writeText(response, _jspx_out, "\n", text29Bytes);
			writeText(response, _jspx_out, "\n", text30Bytes);
			writeText(response, _jspx_out, "\n", text31Bytes);
			writeText(response, _jspx_out, "\n", text32Bytes);
			writeText(response, _jspx_out, "\n", text33Bytes);
			writeText(response, _jspx_out, "\n", text34Bytes);
			writeText(response, _jspx_out, "\n", text35Bytes);
			writeText(response, _jspx_out, "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n", text36Bytes);
			writeText(response, _jspx_out, "\n", text37Bytes);
			writeText(response, _jspx_out, "\n", text38Bytes);
			String fontToUse = "";
			// GB18030_enabled must be exactly "on". When the key is missing, the "off" default
			// leaves fontToUse empty, so nothing is added to the popup cell.
			if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
			    fontToUse =  "style=\"font-family:\u5b8b\u4f53-18030\"";			
			writeText(response, _jspx_out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by mroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", text39Bytes);
out.print(String.valueOf(fontToUse));
			writeText(response, _jspx_out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", text40Bytes);
			
      // The server-side timer whose difference is written into the footer script and passed to
      // AustinPerformance.update at the end of the body.
      AustinTimer at = new AustinTimer();
        //for selecting locales through url
        if(null != request.getParameter("locale"))
        {
          // A locale parameter is split on underscores into language, country and variant. For
          // example, "fr_CA" gives Locale("fr","CA",""), and anything after a third part is
          // ignored. StringTokenizer skips empty tokens, so "_US" gives the language "US".
          String strLocalePara = request.getParameter("locale");
          String country="", lang="", variant="";
          
          StringTokenizer st = new StringTokenizer(strLocalePara, "_");
          
          if (st.hasMoreTokens())
            lang = st.nextToken();
          if (st.hasMoreTokens())
            country = st.nextToken();
          if (st.hasMoreTokens())
            variant = st.nextToken();
            
          Locale usLocale = new Locale(lang, country, variant); 
          // The locale is stored in the session context, so it stays in effect for later requests
          // in this session, not just this page.
          ctx.getLocaleContext().setLocale(usLocale);
        }
        
        // Only the lowest bit of the log flag turns on activity logging. For example, a flag of 3
        // gives 3 & 1 = 1 and a row is written, while a flag of 2 gives 0 and nothing is written.
        if((1 & ctx.getSecurityContext().getLogFlag())==1)
        {
          int userID = ctx.getSecurityContext().getUserId();
          // isAustin() users are logged against the company in the session context. Other users
          // are logged against the company of their security context.
          int userCompanyID = ctx.isAustin() ? company_id : ctx.getSecurityContext().getCompanyId();
          GenSecLogUseractivityTable.insert(ctx,
            new GenSecLogUseractivity(userID, userCompanyID, subMenu, new Date()));
        }

        // Records the current page in the local context and starts the header timing section.
        // Page::Header is ended once the breadcrumb and hidden inputs have been written.
        ctx.getLocalContext().setPage(subMenu);

        ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

        if (null != request.getParameter("display_look"))
        {
            // The look is rebuilt before the head is written, so the style sheet and bottom row
            // below already use the requested look.
            ctx.getGUIContext().buildLook(
                request.getParameter("display_look"));
        }
			writeText(response, _jspx_out, "\n\n<html ", text41Bytes);
    // The bidi test uses the context locale, which the locale parameter above may have just
    // changed.
    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))
    {
			writeText(response, _jspx_out, " dir=\"RTL\" ", text42Bytes);
    }
			writeText(response, _jspx_out, ">\n<head>\n<title>", text43Bytes);
// The title, style sheet, fonts and toolbar position are printed straight into the head from the
// context and look. The charset in the meta tag is the same value passed to setContentType.
out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));
			writeText(response, _jspx_out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", text44Bytes);
out.print( String.valueOf(Const.CHARSET_VALUE));
			writeText(response, _jspx_out, "\">\n\n", text45Bytes);
out.print( String.valueOf(UtilBean.getHeadFont()));
			writeText(response, _jspx_out, "\n<script src=\"/js/tools.js\"></script>\n\n", text46Bytes);
			writeText(response, _jspx_out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", text47Bytes);
			writeText(response, _jspx_out, "\n\n", text48Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
			writeText(response, _jspx_out, "\n\n", text49Bytes);
out.print( String.valueOf(UtilBean.getAppFont(ctx)));
			writeText(response, _jspx_out, "\n\n", text50Bytes);
      // The session length in seconds comes from configuration, with 60*30 = 1800 as the fallback
      // value. The warning window is one sixth of it. With the fallback, the warning is 1800/6 =
      // 300 seconds.
      int session_persist_interval_length = com.ibm.ccd.common.util.StringUtils.checkInt(
          Configuration.getValue("max_inactive_interval"), 60*30);
      int session_expire_warning_interval_length = session_persist_interval_length/6;
			writeText(response, _jspx_out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", text51Bytes);
// The client timer fires when the time since the last post reaches (length minus warning) in
// milliseconds. With 1800 seconds this is (1800 - 300) * 1000 = 1,500,000 ms, which leaves five
// minutes to accept the prompt.
out.print( String.valueOf(
              (session_persist_interval_length
               - session_expire_warning_interval_length)
              * 1000));
			writeText(response, _jspx_out, ")\n        {\n            if (window.confirm(\"", text52Bytes);
// The prompt is told how many whole minutes remain, using integer division. For example, 300/60
// gives "5", and a length of 100 seconds gives 16/60, which is "0".
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                  new Object []{(session_expire_warning_interval_length/60) + ""})));
			writeText(response, _jspx_out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", text53Bytes);
out.print( String.valueOf(
                (session_persist_interval_length
                 - session_expire_warning_interval_length)
                * 1000));
			writeText(response, _jspx_out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", text54Bytes);
out.print( String.valueOf(
                (session_persist_interval_length
                 - session_expire_warning_interval_length)
                * 1000));
			writeText(response, _jspx_out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", text55Bytes);
out.print( String.valueOf(
              (session_persist_interval_length
               - session_expire_warning_interval_length)
              * 1000));
			writeText(response, _jspx_out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", text56Bytes);
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                  new Object []{(session_expire_warning_interval_length/60) + ""})));
			writeText(response, _jspx_out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", text57Bytes);
out.print( String.valueOf(
                (session_persist_interval_length
                 - session_expire_warning_interval_length)
                * 1000));
			writeText(response, _jspx_out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", text58Bytes);
out.print( String.valueOf(
                (session_persist_interval_length
                 - session_expire_warning_interval_length)
                * 1000));
			// Older IE4 browsers get a hidden iframe and form for the keep-alive request. Other
			// browsers get a small popup window that writes its own form. Both schedule the check
			// after the same delay.
			writeText(response, _jspx_out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", text59Bytes);
out.print( String.valueOf(
                (session_persist_interval_length
                 - session_expire_warning_interval_length)
                * 1000));
			writeText(response, _jspx_out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", text60Bytes);
out.print( String.valueOf(
                (session_persist_interval_length
                 - session_expire_warning_interval_length)
                * 1000));
			writeText(response, _jspx_out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", text61Bytes);
out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));
			writeText(response, _jspx_out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", text62Bytes);

        // Builds the breadcrumb from the innermost menu outward. output starts as the current page
        // name in bold, not as a link. Each parent is then placed in front of it as a link
        // followed by a separator image.
        StringBuffer output1 = new StringBuffer();
        StringBuffer output = new StringBuffer();
        // The menu for this page sets the color scheme, and so the separator image used between
        // breadcrumb entries.
        TopMenu2 tmenu = ctx.getMenu(subMenu);
        IColorScheme colorsch = ctx.getGUIContext().getColorScheme(
            tmenu.getColorSchemeName());
        output1.append(
                "<table cellspacing=0 cellpadding=1 border=0> <tr> ");
        output.append(
          "<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        output.append("<b><font color='#111111'>");
        output.append(tmenu.getMainPageName(ctx));
        output.append("</font></b></td>");
        while(null != tmenu.getParentMenu())
        {
            tmenu = tmenu.getParentMenu();
            // The topmost menu shows its own name, and every other parent shows its main page
            // name. For example, for menus A > B > C on page C, pass one gives [B][sep][C] and
            // pass two gives [A][sep][B][sep][C].
            String mainPageName = null == tmenu.getParentMenu()
                       ? tmenu.getName()
                       : tmenu.getMainPageName(ctx);
            // The text built so far is set aside and added after the new parent cell, so each
            // parent ends up to the left of everything that came before it.
            StringBuffer temp = output;
            output = new StringBuffer();
            output.append("<td valign='middle' nowrap ");
            output.append("style='font-size:7pt'><a target=rightframe ");
            output.append("href='");
            output.append(ctx.getPageURL(tmenu.getMainPageId()));
            output.append("'><b><font color='#111111'>");
            output.append(mainPageName);
            output.append("</font></b></a></td>");
            output.append("<td valign='middle'>"
                          + colorsch.getSeparatorImgTag(ctx)
                          + "</td>");
            output.append(temp);
        }
        // The finished row is wrapped in a single-row table. It is not written into the body but
        // into the parent window's path_of_active_page element, further down.
        output1.append(output);
        output1.append("</tr></table>");

			writeText(response, _jspx_out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", text63Bytes);

    // The bookmark script is written only for pages whose add flag is set. It hands the page id
    // and a link row to the left frame's LastVisitedModule, if that frame and object exist.
    if (ctx.getPageAddFlag(subMenu))
    {
        String html =
                "<a class=popupMenu target=rightframe href=\"" +
                ctx.getPageURL(subMenu) + "\">" +
                "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\"" +
                " onMouseOut=this.style.backgroundColor=\"\"" +
                ">" + ctx.getPageTitle(subMenu) +
                "</td></a>";
        // escape apostrophe characters so the string wouldn't fail when
        // used in javascript
			writeText(response, _jspx_out, "\n   page_bookmark_mylinks_submenu_id = '", text64Bytes);
out.print( String.valueOf(ctx.getPageId(subMenu)));
			writeText(response, _jspx_out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", text65Bytes);
out.print( String.valueOf(subMenu));
			writeText(response, _jspx_out, "', '", text66Bytes);
// The link row is escaped for a single-quoted script string, because it is passed as the second
// argument to addLink.
out.print( String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(html)));
			writeText(response, _jspx_out, "');\n           }\n        }\n    }\n", text67Bytes);
    }
      
			writeText(response, _jspx_out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", text68Bytes);
// The breadcrumb table is written into the parent window's path_of_active_page element. If there
// is no parent window or no such element, nothing happens.
out.print( String.valueOf( output1.toString()));
			writeText(response, _jspx_out, "\";\n    }\n}\n\n</script>\n\n", text69Bytes);

        // These hidden inputs carry the numeric page id and its string id into the page markup.
        out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
        out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");

        ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));

        ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));


// The context is invalid when the access check above failed. In that case the spec sections are
// replaced by a warning paragraph and a message about access privileges.
if (!ctx.isValid()) {


        out.println(ctx.getGUIContext().getLook().startParagraph(
                subMenu,
                ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
                -1));
                    out.println(
                    ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()
                    + "<br>");
        out.println(ctx.getGUIContext().getLook().endParagraph());

        // Set validity back to true so that the rest of this session
        // continues to work
        ctx.setValid(true);
} else {			
			// The message strings are escaped for script strings before being placed into the
			// smartrenderer object that the page scripts share.
			writeText(response, _jspx_out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", text70Bytes);
out.print( String.valueOf(
      com.ibm.ccd.common.util.StringUtils.escapeForJS(
        ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
			writeText(response, _jspx_out, "\";\n  this.ITEM_MODIFIED_JS = \"", text71Bytes);
out.print( String.valueOf(
      com.ibm.ccd.common.util.StringUtils.escapeForJS(
        ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
			writeText(response, _jspx_out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", text72Bytes);
			writeText(response, _jspx_out, "\n", text73Bytes);
			writeText(response, _jspx_out, "\n", text74Bytes);
			writeText(response, _jspx_out, "\n", text75Bytes);
			writeText(response, _jspx_out, "\n", text76Bytes);
			writeText(response, _jspx_out, "\n", text77Bytes);
			writeText(response, _jspx_out, "\n", text78Bytes);
 
        // Built from the request, so the back-link table printed at the end of the sections can
        // use the request's data.
        BackLink bl = new BackLink(request);

			writeText(response, _jspx_out, "\n", text79Bytes);
// Each of the six sections below follows the same pattern. The view privilege is checked, then the
// look opens a paragraph titled with that page's title, prints the page description, and closes
// the paragraph. If a privilege is missing, that section is simply left out.
if (ctx.getSecurityContext().hasAccess(
                ObjectActionInfo.PAGE_OBJ_SPECS_CONSOLE__view)) {
			writeText(response, _jspx_out, "\n", text80Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(
        ResourceList.PAGE_OBJ_SPECS_CONSOLE,
        ctx.getPageTitle(ResourceList.PAGE_OBJ_SPECS_CONSOLE),
        ResourceList.PAGE_OBJ_SPECS_CONSOLE, request)));
out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_SPECS_CONSOLE)));
			writeText(response, _jspx_out, "\n", text81Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
			writeText(response, _jspx_out, "\n", text82Bytes);

} 
			writeText(response, _jspx_out, "\n", text83Bytes);
if (ctx.getSecurityContext().hasAccess(
                ObjectActionInfo.PAGE_OBJ_SPEC_TREE__view)) {
			writeText(response, _jspx_out, "\n", text84Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(
        ResourceList.PAGE_OBJ_SPEC_TREE,
        ctx.getPageTitle(ResourceList.PAGE_OBJ_SPEC_TREE),
        ResourceList.PAGE_OBJ_SPEC_TREE, request)));
out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_SPEC_TREE)));
			writeText(response, _jspx_out, "\n", text85Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
			writeText(response, _jspx_out, "\n", text86Bytes);

} 
			writeText(response, _jspx_out, "\n", text87Bytes);
if (ctx.getSecurityContext().hasAccess(
                ObjectActionInfo.PAGE_OBJ_IMPORT_SPEC__view)) {
			writeText(response, _jspx_out, "\n", text88Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(
        ResourceList.PAGE_OBJ_IMPORT_SPEC,
        ctx.getPageTitle(ResourceList.PAGE_OBJ_IMPORT_SPEC),
        ResourceList.PAGE_OBJ_IMPORT_SPEC, request)));
out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_IMPORT_SPEC)));
			writeText(response, _jspx_out, "\n", text89Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
			writeText(response, _jspx_out, "\n", text90Bytes);

} 
			writeText(response, _jspx_out, "\n", text91Bytes);
if (ctx.getSecurityContext().hasAccess(
                ObjectActionInfo.PAGE_OBJ_IMPEXP_SPEC__view)) {
			writeText(response, _jspx_out, "\n", text92Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(
        ResourceList.PAGE_OBJ_IMPEXP_SPEC,
        ctx.getPageTitle(ResourceList.PAGE_OBJ_IMPEXP_SPEC),
        ResourceList.PAGE_OBJ_IMPEXP_SPEC, request)));
out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_IMPEXP_SPEC)));
			writeText(response, _jspx_out, "\n", text93Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
			writeText(response, _jspx_out, "\n", text94Bytes);

} 
			writeText(response, _jspx_out, "\n", text95Bytes);
if (ctx.getSecurityContext().hasAccess(
                ObjectActionInfo.PAGE_OBJ_SPEC_MAP_PARENT__view)) {
			writeText(response, _jspx_out, "\n", text96Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(
        ResourceList.PAGE_OBJ_SPEC_MAP_PARENT,
        ctx.getPageTitle(ResourceList.PAGE_OBJ_SPEC_MAP_PARENT),
        ResourceList.PAGE_OBJ_SPEC_MAP_PARENT, request)));
out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_SPEC_MAP_PARENT)));
			writeText(response, _jspx_out, "\n", text97Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
			writeText(response, _jspx_out, "\n", text98Bytes);

} 
			writeText(response, _jspx_out, "\n", text99Bytes);
if (ctx.getSecurityContext().hasAccess(
                ObjectActionInfo.PAGE_OBJ_INHERITANCE_RULE_CONSOLE__view)) {
			writeText(response, _jspx_out, "\n", text100Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(
        ResourceList.PAGE_OBJ_INHERITANCE_RULE_CONSOLE,
        ctx.getPageTitle(ResourceList.PAGE_OBJ_INHERITANCE_RULE_CONSOLE),
        ResourceList.PAGE_OBJ_INHERITANCE_RULE_CONSOLE, request)));
out.print( String.valueOf(ctx.getPageDescription(ResourceList.PAGE_OBJ_INHERITANCE_RULE_CONSOLE)));
			writeText(response, _jspx_out, "\n", text101Bytes);
out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()));
			writeText(response, _jspx_out, "\n", text102Bytes);

} 
			writeText(response, _jspx_out, "\n", text103Bytes);
// Printed once every section has been written, and only on the valid path.
out.print( String.valueOf(bl.displayBackTable(ctx)));
			writeText(response, _jspx_out, "\n", text104Bytes);
			writeText(response, _jspx_out, "\n", text105Bytes);
			writeText(response, _jspx_out, "\n", text106Bytes);
			writeText(response, _jspx_out, "\n", text107Bytes);
			writeText(response, _jspx_out, "\n\n\n<!-- start footer -->\n\n", text108Bytes);
}

// Closes the body timing section. The invalid-access path reaches this too, while the catch below
// does not.
ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));

    			writeText(response, _jspx_out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", text109Bytes);
 
// Any failure while stopping or reporting the timer is printed and swallowed, so the footer and
// the closing script tag are still written.
try {
  at.stop();
  // Adds a line to the footer script that appends the server time in milliseconds to the client
  // time, so sPerformance holds both numbers.
  out.println("sPerformance += \"[Server (ms): "+at.getDiff()+"]\";");
  AustinPerformance.update(subMenu, at.getDiff());
} catch (Throwable th) {
  th.printStackTrace();
} 
			writeText(response, _jspx_out, "\n// alert(sPerformance);\n</script>\n\n", text110Bytes);

// The look's bottom row is printed just before the closing body and html tags.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

			writeText(response, _jspx_out, "       \n\n</body>\n</html>\n", text111Bytes);
			writeText(response, _jspx_out, "\n", text112Bytes);
			writeText(response, _jspx_out, "\n", text113Bytes);
			writeText(response, _jspx_out, "\n", text114Bytes);
			writeText(response, _jspx_out, "\n", text115Bytes);
			writeText(response, _jspx_out, "\n", text116Bytes);
			writeText(response, _jspx_out, "\n", text117Bytes);
			writeText(response, _jspx_out, "\n", text118Bytes);
			writeText(response, _jspx_out, "\n", text119Bytes);
			writeText(response, _jspx_out, "\n", text120Bytes);
			writeText(response, _jspx_out, "\n\n", text121Bytes);
			writeText(response, _jspx_out, "\n", text122Bytes);
} catch(Throwable e){
    // By default, a failure replaces the rest of the page with a script that sends the top window
    // to the static error page.
    String str = "<script language=\"JavaScript\">\n"
               + "top.document.location.href = \""
               + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)
               + "\"\n"
               + "</script>\n";
try{
  // Only exceptions that are not AustinException are logged here.
  if (!(e instanceof com.ibm.ccd.common.error.AustinException))
      Logger.getLogger("jsp.footer").error("Not an AustinException", e);

  // Only when exception_visible is exactly "true" and the user is an isAustin() user is the
  // redirect replaced by a stack trace shown through showError.
  if("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin())
  {
    // The stack trace is collected in memory, starting with a capacity of 1000 characters, and
    // then turned into a string for display.
    CharArrayWriter caw = new CharArrayWriter( 1000 );
    PrintWriter pw = new PrintWriter(caw);
    e.printStackTrace(pw);
    str = UtilBean.showError(ctx, caw.toString());
    pw.close();
  }
} catch(Throwable ignored) {} finally {
  // This runs in finally, and failures in the block above are ignored, so some response (the
  // redirect or the trace) is always printed.
  out.println(str);
}
    } finally {
// The database context is cleaned up first. The page timing is ended, a transaction is started,
// and the performance log is dumped inside it. Whatever the dump does through the database context
// is then committed together, or rolled back if any step fails.
try{ 
  ctx.getDBContext().cleanUp();
  ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
  ctx.getDBContext().useTransaction();
  ctx.getPerfLog().dump();

  ctx.getDBContext().commit();
} catch (Throwable th) {
  // On any failure the transaction is rolled back and the error is logged under the same logger
  // name as the page failure handler.
  ctx.getDBContext().rollback();
  th.printStackTrace();
  Logger.getLogger("jsp.footer").error("Performance: rollback", th);
} finally {
  // The database context is cleaned up again whether the commit succeeded or not.
  ctx.getDBContext().cleanUp();
}
  // Undoes registerJSP from the start of the try, on both the success and the failure paths.
  FuzaoThread.unregisterThread();
    }


    // This runs after the finally, even when rendering failed. A forward URL that the context
    // picked up during the request still replaces the rendered output.
    if(null != ctx)
    {
        // forward to the URL registered in the GUI context, with its
        // parameters appended as a query string
        if(null != ctx.getGUIContext()
           && ctx.getGUIContext().isJSPForwardSet())
        {
            // Builds a query string from the stored forward parameters. The first entry starts
            // with "?" and the others with "&". For example, {a=1, b=2} gives "?a=1&b=2", although
            // HashMap iteration decides which entry comes first.
            StringBuffer sb_string = new StringBuffer("");
            HashMap params = ctx.getGUIContext().getJSPForwardParams();
            if(null != params && params.size() > 0)
            {
                String arg_name = "";
                String arg_value = "";
                int counter = 0;
                for(java.util.Iterator iter = params.entrySet().iterator();
                    iter.hasNext();
                    counter ++)
                {
                    Map.Entry entry = (Map.Entry) iter.next();
                    arg_name = (String)entry.getKey();
                    arg_value = (String)entry.getValue();
                    if(0 == counter)
                        sb_string.append("?" + arg_name + "=" + arg_value + "");
                    else
                        sb_string.append("&" + arg_name + "=" + arg_value + "");
                }
            }
            // The query string is turned into UTF-8 bytes and read back one byte per character as
            // ISO8859-1. ASCII text stays the same, while each non-ASCII character becomes one
            // character per UTF-8 byte.
            String forward_to = ctx.getGUIContext().getJSPForwardURL()
                                + (new String(sb_string.toString().getBytes("UTF-8"), "ISO8859-1"));
            // The URL is cleared before forwarding, so the next request that renders a page does
            // not follow it again.
            ctx.getGUIContext().setJSPForwardURL(null);
// Clearing the buffer drops the page markup written so far, so only the target's output is sent.
_jspx_out.clear();; pageContext.forward(
   forward_to);
            return;
        }
    }

    			// Trailing fragments after the forward check. They are written only when no
    			// forward took place.
    			writeText(response, _jspx_out, "\n", text123Bytes);
    			writeText(response, _jspx_out, "\n", text124Bytes);
    			writeText(response, _jspx_out, "\n\n", text125Bytes);
} catch (Throwable _ex) { 
    // unwind nested body content back to the page writer
    while ((_jspx_out != null) && (_jspx_out != origOut)) {
	    // Each popBody returns the writer one level out. The loop stops once it gets back to the
	    // page's original writer, and only then is the exception handed to the container's page
	    // exception handler.
	    _jspx_out = pageContext.popBody();
    }
    ((weblogic.servlet.jsp.PageContextImpl) (Object) pageContext).handlePageException(_ex);
} 
}

}
