/*
 * Serves the create-catalog page: it makes sure the session holds a context and the user is signed
 * in, checks page access, logs the visit, writes the page header, then shows a form of select
 * beans for spec, display attribute, inheritance, object group, catalog name and category tree.
 * When the form reaches its create step, it rejects a duplicate name, creates a category tree if
 * none was chosen, saves the catalog in one transaction and queues a catalog-added event. Static
 * markup is held as paired text and byte constants, and writeText chooses between them by response
 * encoding. A finally block closes the performance log and thread registration, and any forward
 * stored in the GUI context is followed before the page tail is written.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CategoryTreeBean;
import com.ibm.ccd.common.austinBeans.ObjectGroupBean;
import com.ibm.ccd.common.austinBeans.ObjectTypeBean;
import com.ibm.ccd.common.austinBeans.SpecAttributeBean;
import com.ibm.ccd.common.austinBeans.SpecBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.enum_.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enum_.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCategoryTree;
import com.ibm.ccd.common.selectBeans.SelectObjectGroup;
import com.ibm.ccd.common.selectBeans.SelectSingleValueAttribute;
import com.ibm.ccd.common.selectBeans.SelectSpec;
import com.ibm.ccd.common.selectBeans.SelectStringBean;
import com.ibm.ccd.common.selectBeans.SelectYesNo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * any resource the page depends on has changed; _jspService is the per-request entry point.
 */
