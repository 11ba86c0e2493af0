/*
 * Handles the detail page for a single web service definition. It checks the session's security
 * context, writes a framed HTML page with header scripts, a breadcrumb trail and a session-timeout
 * warning, then shows a two-column table of the service's settings, editable or read-only. The
 * doit request parameter drives a small state machine: add and edit prepare a form whose hidden
 * doit becomes submit_add or submit_edit, and those submissions create or update the service,
 * store its WSDL and implementation script in the document store, and commit in one database
 * transaction. Static HTML is held as paired string and ISO8859_1 byte constants written through
 * _writeText, interleaved with printed dynamic values. The session-scoped context carries
 * validity, the perf log and database state, and the inner finally closes that work before any
 * pending JSP forward is followed.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.WebServiceProtocolEnum;
import com.ibm.ccd.common.enum_.gen.WebServiceStyleEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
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
import com.ibm.ccd.connectivity.common.WebService;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * JSP page servlet. The container calls _jspService once per request and asks _isStale or
 * _staticIsStale whether the page source or its included files have changed.
 */
public final class __wbs_detail extends JspBase implements StaleIndicator
{
	/**
	 * Page identifier for this page. Every menu, title, URL, access check, activity-log row and
	 * performance entry in _jspService is keyed on it, so changing it moves the page to a
	 * different resource entry. It is static and not final, so a change would affect all requests.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_WBS_DETAIL;

	//
	// Cleared when the text blocks cannot be encoded as ISO8859_1 bytes;
	// the text is then printed as characters instead.
	//
	private static boolean encodedBytesOk = true;
	//
	// Encoding used for the pre-encoded text blocks.
	//
	private static final String originalEncoding = "ISO8859_1";

	/**
	 * Static text is kept twice, as a String and as its ISO8859_1 bytes computed once at class
	 * load. encodedBytesOk is declared above these fields, so its true initializer runs before any
	 * _getBytes call can clear it; declaring it below them would let that initializer reset a
	 * cleared flag.
	 */
	private static final String  block0  = "<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Inc.\n-->\n\n";
	/**
	 * Null only when ISO8859_1 is unsupported. In that case encodedBytesOk is false and _writeText
	 * never hands this array to the writer.
	 */
	private static final byte[]  block0Bytes  = _getBytes( block0 );

	private static final String  block1  = "\n\n";
	private static final byte[]  block1Bytes  = _getBytes( block1 );

	private static final String  block2  = "\n";
	private static final byte[]  block2Bytes  = _getBytes( block2 );

	private static final String  block3  = "\n";
	private static final byte[]  block3Bytes  = _getBytes( block3 );

	private static final String  block4  = "\n";
	private static final byte[]  block4Bytes  = _getBytes( block4 );

	private static final String  block5  = "\n";
	private static final byte[]  block5Bytes  = _getBytes( block5 );

	private static final String  block6  = "\n";
	private static final byte[]  block6Bytes  = _getBytes( block6 );

	private static final String  block7  = "\n";
	private static final byte[]  block7Bytes  = _getBytes( block7 );

	private static final String  block8  = "\n";
	private static final byte[]  block8Bytes  = _getBytes( block8 );

	private static final String  block9  = "\n";
	private static final byte[]  block9Bytes  = _getBytes( block9 );

	private static final String  block10  = "\n";
	private static final byte[]  block10Bytes  = _getBytes( block10 );

	private static final String  block11  = "\n";
	private static final byte[]  block11Bytes  = _getBytes( block11 );

	private static final String  block12  = "\n";
	private static final byte[]  block12Bytes  = _getBytes( block12 );

	private static final String  block13  = "\n";
	private static final byte[]  block13Bytes  = _getBytes( block13 );

	private static final String  block14  = "\n";
	private static final byte[]  block14Bytes  = _getBytes( block14 );

	private static final String  block15  = "\n";
	private static final byte[]  block15Bytes  = _getBytes( block15 );

	private static final String  block16  = "\n";
	private static final byte[]  block16Bytes  = _getBytes( block16 );

	private static final String  block17  = "\n\n";
	private static final byte[]  block17Bytes  = _getBytes( block17 );

	private static final String  block18  = "\n";
	private static final byte[]  block18Bytes  = _getBytes( block18 );

	private static final String  block19  = "\n\n\n";
	private static final byte[]  block19Bytes  = _getBytes( block19 );

	private static final String  block20  = "\n";
	private static final byte[]  block20Bytes  = _getBytes( block20 );

	private static final String  block21  = "\n";
	private static final byte[]  block21Bytes  = _getBytes( block21 );

	private static final String  block22  = "\n";
	private static final byte[]  block22Bytes  = _getBytes( block22 );

	private static final String  block23  = "\n";
	private static final byte[]  block23Bytes  = _getBytes( block23 );

	private static final String  block24  = "\n";
	private static final byte[]  block24Bytes  = _getBytes( block24 );

	private static final String  block25  = "\n";
	private static final byte[]  block25Bytes  = _getBytes( block25 );

	private static final String  block26  = "\n";
	private static final byte[]  block26Bytes  = _getBytes( block26 );

	private static final String  block27  = "\n";
	private static final byte[]  block27Bytes  = _getBytes( block27 );

	private static final String  block28  = "\n";
	private static final byte[]  block28Bytes  = _getBytes( block28 );

	private static final String  block29  = "\n\n";
	private static final byte[]  block29Bytes  = _getBytes( block29 );

	private static final String  block30  = "\n\n";
	private static final byte[]  block30Bytes  = _getBytes( block30 );

	private static final String  block31  = "\n";
	private static final byte[]  block31Bytes  = _getBytes( block31 );

	private static final String  block32  = "\n";
	private static final byte[]  block32Bytes  = _getBytes( block32 );

	private static final String  block33  = "\n";
	private static final byte[]  block33Bytes  = _getBytes( block33 );

	private static final String  block34  = "\n";
	private static final byte[]  block34Bytes  = _getBytes( block34 );

	private static final String  block35  = "\n\n";
	private static final byte[]  block35Bytes  = _getBytes( block35 );

	private static final String  block36  = "\n";
	private static final byte[]  block36Bytes  = _getBytes( block36 );

	private static final String  block37  = "\n";
	private static final byte[]  block37Bytes  = _getBytes( block37 );

	private static final String  block38  = "<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Inc.\n--> \n";
	private static final byte[]  block38Bytes  = _getBytes( block38 );

	private static final String  block39  = "\n";
	private static final byte[]  block39Bytes  = _getBytes( block39 );

	private static final String  block40  = "\n";
	private static final byte[]  block40Bytes  = _getBytes( block40 );

	private static final String  block41  = "\n";
	private static final byte[]  block41Bytes  = _getBytes( block41 );

	private static final String  block42  = "\n";
	private static final byte[]  block42Bytes  = _getBytes( block42 );

	private static final String  block43  = "\n";
	private static final byte[]  block43Bytes  = _getBytes( block43 );

	private static final String  block44  = "\n";
	private static final byte[]  block44Bytes  = _getBytes( block44 );

	private static final String  block45  = "\n";
	private static final byte[]  block45Bytes  = _getBytes( block45 );

	private static final String  block46  = "\n";
	private static final byte[]  block46Bytes  = _getBytes( block46 );

	private static final String  block47  = "\n";
	private static final byte[]  block47Bytes  = _getBytes( block47 );

	private static final String  block48  = "\n";
	private static final byte[]  block48Bytes  = _getBytes( block48 );

	private static final String  block49  = "\n";
	private static final byte[]  block49Bytes  = _getBytes( block49 );

	private static final String  block50  = "\n";
	private static final byte[]  block50Bytes  = _getBytes( block50 );

	private static final String  block51  = "\n";
	private static final byte[]  block51Bytes  = _getBytes( block51 );

	private static final String  block52  = "\n";
	private static final byte[]  block52Bytes  = _getBytes( block52 );

	private static final String  block53  = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
	private static final byte[]  block53Bytes  = _getBytes( block53 );

	private static final String  block54  = "\n";
	private static final byte[]  block54Bytes  = _getBytes( block54 );

	private static final String  block55  = "\n";
	private static final byte[]  block55Bytes  = _getBytes( block55 );

	/**
	 * Ends inside an open td tag of the popup script, so the optional font style printed next
	 * becomes an attribute of that cell; block57 then supplies the style attribute and closes the
	 * tag.
	 */
	private static final String  block56  = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
	private static final byte[]  block56Bytes  = _getBytes( block56 );

