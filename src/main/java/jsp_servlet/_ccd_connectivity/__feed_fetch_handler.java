/*
 * Serves the page that starts a fetch for one feed. It first makes sure the session holds a
 * logged-in context and that the user may view the page. It then writes the page head, a session
 * keep-alive script and a breadcrumb of the menu path. The body depends on the feed's data source
 * type: it adds an immediate schedule to the feed's job, renders a file upload form, or reports
 * that the type is not supported. The per-session AustinContext stored under "ctx" carries the DB
 * context, the performance log and any pending forward URL. The closing finally blocks clean up
 * the DB context, dump the performance log and unregister the thread, and the code after them then
 * follows any forward URL set on the GUI context.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.DataSourceEnum;
import com.ibm.ccd.common.enum_.gen.DataSourceTypeEnum;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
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
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * Single-request page servlet. Fixed markup is held as paired String and byte[] fields and written
 * in order by _jspService. Values that depend on the context, the request or the configuration are
 * printed between those chunks.
 */
public final class __feed_fetch_handler extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     *
     *      JSP handling the fetch of a feed
     *
     */
    // page object of this page
    static int subMenu = ResourceList.PAGE_OBJ_FEED_FETCH_HANDLER;



	static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/feed_fetch_handler.jsp#1 $";

	static final String cvsTagName = "$Name:  $";
  /**
   * Starts true and is cleared by getBytes if the charset is unsupported, which sends every
   * writeText call down the plain print path. It is declared before the byte fields so its
   * initializer runs before any getBytes call; declared after them, it would reset a failure back
   * to true.
   */
  private static boolean encodedBytesOk = true;

	/**
	 * Charset used to pre-encode each text chunk. Because it is a compile-time constant, it is
	 * already available while the byte fields are initialized during class loading.
	 */
	private static final String originalEncoding = "ISO8859_1";
	/**
	 * First static chunk written by _jspService. Each textN string is paired with textNBytes
	 * holding the same text pre-encoded, and the two must stay in step because writeText emits
	 * either one depending on the response charset.
	 */
	private static final String text0 =
		 "<!-- \n-- Acme Software Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Software Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Software Ltd.\n--> \n\n";
	private static final byte[] text0Bytes = getBytes(text0);
	private static final String text1 =
		"\n";
	private static final byte[] text1Bytes = getBytes(text1);
	private static final String text2 =
		"\n";
	private static final byte[] text2Bytes = getBytes(text2);
	private static final String text3 =
		"\n";
	private static final byte[] text3Bytes = getBytes(text3);
	private static final String text4 =
		"\n";
	private static final byte[] text4Bytes = getBytes(text4);
	private static final String text5 =
		"\n";
	private static final byte[] text5Bytes = getBytes(text5);
	private static final String text6 =
		"\n";
	private static final byte[] text6Bytes = getBytes(text6);
	private static final String text7 =
		"\n";
	private static final byte[] text7Bytes = getBytes(text7);
	private static final String text8 =
		"\n";
	private static final byte[] text8Bytes = getBytes(text8);
	private static final String text9 =
		"\n";
	private static final byte[] text9Bytes = getBytes(text9);
	private static final String text10 =
		"\n";
	private static final byte[] text10Bytes = getBytes(text10);
	private static final String text11 =
		"\n";
	private static final byte[] text11Bytes = getBytes(text11);
	private static final String text12 =
		"\n\n";
	private static final byte[] text12Bytes = getBytes(text12);
	private static final String text13 =
		"\n";
	private static final byte[] text13Bytes = getBytes(text13);
	private static final String text14 =
		"\n";
	private static final byte[] text14Bytes = getBytes(text14);
	private static final String text15 =
		"\n\n";
	private static final byte[] text15Bytes = getBytes(text15);
	private static final String text16 =
		"\n";
	private static final byte[] text16Bytes = getBytes(text16);
	private static final String text17 =
		"\n\n";
	private static final byte[] text17Bytes = getBytes(text17);
	private static final String text18 =
		"\n";
	private static final byte[] text18Bytes = getBytes(text18);
	private static final String text19 =
		"\n\n\n\n";
	private static final byte[] text19Bytes = getBytes(text19);
	private static final String text20 =
		"\n";
	private static final byte[] text20Bytes = getBytes(text20);
	private static final String text21 =
		"\n";
	private static final byte[] text21Bytes = getBytes(text21);
	private static final String text22 =
		"\n";
	private static final byte[] text22Bytes = getBytes(text22);
	private static final String text23 =
		"\n";
	private static final byte[] text23Bytes = getBytes(text23);
	private static final String text24 =
		"\n";
	private static final byte[] text24Bytes = getBytes(text24);
	private static final String text25 =
		"\n";
	private static final byte[] text25Bytes = getBytes(text25);
	private static final String text26 =
		"\n";
	private static final byte[] text26Bytes = getBytes(text26);
	private static final String text27 =
		"\n";
	private static final byte[] text27Bytes = getBytes(text27);
	private static final String text28 =
		"\n";
	private static final byte[] text28Bytes = getBytes(text28);
	private static final String text29 =
		"\n\n";
	private static final byte[] text29Bytes = getBytes(text29);
	private static final String text30 =
		"\n\n";
	private static final byte[] text30Bytes = getBytes(text30);
	private static final String text31 =
		"\n";
	private static final byte[] text31Bytes = getBytes(text31);
	private static final String text32 =
		"\n";
	private static final byte[] text32Bytes = getBytes(text32);
	private static final String text33 =
		"\n";
	private static final byte[] text33Bytes = getBytes(text33);
	private static final String text34 =
		"\n";
	private static final byte[] text34Bytes = getBytes(text34);
	private static final String text35 =
		"\n\n";
	private static final byte[] text35Bytes = getBytes(text35);
	private static final String text36 =
		"\n";
	private static final byte[] text36Bytes = getBytes(text36);
	private static final String text37 =
		"\n";
	private static final byte[] text37Bytes = getBytes(text37);
	/**
	 * A second copy of the page-top HTML comment block. It is written again once authentication
	 * has passed, before the shared header chunks.
	 */
	private static final String text38 =
		"<!-- \n-- Acme Software Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Software Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Software Ltd.\n--> \n";
	private static final byte[] text38Bytes = getBytes(text38);
	private static final String text39 =
		"\n";
	private static final byte[] text39Bytes = getBytes(text39);
	private static final String text40 =
		"\n";
	private static final byte[] text40Bytes = getBytes(text40);
	private static final String text41 =
		"\n";
	private static final byte[] text41Bytes = getBytes(text41);
	private static final String text42 =
		"\n";
	private static final byte[] text42Bytes = getBytes(text42);
	private static final String text43 =
		"\n";
	private static final byte[] text43Bytes = getBytes(text43);
	private static final String text44 =
		"\n";
	private static final byte[] text44Bytes = getBytes(text44);
	private static final String text45 =
		"\n";
	private static final byte[] text45Bytes = getBytes(text45);
	private static final String text46 =
		"\n";
	private static final byte[] text46Bytes = getBytes(text46);
	private static final String text47 =
		"\n";
	private static final byte[] text47Bytes = getBytes(text47);
	private static final String text48 =
		"\n";
	private static final byte[] text48Bytes = getBytes(text48);
	private static final String text49 =
		"\n";
	private static final byte[] text49Bytes = getBytes(text49);
	private static final String text50 =
		"\n";
	private static final byte[] text50Bytes = getBytes(text50);
	private static final String text51 =
		"\n";
	private static final byte[] text51Bytes = getBytes(text51);
	private static final String text52 =
		"\n";
	private static final byte[] text52Bytes = getBytes(text52);
    // Include tools javascript
	private static final String text53 =
		"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
	private static final byte[] text53Bytes = getBytes(text53);
	private static final String text54 =
		"\n";
	private static final byte[] text54Bytes = getBytes(text54);
	private static final String text55 =
		"\n";
	private static final byte[] text55Bytes = getBytes(text55);
	/**
	 * Ends inside the opening td tag of the popup markup. _jspService prints the optional
	 * font-style attribute here before text57 closes the tag, so the split point must stay inside
	 * the attribute list.
	 */
	private static final String text56 =
		"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[] text56Bytes = getBytes(text56);
	private static final String text57 =
		" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[] text57Bytes = getBytes(text57);
	/**
	 * Left open after "<html " so that the optional dir="RTL" chunk can be inserted before text60
	 * closes the tag.
	 */
	private static final String text58 =
		"\n\n<html ";
	private static final byte[] text58Bytes = getBytes(text58);
	private static final String text59 =
		" dir=\"RTL\" ";
	private static final byte[] text59Bytes = getBytes(text59);
	private static final String text60 =
		">\n<head>\n<title>";
	/**
	 * Title text is printed between this chunk and text61, which also leaves the charset attribute
	 * open for the configured charset value.
	 */
	private static final byte[] text60Bytes = getBytes(text60);
	private static final String text61 =
		"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[] text61Bytes = getBytes(text61);
	private static final String text62 =
		"\">\n\n";
	private static final byte[] text62Bytes = getBytes(text62);
	private static final String text63 =
		"\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[] text63Bytes = getBytes(text63);
	private static final String text64 =
		"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[] text64Bytes = getBytes(text64);
	private static final String text65 =
		"\n\n";
	private static final byte[] text65Bytes = getBytes(text65);
	private static final String text66 =
		"\n\n";
	private static final byte[] text66Bytes = getBytes(text66);
	private static final String text67 =
		"\n\n";
	private static final byte[] text67Bytes = getBytes(text67);
	/**
	 * Start of the session keep-alive script. The script is split at each place where a
	 * millisecond threshold or the localized timeout message is printed, so text68 to text78 must
	 * be written in order with those values between them.
	 */
	private static final String text68 =
		"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] text68Bytes = getBytes(text68);
	private static final String text69 =
		")\n        {\n            if (window.confirm(\"";
	private static final byte[] text69Bytes = getBytes(text69);
	private static final String text70 =
		"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] text70Bytes = getBytes(text70);
	private static final String text71 =
		");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] text71Bytes = getBytes(text71);
	/**
	 * The threshold printed just before this chunk, minus the elapsed time, gives the delay until
	 * the next check.
	 */
	private static final String text72 =
		"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[] text72Bytes = getBytes(text72);
	/**
	 * Popup variant used when the browser is not IE4. It writes a throwaway window whose form
	 * posts to a blank page to keep the session alive.
	 */
	private static final String text73 =
		")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[] text73Bytes = getBytes(text73);
	private static final String text74 =
		"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] text74Bytes = getBytes(text74);
	private static final String text75 =
		");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] text75Bytes = getBytes(text75);
	private static final String text76 =
		"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[] text76Bytes = getBytes(text76);
	private static final String text77 =
		");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[] text77Bytes = getBytes(text77);
	private static final String text78 =
		");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[] text78Bytes = getBytes(text78);
	private static final String text79 =
		"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[] text79Bytes = getBytes(text79);
	private static final String text80 =
		"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[] text80Bytes = getBytes(text80);
	/**
	 * Opens the bookmark block written only when the page add flag is set. The page id, the page
	 * object id and the JS-escaped link markup fill the gaps up to text84.
	 */
	private static final String text81 =
		"\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[] text81Bytes = getBytes(text81);
	private static final String text82 =
		"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[] text82Bytes = getBytes(text82);
	private static final String text83 =
		"', '";
	private static final byte[] text83Bytes = getBytes(text83);
	private static final String text84 =
		"');\n           }\n        }\n    }\n";
	private static final byte[] text84Bytes = getBytes(text84);
	/**
	 * Opens the script that replaces the parent frame's path_of_active_page element with the
	 * breadcrumb table. The table is printed inside a double-quoted JS string before text86.
	 */
	private static final String text85 =
		"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[] text85Bytes = getBytes(text85);
	private static final String text86 =
		"\";\n    }\n}\n\n</script>\n\n";
	private static final byte[] text86Bytes = getBytes(text86);
	/**
	 * Script defining two localized messages on SMARTRENDERER. The message strings are JS-escaped
	 * before they are placed inside the double quotes.
	 */
	private static final String text87 =
		"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[] text87Bytes = getBytes(text87);
	private static final String text88 =
		"\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[] text88Bytes = getBytes(text88);
	private static final String text89 =
		"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[] text89Bytes = getBytes(text89);
    /*inline javascript*/
	private static final String text90 =
		"\n\n<script language=\"JavaScript\">\nfunction check_status_form(id) {\n    document.status_sch_form.sch_id.value = id;\n    document.status_sch_form.submit();\n    return true;\n}\nfunction check_upload_file() {\n\n    var s = \"\";\n    var f = document.upload_file;\n\n    s += checkText(f.file, \"";
	private static final byte[] text90Bytes = getBytes(text90);
	private static final String text91 =
		"\");\n\n    if (s == \"\") {\n        return true;\n    } else {\n        showFormError(s);\n        return false;\n    }\n\n}\n</script>\n";
	private static final byte[] text91Bytes = getBytes(text91);
	private static final String text92 =
		"\n\n\n";
	private static final byte[] text92Bytes = getBytes(text92);
	/**
	 * Upload form markup. The action URL, the prompt, the label, the file spec id, the feed id,
	 * the back link fields and the submit button are printed into the gaps up to text100.
	 */
	private static final String text93 =
		"\n<form method=post name=\"upload_file\" action=\"";
	private static final byte[] text93Bytes = getBytes(text93);
	private static final String text94 =
		"\" enctype='multipart/form-data' onsubmit='return check_upload_file()'>\n   <table border=0>\n      <tr>\n         <td colspan=2>";
	private static final byte[] text94Bytes = getBytes(text94);
	private static final String text95 =
		"</td>\n      </tr>\n      <tr>\n         <td>";
	private static final byte[] text95Bytes = getBytes(text95);
	private static final String text96 =
		"</td>\n         <td><input type=file name=file>  </td>\n      </tr>\n   </table>\n   <input type=hidden name=doit value=\"upload_file\">\n   <input type=hidden name=file_spec_id value=\"";
	private static final byte[] text96Bytes = getBytes(text96);
	private static final String text97 =
		"\">\n   <input type=hidden name=feed_id value=\"";
	private static final byte[] text97Bytes = getBytes(text97);
	private static final String text98 =
		"\">\n   ";
	private static final byte[] text98Bytes = getBytes(text98);
	private static final String text99 =
		"\n   ";
	private static final byte[] text99Bytes = getBytes(text99);
	private static final String text100 =
		"\n</form>\n";
	private static final byte[] text100Bytes = getBytes(text100);
	private static final String text101 =
		"\n\n";
	private static final byte[] text101Bytes = getBytes(text101);
	/**
	 * Hidden form that check_status_form fills with a schedule id and submits. It opens the
	 * schedule status popup page.
	 */
	private static final String text102 =
		"\n\n<form method=post name=\"status_sch_form\" action=\"";
	private static final byte[] text102Bytes = getBytes(text102);
	private static final String text103 =
		"\" onsubmit='return true'>\n<input type=hidden name=sch_id value=\"\">\n";
	private static final byte[] text103Bytes = getBytes(text103);
	private static final String text104 =
		"\n</form>\n\n";
	private static final byte[] text104Bytes = getBytes(text104);
	private static final String text105 =
		"\n";
	private static final byte[] text105Bytes = getBytes(text105);
	private static final String text106 =
		"\n";
	private static final byte[] text106Bytes = getBytes(text106);
	private static final String text107 =
		"\n";
	private static final byte[] text107Bytes = getBytes(text107);
	private static final String text108 =
		"\n";
	private static final byte[] text108Bytes = getBytes(text108);
	private static final String text109 =
		"\n\n\n<!-- start footer -->\n\n";
	private static final byte[] text109Bytes = getBytes(text109);
	/**
	 * Opens the footer script that computes client render time from initialTime. A server timing
	 * line is appended after this chunk, before text111 closes the script.
	 */
	private static final String text110 =
		"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[] text110Bytes = getBytes(text110);
	private static final String text111 =
		"\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[] text111Bytes = getBytes(text111);
	private static final String text112 =
		"       \n\n</body>\n</html>\n";
	private static final byte[] text112Bytes = getBytes(text112);
	private static final String text113 =
		"\n";
	private static final byte[] text113Bytes = getBytes(text113);
	private static final String text114 =
		"\n";
	private static final byte[] text114Bytes = getBytes(text114);
	private static final String text115 =
		"\n";
	private static final byte[] text115Bytes = getBytes(text115);
	private static final String text116 =
		"\n";
	private static final byte[] text116Bytes = getBytes(text116);
	private static final String text117 =
		"\n";
	private static final byte[] text117Bytes = getBytes(text117);
	private static final String text118 =
		"\n";
	private static final byte[] text118Bytes = getBytes(text118);
	private static final String text119 =
		"\n";
	private static final byte[] text119Bytes = getBytes(text119);
	private static final String text120 =
		"\n";
	private static final byte[] text120Bytes = getBytes(text120);
	private static final String text121 =
		"\n";
	private static final byte[] text121Bytes = getBytes(text121);
	private static final String text122 =
		"\n\n";
	private static final byte[] text122Bytes = getBytes(text122);
	private static final String text123 =
		"\n";
	private static final byte[] text123Bytes = getBytes(text123);
	private static final String text124 =
		"\n";
	private static final byte[] text124Bytes = getBytes(text124);
	private static final String text125 =
		"\n";
	private static final byte[] text125Bytes = getBytes(text125);
	private static final String text126 =
		"\n";
	private static final byte[] text126Bytes = getBytes(text126);

    /**
     * Reports whether this page or any of its five included resources is stale according to the
     * container's checker. It returns true at the first stale resource it finds.
     */
    public boolean _isStale() {
        weblogic.servlet.jsp.StaleChecker checker =
                (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        java.util.Vector vec = null;
        long lastModified = 0;
        if ( checker.isResourceStale(
            "/ccd_connectivity/feed_fetch_handler.jsp", 1182479467000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        if ( checker.isResourceStale(
            "/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        if ( checker.isResourceStale(
            "/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        if ( checker.isResourceStale(
            "/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        if ( checker.isResourceStale(
            "/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        if ( checker.isResourceStale(
            "/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        return false;
    }

    /**
     * Same staleness check as _isStale, but it takes the checker as an argument instead of getting
     * it from the servlet context, so it can be called without an instance.
     */
    public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker checker ) {
        java.util.Vector vec = null;
        long lastModified = 0;
        if ( checker.isResourceStale(
            "/ccd_connectivity/feed_fetch_handler.jsp", 1182479467000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        if ( checker.isResourceStale(
            "/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        if ( checker.isResourceStale(
            "/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        if ( checker.isResourceStale(
            "/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        if ( checker.isResourceStale(
            "/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        if ( checker.isResourceStale(
            "/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles" ) ) {
            return true;
        }
        return false;
    }

  /**
   * Writes one static chunk. When pre-encoding succeeded and the response charset is one of the
   * single-byte names accepted by hasEncodingChanged, it writes the cached bytes. Otherwise it
   * prints the string so the writer encodes it. The byte path assumes out is a ByteWriter; the
   * cast throws if it is not.
   */
  private static void writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
        throws IOException
    {
        // This will optimize bytes to the right encoding
        if (encodedBytesOk && !hasEncodingChanged(response)) {
            ((ByteWriter) out).write(bytes,text);
        }
        else {
          out.print(text);
        }
    }

  /**
   * Returns false only for the charset names listed here, where the cached ISO8859_1 bytes are
   * written as they are. For example a response charset of "UTF-8" returns true, so writeText
   * prints the string instead.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String responseEnc = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(responseEnc)
        || "Cp1252".equals(responseEnc)
        || "ISO8859_1".equals(responseEnc)
        || "ASCII".equals(responseEnc)){
      return false;
    }
    if (originalEncoding.equals(responseEnc)) {
      return false;
    }
    return true;
  }

    /**
     * Null in, null out. Escapes the five HTML-special chars: a<b & "c" becomes a&lt;b &amp;
     * &quot;c&quot;.
     */
    private static String escapeHtml(String str) {
      if (str == null) {
        return null;
      }
      // Sized to the input length as a starting capacity. It grows as entities expand the text,
      // for example one '<' becoming four characters.
      StringBuffer sb = new StringBuffer(str.length());
      for (int i = 0; i < str.length(); i++) {
        char c = str.charAt(i);
        switch (c) {
          case '<': sb.append("&lt;"); break;
          case '>': sb.append("&gt;"); break;
          case '&': sb.append("&amp;"); break;
          case '"': sb.append("&quot;"); break;
          // The single quote becomes a numeric entity, so the result can also sit inside
          // single-quoted attributes.
          case '\'': sb.append("&#39;"); break;
          default: sb.append(c);
        }
      }
      return sb.toString();
    }

    /**
     * Encodes a chunk with originalEncoding. On an unsupported charset it returns null and clears
     * encodedBytesOk, so writeText never passes the null array to the writer.
     */
    private static byte[] getBytes(String str) {
      try {
        return str.getBytes(originalEncoding);
      } catch (UnsupportedEncodingException uee) {
        encodedBytesOk = false;
        return null;
      }
  }

    /**
     * Handles one request. It authenticates or forwards to login, marks the context invalid when
     * page access is denied, writes head and header, then builds the body from the feed and its
     * data source. The inner catch turns errors into an error-page redirect script. The finally
     * block releases DB state and the thread registration, and a pending forward URL is followed
     * afterwards.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        Object page = this;
        javax.servlet.jsp.JspFactory jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        JspWriter _jspx_out = null;
        // Page context with a session and an 8192-byte auto-flushing buffer. The later out.clear()
        // calls before each forward only discard output that is still in this buffer.
        javax.servlet.jsp.PageContext pageContext = jspxFactory.getPageContext(this,request, response,
        	null, true, 8192, true);
        _jspx_out = pageContext.getOut();
        JspWriter out = _jspx_out;
        // Creates the session if needed, so the "ctx" lookup below always has a session to read.
        HttpSession session = request.getSession( true );
        try {
writeText(response, out,
					"<!-- \n-- Acme Software Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Software Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Software Ltd.\n--> \n\n",text0Bytes);
writeText(response, out, "\n",text1Bytes);
writeText(response, out, "\n",text2Bytes);
writeText(response, out, "\n",text3Bytes);
writeText(response, out, "\n",text4Bytes);
writeText(response, out, "\n",text5Bytes);
writeText(response, out, "\n",text6Bytes);
writeText(response, out, "\n",text7Bytes);
writeText(response, out, "\n",text8Bytes);
writeText(response, out, "\n",text9Bytes);
writeText(response, out, "\n",text10Bytes);
writeText(response, out, "\n",text11Bytes);
writeText(response, out, "\n\n",text12Bytes);
writeText(response, out, "\n",text13Bytes);
writeText(response, out, "\n",text14Bytes);
writeText(response, out, "\n\n",text15Bytes);
writeText(response, out, "\n",text16Bytes);
writeText(response, out, "\n\n",text17Bytes);
writeText(response, out, "\n",text18Bytes);
writeText(response, out, "\n\n\n\n",text19Bytes);
writeText(response, out, "\n",text20Bytes);
writeText(response, out, "\n",text21Bytes);
writeText(response, out, "\n",text22Bytes);
writeText(response, out, "\n",text23Bytes);
writeText(response, out, "\n",text24Bytes);
writeText(response, out, "\n",text25Bytes);
writeText(response, out, "\n",text26Bytes);
writeText(response, out, "\n",text27Bytes);
writeText(response, out, "\n",text28Bytes);

    // Setting headers this late relies on the short chunks written so far still sitting in the
    // page buffer, so the response is not yet committed.
    response.setHeader("Pragma", "no-cache"); // HTTP 1.0
    response.setHeader("Expires", "-1"); // they are treated as already expired
    response.setHeader("Cache-Control", "no-cache");
writeText(response, out, "\n\n",text29Bytes);

    /**
     * Allow Non-English character set to be submitted
     */

writeText(response, out, "\n\n",text30Bytes);
 // Sets the page charset. writeText rereads the response charset on every call, so chunks written
 // before and after this line may take different output paths.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
    /**
     *   	Init context
     */

writeText(response, out, "\n",text31Bytes);



        AustinContext austinContext = null ;
            /**
             *      Get the user context from the session, creating it if missing.
             */
            austinContext = (AustinContext) session.getAttribute("ctx");
            if (austinContext == null) {
                synchronized (session) {
                    austinContext = (AustinContext) session.getAttribute("ctx");
                    if ( austinContext == null ) {
                        austinContext = new AustinContext();
                        session.setAttribute("ctx", austinContext );
                    }
                }
            }




writeText(response, out, "\n",text32Bytes);

            // Wraps the request. All later parameter reads go through this wrapper rather than the
            // raw request.
            HttpServletRequest  fuzaoRequest = new FuzaoRequest(request);
            // A non-null trigo_login parameter makes the context reinitialize itself from the
            // request before the login check below.
            String trigo_login_param = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
            if (trigo_login_param != null)
            {
                austinContext.initializeContextFromRequest( fuzaoRequest );
            }

            // Not logged in: record where to return to, then forward to the login page.
            if (!austinContext.getSecurityContext().isValid()) // not logged in
            {
                String url = null;
                // The return URL is kept only for the secure invoker page or a login request. In
                // every other case null is stored, which clears any earlier target.
                if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER ||
                    trigo_login_param != null)
                {
                    // the user will be redirected to this page after login
                    url = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
                }
                austinContext.getGUIContext().setJSPForwardURL(url);

writeText(response, out, "\n",text33Bytes);

                // Drops buffered output before forwarding. The return still passes through the
                // outer finally, which cleans up the DB context and unregisters the thread.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }

            try {
                /******************************************************************
                 *
                 *      Authenticated!
                 *
                 *      The user is authorized for the page if he may view it.
                 *
                 */
                 /**
                  *      Register the page with the current thread.
                  */
                 FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));



                 // Starts a fresh performance log for this page. The outer "Page::" entry is
                 // closed and dumped in the finally block.
                 austinContext.getPerfLog().reset();
                 austinContext.getPerfLog().begin( "Page::" + austinContext.getPageURL(subMenu));


                // Set when the user lacks the "<pageId>__view" action and the page is not one of
                // the exempt pages listed in the condition.
                boolean forcePrivilege = false;

                /**
                 *      The no privilege, sign out, effective company, renderer and
                 *      item workflow step pages are not checked for the view privilege.
                 */
                if ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                    && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                    && (!austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) +"__view")))
                    && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
                    && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
                    && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
                    && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)) {
                        forcePrivilege = true;
                    }
                /**
                 *      Pages flagged as Austin-only are denied to non-Austin users.
                 */
                boolean forceAustinCompanyPrivilege = false;
                // Only pages flagged Austin-only are checked, and the check fails only for a
                // context that is not Austin.
                if (austinContext.getPageAustinOnlyFlag(subMenu)) {
                    if (!austinContext.isAustin()) {
                        forceAustinCompanyPrivilege = true;
                    }
                }
                //either the user lacks the page privilege or is not an Austin user on an Austin-only page:
                //the context is marked invalid, except on the help pages
                if ((forcePrivilege || forceAustinCompanyPrivilege) &&
                    (austinContext.getPageId(subMenu).indexOf("HELP_") != 0)) {
                        // An invalid context makes the body branch below show the no-privilege
                        // warning instead of the feed content.
                        austinContext.setValid(false);
                }
                austinContext.getGUIContext().setCurrentSubMenu(subMenu);



	/**
	 *      Company identifier of the context.
	 */
	final int finalCompanyId = austinContext.getCompanyId();
