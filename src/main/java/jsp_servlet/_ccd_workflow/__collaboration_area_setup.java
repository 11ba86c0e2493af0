/*
 * Serves the collaboration area setup page. A single request both renders the form for creating,
 * viewing or editing an area and, when posted with doit set to save_col_area or add_script, saves
 * the area. _jspService writes fixed markup through _writeText, makes sure the session holds an
 * AustinContext, and forwards to the login page when the security context is invalid; it then
 * writes the header, breadcrumb and session-timeout scripts. The body reads the request
 * parameters, loads catalogs, category trees, workflows and administrators into name-to-id maps,
 * reloads the stored area for edit or refresh, and saves inside a database transaction. It then
 * renders the form table, the client-side validation and submit scripts, and the footer, and a
 * closing finally writes the performance log before any forward URL set on the GUI context is
 * followed.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.TimezoneEnum;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ctrls.SecurityCtrls;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.Exp;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.NewObjectGroupWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.I_WebFunction;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.DynamicSelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.RadioInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectIdCtrl;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Page servlet for the collaboration area setup form. Every field is static, so per-request state
 * lives only in locals of _jspService and in the session's AustinContext.
 */
public final class __collaboration_area_setup extends JspBase implements StaleIndicator {

/**
 * Page id of this page, used for each menu, URL, title, access and performance lookup made on the
 * context.
 */
static int subMenu = ResourceList.PAGE_OBJ_COLLABORATION_AREA_SETUP;
static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/workflow/jsp/collaboration_area_setup.jsp#2 $";
static final String cvsTagName = "$Name:  $";
  /**
   * Cleared by _getBytes when the ISO8859_1 charset is unavailable. It is initialized before the
   * byte fields below, so once a _getBytes call clears it, no later static initializer sets it
   * back, and _writeText then prints the text form of every block.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;                          static final private String  _WL_ORIGINAL_ENCODING = "ISO8859_1";
private static final String  _wl_block0 ="<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
/**
 * Each text block is paired with its ISO8859_1 bytes, encoded once at class load so _writeText can
 * copy bytes instead of encoding on every request. A byte field is null if encoding failed.
 */
private static final byte[]  _wl_block0Bytes = _getBytes(_wl_block0);
private static final String  _wl_block1 ="\n";
private static final byte[]  _wl_block1Bytes = _getBytes(_wl_block1);
private static final String  _wl_block2 ="\n";
private static final byte[]  _wl_block2Bytes = _getBytes(_wl_block2);
private static final String  _wl_block3 ="\n";
private static final byte[]  _wl_block3Bytes = _getBytes(_wl_block3);
private static final String  _wl_block4 ="\n";
private static final byte[]  _wl_block4Bytes = _getBytes(_wl_block4);
private static final String  _wl_block5 ="\n";
private static final byte[]  _wl_block5Bytes = _getBytes(_wl_block5);
private static final String  _wl_block6 ="\n";
private static final byte[]  _wl_block6Bytes = _getBytes(_wl_block6);
private static final String  _wl_block7 ="\n";
private static final byte[]  _wl_block7Bytes = _getBytes(_wl_block7);
private static final String  _wl_block8 ="\n";
private static final byte[]  _wl_block8Bytes = _getBytes(_wl_block8);
private static final String  _wl_block9 ="\n";
private static final byte[]  _wl_block9Bytes = _getBytes(_wl_block9);
private static final String  _wl_block10 ="\n";
private static final byte[]  _wl_block10Bytes = _getBytes(_wl_block10);
private static final String  _wl_block11 ="\n";
private static final byte[]  _wl_block11Bytes = _getBytes(_wl_block11);
private static final String  _wl_block12 ="\n";
private static final byte[]  _wl_block12Bytes = _getBytes(_wl_block12);
private static final String  _wl_block13 ="\n";
private static final byte[]  _wl_block13Bytes = _getBytes(_wl_block13);
private static final String  _wl_block14 ="\n\n";
private static final byte[]  _wl_block14Bytes = _getBytes(_wl_block14);
private static final String  _wl_block15 ="\n";
private static final byte[]  _wl_block15Bytes = _getBytes(_wl_block15);
private static final String  _wl_block16 ="\n";
private static final byte[]  _wl_block16Bytes = _getBytes(_wl_block16);
private static final String  _wl_block17 ="\n";
private static final byte[]  _wl_block17Bytes = _getBytes(_wl_block17);
private static final String  _wl_block18 ="\n";
private static final byte[]  _wl_block18Bytes = _getBytes(_wl_block18);
private static final String  _wl_block19 ="\n";
private static final byte[]  _wl_block19Bytes = _getBytes(_wl_block19);
private static final String  _wl_block20 ="\n";
private static final byte[]  _wl_block20Bytes = _getBytes(_wl_block20);
private static final String  _wl_block21 ="\n";
private static final byte[]  _wl_block21Bytes = _getBytes(_wl_block21);
private static final String  _wl_block22 ="\n";
private static final byte[]  _wl_block22Bytes = _getBytes(_wl_block22);
private static final String  _wl_block23 ="\n";
private static final byte[]  _wl_block23Bytes = _getBytes(_wl_block23);
private static final String  _wl_block24 ="\n";
private static final byte[]  _wl_block24Bytes = _getBytes(_wl_block24);
private static final String  _wl_block25 ="\n";
private static final byte[]  _wl_block25Bytes = _getBytes(_wl_block25);
private static final String  _wl_block26 ="\n";
private static final byte[]  _wl_block26Bytes = _getBytes(_wl_block26);
private static final String  _wl_block27 ="\n";
private static final byte[]  _wl_block27Bytes = _getBytes(_wl_block27);
private static final String  _wl_block28 ="\n";
private static final byte[]  _wl_block28Bytes = _getBytes(_wl_block28);
private static final String  _wl_block29 ="\n\n\n";
private static final byte[]  _wl_block29Bytes = _getBytes(_wl_block29);
private static final String  _wl_block30 ="\n\n";
private static final byte[]  _wl_block30Bytes = _getBytes(_wl_block30);
private static final String  _wl_block31 ="\n";
private static final byte[]  _wl_block31Bytes = _getBytes(_wl_block31);
private static final String  _wl_block32 ="\n\n\n";
private static final byte[]  _wl_block32Bytes = _getBytes(_wl_block32);
private static final String  _wl_block33 ="\n";
private static final byte[]  _wl_block33Bytes = _getBytes(_wl_block33);
private static final String  _wl_block34 ="\n";
private static final byte[]  _wl_block34Bytes = _getBytes(_wl_block34);
private static final String  _wl_block35 ="\n";
private static final byte[]  _wl_block35Bytes = _getBytes(_wl_block35);
private static final String  _wl_block36 ="\n";
private static final byte[]  _wl_block36Bytes = _getBytes(_wl_block36);
private static final String  _wl_block37 ="\n";
private static final byte[]  _wl_block37Bytes = _getBytes(_wl_block37);
private static final String  _wl_block38 ="\n";
private static final byte[]  _wl_block38Bytes = _getBytes(_wl_block38);
private static final String  _wl_block39 ="\n";
private static final byte[]  _wl_block39Bytes = _getBytes(_wl_block39);
private static final String  _wl_block40 ="\n";
private static final byte[]  _wl_block40Bytes = _getBytes(_wl_block40);
private static final String  _wl_block41 ="\n";
private static final byte[]  _wl_block41Bytes = _getBytes(_wl_block41);
private static final String  _wl_block42 ="\n\n";
private static final byte[]  _wl_block42Bytes = _getBytes(_wl_block42);
private static final String  _wl_block43 ="\n\n";
private static final byte[]  _wl_block43Bytes = _getBytes(_wl_block43);
private static final String  _wl_block44 ="\n";
private static final byte[]  _wl_block44Bytes = _getBytes(_wl_block44);
private static final String  _wl_block45 ="\n";
private static final byte[]  _wl_block45Bytes = _getBytes(_wl_block45);
private static final String  _wl_block46 ="\n";
private static final byte[]  _wl_block46Bytes = _getBytes(_wl_block46);
private static final String  _wl_block47 ="\n";
private static final byte[]  _wl_block47Bytes = _getBytes(_wl_block47);
private static final String  _wl_block48 ="\n\n";
private static final byte[]  _wl_block48Bytes = _getBytes(_wl_block48);
private static final String  _wl_block49 ="\n";
private static final byte[]  _wl_block49Bytes = _getBytes(_wl_block49);
private static final String  _wl_block50 ="\n";
private static final byte[]  _wl_block50Bytes = _getBytes(_wl_block50);
private static final String  _wl_block51 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
private static final byte[]  _wl_block51Bytes = _getBytes(_wl_block51);
private static final String  _wl_block52 ="\n";
private static final byte[]  _wl_block52Bytes = _getBytes(_wl_block52);
private static final String  _wl_block53 ="\n";
private static final byte[]  _wl_block53Bytes = _getBytes(_wl_block53);
private static final String  _wl_block54 ="\n";
private static final byte[]  _wl_block54Bytes = _getBytes(_wl_block54);
private static final String  _wl_block55 ="\n";
private static final byte[]  _wl_block55Bytes = _getBytes(_wl_block55);
private static final String  _wl_block56 ="\n";
private static final byte[]  _wl_block56Bytes = _getBytes(_wl_block56);
private static final String  _wl_block57 ="\n";
private static final byte[]  _wl_block57Bytes = _getBytes(_wl_block57);
private static final String  _wl_block58 ="\n";
private static final byte[]  _wl_block58Bytes = _getBytes(_wl_block58);
private static final String  _wl_block59 ="\n";
private static final byte[]  _wl_block59Bytes = _getBytes(_wl_block59);
private static final String  _wl_block60 ="\n";
private static final byte[]  _wl_block60Bytes = _getBytes(_wl_block60);
private static final String  _wl_block61 ="\n";
private static final byte[]  _wl_block61Bytes = _getBytes(_wl_block61);
private static final String  _wl_block62 ="\n";
private static final byte[]  _wl_block62Bytes = _getBytes(_wl_block62);
private static final String  _wl_block63 ="\n";
private static final byte[]  _wl_block63Bytes = _getBytes(_wl_block63);
private static final String  _wl_block64 ="\n";
private static final byte[]  _wl_block64Bytes = _getBytes(_wl_block64);
private static final String  _wl_block65 ="\n";
private static final byte[]  _wl_block65Bytes = _getBytes(_wl_block65);
private static final String  _wl_block66 ="\n\n\n<!-- i18n_begin by devA, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by devA, 2004-07-19 -->\n\n";
private static final byte[]  _wl_block66Bytes = _getBytes(_wl_block66);
private static final String  _wl_block67 ="\n";
private static final byte[]  _wl_block67Bytes = _getBytes(_wl_block67);
private static final String  _wl_block68 ="\n";
private static final byte[]  _wl_block68Bytes = _getBytes(_wl_block68);
/**
 * Opens the popup script and stops in the middle of a td tag. The GB18030 style attribute printed
 * in _jspService and then the next block complete that tag, so this block, that print and the next
 * block must stay in this order.
 */
private static final String  _wl_block69 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by devB, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[]  _wl_block69Bytes = _getBytes(_wl_block69);
private static final String  _wl_block70 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[]  _wl_block70Bytes = _getBytes(_wl_block70);
private static final String  _wl_block71 ="\n\n<html ";
private static final byte[]  _wl_block71Bytes = _getBytes(_wl_block71);
/**
 * Written between the two html-tag blocks only for bidirectional locales, giving the page
 * right-to-left layout.
 */
private static final String  _wl_block72 =" dir=\"RTL\" ";
private static final byte[]  _wl_block72Bytes = _getBytes(_wl_block72);
private static final String  _wl_block73 =">\n<head>\n<title>";
private static final byte[]  _wl_block73Bytes = _getBytes(_wl_block73);
private static final String  _wl_block74 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[]  _wl_block74Bytes = _getBytes(_wl_block74);
private static final String  _wl_block75 ="\">\n\n";
private static final byte[]  _wl_block75Bytes = _getBytes(_wl_block75);
private static final String  _wl_block76 ="\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[]  _wl_block76Bytes = _getBytes(_wl_block76);
private static final String  _wl_block77 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[]  _wl_block77Bytes = _getBytes(_wl_block77);
private static final String  _wl_block78 ="\n\n";
private static final byte[]  _wl_block78Bytes = _getBytes(_wl_block78);
private static final String  _wl_block79 ="\n\n";
private static final byte[]  _wl_block79Bytes = _getBytes(_wl_block79);
private static final String  _wl_block80 ="\n\n";
private static final byte[]  _wl_block80Bytes = _getBytes(_wl_block80);
/**
 * Session-timeout script. Each gap between this block and the following ones is filled in
 * _jspService with either the warning threshold in milliseconds or the localized warning message.
 */
private static final String  _wl_block81 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[]  _wl_block81Bytes = _getBytes(_wl_block81);
private static final String  _wl_block82 =")\n        {\n            if (window.confirm(\"";
private static final byte[]  _wl_block82Bytes = _getBytes(_wl_block82);
private static final String  _wl_block83 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[]  _wl_block83Bytes = _getBytes(_wl_block83);
private static final String  _wl_block84 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[]  _wl_block84Bytes = _getBytes(_wl_block84);
private static final String  _wl_block85 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[]  _wl_block85Bytes = _getBytes(_wl_block85);
private static final String  _wl_block86 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[]  _wl_block86Bytes = _getBytes(_wl_block86);
private static final String  _wl_block87 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[]  _wl_block87Bytes = _getBytes(_wl_block87);
private static final String  _wl_block88 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[]  _wl_block88Bytes = _getBytes(_wl_block88);
private static final String  _wl_block89 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[]  _wl_block89Bytes = _getBytes(_wl_block89);
private static final String  _wl_block90 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[]  _wl_block90Bytes = _getBytes(_wl_block90);
private static final String  _wl_block91 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[]  _wl_block91Bytes = _getBytes(_wl_block91);
private static final String  _wl_block92 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[]  _wl_block92Bytes = _getBytes(_wl_block92);
private static final String  _wl_block93 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[]  _wl_block93Bytes = _getBytes(_wl_block93);
private static final String  _wl_block94 ="\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[]  _wl_block94Bytes = _getBytes(_wl_block94);
private static final String  _wl_block95 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[]  _wl_block95Bytes = _getBytes(_wl_block95);
private static final String  _wl_block96 ="', '";
private static final byte[]  _wl_block96Bytes = _getBytes(_wl_block96);
private static final String  _wl_block97 ="');\n           }\n        }\n    }\n";
private static final byte[]  _wl_block97Bytes = _getBytes(_wl_block97);
private static final String  _wl_block98 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[]  _wl_block98Bytes = _getBytes(_wl_block98);
private static final String  _wl_block99 ="\";\n    }\n}\n\n</script>\n\n";
private static final byte[]  _wl_block99Bytes = _getBytes(_wl_block99);
private static final String  _wl_block100 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[]  _wl_block100Bytes = _getBytes(_wl_block100);
private static final String  _wl_block101 ="\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[]  _wl_block101Bytes = _getBytes(_wl_block101);
private static final String  _wl_block102 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[]  _wl_block102Bytes = _getBytes(_wl_block102);
private static final String  _wl_block103 ="\n\n<script src=\"/js/invokeCal.js\"></script>\n\n";
private static final byte[]  _wl_block103Bytes = _getBytes(_wl_block103);
/**
 * Defines submit_col_area, which calls the four setup_col_area_ functions printed just before this
 * block. If any of them returns a non-empty message, it shows the joined messages instead of
 * submitting. The block ends inside a getSelectedValue call whose argument is the workflow
 * dropdown handle printed after it.
 */
private static final String  _wl_block104 ="\n\n        function submit_col_area()\n        {\n            var formObj = document.col_area_edit;\n\n            var name_result = this.setup_col_area_name(formObj);\n            var desc_result = '';\n            var perf_result = this.setup_col_area_performers(formObj);\n            var rest_result = this.setup_col_area_containers_and_wfls(formObj);\n            var dead_result = this.setup_col_area_deadline(formObj);\n\n            var s = '';\n            s += name_result + desc_result + rest_result + perf_result + dead_result;\n            if (s != '')\n            {\n                showFormError(s);\n                return;\n            }\n            formObj.doit.value = 'save_col_area';\n\n            formObj.submit();\n        }\n\n    function refresh_col_area()\n    {\n        var formObj = document.col_area_edit;\n\n        formObj.doit.value = 'refresh_col_area';\n\n        formObj.submit();\n    }\n\n    function edit_wfl()\n    {\n        var ca_form = document.col_area_edit;\n        var wfl_form = document.wfl_edit;\n\n        var wflOption = getSelectedValue(";
private static final byte[]  _wl_block104Bytes = _getBytes(_wl_block104);
/**
 * Closes the script element that col_area_dd_js opens in _jspService, so that string and these two
 * blocks must be written together inside the same branch.
 */
private static final String  _wl_block105 =");\n        var wfl_id = wflOption.value;\n        var wfl_name = wflOption.text;\n\n        wfl_form.wfl_id.value = wfl_id;\n        wfl_form.wfl_name.value = wfl_name;\n        wfl_form.doit.value = 'edit_wfl';\n\n        wfl_form.submit();\n    }\n\n    </script>\n\n        ";
private static final byte[]  _wl_block105Bytes = _getBytes(_wl_block105);
private static final String  _wl_block106 ="\n\n<form name=wfl_edit method=post action=\"";
private static final byte[]  _wl_block106Bytes = _getBytes(_wl_block106);
private static final String  _wl_block107 ="\" onsubmit='return true'>\n<input type=hidden name=doit value='edit_wfl'>\n<input type=hidden name=doit2 value='";
private static final byte[]  _wl_block107Bytes = _getBytes(_wl_block107);
private static final String  _wl_block108 ="'>\n<input type=hidden name=wfl_name value='";
private static final byte[]  _wl_block108Bytes = _getBytes(_wl_block108);
private static final String  _wl_block109 ="'>\n<input type=hidden name=wfl_id value='";
private static final byte[]  _wl_block109Bytes = _getBytes(_wl_block109);
private static final String  _wl_block110 ="'>\n";
private static final byte[]  _wl_block110Bytes = _getBytes(_wl_block110);
private static final String  _wl_block111 ="\n</form>\n\n<form name=col_area_edit method=post action=\"";
private static final byte[]  _wl_block111Bytes = _getBytes(_wl_block111);
private static final String  _wl_block112 ="\" onsubmit='return true'>\n<input type=hidden name=doit value='save_col_area'>\n<input type=hidden name=doit2 value='";
private static final byte[]  _wl_block112Bytes = _getBytes(_wl_block112);
private static final String  _wl_block113 ="'>\n<input type=hidden name=wfl_name value='";
private static final byte[]  _wl_block113Bytes = _getBytes(_wl_block113);
private static final String  _wl_block114 ="'>\n<input type=hidden name=wfl_id value='";
private static final byte[]  _wl_block114Bytes = _getBytes(_wl_block114);
private static final String  _wl_block115 ="'>\n<input type=hidden name=old_col_area_name value='";
private static final byte[]  _wl_block115Bytes = _getBytes(_wl_block115);
private static final String  _wl_block116 ="'>\n";
private static final byte[]  _wl_block116Bytes = _getBytes(_wl_block116);
private static final String  _wl_block117 ="\n<input type=hidden name=col_area_name value='";
private static final byte[]  _wl_block117Bytes = _getBytes(_wl_block117);
private static final String  _wl_block118 ="'>\n        ";
private static final byte[]  _wl_block118Bytes = _getBytes(_wl_block118);
private static final String  _wl_block119 ="\n<input type=hidden name=col_area_id value='";
private static final byte[]  _wl_block119Bytes = _getBytes(_wl_block119);
/**
 * cur_performers_ids and cur_performers_names are filled by setup_col_area_performers just before
 * submit. disabledContainerId and disabledWflId carry the container and workflow ids, because the
 * browser does not submit a disabled select.
 */
private static final String  _wl_block120 ="'>\n<input type=hidden name=cur_performers_ids value=''>\n<input type=hidden name=cur_performers_names value=''>\n<input type=hidden name=disabledContainerId value='";
private static final byte[]  _wl_block120Bytes = _getBytes(_wl_block120);
private static final String  _wl_block121 ="''>\n<input type=hidden name=disabledWflId value='";
private static final byte[]  _wl_block121Bytes = _getBytes(_wl_block121);
private static final String  _wl_block122 ="''>\n";
private static final byte[]  _wl_block122Bytes = _getBytes(_wl_block122);
private static final String  _wl_block123 ="\n";
private static final byte[]  _wl_block123Bytes = _getBytes(_wl_block123);
private static final String  _wl_block124 ="\n\n</form>\n";
private static final byte[]  _wl_block124Bytes = _getBytes(_wl_block124);
private static final String  _wl_block125 ="\n\n";
private static final byte[]  _wl_block125Bytes = _getBytes(_wl_block125);
private static final String  _wl_block126 ="\n";
private static final byte[]  _wl_block126Bytes = _getBytes(_wl_block126);
private static final String  _wl_block127 ="\n\n";
private static final byte[]  _wl_block127Bytes = _getBytes(_wl_block127);
private static final String  _wl_block128 ="\n";
private static final byte[]  _wl_block128Bytes = _getBytes(_wl_block128);
private static final String  _wl_block129 ="\n";
private static final byte[]  _wl_block129Bytes = _getBytes(_wl_block129);
private static final String  _wl_block130 ="\n";
private static final byte[]  _wl_block130Bytes = _getBytes(_wl_block130);
private static final String  _wl_block131 ="\n\n\n<!-- start footer -->\n\n";
private static final byte[]  _wl_block131Bytes = _getBytes(_wl_block131);
private static final String  _wl_block132 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[]  _wl_block132Bytes = _getBytes(_wl_block132);
private static final String  _wl_block133 ="\n// alert(sPerformance);\n</script>\n\n";
private static final byte[]  _wl_block133Bytes = _getBytes(_wl_block133);
private static final String  _wl_block134 ="       \n\n</body>\n</html>\n";
private static final byte[]  _wl_block134Bytes = _getBytes(_wl_block134);
private static final String  _wl_block135 ="\n";
private static final byte[]  _wl_block135Bytes = _getBytes(_wl_block135);
private static final String  _wl_block136 ="\n";
private static final byte[]  _wl_block136Bytes = _getBytes(_wl_block136);
private static final String  _wl_block137 ="\n";
private static final byte[]  _wl_block137Bytes = _getBytes(_wl_block137);
private static final String  _wl_block138 ="\n";
private static final byte[]  _wl_block138Bytes = _getBytes(_wl_block138);
private static final String  _wl_block139 ="\n";
private static final byte[]  _wl_block139Bytes = _getBytes(_wl_block139);
private static final String  _wl_block140 ="\n";
private static final byte[]  _wl_block140Bytes = _getBytes(_wl_block140);
private static final String  _wl_block141 ="\n";
private static final byte[]  _wl_block141Bytes = _getBytes(_wl_block141);
private static final String  _wl_block142 ="\n";
private static final byte[]  _wl_block142Bytes = _getBytes(_wl_block142);
private static final String  _wl_block143 ="\n";
private static final byte[]  _wl_block143Bytes = _getBytes(_wl_block143);
private static final String  _wl_block144 ="\n\n";
private static final byte[]  _wl_block144Bytes = _getBytes(_wl_block144);
private static final String  _wl_block145 ="\n";
private static final byte[]  _wl_block145Bytes = _getBytes(_wl_block145);
private static final String  _wl_block146 ="\n";
private static final byte[]  _wl_block146Bytes = _getBytes(_wl_block146);
private static final String  _wl_block147 ="\n";
private static final byte[]  _wl_block147Bytes = _getBytes(_wl_block147);
private static final String  _wl_block148 ="\n";
private static final byte[]  _wl_block148Bytes = _getBytes(_wl_block148);

