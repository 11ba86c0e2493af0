/*
 * Renders an administration page that lists each registered back-end service with its status, lets
 * the user stop or abort ticked services, switches each row between two status commands, and
 * starts a new service on a chosen host. _jspService does all the work: it writes fixed markup
 * fragments in numbered order through writeText, mixing in values from the session's
 * AustinContext, and sends the posted doit field to RootAdmin commands before it builds the
 * service table. The session context ctx is used by every step, from the login and access checks
 * through header, body and footer. Its database and performance-log state is settled in a finally
 * block before any pending forward runs. A static block encodes each fragment once so writeText
 * can send raw bytes when the response charset allows, and the two stale checks let the container
 * detect edits to the page or its included fragments.
 */
package jsp_servlet._ccd_admin;

import com.ibm.ccd.admin.common.RootAdmin;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.RemoteValue;
import com.ibm.ccd.admin.util.SvcProxy;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AdminCmdEnum;
import com.ibm.ccd.common.enum_.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.Legend;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Servlet class the JSP runtime runs for this page; implementing StaleIndicator lets the runtime
 * ask, through _isStale or _staticIsStale, whether the page or any fragment it includes has
 * changed since this class was built.
 */
public final class __adm_system_status
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator {


//  Constants
static int subMenu = ResourceList.PAGE_OBJ_ADM_SYSTEM_STATUS;
static final java.lang.String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/admin/jsp/adm_system_status.jsp#2 $";
static final java.lang.String cvsTagName = "$Name:  $";
/**
 * Set to true at the start of the static block and cleared by getBytes only if the ISO8859_1
 * encoding is unsupported; while false, writeText always prints the String form and never touches
 * the byte arrays.
 */
private static boolean encodedBytesOk;
/**
 * Each staticTextNBytes array holds the ISO8859_1 encoding of the staticTextN string with the same
 * number, filled once in the static block and used by writeText on its byte path.
 */
private static final byte[] staticText126Bytes;
private static final byte[] staticText125Bytes;
private static final byte[] staticText124Bytes;
private static final byte[] staticText123Bytes;
private static final byte[] staticText122Bytes;
private static final byte[] staticText121Bytes;
private static final byte[] staticText120Bytes;
private static final byte[] staticText119Bytes;
private static final byte[] staticText118Bytes;
private static final byte[] staticText117Bytes;
private static final byte[] staticText116Bytes;
private static final byte[] staticText115Bytes;
private static final byte[] staticText114Bytes;
private static final byte[] staticText113Bytes;
private static final byte[] staticText112Bytes;
private static final byte[] staticText111Bytes;
private static final byte[] staticText110Bytes;
private static final byte[] staticText109Bytes;
private static final byte[] staticText108Bytes;
private static final byte[] staticText107Bytes;
private static final byte[] staticText106Bytes;
private static final byte[] staticText105Bytes;
private static final byte[] staticText104Bytes;
private static final byte[] staticText103Bytes;
private static final byte[] staticText102Bytes;
private static final byte[] staticText101Bytes;
private static final byte[] staticText100Bytes;
private static final byte[] staticText99Bytes;
private static final byte[] staticText98Bytes;
private static final byte[] staticText97Bytes;
private static final byte[] staticText96Bytes;
private static final byte[] staticText95Bytes;
private static final byte[] staticText94Bytes;
private static final byte[] staticText93Bytes;
private static final byte[] staticText92Bytes;
private static final byte[] staticText91Bytes;
private static final byte[] staticText90Bytes;
private static final byte[] staticText89Bytes;
private static final byte[] staticText88Bytes;
private static final byte[] staticText87Bytes;
private static final byte[] staticText86Bytes;
private static final byte[] staticText85Bytes;
private static final byte[] staticText84Bytes;
private static final byte[] staticText83Bytes;
private static final byte[] staticText82Bytes;
private static final byte[] staticText81Bytes;
private static final byte[] staticText80Bytes;
private static final byte[] staticText79Bytes;
private static final byte[] staticText78Bytes;
private static final byte[] staticText77Bytes;
private static final byte[] staticText76Bytes;
private static final byte[] staticText75Bytes;
private static final byte[] staticText74Bytes;
private static final byte[] staticText73Bytes;
private static final byte[] staticText72Bytes;
private static final byte[] staticText71Bytes;
private static final byte[] staticText70Bytes;
private static final byte[] staticText69Bytes;
private static final byte[] staticText68Bytes;
private static final byte[] staticText67Bytes;
private static final byte[] staticText66Bytes;
private static final byte[] staticText65Bytes;
private static final byte[] staticText64Bytes;
private static final byte[] staticText63Bytes;
private static final byte[] staticText62Bytes;
private static final byte[] staticText61Bytes;
private static final byte[] staticText60Bytes;
private static final byte[] staticText59Bytes;
private static final byte[] staticText58Bytes;
private static final byte[] staticText57Bytes;
private static final byte[] staticText56Bytes;
private static final byte[] staticText55Bytes;
private static final byte[] staticText54Bytes;
private static final byte[] staticText53Bytes;
private static final byte[] staticText52Bytes;
private static final byte[] staticText51Bytes;
private static final byte[] staticText50Bytes;
private static final byte[] staticText49Bytes;
private static final byte[] staticText48Bytes;
private static final byte[] staticText47Bytes;
private static final byte[] staticText46Bytes;
private static final byte[] staticText45Bytes;
private static final byte[] staticText44Bytes;
private static final byte[] staticText43Bytes;
private static final byte[] staticText42Bytes;
private static final byte[] staticText41Bytes;
private static final byte[] staticText40Bytes;
private static final byte[] staticText39Bytes;
private static final byte[] staticText38Bytes;
private static final byte[] staticText37Bytes;
private static final byte[] staticText36Bytes;
private static final byte[] staticText35Bytes;
private static final byte[] staticText34Bytes;
private static final byte[] staticText33Bytes;
private static final byte[] staticText32Bytes;
private static final byte[] staticText31Bytes;
private static final byte[] staticText30Bytes;
private static final byte[] staticText29Bytes;
private static final byte[] staticText28Bytes;
private static final byte[] staticText27Bytes;
private static final byte[] staticText26Bytes;
private static final byte[] staticText25Bytes;
private static final byte[] staticText24Bytes;
private static final byte[] staticText23Bytes;
private static final byte[] staticText22Bytes;
private static final byte[] staticText21Bytes;
private static final byte[] staticText20Bytes;
private static final byte[] staticText19Bytes;
private static final byte[] staticText18Bytes;
private static final byte[] staticText17Bytes;
private static final byte[] staticText16Bytes;
private static final byte[] staticText15Bytes;
private static final byte[] staticText14Bytes;
private static final byte[] staticText13Bytes;
private static final byte[] staticText12Bytes;
private static final byte[] staticText11Bytes;
private static final byte[] staticText10Bytes;
private static final byte[] staticText9Bytes;
private static final byte[] staticText8Bytes;
private static final byte[] staticText7Bytes;
private static final byte[] staticText6Bytes;
private static final byte[] staticText5Bytes;
private static final byte[] staticText4Bytes;
private static final byte[] staticText3Bytes;
private static final byte[] staticText2Bytes;
private static final byte[] staticText1Bytes;
private static final byte[] staticText0Bytes;
/**
 * Literal markup fragments of the page, written by _jspService in ascending number order with
 * dynamic values printed between them, so a fragment that ends mid-attribute or mid-script is
 * completed by the print that follows it.
 */
private static final java.lang.String staticText126 = "\n";
private static final java.lang.String staticText125 = "\n";
private static final java.lang.String staticText124 = "\n";
private static final java.lang.String staticText123 = "\n";
private static final java.lang.String staticText122 = "\n\n";
private static final java.lang.String staticText121 = "\n";
private static final java.lang.String staticText120 = "\n";
private static final java.lang.String staticText119 = "\n";
private static final java.lang.String staticText118 = "\n";
private static final java.lang.String staticText117 = "\n";
private static final java.lang.String staticText116 = "\n";
private static final java.lang.String staticText115 = "\n";
private static final java.lang.String staticText114 = "\n";
private static final java.lang.String staticText113 = "\n";
/**
 * Last markup of the document body; everything written after it is bare newlines.
 */
private static final java.lang.String staticText112 = "       \n\n</body>\n</html>\n";
/**
 * Closes the client-side timing script opened by staticText110, after the server-time line has
 * been printed inside it.
 */
private static final java.lang.String staticText111 = "\n// alert(sPerformance);\n</script>\n\n";
/**
 * Opens a script that records client render time, measured from the initialTime variable set near
 * the top of the page; the server-side time is appended to the same sPerformance string by the
 * println that follows.
 */
private static final java.lang.String staticText110 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final java.lang.String staticText109 = "\n\n\n<!-- start footer -->\n\n";
private static final java.lang.String staticText108 = "\n";
private static final java.lang.String staticText107 = "\n";
private static final java.lang.String staticText106 = "\n";
private static final java.lang.String staticText105 = "\n";
private static final java.lang.String staticText104 = "\n";
private static final java.lang.String staticText103 = "\n";
private static final java.lang.String staticText102 = "\n";
/**
 * Closes the service form; staticText101 also follows the new-service table, closing the form that
 * holds it.
 */
private static final java.lang.String staticText101 = "\n\n</form>\n<p>\n\n";
/**
 * Ends the new_svc_form action attribute and adds a hidden doit field fixed to new_svc, so
 * submitting this form always takes the new_svc branch of the doit dispatch.
 */
private static final java.lang.String staticText100 = "' onsubmit='return true'>\n<input type=hidden name=doit value='new_svc'>\n\n";
/**
 * Opens the new-service form; the page URL is printed right after it as the form's action.
 */
private static final java.lang.String staticText99 = "\n<form method=post name=new_svc_form action='";
private static final java.lang.String staticText98 = "\n</form>\n<p>\n\n";
private static final java.lang.String staticText97 = "\n";
/**
 * Ends the admin_form action and adds the empty hidden doit field that submit_action fills before
 * each submit, plus the "top" anchor used after stop, abort and refresh.
 */
private static final java.lang.String staticText96 = "'>\n<input type=hidden name=doit>\n<a name=top></a>\n\n";
/**
 * Opens admin_form, which wraps the service table and posts the checkboxes and per-row hidden
 * expand fields back to this page.
 */
private static final java.lang.String staticText95 = "\n\n<form method=post name=admin_form action='";
private static final java.lang.String staticText94 = "\n\n";
/**
 * Ends submit_action by adding '#' and the anchor to the page URL so the reloaded page scrolls to
 * the right row; submit_svcs_function always uses the top anchor.
 */
private static final java.lang.String staticText93 = "#' + anchor;\n    f.submit();\n}\n\nfunction submit_svcs_function(doit)\n{\n    submit_action(doit, \"top\");\n}\n\n</script>\n\n";
/**
 * Starts the submit_action script: it stores the requested action in admin_form's doit field and
 * sets the form's action to the page URL printed right after this fragment.
 */
private static final java.lang.String staticText92 = "\n\n<script language=\"JavaScript\">\n\nfunction submit_action(doit, anchor)\n{\n    var f = document.admin_form;\n    f.doit.value = doit;\n    f.action = '";
private static final java.lang.String staticText91 = "\n\n";
/**
 * Closes the smartrenderer object and creates the single SMARTRENDERER instance from it.
 */
private static final java.lang.String staticText90 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final java.lang.String staticText89 = "\";\n  this.ITEM_MODIFIED_JS = \"";
/**
 * Opens a script object whose two fields receive the localized sync-failure and item-modified
 * messages, each escaped for JavaScript by the prints that fill them.
 */
private static final java.lang.String staticText88 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final java.lang.String staticText87 = "\";\n    }\n}\n\n</script>\n\n";
/**
 * When the page sits in a frame whose parent has a path_of_active_page element, replaces that
 * element's content with the breadcrumb markup printed after this fragment.
 */
private static final java.lang.String staticText86 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final java.lang.String staticText85 = "');\n           }\n        }\n    }\n";
private static final java.lang.String staticText84 = "', '";
/**
 * Completes the bookmark variables and, if the nested frames and LastVisitedModule exist, calls
 * addLink with the submenu number and the escaped page link printed between staticText83, 84 and
 * 85.
 */
private static final java.lang.String staticText83 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final java.lang.String staticText82 = "\n   page_bookmark_mylinks_submenu_id = '";
/**
 * Opens the main content div and declares the bookmark variables that staticText82 and 83 fill
 * only for pages that can be bookmarked.
 */
private static final java.lang.String staticText81 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
/**
 * Ends the head and opens the body, whose onload handler calls doInitialStuff.
 */
private static final java.lang.String staticText80 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final java.lang.String staticText79 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final java.lang.String staticText78 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
/**
 * The three timeout fragments take the same millisecond delay, printed between them, so every
 * retry of the session-reset check waits the same time after the last post.
 */
private static final java.lang.String staticText77 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final java.lang.String staticText76 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final java.lang.String staticText75 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
/**
 * Popup branch of the session warning: opens a small centred window whose script asks for
 * confirmation and, if confirmed, submits a reset form and re-arms the timer in the opener.
 */
private static final java.lang.String staticText74 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final java.lang.String staticText73 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final java.lang.String staticText72 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final java.lang.String staticText71 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final java.lang.String staticText70 = ")\n        {\n            if (window.confirm(\"";
/**
 * Starts the session-keepalive script: setLastPostTime records page load, and resetTrigoSessionIE4
 * checks the time since the last post against the warning delay printed next.
 */
private static final java.lang.String staticText69 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final java.lang.String staticText68 = "\n\n";
private static final java.lang.String staticText67 = "\n\n";
private static final java.lang.String staticText66 = "\n\n";
/**
 * Loads the menu scripts and skins and sets the menu show and close timeouts to 250 ms.
 */
private static final java.lang.String staticText65 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final java.lang.String staticText64 = "\n<script src=\"/js/tools.js\"></script>\n\n";
private static final java.lang.String staticText63 = "\">\n\n";
/**
 * Closes the title and starts the Content-Type meta tag, whose charset is printed from
 * Const.CHARSET_VALUE right after it.
 */
private static final java.lang.String staticText62 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final java.lang.String staticText61 = ">\n<head>\n<title>";
/**
 * Added to the html tag only when the locale is a bidirectional region, switching the page to
 * right-to-left layout.
 */
private static final java.lang.String staticText60 = " dir=\"RTL\" ";
private static final java.lang.String staticText59 = "\n\n<html ";
/**
 * Ends the table-cell style of the popup's show function: it fills the popup with the selected
 * option's text, shows it once off-screen to measure its width, hides it, then shows it at the
 * event offset with that width.
 */
private static final java.lang.String staticText58 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
/**
 * Begins the popup helper script; the font style computed from the GB18030_enabled setting is
 * printed between this fragment and staticText58.
 */
private static final java.lang.String staticText57 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final java.lang.String staticText56 = "\n";
private static final java.lang.String staticText55 = "\n";
private static final java.lang.String staticText54 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
private static final java.lang.String staticText53 = "\n";
private static final java.lang.String staticText52 = "\n";
private static final java.lang.String staticText51 = "\n";
private static final java.lang.String staticText50 = "\n";
private static final java.lang.String staticText49 = "\n";
private static final java.lang.String staticText48 = "\n";
private static final java.lang.String staticText47 = "\n";
private static final java.lang.String staticText46 = "\n";
private static final java.lang.String staticText45 = "\n";
private static final java.lang.String staticText44 = "\n";
private static final java.lang.String staticText43 = "\n";
private static final java.lang.String staticText42 = "\n";
private static final java.lang.String staticText41 = "\n";
private static final java.lang.String staticText40 = "\n";
/**
 * Second HTML comment block, written after the access checks once the page header starts.
 */
private static final java.lang.String staticText39 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
private static final java.lang.String staticText38 = "\n";
private static final java.lang.String staticText37 = "\n";
private static final java.lang.String staticText36 = "\n\n";
private static final java.lang.String staticText35 = "\n";
private static final java.lang.String staticText34 = "\n";
private static final java.lang.String staticText33 = "\n";
private static final java.lang.String staticText32 = "\n";
private static final java.lang.String staticText31 = "\n\n";
private static final java.lang.String staticText30 = "\n\n";
private static final java.lang.String staticText29 = "\n";
private static final java.lang.String staticText28 = "\n";
private static final java.lang.String staticText27 = "\n";
private static final java.lang.String staticText26 = "\n";
private static final java.lang.String staticText25 = "\n";
private static final java.lang.String staticText24 = "\n";
private static final java.lang.String staticText23 = "\n";
private static final java.lang.String staticText22 = "\n";
private static final java.lang.String staticText21 = "\n";
private static final java.lang.String staticText20 = "\n\n";
private static final java.lang.String staticText19 = "\n";
private static final java.lang.String staticText18 = "\n\n";
private static final java.lang.String staticText17 = "\n\n";
private static final java.lang.String staticText16 = "\n";
private static final java.lang.String staticText15 = "\n\n";
private static final java.lang.String staticText14 = "\n";
private static final java.lang.String staticText13 = "\n";
private static final java.lang.String staticText12 = "\n";
private static final java.lang.String staticText11 = "\n";
private static final java.lang.String staticText10 = "\n";
private static final java.lang.String staticText9 = "\n";
private static final java.lang.String staticText8 = "\n";
private static final java.lang.String staticText7 = "\n";
private static final java.lang.String staticText6 = "\n";
private static final java.lang.String staticText5 = "\n";
private static final java.lang.String staticText4 = "\n";
private static final java.lang.String staticText3 = "\n";
private static final java.lang.String staticText2 = "\n";
private static final java.lang.String staticText1 = "\n";
/**
 * HTML comment block written at the very start of the response.
 */
private static final java.lang.String staticText0 = "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";


/**
 * Builds the request parameter name that stores one service row's expand state by prefixing the
 * short name, for example "svc1" gives "sel_expand_svc1"; the same name is written as a hidden
 * input and read back on the next post.
 */
java.lang.String getExpandFieldName(java.lang.String short_name){
      String expand_field_name = "sel_expand_";
      expand_field_name += short_name;
      return expand_field_name;
    
  }
  

/**
 * Returns the RemoteValue's status text, wrapped in a red font tag when getStatus is false; used
 * both for action results and for each row's status cell.
 */
java.lang.String getRvStatus(com.ibm.ccd.admin.util.RemoteValue rv){
	  java.lang.String rv_status = null;
	  if(rv.getStatus()) {
		rv_status = rv.getStringStatus();
			  }
	  else {
		rv_status = "<font color=red>" + rv.getStringStatus() + "</font>";
	  }
	  return rv_status;
    
  }
  

  /**
   * Checks the page and the five fragments it includes against the modification timestamps
   * recorded in this class and returns true at the first one the container reports as changed; the
   * list must match the one in _staticIsStale.
   */
  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this method relies on the container's
    // context implementing that interface.
    javax.servlet.ServletContext servletContext =
      (javax.servlet.ServletContext)getServletConfig().getServletContext();
    weblogic.servlet.jsp.StaleChecker checker =
      (weblogic.servlet.jsp.StaleChecker) servletContext;
    java.lang.String jspUri = null;
     long lastModified = 0;

    // Each check passes the resource path, its recorded modification time in milliseconds, and the
    // build tag and time zone strings the checker compares against.
    jspUri = "/ccd_admin/adm_system_status.jsp";
    lastModified = 1182479456000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    // The included login, header, menus, footer and login_footer fragments are checked after the
    // page itself; a change in any of them makes the whole class stale.
    jspUri = "/utils/login.jsp.include";
    lastModified = 1182479443000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    jspUri = "/utils/header.jsp.include";
    lastModified = 1182479443000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    jspUri = "/utils/menus.jsp.include";
    lastModified = 1182479443000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    jspUri = "/utils/footer.jsp.include";
    lastModified = 1182479443000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    jspUri = "/utils/login_footer.jsp.include";
    lastModified = 1182479443000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Same checks as _isStale, but with the checker passed in, so the runtime can test staleness
   * without a servlet config or an instance of this class.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    java.lang.String jspUri = null;
     long lastModified = 0;

    jspUri = "/ccd_admin/adm_system_status.jsp";
    lastModified = 1182479456000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    jspUri = "/utils/login.jsp.include";
    lastModified = 1182479443000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    jspUri = "/utils/header.jsp.include";
    lastModified = 1182479443000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    jspUri = "/utils/menus.jsp.include";
    lastModified = 1182479443000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    jspUri = "/utils/footer.jsp.include";
    lastModified = 1182479443000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    jspUri = "/utils/login_footer.jsp.include";
    lastModified = 1182479443000l;
    if (checker.isResourceStale(jspUri, lastModified,  "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }
    return false;
  }

  /**
   * Writes one fixed fragment: when the bytes were encoded and the response charset is one of the
   * single-byte Latin names, the precomputed bytes go straight to the ByteWriter; otherwise the
   * String is printed and the writer encodes it. The cast to ByteWriter happens only on the byte
   * path.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, java.lang.String str, byte[] bytes) 
    throws java.io.IOException {
    if (!encodedBytesOk || hasEncodingChanged(response))
      out.print(str);
      else
        ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, str);
  }

  /**
   * Returns false only for the four charset names listed, whose bytes match the ISO8859_1 encoding
   * used in getBytes; any other name, such as "UTF-8", or a null encoding returns true and forces
   * writeText to print strings.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response)  {
    String enc = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(enc) ||
        "Cp1252".equals(enc) ||
        "ISO8859_1".equals(enc) ||
        "ASCII".equals(enc))
      return false;
    else if ("ISO8859_1".equals(enc))
      return false;
    else
      return true;
  }

  /**
   * Encodes a fragment with ISO8859_1 for the byte path; if that encoding is unsupported it clears
   * encodedBytesOk and returns null, and writeText then never reaches the null arrays.
   */
  private static byte[] getBytes(java.lang.String str) {
    try {
      return str.getBytes("ISO8859_1");
    } catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
    }
    return null;
  }


  /**
   * Handles each request from start to end: session context, login check, page access check,
   * header, the doit action, the service tables, footer, database cleanup and finally any forward
   * requested during the request.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	throws java.io.IOException, javax.servlet.ServletException
{
  JspWriter out = null;
  // Page context with a session, an 8192-character buffer and auto-flush on; the buffer lets
  // out.clear drop the text already written before a forward.
  javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
  out = pageContext.getOut();
  // Keeps the original writer so the outer catch can pop any nested body writers back to it before
  // handling the exception.
  JspWriter _jspx_out = out;
  // Creates a session if none exists, so ctx can always be stored on it.
  javax.servlet.http.HttpSession session = request.getSession(true);


  // Outer try: any Throwable not handled inside ends in handlePageException.
  try {
	writeText(response, out, staticText0, staticText0Bytes);
	writeText(response, out, staticText1, staticText1Bytes);
	writeText(response, out, staticText2, staticText2Bytes);
	writeText(response, out, staticText3, staticText3Bytes);
	writeText(response, out, staticText4, staticText4Bytes);
	writeText(response, out, staticText5, staticText5Bytes);
	writeText(response, out, staticText6, staticText6Bytes);
	writeText(response, out, staticText7, staticText7Bytes);
	writeText(response, out, staticText8, staticText8Bytes);
	writeText(response, out, staticText9, staticText9Bytes);
	writeText(response, out, staticText10, staticText10Bytes);
	writeText(response, out, staticText11, staticText11Bytes);
	writeText(response, out, staticText12, staticText12Bytes);
	writeText(response, out, staticText13, staticText13Bytes);
	writeText(response, out, staticText14, staticText14Bytes);
	writeText(response, out, staticText15, staticText15Bytes);
	writeText(response, out, staticText16, staticText16Bytes);
	writeText(response, out, staticText17, staticText17Bytes);
	writeText(response, out, staticText18, staticText18Bytes);
	writeText(response, out, staticText19, staticText19Bytes);
	writeText(response, out, staticText20, staticText20Bytes);
	writeText(response, out, staticText21, staticText21Bytes);
	writeText(response, out, staticText22, staticText22Bytes);
	writeText(response, out, staticText23, staticText23Bytes);
	writeText(response, out, staticText24, staticText24Bytes);
	writeText(response, out, staticText25, staticText25Bytes);
	writeText(response, out, staticText26, staticText26Bytes);
	writeText(response, out, staticText27, staticText27Bytes);
	writeText(response, out, staticText28, staticText28Bytes);
	writeText(response, out, staticText29, staticText29Bytes);

	// No-cache headers make the browser fetch fresh service status on each visit instead of
	// showing a cached copy.
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Expires", "-1");
	response.setHeader("Cache-Control", "no-cache");

	writeText(response, out, staticText30, staticText30Bytes);
	writeText(response, out, staticText31, staticText31Bytes);
	
/*indent*/    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
                
	// Fixed text after the content type is set; the remaining text before the login check is blank
	// lines.
	writeText(response, out, staticText32, staticText32Bytes);

  // One AustinContext per session; the second lookup inside the session lock stops two concurrent
  // first requests from each creating and storing their own context.
  AustinContext ctx = (AustinContext) session.getAttribute("ctx");
  if (ctx == null) {
   synchronized (session) {
    ctx = (AustinContext) session.getAttribute("ctx");     
    if (ctx == null) {
     ctx = new AustinContext();
     session.setAttribute("ctx", ctx);
    }
   }
  } 
  
	writeText(response, out, staticText33, staticText33Bytes);
 
    // if using the trigo_login then force a valid call
    HttpServletRequest myRequest = new FuzaoRequest(request);

    // When the request carries a trigo_login value, the context is rebuilt from the wrapped
    // request before the security check below.
    String trigoLogin = StringUtils.checkString(myRequest.getParameter("trigo_login"), null);
    if (null != trigoLogin)
    {
      ctx.initializeContextFromRequest(myRequest);
    }
    
    // Without a valid security context the user is sent to the login page; the current URL is kept
    // for return only on the secure invoker page or after a trigo_login attempt, otherwise the
    // stored forward URL is set to null.
    if (!ctx.getSecurityContext().isValid()) {
      String fwdurl =
        (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
         || null != trigoLogin)
        ? myRequest.getRequestURI() + "?" + myRequest.getQueryString()
        : null;
      ctx.getGUIContext().setJSPForwardURL(fwdurl);
    
	writeText(response, out, staticText34, staticText34Bytes);
    // Clears the buffered output before forwarding, then returns; this happens before the inner
    // try, so registerJSP and the finally cleanup are not run for this request.
    out.clear();pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;  // no sense to continue
  }
              
  // Inner try; its finally always cleans up the database context, writes the performance log and
  // unregisters the thread, whether the page completes or fails.
  try {
    // Registers the current thread under this page's URL; unregisterThread in the finally block
    // undoes it.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

    // clear out performance log entries related to previous run
    ctx.getPerfLog().reset();
    // Resets the performance log and opens the whole-page timer that is closed in the finally
    // block just before the log is dumped.
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

  // global access checking to page

          boolean forceError = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                && !ctx.getSecurityContext().hasAccess(ObjectActionInfo
                              .getObjectActionId(ctx.getPageId(subMenu) +
                                                 "__view"))
                && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                && subMenu != ResourceList.PAGE_OBJ_RENDERER
                && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
  
                            
  // Pages flagged as Austin-only are open only when ctx.isAustin() is true; other pages are open
  // to all.
  boolean austinAccess =
    !ctx.getPageAustinOnlyFlag(subMenu) || ctx.isAustin();
  
    
  // Pages whose id starts with HELP_ are exempt; otherwise a failed view check or Austin-only
  // check marks ctx invalid, which later swaps the page body for a no-privilege warning instead of
  // the service table.
  if ((forceError || !austinAccess) &&
    !ctx.getPageId(subMenu).startsWith("HELP_")) {
  	ctx.setValid(false);
  }

  // Records this page as the current submenu in the GUI context before any menu or header output
  // reads it.
  ctx.getGUIContext().setCurrentSubMenu(subMenu);
  
                       
  // Saved for access logging, where it is used as the logged company when ctx.isAustin() is true.
  int companyID = ctx.getCompanyId();

	// Header fragments follow; the page id and locale checks below run between them.
	writeText(response, out, staticText36, staticText36Bytes);
	writeText(response, out, staticText37, staticText37Bytes);
	writeText(response, out, staticText38, staticText38Bytes);
	writeText(response, out, staticText39, staticText39Bytes);
	writeText(response, out, staticText40, staticText40Bytes);
	writeText(response, out, staticText41, staticText41Bytes);
	writeText(response, out, staticText42, staticText42Bytes);
	writeText(response, out, staticText43, staticText43Bytes);
	writeText(response, out, staticText44, staticText44Bytes);
	writeText(response, out, staticText45, staticText45Bytes);
	writeText(response, out, staticText46, staticText46Bytes);
	writeText(response, out, staticText47, staticText47Bytes);
	writeText(response, out, staticText48, staticText48Bytes);
	writeText(response, out, staticText49, staticText49Bytes);
	writeText(response, out, staticText50, staticText50Bytes);
	writeText(response, out, staticText51, staticText51Bytes);
	writeText(response, out, staticText52, staticText52Bytes);
	writeText(response, out, staticText53, staticText53Bytes);
	writeText(response, out, staticText54, staticText54Bytes);

	writeText(response, out, staticText55, staticText55Bytes);
	writeText(response, out, staticText56, staticText56Bytes);

String fontStyle = "";

// When the GB18030_enabled setting is "on", fontStyle becomes a font-family style attribute for
// the popup text cell; otherwise the empty string leaves the cell unstyled.
if((Configuration.getValue("GB18030_enabled", "off")).equals("on"))
{
       fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
}

	writeText(response, out, staticText57, staticText57Bytes);
	out.print( String.valueOf(fontStyle));
	writeText(response, out, staticText58, staticText58Bytes);


/*profile init*/

	AustinTimer atimer = new AustinTimer();

  // apply the locale parameter if present

  if (null != myRequest.getParameter("locale")) 
  {
    // Splits the locale parameter on underscores into language, country and variant, leaving
    // missing parts empty; for example "fr_CA" gives language fr, country CA and an empty variant,
    // and extra parts after the third are ignored.
    String localeString = (String) myRequest.getParameter("locale");
    String language = "";
    String country = "";
    String variant = "";
    StringTokenizer st = new StringTokenizer(localeString, "_");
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
    // The parsed locale replaces the context's locale, so every localized message and the bidi
    // check later in this request use it.
    Locale locale = new Locale(language, country, variant);
    ctx.getLocaleContext().setLocale(locale);
  } 

 
  //access logging           
               
  if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
  {
    // Access logging runs only when the lowest bit of the user's log flag is set, for example flag
    // 3 logs and flag 2 does not; the logged company comes from ctx for Austin users and from the
    // security context for others.
    int userId = ctx.getSecurityContext().getUserId();
    int companyId = 0;
    if (ctx.isAustin())
    {
    	companyId = companyID;
    }
    else 
    {
     	companyId = ctx.getSecurityContext().getCompanyId();
     } 

    	GenSecLogUseractivity obj = new GenSecLogUseractivity(userId,companyId,
    	                                                        subMenu,new Date());
   		// Inserts one activity row with user, company, submenu number and the current time.
   		GenSecLogUseractivityTable.insert(ctx, obj);
  }

  
  // Marks this page in the local context and starts the header timer, which is stopped once the
  // hidden page fields are written.
  ctx.getLocalContext().setPage(subMenu);
  ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
        
    //track display look parameter
    String display_look = myRequest.getParameter("display_look");
    // A display_look parameter rebuilds the GUI look before getLook is used below for the
    // stylesheet, paragraphs, scroller and bottom row.
    if (null != display_look)
    {
      ctx.getGUIContext().buildLook(display_look);
    }
  

	writeText(response, out, staticText59, staticText59Bytes);
 // Adds dir="RTL" to the html tag for bidirectional locales.
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
	writeText(response, out, staticText60, staticText60Bytes);
 } 
	writeText(response, out, staticText61, staticText61Bytes);
	out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));
	writeText(response, out, staticText62, staticText62Bytes);
	out.print( String.valueOf(Const.CHARSET_VALUE));
	writeText(response, out, staticText63, staticText63Bytes);
	out.print( String.valueOf(UtilBean.getHeadFont()));
	writeText(response, out, staticText64, staticText64Bytes);
	writeText(response, out, staticText65, staticText65Bytes);

	writeText(response, out, staticText66, staticText66Bytes);
	out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
	writeText(response, out, staticText67, staticText67Bytes);
	out.print( String.valueOf(UtilBean.getAppFont(ctx)));
	writeText(response, out, staticText68, staticText68Bytes);

  // The session timeout in seconds comes from max_inactive_interval, with 30*60 as the default,
  // and the warning comes one sixth before it; for 1800 s the warning is 300 s, the script delay
  // is (1800-300)*1000 = 1500000 ms, and the message shows 300/60 = 5 minutes.
  int maxInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);
  int warnInterval = maxInterval/6; 
  
	writeText(response, out, staticText69, staticText69Bytes);
	// The same warning delay in milliseconds is printed into every timer call of the keepalive
	// scripts.
	out.print( String.valueOf((maxInterval-warnInterval)*1000));
	writeText(response, out, staticText70, staticText70Bytes);
	// The warning text gets the warning time in whole minutes by integer division, so a warning
	// under 60 seconds shows as 0.
	out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warnInterval/60+""})));
	writeText(response, out, staticText71, staticText71Bytes);
	out.print( String.valueOf((maxInterval-warnInterval)*1000));
	writeText(response, out, staticText72, staticText72Bytes);
	out.print( String.valueOf((maxInterval-warnInterval)*1000));
	writeText(response, out, staticText73, staticText73Bytes);
	out.print( String.valueOf((maxInterval-warnInterval)*1000));
	writeText(response, out, staticText74, staticText74Bytes);
	out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warnInterval/60+""})));
	writeText(response, out, staticText75, staticText75Bytes);
	out.print( String.valueOf((maxInterval-warnInterval)*1000));
	writeText(response, out, staticText76, staticText76Bytes);
	out.print( String.valueOf((maxInterval-warnInterval)*1000));
	writeText(response, out, staticText77, staticText77Bytes);
	out.print( String.valueOf((maxInterval-warnInterval)*1000));
	writeText(response, out, staticText78, staticText78Bytes);
	out.print( String.valueOf((maxInterval-warnInterval)*1000));
	writeText(response, out, staticText79, staticText79Bytes);
	out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));
	writeText(response, out, staticText80, staticText80Bytes);

	// breadcrumbs_links is the outer table; breadcrumbs_links_old holds the trail, built from the
	// current page outward so each parent lands in front of what is already there.
	StringBuffer breadcrumbs_links = new StringBuffer();
	StringBuffer breadcrumbs_links_old = new StringBuffer();
	
	TopMenu2 tm = ctx.getMenu(subMenu);
	
	IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(tm.getColorSchemeName());
	
	breadcrumbs_links.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
	
		// The current page is the last cell, bold and not a link, stretched to 100% width.
		breadcrumbs_links_old.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
		breadcrumbs_links_old.append("<b><font color='#111111'>" ).append(tm.getMainPageName(ctx)).append("</font></b>");
		breadcrumbs_links_old.append("</td>");
	
	// prepend each parent menu to the breadcrumb trail
	while (tm.getParentMenu() != null) {
		// Each step moves one level up and puts the parent's link cell and a separator in front of
		// the trail; a menu that still has a parent shows its main page name, while the root shows
		// its menu name. For C under B under A the result is A, separator, B, separator, C.
		tm = tm.getParentMenu();
		String displayName = null != tm.getParentMenu() ? tm.getMainPageName(ctx) : tm.getName();
		StringBuffer breadcrumbs_links_prev = breadcrumbs_links_old;
		breadcrumbs_links_old = new StringBuffer();
		breadcrumbs_links_old.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='" ).append(ctx.getPageURL(tm.getMainPageId())).append("'><b><font color='#111111'>").append(displayName).append("</font></b></a></td>");
		
		breadcrumbs_links_old.append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(ctx)).append("</td>");
		breadcrumbs_links_old.append(breadcrumbs_links_prev);
	}
	
	// The finished trail is placed inside the one-row table and closed.
	breadcrumbs_links.append(breadcrumbs_links_old);	
	breadcrumbs_links.append("</tr></table>");
	
	
	writeText(response, out, staticText81, staticText81Bytes);
 // The bookmark script is written only for pages flagged as addable; the link markup is escaped
 // for JavaScript because it is embedded in a quoted string.
 if (ctx.getPageAddFlag(subMenu)){
  String pageURL = ctx.getPageURL(subMenu);
  String pageTitle = ctx.getPageTitle(subMenu);
  String pageLink = "<a class=popupMenu target=rightframe href=\"" + pageURL + "\">" +"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + pageTitle + "</td></a>";
 	writeText(response, out, staticText82, staticText82Bytes);
	out.print( String.valueOf(ctx.getPageId(subMenu)));
	writeText(response, out, staticText83, staticText83Bytes);
	out.print( String.valueOf(subMenu));
	writeText(response, out, staticText84, staticText84Bytes);
	out.print( String.valueOf(StringUtils.escapeForJS(pageLink)));
	writeText(response, out, staticText85, staticText85Bytes);
 }
	// Pushes the breadcrumb markup into the parent frame's active-page element.
	writeText(response, out, staticText86, staticText86Bytes);
	out.print( String.valueOf(breadcrumbs_links.toString()));
	writeText(response, out, staticText87, staticText87Bytes);

	// Hidden fields carrying the numeric submenu and the page id string.
	out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
	out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

  // Header timing ends here and body timing begins; the body timer is stopped after both branches
  // below.
  ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
  ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

  // An invalid context, set by the access check, shows only a warning paragraph; setting it back
  // to valid stops the flag from carrying over to the next page in this session.
  if (!ctx.isValid())
  {
    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(ctx.getGUIContext().getLook().endParagraph());
    ctx.setValid(true);
  }
  else
  {
			
	// Valid branch: writes the renderer messages and the submit_action script before handling the
	// posted action.
	writeText(response, out, staticText88, staticText88Bytes);
	out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
	writeText(response, out, staticText89, staticText89Bytes);
	out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
	writeText(response, out, staticText90, staticText90Bytes);
	writeText(response, out, staticText91, staticText91Bytes);

	writeText(response, out, staticText92, staticText92Bytes);
	// The form action is this page's own URL, so every post comes back here with doit set.
	out.print( String.valueOf(Tools.getURL(ctx, subMenu)));
	writeText(response, out, staticText93, staticText93Bytes);
	writeText(response, out, staticText94, staticText94Bytes);

// get the parameter from the browser
String doit = StringUtils.checkString(myRequest.getParameter("doit"), "-1");
// Plus and minus tree icons; each is paired with a localized status label to form the two toggle
// links.
String expand_image="<img align=absmiddle src='/images/newlook/tree_plus.gif'  border=0  width=13 height=25>";
String collapse_image="<img align=absmiddle src='/images/newlook/tree_minus.gif' border=0  width=13 height=25>";

String expand_string = expand_image + ctx.getMessage(ResourceList.ADMIN_INFO_LONG_STATUS);
String collapse_string = collapse_image + ctx.getMessage(ResourceList.ADMIN_INFO_SHORT_STATUS); 

// Holds the short names of the ticked service checkboxes, or null when none are ticked, in which
// case stop and abort do nothing.
String[] selected_svcs = myRequest.getParameterValues("svc_checkbox");

// At most one of these is set; either one overrides every row's own expand state in the table loop
// below.
boolean short_status = false;
boolean long_status = false;

// Dispatch on doit: short_status and long_status set a flag for all rows, stop and abort act on
// the ticked services, new_svc starts a service, and any other value, including refresh and the
// default "-1", only renders the page.
if ("short_status".equals(doit)) 
    short_status = true;
else if ("long_status".equals(doit)) {
    long_status = true;
}else if ("stop".equals(doit) && null != selected_svcs) {
  RemoteValue rv=null;
	// Result text starts with room for 5000 characters; one status line per service is appended,
	// each ending in <br>.
	final int iv = 5000;
  StringBuffer msg = new StringBuffer(iv);
	for (int i = 0; i < selected_svcs.length; i++)  {
    // Sends STOP to each ticked service in turn and gathers every result, red for failures, into
    // one result box.
    rv =  RootAdmin.execCmdOnSvc(selected_svcs[i], AdminCmdEnum.STOP_ENUM);
	  msg.append(getRvStatus(rv)+"<br>");
	}
	out.println(UtilBean.showResult(ctx,msg.toString()));
}
else if ("abort".equals(doit) && null != selected_svcs) {
  RemoteValue rv=null;
  final int iv = 5000;
  StringBuffer msg = new StringBuffer(iv);
	for (int i = 0; i < selected_svcs.length; i++)  {
   // Same loop as stop, but sends the ABORT command.
   rv =  RootAdmin.execCmdOnSvc(selected_svcs[i], AdminCmdEnum.ABORT_ENUM);
   msg.append(getRvStatus(rv)+"<br>");
	}
	out.println(UtilBean.showResult(ctx,msg.toString()));
}
else if ("new_svc".equals(doit))	{
  String svc_host = myRequest.getParameter("svc_host");
  String svc_type = myRequest.getParameter("svc_type");
  String svc_process = myRequest.getParameter("svc_name");
  // The posted type is the non-localized type string from the drop-down and is mapped back to its
  // enum; the service is started by name on the chosen host with -1 as the last argument.
  AdminSvcTypeEnum svcType = AdminSvcTypeEnum.getEnumFromStrValue(svc_type);
  RemoteValue rv = RootAdmin.execCmdOnSvc(svc_process, AdminCmdEnum.START_ENUM,
				     svc_host, svcType, -1);
    
	// Shows the single start result, red when the command reports failure.
	out.println(UtilBean.showResult(ctx,getRvStatus(rv)));
}

// set the table headers
String[] onStartHeaders = { "",
	ctx.getMessage(ResourceList.ADMIN_INFO_PROCESS).toString(),
	"<a href='' onClick='submit_action(\"short_status\", \"top\"); return false;'>"+expand_string+"</a>"+
	"&nbsp;/&nbsp;"+
	"<a href='' onClick='submit_action(\"long_status\", \"top\"); return false;'>"+collapse_string+"</a>"

	};

	// set which table columns are sortable
boolean[] onStartSort = { true, true, false };

// need to build a summary with all the services found
TableBean t2 = new TableBean(myRequest, ctx, subMenu,
			 ctx.getMessage(ResourceList.ADMIN_INFO_SERVICES_STATUS).toString(),
			 onStartHeaders.length, onStartHeaders, null, "");
// The checkbox and process columns are sortable; the status column is not.
t2.setSortColumns (onStartSort);

// set up the map of image strings to type:
// Here we need to match the enumerated type to the image

  Map imgMap = new HashMap(20);

    // Maps each service type's non-localized string to its status image; the lookup later uses
    // proxy.getType(), so a type missing here is shown as the text "unknown type". The workflow
    // engine reuses the scheduler image.
    imgMap.put(AdminSvcTypeEnum.ADMIN_ENUM.getNonLocalizedString(),  
	       ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_ADMIN_SERVICES_STATUS));
    imgMap.put(AdminSvcTypeEnum.SCHEDULER_ENUM.getNonLocalizedString(),  
	       ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULER_STATUS));
    imgMap.put(AdminSvcTypeEnum.EVENTPROCESSOR_ENUM.getNonLocalizedString(),
	       ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_EVENT_PROC_STATUS));
    imgMap.put(AdminSvcTypeEnum.QUEUEMANAGER_ENUM.getNonLocalizedString(),
	       ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_QUEUE_MGR_STATUS));
    imgMap.put(AdminSvcTypeEnum.WORKFLOWENGINE_ENUM.getNonLocalizedString(),
	       ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULER_STATUS));
   imgMap.put(AdminSvcTypeEnum.APPSVR_ENUM.getNonLocalizedString(),
	       ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_APP_SERVER_STATUS));

   // Parallel arrays of legend labels and images, five entries in the same order, with no separate
   // entry for the workflow engine.
   String[] strings = { 
	ctx.getImageAlt(ResourceList.ADMINISTRATION_IMAGE_ADMIN_SERVICES_STATUS),
	ctx.getImageAlt(ResourceList.ADMINISTRATION_IMAGE_SCHEDULER_STATUS),
	ctx.getImageAlt(ResourceList.ADMINISTRATION_IMAGE_EVENT_PROC_STATUS),
	ctx.getImageAlt(ResourceList.ADMINISTRATION_IMAGE_QUEUE_MGR_STATUS),
	ctx.getImageAlt(ResourceList.ADMINISTRATION_IMAGE_APP_SERVER_STATUS)
    };

   MessageBundle.Image[] images = {   
	ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_ADMIN_SERVICES_STATUS),
	ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULER_STATUS),
	ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_EVENT_PROC_STATUS),
	ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_QUEUE_MGR_STATUS),
	ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_APP_SERVER_STATUS)
    };

    // The legend is built for the five entries; it is printed only when the service list exists.
    Legend legend = new Legend(ctx, strings, images, 5, subMenu);
   
	// Opens admin_form with this page's URL as the action.
	writeText(response, out, staticText95, staticText95Bytes);
	out.print( String.valueOf(Tools.getURL(ctx, subMenu)));
	writeText(response, out, staticText96, staticText96Bytes);