writeText(response, out, "\n\n",text35Bytes);
writeText(response, out, "\n",text36Bytes);
writeText(response, out, "\n",text37Bytes);
writeText(response, out, "<!-- \n-- Acme Software Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Software Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Software Ltd.\n--> \n",text38Bytes);
writeText(response, out, "\n",text39Bytes);
writeText(response, out, "\n",text40Bytes);
writeText(response, out, "\n",text41Bytes);
writeText(response, out, "\n",text42Bytes);
writeText(response, out, "\n",text43Bytes);
writeText(response, out, "\n",text44Bytes);
writeText(response, out, "\n",text45Bytes);
writeText(response, out, "\n",text46Bytes);
writeText(response, out, "\n",text47Bytes);
writeText(response, out, "\n",text48Bytes);
writeText(response, out, "\n",text49Bytes);
writeText(response, out, "\n",text50Bytes);
writeText(response, out, "\n",text51Bytes);
writeText(response, out, "\n",text52Bytes);
writeText(response, out,
					"\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n",text53Bytes);
writeText(response, out, "\n",text54Bytes);
writeText(response, out, "\n",text55Bytes);


// Empty unless GB18030_enabled is "on". The value is printed into the popup td tag between text56
// and text57.
String ch_fontstyle = "";
if(Configuration.getValue("GB18030_enabled", "off").equals("on")){
	// font family for GB18030 text
	ch_fontstyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
}