        /**
         * Writes the text to the HTTP response, using the pre-encoded
         * bytes when the response encoding allows it.
         *
         * @param text the String
         * @param out  the JspWriter output stream
        **/
        private static void _writeText(ServletResponse res, JspWriter out,
                                       String text,  byte[] bytes)
        throws IOException {
            // Bytes are used only when every block encoded and the response charset is one of the
            // single-byte names accepted by _hasEncodingChanged. In that case out must be a
            // ByteWriter, or the cast throws ClassCastException. Any other charset prints the
            // String and lets the writer encode it.
            if (_WL_ENCODED_BYTES_OK && ! _hasEncodingChanged(res)) {
                ((ByteWriter)out).write(bytes, text);
            } else {
                out.print(text);
            }
        }


        /**
         * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII as reported by the
         * response. Any other name, and null, returns true; a response set to UTF-8, for example,
         * returns true, so every block is printed as text.
         */
        private static  boolean _hasEncodingChanged(ServletResponse res) {
            final String encoding = res.getCharacterEncoding();
            if ("ISO-8859-1".equals(encoding)   || "Cp1252".equals(encoding) ||
                "ISO8859_1".equals(encoding)    || "ASCII".equals(encoding)) {
                return false;
            }
            if ("ISO8859_1".equals(encoding)) {
                return false;
            }
            return true;
        }