// find the full names of all registered services
  ArrayList fullList =  RMIUtils.findSvcFullNames();

  // no services found
  if (fullList == null) {
      // A null list shows only a message and skips the legend, the table, the buttons and the
      // new-service form; an empty list still renders them with no service rows.
      out.println(ctx.getMessage(ResourceList.ADMIN_INFO_NO_SERVICES_FOUND));
  }
  else {
    // The legend is printed through its string form.
    out.println("<p>"+legend+"<p>");

    // One table row per registered service; each pass overwrites the three cells of onStartHeaders
    // with that row's content and passes the array to addRow.
    for (int i = 0; i < fullList.size(); i++)  {
						    	
	// Columns are filled from index 0 as col advances, so the row order is checkbox, type image,
	// status.
	final int offset = 0;
	int col = offset;
	    	
	// get the proxy from the full list
	String fullName = (String)fullList.get(i);
	// The short name from the proxy is the checkbox value, the row anchor, part of the expand
	// field name and the target of the status command.
	SvcProxy proxy = new SvcProxy(fullName);
	String shortName = proxy.getShortName();
	//  Here is the first Column String
	onStartHeaders[col++] = "<input type='checkbox' name='svc_checkbox' value='"+shortName+"'>";


	// instance image

        MessageBundle.Image img = (MessageBundle.Image) imgMap.get(proxy.getType());  	   
	// Uses the image's string form, or the plain text "unknown type" when the type has no entry in
	// imgMap.
	String img_alt = (null == img) ? "unknown type" : img.toString() ;
	
// Here is the second column data 
	 onStartHeaders[col++] = "<center>" + img_alt + 
	     "<br>" + "[" + shortName + "]" + "</center>";

 String expand_field_name = null;
 String expand_value = null;
 String expand_value_inv_prefix = null;

String select_value = null;
    
// status button
RemoteValue rv; 

 // Reads back the hidden expand field this row posted on the previous render; on first load it is
 // absent.
 expand_field_name = getExpandFieldName(shortName);
 expand_value = StringUtils.checkString(myRequest.getParameter(expand_field_name),
	null);
 
    // First choice: short_status gives "off", long_status gives "on", otherwise the inverse of the
    // posted value; the block below inverts it again, so the posted value is kept unless a global
    // flag or a link click changes it.
    if (short_status)
		select_value = "off";
	else if (long_status){
		select_value = "on";
	}
	else {
	    if ("on".equals(expand_value))      
		select_value = "off";
	    else
		select_value = "on";
	}
    
    // "on" runs CHECK and writes "off" into the hidden field; otherwise STATUS runs and "on" is
    // written. Trace: posted "on" leads to STATUS and "on" again, posted "off" or absent leads to
    // CHECK and "off" again, so a plain refresh keeps each row's command.
    if ("on".equals(select_value))      {
		select_value = "off";
		expand_value_inv_prefix = "on";
		rv =  RootAdmin.execCmdOnSvc(shortName, AdminCmdEnum.CHECK_ENUM);
	}
    else
		{
		 select_value = "on";
		 expand_value_inv_prefix = "off";
		 rv =  RootAdmin.execCmdOnSvc(shortName, AdminCmdEnum.STATUS_ENUM);
	}

    // After CHECK the link shows the plus label, after STATUS the minus label.
    String short_long_link = "on".equals(expand_value_inv_prefix) ? expand_string : collapse_string;

    // The localized message gets the toggle link and the service's full name; clicking sets this
    // row's field to the opposite value and posts refresh with the short name as anchor, so the
    // next render runs the other command and scrolls back to this row.
    String linkType = ctx.getMessage(ResourceList.ADMIN_INFO_EXPAND_IMAGE_STRING,new Object[] { "<a href='' onClick='document.admin_form[\"" +
		      expand_field_name + "\"].value = \"" +
		      expand_value_inv_prefix + "\"; submit_action(\"refresh\", \"" + shortName + "\"); return false;'>"+
		      short_long_link + "</a>",
					     proxy.getFullName()
	}).toString();

	// Status cell: a named anchor for the scroll target, the hidden expand field holding this
	// row's state, the toggle link, then the command result.
	onStartHeaders[col++] = "<a name=" + shortName + "></a>" + 
	    
	    "<input type=hidden name='" + expand_field_name + "' value='" + 
	    select_value + "'>" +       


	    		linkType +
	    "</br>" + getRvStatus(rv);
	    
	    
	// add the service row
	t2.addRow(onStartHeaders);
	    } // end for
	    
	    
// End creating Services summary


// create the scroller buttons and scroll table
    
  ButtonList buttons = new ButtonList();
  
  // Stop and abort buttons post through submit_svcs_function, which always returns to the top
  // anchor.
  buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
                          ctx.getMap(ResourceList.COMMON_MAP_STOP), 
                          "onClick='submit_svcs_function(\"stop\"); return false;' ", 
                          true));

  buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
                          ctx.getMap(ResourceList.COMMON_MAP_ABORT), 
                          "onClick='submit_svcs_function(\"abort\"); return false;' ", 
                          true));

  // Refresh re-posts without an action, rerunning each row's status command with its kept state.
  buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
					       ctx.getMap(ResourceList.SCHEDULER_MAP_REFRESH),
					       "onClick='submit_action(\"refresh\", \"top\"); return false;' ", 
					       true));
  
	// Writes the service table inside admin_form, then closes that form.
	writeText(response, out, staticText97, staticText97Bytes);
	out.print( String.valueOf(t2.displayTable()));
	writeText(response, out, staticText98, staticText98Bytes);