writeText(response, out,
					"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by asmith, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ",text56Bytes);
out.print( String.valueOf(ch_fontstyle) );
writeText(response, out,
					" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n",text57Bytes);


    // Server timing starts here, after authentication. It is stopped in the footer and reported in
    // milliseconds to the client and to AustinPerformance.
    AustinTimer pageTimer = new AustinTimer();

    // Splits the locale parameter on "_" into language, country and variant, with missing parts
    // empty. "fr_CA" gives ("fr","CA",""). Because StringTokenizer skips empty tokens, "_CA" gives
    // language "CA".
    if(null != fuzaoRequest.getParameter("locale"))
    {
      String localeParam = fuzaoRequest.getParameter("locale");

      String country = "";
      String language = "";
      String variant = "";
      StringTokenizer st = new StringTokenizer(localeParam,"_");
      language = (st.hasMoreTokens()) ? st.nextToken() : "";
      country = (st.hasMoreTokens()) ? st.nextToken() : "";
      variant = (st.hasMoreTokens()) ? st.nextToken() : "";

      austinContext.getLocaleContext().setLocale(new Locale(language,country,variant));
    }

    // Insert the user activity details
    if ((austinContext.getSecurityContext().getLogFlag() & 0x01) == 1)
    {
        int userId = austinContext.getSecurityContext().getUserId();
        int effectiveCompanyId = 0;
        // An Austin user is logged into the company of the context
        if (austinContext.isAustin())
        {
            // An Austin user is logged against the context's company. Any other user is logged
            // against the company held by the security context.
            effectiveCompanyId = finalCompanyId;
        }
        else
        {
            // A company user is logged into the company assigned to the user.
            effectiveCompanyId = austinContext.getSecurityContext().getCompanyId();
        }
        GenSecLogUseractivityTable.insert(austinContext,
        new GenSecLogUseractivity(userId, effectiveCompanyId, subMenu, new Date()));
    }

    // Records the page on the local context and opens the header timing, which is closed after the
    // hidden page fields are written.
    austinContext.getLocalContext().setPage(subMenu);
    austinContext.getPerfLog().begin( "Page::Header::" + austinContext.getPageURL(subMenu));



    // Rebuilds the look from the display_look parameter before any look-dependent output, such as
    // the style sheet printed below.
    if ( null != fuzaoRequest.getParameter("display_look") ) {
        austinContext.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
    }