public final class __cat_create extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Checks six resource paths in order, each against its stored modification time, and returns
	 * true at the first one the checker reports as stale; false means every one of the six is
	 * current.
	 */
	public boolean _isStale() {
		final weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker) getServletConfig()
				.getServletContext();
		@SuppressWarnings("unused")
		final javax.servlet.ServletContext application = null;
		long lastModified = 0;

		lastModified = 1182479470000L;
		if (checker.isResourceStale("/ccd_content/cat_create.jsp", lastModified, "8.1.2.0", "America/Los_Angeles")) return true;

		lastModified = 1182479443000L;
		if (checker.isResourceStale("/utils/login.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles")) return true;

		lastModified = 1182479443000L;
		if (checker.isResourceStale("/utils/header.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles")) return true;

		lastModified = 1182479443000L;
		if (checker.isResourceStale("/utils/menus.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles")) return true;

		lastModified = 1182479443000L;
		if (checker.isResourceStale("/utils/footer.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles")) return true;

		lastModified = 1182479443000L;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
			return true;

		return false;
	}

	/**
	 * Runs the same six checks as _isStale, but static and with the checker passed in, so no
	 * instance or servlet config is needed; the path list and timestamps here match _isStale entry
	 * for entry.
	 */
	public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker checker) {
		@SuppressWarnings("unused")
		final javax.servlet.ServletContext application = null;
		long lastModified = 0;

		lastModified = 1182479470000L;
		if (checker.isResourceStale("/ccd_content/cat_create.jsp", lastModified, "8.1.2.0", "America/Los_Angeles")) return true;

		lastModified = 1182479443000L;
		if (checker.isResourceStale("/utils/login.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles")) return true;

		lastModified = 1182479443000L;
		if (checker.isResourceStale("/utils/header.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles")) return true;

		lastModified = 1182479443000L;
		if (checker.isResourceStale("/utils/menus.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles")) return true;

		lastModified = 1182479443000L;
		if (checker.isResourceStale("/utils/footer.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles")) return true;

		lastModified = 1182479443000L;
		if (checker.isResourceStale("/utils/login_footer.jsp.include", lastModified, "8.1.2.0", "America/Los_Angeles"))
			return true;

		return false;
	}

	/**
	 * Each textN constant is a fixed chunk of page output, and the matching textNBytes holds its
	 * ISO8859_1 bytes, computed once when the class loads; _jspService writes them in numeric
	 * order, with dynamic values printed in between.
	 */
	private static final String text0 = "\n\n";

	/**
	 * Page key for this page; URL, page id, title, menu, access check, activity log and
	 * performance figures in _jspService are all looked up with it. It is static and not final, so
	 * every request and every instance reads the same value.
	 */
	static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CAT_CREATE;

	final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/cat_create.jsp#1 $";

	final static String cvsTagName = "$Name:  $";

	/**
	 * Declared before the first getBytes call on purpose: static initializers run in textual
	 * order, so this is already true when getBytes may set it to false. Declared after the byte
	 * arrays, its own initializer would reset a failure back to true.
	 */
	private static boolean encodedBytesOk = true;

	/**
	 * Charset used to pre-encode every textNBytes array, and the one name hasEncodingChanged
	 * accepts besides its fixed Latin-1 and ASCII list.
	 */
	private static final String originalEncoding = "ISO8859_1";

	private static final byte[] text0Bytes = getBytes(text0);

	private static final String text1 = "\n";

	private static final byte[] text1Bytes = getBytes(text1);

	private static final String text2 = "\n";

	private static final byte[] text2Bytes = getBytes(text2);

	private static final String text3 = "\n";

	private static final byte[] text3Bytes = getBytes(text3);

	private static final String text4 = "\n";

	private static final byte[] text4Bytes = getBytes(text4);

	private static final String text5 = "\n";

	private static final byte[] text5Bytes = getBytes(text5);

	private static final String text6 = "\n";

	private static final byte[] text6Bytes = getBytes(text6);

	private static final String text7 = "\n";

	private static final byte[] text7Bytes = getBytes(text7);

	private static final String text8 = "\n";

	private static final byte[] text8Bytes = getBytes(text8);

	private static final String text9 = "\n";

	private static final byte[] text9Bytes = getBytes(text9);

	private static final String text10 = "\n";

	private static final byte[] text10Bytes = getBytes(text10);

	private static final String text11 = "\n";

	private static final byte[] text11Bytes = getBytes(text11);

	private static final String text12 = "\n";

	private static final byte[] text12Bytes = getBytes(text12);

	private static final String text13 = "\n";

	private static final byte[] text13Bytes = getBytes(text13);

	private static final String text14 = "\n";

	private static final byte[] text14Bytes = getBytes(text14);

	private static final String text15 = "\n";

	private static final byte[] text15Bytes = getBytes(text15);

	private static final String text16 = "\n";

	private static final byte[] text16Bytes = getBytes(text16);

	private static final String text17 = "\n";

	private static final byte[] text17Bytes = getBytes(text17);

	private static final String text18 = "\n";

	private static final byte[] text18Bytes = getBytes(text18);

	private static final String text19 = "\n";

	private static final byte[] text19Bytes = getBytes(text19);

	private static final String text20 = "\n";

	private static final byte[] text20Bytes = getBytes(text20);

	private static final String text21 = "\n";

	private static final byte[] text21Bytes = getBytes(text21);

	private static final String text22 = "\n";

	private static final byte[] text22Bytes = getBytes(text22);

	private static final String text23 = "\n";

	private static final byte[] text23Bytes = getBytes(text23);

	private static final String text24 = "\n";

	private static final byte[] text24Bytes = getBytes(text24);

	private static final String text25 = "\n";

	private static final byte[] text25Bytes = getBytes(text25);

	private static final String text26 = "\n";

	private static final byte[] text26Bytes = getBytes(text26);

	private static final String text27 = "\n";

	private static final byte[] text27Bytes = getBytes(text27);

	private static final String text28 = "\n";

	private static final byte[] text28Bytes = getBytes(text28);

	private static final String text29 = "\n";

	private static final byte[] text29Bytes = getBytes(text29);

	private static final String text30 = "\n";

	private static final byte[] text30Bytes = getBytes(text30);

	private static final String text31 = "\n";

	private static final byte[] text31Bytes = getBytes(text31);

	private static final String text32 = "\n";

	private static final byte[] text32Bytes = getBytes(text32);

	private static final String text33 = "\n\n";

	private static final byte[] text33Bytes = getBytes(text33);

	private static final String text34 = "\n\n";

	private static final byte[] text34Bytes = getBytes(text34);

	private static final String text35 = "\n";

	private static final byte[] text35Bytes = getBytes(text35);

	private static final String text36 = "\n\n\n";

	private static final byte[] text36Bytes = getBytes(text36);

	private static final String text37 = "\n";

	private static final byte[] text37Bytes = getBytes(text37);

	private static final String text38 = "\n";

	private static final byte[] text38Bytes = getBytes(text38);

	private static final String text39 = "\n";

	private static final byte[] text39Bytes = getBytes(text39);

	private static final String text40 = "\n";

	private static final byte[] text40Bytes = getBytes(text40);

	private static final String text41 = "\n";

	private static final byte[] text41Bytes = getBytes(text41);

	private static final String text42 = "\n";

	private static final byte[] text42Bytes = getBytes(text42);

	private static final String text43 = "\n";

	private static final byte[] text43Bytes = getBytes(text43);

	private static final String text44 = "\n";

	private static final byte[] text44Bytes = getBytes(text44);

	private static final String text45 = "\n";

	private static final byte[] text45Bytes = getBytes(text45);

	private static final String text46 = "\n\n";

	private static final byte[] text46Bytes = getBytes(text46);

	private static final String text47 = "\n\n";

	private static final byte[] text47Bytes = getBytes(text47);

	private static final String text48 = "\n";

	private static final byte[] text48Bytes = getBytes(text48);

	private static final String text49 = "\n";

	private static final byte[] text49Bytes = getBytes(text49);

	private static final String text50 = "\n";

	private static final byte[] text50Bytes = getBytes(text50);

	private static final String text51 = "\n";

	private static final byte[] text51Bytes = getBytes(text51);

	private static final String text52 = "\n\n";

	private static final byte[] text52Bytes = getBytes(text52);

	private static final String text53 = "\n";

	private static final byte[] text53Bytes = getBytes(text53);

	private static final String text54 = "\n";

	private static final byte[] text54Bytes = getBytes(text54);

	private static final String text55 = "\n";

	private static final byte[] text55Bytes = getBytes(text55);

	private static final String text56 = "\n";

	private static final byte[] text56Bytes = getBytes(text56);

	private static final String text57 = "\n";

	private static final byte[] text57Bytes = getBytes(text57);

	private static final String text58 = "\n";

	private static final byte[] text58Bytes = getBytes(text58);

	private static final String text59 = "\n";

	private static final byte[] text59Bytes = getBytes(text59);

	private static final String text60 = "\n";

	private static final byte[] text60Bytes = getBytes(text60);

	private static final String text61 = "\n";

	private static final byte[] text61Bytes = getBytes(text61);

	private static final String text62 = "\n";

	private static final byte[] text62Bytes = getBytes(text62);

	private static final String text63 = "\n";

	private static final byte[] text63Bytes = getBytes(text63);

	private static final String text64 = "\n";

	private static final byte[] text64Bytes = getBytes(text64);

	private static final String text65 = "\n";

	private static final byte[] text65Bytes = getBytes(text65);

	private static final String text66 = "\n";

	private static final byte[] text66Bytes = getBytes(text66);

	private static final String text67 = "\n";

	private static final byte[] text67Bytes = getBytes(text67);

	private static final String text68 = "\n";

	private static final byte[] text68Bytes = getBytes(text68);

	private static final String text69 = "\n";

	private static final byte[] text69Bytes = getBytes(text69);

	private static final String text70 = "\n\n\n<!-- i18n_begin by mwalker, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mwalker, 2004-07-19 -->\n\n";

	private static final byte[] text70Bytes = getBytes(text70);

	private static final String text71 = "\n";

	private static final byte[] text71Bytes = getBytes(text71);

	private static final String text72 = "\n";

	private static final byte[] text72Bytes = getBytes(text72);

	private static final String text73 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by kpatel, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";

	private static final byte[] text73Bytes = getBytes(text73);

	private static final String text74 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";

	private static final byte[] text74Bytes = getBytes(text74);

	private static final String text75 = "\n\n<html ";

	private static final byte[] text75Bytes = getBytes(text75);

	private static final String text76 = " dir=\"RTL\" ";

	private static final byte[] text76Bytes = getBytes(text76);

	private static final String text77 = ">\n<head>\n<title>";

	private static final byte[] text77Bytes = getBytes(text77);

	private static final String text78 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

	private static final byte[] text78Bytes = getBytes(text78);

	private static final String text79 = "\">\n\n";

	private static final byte[] text79Bytes = getBytes(text79);

	private static final String text80 = "\n<script src=\"/js/tools.js\"></script>\n\n";

	private static final byte[] text80Bytes = getBytes(text80);

	private static final String text81 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";

	private static final byte[] text81Bytes = getBytes(text81);

	private static final String text82 = "\n\n";

	private static final byte[] text82Bytes = getBytes(text82);

	private static final String text83 = "\n\n";

	private static final byte[] text83Bytes = getBytes(text83);

	private static final String text84 = "\n\n";

	private static final byte[] text84Bytes = getBytes(text84);

	private static final String text85 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

	private static final byte[] text85Bytes = getBytes(text85);

	private static final String text86 = ")\n        {\n            if (window.confirm(\"";

	private static final byte[] text86Bytes = getBytes(text86);

	private static final String text87 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private static final byte[] text87Bytes = getBytes(text87);

	private static final String text88 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private static final byte[] text88Bytes = getBytes(text88);

	private static final String text89 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";

	private static final byte[] text89Bytes = getBytes(text89);

	private static final String text90 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";

	private static final byte[] text90Bytes = getBytes(text90);

	private static final String text91 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

	private static final byte[] text91Bytes = getBytes(text91);

	private static final String text92 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";

	private static final byte[] text92Bytes = getBytes(text92);

	private static final String text93 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";

	private static final byte[] text93Bytes = getBytes(text93);

	private static final String text94 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";

	private static final byte[] text94Bytes = getBytes(text94);

	private static final String text95 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";

	private static final byte[] text95Bytes = getBytes(text95);

	private static final String text96 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

	private static final byte[] text96Bytes = getBytes(text96);

	private static final String text97 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";

	private static final byte[] text97Bytes = getBytes(text97);

	private static final String text98 = "\n   page_bookmark_mylinks_submenu_id = '";

	private static final byte[] text98Bytes = getBytes(text98);

	private static final String text99 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";

	private static final byte[] text99Bytes = getBytes(text99);

	private static final String text100 = "', '";

	private static final byte[] text100Bytes = getBytes(text100);

	private static final String text101 = "');\n           }\n        }\n    }\n";

	private static final byte[] text101Bytes = getBytes(text101);

	private static final String text102 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

	private static final byte[] text102Bytes = getBytes(text102);

	private static final String text103 = "\";\n    }\n}\n\n</script>\n\n";

	private static final byte[] text103Bytes = getBytes(text103);

	private static final String text104 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";

	private static final byte[] text104Bytes = getBytes(text104);

	private static final String text105 = "\";\n  this.ITEM_MODIFIED_JS = \"";

	private static final byte[] text105Bytes = getBytes(text105);

	private static final String text106 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";

	private static final byte[] text106Bytes = getBytes(text106);

	private static final String text107 = "\n\n\n<script language=\"JavaScript\">\nfunction check_create_cat_form()\n{\n    var f = document.create_cat_form;\n     var s = checkText(f.ctg_name, '";

	private static final byte[] text107Bytes = getBytes(text107);

	private static final String text108 = "');\n    if (s == \"\")\n    {\n        return true;\n    }\n    else\n    {\n        showFormError(s);\n        return false;\n    }\n}\n</script>\n\n";

	private static final byte[] text108Bytes = getBytes(text108);

	private static final String text109 = "\n<p>\n";

	private static final byte[] text109Bytes = getBytes(text109);

	private static final String text110 = "\n";

	private static final byte[] text110Bytes = getBytes(text110);

	private static final String text111 = "\n";

	private static final byte[] text111Bytes = getBytes(text111);

	private static final String text112 = "\n";

	private static final byte[] text112Bytes = getBytes(text112);

	private static final String text113 = "\n";

	private static final byte[] text113Bytes = getBytes(text113);

	private static final String text114 = "\n\n\n<!-- start footer -->\n\n";

	private static final byte[] text114Bytes = getBytes(text114);

	private static final String text115 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";

	private static final byte[] text115Bytes = getBytes(text115);

	private static final String text116 = "\n// alert(sPerformance);\n</script>\n\n";

	private static final byte[] text116Bytes = getBytes(text116);

	private static final String text117 = "       \n\n</body>\n</html>\n";

	private static final byte[] text117Bytes = getBytes(text117);

	private static final String text118 = "\n";

	private static final byte[] text118Bytes = getBytes(text118);

	private static final String text119 = "\n";

	private static final byte[] text119Bytes = getBytes(text119);

	private static final String text120 = "\n";

	private static final byte[] text120Bytes = getBytes(text120);

	private static final String text121 = "\n";

	private static final byte[] text121Bytes = getBytes(text121);

	private static final String text122 = "\n";

	private static final byte[] text122Bytes = getBytes(text122);

	private static final String text123 = "\n";

	private static final byte[] text123Bytes = getBytes(text123);

	private static final String text124 = "\n";

	private static final byte[] text124Bytes = getBytes(text124);

	private static final String text125 = "\n";

	private static final byte[] text125Bytes = getBytes(text125);

	private static final String text126 = "\n";

	private static final byte[] text126Bytes = getBytes(text126);

	private static final String text127 = "\n\n";

	private static final byte[] text127Bytes = getBytes(text127);

	private static final String text128 = "\n";

	private static final byte[] text128Bytes = getBytes(text128);

	private static final String text129 = "\n";

	private static final byte[] text129Bytes = getBytes(text129);

	private static final String text130 = "\n";

	private static final byte[] text130Bytes = getBytes(text130);

	private static final String text131 = "\n";

	private static final byte[] text131Bytes = getBytes(text131);

	/**
	 * Returns false when the response charset is one of ISO-8859-1, Cp1252, ISO8859_1 or ASCII, or
	 * equals originalEncoding; only then can the pre-encoded bytes be written as they are. Any
	 * other charset, for example UTF-8, returns true and sends writeText to character output.
	 */
	private static boolean hasEncodingChanged(final javax.servlet.ServletResponse response) {
		final String currentEncoding = response.getCharacterEncoding();

		if ("ISO-8859-1".equals(currentEncoding)
				|| "Cp1252".equals(currentEncoding)
				|| "ISO8859_1".equals(currentEncoding)
				|| "ASCII".equals(currentEncoding))
			return false;

		if (originalEncoding.equals(currentEncoding)) return false;

		return true;
	}

	/**
	 * Encodes one text constant with originalEncoding; if that charset is not supported it returns
	 * null and clears encodedBytesOk, which makes writeText ignore every byte array from then on.
	 */
	private static byte[] getBytes(final String text) {
		byte[] result = null;

		try {
			result = text.getBytes(originalEncoding);
		} catch (final java.io.UnsupportedEncodingException uee) {
			encodedBytesOk = false;
		}

		return result;
	}

	/**
	 * Writes a static chunk either as its pre-encoded bytes, cast to the container's byte writer,
	 * or as characters through out.print. The encoding is checked on every call, so chunks written
	 * after setContentType follow the new charset.
	 */
	private static void writeText(final javax.servlet.ServletResponse response, final javax.servlet.jsp.JspWriter out,
			final String text, final byte[] textBytes) throws java.io.IOException {
		if (encodedBytesOk && !hasEncodingChanged(response)) {
			((weblogic.servlet.jsp.ByteWriter) out).write(textBytes, text);
		} else {
			out.print(text);
		}
	}

	/**
	 * Handles one request: forwards to the login page when the session context is not valid;
	 * otherwise renders header, body and footer inside a try whose finally always closes the
	 * performance log. Any Throwable that escapes reaches handlePageException after the original
	 * writer is restored.
	 */
	public void _jspService(final javax.servlet.http.HttpServletRequest request,
			final javax.servlet.http.HttpServletResponse response) throws java.io.IOException,
			javax.servlet.ServletException {
		final javax.servlet.ServletConfig config = getServletConfig();
		@SuppressWarnings("unused")
		final javax.servlet.ServletContext application = config.getServletContext();
		@SuppressWarnings("unused")
		final __cat_create page = this;
		// Arguments are the servlet, request, response, no error page URL, a session is needed, an
		// 8192-character buffer and auto-flush on; the buffer is what lets out.clear() discard
		// early output before a forward.
		final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory()
				.getPageContext(this, request, response, null, true, 8192, true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		final javax.servlet.jsp.JspWriter __originalOut = out;
		// Passing true creates a session if none exists, so the context lookup below always has a
		// session to read from and store into.
		final javax.servlet.http.HttpSession session = request.getSession(true);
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
				writeText(response, out, text12, text12Bytes);
				writeText(response, out, text13, text13Bytes);
				writeText(response, out, text14, text14Bytes);
				writeText(response, out, text15, text15Bytes);
				writeText(response, out, text16, text16Bytes);
				writeText(response, out, text17, text17Bytes);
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
				writeText(response, out, text39, text39Bytes);
				writeText(response, out, text40, text40Bytes);
				writeText(response, out, text41, text41Bytes);
				writeText(response, out, text42, text42Bytes);
				writeText(response, out, text43, text43Bytes);
				writeText(response, out, text44, text44Bytes);
				writeText(response, out, text45, text45Bytes);

			// Three headers together ask browsers and proxies not to cache the page; they are set
			// while the buffer still holds only a few newlines, before the response is committed.
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Expires", "-1");
			response.setHeader("Cache-Control", "no-cache");
				writeText(response, out, text46, text46Bytes);
				writeText(response, out, text47, text47Bytes);
				
				// From here on response.getCharacterEncoding() reports Const.CHARSET_VALUE, which
				// hasEncodingChanged reads on each writeText call.
				response.setContentType("text/html; charset="+com.ibm.ccd.common.util.Const.CHARSET_VALUE);
				
				writeText(response, out, text48, text48Bytes);
				com.ibm.ccd.common.context.AustinContext ctx = null;
				// Looks up the context without a lock first, then re-reads it under the session's
				// monitor before creating one, so concurrent requests that synchronize on the same
				// session object do not each store a new context.
				ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
				if (ctx == null) 
				{
					synchronized(session)
					{
						ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
						if (ctx == null)
						{
							ctx = new com.ibm.ccd.common.context.AustinContext();
							session.setAttribute("ctx", ctx);
						}
					}
				}
				writeText(response, out, text49, text49Bytes);
				
				//catch access to servlets by non authenticated user and redirect to login page
				//bypass all this if TRIGO_LOGIN page is requested
				final HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
				final String sTrigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
				// When trigo_login is present, the context is reset from the request before the
				// validity check, so a login request can make an invalid context valid.
				if (null != sTrigoLogin)
				{
					//initialize AustinContext with all defaults, and with the parameter trigo_login
					ctx.initializeContextFromRequest(fuzaoRequest);
				}
				
				// An invalid security context sends the user to the login page; nothing past this
				// branch runs on that path, including the registerJSP and unregisterThread pair in
				// the else branch.
				if (!ctx.getSecurityContext().isValid()) 
				{
					String sForwardURL = null;
					// subMenu is PAGE_OBJ_CAT_CREATE here, so unless that equals
					// PAGE_OBJ_SECURE_INVOKER, the URL is stored only when trigo_login was given;
					// otherwise null is stored, clearing any forward URL left from before.
					if (com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu
					    || null != sTrigoLogin)
					{
						//store the URL that user tried to get directly
						sForwardURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
					}
					ctx.getGUIContext().setJSPForwardURL(sForwardURL);
					//user is logged out, send them to the login page
				writeText(response, out, text50, text50Bytes);
				// Drops the buffered newlines so the forward starts from an empty body; return
				// ends the request before the main try is entered.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				return;
				}
				else 
				{
					//user is logged in, go on showing what they requested
					try 
					{
						// Paired with FuzaoThread.unregisterThread in the finally block, which
						// runs whether the body succeeds or throws.
						FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
						
						//reset performance context
						ctx.getPerfLog().reset();
						// Opens the outer performance section; it is closed in the finally block,
						// so it ends even when the header or body throws.
						ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

						// The access check is skipped for the no privilege page, the renderer servlet,
						// sign out and the other pages listed below.
						boolean noAccess =
							subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE && 
							subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT && 
							!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) && 
							subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && 
							subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER &&
							subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&	
							subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT;
						// Pages flagged for Austin only are denied to a context where isAustin()
						// is false, whatever the access check said.
						boolean austinOnlyDenied = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
						// help pages always stay accessible
						if ((noAccess || austinOnlyDenied) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
						{
							// Denial only marks the context; the header is still written, and the
							// body branch later shows the warning instead of the form.
							ctx.setValid(false);
						}
						// Store pageId in the global context.
						ctx.getGUIContext().setCurrentSubMenu(subMenu);

						// Used as the company id for the activity log when the user is Austin.
						int iUserCompanyId = ctx.getCompanyId();
						
						writeText(response, out, text52, text52Bytes);
						writeText(response, out, text53, text53Bytes);
						writeText(response, out, text54, text54Bytes);
						writeText(response, out, text55, text55Bytes);
						writeText(response, out, text56, text56Bytes);
						writeText(response, out, text57, text57Bytes);
						writeText(response, out, text58, text58Bytes);
						writeText(response, out, text59, text59Bytes);
						writeText(response, out, text60, text60Bytes);
						writeText(response, out, text61, text61Bytes);
						writeText(response, out, text62, text62Bytes);
						writeText(response, out, text63, text63Bytes);
						writeText(response, out, text64, text64Bytes);
						writeText(response, out, text65, text65Bytes);
						writeText(response, out, text66, text66Bytes);
						writeText(response, out, text67, text67Bytes);
						writeText(response, out, text68, text68Bytes);
						writeText(response, out, text69, text69Bytes);
						writeText(response, out, text70, text70Bytes);
						writeText(response, out, text71, text71Bytes);
						writeText(response, out, text72, text72Bytes);
						String strFontStyle="";
						// The configuration value must be exactly "on"; missing or any other value
						// leaves the style empty.
						if (com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off").equals("on"))
						{
							strFontStyle="style=\"font-family:宋体-18030\"";
						}
						// The style string is printed inside the popup's td tag, between the two
						// markup chunks, so an empty value leaves that tag unchanged.
						writeText(response, out, text73, text73Bytes);
						out.print(String.valueOf(strFontStyle));
						writeText(response, out, text74, text74Bytes);
						
						//initialize timer
						AustinTimer timer = new AustinTimer();
						
						//i18n, here we get locale from parameter "locale"
						if (null != fuzaoRequest.getParameter("locale"))
						{
							//if locale is set
							String sLocale = fuzaoRequest.getParameter("locale");
							String sCountry = "";
							String sLanguage = "";
							String sVariant = "";
							StringTokenizer quote = new StringTokenizer(sLocale,"_");
							if (quote.hasMoreTokens())
							{
								sLanguage = quote.nextToken();
								if (quote.hasMoreTokens())
								{
									sCountry = quote.nextToken();
									if (quote.hasMoreTokens())
										sVariant = quote.nextToken();
								}
							}
							Locale objLocale = new Locale(sLanguage, sCountry, sVariant);
							ctx.getLocaleContext().setLocale(objLocale);
						}
						
						
						// store log page user activity only if wanted
						if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) 
						{ 
							int iUserId = ctx.getSecurityContext().getUserId();
							
							// It's possible for Austin to look at other company log info.
							int iLogCompanyId = ctx.isAustin() ? iUserCompanyId : ctx.getSecurityContext().getCompanyId();
							GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(iUserId,iLogCompanyId,subMenu,new Date()));
						}
						
						// Records the current page in the local context before the header is
						// built; the header code below reads page data through subMenu.
						ctx.getLocalContext().setPage(subMenu);
						
						ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

						// A display_look parameter rebuilds the look before the stylesheet and
						// bottom row are taken from ctx.getGUIContext().getLook().
						if(null != fuzaoRequest.getParameter("display_look"))
						{
							ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
						}
						
						writeText(response, out, text75, text75Bytes);
						// For a bidirectional locale, dir="RTL" is written inside the html tag
						// that the two surrounding chunks open and close.
						if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())){
						writeText(response, out, text76, text76Bytes);
						}
						writeText(response, out, text77, text77Bytes);
						out.print(String.valueOf(com.ibm.ccd.common.menu.Tools.displayTitle(ctx, subMenu)));
						writeText(response, out, text78, text78Bytes);
						out.print(String.valueOf(Const.CHARSET_VALUE));
						writeText(response, out, text79, text79Bytes);
						out.print(String.valueOf(UtilBean.getHeadFont()));
						writeText(response, out, text80, text80Bytes);
						writeText(response, out, text81, text81Bytes);
						writeText(response, out, text82, text82Bytes);
						 out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
						writeText(response, out, text83, text83Bytes);
						 out.print(String.valueOf(UtilBean.getAppFont(ctx)));
						writeText(response, out, text84, text84Bytes);
						// With the default of 1800 seconds, timeoutInterval is 300, and every
						// delay printed below is (1800 - 300) * 1000 = 1500000 ms; a configured
						// value that is not a number falls back to 1800 if checkInt uses its
						// default.
						int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
						int timeoutInterval = maxInactiveInterval/6;
						writeText(response, out, text85, text85Bytes);
						 // The same millisecond value serves as the idle threshold and as each
						 // setTimeout delay in the session-reset script, so the script and the
						 // threshold change together with max_inactive_interval.
						 out.print(String.valueOf(((maxInactiveInterval-timeoutInterval)*1000)));
						writeText(response, out, text86, text86Bytes);
						 // The warning message gets timeoutInterval / 60 as its argument, with
						 // integer division: 300 seconds prints 5, and 330 seconds would also
						 // print 5.
						 out.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {new StringBuffer().append(""+timeoutInterval/60).toString()})));
						writeText(response, out, text87, text87Bytes);
						 out.print(String.valueOf(((maxInactiveInterval-timeoutInterval)*1000)));
						writeText(response, out, text88, text88Bytes);
						 out.print(String.valueOf(((maxInactiveInterval-timeoutInterval)*1000)));
						writeText(response, out, text89, text89Bytes);
						 out.print(String.valueOf(((maxInactiveInterval-timeoutInterval)*1000)));
						writeText(response, out, text90, text90Bytes);
						 out.print(String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {new StringBuffer().append(""+timeoutInterval/60).toString()})));
						writeText(response, out, text91, text91Bytes);
						 out.print(String.valueOf(((maxInactiveInterval-timeoutInterval)*1000)));
						writeText(response, out, text92, text92Bytes);
						 out.print(String.valueOf(((maxInactiveInterval-timeoutInterval)*1000)));
						writeText(response, out, text93, text93Bytes);
						 out.print(String.valueOf(((maxInactiveInterval-timeoutInterval)*1000)));
						writeText(response, out, text94, text94Bytes);
						 out.print(String.valueOf(((maxInactiveInterval-timeoutInterval)*1000)));
						writeText(response, out, text95, text95Bytes);
						 out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
						writeText(response, out, text96, text96Bytes);
						// create tool bar html 		
						StringBuffer toolbarBuffer = new StringBuffer();
						StringBuffer menuItemBuffer = new StringBuffer();

						// The breadcrumb starts from the current page's menu and walks up through
						// getParentMenu(); the color scheme of the starting menu supplies the
						// separator image for every level.
						TopMenu2 topMenu = ctx.getMenu(subMenu);
						IColorScheme colorHlp = ctx.getGUIContext().getColorScheme(topMenu.getColorSchemeName());

						toolbarBuffer.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
						menuItemBuffer.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
						menuItemBuffer.append("<b><font color='#111111'>");
						String pageNameHlp = topMenu.getMainPageName(ctx);
						menuItemBuffer.append(pageNameHlp);
						menuItemBuffer.append("</font></b></td>");
					
						// Each parent level wraps the trail built so far: it becomes a linked
						// cell, then a separator, then the earlier cells. For Root > Catalogs >
						// this page the row reads Root link, separator, Catalogs link, separator,
						// then this page in bold without a link.
						while(topMenu.getParentMenu() != null)
						{
							topMenu = topMenu.getParentMenu();
							// The top menu, which has no parent, is labelled with getName(); every
							// lower level uses getMainPageName(ctx).
							pageNameHlp = (topMenu.getParentMenu() == null)? topMenu.getName() : topMenu.getMainPageName(ctx);
							StringBuffer templateMenuItemBufferHlp = menuItemBuffer;
							menuItemBuffer = new StringBuffer();
							menuItemBuffer.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
							menuItemBuffer.append(ctx.getPageURL(topMenu.getMainPageId()));
							menuItemBuffer.append("'><b><font color='#111111'>");
							menuItemBuffer.append(pageNameHlp);
							menuItemBuffer.append("</font></b></a></td>");
								
							menuItemBuffer.append("<td valign='middle'>" + colorHlp.getSeparatorImgTag(ctx) + "</td>");
							menuItemBuffer.append(templateMenuItemBufferHlp);
						}
					
						// Append menu names
						toolbarBuffer.append(menuItemBuffer);
					
						// Close the table.
						toolbarBuffer.append("</tr></table>");		

						writeText(response, out, text97, text97Bytes);

								// Only pages with the add flag hand a link to the left frame's
								// last-visited list; the link HTML is escaped for a JavaScript
								// string literal before being printed.
								if (ctx.getPageAddFlag(subMenu)){
										String kupdate = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu)+ "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";
										writeText(response, out, text98, text98Bytes);
										out.print(String.valueOf(ctx.getPageId(subMenu)));
										writeText(response, out, text99, text99Bytes);
										out.print(String.valueOf(subMenu));
										writeText(response, out, text100, text100Bytes);
										out.print(String.valueOf(com.ibm.ccd.common.util.StringUtils.escapeForJS(kupdate)));
										writeText(response, out, text101, text101Bytes);
								}

						writeText(response, out, text102, text102Bytes);
						out.print(toolbarBuffer.toString());
						writeText(response, out, text103, text103Bytes);
						
						// store pageId in hidden fields
						out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
						out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
						ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

						// Let's start body.
						ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

						// perform company privilege validations.
						if (!ctx.isValid())
						{
							out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
							out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
							out.println(ctx.getGUIContext().getLook().endParagraph());
							// The context lives in the session, so the flag is reset here;
							// otherwise the next page in the same session would also show the
							// warning.
							ctx.setValid(true);
						}
						else
						{
							// Two localized messages are escaped for JavaScript and placed into
							// the smartrenderer object the page script builds.
							writeText(response, out, text104, text104Bytes);
							out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
							writeText(response, out, text105, text105Bytes);
							out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
							writeText(response, out, text106, text106Bytes);
							// The localized catalog-name label is inserted into the checkText
							// call, so the client-side check names the field in the user's
							// language.
							writeText(response, out, text107, text107Bytes);
							out.print(String.valueOf(ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_NAME).toString()));
							writeText(response, out, text108, text108Bytes);
							// Application logic
							
							// catalog beans.
							com.ibm.ccd.common.austinBeans.BooleanBean booleanBn = SessionBeanBasket.getBooleanBean(ctx, "InheritanceOptionBean");
							SpecBean specBean = SessionBeanBasket.getPkSpec(ctx, "catspec");
							CatalogBean catalogBn = SessionBeanBasket.getCtg(ctx);
							StringBean strBean = SessionBeanBasket.getStringBean(ctx, "Catalog Name");
							CategoryTreeBean treeBn = SessionBeanBasket.getCatTree(ctx);
							ObjectGroupBean obgBn = SessionBeanBasket.getObgBean(ctx);
							ObjectTypeBean obtBn = SessionBeanBasket.getObtBean(ctx);
							GenSecObtObjectType obt = ObjectTypeInfo.getObjectType(ObjectTypeInfo.Catalog); 
							SpecAttributeBean attrBean = SessionBeanBasket.getSpecDisplayAttribute(ctx, "catdisplay");
							
							// The object type is set to Catalog so the object-group selector
							// offers groups for catalogs.
							obtBn.setBean(obt);
							booleanBn.setType(AvailableBeanTypes.TYPE_INHERITANCE_AVAILABLE);
							
							BackLink bl = new BackLink(fuzaoRequest);
							
							SelectSpec selSpec = new SelectSpec(ctx, specBean, "");
							SelectSingleValueAttribute sva = new SelectSingleValueAttribute(ctx, attrBean, specBean, true);
							SelectYesNo selYesNo = new SelectYesNo(ctx, booleanBn, "Inheritance"); 
							// The second argument is a string of characters handed to the name
							// selector; in the Java literal, the four backslashes become two
							// backslash characters in the string.
							SelectStringBean selStrBn = new SelectStringBean(ctx, strBean, "[]{}:\\\\/\"'#@<>,*|", AvailableBeanTypes.TYPE_CATALOG_NAME);
							
							// The security object for the view-hierarchy-nodes action is passed to
							// the tree selector, and the skip option is turned off.
							Object node =	ctx.getSecurityContext().getSelectBeanSecurityObject(com.ibm.ccd.common.security.ObjectActionInfo.Hierarchy__view_hierarchy_nodes);
							SelectCategoryTree selTree = new SelectCategoryTree(ctx, treeBn, node);
							selTree.setShowSkip(false);
							SelectObjectGroup selObj = new SelectObjectGroup(ctx, obgBn, obtBn);
							
							selStrBn.setButtonText(ctx.getMap(com.ibm.ccd.common.locale.ResourceList.CATALOG_MAP_CREATE_CATALOG));
							
							ISelectBean[] beans;				
							boolean sharedNodeHlp = false;
						
							// Positions in this array are what the manager's indices refer to: 0
							// spec, 1 display attribute, 2 inheritance yes/no, 3 object group, 4
							// name, 5 category tree. Reordering it changes the meaning of
							// hideBean(2).
							beans = new ISelectBean[]{selSpec, sva, selYesNo, selObj, selStrBn, selTree};
							SelectBeanManager manager = new SelectBeanManager(ctx, fuzaoRequest, subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_CREATE_CATALOG).toString(), "", false, beans);
								
							// The chosen spec decides the inheritance option: only a spec whose
							// primary key node is shared sets sharedNodeHlp, and a null spec or
							// node leaves it false.
							ISpec tspec = specBean.getBean();
							if (tspec != null) 
							{
								INode primNode = tspec.getPrimaryKeyNode();
								if (primNode != null && primNode.isSharedNode()) 
									sharedNodeHlp = true;
							}
							// the inheritance option is only offered for a shared primary key node
							if(!sharedNodeHlp) 
									manager.hideBean(2);
							
							// With six beans, i is 7; the create branch runs only when the manager
							// reports sequence 7 as current.
							int i = beans.length + 1;
							// The form is rendered before the create branch runs, so any success
							// or error message appears below the form.
							out.write(manager.render(subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_CREATE_CATALOG).toString(), ""));
								
							// Did user click create button? 
							if (manager.isCurrentSequence(i))
							{	
								boolean newCategoryTreeHlp = false;
								String strNewCatName = selStrBn.getElementValue();
								// Starts the transaction that covers both the optional new tree
								// and the catalog; the catch rolls it back and the finally cleans
								// it up.
								ctx.getDBContext().useTransaction(true);
								try
								{
									// Check if this is a duplicate name.
									if (!ctx.getCatalogMgr().doesCatalogDuplicateNameExist(strNewCatName, CatalogTypeEnum.CATALOG_ENUM))
									{										
										// Reached only when no existing catalog has this name for
										// CATALOG_ENUM; a taken name goes to the error message in
										// the else branch.
										ICatalog myCatalog = ctx.getCatalogMgr().newCatalog();
										myCatalog.setSpec(tspec);
										myCatalog.setDisplayAttribute(attrBean.getAttribute());
										myCatalog.setName(strNewCatName);
										myCatalog.setObjectGroupId(obgBn.getBean().getId());
										
										// Boolean.TRUE.toString() is "true", so the inheritance
										// key is set only when the yes/no bean's name is exactly
										// "true" and the spec's primary key node is shared.
										if (sharedNodeHlp && Boolean.TRUE.toString().equals(booleanBn.getName()))
											myCatalog.setInheritanceKeyNodeId(tspec.getPrimaryKeyAttribute());
										
										ICategoryTree myCategoryTree = null;
										
										myCategoryTree = treeBn.getBean();
										
										// no tree selected: create one with the catalog's name
										if (-1 == myCategoryTree.getId())
										{
											// A tree id of -1 means no tree was picked; the new
											// tree gets the catalog's name and object group.
											myCategoryTree = ctx.getCatalogMgr().newCategoryTree();
											myCategoryTree.setName(strNewCatName);
											myCategoryTree.setObjectGroupId(obgBn.getBean().getId());
											// The new tree copies the catalog's inheritance
											// setting, which exists only if the inheritance key
											// was set above.
											if (myCatalog.hasInheritanceDefined())
												myCategoryTree.setInheritanceOption(true);
											// The tree is saved before the catalog, which takes it
											// as its primary tree; both saves come before the one
											// commit, and an exception from either reaches the
											// rollback.
											myCategoryTree.toDB(0, new ArrayList<>(), SaveEventTypeEnum.OTHER_ENUM);
											newCategoryTreeHlp = true;
										}
										
										myCatalog.setPrimaryCategoryTree(myCategoryTree);
										
										// The catalog is saved only after spec, display attribute,
										// name, object group, inheritance and primary tree are all
										// set.
										myCatalog.toDB(0);
										
										catalogBn.setBean(myCatalog);
										
										// The session's catalog bean is set before the commit, so
										// the catalog is kept there on the success path.
										ctx.getDBContext().commit();
										
										// The tree bean is updated only for a newly created tree
										// and only after the commit; a tree the user picked stays
										// as selected.
										if (newCategoryTreeHlp && null != myCategoryTree)
										{
											treeBn.setBean(myCategoryTree);
										}
										
										// The success message links to the catalog console page.
										out.println(UtilBean.showResultWithLink(ctx, 
											com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_CATALOG_ADDED_SUCCESS_MSG1, 
											com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_CTG_CONSOLE,
											com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_CONSOLE_FOR_DETAILS1));
	
										// The catalog-added event is queued only after the commit,
										// so a failed save never queues it.
										com.ibm.ccd.common.event.Enqueue.enQueueCatalogAdded(ctx, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_CATALOG_ADDED_SUCCESS, new Object[]{strNewCatName}).toString(), strNewCatName);
									}
									else 
									{
										// A duplicate name does not throw; it prints an error and
										// leaves the transaction for the finally block to clean
										// up.
										out.println(UtilBean.showError(ctx,
											ctx.getMessage(
											com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_SELECT_DIFF_NAME_CURRENT_IN_USE_BY_CATALOG_OR_LOOKUP_TABLE).toString()));
									}
								}
								catch(Exception e)
								{
									// Any exception from the duplicate check, the tree save or the
									// catalog save undoes the transaction, and the message is
									// shown together with the exception.
									ctx.getDBContext().rollback();
									
									out.println(UtilBean.showError(ctx,
										ctx.getMessage(
										com.ibm.ccd.common.locale.ResourceList.CATALOG_INFO_PROBLEM_CREATING_NEW_CATALOG).toString(), e));
								}
								finally
								{
									// Runs on success, duplicate name and failure alike, ending
									// the transaction opened for the create.
									ctx.getDBContext().cleanUp();
								}
							}
							writeText(response, out, text109, text109Bytes);
							// The back link built from the request is printed under the form on
							// every valid render, whether or not a catalog was created.
							out.print(String.valueOf(bl.displayBackTable(ctx)));
							writeText(response, out, text110, text110Bytes);
							writeText(response, out, text111, text111Bytes);
							writeText(response, out, text112, text112Bytes);
							writeText(response, out, text113, text113Bytes);
							writeText(response, out, text114, text114Bytes);
						} // End of hasAccess check
						// Closes the body section on both the warning path and the form path; an
						// exception thrown before this point skips it.
						ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
						
						// The footer script adds the client-side render time to sPerformance; the
						// server time is added next.
						writeText(response, out, text115, text115Bytes);
						try
						{
							// Failures while stopping or reporting the timer are printed and
							// swallowed, so they cannot reach the page-level error handling.
							timer.stop();
							out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
							AustinPerformance.update(subMenu, timer.getDiff());
						}
						catch (Throwable t)
						{
							t.printStackTrace();
						}
						writeText(response, out, text116, text116Bytes);
						// The bottom row comes from the current look, which display_look may have
						// rebuilt earlier in this request.
						out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
						writeText(response, out, text117, text117Bytes);
						writeText(response, out, text118, text118Bytes);
						writeText(response, out, text119, text119Bytes);
						writeText(response, out, text120, text120Bytes);
						writeText(response, out, text121, text121Bytes);
						writeText(response, out, text122, text122Bytes);
						writeText(response, out, text123, text123Bytes);
						writeText(response, out, text124, text124Bytes);
						writeText(response, out, text125, text125Bytes);
						writeText(response, out, text126, text126Bytes);
						writeText(response, out, text127, text127Bytes);
						writeText(response, out, text128, text128Bytes);
							
						}
						catch (java.lang.Throwable e) 
						{
							// Default error output: a script that sends the top window to the
							// static error page; it is replaced by a rendered stack trace only in
							// the case described below.
							String hlpScript = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
								
							try { // there should be no exceptions while handling an exception
								
								if (!(e instanceof AustinException))
									// here try to write something to the exception log
									Logger.getLogger("jsp.footer").error("Not an AustinException",e);
								
								// the stack trace is shown on screen only to Austin users,
								// and only if exception_visible is enabled in the configuration
								if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
								{	
									// The stack trace is written into an in-memory buffer, and
									// that text goes through UtilBean.showError instead of the
									// redirect script.
									java.io.CharArrayWriter cw = new java.io.CharArrayWriter(1000);
									java.io.PrintWriter pw = new java.io.PrintWriter(cw);
									e.printStackTrace(pw);
									hlpScript = UtilBean.showError(ctx, cw.toString());
									pw.close();
								}	
								
							} catch (Throwable t) {
								
							} finally {
									// Runs even if logging or rendering the trace fails, so the
									// browser receives either the redirect script or the trace.
									out.println(hlpScript);
							}
		
						}
						finally 
						{
							// Runs after every outcome of the page body: database cleanup, closing
							// the outer performance section, then saving the performance log.
							try 
							{
								//clean up
								ctx.getDBContext().cleanUp();
								
								ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
								
								// The performance log is written inside a transaction of its own,
								// committed here and rolled back in the catch if writing it fails.
								ctx.getDBContext().useTransaction();
								ctx.getPerfLog().dump();
								ctx.getDBContext().commit();
							} 
							catch (Throwable t) 
							{
								// A failure while saving the performance log is rolled back and
								// logged, and it does not stop the page.
								ctx.getDBContext().rollback();

								t.printStackTrace();
								Logger.getLogger("jsp.footer").error("Performance: rollback",t);
							}
							finally 
							{
								//clean up
								ctx.getDBContext().cleanUp();
							}
							// Ends the thread registration made by registerJSP, once the
							// performance log has been handled.
							FuzaoThread.unregisterThread();
					}

					// Check if we have JSP forward to do.
					if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
					{
						// 1. save query string properly
						// 2. return
						StringBuffer sJSPForwardParams = new StringBuffer("");
						// Parameters are appended in the HashMap's iteration order, which is
						// unspecified: a map of {id=5, mode=x} can give "?id=5&mode=x" or
						// "?mode=x&id=5". Names and values are appended exactly as stored.
						HashMap objJSPForwardParams = ctx.getGUIContext().getJSPForwardParams();
						if (null != objJSPForwardParams && objJSPForwardParams.size() > 0)
						{
							int i = 0;
							Set entrySet = objJSPForwardParams.entrySet();
							String sParamName;
							String sParamValue;
							for(Iterator it = entrySet.iterator(); it.hasNext(); i++)
							{
								java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
								sParamName = (String) entry.getKey();
								sParamValue = (String) entry.getValue();

								// The counter only decides the separator: the first pair gets "?",
								// every later pair gets "&".
								if (0 == i)
									sJSPForwardParams.append("?" + sParamName + "=" + sParamValue + "");
								else
									sJSPForwardParams.append("&" + sParamName + "=" + sParamValue + "");
							}
						}
						String sFinalParams = sJSPForwardParams.toString();
						// The parameter string is encoded to UTF-8 bytes, and those bytes are read
						// back as ISO8859-1, giving one character per byte; a two-byte UTF-8
						// character therefore becomes two characters in the URL.
						String sFinalURL = ctx.getGUIContext().getJSPForwardURL() + 
							new String(sFinalParams.getBytes("UTF-8"), "ISO8859-1");
						
						// reset context.
						ctx.getGUIContext().setJSPForwardURL(null);	
						// Output a forward.
						out.clear();
						// Clearing and forwarding work only while the response is uncommitted; if
						// the 8192-character buffer has already been flushed, JspWriter.clear()
						// throws IOException, and the outer catch handles it.
						pageContext.forward(sFinalURL);
						return;
					}

					// The trailing newlines are written only when no forward took place.
					writeText(response, out, text129, text129Bytes);
					writeText(response, out, text130, text130Bytes);
					writeText(response, out, text131, text131Bytes);
				}
		} catch (java.lang.Throwable e) {
			// Pops any nested body writers until out is the page's original writer again, so
			// handlePageException works with the top-level output.
			while ((out != null) && (out != __originalOut)) 
			{
				out = ((javax.servlet.jsp.JspWriter) pageContext.popBody());
			}
			((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(e);
		}
	}
}