// Here generate the form to create a new service
String[] newHeaders = { 
			ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString(),
			ctx.getMessage(ResourceList.GENERAL_INFO_TYPE).toString(),
			ctx.getMessage(ResourceList.ADMIN_INFO_HOST).toString(),
			""
};

// Second table, a single input row for starting a new service.
TableBean t3 = new TableBean(myRequest, ctx, subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_CREATE_NEW_SERVICE).toString(),
			     newHeaders.length, newHeaders, null, "");
    
// When no host list is returned, "localhost" is the only host offered.
String[] host_list =  RMIUtils.getListOfHosts();
// Treat null list 
    if (null == host_list) host_list = new String[] { "localhost" };
    // Types offered for a new service: the admin type is left out, and values are the
    // non-localized strings that the new_svc branch maps back to enums.
    String[] type_list = {  
			    AdminSvcTypeEnum.SCHEDULER_ENUM.getNonLocalizedString(),
		       AdminSvcTypeEnum.EVENTPROCESSOR_ENUM.getNonLocalizedString(),
          AdminSvcTypeEnum.QUEUEMANAGER_ENUM.getNonLocalizedString(),
		       AdminSvcTypeEnum.WORKFLOWENGINE_ENUM.getNonLocalizedString(),
		       AdminSvcTypeEnum.APPSVR_ENUM.getNonLocalizedString() 
    };