writeText(response, out, "\n\n<html ",text58Bytes);

// Adds dir="RTL" to the html tag only for locales LocaleUtils treats as bidirectional.
if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale())){
	writeText(response, out, " dir=\"RTL\" ",text59Bytes);
}


writeText(response, out, ">\n<head>\n<title>",text60Bytes);


/**
 *  Display the title of the page
 */
out.print( String.valueOf(Tools.displayTitle(austinContext, subMenu)) );
writeText(response, out,
					"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=",text61Bytes);
out.print( String.valueOf(Const.CHARSET_VALUE) );
writeText(response, out, "\">\n\n",text62Bytes);
out.print( String.valueOf(UtilBean.getHeadFont()) );
writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n",text63Bytes);
writeText(response, out,
					"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n",text64Bytes);
writeText(response, out, "\n\n",text65Bytes);
out.print( String.valueOf(austinContext.getGUIContext().getLook().getStyleSheet()) );
writeText(response, out, "\n\n",text66Bytes);
out.print( String.valueOf(UtilBean.getAppFont(austinContext)) );
writeText(response, out, "\n\n",text67Bytes);

// Session timeout in seconds, 1800 by default; the keep-alive prompt fires one sixth before it
// expires. With the default, refreshInterval = 300 and the printed threshold is (1800 - 300) *
// 1000 = 1500000 ms.
final int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);
final int refreshInterval = maxInactiveInterval/6;