        /**
         * Encodes one block with ISO8859_1 during class initialization. On
         * UnsupportedEncodingException it clears _WL_ENCODED_BYTES_OK and returns null, and the
         * cleared flag keeps _writeText from ever using the null array.
         */
        private static byte[] _getBytes(String cs) {
        try {
            return cs.getBytes("ISO8859_1");
        } catch (UnsupportedEncodingException e) {
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }


    /**
     * Asks the servlet context, which must implement StaleChecker, whether this page or any of its
     * five included files has changed since the recorded modification times. It returns true at
     * the first stale resource and false only when all six are current.
     */
    public boolean _isStale() {
        StaleChecker checker =
                (StaleChecker)
                getServletConfig().getServletContext();
        long lastModifiedTime = 0;
        if (checker.isResourceStale("/ccd_workflow/collaboration_area_setup.jsp",
                    1182479478000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        lastModifiedTime = 0;
        if (checker.isResourceStale("/utils/login.jsp.include",
                    1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        lastModifiedTime = 0;
        if (checker.isResourceStale("/utils/header.jsp.include",
                    1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        lastModifiedTime = 0;
        if (checker.isResourceStale("/utils/menus.jsp.include",
                    1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        lastModifiedTime = 0;
        if (checker.isResourceStale("/utils/footer.jsp.include",
                    1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        lastModifiedTime = 0;
        if (checker.isResourceStale("/utils/login_footer.jsp.include",
                    1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return true;
        return false;
    }


    /**
     * Runs the same six staleness checks as _isStale against a checker the caller supplies, so
     * staleness can be tested without an instance or servlet config.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        long lastModifiedTime = 0;
        if (checker.isResourceStale("/ccd_workflow/collaboration_area_setup.jsp",
                    1182479478000L, "8.1.2.0", "America/Los_Angeles"))
            return  true;
        if (checker.isResourceStale("/utils/login.jsp.include",
                    1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return  true;
        if (checker.isResourceStale("/utils/header.jsp.include",
                    1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return  true;
        if (checker.isResourceStale("/utils/menus.jsp.include",
                    1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return  true;
        if (checker.isResourceStale("/utils/footer.jsp.include",
                    1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return  true;
        if (checker.isResourceStale("/utils/login_footer.jsp.include",
                    1182479443000L, "8.1.2.0", "America/Los_Angeles"))
            return  true;
        return false;
    }

    /**
     * Handles every request for the page. The order is: no-cache headers and content type, session
     * context, login check, page access check, head and header, form processing, footer, then in
     * finally the performance log and database cleanup, and last any pending forward.
     */
    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
    throws IOException, ServletException {
        getServletConfig().getServletContext();
        JspFactory _jspxFactory = JspFactory.getDefaultFactory();
        // Creates the page context with an 8192-character buffer and autoflush. out.clear before a
        // forward works only while nothing has been flushed, so forwarding after more than one
        // buffer of output would throw an IOException.
        PageContext pageContext = _jspxFactory.getPageContext(this, request, response,null, true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the original writer so the last catch can pop any nested body writers back to it
        // before handing the exception to the page context.
        final JspWriter _jspx_out = out;
        HttpSession session = request.getSession(true);
        try {
        _writeText(response, out, _wl_block0 , _wl_block0Bytes);
_writeText(response, out, _wl_block1 , _wl_block1Bytes);
_writeText(response, out, _wl_block2 , _wl_block2Bytes);
_writeText(response, out, _wl_block3 , _wl_block3Bytes);
_writeText(response, out, _wl_block4 , _wl_block4Bytes);
_writeText(response, out, _wl_block5 , _wl_block5Bytes);
_writeText(response, out, _wl_block6 , _wl_block6Bytes);
_writeText(response, out, _wl_block7 , _wl_block7Bytes);
_writeText(response, out, _wl_block8 , _wl_block8Bytes);
_writeText(response, out, _wl_block9 , _wl_block9Bytes);
_writeText(response, out, _wl_block10 , _wl_block10Bytes);
_writeText(response, out, _wl_block11 , _wl_block11Bytes);
_writeText(response, out, _wl_block12 , _wl_block12Bytes);
_writeText(response, out, _wl_block13 , _wl_block13Bytes);
_writeText(response, out, _wl_block14 , _wl_block14Bytes);
_writeText(response, out, _wl_block15 , _wl_block15Bytes);
_writeText(response, out, _wl_block16 , _wl_block16Bytes);
_writeText(response, out, _wl_block17 , _wl_block17Bytes);
_writeText(response, out, _wl_block18 , _wl_block18Bytes);
_writeText(response, out, _wl_block19 , _wl_block19Bytes);
_writeText(response, out, _wl_block20 , _wl_block20Bytes);
_writeText(response, out, _wl_block21 , _wl_block21Bytes);
_writeText(response, out, _wl_block22 , _wl_block22Bytes);
_writeText(response, out, _wl_block23 , _wl_block23Bytes);
_writeText(response, out, _wl_block24 , _wl_block24Bytes);
_writeText(response, out, _wl_block25 , _wl_block25Bytes);
_writeText(response, out, _wl_block26 , _wl_block26Bytes);
_writeText(response, out, _wl_block27 , _wl_block27Bytes);
_writeText(response, out, _wl_block28 , _wl_block28Bytes);
_writeText(response, out, _wl_block29 , _wl_block29Bytes);
_writeText(response, out, _wl_block30 , _wl_block30Bytes);
_writeText(response, out, _wl_block31 , _wl_block31Bytes);
_writeText(response, out, _wl_block32 , _wl_block32Bytes);
_writeText(response, out, _wl_block33 , _wl_block33Bytes);
_writeText(response, out, _wl_block34 , _wl_block34Bytes);
_writeText(response, out, _wl_block35 , _wl_block35Bytes);
_writeText(response, out, _wl_block36 , _wl_block36Bytes);
_writeText(response, out, _wl_block37 , _wl_block37Bytes);
_writeText(response, out, _wl_block38 , _wl_block38Bytes);
_writeText(response, out, _wl_block39 , _wl_block39Bytes);
_writeText(response, out, _wl_block40 , _wl_block40Bytes);
_writeText(response, out, _wl_block41 , _wl_block41Bytes);
 // Headers are set after some text is written; this works because the buffered output has not been
 // committed yet.
 response.setHeader("Pragma", "no-cache");
          response.setHeader("Expires", "-1"); 
          response.setHeader("Cache-Control", "no-cache"); 
_writeText(response, out, _wl_block42 , _wl_block42Bytes);
_writeText(response, out, _wl_block43 , _wl_block43Bytes);
 // The charset set here decides, through _hasEncodingChanged, whether later blocks are written as
 // pre-encoded bytes or as text.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
_writeText(response, out, _wl_block44 , _wl_block44Bytes);

            // Checks the session for the context first without locking, then again inside a lock
            // on the session, so two concurrent first requests still end up storing a single
            // AustinContext.
            AustinContext ctx = (AustinContext) session.getAttribute("ctx");
                        if (ctx == null) {
                        synchronized(session) {
                            ctx = (AustinContext) session.getAttribute("ctx");
                        if (ctx == null) {
                            ctx = new AustinContext();
                                session.setAttribute("ctx", ctx);
                        }
                        }
                        }

        _writeText(response, out, _wl_block45 , _wl_block45Bytes);
// Every parameter below is read through this wrapper rather than through the raw request.
HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

            {
            // A trigo_login parameter makes the context initialize itself from this request before
            // the validity check.
            String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
            if (null != trigo_login)
            {
                ctx.initializeContextFromRequest(fuzaoRequest);
            }            

            // When the user is not logged in, the forward URL is recorded so the login page can
            // come back. It is the current URI plus query only for the secure-invoker page or a
            // login request, and null otherwise. The buffer is cleared, the request forwarded to
            // the login page, and the method returns before thread registration or the performance
            // log start.
            if(!ctx.getSecurityContext().isValid()){

                String destURL = null;
                if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
                    destURL = fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString();
                ctx.getGUIContext().setJSPForwardURL(destURL);    

                _writeText(response, out, _wl_block46 , _wl_block46Bytes);
out.clear(); pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
            }
            }

    try
    {
        // Registers this page with FuzaoThread. The matching unregisterThread call sits in the
        // finally of this try, so it runs on both normal and error paths.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

        // The performance log is reset and a page-level entry begun here; the finally block ends
        // that entry and dumps the log.
        ctx.getPerfLog().reset();

        ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

        // b_temp becomes true when the user lacks the page's __view action and the page is not one
        // of the listed exempt pages. The next statement also sets it when the page is flagged for
        // ctx.isAustin() users and this user is not one.
        boolean b_temp = (      subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT 
                && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")) 
                && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                && subMenu != ResourceList.PAGE_OBJ_RENDERER
                && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                );
                    
        b_temp |= (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());


        // Marks the context invalid so the body prints the no-privilege warning instead of the
        // form. Page ids starting with HELP_ are skipped, and the body sets the flag back to valid
        // after showing the warning.
        if (b_temp && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) // help pages are exempt from this check
        ctx.setValid(false);


                            ctx.getGUIContext().setCurrentSubMenu(subMenu);
            // Used only as the company id for the activity log when ctx.isAustin() is true.
            int companyId = ctx.getCompanyId();

        _writeText(response, out, _wl_block48 , _wl_block48Bytes);
        _writeText(response, out, _wl_block49 , _wl_block49Bytes);
        _writeText(response, out, _wl_block50 , _wl_block50Bytes);
_writeText(response, out, _wl_block51 , _wl_block51Bytes);
        _writeText(response, out, _wl_block52 , _wl_block52Bytes);
        _writeText(response, out, _wl_block53 , _wl_block53Bytes);
        _writeText(response, out, _wl_block54 , _wl_block54Bytes);
        _writeText(response, out, _wl_block55 , _wl_block55Bytes);
        _writeText(response, out, _wl_block56 , _wl_block56Bytes);
        _writeText(response, out, _wl_block57 , _wl_block57Bytes);
        _writeText(response, out, _wl_block58 , _wl_block58Bytes);
        _writeText(response, out, _wl_block59 , _wl_block59Bytes);
        _writeText(response, out, _wl_block60 , _wl_block60Bytes);
        _writeText(response, out, _wl_block61 , _wl_block61Bytes);
        _writeText(response, out, _wl_block62 , _wl_block62Bytes);
        _writeText(response, out, _wl_block63 , _wl_block63Bytes);
        _writeText(response, out, _wl_block64 , _wl_block64Bytes);
        _writeText(response, out, _wl_block65 , _wl_block65Bytes);
_writeText(response, out, _wl_block66 , _wl_block66Bytes);
_writeText(response, out, _wl_block67 , _wl_block67Bytes);
_writeText(response, out, _wl_block68 , _wl_block68Bytes);
// Empty unless the GB18030_enabled setting is on, and that setting defaults to off. The value
// becomes an attribute of the popup's td tag.
String GB18030Style="";

            if (Configuration.getValue("GB18030_enabled","off").equals("on"))
                {
                    GB18030Style="style=\"font-family:宋体-18030\"";
                }

                _writeText(response, out, _wl_block69 , _wl_block69Bytes);
out.print(String.valueOf( GB18030Style ));
_writeText(response, out, _wl_block70 , _wl_block70Bytes);
 // The timer runs from here until the footer, so the server time it reports covers header and body
 // but not the login check.
 AustinTimer timer = new AustinTimer();

    {
            // A locale parameter is split on underscores into language, country and variant;
            // fr_CA, for example, gives language fr, country CA and an empty variant. Any tokens
            // after the third are ignored, and an empty parameter yields a locale with all three
            // parts empty.
            if (null!=fuzaoRequest.getParameter("locale"))
            {
                String locString=fuzaoRequest.getParameter("locale"),lang="",country="", variant="";
                
        //Parse the locale String into its components
        StringTokenizer localeS = new StringTokenizer(locString,"_");
        if (localeS.hasMoreTokens()){
            lang=localeS.nextToken();
            if (localeS.hasMoreTokens()) {
                country=localeS.nextToken();
                if (localeS.hasMoreTokens())
                    variant=localeS.nextToken();
            }
        }
        
        Locale inLoc=new Locale(lang, country, variant);
        
                ctx.getLocaleContext().setLocale(inLoc);
    }

            // Activity is logged only when bit 0 of the user's log flag is set. The row records
            // the user, the company (the current one for ctx.isAustin() users, the user's own
            // otherwise), this page and the current time.
            if ((ctx.getSecurityContext().getLogFlag() & 1) == 1) 
            {
                int userId = ctx.getSecurityContext().getUserId();
                int logCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
                GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
            }

            ctx.getLocalContext().setPage(subMenu);
            ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

            // A display_look parameter rebuilds the GUI look before the stylesheet below is
            // written.
            if (null != fuzaoRequest.getParameter("display_look"))
                ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
        }

        _writeText(response, out, _wl_block71 , _wl_block71Bytes);
// The RTL attribute goes inside the open html tag, between its two surrounding blocks.
if( LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()) )
{
_writeText(response, out, _wl_block72 , _wl_block72Bytes);
}
_writeText(response, out, _wl_block73 , _wl_block73Bytes);
out.print( Tools.displayTitle(ctx,subMenu) );
_writeText(response, out, _wl_block74 , _wl_block74Bytes);
out.print( Const.CHARSET_VALUE );
_writeText(response, out, _wl_block75 , _wl_block75Bytes);
    out.print( UtilBean.getHeadFont() );

        _writeText(response, out, _wl_block76 , _wl_block76Bytes);
_writeText(response, out, _wl_block77 , _wl_block77Bytes);
_writeText(response, out, _wl_block78 , _wl_block78Bytes);
out.print( ctx.getGUIContext().getLook().getStyleSheet());

        _writeText(response, out, _wl_block79 , _wl_block79Bytes);
    out.print(UtilBean.getAppFont(ctx));

        _writeText(response, out, _wl_block80 , _wl_block80Bytes);
 
                // The session timeout comes from max_inactive_interval in seconds, defaulting to
                // 30 minutes, and the warning fires one sixth before it. With 1800 seconds,
                // warnSeconds is 300, each printed threshold is (1800 - 300) * 1000 = 1500000 ms,
                // and the message shows 300 / 60 = 5 minutes.
                int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),30*60);
                int warnSeconds = maxInactiveInterval/6;
            
        _writeText(response, out, _wl_block81 , _wl_block81Bytes);
 out.print( ((maxInactiveInterval-warnSeconds)*1000) );
_writeText(response, out, _wl_block82 , _wl_block82Bytes);
 // Integer division floors the minutes, so a 150-second warning is shown as 2 minutes.
 out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
    new Object[]{((warnSeconds/60)+"")})) ; 
_writeText(response, out, _wl_block83 , _wl_block83Bytes);
out.print( ((maxInactiveInterval-warnSeconds)*1000) );
_writeText(response, out, _wl_block84 , _wl_block84Bytes);
 out.print( ((maxInactiveInterval-warnSeconds)*1000) );
_writeText(response, out, _wl_block85 , _wl_block85Bytes);
out.print( ((maxInactiveInterval-warnSeconds)*1000) );
_writeText(response, out, _wl_block86 , _wl_block86Bytes);
out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
    new Object[]{((warnSeconds/60)+"")})) ; 
_writeText(response, out, _wl_block87 , _wl_block87Bytes);
out.print( ((maxInactiveInterval-warnSeconds)*1000) );
_writeText(response, out, _wl_block88 , _wl_block88Bytes);
out.print( ((maxInactiveInterval-warnSeconds)*1000) );
_writeText(response, out, _wl_block89 , _wl_block89Bytes);
out.print( ((maxInactiveInterval-warnSeconds)*1000) );
_writeText(response, out, _wl_block90 , _wl_block90Bytes);
out.print( ((maxInactiveInterval-warnSeconds)*1000) );
_writeText(response, out, _wl_block91 , _wl_block91Bytes);
out.print( UtilBean.getToolbarPos(ctx) );
_writeText(response, out, _wl_block92 , _wl_block92Bytes);

    // Builds a one-row breadcrumb table. labels starts with the current page's cell, and each
    // parent menu is prepended as a link followed by a separator image. For a chain Root > Setup >
    // Area the cells read Root, separator, Setup, separator, Area; the topmost parent uses its
    // plain name rather than its main page name.
    StringBuffer menu = new StringBuffer();
    
StringBuffer labels=new StringBuffer();

    TopMenu2 topMenu = ctx.getMenu(subMenu);
    IColorScheme colorScheme=ctx.getGUIContext().getColorScheme(topMenu.getColorSchemeName());

    menu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

        labels.append("<td valign='middle' nowrap style='font-size:7pt' "
            + "width='100%'>"); 
        
        labels.append("<b><font color='#111111'>");
        labels.append(topMenu.getMainPageName(ctx));                    
        labels.append("</font></b></td>");
    
    // prepend each parent menu to the breadcrumb path
    while (topMenu.getParentMenu() != null)
    {
        topMenu = topMenu.getParentMenu();
        String label;
        if (null == topMenu.getParentMenu())
            label = topMenu.getName(); 
        else
            label = topMenu.getMainPageName(ctx);

        StringBuffer newLabel = new StringBuffer();        
        newLabel.append("<td valign='middle' nowrap style='font-size:7pt'>"              
            + "<a target=rightframe href='" 
            + ctx.getPageURL(topMenu.getMainPageId()) + "'>");
        newLabel.append("<b><font color='#111111'>" 
            + label +"</font></b></a></td>");
        newLabel.append("<td valign='middle'>" 
            + colorScheme.getSeparatorImgTag(ctx) + "</td>");
        newLabel.append(labels);
        labels = newLabel;

    }
    
    menu.append(labels);

    menu.append("</tr></table>");

        _writeText(response, out, _wl_block93 , _wl_block93Bytes);

    // Pages with the add flag register themselves in the left frame's LastVisitedModule list. The
    // link HTML is built here, escaped for a JavaScript string, and passed to addLink together
    // with the page id and page number.
    if (ctx.getPageAddFlag(subMenu)) 
    {
          StringBuffer link_html_code= new StringBuffer();

          link_html_code.append("<a class=popupMenu target=rightframe href=\"" 
                      + ctx.getPageURL(subMenu) +"\">");
          
          link_html_code.append("<td "
                       + "onMouseOver=this.style.backgroundColor=\"e4e4e4\" " 
                       + "onMouseOut=this.style.backgroundColor=\"\">");

          link_html_code.append(ctx.getPageTitle(subMenu));
          
          link_html_code.append("</td>");
          link_html_code.append("</a>");

          _writeText(response, out, _wl_block94 , _wl_block94Bytes);
          out.print( ctx.getPageId(subMenu) );
          _writeText(response, out, _wl_block95 , _wl_block95Bytes);
          out.print( subMenu );
          _writeText(response, out, _wl_block96 , _wl_block96Bytes);
          out.print( StringUtils.escapeForJS(link_html_code.toString()) );
          _writeText(response, out, _wl_block97 , _wl_block97Bytes);
    }

        _writeText(response, out, _wl_block98 , _wl_block98Bytes);
// The finished breadcrumb is written into the parent window's path_of_active_page element by the
// script that surrounds it.
out.print(menu.toString());
_writeText(response, out, _wl_block99 , _wl_block99Bytes);
out.println( "<input type=hidden name=pageId value='" + subMenu + "'>"); 
 out.println( "<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>"); 

        // The header performance entry closes here and the body entry opens; the body entry is
        // closed after the form.
        ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
            
        ctx.getPerfLog().begin("Page::Body::"+ ctx.getPageURL(subMenu));

        // When the context is invalid, only the warning paragraph is shown and the whole form is
        // skipped. Setting valid back to true keeps the flag from carrying into the next request
        // on the session.
        if (!ctx.isValid())
        {
            out.println( ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
            out.println( ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
            out.println( ctx.getGUIContext().getLook().endParagraph());
            ctx.setValid(true);
            
        }
        else
        {
                // The localized messages are escaped for JavaScript because they are placed inside
                // double-quoted script strings.
                _writeText(response, out, _wl_block100 , _wl_block100Bytes);
out.print( StringUtils.escapeForJS( ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
_writeText(response, out, _wl_block101 , _wl_block101Bytes);
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
_writeText(response, out, _wl_block102 , _wl_block102Bytes);
_writeText(response, out, _wl_block103 , _wl_block103Bytes);

                // doit defaults to new_col_area, so a plain visit opens a blank new-area form.
                // Each missing numeric id falls back to -1.
                String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "new_col_area");
                String doit2 = StringUtils.checkString(fuzaoRequest.getParameter("doit2"), "-1");
                String wfl_name = StringUtils.checkString(fuzaoRequest.getParameter("wfl_name"), "");
                int wfl_id = StringUtils.checkInt(fuzaoRequest.getParameter("wfl_id"), -1);
                int col_area_id = StringUtils.checkInt(fuzaoRequest.getParameter("col_area_id"), -1);
                String col_area_name = StringUtils.checkString(fuzaoRequest.getParameter("col_area_name"), "");
                String old_col_area_name = StringUtils.checkString(fuzaoRequest.getParameter("old_col_area_name"), "");
                String col_area_desc = StringUtils.checkString(fuzaoRequest.getParameter("col_area_desc"), "");
                String cur_performers_ids = StringUtils.checkString(fuzaoRequest.getParameter("cur_performers_ids"), "");
                String cur_performers_names = StringUtils.checkString(fuzaoRequest.getParameter("cur_performers_names"), "");
                String col_area_deadline_type = StringUtils.checkString(fuzaoRequest.getParameter("col_area_deadline_type"), "");
                String deadline_choice = StringUtils.checkString(fuzaoRequest.getParameter("deadline_choice"), "");
                String col_area_date = StringUtils.checkString(fuzaoRequest.getParameter("col_area_date"), "");
                String col_area_duration = StringUtils.checkString(fuzaoRequest.getParameter("col_area_duration"), "");
                String col_area_add_items_flag = StringUtils.checkString(fuzaoRequest.getParameter("col_area_add_items_flag"), "");
                String col_area_del_when_empty_flag = StringUtils.checkString(fuzaoRequest.getParameter("col_area_del_when_empty_flag"), "");
                int col_area_container =  StringUtils.checkInt(fuzaoRequest.getParameter("col_area_container"), -1);
                int col_area_wfl = StringUtils.checkInt(fuzaoRequest.getParameter("col_area_wfl"), -1);
                
                // These mirror the ids of the disabled container and workflow selects. They are
                // used below when the posted select values are not valid ids.
                int disabledContainerId = StringUtils.checkInt(fuzaoRequest.getParameter("disabledContainerId"), -1);
                int disabledWflId = StringUtils.checkInt(fuzaoRequest.getParameter("disabledWflId"), -1);
                
                int object_group_id = StringUtils.checkInt(fuzaoRequest.getParameter("object_group_id"), -1);

                // Timezone label and name shown after the date picker. The user's TIMEZONE setting
                // falls back to DEFAULT_INSTANCE before it is mapped to a display name.
                String timezoneName = StringUtils.checkString(TimezoneEnum.getEnumFromDbName(StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TIMEZONE_ENUM.db,"DEFAULT_INSTANCE"),"")).toString(ctx),"");
                String timezoneLabel = "" + ctx.getMessage(ResourceList.GENERAL_INFO_TIMEZONE);

                // Disabled selects post nothing, so a missing or invalid container or workflow id
                // is taken from the matching hidden field.
                if (!Checks.isCollaborationAreaIdValid(col_area_container))
                    col_area_container = disabledContainerId;
                if (!Checks.isWorkflowIdValid(col_area_wfl))
                    col_area_wfl = disabledWflId;

                IWorkflow wfl = null;
                boolean locked = false;
                
                boolean is_catalog = true;

                // is_catalog follows the chosen workflow's container type. It stays true when no
                // valid workflow was posted, so the container is then looked up as a catalog.
                if (Checks.isWorkflowIdValid(col_area_wfl))
                {
                    wfl = ctx.getWorkflowMgr().getWorkflowById(col_area_wfl);
                    is_catalog = wfl.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db);
                }
                
                Form formObj = new Form(ctx, "col_area_edit");
                
                ArrayList userPerformers = new ArrayList();
                ArrayList rolePerformers = new ArrayList();
                ArrayList restrictions = new ArrayList();
                ArrayList advanceOwners = new ArrayList();
                ArrayList wflFlagOwner = new ArrayList();
                ArrayList advanceFlagOwner = new ArrayList();
                HashMap containers = new HashMap();

                // Catalog choices are keyed by display text (the catalog name plus the localized
                // catalog label in brackets) and mapped to the id as a string. Only catalogs whose
                // object group grants the user Catalog__list are included. Two catalogs with the
                // same display text collapse to the last one put, because HashMap.put replaces the
                // value.
                ICatalog [] catalogArr = ctx.getCatalogMgr().getCatalogs();
                HashMap catalogsData = new HashMap();
                
                for (int i=0;i<catalogArr.length;i++)
                {
                    int objectGroupId = catalogArr[i].getObjectGroupId();
                    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__list, objectGroupId))
                        catalogsData.put(catalogArr[i].getName() + " (" + ctx.getMessage(ResourceList.WORKFLOW_INFO_CATALOG)+")", ""+catalogArr[i].getId());
                }

                ICategoryTree [] ctgTrees = (ICategoryTree[])ctx.getCatalogMgr().getCategoryTreeSummary(false, true).toArray(new ICategoryTree[0]);

                HashMap treesData = new HashMap();

                for (int i=0;i<ctgTrees.length;i++)
                {
                    // Category trees are not filtered by access; each is keyed the same way, using
                    // the hierarchy label.
                    treesData.put(ctgTrees[i].getName() + " (" + ctx.getMessage(ResourceList.WORKFLOW_INFO_HIERARCHY)+")", ""+ctgTrees[i].getId());
                    
                    if (!is_catalog)
                        treesData.put(ctgTrees[i].getName() + " (" + ctx.getMessage(ResourceList.WORKFLOW_INFO_HIERARCHY)+")", ""+ctgTrees[i].getId());
                }

                HashMap wflsData = new HashMap();
                // Workflow choices for the current company, keyed by name and mapped to the id as
                // a string.
                GenWflWfdWorkflowDef[] wfls = GenWflWfdWorkflowDefTable.getByCompany(ctx, ctx.getCompanyId());

                if (wfls.length != 0)
                {
                    for (int i=0;i<wfls.length;i++)
                    {
                        GenWflWfdWorkflowDef wfl_val = wfls[i];
                        int wfl_id_val = wfl_val.getId();
                        wflsData.put(wfl_val.getName(), ""+wfl_id_val);
                    }
                }

                // Rebuilds the administrator list posted from the browser. Names and ids arrive as
                // '*'-separated strings written by setup_col_area_performers and are paired by
                // position until either runs out; a pair with an empty name or id is skipped.
                AustinTokenizer cur_performers_names_tok = new AustinTokenizer(cur_performers_names,'*');
                AustinTokenizer cur_performers_ids_tok = new AustinTokenizer(cur_performers_ids,'*');

                HashMap performersData = new HashMap();
                
                while(cur_performers_names_tok.hasMoreTokens() && cur_performers_ids_tok.hasMoreTokens())
                {
                    String performer_name = cur_performers_names_tok.nextToken();
                    String performer_id = cur_performers_ids_tok.nextToken();
                    
                    if (performer_name != null && !performer_name.equals("") && performer_id != null && !performer_id.equals(""))
                        performersData.put(performer_name, performer_id);
                    
                }

                if (null != performersData && performersData.size() > 0)
                {
                    Set set = performersData.entrySet();
                    Iterator i = set.iterator();
                    
                    while(i.hasNext())
                    {
                        Map.Entry me = (Map.Entry)i.next();

                        String nextPerfGrpName = (String)me.getKey();
                        
                        String nextPerfGrpId = (String)me.getValue();
                        
                        // Each id carries a five-character prefix naming its type: user_42 becomes
                        // user 42 and role_7 becomes role 7, both checked by Checks. A trailing '
                        // <User>' or ' <Role>' is cut from the name when present. Ids with neither
                        // prefix are ignored.
                        if (nextPerfGrpId.indexOf("user_") == 0)
                        {
                            nextPerfGrpId = nextPerfGrpId.substring(5,nextPerfGrpId.length());
                            
                            String role_name = nextPerfGrpName.indexOf(" <User>") > 0 ?
                                                nextPerfGrpName.substring(0,nextPerfGrpName.indexOf(" <User>")) :
                                                nextPerfGrpName;
                            
                            int nextPerfGrpId_int = Checks.checkUserId(nextPerfGrpId);
                        
                            userPerformers.add(new WorkflowPerformer(ctx, nextPerfGrpId_int, role_name, WorkflowPerformerTypeEnum.USER_ENUM));
                        }
                        else if (nextPerfGrpId.indexOf("role_") == 0)
                        {
                            nextPerfGrpId = nextPerfGrpId.substring(5,nextPerfGrpId.length());
                            
                            String role_name = nextPerfGrpName.indexOf(" <Role>") > 0 ?
                                                nextPerfGrpName.substring(0,nextPerfGrpName.indexOf(" <Role>")) :
                                                nextPerfGrpName;
                            
                            int nextPerfGrpId_int = Checks.checkRoleId(nextPerfGrpId);
                        
                            rolePerformers.add(new WorkflowPerformer(ctx, nextPerfGrpId_int, role_name, WorkflowPerformerTypeEnum.ROLE_ENUM));
                        }
                        
                    }  
                    
                }

                // Only one of the three radio buttons posts. When neither date nor duration was
                // chosen, including a first visit with no choice at all, the none option is
                // treated as selected.
                boolean deadline_date_checked = deadline_choice.equals("date_checked");
                boolean deadline_duration_checked = deadline_choice.equals("duration_checked");
                boolean deadline_none_checked = deadline_choice.equals("none_checked");
                
                if (!deadline_date_checked && !deadline_duration_checked) {
                    deadline_none_checked = true;                    
                }
                
                boolean add_items = col_area_add_items_flag.equals("cb_add_items");
                
                boolean del_when_empty = col_area_del_when_empty_flag.equals("cb_del_on_empty");
                
                IContainer containerObj = null;
                
                // The source container is looked up as a catalog or as a category tree according
                // to is_catalog, and only when the id passes the matching validity check;
                // otherwise it stays null.
                if (is_catalog)
                {
                    if(Checks.isCatalogIdValid(col_area_container))
                    containerObj = ctx.getCatalogMgr().getCatalogById(col_area_container);
                }
                else
                {
                    if(Checks.isCategoryTreeIdValid(col_area_container))
                    containerObj = ctx.getCatalogMgr().getCategoryTreeById(col_area_container);
                }

                ICollaborationArea cao = null;
                WorkflowDeadline deadline = null;
                
                // Edit and refresh reload the stored area by id, clearing the cache first. A
                // lookup failure is swallowed and leaves cao null, which later hides the form. The
                // stored values then replace the posted name, description, container, workflow,
                // flag and deadline.
                if (doit.equals("edit_col_area") || doit.equals("refresh_col_area"))
                {

                    ctx.getWorkflowMgr().clearCollaborationAreaCache();

                    try
                    {
                        cao = ctx.getWorkflowMgr().getCollaborationAreaById(col_area_id);
                    }
                    catch (Exception ex)
                    {
                        
                    }                    
                    
                    if (null != cao)
                    {
                        if (doit.equals("refresh_col_area"))
                            cao.refresh();

                        // An area that already has entries is locked. A locked area gets a
                        // read-only name and no client-side name check.
                        locked = cao.hasEntries();
                        
                        col_area_name = cao.getName();
                        
                        col_area_desc = cao.getDesc();
                        containerObj = cao.getSrcContainer();

                        col_area_container = containerObj.getId();
                        
                        // Copying the stored ids into the disabled fields lets the next post
                        // restore them, since the selects are rendered disabled in edit mode.
                        disabledContainerId = col_area_container;

                        wfl = cao.getWorkflow();
                        col_area_wfl = wfl.getId();
                        disabledWflId = col_area_wfl;

                        boolean chxChecked = cao.getAddEntriesAllowedFlag();

                        del_when_empty = cao.getDeleteOnExitFlag();

                        // Stored administrators are added to performersData in the same key and
                        // value form the select uses. A user becomes 'name (First, Last) [user
                        // label]' mapped to user_<id>, and a role becomes 'name [role label]'
                        // mapped to role_<id>. Each bracketed suffix is added only when the name
                        // lacks it, and performers with an empty name are skipped.
                        ArrayList adminPerformersList = cao.getAdminPerformers();
                        
                        if (null != adminPerformersList)
                        {
                            
                            for (Iterator i = adminPerformersList.iterator(); i.hasNext();) 
                            {
                                StringBuffer prfValue = new StringBuffer("");
                                StringBuffer prfKey = new StringBuffer("");
                                
                                WorkflowPerformer aPerformer = (WorkflowPerformer) i.next();
                                
                                String name = aPerformer.getName();

                                if (null != name && !name.equals(""))
                                {
                                
                                prfKey.append(name);
                                    if (aPerformer.getType().db == WorkflowPerformerTypeEnum.USER_ENUM.db)
                                    {
                                        prfValue.append("user_");

                                        if (prfKey.toString().indexOf(" ["+ctx.getMessage(ResourceList.CONSOLE_INFO_USER)+"]") == -1)
                                        {
											GenSecScuUser aPerformerUser = aPerformer.getUserDBPerformer();
                                            prfKey.append(" ("+aPerformerUser.getFirstName()+", "+aPerformerUser.getLastName()+")");
                                            prfKey.append(" ["+ctx.getMessage(ResourceList.CONSOLE_INFO_USER)+"]");
                                        }
                                    }
                                    else if (aPerformer.getType().db == WorkflowPerformerTypeEnum.ROLE_ENUM.db)
                                    {
                                        prfValue.append("role_");

                                        if (prfKey.toString().indexOf(" ["+ctx.getMessage(ResourceList.GENERAL_INFO_ROLE)+"]") == -1)
                                            prfKey.append(" ["+ctx.getMessage(ResourceList.GENERAL_INFO_ROLE)+"]");
                                        
                                    }
                                
                                prfValue.append(aPerformer.getId());
                                
                                performersData.put(prfKey.toString(), prfValue.toString());
                                
                                }
                            }
                              
                        }

                        // A stored deadline fills the form fields. A date is formatted with format
                        // 1 and selects the date option. A duration other than -1, held in
                        // milliseconds, selects the duration option: 172800000 divides evenly by
                        // 86400 and shows as 2.0 days, while 5400000 leaves a remainder and shows
                        // as 1.5 hours.
                        deadline = cao.getDeadline();

                        if (null != deadline)
                        {
                            if (null != deadline.getDate())
                            {
                                col_area_date = DateInputCtrl.formatDate(ctx, 1, deadline.getDate()).toString();
                                deadline_date_checked = true;
                            }
                            
                            if (-1 != deadline.getDuration())
                            {
                                
                                long dl_duration = deadline.getDuration();
                                double duration = new Double(dl_duration);
                                
                                if ((dl_duration % 86400) == 0)
                                {
                                    duration = new Double(duration / (24*60*60*1000));
                                    col_area_deadline_type = "days";
                                }
                                else
                                {
                                    duration = new Double(duration / (60*60*1000));
                                    col_area_deadline_type = "hours";
                                }

                                col_area_duration = duration+"";
                                deadline_duration_checked = true;
                                
                            }
                        }
                    }

                }

                // The deadline object is always rebuilt from the form fields, including fields
                // just filled from the stored area. A date is parsed with format 1 and passed
                // through addDateForJava before it is set.
                if (deadline_date_checked)
                {
                    deadline = new WorkflowDeadline(WorkflowDeadlineTypeEnum.DATE_ENUM);
                    Date col_area_date_date = DateInputCtrl.parseDate(ctx, 1, col_area_date);
                    col_area_date_date = ctx.getDateContext().addDateForJava(col_area_date_date);
                    deadline.setDate(col_area_date_date);
                }
                else if (deadline_duration_checked)
                {
                    deadline = new WorkflowDeadline(WorkflowDeadlineTypeEnum.DURATION_ENUM);
                    // The duration text is read in days or hours and converted to milliseconds: 2
                    // days gives 172800000 and 1.5 hours gives 5400000. An empty or non-numeric
                    // value makes parseDouble throw NumberFormatException, which reaches the
                    // page-level catch and writes the error script. An unknown unit leaves the
                    // duration at 0.
                    double col_area_duration_double = Double.parseDouble(col_area_duration);
                    long duration_seconds = 0;

                    if (col_area_deadline_type.equals("days"))
                        duration_seconds = new Double(col_area_duration_double * 24 * 60 * 60 * 1000).longValue();
                    else if (col_area_deadline_type.equals("hours"))
                        duration_seconds = new Double(col_area_duration_double * 60 * 60 * 1000).longValue();
                    
                    deadline.setDuration(duration_seconds);
                    
                }


        boolean nameError = false;
        String name = col_area_name;
        // Saving runs only for save_col_area or add_script. The current ids are copied into the
        // disabled fields first, so the re-rendered form keeps them.
        if ("save_col_area".equals(doit) 
            || "add_script".equals(doit) )
        {

            disabledWflId = col_area_wfl;
            disabledContainerId = col_area_container;

            boolean colAreaModified=true;
            String msg = "";
            String collaborationAreaNameRef=old_col_area_name;

                            ICollaborationArea cao2 = null;
                            ICollaborationArea cao3 = null;

                            // The save runs in one transaction: the commit or rollback below ends
                            // it, and cleanUp in finally releases it.
                            ctx.getDBContext().useTransaction(true);

                            try 
                            {
                                // cao2 is the area being edited, found by the name written on the
                                // previous render. cao3 is any area that already carries the
                                // requested name. A lookup exception leaves either one null.
                                cao2 = ctx.getWorkflowMgr().getCollaborationAreaByName(old_col_area_name);
                                
                                if (!col_area_name.equals(""))
                                    cao3 = ctx.getWorkflowMgr().getCollaborationAreaByName(col_area_name);
                            }
                            catch (Exception ex){}
                    
                        // The reserved name ... New ... is refused with an error. Further down,
                        // both save modes are switched off and the message is cleared, so nothing
                        // is written.
                        if (col_area_name.equals("... New ..."))
                            {
                        	msg = ctx.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_AREA_NAME_NOT_ALLOWED,
                        		    new Object[]{col_area_name}).toString();                            			

                                out.println(UtilBean.showError(ctx,
                                    msg));
                            }


                            try 
                            {
                                String edit_mode = "";
                                String cur_col_area_name = "";

                                boolean edit_mode_add = false;
                                boolean edit_mode_edit = false;

                                try 
                                {
                                    // Chooses between add, edit and conflict. If cao2 is found,
                                    // the reference name becomes its stored name and edit is
                                    // chosen. If cao3 exists under a name other than the
                                    // reference, neither mode runs and nameError is set: renaming
                                    // A to B while B exists is a conflict, while saving A as A is
                                    // an edit. If neither is found, a new area is added.
                                    if (null != cao2)
                                    {

                                        edit_mode_add = false;
                                        edit_mode_edit = true;

                                        collaborationAreaNameRef = cao2.getName();
                                    }

                                    int cao3_id = -1;

                                    if (null != cao3)
                                    {
                                        cao3.getId();
                                        // another area already carries the requested name
                                        if (!collaborationAreaNameRef.equals(col_area_name))
                                        {
                                            edit_mode_add = false;
                                            edit_mode_edit = false;
                                            nameError = true;
                                        }
                                    }
                                    else if (null == cao2)
                                    {
                                        edit_mode_add = true;
                                    }
                                    else 
                                    {
                                        edit_mode_edit = true;
                                    }
                                    
                                }
                                catch (Exception ex)
                                {
                                    ex.printStackTrace();
                                }

                                // On a conflict, the form is redrawn around the area that owns the
                                // name. nameError also re-enables the workflow and container
                                // selects.
                                if (nameError)
                                {
                                    cao = cao3;
                                }

                                if (col_area_name.equals("... New ..."))
                                {
                                    edit_mode_add = false;
                                    edit_mode_edit = false;
                                    msg = "";
                                }

                                // Edit writes every form field onto the existing area, and an
                                // empty name keeps the old one. The two setAdminPerformers calls
                                // replace the user and role administrators separately.
                                if (edit_mode_edit)
                                {
                                    if (!col_area_name.equals("")) 
                                    {
                                        cao2.setName(col_area_name);
                                    }
                                    else
                                        cao2.setName(old_col_area_name); 

                                    cao2.setDesc(col_area_desc);
                                    
                                    cao2.setSrcContainer(containerObj); 

                                    cao2.setWorkflow(wfl);

                                    cao2.setAdminPerformers(userPerformers, WorkflowPerformerTypeEnum.USER_ENUM);
                                    cao2.setAdminPerformers(rolePerformers, WorkflowPerformerTypeEnum.ROLE_ENUM);

                                    cao2.setDeleteOnExitFlag(del_when_empty);

                                    cao2.setDeadline(deadline);
                                    cao2.setObjectGroupId(object_group_id);
                                        
                                    cao2.toDB(2);
                                    
                                    cao = cao2;

                                    if ("save_col_area".equals(doit))
                                        msg = ctx.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_UPDATED).toString();
                                }
                                else if (edit_mode_add)
                                {
                                    // Add creates the area from name, workflow and container, then
                                    // sets the same fields as edit before the first toDB.
                                    cao = ctx.getWorkflowMgr().newCollaborationArea(col_area_name, wfl, containerObj);
                                    
                                    cao.setAdminPerformers(userPerformers, WorkflowPerformerTypeEnum.USER_ENUM);
                                    cao.setAdminPerformers(rolePerformers, WorkflowPerformerTypeEnum.ROLE_ENUM);
                                    cao.setDesc(col_area_desc);
                                    cao.setDeleteOnExitFlag(del_when_empty);
                                    
                                    cao.setDeadline(deadline);
                                    cao.setObjectGroupId(object_group_id);
                                    
                                    cao.toDB(0);

                                    if ("save_col_area".equals(doit))
                                        msg = ctx.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_AREA_SUCCESSFULLY_ADDED).toString();
                                }                            

                                // Any exception from either branch rolls the transaction back and
                                // reports the save error followed by the exception text. cleanUp
                                // always runs.
                                ctx.getDBContext().commit();
                            }
                            catch (Exception ex)
                            {
                                ctx.getDBContext().rollback();
                                msg = ctx.getMessage(ResourceList.WORKFLOW_ERROR_ERROR_SAVING_COLLABORATION_AREA).toString()+ex;

                                ex.printStackTrace();
                            }
                            finally 
                            {
                                ctx.getDBContext().cleanUp();
                            }

                    // name is written back as old_col_area_name. After a conflict it is emptied,
                    // so the next post carries an empty old name.
                    name = col_area_name;
                    
                    if (nameError)
                        {
                            out.println (UtilBean.showError(ctx, ctx.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_AREA_WITH_SAME_NAME_ALREADY_EXISTS).toString()));
                            name = "";
                        }
                    else if (!msg.equals(""))
                    {
                        
                                // A non-empty save message is followed by a link to the
                                // collaboration console page.
                                String linkToCollaborationConsole = UtilBean.getSubmitButtonJS(ctx,"<b><u>"+ctx.getPageTitle(ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE)+"</u></b>", "onClick=\"parent.location='"+Tools.getURL(ctx, ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE)+"'; return false;\"",false,null);

                        String msgResult = msg+ctx.getMessage(ResourceList.WORKFLOW_INFO_PAGE_FOR_DETAILS_OF_COLLABORATION_AREAS1,
	            				new Object[]{linkToCollaborationConsole}).toString();
	                            		
                                out.println (UtilBean.showResult(ctx, msgResult));
                    }
        }

        // locked and the object group are recomputed from whichever area ended up in cao: the
        // saved one, the reloaded one or the conflicting one.
        if (null != cao)
            locked = cao.hasEntries();

                if (!Checks.isObjectGroupIdValid(object_group_id) && null != cao)
                    object_group_id = cao.getObjectGroupId();

        ButtonList buttons = new ButtonList();
        
        BackLink urlOld = new BackLink(fuzaoRequest);
        
        String newUrl = "edit_col_area";
        
        if ("new_col_area".equals(doit))
            newUrl = "new_col_area";
        
        // urlNew is the back link that child pages use to return here. Its hidden inputs reopen
        // this area with doit edit_col_area, or with new_col_area when creating.
        BackLink urlNew = urlOld.addNewLink(Tools.getURL(ctx, subMenu), 
                    ctx.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_AREA_SETUP).toString(), 
        
        "<input type=hidden name=doit value='"+newUrl+"'>" 
        + "<input type=hidden name=col_area_id value='"+col_area_id+"'>");

        buttons.addButton(ctx, urlOld);

        // Editing is read-only for users who are not administrators of the area. Any other request
        // that carries a real col_area_id is read-only as well: view_col_area with id 5, for
        // example, or a save posted from an edit form, whose hidden col_area_id keeps the id.
        boolean readOnly = false;
        
        if (null != cao && doit.equals("edit_col_area"))
            readOnly = !cao.isUserAdmin(ctx.getSecurityContext().getUsername());
        
        if (-1 != col_area_id && !doit.equals("edit_col_area"))
            readOnly = true;

        // The title says new for a new area or after a name conflict and edit otherwise. It says
        // view whenever the form is read-only, which overrides both.
        String title = ctx.getMessage(ResourceList.WORKFLOW_INFO_EDIT_COLLABORATION_AREA).toString();
        if (doit.equals("new_col_area") || nameError) {
            title = ctx.getMessage(ResourceList.WORKFLOW_INFO_NEW_COLLABORATION_AREA).toString();
        }
        
        if (readOnly)
            title = ctx.getMessage(ResourceList.WORKFLOW_INFO_VIEW_COLLABORATION_AREA).toString();

        // A two-column table; the same row array is refilled for each addRow call below.
        TableBean table = new TableBean(fuzaoRequest, ctx, subMenu, title, 2, null, null, "");

        table.setMsgIfEmpty(ctx.getMessage(ResourceList.WORKFLOW_INFO_NO_COLLABORATION_AREA_INFORMATION_FOUND).toString());
        String[] row = new String[2];


                // The form rows are built only when an area is loaded or a new one is being
                // created. Otherwise the table stays empty and shows its empty message.
                if (null != cao || doit.equals("new_col_area"))
                    {

                    TextInputCtrl txt = new TextInputCtrl(ctx, "col_area_name", (String)col_area_name, 40);
                    formObj.addCtrl(txt);
                    String txt_string = txt.getJSHandle();
                    
                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_NAME).toString();
                
                    // A read-only or locked name is shown as escaped text, and its value is posted
                    // through the hidden col_area_name field written later.
                    if (readOnly || locked)
                    {
                        row[1] = StringUtils.escapeForHTML(col_area_name);
                    }
                    else
                    {
                        row[1] = txt.toString();
                    }
                    table.addRow(row);

                    TextInputCtrl desc_txt = new TextInputCtrl(ctx, "col_area_desc", col_area_desc, 100);
                    formObj.addCtrl(desc_txt);
                    desc_txt.setTextAreaAllowed(true);
                    
                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_DESCRIPTION).toString();
                    
                    if (readOnly)
                        row[1] = StringUtils.escapeForHTML(col_area_desc);
                    else
                        row[1] = "<textarea class=\"form\" name=col_area_desc rows=5 cols=85 maxlength=256>"+StringUtils.escapeForHTML(col_area_desc)+"</textarea>"; 

                    table.addRow(row);

                         // The workflow select starts with no options and receives every workflow
                         // below. The workflow it shows also decides which container list appears.
                         SelectInputCtrl col_area_wfl_dd = UtilBean.dropDownCtrl(ctx, "col_area_wfl", 
                                                                                                  (Object[])null, 
                                                                                                   (Object[])null, 
                                                                                                   col_area_wfl+"", "",false);
                                col_area_wfl_dd.setEmptyMsg(ctx.getMessage(ResourceList.WORKFLOW_INFO_NO_WORKFLOWS_AVAILABLE).toString());
                                
                                formObj.addCtrl(col_area_wfl_dd);
                                col_area_wfl_dd.setSorted(true);

                                if (null != wflsData && wflsData.size() > 0)
                                {
                                    int temp_wfl_id = col_area_wfl;
                                    
                                // a new area starts with the alphabetically first workflow
                                if (doit.equals("new_col_area"))
                                {
                                    String[] tempKey = (String[])wflsData.keySet().toArray(new String[0]);
                                    String[] tempVal = (String[])wflsData.values().toArray(new String[0]);
                                    Arrays.sort(tempKey);
                                    // With Beta mapped to 3 and Alpha to 9, Alpha sorts first and
                                    // workflow 9 is used. Other requests keep the current workflow
                                    // id.
                                    temp_wfl_id = Checks.checkWorkflowId((String)wflsData.get(tempKey[0]));
                                }

                                // The chosen workflow's container type decides whether the
                                // container select lists catalogs or category trees, and which
                                // label the page uses for it.
                                if (ctx.getWorkflowMgr().getWorkflowById(temp_wfl_id).getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db))
                                    {
                                        is_catalog  = true;
                                        containers = catalogsData;
                                    }
                                else
                                    {
                                        is_catalog  = false;
                                        containers = treesData;
                                    }

                                // Keys and values come from the same unmodified HashMap, whose
                                // keySet and values iterate in the same order, so each name stays
                                // paired with its id.
                                String[] array_keys = (String[])wflsData.keySet().toArray(new String[0]);
                                String[] array_vals = (String[])wflsData.values().toArray(new String[0]);

                                col_area_wfl_dd.setOptions(array_keys, array_vals);
                                
                                }
                                
                                col_area_wfl_dd.setWidth("300 px ");
                                
                                // Outside new-area and conflict renders the select is disabled, so
                                // its value posts through disabledWflId instead.
                                if (!doit.equals("new_col_area") && !nameError)
                                    
                                    col_area_wfl_dd.setDisabled(true);

                                String col_area_wfl_dd_handle = col_area_wfl_dd.getJSHandle();


                                String container_label = is_catalog ? 
                                    ctx.getMessage(ResourceList.WORKFLOW_INFO_CATALOG).toString() 
                                    : ctx.getMessage(ResourceList.WORKFLOW_INFO_HIERARCHY).toString();
                                
                                // The container select holds a static list for each workflow id:
                                // catalogs for catalog workflows and category trees for
                                // category-tree workflows, each sorted by display text. Any other
                                // type gets an empty list.
                                DynamicSelectInputCtrl col_area_container_dd = new DynamicSelectInputCtrl(ctx, "col_area_container");
                                String [] cntr_dd_arr = new String[]{col_area_container+""}; 
                                
                                col_area_container_dd.init(cntr_dd_arr);
                                col_area_container_dd.setEmptyMsg(ctx.getMessage(ResourceList.WORKFLOW_INFO_NO_OBJECT_AVAILABLE, new Object[]{container_label}).toString());
                                
                                formObj.addCtrl(col_area_container_dd);                                

                                if (null != wflsData && wflsData.size() > 0)
                                {
                                    // one container list per workflow, chosen by the workflow's container type
                                    for (Iterator iter = wflsData.entrySet().iterator(); iter.hasNext();) 
                                    {
                                         Map.Entry mEntry = (Map.Entry) iter.next();
                                         String db_wfl_name = (String)mEntry.getKey();
                                         String db_wfl_id = (String)mEntry.getValue();

                                        int curWflId = Checks.checkWorkflowId(db_wfl_id);

                                        String container_type = ctx.getWorkflowMgr().getWorkflowById(curWflId).getContainerType();

                                        String[] keys_array = new String[0];
                                        String[] vals_array = new String[0];
                                        
                                        if (container_type.equals(ContainerTypeEnum.CATALOG_ENUM.db))
                                        {
                                            
                                            ArrayList colAreas = new ArrayList(catalogsData.keySet());
                                            Collections.sort(colAreas);
                                            
                                            keys_array = new String[colAreas.size()];
                                            vals_array = new String[colAreas.size()];
                                            
                                            for (int i=0;i<colAreas.size();i++)
                                            {
                                                
                                                String colAreaName = (String)colAreas.get(i);
                                                String colAreaId = (String)catalogsData.get(colAreaName);
                                                
                                                keys_array[i] = colAreaName;
                                                vals_array[i] = colAreaId;
                                            }
                                            
                                        }
                                        else if (container_type.equals(ContainerTypeEnum.CATEGORY_TREE_ENUM.db))
                                        {
                                            ArrayList colAreas = new ArrayList(treesData.keySet());
                                            Collections.sort(colAreas);
                                            
                                            keys_array = new String[colAreas.size()];
                                            vals_array = new String[colAreas.size()];
                                            
                                            for (int i=0;i<colAreas.size();i++)
                                            {
                                                String colAreaName = (String)colAreas.get(i);
                                                String colAreaId = (String)treesData.get(colAreaName);
                                                
                                                keys_array[i] = colAreaName;
                                                vals_array[i] = colAreaId;
                                            }
                                        }

                                        col_area_container_dd.staticPopulate(db_wfl_id, keys_array, vals_array);
                                        
                                    }
                                    
                                }
                                
                                // The options shown first are the container list picked for the
                                // chosen workflow. With no workflows, containers stays empty and
                                // the client check reports that no object is selected.
                                if (null != containers && containers.size() > 0)
                                {
                                    col_area_container_dd.setOptions((String[])containers.keySet().toArray(new String[0]), (String[])containers.values().toArray(new String[0]));
                                }

                                col_area_container_dd.setSorted(true);
                                col_area_container_dd.setForm(formObj);
                                
                                col_area_container_dd.setWidth("300 px ");

                                if (!doit.equals("new_col_area") && !nameError)
                                    
                                    col_area_container_dd.setDisabled(true);

                        String col_area_container_dd_handle = col_area_container_dd.getJSHandle();
                        final String static_handle = col_area_container_dd.getStaticPopulateJsName();

                        // repopulate the container list when another workflow is picked
                        col_area_wfl_dd.addJSEventHandler(0, new I_WebFunction() {
                            public String toJS() 
                            {
                            return "" + static_handle + "()";
                            }
                        });

                // The administrator multi-select. Its options are the performersData names and
                // values, which post back only as the '*'-joined hidden fields.
                SelectInputCtrl col_area_performers = UtilBean.dropDownCtrl(ctx, "col_area_performers", (Object[])(new String[2]), (Object[])(new String[2]), "", "", false);
                formObj.addCtrl(col_area_performers);
                
                // lines is the read-only rendering: escaped names joined with <br>, with no break
                // after the last one.
                String lines = "";
                if (null != performersData && performersData.size() > 0)
                {
                    col_area_performers.setOptions((String[])performersData.keySet().toArray(new String[0]), (String[])performersData.values().toArray(new String[0]));
                    
                    for (Iterator iter = performersData.entrySet().iterator(); iter.hasNext();) 
                    {
                         Map.Entry mEntry = (Map.Entry) iter.next();
                         String key = (String)mEntry.getKey();
                         String id = (String)mEntry.getValue();

                         String next_line = "";
                         
                         if (iter.hasNext())
                            next_line = "<br>";

                         lines = lines + StringUtils.escapeForHTML(key) + next_line;
                         
                    }
                }

                col_area_performers.setSize(5);
                col_area_performers.setStyle(2);
                col_area_performers.setWidth("300 px ");
                
                String col_area_performers_handle = col_area_performers.getJSHandle();
                
    
    // Client helpers for the administrator list. add_performers opens the performer picker with
    // the current ids; the picker calls postPerfRes back, which replaces the options and closes
    // the picker. del_performers removes selected options and steps i back because a removal
    // shifts the later options down. view_wfl_nodes opens the node view for the selected workflow.
    StringBuffer jsString=new StringBuffer("");
    
    jsString.append("<script language=\"JavaScript\">\n");
    
    jsString.append("var win_appr = null;\n\n");

    jsString.append("function add_performers() {\n");
    jsString.append("    var cur_length = " + col_area_performers_handle +".options.length;\n");
    jsString.append("    var cur_performers = " + col_area_performers_handle +".options;\n");
    jsString.append("    var f = document.col_area_edit ;\n");                
    jsString.append("    var ids = '';\n");                
    jsString.append("    for (var i = 0; i < cur_performers.length; i++) {\n");
    jsString.append("    var cur_performer = cur_performers[i];\n");
    jsString.append("    ids = ids + \"*\" + cur_performer.value;\n");
    jsString.append("    }\n");

    jsString.append("    win_appr = openTrigoPopupWin('" +  Tools.getURL(ctx, ResourceList.PAGE_OBJ_SELECT_PERFORMERS) + "?ids=' + ids);\n");
    jsString.append("    }\n");
    jsString.append("    \n");


    jsString.append("function del_performers() {\n");
    jsString.append("    var cur_performers = " + col_area_performers_handle +".options;\n");
    jsString.append("    for (var i = 0; i < " + col_area_performers_handle +".options.length; i++) {\n");
    jsString.append("        var cur_performer = " + col_area_performers_handle +".options[i];\n");
    jsString.append("        if (cur_performer.selected) {\n");
    jsString.append("        " + col_area_performers_handle +".options[i] = null;\n");
    jsString.append("        i--;\n");
    jsString.append("        }\n");
    jsString.append("    }\n");
    jsString.append("}\n");
    jsString.append("    \n");

    
    jsString.append("function closePerfWin()\n{\n" + "    if (win_appr != null && !win_appr.closed)\n        win_appr.close();\n}\n\n");
    
    jsString.append("function postPerfRes(ids, names) {\n");
    jsString.append("    var prfIdOptions = ids.split('*');\n");
    jsString.append("    var prfNameOptions = names.split('*');\n");
    jsString.append("    SelectInputCtrl_clearAllOptions(" + col_area_performers_handle+");\n");
    jsString.append("    for (var i = 0; i < prfIdOptions.length; i++)\n");
    jsString.append("    {\n");
    jsString.append("    var id = prfIdOptions[i];\n");
    jsString.append("    var name = prfNameOptions[i];\n");
    jsString.append("    "+ col_area_performers_handle+".options[i] = new Option(name, id, false, false);\n");
    jsString.append("    }\n");
    
    jsString.append("    closePerfWin();\n");
    jsString.append("    }\n");
    jsString.append("\n");

    jsString.append("function view_wfl_nodes() {\n");
    
    jsString.append("    var wfl_id = " + col_area_wfl_dd_handle +".value;\n"); 
    
    jsString.append("    win_wfl_nodes = openTrigoPopupWin('" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_DISPLAY_WFL_NODES) + "?wfl_id=' + wfl_id);\n");
    jsString.append("    }\n");
    jsString.append("    \n");
    
    jsString.append("</script>\n");

                    // The helpers are written only for editable forms, matching the buttons that
                    // call them.
                    if (!readOnly)
                        out.println(jsString);

                    String b_add_performers = UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_ADD_BUTTON, "ADD_PERF_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_ADD_ADMINISTRATORS).toString(), "onclick='add_performers(); return false'", false, null);

                    String b_del_performers = UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON, "DEL_PERF_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_ADMINISTRATORS).toString(), "onclick='del_performers(); return false'", false, null);

                    String b_edit_ctg = UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON, "EDIT_CTG_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_EDIT_CATALOG).toString(), "onclick='edit_ctg(); return false'", false, null);
                    
                    String b_edit_wfl = UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON, "EDIT_WFL_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_EDIT_WORKFLOW).toString(), "onclick='edit_wfl(); return false'", false, null);

                    String b_view_wfl_nodes = UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_VIEW_BUTTON, "VIEW_WFL_NODES_BUTTON"), ctx.getMessage(ResourceList.WORKFLOW_INFO_VIEW_WORKFLOW_NODES).toString(), "onclick='view_wfl_nodes(); return false'", false, null);

                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW).toString();

                    // Read-only rows show plain names instead of controls.
                    if (readOnly)
                    {
                        row[1] = wfl.getName();
                    }
                    else
                    {
                        String col_area_wfl_dd_buttons = "";
                        
                        // The edit and view-nodes buttons appear only when at least one workflow
                        // exists.
                        if (null != wflsData && wflsData.size() > 0)
                            col_area_wfl_dd_buttons += "&nbsp" + b_edit_wfl + "&nbsp" + b_view_wfl_nodes;

                        row[1] = col_area_wfl_dd.toString() + col_area_wfl_dd_buttons;
                    }
                    
                    table.addRow(row);


                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_CONTAINER).toString();

                    if (readOnly)
                    {
                        row[1] = containerObj.getName();
                    }
                    else
                    {
                        row[1] = col_area_container_dd.toString();
                    }
                    table.addRow(row);

                    // Falls back to the user's default object group. A failed lookup leaves the
                    // group name empty.
                    int tempObjectGroupId = StringUtils.checkInt(""+object_group_id,
                            ctx.getSecurityContext().getDefaultObjectGroupId());
                    
                    GenSecObgObjectGroup curObjectGroup = null;
                    
                    try{
                        curObjectGroup = GenSecObgObjectGroupTable.getById(ctx, tempObjectGroupId);
                    }
                    catch (Exception ex)
                    {
                        
                    }
                    
                    String objectGroupName = "";
                    
                    if (null != curObjectGroup)
                        objectGroupName = curObjectGroup.getName();

                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_ACCESS_CONTROL_GROUP).toString();
                    
                    // The group select and its new and edit buttons need
                    // Security__modify_roles_access; without it, or when read-only, only the group
                    // name is shown. The edit action reads the select's current value in the
                    // browser, so it edits whichever group is selected.
                    boolean showDropDownAndButtons = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access);
                    
                    if (readOnly || !showDropDownAndButtons)
                    {
                        row[1] = objectGroupName+"";
                    }
                    else
                    {
                        String bEdit="";
                        
                        SelectIdCtrl objectGroupIdSelectCtrl 
                            = SecurityCtrls.newDropDownObgs(ctx, "object_group_id", tempObjectGroupId);
                        objectGroupIdSelectCtrl.setWidth("200 px ");
                        formObj.addCtrl(objectGroupIdSelectCtrl);
                        
                        String bNew = (new NewObjectGroupWA(ctx)).getSubmit(true);
                        
                        EditObjectGroupWA myEditObjectGroupWa = new EditObjectGroupWA(ctx,-1);
                        
                        myEditObjectGroupWa.setObgId(new Exp(objectGroupIdSelectCtrl.getJSHandle()+".value"));
                            
                        bEdit = myEditObjectGroupWa.getSubmit(true);
                        
                        row[1] = "<table><tr><td>"+objectGroupIdSelectCtrl.toString()+"</td><td>"+bNew + "</td><td>" + bEdit + "</td></tr>" + "</table>";
                    }
                    
                    table.addRow(row, new String[]
                        {"style='width=20%'", "style='width=80%' nowrap"});

                    row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_ADMINISTRATORS).toString();

                    if (readOnly)
                    {
                        row[1] = lines;
                    }
                    else
                    {
                        String dropdowns = col_area_performers.toString() 
                            + "&nbsp" + b_add_performers + "&nbsp" + b_del_performers;

                        row[1] = "" +
                        dropdowns;
                    }

                    table.addRow(row);

            // The three deadline radios share the name deadline_choice, so only the checked one
            // posts. The date picker accepts only future dates, and picking a date checks the date
            // radio.
            RadioInputCtrl deadline_type_date = new RadioInputCtrl(ctx, "deadline_choice", "date_checked", deadline_date_checked);                            
            RadioInputCtrl deadline_type_duration = new RadioInputCtrl(ctx, "deadline_choice", "duration_checked", deadline_duration_checked);
            RadioInputCtrl deadline_type_none = new RadioInputCtrl(ctx, "deadline_choice", "none_checked", deadline_none_checked);

            DateInputCtrl taskDateSelector = new DateInputCtrl(ctx , "col_area_date", null, 1 , DateInputCtrl.DATES_FUTURE);
            taskDateSelector.init(new String[]{col_area_date});
            formObj.addCtrl(taskDateSelector);

            TextInputCtrl durationInput = 
                new TextInputCtrl(ctx, "col_area_duration", (String)col_area_duration, 10);
            
            formObj.addCtrl(deadline_type_date);
            formObj.addCtrl(deadline_type_duration);
            formObj.addCtrl(deadline_type_none);

            formObj.addCtrl(durationInput);

            String durationInput_js_name = durationInput.getJSHandle();
            
            final String deadlineDateButtonJsName = deadline_type_date.getJSHandle();
            String deadlineDurationButtonJsName = deadline_type_duration.getJSHandle();
            String deadlineNoneDurationButtonJsName = deadline_type_none.getJSHandle();
            
            // picking a date selects the date radio button
            taskDateSelector.addJSEventHandler(0, new I_WebFunction() {
                public String toJS() {
                    return deadlineDateButtonJsName + ".checked=true;";
                }
            });

            SelectInputCtrl col_area_deadline_type_dd = UtilBean.dropDownCtrl(ctx, "col_area_deadline_type", 
                    new String[] {"days", "hours"}, new String[] {ctx.getMessage(ResourceList.WORKFLOW_INFO_DAYS).toString(), ctx.getMessage(ResourceList.WORKFLOW_INFO_HOURS).toString()}, col_area_deadline_type, "", false);

            // A read-only form disables every deadline control and the delete-when-empty box.
            if (readOnly)
            {
                deadline_type_date.setDisabled(true);
                deadline_type_duration.setDisabled(true);
                deadline_type_none.setDisabled(true);
                
                taskDateSelector.setDisabled(true);
                durationInput.setDisabled(true);
                col_area_deadline_type_dd.setDisabled(true);
            }

            formObj.addCtrl(col_area_deadline_type_dd);
            col_area_deadline_type_dd.setWidth("55 px ");

            CheckboxInputCtrl del_when_empty_chx = new CheckboxInputCtrl(ctx, "col_area_del_when_empty_flag", "cb_del_on_empty", del_when_empty);
            formObj.addCtrl(del_when_empty_chx);
            
            if (readOnly)
            {
                del_when_empty_chx.setDisabled(true);
            }
            
            row[0] = ctx.getMessage(ResourceList.WORKFLOW_INFO_TIMEOUT).toString();
            // Controls are concatenated directly, relying on their toString to render HTML.
            row[1] = "<table><tr><td>" + deadline_type_none + ctx.getMessage(ResourceList.WORKFLOW_INFO_NONE).toString() +"<td colspan=2></tr>";

            row[1] += "<tr><td>" + deadline_type_duration + 
                ctx.getMessage(ResourceList.WORKFLOW_INFO_DURATION).toString() +"</td><td>" + durationInput +
                "&nbsp" + col_area_deadline_type_dd + "</td></tr>";

            row[1] += "<tr><td>" + deadline_type_date + 
                ctx.getMessage(ResourceList.WORKFLOW_INFO_DATE).toString() +"</td><td>" + taskDateSelector+
                timezoneLabel + timezoneName+"</td></tr>" +
    	        "</table>";
            table.addRow(row);
            
            row[0] = "<table width='100%'><tr width='100%'><td width='100%'>" + ctx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_WHEN_EMPTY).toString() +"</td></tr></table>"; 
            row[1] = del_when_empty_chx.toString();
            table.addRow(row);

                // col_area_dd_js opens a script element that the block after the workflow handle
                // closes, so these functions and submit_col_area form one script.
                // setup_col_area_name checks the name for the listed forbidden characters only
                // when the area is not locked.
                String col_area_dd_js = "\n" + "<script language=\"JavaScript\">\n";
    col_area_dd_js += "function setup_col_area_name(f) {\n";        

    col_area_dd_js += "    var s = '';\n";                
                
                if (!locked)
                {
                    col_area_dd_js += "    s = '' + checkInvalidString(" + txt_string
                    + ", '"+ ctx.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_AREA_NAME)+" ', '" 
                    +StringUtils.escapeForJS("[]{}:\\\\/\"'#@<>,*|")+"', '" 
                    +StringUtils.escapeForJS("[]{}:\\\\/\"'#@<>,*|")+"');";
                
    col_area_dd_js += "    if (s != '') { return s; }\n";
                }

    col_area_dd_js += "    return '';\n";
    col_area_dd_js += "}\n";


    // setup_col_area_deadline allows only digits and dots in the duration, and checks it only when
    // duration is the checked option.
    col_area_dd_js += "function setup_col_area_deadline(f) {\n";        

    col_area_dd_js += "    var s = '';\n";                

    col_area_dd_js += "    if ("+ deadlineDurationButtonJsName +".checked) {";
    col_area_dd_js += "        s += '' + checkRegularString("+
        durationInput_js_name+", "
        +"'"+ ctx.getMessage(ResourceList.WORKFLOW_INFO_DEADLINE)+"', '"+
        "0123456789." +
        "', '"+
        "0123456789." +
        "');";
    col_area_dd_js += "    }\n";
        
    col_area_dd_js += "    if ("+ deadlineNoneDurationButtonJsName +".checked) {";
    
    col_area_dd_js += "    }\n";
    
    col_area_dd_js += "    return s;\n";
    col_area_dd_js += "}\n";


        // The container and workflow checks are fixed when the page is built. With no containers,
        // or no workflows, the function always returns the message, so the form cannot be
        // submitted.
        col_area_dd_js += "function setup_col_area_containers_and_wfls(f) {\n";        
        col_area_dd_js += "    var s = '';\n";                
                if (null == containers || containers.size() == 0)                
                    col_area_dd_js += "                s += '"+ 
                        ctx.getMessage(ResourceList.WORKFLOW_INFO_ATLEAST_ONE_OBJECT_SELECTED, new Object[] {container_label}) + "\\n';\n";                

                if (null == wflsData || wflsData.size() == 0)                
                    col_area_dd_js += "                s += '"+ 
        ctx.getMessage(ResourceList.WORKFLOW_INFO_ATLEAST_ONE_WORKFLOW_SELECTED) + "\\n';\n";                


        col_area_dd_js += "                return s;\n";                
        col_area_dd_js += "}\n";                
        col_area_dd_js += "    \n";

        // setup_col_area_performers requires at least one administrator. It then writes every
        // option's text and value, each prefixed by '*', into the hidden fields that the server
        // splits into performersData on the next post.
        col_area_dd_js += "function setup_col_area_performers(f) {\n";
        col_area_dd_js += "    var cur_performers = " + col_area_performers_handle +".options;\n"; 
        col_area_dd_js += "    var s = '';\n";
        col_area_dd_js += "            if (cur_performers.length < 1) {\n";
        col_area_dd_js += "                s += '"+ctx.getMessage(ResourceList.WORKFLOW_INFO_ATLEAST_ONE_ADMIN_SELECTED)+"\\n';\n";
        col_area_dd_js += "                return s;\n";        
        col_area_dd_js += "        }\n";

        col_area_dd_js += "    var ids = '';\n";
        col_area_dd_js += "    var names = '';\n";
        col_area_dd_js += "    var str = 'disabled add performers';\n";
        col_area_dd_js += "        for (var i = 0; i < cur_performers.length; i++) {\n";
        col_area_dd_js += "            var cur_performer = cur_performers[i];\n";
        col_area_dd_js += "            names = names + \"*\" + cur_performer.text;\n";
        col_area_dd_js += "            ids = ids + \"*\" + cur_performer.value;\n";
        col_area_dd_js += "        }\n";

        col_area_dd_js += "    f.cur_performers_ids.value = ids;\n";
        col_area_dd_js += "    f.cur_performers_names.value = names;\n";
        col_area_dd_js += "    return '';\n";                
        col_area_dd_js += "}\n";        
        col_area_dd_js += "    \n";

                out.println(col_area_dd_js);

        // edit_wfl reads the selected workflow through the dropdown handle printed next.
        _writeText(response, out, _wl_block104 , _wl_block104Bytes);