// Field names svc_name, svc_type and svc_host match the parameters read in the new_svc branch.
newHeaders[0] = "<input type='textfield' name='svc_name'>";
newHeaders[1] = UtilBean.dropDown(ctx,"svc_type", type_list, type_list, null, null);
newHeaders[2] = UtilBean.dropDown(ctx,"svc_host", host_list, host_list, null, null);
// The add button submits new_svc_form, whose hidden doit is fixed to new_svc.
newHeaders[3] = UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON), "new_svc_form", true, null);

// add the input row
t3.addRow(newHeaders);


	// Writes new_svc_form with this page's URL as action around the input table.
	writeText(response, out, staticText99, staticText99Bytes);
	out.print( String.valueOf(Tools.getURL(ctx, subMenu)));
	writeText(response, out, staticText100, staticText100Bytes);
	out.print( String.valueOf(t3.displayTable()));
	writeText(response, out, staticText101, staticText101Bytes);

// The scroller and the button list are both written after the forms.
out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
	
	writeText(response, out, staticText102, staticText102Bytes);
	out.print( String.valueOf(buttons));
	writeText(response, out, staticText103, staticText103Bytes);
} // if have services

	// Written in the valid branch whether or not services were found.
	writeText(response, out, staticText104, staticText104Bytes);
	out.print( String.valueOf(TableBean.displayForm(ctx, myRequest, subMenu)));
	writeText(response, out, staticText105, staticText105Bytes);
	writeText(response, out, staticText106, staticText106Bytes);
	writeText(response, out, staticText107, staticText107Bytes);
	writeText(response, out, staticText108, staticText108Bytes);
	writeText(response, out, staticText109, staticText109Bytes);

    }
  // Ends the body timer for both the warning branch and the normal page.
  ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
 
	writeText(response, out, staticText110, staticText110Bytes);
 