writeText(response, out,
					"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",text68Bytes);
// Threshold in milliseconds after the last post. The script compares elapsed time against it and
// waits it out again after each reset.
out.print( String.valueOf(((maxInactiveInterval-refreshInterval)*1000)) );
writeText(response, out, ")\n        {\n            if (window.confirm(\"",text69Bytes);
// The message is given the refresh interval in whole minutes, so the default 300 s prints 5. A
// configured timeout of 100 s gives refreshInterval 16 and prints 0.
out.print( String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(refreshInterval/60)+""})) );
writeText(response, out,
					"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ",text70Bytes);
out.print( String.valueOf(((maxInactiveInterval-refreshInterval)*1000)) );
writeText(response, out,
					");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ",text71Bytes);
out.print( String.valueOf(((maxInactiveInterval-refreshInterval)*1000)) );
writeText(response, out,
					"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ",text72Bytes);
out.print( String.valueOf(((maxInactiveInterval-refreshInterval)*1000)) );
writeText(response, out,
					")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"",text73Bytes);
out.print( String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(refreshInterval/60)+""})) );
writeText(response, out,
					"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ",text74Bytes);
out.print( String.valueOf(((maxInactiveInterval-refreshInterval)*1000)) );
writeText(response, out,
					");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ",text75Bytes);
out.print( String.valueOf(((maxInactiveInterval-refreshInterval)*1000)) );
writeText(response, out,
					"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ",text76Bytes);