out.print(  col_area_wfl_dd_handle   );
_writeText(response, out, _wl_block105 , _wl_block105Bytes);

                }

        // A separate form posts the chosen workflow to the workflow setup page and carries urlNew
        // so that page can come back here.
        _writeText(response, out, _wl_block106 , _wl_block106Bytes);
out.print(  Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_SETUP)  );
_writeText(response, out, _wl_block107 , _wl_block107Bytes);
out.print(  StringUtils.escapeForHTML(doit)          );
_writeText(response, out, _wl_block108 , _wl_block108Bytes);
out.print(  StringUtils.escapeForHTML(wfl_name)      );
_writeText(response, out, _wl_block109 , _wl_block109Bytes);
out.print(  wfl_id        );
_writeText(response, out, _wl_block110 , _wl_block110Bytes);
out.print(  urlNew.getIntoForm()  );
_writeText(response, out, _wl_block111 , _wl_block111Bytes);
// The main form posts back to this page. Its doit starts as save_col_area and is changed to
// refresh_col_area by the refresh script.
out.print(  Tools.getURL(ctx, ResourceList.PAGE_OBJ_COLLABORATION_AREA_SETUP)  );
_writeText(response, out, _wl_block112 , _wl_block112Bytes);
out.print(  StringUtils.escapeForHTML(doit)          );
_writeText(response, out, _wl_block113 , _wl_block113Bytes);
out.print(  StringUtils.escapeForHTML(wfl_name)      );
_writeText(response, out, _wl_block114 , _wl_block114Bytes);
out.print(  wfl_id        );
_writeText(response, out, _wl_block115 , _wl_block115Bytes);
// old_col_area_name carries name, which the next save uses to find the area being edited. After
// adding Area1 the field holds Area1, so the next save edits that area instead of adding a new
// one.
out.print(  StringUtils.escapeForHTML(name)          );
_writeText(response, out, _wl_block116 , _wl_block116Bytes);
 // The hidden name is written only when the visible name field is plain text.
 if ((readOnly || locked))  {
_writeText(response, out, _wl_block117 , _wl_block117Bytes);
out.print(  StringUtils.escapeForHTML(col_area_name) );
_writeText(response, out, _wl_block118 , _wl_block118Bytes);
}
_writeText(response, out, _wl_block119 , _wl_block119Bytes);
out.print(  col_area_id   );
_writeText(response, out, _wl_block120 , _wl_block120Bytes);
out.print(  disabledContainerId  );
_writeText(response, out, _wl_block121 , _wl_block121Bytes);
out.print(  disabledWflId  );
_writeText(response, out, _wl_block122 , _wl_block122Bytes);
out.print(  urlOld.getIntoForm()  );
_writeText(response, out, _wl_block123 , _wl_block123Bytes);

                // The table is written inside the open form, so its controls are posted with it.
                out.println(table.displayTable());

                // The save button needs an editable form that was actually built. Refresh is
                // offered only for view and edit.
                if (!readOnly)
                {
                if (null != cao || doit.equals("new_col_area"))
                    buttons.addButton(UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), ctx.getMessage(ResourceList.WORKFLOW_INFO_SAVE_COLLABORATION_AREA).toString(), "onClick='submit_col_area();return false'", true, null));
            
                }
                
                if (doit.equals("view_col_area") || doit.equals("edit_col_area"))
                    buttons.addButton(UtilBean.getSubmitButtonJS(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_REFRESH), ctx.getMessage(ResourceList.WORKFLOW_INFO_REFRESH_COLLABORATION_AREA).toString(), "onClick='refresh_col_area();return false'", true, null));
        
        // The button list is written twice: once in the scroller and once after the form.
        out.println(ctx.getGUIContext().getLook().getScroller(subMenu,buttons));

        _writeText(response, out, _wl_block124 , _wl_block124Bytes);
  out.print( buttons.toString() );