// Stops the server timer, prints its time into the client timing script and records it for this
// submenu; any Throwable here is printed and ignored so timing cannot break the page.
try
{
    // server-side timing of this JSP
      atimer.stop();
	out.println("sPerformance += \"[Server (ms): " + atimer.getDiff() + "]\";");
   AustinPerformance.update(subMenu, atimer.getDiff());
}
 catch(Throwable tt)
{
	tt.printStackTrace();
} 						  
	writeText(response, out, staticText111, staticText111Bytes);


    // Bottom row from the current look.
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
       

	// Closing markup of the document, followed by blank lines.
	writeText(response, out, staticText112, staticText112Bytes);
	writeText(response, out, staticText113, staticText113Bytes);
	writeText(response, out, staticText114, staticText114Bytes);
	writeText(response, out, staticText115, staticText115Bytes);
	writeText(response, out, staticText116, staticText116Bytes);
	writeText(response, out, staticText117, staticText117Bytes);
	writeText(response, out, staticText118, staticText118Bytes);
	writeText(response, out, staticText119, staticText119Bytes);
	writeText(response, out, staticText120, staticText120Bytes);
	writeText(response, out, staticText121, staticText121Bytes);
	writeText(response, out, staticText122, staticText122Bytes);
	writeText(response, out, staticText123, staticText123Bytes);

   } 
  catch (Throwable ex) {  
    // Any Throwable in the page body lands here; the default response is a script that sends the
    // top window to the static error page, written after whatever output is already buffered.
    String script = "<script language=\"JavaScript\">" + "\n"
      + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"" + "\n" 
      + "</script>" + "\n";
    
    try {
      // Austin exceptions are not logged here; every other Throwable is logged with its stack
      // trace.
      if (!(ex instanceof AustinException)) 
      {
        	Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
      }

      // When exception_visible is "true" and the user is an Austin user, the redirect is replaced
      // by the stack trace shown through showError.
      if (("true".equals(Configuration.getValue("exception_visible", "")))
          && ctx.isAustin())
      {
        	CharArrayWriter cw = new CharArrayWriter(1000);
        	PrintWriter pw = new PrintWriter(cw);
        	ex.printStackTrace(pw);
        	String exception = cw.toString();
        	script = UtilBean.showError(ctx, exception);
        	pw.close();
      }            
   }
    catch (Throwable eprint) { } // do not let this exception to go out
    finally {
    	// The script is written even if building it failed, in which case it is the default
    	// redirect.
    	out.println(script);
    }
 } 
  finally {
    // Cleans the database context, closes the page timer so the dump includes it, then writes the
    // performance log in its own transaction and commits; on failure it rolls back and logs, and
    // the context is always cleaned up again.
    try
    {
        ctx.getDBContext().cleanUp();
			ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
			ctx.getDBContext().useTransaction();
	    	ctx.getPerfLog().dump();
			ctx.getDBContext().commit();
    }
				catch (Throwable exs)
    {	
				ctx.getDBContext().rollback();
				exs.printStackTrace();
				Logger.getLogger("jsp.footer").error("Performance: rollback", exs);
    } finally
    {
	        ctx.getDBContext().cleanUp();
	}

   	// Undoes registerJSP for every request that reached the inner try.
   	FuzaoThread.unregisterThread();
}

  
  // A forward URL set in the GUI context during this request is followed now, after cleanup; any
  // page output written so far is discarded.
  if (null != ctx
      && null != ctx.getGUIContext()
      && ctx.getGUIContext().isJSPForwardSet()) 
      {
    // Query parameters are joined with "?" before the first and "&" before the rest, in HashMap
    // iteration order; for example a=1 and b=2 give "?a=1&b=2".
    StringBuffer params = new StringBuffer("");
  
    HashMap parameters = ctx.getGUIContext().getJSPForwardParams();
    
    if (null != parameters && parameters.size() > 0)
    {
      
      Set s = parameters.entrySet();
      String name = null;
      String value = null;
      int i = 0;
      
      for (Iterator it = s.iterator(); it.hasNext();) {
      
        Map.Entry entry = (Map.Entry) it.next();
        name = (String) entry.getKey();
        value = (String) entry.getValue();
        
        if (0 == i)
        {
          params.append("?" + name + "=" + value + "");
        }
        else
        {
          params.append("&" + name + "=" + value + "");
        }
        
        i++;
      }  
    }
    
    // The query string's UTF-8 bytes are read back as ISO8859-1, so each byte becomes one
    // character; a two-byte character therefore becomes two characters in the forward URL.
    String url = ctx.getGUIContext().getJSPForwardURL() + new String(params.toString().getBytes("UTF-8"), "ISO8859-1");
    
    // Cleared before forwarding so the next request in this session does not forward again.
    ctx.getGUIContext().setJSPForwardURL(null);
    out.clear();
    pageContext.forward(url);
    return;
  }

	// Final fixed text after a normal, non-forwarded request.
	writeText(response, out, staticText124, staticText124Bytes);
	writeText(response, out, staticText125, staticText125Bytes);
	writeText(response, out, staticText126, staticText126Bytes);
 }
 catch (Throwable ex) {
   // Pops nested body writers until the original writer is current, then hands the exception to
   // the page context's error handling.
   while (out != null && out != _jspx_out) {
     out = pageContext.popBody();
   }
   ((PageContextImpl) pageContext).handlePageException(ex);
 }
}

   static {
   // Set to true before encoding, so a single failure in getBytes leaves it false for the life of
   // the class.
   encodedBytesOk = true;
   staticText0Bytes = getBytes(staticText0);
   staticText1Bytes = getBytes(staticText1);
   staticText2Bytes = getBytes(staticText2);
   staticText3Bytes = getBytes(staticText3);
   staticText4Bytes = getBytes(staticText4);
   staticText5Bytes = getBytes(staticText5);
   staticText6Bytes = getBytes(staticText6);
   staticText7Bytes = getBytes(staticText7);
   staticText8Bytes = getBytes(staticText8);
   staticText9Bytes = getBytes(staticText9);
   staticText10Bytes = getBytes(staticText10);
   staticText11Bytes = getBytes(staticText11);
   staticText12Bytes = getBytes(staticText12);
   staticText13Bytes = getBytes(staticText13);
   staticText14Bytes = getBytes(staticText14);
   staticText15Bytes = getBytes(staticText15);
   staticText16Bytes = getBytes(staticText16);
   staticText17Bytes = getBytes(staticText17);
   staticText18Bytes = getBytes(staticText18);
   staticText19Bytes = getBytes(staticText19);
   staticText20Bytes = getBytes(staticText20);
   staticText21Bytes = getBytes(staticText21);
   staticText22Bytes = getBytes(staticText22);
   staticText23Bytes = getBytes(staticText23);
   staticText24Bytes = getBytes(staticText24);
   staticText25Bytes = getBytes(staticText25);
   staticText26Bytes = getBytes(staticText26);
   staticText27Bytes = getBytes(staticText27);
   staticText28Bytes = getBytes(staticText28);
   staticText29Bytes = getBytes(staticText29);
   staticText30Bytes = getBytes(staticText30);
   staticText31Bytes = getBytes(staticText31);
   staticText32Bytes = getBytes(staticText32);
   staticText33Bytes = getBytes(staticText33);
   staticText34Bytes = getBytes(staticText34);
   staticText35Bytes = getBytes(staticText35);
   staticText36Bytes = getBytes(staticText36);
   staticText37Bytes = getBytes(staticText37);
   staticText38Bytes = getBytes(staticText38);
   staticText39Bytes = getBytes(staticText39);
   staticText40Bytes = getBytes(staticText40);
   staticText41Bytes = getBytes(staticText41);
   staticText42Bytes = getBytes(staticText42);
   staticText43Bytes = getBytes(staticText43);
   staticText44Bytes = getBytes(staticText44);
   staticText45Bytes = getBytes(staticText45);
   staticText46Bytes = getBytes(staticText46);
   staticText47Bytes = getBytes(staticText47);
   staticText48Bytes = getBytes(staticText48);
   staticText49Bytes = getBytes(staticText49);
   staticText50Bytes = getBytes(staticText50);
   staticText51Bytes = getBytes(staticText51);
   staticText52Bytes = getBytes(staticText52);
   staticText53Bytes = getBytes(staticText53);
   staticText54Bytes = getBytes(staticText54);
   staticText55Bytes = getBytes(staticText55);
   staticText56Bytes = getBytes(staticText56);
   staticText57Bytes = getBytes(staticText57);
   staticText58Bytes = getBytes(staticText58);
   staticText59Bytes = getBytes(staticText59);
   staticText60Bytes = getBytes(staticText60);
   staticText61Bytes = getBytes(staticText61);
   staticText62Bytes = getBytes(staticText62);
   staticText63Bytes = getBytes(staticText63);
   staticText64Bytes = getBytes(staticText64);
   staticText65Bytes = getBytes(staticText65);
   staticText66Bytes = getBytes(staticText66);
   staticText67Bytes = getBytes(staticText67);
   staticText68Bytes = getBytes(staticText68);
   staticText69Bytes = getBytes(staticText69);
   staticText70Bytes = getBytes(staticText70);
   staticText71Bytes = getBytes(staticText71);
   staticText72Bytes = getBytes(staticText72);
   staticText73Bytes = getBytes(staticText73);
   staticText74Bytes = getBytes(staticText74);
   staticText75Bytes = getBytes(staticText75);
   staticText76Bytes = getBytes(staticText76);
   staticText77Bytes = getBytes(staticText77);
   staticText78Bytes = getBytes(staticText78);
   staticText79Bytes = getBytes(staticText79);
   staticText80Bytes = getBytes(staticText80);
   staticText81Bytes = getBytes(staticText81);
   staticText82Bytes = getBytes(staticText82);
   staticText83Bytes = getBytes(staticText83);
   staticText84Bytes = getBytes(staticText84);
   staticText85Bytes = getBytes(staticText85);
   staticText86Bytes = getBytes(staticText86);
   staticText87Bytes = getBytes(staticText87);
   staticText88Bytes = getBytes(staticText88);
   staticText89Bytes = getBytes(staticText89);
   staticText90Bytes = getBytes(staticText90);
   staticText91Bytes = getBytes(staticText91);
   staticText92Bytes = getBytes(staticText92);
   staticText93Bytes = getBytes(staticText93);
   staticText94Bytes = getBytes(staticText94);
   staticText95Bytes = getBytes(staticText95);
   staticText96Bytes = getBytes(staticText96);
   staticText97Bytes = getBytes(staticText97);
   staticText98Bytes = getBytes(staticText98);
   staticText99Bytes = getBytes(staticText99);
   staticText100Bytes = getBytes(staticText100);
   staticText101Bytes = getBytes(staticText101);
   staticText102Bytes = getBytes(staticText102);
   staticText103Bytes = getBytes(staticText103);
   staticText104Bytes = getBytes(staticText104);
   staticText105Bytes = getBytes(staticText105);
   staticText106Bytes = getBytes(staticText106);
   staticText107Bytes = getBytes(staticText107);
   staticText108Bytes = getBytes(staticText108);
   staticText109Bytes = getBytes(staticText109);
   staticText110Bytes = getBytes(staticText110);
   staticText111Bytes = getBytes(staticText111);
   staticText112Bytes = getBytes(staticText112);
   staticText113Bytes = getBytes(staticText113);
   staticText114Bytes = getBytes(staticText114);
   staticText115Bytes = getBytes(staticText115);
   staticText116Bytes = getBytes(staticText116);
   staticText117Bytes = getBytes(staticText117);
   staticText118Bytes = getBytes(staticText118);
   staticText119Bytes = getBytes(staticText119);
   staticText120Bytes = getBytes(staticText120);
   staticText121Bytes = getBytes(staticText121);
   staticText122Bytes = getBytes(staticText122);
   staticText123Bytes = getBytes(staticText123);
   staticText124Bytes = getBytes(staticText124);
   staticText125Bytes = getBytes(staticText125);
   staticText126Bytes = getBytes(staticText126);
   }
 }