out.print( String.valueOf(((maxInactiveInterval-refreshInterval)*1000)) );
writeText(response, out,
					");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ",text77Bytes);
out.print( String.valueOf(((maxInactiveInterval-refreshInterval)*1000)) );
writeText(response, out,
					");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n",text78Bytes);



// Toolbar position setting for the dock bar. It is printed before dockbar.js is loaded.
out.print( String.valueOf(UtilBean.getToolbarPos(austinContext)) );
writeText(response, out,
					"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n",text79Bytes);

    // build the path of the active page from the menu hierarchy
    StringBuffer menuTable = new StringBuffer();
    StringBuffer menuRow = new StringBuffer();
    // get menu color scheme
    TopMenu2 topMenu = austinContext.getMenu(subMenu);
    // The color scheme named by this page's menu supplies the separator image placed between
    // breadcrumb cells.
    String cs = topMenu.getColorSchemeName();
    IColorScheme clrscheme = austinContext.getGUIContext().getColorScheme( cs );

    menuTable.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    TopMenu2 menu = topMenu;
    String mainPageName = menu.getMainPageName(austinContext);
    // The current page cell is bold and not linked, and it takes the remaining width.
    menuRow.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    menuRow.append("<b><font color='#111111'>");
    menuRow.append(mainPageName);
    menuRow.append("</font></b></td>");

    // For a chain A > B > C ending at this page, the row starts as C. It then becomes B-link,
    // separator, C, and finally A-link, separator, B-link, separator, C.
    while (menu.getParentMenu() != null) {
        menu = menu.getParentMenu();
        // The root ancestor shows its menu name; every other ancestor shows its main page name.
        mainPageName = (menu.getParentMenu()==null
            ? menu.getName()
            : menu.getMainPageName(austinContext));
        // Keeps the row built so far so it can be appended after the new ancestor cell, which puts
        // the ancestor in front.
        StringBuffer oldmenu = menuRow;
        menuRow = new StringBuffer();
        menuRow.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
        menuRow.append(austinContext.getPageURL(menu.getMainPageId()));
        menuRow.append("'><b><font color='#111111'>");
        menuRow.append(mainPageName);
        menuRow.append("</font></b></a></td>");
        menuRow.append("<td valign='middle'>" + clrscheme.getSeparatorImgTag(austinContext) + "</td>");
        menuRow.append(oldmenu);
    }
    menuTable.append(menuRow);

	menuTable.append("</tr></table>");

writeText(response, out,
					"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n",text80Bytes);