	private static final String  block57  = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
	private static final byte[]  block57Bytes  = _getBytes( block57 );

	private static final String  block58  = "\n\n<html ";
	private static final byte[]  block58Bytes  = _getBytes( block58 );

	private static final String  block59  = " dir=\"RTL\" ";
	private static final byte[]  block59Bytes  = _getBytes( block59 );

	private static final String  block60  = ">\n<head>\n<title>";
	private static final byte[]  block60Bytes  = _getBytes( block60 );

	private static final String  block61  = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
	private static final byte[]  block61Bytes  = _getBytes( block61 );

	private static final String  block62  = "\">\n\n";
	private static final byte[]  block62Bytes  = _getBytes( block62 );

	private static final String  block63  = "\n<script src=\"/js/tools.js\"></script>\n\n";
	private static final byte[]  block63Bytes  = _getBytes( block63 );

	private static final String  block64  = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
	private static final byte[]  block64Bytes  = _getBytes( block64 );

	private static final String  block65  = "\n\n";
	private static final byte[]  block65Bytes  = _getBytes( block65 );

	private static final String  block66  = "\n\n";
	private static final byte[]  block66Bytes  = _getBytes( block66 );

	private static final String  block67  = "\n\n";
	private static final byte[]  block67Bytes  = _getBytes( block67 );

	/**
	 * Opens a script made of blocks 68 to 78. _jspService fills its gaps, in order, with the
	 * warning threshold in milliseconds and, after blocks 69 and 73, the localized timeout
	 * message. Below the threshold the timer is rescheduled for the remaining difference; at or
	 * above it the user is asked to confirm and a reset_session_form aimed at /blank.jsp is
	 * submitted.
	 */
	private static final String  block68  = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[]  block68Bytes  = _getBytes( block68 );

	private static final String  block69  = ")\n        {\n            if (window.confirm(\"";
	private static final byte[]  block69Bytes  = _getBytes( block69 );