_writeText(response, out, _wl_block125 , _wl_block125Bytes);
        // Hidden forms and scripts for the object group new and edit actions, which return here
        // through urlNew.
        out.print(NewObjectGroupWA.getFormAndJS(ctx, urlNew));
        _writeText(response, out, _wl_block126 , _wl_block126Bytes);
        out.print(EditObjectGroupWA.getFormAndJS(ctx, urlNew));
        _writeText(response, out, _wl_block127 , _wl_block127Bytes);
_writeText(response, out, _wl_block128 , _wl_block128Bytes);
        _writeText(response, out, _wl_block129 , _wl_block129Bytes);
        _writeText(response, out, _wl_block130 , _wl_block130Bytes);
        _writeText(response, out, _wl_block131 , _wl_block131Bytes);
}

        ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));

        _writeText(response, out, _wl_block132 , _wl_block132Bytes);
  
        try {

        // Appends the server time to the client's sPerformance string and records it for this
        // page. Any failure here is only printed, so the footer still renders.
        timer.stop();
        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
        AustinPerformance.update(subMenu, timer.getDiff());
    }catch( Throwable e){
        e.printStackTrace();    
    }

        _writeText(response, out, _wl_block133 , _wl_block133Bytes);
 out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

        _writeText(response, out, _wl_block134 , _wl_block134Bytes);
        _writeText(response, out, _wl_block135 , _wl_block135Bytes);
        _writeText(response, out, _wl_block136 , _wl_block136Bytes);
        _writeText(response, out, _wl_block137 , _wl_block137Bytes);
        _writeText(response, out, _wl_block138 , _wl_block138Bytes);
        _writeText(response, out, _wl_block139 , _wl_block139Bytes);
        _writeText(response, out, _wl_block140 , _wl_block140Bytes);
        _writeText(response, out, _wl_block141 , _wl_block141Bytes);
        _writeText(response, out, _wl_block142 , _wl_block142Bytes);
        _writeText(response, out, _wl_block143 , _wl_block143Bytes);
        _writeText(response, out, _wl_block144 , _wl_block144Bytes);
        _writeText(response, out, _wl_block145 , _wl_block145Bytes);

      }
      catch(Throwable e){
            
        // By default the error script sends the top window to the static error page. Exceptions
        // other than AustinException are logged. When exception_visible is true and ctx.isAustin()
        // is true, the stack trace is shown instead. Failures while building the message are
        // ignored, and the finally always prints errorString.
        String errorString = "<script language=\"JavaScript\">\ntop.document.location.href = \""
            + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
        
        try
          {
          if(!(e instanceof AustinException))
                Logger.getLogger("jsp.footer").error("Not an AustinException", e);

          // show the stack trace instead if configured that way
          boolean show_err = "true".equals(Configuration.getValue("exception_visible", ""));

          if(show_err)
          {
              if(ctx.isAustin())
              {
                  CharArrayWriter caw = new CharArrayWriter(1000);
                  PrintWriter pw = new PrintWriter(caw);
                  e.printStackTrace(pw);

                  errorString = UtilBean.showError(ctx, caw.toString());

                  pw.close();
              }
          }
            
          }
          catch(Throwable junk)
          {
              ;
          }
          finally
          {
              out.println(errorString);
          }
      }
      finally{

        // Runs after success or failure. It releases the page's database resources, ends the page
        // performance entry, and writes the log in its own transaction. That transaction is
        // committed, or rolled back and logged on error, before a final cleanUp and the thread
        // unregistration.
        try 
        {
    ctx.getDBContext().cleanUp();
        
        ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
        ctx.getDBContext().useTransaction();

        ctx.getPerfLog().dump();
            
        ctx.getDBContext().commit();
        }
        catch (Throwable ex) {

            ctx.getDBContext().rollback();
            
                ex.printStackTrace();

                Logger.getLogger("jsp.footer")
                      .error( "Performance: rollback", ex);
        }
        finally
        {
            ctx.getDBContext().cleanUp();
        }
          FuzaoThread.unregisterThread();
      }

        // Follows a forward requested during the page. The parameters become a query string such
        // as ?a=1&b=2, in HashMap iteration order, whose UTF-8 bytes are re-read as ISO8859-1. The
        // forward URL is cleared so it is used only once, and the buffer is cleared before
        // forwarding, which requires that nothing has been flushed.
        if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
        {
            StringBuffer jspForwardParamsString = new StringBuffer("");
            HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
            
            if (null != jspForwardParams && jspForwardParams.size() > 0)
            {
                int i = 0;
                
                Set set = jspForwardParams.entrySet();
                Iterator iter = set.iterator();
                
                while(iter.hasNext())
                {
                    Map.Entry me = (Map.Entry)iter.next();

                    String key = (String)me.getKey();
                    String value = (String)me.getValue();
                    if (i == 0)
                        jspForwardParamsString.append("?" +key + "=" + value + "");
                    else
                        jspForwardParamsString.append("&" +key + "=" + value + "");
                    
                    i++;
                }   
            }
            String tempDest = ctx.getGUIContext().getJSPForwardURL() + 
                    new String(jspForwardParamsString.toString().getBytes("UTF-8"),"ISO8859-1");

            ctx.getGUIContext().setJSPForwardURL(null); 
            out.clear(); pageContext.forward(tempDest);
            return;    
        }

        _writeText(response, out, _wl_block146 , _wl_block146Bytes);
        _writeText(response, out, _wl_block147 , _wl_block147Bytes);
        _writeText(response, out, _wl_block148 , _wl_block148Bytes);
      }
      catch (Throwable e)
      {
        // Pops any nested body writers back to the original one before the page context handles
        // the exception.
        while (out != null && out != _jspx_out)
        {
          out = pageContext.popBody();
        }
       ((PageContextImpl) pageContext).handlePageException(e);
      }
  }
}