// The bookmark script is emitted only for pages whose add flag is set. It passes a clickable link
// to the last-visited module in the left frame, if that frame exists.
if (austinContext.getPageAddFlag(subMenu))
{
	String bookmark_mylinks_extra = "<a class=popupMenu target=rightframe href=\"" + austinContext.getPageURL(subMenu) +
		"\"><td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
		austinContext.getPageTitle(subMenu) + "</td></a>";
writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '",text81Bytes);
out.print( String.valueOf(austinContext.getPageId(subMenu)) );
writeText(response, out,
					"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('",text82Bytes);
out.print( String.valueOf(subMenu) );
writeText(response, out, "', '",text83Bytes);
// The link markup is JS-escaped because it is placed inside a single-quoted argument of addLink.
out.print( String.valueOf( StringUtils.escapeForJS(bookmark_mylinks_extra) ) );
writeText(response, out, "');\n           }\n        }\n    }\n",text84Bytes);
}
writeText(response, out,
					"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"",text85Bytes);
// The breadcrumb markup goes into a double-quoted JS string that sets innerHTML in the parent
// frame.
out.print( String.valueOf(menuTable.toString()) );
writeText(response, out, "\";\n    }\n}\n\n</script>\n\n",text86Bytes);

// Hidden fields carrying the numeric page object id and the page id string.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");

            austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
            austinContext.getPerfLog().begin( "Page::Body::" + austinContext.getPageURL(subMenu));



/**
 *      Present the page (depends on security and context information)
 */

                    // Context not valid: show the no privilege warning
                    if (!austinContext.isValid())
                    {
out.println(austinContext.getGUIContext().getLook().startParagraph
(subMenu, austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                            out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                            out.println(austinContext.getGUIContext().getLook().endParagraph());

                            // reset the validity flag
                            austinContext.setValid(true);
                    } else {

writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"",text87Bytes);
// Both renderer messages are JS-escaped before they go inside double-quoted strings in the script.
out.print( String.valueOf( StringUtils.escapeForJS( austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString() ) ) );
writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"",text88Bytes);
out.print( String.valueOf( StringUtils.escapeForJS( austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString() ) ) );
writeText(response, out,
					"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n",text89Bytes);
writeText(response, out,
					"\n\n<script language=\"JavaScript\">\nfunction check_status_form(id) {\n    document.status_sch_form.sch_id.value = id;\n    document.status_sch_form.submit();\n    return true;\n}\nfunction check_upload_file() {\n\n    var s = \"\";\n    var f = document.upload_file;\n\n    s += checkText(f.file, \"",text90Bytes);
out.print( String.valueOf( austinContext.getMessage(ResourceList.FILE_INFO_FILE).toString() ) );
writeText(response, out,
					"\");\n\n    if (s == \"\") {\n        return true;\n    } else {\n        showFormError(s);\n        return false;\n    }\n\n}\n</script>\n",text91Bytes);

                        // Creating Backlink
                        final int feedId;
                        final int fileSpecId;
                        final String feedTitle;
                        final String doit;
                        final int dataSrcId;
                        final int jobId;
                        // Back link built from the current request. feedsBackLink adds a child
                        // link to the feeds main page, and its fields are placed into both forms
                        // below.
                        BackLink parentLink = new BackLink(fuzaoRequest);
                        String title = " " + austinContext.getMessage(ResourceList.FILE_INFO_IMPORT_CONSOLE).toString();
                        // Constructing a new back link adding the wrapping GUI elements around the child
                        final BackLink feedsBackLink = parentLink.addNewLink(
                            Tools.getURL(austinContext, ResourceList.PAGE_OBJ_FEEDS_MAIN), title, "");


                        // doit defaults to "-1". feed_name is HTML-escaped, with "-1" when
                        // missing, because feedTitle is printed into paragraph headings. The three
                        // ids go through the Checks helpers.
                        doit      = StringUtils.checkString( fuzaoRequest.getParameter("doit"), "-1");
                        feedId    = Checks.checkFeedId      ( fuzaoRequest.getParameter("feed_id"));
                        feedTitle = escapeHtml(StringUtils.checkString (fuzaoRequest.getParameter("feed_name"), "-1"));
                        dataSrcId = Checks.checkDataSourceId( fuzaoRequest.getParameter("ds_id"));
                        jobId     = Checks.checkJobId       ( fuzaoRequest.getParameter("job_id"));
                        // Loads the feed by id to get its file spec id, which the upload form
                        // posts back as a hidden field.
                        fileSpecId = GenCtgFeeFeedTable.getById(austinContext,feedId).getFileSpecId();

                        String dataSrcName;
                        String dataSrcTypeName;

                        // fetch realtime data from general table
                        DataSourceBean dataSrcBean = null;
                        dataSrcBean = new DataSourceBean(austinContext, finalCompanyId);
                        // A failure to load the data source is reported inline as a result
                        // message; the page then goes on to read the bean's fields.
                        try {
                            dataSrcBean.getById(dataSrcId);
                        } catch (Exception e) {
                            out.println(UtilBean.showResult(austinContext,
                                austinContext.getMessage(ResourceList.DATASOURCE_INFO_ERROR_RETRIEVING_INFORMATION_ABOUT_THE_DATA_SOURCE).toString()));
                        }
                        // The source type string picks the branch below by comparing it with the
                        // db values of DataSourceTypeEnum.
                        dataSrcTypeName = dataSrcBean.get(DataSourceEnum.SOURCE_TYPE_ENUM.db);
                        dataSrcName     = dataSrcBean.get(DataSourceEnum.SOURCE_NAME_ENUM.db);
                        // Switch on data source type
                        // on document store or ftp pull
                        // on webpush
                        if (dataSrcTypeName.equals(DataSourceTypeEnum.DOC_STORE_ENUM.db) ||
                            dataSrcTypeName.equals(DataSourceTypeEnum.PULL_FTP_ENUM.db)) {
                            out.println(austinContext.getGUIContext().getLook().startParagraph(subMenu, feedTitle + ": " + dataSrcName +
                                austinContext.getMessage(ResourceList.FILE_INFO_FETCH_FROM_DOCUMENT_STORE).toString(), -1));
                            // add an immediate schedule to the job
                            austinContext.getDBContext().useTransaction();
                            try {
                            Job relatedJob = Job.getById(austinContext,jobId);
                            Schedule oneTimeSchedule = new Schedule(
                                austinContext,
                                -1,
                                austinContext.getMessage(ResourceList.FILE_INFO_AUTOMATIC_FETCH).toString(),
                                ScheduleTypeEnum.IMMEDIATE_ENUM);
                            relatedJob.addSchedule(oneTimeSchedule);
                            relatedJob.insertToDb();
                            austinContext.getDBContext().commit();

                            // scheduled job message with a link opening the schedule status popup
                            out.println(austinContext.getMessage(
                                ResourceList.FILE_INFO_FEED_FETCH_HAS_BEEN_SCHEDULED_FOR_AN_IMMEDIATE_FETCH,
                                new Object[] {"/b",
                                    " <a href='' onClick='check_status_form(\"" + oneTimeSchedule.getScheduleId() + "\");  return false'>", "</a>"
                            }).toString());
                            } catch (Exception scheduleException) {
                                // Rollback runs before the error message so that a failed insert
                                // is not kept.
                                austinContext.getDBContext().rollback();
                                out.println(UtilBean.showResult(austinContext,
                                austinContext.getMessage(ResourceList.FILE_ERROR_COULD_NOT_SCHEDULE_JOB_FOR_RUNNING_IMMEDIATELY).toString()));
                            } finally {
                                austinContext.getDBContext().cleanUp();
                            }
                            out.println(austinContext.getGUIContext().getLook().endParagraph());
                        } else if (dataSrcTypeName.equals(DataSourceTypeEnum.PUSH_WWW_ENUM.db)) {
                            // Pushing (not pulling) the file from the web browser.
writeText(response, out, "\n\n\n",text92Bytes);
out.print( String.valueOf(austinContext.getGUIContext().getLook().startParagraph(subMenu, feedTitle + ":" + austinContext.getMessage(ResourceList.FILE_INFO_MANUAL_WEB_BROWSER_CONTENT_PUSH, new Object[]{dataSrcName}).toString(), -1)) );
writeText(response, out, "\n<form method=post name=\"upload_file\" action=\"",text93Bytes);
out.print( String.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_FETCH_PROCESS_PUSH_WWW)) );
writeText(response, out,
					"\" enctype='multipart/form-data' onsubmit='return check_upload_file()'>\n   <table border=0>\n      <tr>\n         <td colspan=2>",text94Bytes);
out.print( String.valueOf( austinContext.getMessage(ResourceList.FILE_INFO_SELECT_THE_FILE_TO_UPLOAD_THEN_PRESS_UPLOAD).toString() ) );
writeText(response, out, "</td>\n      </tr>\n      <tr>\n         <td>",text95Bytes);
out.print( String.valueOf(austinContext.getMessage(ResourceList.FILE_INFO_FILE).toString()) );
// The hidden doit value "upload_file" and the file spec and feed ids tell the processing page what
// to do with the uploaded file.
writeText(response, out,
					"</td>\n         <td><input type=file name=file>  </td>\n      </tr>\n   </table>\n   <input type=hidden name=doit value=\"upload_file\">\n   <input type=hidden name=file_spec_id value=\"",text96Bytes);
out.print( String.valueOf(fileSpecId) );
writeText(response, out, "\">\n   <input type=hidden name=feed_id value=\"",text97Bytes);
out.print( String.valueOf(feedId) );
writeText(response, out, "\">\n   ",text98Bytes);
out.print( String.valueOf(feedsBackLink.getIntoForm()) );
writeText(response, out, "\n   ",text99Bytes);
out.print( String.valueOf(UtilBean.getSubmitButton(austinContext, austinContext.getMap(ResourceList.CATALOG_MAP_UPLOAD), "upload_file", true)) );
writeText(response, out, "\n</form>\n",text100Bytes);
out.print( String.valueOf(austinContext.getGUIContext().getLook().endParagraph()) );
writeText(response, out, "\n\n",text101Bytes);

                        } else {
                            // case: everything else
                            out.println(UtilBean.showError(austinContext, 
                                austinContext.getMessage(ResourceList.FILE_ERROR_CURRENTLY_THIS_FEED_IS_NOT_SUPPORTED).toString()));
                        }

                        // Not used to submit anything from this page, but for popping
                        // the Job status page.