	private static final String  block70  = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]  block70Bytes  = _getBytes( block70 );

	private static final String  block71  = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]  block71Bytes  = _getBytes( block71 );

	private static final String  block72  = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
	private static final byte[]  block72Bytes  = _getBytes( block72 );

	private static final String  block73  = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
	private static final byte[]  block73Bytes  = _getBytes( block73 );

	private static final String  block74  = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]  block74Bytes  = _getBytes( block74 );

	private static final String  block75  = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]  block75Bytes  = _getBytes( block75 );

	/**
	 * With IE4 the form is submitted into a hidden iframe written here. Otherwise
	 * resetTrigoSessionPopup opens a small popup that asks, submits and reschedules the opener's
	 * timer on its own.
	 */
	private static final String  block76  = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
	private static final byte[]  block76Bytes  = _getBytes( block76 );

	private static final String  block77  = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
	private static final byte[]  block77Bytes  = _getBytes( block77 );

	private static final String  block78  = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
	private static final byte[]  block78Bytes  = _getBytes( block78 );

	private static final String  block79  = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
	private static final byte[]  block79Bytes  = _getBytes( block79 );

	private static final String  block80  = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
	private static final byte[]  block80Bytes  = _getBytes( block80 );

	private static final String  block81  = "\n   page_bookmark_mylinks_submenu_id = '";
	private static final byte[]  block81Bytes  = _getBytes( block81 );

	private static final String  block82  = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
	private static final byte[]  block82Bytes  = _getBytes( block82 );

	private static final String  block83  = "', '";
	private static final byte[]  block83Bytes  = _getBytes( block83 );

	private static final String  block84  = "');\n           }\n        }\n    }\n";
	private static final byte[]  block84Bytes  = _getBytes( block84 );

	private static final String  block85  = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
	private static final byte[]  block85Bytes  = _getBytes( block85 );

	private static final String  block86  = "\";\n    }\n}\n\n</script>\n\n";
	private static final byte[]  block86Bytes  = _getBytes( block86 );

	/**
	 * Defines the SMARTRENDERER object. The two messages printed into it are escaped for
	 * JavaScript because they sit inside double-quoted string literals.
	 */
	private static final String  block87  = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
	private static final byte[]  block87Bytes  = _getBytes( block87 );

	private static final String  block88  = "\";\n  this.ITEM_MODIFIED_JS = \"";
	private static final byte[]  block88Bytes  = _getBytes( block88 );

	private static final String  block89  = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
	private static final byte[]  block89Bytes  = _getBytes( block89 );

	private static final String  block90  = "\n\n";
	private static final byte[]  block90Bytes  = _getBytes( block90 );

	private static final String  block91  = "\n\n";
	private static final byte[]  block91Bytes  = _getBytes( block91 );

	/**
	 * A second form, posted to the transaction console, that carries the service id as wbs_id
	 * together with the back-link fields printed after block94.
	 */
	private static final String  block92  = "\n\n<form method='post' name='wbs_transaction_list_form' action='";
	private static final byte[]  block92Bytes  = _getBytes( block92 );

	private static final String  block93  = "'>\n<input type=hidden name=wbs_id value='";
	private static final byte[]  block93Bytes  = _getBytes( block93 );

	private static final String  block94  = "'>\n";
	private static final byte[]  block94Bytes  = _getBytes( block94 );

	/**
	 * Client-side submit for wbs_detail_form. checkText receives the name field and its localized
	 * label; a non-empty result is shown with showError and the form is not submitted.
	 */
	private static final String  block95  = "\n</form>\n\n\n<script language=\"JavaScript\">\n\n\nfunction submit_wbs_detail_form()\n{\n    var f = document.wbs_detail_form;\n    var s = checkText(f.wbsName, \"";
	private static final byte[]  block95Bytes  = _getBytes( block95 );

	/**
	 * toggleValidationSwitches compares the selected style with the RPC-encoded style value
	 * printed after this block. A match hides the four skip-validation elements, and any other
	 * value shows them.
	 */
	private static final String  block96  = "\");\n\n    if(s != \"\")\n    {\n        showError(s);\n        return;\n    }\n    f.submit();\n}\n\nfunction submit_wbs_message_list_form()\n{\n    var f = document.wbs_message_list_form;\n\n    f.submit();\n\n}\nfunction toggleValidationSwitches(ele)\n{\n    if(ele.value == '";
	private static final byte[]  block96Bytes  = _getBytes( block96 );

	private static final String  block97  = "'){\n     document.all(\"skipRequestValidationLabel\").style.display=\"none\";\n     document.all(\"skipRequestValidation\").style.display=\"none\";\n     document.all(\"skipResponseValidationLabel\").style.display=\"none\";\n     document.all(\"skipResponseValidation\").style.display=\"none\";\n    }\n    else\n    {\n      document.all(\"skipRequestValidationLabel\").style.display=\"block\";\n      document.all(\"skipRequestValidation\").style.display=\"block\";\n      document.all(\"skipResponseValidationLabel\").style.display=\"block\";\n      document.all(\"skipResponseValidation\").style.display=\"block\";\n    }\n}\n\n</script>\n\n";
	private static final byte[]  block97Bytes  = _getBytes( block97 );

	private static final String  block98  = "\n";
	private static final byte[]  block98Bytes  = _getBytes( block98 );

	private static final String  block99  = "\n";
	private static final byte[]  block99Bytes  = _getBytes( block99 );

	private static final String  block100  = "\n";
	private static final byte[]  block100Bytes  = _getBytes( block100 );

	/**
	 * From here to block104 is the footer: the client timing script, the server timing line, the
	 * look's bottom row and the closing body and html tags.
	 */
	private static final String  block101  = "\n\n\n<!-- start footer -->\n\n";
	private static final byte[]  block101Bytes  = _getBytes( block101 );

	private static final String  block102  = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
	private static final byte[]  block102Bytes  = _getBytes( block102 );

	private static final String  block103  = "\n// alert(sPerformance);\n</script>\n\n";
	private static final byte[]  block103Bytes  = _getBytes( block103 );

	private static final String  block104  = "       \n\n</body>\n</html>\n";
	private static final byte[]  block104Bytes  = _getBytes( block104 );

	private static final String  block105  = "\n";
	private static final byte[]  block105Bytes  = _getBytes( block105 );

	private static final String  block106  = "\n";
	private static final byte[]  block106Bytes  = _getBytes( block106 );

	private static final String  block107  = "\n";
	private static final byte[]  block107Bytes  = _getBytes( block107 );

	private static final String  block108  = "\n";
	private static final byte[]  block108Bytes  = _getBytes( block108 );

	private static final String  block109  = "\n";
	private static final byte[]  block109Bytes  = _getBytes( block109 );

	private static final String  block110  = "\n";
	private static final byte[]  block110Bytes  = _getBytes( block110 );

	private static final String  block111  = "\n";
	private static final byte[]  block111Bytes  = _getBytes( block111 );

	private static final String  block112  = "\n";
	private static final byte[]  block112Bytes  = _getBytes( block112 );

	private static final String  block113  = "\n";
	private static final byte[]  block113Bytes  = _getBytes( block113 );

	private static final String  block114  = "\n\n";
	private static final byte[]  block114Bytes  = _getBytes( block114 );

	private static final String  block115  = "\n";
	private static final byte[]  block115Bytes  = _getBytes( block115 );

	private static final String  block116  = "\n";
	private static final byte[]  block116Bytes  = _getBytes( block116 );

	private static final String  block117  = "\n";
	private static final byte[]  block117Bytes  = _getBytes( block117 );

	private static final String  block118  = "\n";
	private static final byte[]  block118Bytes  = _getBytes( block118 );


  /**
   * Uses the servlet context, cast to the container's StaleChecker, to check the page and each of
   * its five included files against recorded timestamps. Returns true at the first stale resource
   * and false only when all six are current.
   */
  public boolean _isStale()
  {
    // The cast assumes the container's servlet context implements StaleChecker; any other context
    // would throw ClassCastException here.
    StaleChecker sci = (StaleChecker)getServletConfig().getServletContext();
    boolean s = false;
    long t = 0L;
    if (sci.isResourceStale("/ccd_connectivity/wbs_detail.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Runs the same six checks as _isStale, for callers that hold a StaleChecker but no servlet
   * instance.
   */
  public static boolean _staticIsStale(StaleChecker sci)
  {
    boolean s = false;
    long t = 0L;
    if (sci.isResourceStale("/ccd_connectivity/wbs_detail.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }
	/**
	 * Writes one static block. The pre-encoded bytes go straight to the container's ByteWriter
	 * when every block encoded at load and the response charset still matches Latin-1 or ASCII,
	 * which saves encoding on each request. Otherwise the String is printed and the writer encodes
	 * it. The check runs on every call, so blocks written before and after setContentType can take
	 * different paths.
	 */
	private static void _writeText(ServletResponse iResponse, JspWriter iOUT,
			String iText, byte[] iBytes) throws IOException
	{
		if (encodedBytesOk && !_hasEncodingChanged(iResponse))
		{
			((ByteWriter)iOUT).write(iBytes, iText);
		}
		else
		{
			// Taken when the charset differs or bytes are unavailable. Sending the stored
			// ISO8859_1 bytes under another charset would garble any non-ASCII characters.
			iOUT.print(iText);
		}
	} // End _writeText().

  /**
   * Returns false only for the four charset names listed, which are treated as compatible with the
   * stored bytes. Any other name returns true and forces text output, including null from a
   * response with no charset.
   */
  private static boolean _hasEncodingChanged(ServletResponse iResponse) {
    String curEncoding = iResponse.getCharacterEncoding();
    if ("ISO-8859-1".equals(curEncoding) ||
        "Cp1252"     .equals(curEncoding) ||
        "ISO8859_1"  .equals(curEncoding) ||
        "ASCII"      .equals(curEncoding))
      return false;
    if ("ISO8859_1".equals(curEncoding))
      return false;
    return true;
  }
	/**
	 * Get an array of bytes using ISO8859_1 encoding.
	 */
	private static byte[] _getBytes(String iText)
	{
		// originalEncoding is a constant variable, so its value is already set while the block
		// fields' static initializers call this method.
		try
		{
			byte[] ba = iText.getBytes(originalEncoding);
			return ba;
		}
		catch (UnsupportedEncodingException e)
		{
		}
		// Reached only when the charset is unsupported. Clearing the static flag makes _writeText
		// print text for every block, so the null returned here is never written.
		encodedBytesOk = false;
		return null;
	} // _getBytes().

  /**
   * Handles one request end to end. The order is fixed: headers and content type must be set
   * before buffered output commits, the security check must forward before any page body exists,
   * and database and perf-log cleanup in the inner finally must finish before a pending forward
   * clears the buffer.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    // Arguments: this servlet, the request and response, no error page URL, a session required, an
    // 8192-character buffer, and auto-flush on. The buffer is what lets the later out.clear and
    // forward calls discard text that was already written.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                                this, request, response,
                                null, true, 8192, true);

    JspWriter out = pageContext.getOut();
    
    // out is the beginning JspWriter; on error any pushed bodies are popped back to it.
    JspWriter oldout = out;
    // Creates a session if none exists, because the AustinContext is kept as a session attribute.
    HttpSession session = request.getSession(true);

    // Any Throwable that escapes this block reaches the final catch, which pops pushed bodies and
    // passes the error to the page context. That includes failures in the forward code after the
    // inner finally.
    try {
      _writeText(response, out, block0 , block0Bytes ); 
      _writeText(response, out, block1 , block1Bytes ); 
      _writeText(response, out, block2 , block2Bytes ); 
      _writeText(response, out, block3 , block3Bytes ); 
      _writeText(response, out, block4 , block4Bytes ); 
      _writeText(response, out, block5 , block5Bytes ); 
      _writeText(response, out, block6 , block6Bytes ); 
      _writeText(response, out, block7 , block7Bytes ); 
      _writeText(response, out, block8 , block8Bytes ); 
      _writeText(response, out, block9 , block9Bytes ); 
      _writeText(response, out, block10 , block10Bytes ); 
      _writeText(response, out, block11 , block11Bytes ); 
      _writeText(response, out, block12 , block12Bytes ); 
      _writeText(response, out, block13 , block13Bytes ); 
      _writeText(response, out, block14 , block14Bytes ); 
      _writeText(response, out, block15 , block15Bytes ); 
      _writeText(response, out, block16 , block16Bytes ); 
      _writeText(response, out, block17 , block17Bytes ); 
      _writeText(response, out, block18 , block18Bytes ); 
      _writeText(response, out, block19 , block19Bytes ); 
      _writeText(response, out, block20 , block20Bytes ); 
      _writeText(response, out, block21 , block21Bytes ); 
      _writeText(response, out, block22 , block22Bytes ); 
      _writeText(response, out, block23 , block23Bytes ); 
      _writeText(response, out, block24 , block24Bytes ); 
      _writeText(response, out, block25 , block25Bytes ); 
      _writeText(response, out, block26 , block26Bytes ); 
      _writeText(response, out, block27 , block27Bytes ); 
      _writeText(response, out, block28 , block28Bytes ); 

      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");
      _writeText(response, out, block29 , block29Bytes ); 
      _writeText(response, out, block30 , block30Bytes ); 

      // Sets the charset for the rest of the page. From here on, _writeText checks this charset
      // when choosing between bytes and text.
      response.setContentType( "text/html; charset=" + Const.CHARSET_VALUE );
AustinContext ctx = null;
      _writeText(response, out, block31 , block31Bytes ); 
  // The unsynchronized read serves the common case. The second read inside the session lock stops
  // two concurrent first requests of one session from each storing their own context.
  ctx = (AustinContext) session.getAttribute("ctx");
  if (ctx == null) {
      synchronized( session ) {
          ctx = (AustinContext) session.getAttribute("ctx");
          if (ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx", ctx);
          }
      }
  }
      _writeText(response, out, block32 , block32Bytes ); 
  // All parameter reads after this point go through the wrapper fzrequest rather than the raw
  // request.
  HttpServletRequest fzrequest = new FuzaoRequest(request);
  String trigo_login = StringUtils.checkString(fzrequest.getParameter("trigo_login"), null);
  
  // Only a request carrying trigo_login, as returned by checkString with a null default,
  // reinitializes the session context from the request.
  if (null != trigo_login) {
    ctx.initializeContextFromRequest(fzrequest);
  }
  
  // An invalid security context sends the user to the login page before anything past the header
  // blocks is produced.
  if (!ctx.getSecurityContext().isValid()) {
  
    String mysubMenuIDString;
    // The full URL with its query string is remembered only for the secure invoker page or a login
    // request. For example, /x.jsp with query a=1 is stored as /x.jsp?a=1.
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) {
          mysubMenuIDString  = fzrequest.getRequestURI() +
                        "?" +
                        fzrequest.getQueryString();
    } else {
        mysubMenuIDString = null;
    }
    // The null case clears any earlier target. The forward check at the end of this method reads
    // the same setting through isJSPForwardSet.
    ctx.getGUIContext().setJSPForwardURL(mysubMenuIDString);
      _writeText(response, out, block33 , block33Bytes ); 

    out.clear(); //clean the page buffer because the page you
    // forward shouldn't write anything else to that buffer
    pageContext.forward(weblogic.utils.StringUtils.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    // Returning here skips the inner try, so for this request there is no perf logging, no thread
    // registration and none of the inner finally's cleanup.
    return;
  }   

  try {
    // Paired with FuzaoThread.unregisterThread in the inner finally, which runs however the body
    // ends.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

    // The perf log belongs to the session-scoped context, so it is reset first to keep entries
    // from an earlier request out of this page's dump.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    // True when this page is not one of the exempt pages and the user lacks the view action. That
    // action id is the page id plus "__view"; a page id X is checked as the action X__view.
    boolean erroneousPageId = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && 
                subMenu != ResourceList.PAGE_OBJ_SIGN_OUT && 
                !ctx.getSecurityContext().hasAccess( 
                                    ObjectActionInfo.getObjectActionId( ctx.getPageId(subMenu) + "__view" ) ) &&
                                    subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY && 
                                    subMenu != ResourceList.PAGE_OBJ_RENDERER && 
                                    subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP && 
                                    subMenu != ResourceList.PAGE_OBJ_SIGN_OUT ;
    
    // Marks a page flagged for Austin contexts only when the current context is not an Austin one.
    boolean austinOnlyPage = ctx.getPageAustinOnlyFlag( subMenu ) && 
                !ctx.isAustin();
    
    // Pages whose id starts with HELP_ are never marked invalid; indexOf must be exactly 0, so an
    // id such as MY_HELP_X still counts. An invalid context later replaces the page body with a
    // privilege warning.
    if ((erroneousPageId || austinOnlyPage) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
      ctx.setValid(false);
    }

    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    // Captured now for the activity-log row written below when the context is an Austin one.
    int companyId = ctx.getCompanyId();
      _writeText(response, out, block35 , block35Bytes ); 
      _writeText(response, out, block36 , block36Bytes ); 
      _writeText(response, out, block37 , block37Bytes ); 
      _writeText(response, out, block38 , block38Bytes ); 
      _writeText(response, out, block39 , block39Bytes ); 
      _writeText(response, out, block40 , block40Bytes ); 
      _writeText(response, out, block41 , block41Bytes ); 
      _writeText(response, out, block42 , block42Bytes ); 
      _writeText(response, out, block43 , block43Bytes ); 
      _writeText(response, out, block44 , block44Bytes ); 
      _writeText(response, out, block45 , block45Bytes ); 
      _writeText(response, out, block46 , block46Bytes ); 
      _writeText(response, out, block47 , block47Bytes ); 
      _writeText(response, out, block48 , block48Bytes ); 
      _writeText(response, out, block49 , block49Bytes ); 
      _writeText(response, out, block50 , block50Bytes ); 
      _writeText(response, out, block51 , block51Bytes ); 
      _writeText(response, out, block52 , block52Bytes ); 
      _writeText(response, out, block53 , block53Bytes ); 
      _writeText(response, out, block54 , block54Bytes ); 
      _writeText(response, out, block55 , block55Bytes ); 

        String strFontStyle = "";

        // The configuration value must be exactly "on". The default "off", or any other value,
        // leaves strFontStyle empty and the popup cell unstyled.
        if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
          strFontStyle = "style=\"font-family:宋体-18030\"";
        }
        
      _writeText(response, out, block56 , block56Bytes ); 
out.print( String.valueOf(strFontStyle) ) ;
      _writeText(response, out, block57 , block57Bytes ); 

  // The timer is created here and stopped in the footer, where getDiff supplies the server
  // milliseconds shown to the client and passed to AustinPerformance.
  AustinTimer timer = new AustinTimer();

  //
  // Set new locale.
  //

  if (null != fzrequest.getParameter("locale")) {

    // The locale parameter is split on underscores. For example, en_US gives language en, country
    // US and variant empty, and de_DE_X gives variant X.
    String newLocale = fzrequest.getParameter("locale");
    String language = "";
    String country = "";
    String variant = "";

    StringTokenizer strtok = new StringTokenizer(newLocale, "_");
    if (strtok.hasMoreTokens()) {
      language = strtok.nextToken();
    
      if (strtok.hasMoreTokens()) {
        country = strtok.nextToken();
      
        if (strtok.hasMoreTokens()) {
          variant = strtok.nextToken();
        }
      }
    }
    
    // Missing parts stay empty: fr gives Locale("fr", "", ""), an empty value gives all three
    // empty, and any tokens after the third are ignored. The new locale is stored on the session
    // context, so it also applies to later requests.
    ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
  
  }

  //
  //If this is for logging we add the necessary data
  //
  if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
    // Only bit 0 of the log flag is tested, so a flag of 3 writes an activity row and a flag of 2
    // does not.
    int userId = ctx.getSecurityContext().getUserId();
    // Austin contexts log the page's company id; any other context logs the company id of the
    // security context.
    int companyId_ = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
    // Writes one activity row for each page view while the flag bit is set.
    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, companyId_, subMenu, new Date()));
  }

  // Stores the current page on the local context before the header is built.
  ctx.getLocalContext().setPage(subMenu);

  // Ended once the breadcrumb and hidden page fields are written, so the header timing covers the
  // head, scripts and menu trail.
  ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));



  // The look is rebuilt before the style sheet and bottom row read it, so the display_look
  // parameter already applies to this response.
  if ( null != fzrequest.getParameter("display_look") ) {
    ctx.getGUIContext().buildLook(fzrequest.getParameter("display_look"));
  } 


      _writeText(response, out, block58 , block58Bytes ); 
// Bidi locales get a right-to-left html element; block59 is inserted into the open tag written by
// block58.
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())){
      _writeText(response, out, block59 , block59Bytes ); 
}
      _writeText(response, out, block60 , block60Bytes ); 
// The title and the charset meta value come from the page id and Const.CHARSET_VALUE, the same
// charset that setContentType uses.
out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)) ) ;
      _writeText(response, out, block61 , block61Bytes ); 
out.print( String.valueOf(Const.CHARSET_VALUE) ) ;
      _writeText(response, out, block62 , block62Bytes ); 
out.print( String.valueOf(UtilBean.getHeadFont()) ) ;
      _writeText(response, out, block63 , block63Bytes ); 
      _writeText(response, out, block64 , block64Bytes ); 
      _writeText(response, out, block65 , block65Bytes ); 
// Reads the look's style sheet after any display_look rebuild above.
out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet() ) ) ;
      _writeText(response, out, block66 , block66Bytes ); 
out.print( String.valueOf(UtilBean.getAppFont(ctx) ) ) ;
      _writeText(response, out, block67 , block67Bytes ); 
      {
        // A missing or non-numeric max_inactive_interval falls back to 1800 seconds.
        int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
        // The warning lead is one sixth of the interval, using integer division: 1800 gives 300
        // seconds.
        int warning_time = max_inactive_interval / 6;
      
      _writeText(response, out, block68 , block68Bytes ); 
// The client threshold in milliseconds. With 1800 and 300 it is (1800 - 300) * 1000 = 1500000, so
// the warning comes 25 minutes after the last post.
out.print( String.valueOf((max_inactive_interval-warning_time)*1000) ) ;
      _writeText(response, out, block69 , block69Bytes ); 
// The message argument is the lead in whole minutes: 300 / 60 gives "5". An interval of 100 gives
// a lead of 16 seconds and shows "0".
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warning_time/60 + ""})) ) ;
      _writeText(response, out, block70 , block70Bytes ); 
out.print( String.valueOf((max_inactive_interval-warning_time)*1000) ) ;
      _writeText(response, out, block71 , block71Bytes ); 
out.print( String.valueOf((max_inactive_interval-warning_time)*1000) ) ;
      _writeText(response, out, block72 , block72Bytes ); 
out.print( String.valueOf((max_inactive_interval-warning_time)*1000) ) ;
      _writeText(response, out, block73 , block73Bytes ); 
out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{warning_time/60 + ""})) ) ;
      _writeText(response, out, block74 , block74Bytes ); 
out.print( String.valueOf((max_inactive_interval-warning_time)*1000) ) ;
      _writeText(response, out, block75 , block75Bytes ); 
out.print( String.valueOf((max_inactive_interval-warning_time)*1000) ) ;
      _writeText(response, out, block76 , block76Bytes ); 
out.print( String.valueOf((max_inactive_interval-warning_time)*1000) ) ;
      _writeText(response, out, block77 , block77Bytes ); 
out.print( String.valueOf((max_inactive_interval-warning_time)*1000) ) ;
      _writeText(response, out, block78 , block78Bytes ); 
out.print( String.valueOf( UtilBean.getToolbarPos(ctx) ) ) ;
      _writeText(response, out, block79 , block79Bytes ); 
}
  StringBuffer topMenuURL = new StringBuffer();
  StringBuffer currMenuURL = new StringBuffer();

  // The menu chain starts at this page's menu. Its color scheme supplies the separator image
  // placed between breadcrumb cells.
  TopMenu2 curMenu = ctx.getMenu( subMenu );
  IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(curMenu.getColorSchemeName());

  topMenuURL.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

  // The current page appears as bold, unlinked text. Each parent reached below is placed in front
  // of it as a link.
  currMenuURL.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
  currMenuURL.append("<b><font color='#111111'>");
  currMenuURL.append(curMenu.getMainPageName(ctx));
  currMenuURL.append("</font></b></td>");

  // Prepend a link for every parent menu in front of the current page.
  while (curMenu.getParentMenu() != null) {
  
    curMenu = curMenu.getParentMenu();

    // The topmost menu, which has no parent, is labeled with getName; intermediate parents use
    // getMainPageName.
    StringBuffer parentLinkName = (null == curMenu.getParentMenu() ? new StringBuffer().append(curMenu.getName()) : 
                                               new StringBuffer().append(curMenu.getMainPageName(ctx)));
  
    // For a chain page, parent P, root R: the first pass gives link P, separator, page; the second
    // gives link R, separator, link P, separator, page. The loop ends when R has no parent.
    StringBuffer childMenuURL = currMenuURL;
    currMenuURL = new StringBuffer().append("<td valign='middle' nowrap style='font-size:7pt'>").
                            append("<a target=rightframe href='").
                            append(ctx.getPageURL(curMenu.getMainPageId())).
                            append("'>").
                            append("<b><font color='#111111'>").
                            append(parentLinkName).
                            append("</font></b>").
                            append("</a></td>");
                          
    currMenuURL.append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(ctx)).append("</td>");
    currMenuURL.append(childMenuURL);
  
  }

  // The finished trail sits in one table row. block85 later writes it into the parent document's
  // path_of_active_page element.
  topMenuURL.append(currMenuURL);
  topMenuURL.append("</tr></table>");

      _writeText(response, out, block80 , block80Bytes ); 
  // Only pages with the add flag emit the script that adds this page to the left frame's
  // last-visited list, and each frame on the way is checked for null first.
  if (ctx.getPageAddFlag(subMenu)) {
      
    // The link HTML is escaped for JavaScript when printed, because it goes inside a single-quoted
    // argument of addLink.
    String thisPageName =  "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" +
                    "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + 
                    ctx.getPageTitle(subMenu) + 
                    "</td></a>";
      _writeText(response, out, block81 , block81Bytes ); 
out.print( String.valueOf(ctx.getPageId(subMenu)) ) ;
      _writeText(response, out, block82 , block82Bytes ); 
out.print( String.valueOf(subMenu) ) ;
      _writeText(response, out, block83 , block83Bytes ); 
out.print( String.valueOf( StringUtils.escapeForJS(thisPageName)) ) ;
      _writeText(response, out, block84 , block84Bytes ); 
    }
      _writeText(response, out, block85 , block85Bytes ); 
out.print( String.valueOf(topMenuURL.toString()) ) ;
      _writeText(response, out, block86 , block86Bytes ); 
    
   // These hidden fields give the page's number and string id to any code that reads them from the
   // page.
   out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
   out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

   ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));   

   // The body timing runs from here until after the detail and transaction forms are written.
   ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

   // An invalid context shows only the privilege warning in place of the page body.
   if (!ctx.isValid()) {
      out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1 ));
      out.println(ctx.getMessage( ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS ).toString() +  "<br>");
      out.println(ctx.getGUIContext().getLook().endParagraph());
      // The context lives in the session, so validity is restored here to keep the warning from
      // carrying over to the next page request.
      ctx.setValid(true);
   } else {  
      _writeText(response, out, block87 , block87Bytes ); 
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage( ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL ).toString())) ) ;
      _writeText(response, out, block88 , block88Bytes ); 
out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage( ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) ) ;
      _writeText(response, out, block89 , block89Bytes ); 
      _writeText(response, out, block90 , block90Bytes ); 
      _writeText(response, out, block91 , block91Bytes ); 

    
    // With no doit parameter the page starts in add mode. Any value other than view produces an
    // editable form, including unrecognised ones.
    String action = StringUtils.checkString(fzrequest.getParameter("doit"), "add");
    boolean edit = !"view".equals(action);
    // A missing or non-numeric wbsId falls back to the table's default id, which the submit_edit
    // branch treats as the sign to look the service up by name.
    int wbsId = StringUtils.checkInt(fzrequest.getParameter("wbsId"), GenWbsWbsWebserviceTable.ID_DEFAULT_VALUE);

    // Request values override the column defaults. In submit modes they are what gets saved; in
    // view and edit modes the stored service replaces them.
    String wbsName = StringUtils.checkString(fzrequest.getParameter("wbsName"), GenWbsWbsWebserviceTable.NAME_DEFAULT_VALUE);
    String wbsDesc = StringUtils.checkString(fzrequest.getParameter("wbsDesc"), GenWbsWbsWebserviceTable.DESC_DEFAULT_VALUE);
    String protocol = StringUtils.checkString(fzrequest.getParameter("wbsProtocol"), GenWbsWbsWebserviceTable.PROTOCOL_DEFAULT_VALUE);
    String style = StringUtils.checkString(fzrequest.getParameter("wbsStyle"), GenWbsWbsWebserviceTable.STYLE_DEFAULT_VALUE);
    String storeIncoming = StringUtils.checkString(fzrequest.getParameter("wbsStoreIncoming"), GenWbsWbsWebserviceTable.STORE_INCOMING_DEFAULT_VALUE);
    String storeOutgoing = StringUtils.checkString(fzrequest.getParameter("wbsStoreOutgoing"), GenWbsWbsWebserviceTable.STORE_OUTGOING_DEFAULT_VALUE);
    String deployed = StringUtils.checkString(fzrequest.getParameter("wbsDeployed"), GenWbsWbsWebserviceTable.DEPLOYED_DEFAULT_VALUE);
    String implScript = StringUtils.checkString(fzrequest.getParameter("wbsImplScript"), "");
    String wsdlDoc = StringUtils.checkString(fzrequest.getParameter("wbsWsdlDoc"), "");
    
    String skipRequestValidation = StringUtils.checkString(fzrequest.getParameter("wbsSkipRequestValidation"), GenWbsWbsWebserviceTable.SKIP_REQUEST_VALIDATION_DEFAULT_VALUE);
    String skipResponseValidation = StringUtils.checkString(fzrequest.getParameter("wbsSkipResponseValidation"), GenWbsWbsWebserviceTable.SKIP_RESPONSE_VALIDATION_DEFAULT_VALUE);
    
    String implScriptPath = null;
    String wsdlDocPath = null;
    // The back link is built from the request. Its back button is put first in the button list,
    // ahead of any save or help buttons.
    BackLink backLink = new BackLink(fzrequest);
    ButtonList bl = new ButtonList();
    bl.addFirstButton(backLink.displayBackButton(ctx));

    WebService ws = null;
    // Only the two submit actions change data. Everything inside runs in one transaction, and an
    // AustinException rolls it back.
    if ("submit_edit".equals(action) || "submit_add".equals(action)) {

        try {
            // The transaction covers the create or update, the WSDL check, the document writes and
            // the save, and the commit at the end makes them take effect together.
            ctx.getDBContext().useTransaction();

            if("submit_add".equals(action)) {
                // An HTML checkbox posts "on" when checked and nothing when unchecked, so each
                // flag is true only for "on".
                ws = WebService.createWebService(ctx, 
                                                 wbsName, 
                                                 wbsDesc, 
                                                 protocol, 
                                                 style, 
                                                 "on".equals(storeIncoming), 
                                                 "on".equals(storeOutgoing), 
                                                 "on".equals(deployed),
                                                 "on".equals(skipRequestValidation),
                                                 "on".equals(skipResponseValidation));
            } else {

                // After a successful add, the hidden wbsId written below still holds the default,
                // so the next submit_edit finds the service by its name.
                if (wbsId == GenWbsWbsWebserviceTable.ID_DEFAULT_VALUE) {
                    try {
                        // ArrayIndexOutOfBoundsException from the lookup is turned into an
                        // AustinException, so it takes the rollback-and-message path instead of
                        // the generic error redirect.
                        wbsId = QueryExec.getWbsIdForWbsName(ctx, wbsName);
                    } catch (ArrayIndexOutOfBoundsException aioobe) {
                        throw new AustinException("Error: Could not find web service '" + wbsName + "'");
                    }
                }
                // A missing service is also reported as an AustinException, which rolls the
                // transaction back and shows the save error.
                ws = WebService.getWebServiceById(ctx, wbsId);

                if (ws == null) {
                    throw new AustinException("Error: Could not find web service to edit.");
                }
                // set values
                ws.setName(wbsName);
                ws.setDesc(wbsDesc);
                ws.setProtocol(protocol);
                ws.setStyle(style);
                ws.setStoreIncoming("on".equals(storeIncoming));
                ws.setStoreOutgoing("on".equals(storeOutgoing));
                ws.setDeployed("on".equals(deployed));
                ws.setSkipRequestValidation("on".equals(skipRequestValidation));
                ws.setSkipResponseValidation("on".equals(skipResponseValidation));
    
            }

            // The WSDL is checked before either document or the service row is written. An
            // AustinException from it goes to the rollback path; any other Throwable reaches the
            // generic error handler.
            WebService._validateWSDL(wsdlDoc);

            // save impl script and wsdl doc

            ctx.getDocStoreMgr().create(ws.getImplScriptPath(), false ).setContent(implScript);
            // Both documents are stored at paths taken from the service object. For an add, ws is
            // the newly created service, so its paths are known at this point.
            ctx.getDocStoreMgr().create(ws.getWsdlDocPath(), false ).setContent(wsdlDoc);

            // Saves the service row within the open transaction; the commit on the next line makes
            // all writes of this submission take effect.
            ws.save(false);
            ctx.getDBContext().commit();

            // Report success
            if("submit_add".equals(action)) {
                // On success, action becomes submit_edit, so the hidden doit in the form below
                // makes the next save an update.
                out.println( UtilBean.showResult(ctx, ctx.getMessage( ResourceList.WBS_INFO_SUCCESSFULLY_ADDED, new Object[] {wbsName} ).toString() ) );
            } else {
                out.println( UtilBean.showResult(ctx, ctx.getMessage( ResourceList.WBS_INFO_SUCCESSFULLY_SAVED, new Object[] {wbsName} ).toString() ) );
            }

            // Switch to submit_edit mode
            action = "submit_edit";
            
        } catch (AustinException ae) {
            // On failure, action keeps its submit value and the request's field values stay in the
            // form, so the user can correct them and resubmit the same operation.
            ctx.getDBContext().rollback();
            out.println( UtilBean.showError(ctx, ctx.getMessage( ResourceList.WBS_ERROR_UNABLE_TO_SAVE_WEB_SERVICE).toString(), ae) );
        }

    } else {
    
        // A plain add loads nothing: the form shows request values or column defaults and submits
        // as submit_add.
        if ("add".equals(action)) {
            action = "submit_add";
        } else if ("view".equals(action) || "edit".equals(action)) {
            // View and edit load the stored service by id; a missing or default id that matches
            // nothing shows the not-found message.
            ws = WebService.getWebServiceById(ctx, wbsId);

            
            if (ws == null) {
                out.println(UtilBean.showError(ctx, ctx.getMessage( ResourceList.WBS_ERROR_WEB_SERVICE_NOT_FOUND_IN_DATABASE ).toString()));
            } else {
                // Stored values replace the request values. Flags become Y or N strings, while the
                // checkboxes below read the service object directly.
                wbsName = ws.getName();
                wbsDesc = ws.getDesc();
                String wsUrl = ws.getUrl();
                String wsdlUrl = ws.getWsdlUrl();
                protocol = ws.getProtocol();
                style = ws.getStyle();
                storeIncoming = (ws.getStoreIncoming() ? "Y" : "N");
                storeOutgoing = (ws.getStoreOutgoing() ? "Y" : "N");
                deployed = (ws.isDeployed() ? "Y" : "N");
                skipRequestValidation = (ws.getSkipRequestValidation() ? "Y" : "N");
                skipResponseValidation = (ws.getSkipResponseValidation() ? "Y" : "N");
                
                // Only a service that was actually found switches edit to submit_edit. If it was
                // not found, the hidden doit stays edit.
                if("edit".equals(action)) action = "submit_edit";
            }

        }

    }


    // Each drop-down made in edit mode is added to df.
    Form df = new Form(ctx, "wbs_detail_form");
    // In edit mode the form posts back to this page, carrying the next action, the service id and
    // the back-link fields as hidden inputs.
    if (edit) {
        out.println(NewSpecWA.getFormAndJS(ctx, backLink, true));
        out.println( "<form method='post' name='wbs_detail_form' action='" + Tools.getURL(ctx, subMenu) + "'>" );
        out.println("<input type=hidden name=doit value='" + action + "'>" +
                    "<input type=hidden name=wbsId value='" + wbsId + "'>" +
                    backLink.getIntoForm());
    }

    // Wbs detail table
    TableBean tb = new TableBean(fzrequest, ctx, subMenu, ctx.getMessage( ResourceList.WBS_INFO_WEB_SERVICE_DETAIL ).toString(), 2, null, null, "");
    // One array serves every row; both entries are reassigned before each addRow call.
    String [] cells = new String[2];
    // Only the label column is marked noWrap; the value column uses the table's default wrapping.
    String [] noWrapAttr = new String[] {"noWrap", null};

    // Name
    cells[0] = ctx.getMessage( ResourceList.WBS_INFO_WEB_SERVICE_NAME ).toString();
    // Names are HTML-escaped in both modes, so quotes and angle brackets in a stored name cannot
    // break the input's quoted value attribute.
    cells[1] = edit ? ("<input type=" + "'" + "text" + "'" + " name=" + "'" + "wbsName" + "'" + " size=" + "60" + " value=" + "'" + StringUtils.escapeForHTML(wbsName) + "'>")
                    : StringUtils.escapeForHTML(wbsName);
    tb.addRow(cells, noWrapAttr);

    // Description
    cells[0] = ctx.getMessage( ResourceList.WBS_INFO_DESCRIPTION ).toString();
    // In edit mode the description passes through StringUtils.getRidOfLessThan inside the
    // textarea; in view mode it is HTML-escaped.
    cells[1] = edit ? ("<textarea name=" + "'" + "wbsDesc" + "'" + " cols=" + "60"  + " rows=" + "5" + " >" +  
                       StringUtils.getRidOfLessThan(wbsDesc) +
                       "</textarea>") 
                    : StringUtils.escapeForHTML(wbsDesc);
    tb.addRow(cells, noWrapAttr);

    // Protocol
    cells[0] = ctx.getMessage( ResourceList.WBS_INFO_PROTOCOL ).toString();
    if (edit) {
        // The drop-down comes preselected with the current protocol and is added to df.
        SelectInputCtrl si3 = WebServiceProtocolEnum.newDropDown(ctx, "wbsProtocol", protocol);
        df.addCtrl(si3);
        cells[1] = si3.toString();
    } else {
        cells[1] = StringUtils.escapeForHTML(protocol);
    }
    tb.addRow(cells, noWrapAttr);

    // Style
    cells[0] = ctx.getMessage( ResourceList.WBS_INFO_STYLE ).toString();
    if (edit) {
        // The style drop-down is built the same way and gets an onchange handler that calls the
        // script function printed in block96 and block97.
        SelectInputCtrl si2 = WebServiceStyleEnum.newDropDown(ctx, "wbsStyle", style);
        // show or hide the validation switches when the style changes
        si2.setJs(65789, " onchange=toggleValidationSwitches(this)");
        df.addCtrl(si2);
        cells[1] = si2.toString();
    } else {
        cells[1] = StringUtils.escapeForHTML(style);
    }
    tb.addRow(cells, noWrapAttr);

    // URL
    String url = ws!=null ? ws.getUrl() : "";
    // The URL row is empty for an add, since ws is still null until a service is loaded or saved.
    cells[0] = ctx.getMessage( ResourceList.WBS_INFO_URL ).toString();
    cells[1] = url;
    tb.addRow(cells, noWrapAttr);

    // WSDL URL
    cells[0] = ctx.getMessage( ResourceList.WBS_INFO_WSDL_URL ).toString();
    // The WSDL URL is shown as a clickable link only for a deployed service; otherwise it is plain
    // text, empty when ws is null.
    String wsdlUrl = ws!=null ? ws.getWsdlUrl() : "";
    String appWsdlUrl = wsdlUrl;
    if (ws == null || !ws.isDeployed()) {
        cells[1] = wsdlUrl;
    } else {
        cells[1] = "<a onclick='window.open(\"" + 
                    appWsdlUrl + 
                    "\")' " + 
                    "style='cursor:hand;text-decoration:underline' " + 
                    "scrollbars='yes'" + 
                    "resizable='yes' " + 
                    "menubar='no' " + 
                    "toolbars='no' " + 
                    "directories='no' " + 
                    "height='750' " + 
                    "width='980'>" + 
                    appWsdlUrl + 
                    "</a>";
    }
    tb.addRow(cells, noWrapAttr);

    // Wsdl doc
    wsdlDocPath = ws!=null ? ws.getWsdlDocPath() : null;
    // wsdlDocPath is null when no service is loaded, and that null decides both the document fetch
    // and the view-mode text.
    cells[0] = ctx.getMessage( ResourceList.WBS_INFO_WSDL ).toString();
    // An empty request value is replaced by the stored document, so view and edit show saved
    // content. A failed submit keeps the user's typed text instead.
    if ("".equals(wsdlDoc)) {
        wsdlDoc = wsdlDocPath != null ? ctx.getDocStoreMgr().get(wsdlDocPath).getContent() : "";
    }
    if (edit) {
        // The WSDL text is HTML-escaped inside the textarea, so markup in the document shows as
        // text and cannot close the element early.
        cells[1] = "<textarea name='wbsWsdlDoc' cols=100 rows=20 >" + StringUtils.escapeForHTML(wsdlDoc) + "</textarea>";
    } else {
        // View mode links to the document store viewer with the stored path, or shows the
        // localized "none" text when there is no service.
        cells[1] = wsdlDocPath == null ? ctx.getMessage( ResourceList.WBS_INFO_NONE ).toString() : "<a href=\"/ccd_docstore/adm_view_document_content.jsp?docstore_selected_path=" + wsdlDocPath + "&doit=browse\">" + ctx.getMessage(ResourceList.WBS_INFO_VIEW_WSDL_DOCUMENT).toString() + "</a>";
    }
    tb.addRow(cells, noWrapAttr);

    // Impl scripts
    implScriptPath = ws!=null ? ws.getImplScriptPath() : null;
    cells[0] = ctx.getMessage( ResourceList.WBS_INFO_IMPLEMENTATION_SCRIPT ).toString();

    // The same fallback as for the WSDL: an empty request value loads the stored implementation
    // script, when a service exists.
    if (implScript.equals("")) {
        implScript = implScriptPath != null ? ctx.getDocStoreMgr().get(implScriptPath).getContent() : "";
    }
        
    // Edit mode filters the script through StringUtils.getRidOfLessThan; view mode shows only a
    // link to the stored document.
    if (edit) {
        cells[1] = "<textarea name='wbsImplScript' cols=100 rows=20 >" + StringUtils.getRidOfLessThan(implScript) + "</textarea>";
    } else {
        cells[1] = implScriptPath == null ? "None" : ("<a href=\"/ccd_docstore/adm_view_document_content.jsp?docstore_selected_path=" + implScriptPath + "&doit=browse\">" + ctx.getMessage(ResourceList.WBS_INFO_VIEW_IMPLEMENTATION_SCRIPT).toString() + "</a>");
    }
    tb.addRow(cells, noWrapAttr);

    // Store incoming checkbox
    boolean storeIncomingBool = ws!=null ? ws.getStoreIncoming() : false;
    // Checkbox states come from the loaded service and are unchecked when ws is null, as on an
    // add. On submit, only checked boxes post "on".
    cells[0] = ctx.getMessage( ResourceList.WBS_INFO_STORE_REQUESTS ).toString();
    cells[1] = "<input type='checkbox' name='wbsStoreIncoming' " + (storeIncomingBool ? "checked" : "") + " readonly='" + (edit ? "false" : "true") + "'>";    
    tb.addRow(cells, noWrapAttr);

    // Store outgoing checkbox
    boolean storeOutgoingBool = ws!=null ? ws.getStoreOutgoing() : false;
    cells[0] = ctx.getMessage( ResourceList.WBS_INFO_STORE_REPLIES ).toString();
    cells[1] = "<input type='checkbox' name='wbsStoreOutgoing'" + (storeOutgoingBool ? "checked" : "") + " readonly='" + (edit ? "false" : "true") + "'>";    
    tb.addRow(cells, noWrapAttr);

    // Deployed checkbox
    boolean deployedBool = ws!=null ? ws.isDeployed() : false;
    cells[0] = ctx.getMessage( ResourceList.WBS_INFO_DEPLOYED ).toString();
    cells[1] = "<input type='checkbox' name='wbsDeployed' " + (deployedBool ? "checked" : "") + " readonly='" + (edit ? "false" : "true") + "'>";    
    tb.addRow(cells, noWrapAttr);

    // Skip request validation
    boolean showValidationOptions = ("".equals(style) || style.equals(WebServiceStyleEnum.SOAP_STYLE_DOCUMENT_LITERAL_ENUM.db));
    // The skip-validation rows start visible when the style is empty or document-literal, and
    // hidden otherwise. After that, the client-side toggle shows or hides them as the style
    // selection changes.
    cells[0] = "<DIV id='skipRequestValidationLabel' style='display: " + (showValidationOptions ? "block" : "none") + "'>";
    cells[0] = cells[0] + ctx.getMessage( ResourceList.WBS_INFO_SKIP_REQUEST_VALIDATION );
    cells[0] = cells[0] + "</DIV>";
    boolean skipRequestValidationBool = ws!=null ? ws.getSkipRequestValidation() : false;
    cells[1] = "<DIV id='skipRequestValidation' style='display: " + (showValidationOptions ? "block" : "none") + "'>";
    cells[1] = cells[1] + "<input type='checkbox' name='wbsSkipRequestValidation' " + (skipRequestValidationBool ? "checked" : "") + " readonly='" + (edit ? "false" : "true") + "'>";    
    cells[1] = cells[1] + "</DIV>";
    // These two rows use addRow without the noWrap attributes, so their labels may wrap.
    tb.addRow(cells);
            
    // Skip response validation
    cells[0] = "<DIV id='skipResponseValidationLabel' style='display: " + (showValidationOptions ? "block" : "none") + "'>";
    cells[0] = cells[0] + ctx.getMessage( ResourceList.WBS_INFO_SKIP_RESPONSE_VALIDATION );
    cells[0] = cells[0] + "</DIV>";
    boolean skipResponseValidationBool = ws!=null ? ws.getSkipResponseValidation() : false;
    cells[1] = "<DIV id='skipResponseValidation' style='display: " + (showValidationOptions ? "block" : "none") + "'>";
    cells[1] = cells[1] + "<input type='checkbox' name='wbsSkipResponseValidation' " + (skipResponseValidationBool ? "checked" : "") + " readonly='" + (edit ? "false" : "true") + "'>";    
    cells[1] = cells[1] + "</DIV>";
    tb.addRow(cells);

    // The finished table is printed right after the edit form's opening tag and hidden fields, so
    // its inputs belong to wbs_detail_form.
    out.println(tb.displayTable());
    out.println("<br><br></form>");

    if (edit) {
        // The save button is added only in edit mode. Its onclick runs submit_wbs_detail_form,
        // which checks the name before submitting, and returns false.
        bl.addButton(UtilBean.getSubmitButtonJS(ctx, 
                                                ctx.getImage( ResourceList.COMMON_IMAGE_COMMIT_BUTTON ), 
                                                ctx.getMessage( ResourceList.WBS_INFO_SAVE_WEB_SERVICE ).toString(), 
                                                "onclick='submit_wbs_detail_form(); return false'", 
                                                true, 
                                                null));      
    }


    if (wbsId != GenWbsWbsWebserviceTable.ID_DEFAULT_VALUE) {
    }

    // The help file is chosen by the locale's string form. URLEncoder leaves letters and
    // underscores unchanged, so en_US gives /help/wbs_help_en_US.html.
    String helpPage = "/help/wbs_help_" + URLEncoder.encode(ctx.getLocaleContext().getLocale().toString(), "UTF-8") + ".html";
    bl.addButton(UtilBean.getSubmitButtonJS(ctx, 
                                            ctx.getImage( ResourceList.NEWLOOK_IMAGE_PRODUCT_HELP_ICON_SIMPLE ), 
                                            ctx.getMessage( ResourceList.WBS_INFO_HELP_ON_WEB_SERVICES ).toString(), 
                                            "onclick='window.open(\"" + 
                                            helpPage + 
                                            "\", \"\", \"width=900, height=700,resizable=yes,scrollbars=yes\"); return false;'\n", 
                                            true, 
                                            null));      

    // The look's scroller for this page is printed before the button list itself.
    out.println( ctx.getGUIContext().getLook().getScroller(subMenu, bl) );
    out.println(bl.toString());

      _writeText(response, out, block92 , block92Bytes ); 
// The transaction form posts to the transaction console page's URL.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_TRANSACTION_CONSOLE)) ) ;
      _writeText(response, out, block93 , block93Bytes ); 
out.print( String.valueOf(wbsId) ) ;
      _writeText(response, out, block94 , block94Bytes ); 
// Adds a back link to this detail page that carries the current wbsId, so a return from the
// console comes back to the same service.
out.print( String.valueOf(backLink.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage( ResourceList.WBS_INFO_WBS_DETAIL ).toString(), "<input type=hidden name=wbsId value='" + wbsId + "'>").getIntoForm()) ) ;
      _writeText(response, out, block95 , block95Bytes ); 
out.print( String.valueOf(ctx.getMessage( ResourceList.WBS_INFO_WBS_NAME ).toString()) ) ;
      _writeText(response, out, block96 , block96Bytes ); 
// This is the value that toggleValidationSwitches compares against the selected style.
out.print( String.valueOf(WebServiceStyleEnum.SOAP_STYLE_RPC_ENCODED_ENUM.db) ) ;
      _writeText(response, out, block97 , block97Bytes ); 
      _writeText(response, out, block98 , block98Bytes ); 
      _writeText(response, out, block99 , block99Bytes ); 
      _writeText(response, out, block100, block100Bytes ); 
      _writeText(response, out, block101, block101Bytes ); 
}
   // Closes the body timing for both the normal body and the privilege-warning case.
   ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

      // block102 opens a client script that computes sPerformance; the server line printed next
      // appends to it before block103 closes the script.
      _writeText(response, out, block102, block102Bytes ); 

   try {
      // A failure here is only printed, so timing problems never interrupt the page.
      timer.stop();
      out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
      // Records the page's server time under its page id.
      AustinPerformance.update(subMenu, timer.getDiff());
   } catch(Throwable t) {
      t.printStackTrace();
   }

      _writeText(response, out, block103, block103Bytes ); 
// The look's bottom row is printed between the timing script and the closing body tag.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

      _writeText(response, out, block104, block104Bytes ); 
      _writeText(response, out, block105, block105Bytes ); 
      _writeText(response, out, block106, block106Bytes ); 
      _writeText(response, out, block107, block107Bytes ); 
      _writeText(response, out, block108, block108Bytes ); 
      _writeText(response, out, block109, block109Bytes ); 
      _writeText(response, out, block110, block110Bytes ); 
      _writeText(response, out, block111, block111Bytes ); 
      _writeText(response, out, block112, block112Bytes ); 
      _writeText(response, out, block113, block113Bytes ); 
      _writeText(response, out, block114, block114Bytes ); 
      _writeText(response, out, block115, block115Bytes ); 
  // on any failure send the browser to the static error page
} catch( Throwable t) {
  // The default error output sends the top window, and so the whole frameset, to the static error
  // page.
  String output = "<script language=\"JavaScript\">\ntop.document.location.href = \"" 
          + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) 
          + "\"\n"
          +"</script>\n";

  try {

    // AustinExceptions are not logged here; every other Throwable is logged with its stack trace.
    if (!(t instanceof AustinException)) Logger.getLogger( "jsp.footer" ).error("Not an AustinException", t);

    // Only when exception_visible is exactly "true" and the context is an Austin one is the
    // redirect replaced by the stack trace shown through showError.
    if ("true".equals(Configuration.getValue("exception_visible", ""  )) && ctx.isAustin()) {
      CharArrayWriter charstack = new CharArrayWriter(1000);
      PrintWriter strStack = new PrintWriter(charstack);
      t.printStackTrace(strStack);
      output = UtilBean.showError(ctx, charstack.toString());
      strStack.close();
    } 

  } catch( Throwable a) {}
  finally {
      // Errors while building or logging the output are ignored, and this finally still prints
      // whichever output was prepared.
      out.println(output);
  }
}
finally {
  
  try {
  
    // Database cleanup runs first, before the perf log is closed and written.
    ctx.getDBContext().cleanUp(); 


    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu)); 

    // The perf log is dumped in its own short transaction, so its writes are committed on their
    // own, apart from any work the page rolled back.
    ctx.getDBContext().useTransaction();    
    ctx.getPerfLog().dump(); 
    ctx.getDBContext().commit();    
  
  } catch( Throwable t) {
    // If the dump fails, its transaction is rolled back and the error logged; the page output is
    // left as it is.
    ctx.getDBContext().rollback();   
    t.printStackTrace();
    Logger.getLogger( "jsp.footer" ).error("Performance: rollback", t);
  } finally {
    // Cleanup runs again whether the dump committed or rolled back.
    ctx.getDBContext().cleanUp();    
  }  
  
  // Ends the registration made at the start of the inner try.
  FuzaoThread.unregisterThread();
}


// Forward to the requested page, with its parameters, if a JSP forward was set.
if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
	// This block runs only after the page body, when a forward URL remains set on the GUI context.
	String forwardQueryString = "";
	StringBuffer newForwardQueryString = new StringBuffer("");
	// Parameters are joined in the map's iteration order: the first with ?, the rest with &. For
	// a=1 and b=2 the result is ?a=1&b=2, or the reverse order.
	HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
	
	if ( null != forwardParams && forwardParams.size() > 0) {
		int counter = 0;
		for(Iterator it = forwardParams.entrySet().iterator(); ((Iterator)it).hasNext();) {
			Map.Entry tmpMap = (Map.Entry)it.next();
			String currentParam = (String)tmpMap.getKey();
			String currentValue = (String)tmpMap.getValue();
			if(counter == 0)
			newForwardQueryString.append(new StringBuffer().append("?"+currentParam+"="+currentValue+"").toString());
			else
			newForwardQueryString.append(new StringBuffer().append("&"+currentParam+"="+currentValue+"").toString());
			counter++;
		}
	} 
	
	//add the encode
	StringBuffer forwardStringDecoded = new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL());
	// The query text is encoded as UTF-8 and read back as ISO8859-1, one character per byte, so é
	// becomes the two characters Ã©.
	forwardStringDecoded.append(new String (newForwardQueryString.toString().getBytes("UTF-8"),"ISO8859-1"));
	forwardQueryString = forwardStringDecoded.toString() ;
                           
      // The forward URL is cleared before forwarding, so it is followed only once for the session.
      if (null != ctx) {
          if (null != ctx.getGUIContext())
              ctx.getGUIContext().setJSPForwardURL(null);
      } 
      // Clears the page written so far, which fits in the buffer unless it already flushed, and
      // then forwards to the stored URL with its parameters.
      out.clear();
      pageContext.forward(forwardQueryString);
      return;
  }
      // These last blocks are written only when no forward was taken.
      _writeText(response, out, block116, block116Bytes ); 
      _writeText(response, out, block117, block117Bytes ); 
      _writeText(response, out, block118, block118Bytes ); 
    }
    catch( Throwable t ) { 
      // Unwinds to the original writer before the page context handles the error, so the error
      // output goes to the response.
      while( out != null && out != oldout ) {
        out = pageContext.popBody(); 
      } 
      ((PageContextImpl)pageContext).handlePageException( t ); 
    }
  } // End _jspService.
} // End __wbs_detail.