writeText(response, out, "\n\n<form method=post name=\"status_sch_form\" action=\"",text102Bytes);
// Action of the status form filled by check_status_form. It opens the schedule popup page for the
// chosen schedule id.
out.print( String.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_SCHEDULE_POPUP)) );
writeText(response, out, "\" onsubmit='return true'>\n<input type=hidden name=sch_id value=\"\">\n",text103Bytes);
out.print( String.valueOf(feedsBackLink.getIntoForm()) );
writeText(response, out, "\n</form>\n\n",text104Bytes);

                        // Back link table shown below the body, built from parentLink including
                        // the added feeds link.
                        out.print( String.valueOf(parentLink.displayBackTable(austinContext)) );



writeText(response, out, "\n",text105Bytes);

writeText(response, out, "\n",text106Bytes);

writeText(response, out, "\n",text107Bytes);

writeText(response, out, "\n",text108Bytes);

writeText(response, out, "\n\n\n<!-- start footer -->\n\n",text109Bytes);

                    } // end of authorized

// Closes the body timing opened after the header. It is reached from both the warning branch and
// the normal body.
austinContext.getPerfLog().end( "Page::Body::" + austinContext.getPageURL(subMenu));

writeText(response, out,
					"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n",text110Bytes);
// Timing errors are only printed, so a failure here does not stop the footer and closing tags from
// rendering.
try
{
    pageTimer.stop();
    // Prints a JS statement inside the footer script that appends the server time to sPerformance,
    // which text110 started with the client time.
    out.println("sPerformance += \"[Server (ms): " + pageTimer.getDiff() + "]\";");
    com.ibm.ccd.perf.common.AustinPerformance.update(subMenu, pageTimer.getDiff());
}
catch (Throwable timex)
{
    timex.printStackTrace();
}

writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n",text111Bytes);


        /******************************************************************
         * completes the page code (bottom row)
         */

out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));

writeText(response, out, "       \n\n</body>\n</html>\n",text112Bytes);

writeText(response, out, "\n",text113Bytes);

writeText(response, out, "\n",text114Bytes);

writeText(response, out, "\n",text115Bytes);

writeText(response, out, "\n",text116Bytes);

writeText(response, out, "\n",text117Bytes);

writeText(response, out, "\n",text118Bytes);

writeText(response, out, "\n",text119Bytes);

writeText(response, out, "\n",text120Bytes);

writeText(response, out, "\n",text121Bytes);

writeText(response, out, "\n\n",text122Bytes);

writeText(response, out, "\n",text123Bytes);

        }
        catch (Throwable ex) {
            // Default response to any error: a script that sends the top window to the static
            // error page.
            String errScript = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                "</script>\n";
            try {
                // Only errors that are not AustinException are logged here.
                if (!(ex instanceof AustinException)) {
                    Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
                }
                // Replaces the redirect with the printed stack trace only when exception_visible
                // is "true" and the context is Austin.
                if("true".equals(Configuration.getValue("exception_visible", "")) && austinContext.isAustin())
                {
                // The exception is displayed for the "austin" user!
                    CharArrayWriter caw = new CharArrayWriter(1000);
                    PrintWriter pw = new PrintWriter(caw);
                    ex.printStackTrace(pw);
                    errScript = UtilBean.showError(austinContext, "" + caw.toString());
                    pw.close();
                }
            } catch (Throwable t) {
            } finally {
                // client side redirect
                out.println(errScript);
            }
        } finally {
            // clean up the DB context and dump the performance log
            try {
                    // Cleans up whatever DB state the page left before opening the transaction
                    // used to store the performance log.
                    austinContext.getDBContext().cleanUp();
                    austinContext.getPerfLog().end( "Page::" + austinContext.getPageURL(subMenu));

                    austinContext.getDBContext().useTransaction();

                    austinContext.getPerfLog().dump();

                    austinContext.getDBContext().commit();
            } catch (Throwable db_err) {
                // A failed log dump is rolled back and logged so it does not hide the page result.
                // The inner finally cleans up the DB context again.
                austinContext.getDBContext().rollback();
                db_err.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback", db_err);
            }
            finally {
                austinContext.getDBContext().cleanUp();
            }
             FuzaoThread.unregisterThread();
        }

       //forward to the JSP forward URL of the context, if set
        if ((null != austinContext)
           &&(null != austinContext.getGUIContext())
           && (austinContext.getGUIContext().isJSPForwardSet())) {

             StringBuffer params = new StringBuffer("");
             HashMap prms = austinContext.getGUIContext().getJSPForwardParams();
             // Appends the forward parameters as a query string, "?" before the first and "&"
             // before the rest. For {a=1, b=2} this gives "?a=1&b=2", in HashMap iteration order.
             if (null != prms && prms.size()>0)//if there are any additional parameters in the uri pass them on.
             {
               int cnt = 0;
               for (Iterator it = prms.entrySet().iterator(); it.hasNext();cnt++)
               {
                  Map.Entry e = (Map.Entry)it.next();
                  String key = (String)e.getKey();
                  String value = (String)e.getValue();
                  if (0 == cnt){
                    params.append("?" + key+"="+value+"");
                  } else {
                    params.append("&" + key+"="+value+"");
                  }
               }
             }
             // Re-reads the UTF-8 bytes of the query string as ISO8859-1, one char per byte. For
             // example "é" becomes the two chars U+00C3 U+00A9.
             String gotoURI = austinContext.getGUIContext().getJSPForwardURL()+new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
             // Clears the forward URL so a later request on the same session context does not
             // forward again.
             austinContext.getGUIContext().setJSPForwardURL(null);//reset!
             out.clear();
             pageContext.forward(gotoURI);
             return;
        }
writeText(response, out, "\n",text124Bytes);

writeText(response, out, "\n",text125Bytes);

writeText(response, out, "\n",text126Bytes);

        }
        catch( Throwable t) {
            // Pops nested body writers until out is the page's own writer again, then lets the
            // container's page exception handling deal with the error.
            while( out != null && out != _jspx_out ) {
                out = pageContext.popBody();
            }

            ((PageContextImpl)pageContext).handlePageException( t );
        }

    }
}
