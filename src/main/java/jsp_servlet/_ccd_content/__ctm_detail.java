/*
 * Renders a page for one categorization map, showing its name, file specification and hierarchy
 * plus a table of its mapping rules, and carries out the save-map and delete-rule actions posted
 * back to it. _jspService handles each request end to end: it gets or creates the session's
 * AustinContext, forwards to login when the security context is invalid, marks the context invalid
 * when page access is denied, and writes the head, session-timeout script and breadcrumb. It then
 * applies the action named by the doit parameter inside a database transaction, reloads the map
 * and prints its tables, buttons and the two forms whose script posts either back here or to the
 * rule detail page. Fixed markup goes through writeText, which sends bytes encoded once at class
 * load when the response charset allows it. A finally block records performance in its own
 * transaction, and a forward URL left on the GUI context triggers a server-side forward at the
 * end.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategories;
import com.ibm.ccd.common.gendb.GenCtgCmcCategmapCategoriesTable;
import com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetail;
import com.ibm.ccd.common.gendb.GenCtgCmdCategmapDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCtmCategorizationMap;
import com.ibm.ccd.common.gendb.GenCtgCtmCategorizationMapTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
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
import com.ibm.ccd.content.controls.CatalogCtrls;
import com.ibm.ccd.content.controls.SpecsCtrl;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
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
 * Implementing StaleIndicator lets the container call _isStale to learn whether the page source or
 * one of its included fragments has changed.
 */
public final class __ctm_detail extends JspBase
   implements
   StaleIndicator {
  /**
   * Page id passed to every menu, URL, title, page-id, access-check and performance lookup below;
   * it is static and not final, so one value is shared by all requests.
   */
  static int subMenu = ResourceList.PAGE_OBJ_CTM_DETAIL;
  static final String cvsHeader = "$Header: " + "//depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/content/jsp/ctm_detail.jsp#1 $";
  static final String cvsTagName = "$Name$";
  /**
   * Action codes that end up in the page script: do_submit compares the clicked type against rEDIT
   * and rDELE, a rDELE post returns here and deletes the rule, and rEDIT and rINSE posts go to the
   * rule detail page URL.
   */
  static String rEDIT = "edit_cmd";
  static String rDELE = "dele_cmd";
  static String rINSE = "inse_cmd";
  /**
   * Must stay declared before the block fields: static initializers run in text order, so if this
   * initializer ran after them it would reset to true a false set by a failing getBytes. Once
   * false, writeText prints Strings instead of cached bytes.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Charset used by getBytes for every blockNBytes array; hasEncodingChanged decides whether the
   * response charset matches it closely enough to send those bytes directly.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Each blockN string is paired with blockNBytes, its bytes encoded once when the class is
   * initialized; _jspService passes both to writeText, which picks one depending on the response
   * charset. Many blocks hold only newlines and keep the page's whitespace layout.
   */
  private static final String block0 = "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
  private static final byte[] block0Bytes = getBytes(block0);
  private static final String block1 = "\n";
  private static final byte[] block1Bytes = getBytes(block1);
  private static final String block2 = "\n";
  private static final byte[] block2Bytes = getBytes(block2);
  private static final String block3 = "\n";
  private static final byte[] block3Bytes = getBytes(block3);
  private static final String block4 = "\n";
  private static final byte[] block4Bytes = getBytes(block4);
  private static final String block5 = "\n";
  private static final byte[] block5Bytes = getBytes(block5);
  private static final String block6 = "\n";
  private static final byte[] block6Bytes = getBytes(block6);
  private static final String block7 = "\n";
  private static final byte[] block7Bytes = getBytes(block7);
  private static final String block8 = "\n";
  private static final byte[] block8Bytes = getBytes(block8);
  private static final String block9 = "\n";
  private static final byte[] block9Bytes = getBytes(block9);
  private static final String block10 = "\n";
  private static final byte[] block10Bytes = getBytes(block10);
  private static final String block11 = "\n";
  private static final byte[] block11Bytes = getBytes(block11);
  private static final String block12 = "\n";
  private static final byte[] block12Bytes = getBytes(block12);
  private static final String block13 = "\n";
  private static final byte[] block13Bytes = getBytes(block13);
  private static final String block14 = "\n";
  private static final byte[] block14Bytes = getBytes(block14);
  private static final String block15 = "\n\n";
  private static final byte[] block15Bytes = getBytes(block15);
  private static final String block16 = "\n\n";
  private static final byte[] block16Bytes = getBytes(block16);
  private static final String block17 = "\n";
  private static final byte[] block17Bytes = getBytes(block17);
  private static final String block18 = "\n\n\n";
  private static final byte[] block18Bytes = getBytes(block18);
  private static final String block19 = "\n\n";
  private static final byte[] block19Bytes = getBytes(block19);
  private static final String block20 = "\n";
  private static final byte[] block20Bytes = getBytes(block20);
  private static final String block21 = "\n";
  private static final byte[] block21Bytes = getBytes(block21);
  private static final String block22 = "\n";
  private static final byte[] block22Bytes = getBytes(block22);
  private static final String block23 = "\n";
  private static final byte[] block23Bytes = getBytes(block23);
  private static final String block24 = "\n";
  private static final byte[] block24Bytes = getBytes(block24);
  private static final String block25 = "\n";
  private static final byte[] block25Bytes = getBytes(block25);
  private static final String block26 = "\n";
  private static final byte[] block26Bytes = getBytes(block26);
  private static final String block27 = "\n";
  private static final byte[] block27Bytes = getBytes(block27);
  private static final String block28 = "\n";
  private static final byte[] block28Bytes = getBytes(block28);
  private static final String block29 = "\n\n";
  private static final byte[] block29Bytes = getBytes(block29);
  private static final String block30 = "\n\n";
  private static final byte[] block30Bytes = getBytes(block30);
  private static final String block31 = "\n";
  private static final byte[] block31Bytes = getBytes(block31);
  private static final String block32 = "\n";
  private static final byte[] block32Bytes = getBytes(block32);
  private static final String block33 = "\n";
  private static final byte[] block33Bytes = getBytes(block33);
  private static final String block34 = "\n";
  private static final byte[] block34Bytes = getBytes(block34);
  private static final String block35 = "\n\n";
  private static final byte[] block35Bytes = getBytes(block35);
  private static final String block36 = "\n";
  private static final byte[] block36Bytes = getBytes(block36);
  private static final String block37 = "\n";
  private static final byte[] block37Bytes = getBytes(block37);
  private static final String block38 = "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
  private static final byte[] block38Bytes = getBytes(block38);
  private static final String block39 = "\n";
  private static final byte[] block39Bytes = getBytes(block39);
  private static final String block40 = "\n";
  private static final byte[] block40Bytes = getBytes(block40);
  private static final String block41 = "\n";
  private static final byte[] block41Bytes = getBytes(block41);
  private static final String block42 = "\n";
  private static final byte[] block42Bytes = getBytes(block42);
  private static final String block43 = "\n";
  private static final byte[] block43Bytes = getBytes(block43);
  private static final String block44 = "\n";
  private static final byte[] block44Bytes = getBytes(block44);
  private static final String block45 = "\n";
  private static final byte[] block45Bytes = getBytes(block45);
  private static final String block46 = "\n";
  private static final byte[] block46Bytes = getBytes(block46);
  private static final String block47 = "\n";
  private static final byte[] block47Bytes = getBytes(block47);
  private static final String block48 = "\n";
  private static final byte[] block48Bytes = getBytes(block48);
  private static final String block49 = "\n";
  private static final byte[] block49Bytes = getBytes(block49);
  private static final String block50 = "\n";
  private static final byte[] block50Bytes = getBytes(block50);
  private static final String block51 = "\n";
  private static final byte[] block51Bytes = getBytes(block51);
  private static final String block52 = "\n";
  private static final byte[] block52Bytes = getBytes(block52);
  private static final String block53 = "\n\n\n<!-- i18n_begin by tmoreau, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tmoreau, 2004-07-19 -->\n\n";
  private static final byte[] block53Bytes = getBytes(block53);
  private static final String block54 = "\n";
  private static final byte[] block54Bytes = getBytes(block54);
  private static final String block55 = "\n";
  private static final byte[] block55Bytes = getBytes(block55);
  /**
   * block56 stops inside an opening td tag, so the GB18030_font style printed before block57
   * becomes an attribute of the popup cell whose text is the selected option.
   */
  private static final String block56 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by kbell, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] block56Bytes = getBytes(block56);
  private static final String block57 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] block57Bytes = getBytes(block57);
  private static final String block58 = "\n\n<html ";
  private static final byte[] block58Bytes = getBytes(block58);
  private static final String block59 = " dir=\"RTL\" ";
  private static final byte[] block59Bytes = getBytes(block59);
  private static final String block60 = ">\n<head>\n<title>";
  private static final byte[] block60Bytes = getBytes(block60);
  /**
   * Ends at charset= so the Const.CHARSET_VALUE printed next completes the meta content type,
   * matching the charset set on the response.
   */
  private static final String block61 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] block61Bytes = getBytes(block61);
  private static final String block62 = "\">\n\n";
  private static final byte[] block62Bytes = getBytes(block62);
  private static final String block63 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] block63Bytes = getBytes(block63);
  private static final String block64 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] block64Bytes = getBytes(block64);
  private static final String block65 = "\n\n";
  private static final byte[] block65Bytes = getBytes(block65);
  private static final String block66 = "\n\n";
  private static final byte[] block66Bytes = getBytes(block66);
  private static final String block67 = "\n\n";
  private static final byte[] block67Bytes = getBytes(block67);
  /**
   * block68 through block78 make up the session-timeout script; each piece ends exactly where
   * _jspService prints either the warning delay in milliseconds or the localized timeout message,
   * so their order and the printed values must stay in step.
   */
  private static final String block68 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] block68Bytes = getBytes(block68);
  private static final String block69 = ")\n        {\n            if (window.confirm(\"";
  private static final byte[] block69Bytes = getBytes(block69);
  private static final String block70 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block70Bytes = getBytes(block70);
  private static final String block71 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block71Bytes = getBytes(block71);
  private static final String block72 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] block72Bytes = getBytes(block72);
  private static final String block73 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] block73Bytes = getBytes(block73);
  private static final String block74 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block74Bytes = getBytes(block74);
  private static final String block75 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block75Bytes = getBytes(block75);
  private static final String block76 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block76Bytes = getBytes(block76);
  private static final String block77 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block77Bytes = getBytes(block77);
  private static final String block78 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] block78Bytes = getBytes(block78);
  private static final String block79 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] block79Bytes = getBytes(block79);
  private static final String block80 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] block80Bytes = getBytes(block80);
  private static final String block81 = "\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] block81Bytes = getBytes(block81);
  /**
   * Inside the page-add branch, block81 to block84 set the bookmark submenu id and add a link to
   * the left frame's LastVisitedModule, filled with the page id, the numeric page id and the
   * JS-escaped link markup.
   */
  private static final String block82 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] block82Bytes = getBytes(block82);
  private static final String block83 = "', '";
  private static final byte[] block83Bytes = getBytes(block83);
  private static final String block84 = "');\n           }\n        }\n    }\n";
  private static final byte[] block84Bytes = getBytes(block84);
  private static final String block85 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] block85Bytes = getBytes(block85);
  private static final String block86 = "\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] block86Bytes = getBytes(block86);
  private static final String block87 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] block87Bytes = getBytes(block87);
  private static final String block88 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] block88Bytes = getBytes(block88);
  private static final String block89 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] block89Bytes = getBytes(block89);
  private static final String block90 = "\n\n\n";
  private static final byte[] block90Bytes = getBytes(block90);
  /**
   * block91 to block95 write the hidden inputs of cmd_sel_form; each piece ends inside a value
   * attribute that _jspService fills with the map id, tree id, spec id or escaped file attribute.
   */
  private static final String block91 = "\n\n<input type=hidden name=doit>\n<input type=hidden name=cmd_id>\n<input type=hidden name=ctm_id value='";
  private static final byte[] block91Bytes = getBytes(block91);
  private static final String block92 = "'>\n<input type=hidden name=cat_tree_id value='";
  private static final byte[] block92Bytes = getBytes(block92);
  private static final String block93 = "'>\n<input type=hidden name=file_spec_id value='";
  private static final byte[] block93Bytes = getBytes(block93);
  private static final String block94 = "'>\n<input type=hidden name=file_attribute value='";
  private static final byte[] block94Bytes = getBytes(block94);
  private static final String block95 = "'>\n";
  private static final byte[] block95Bytes = getBytes(block95);
  private static final String block96 = "\n</form>\n";
  private static final byte[] block96Bytes = getBytes(block96);
  private static final String block97 = "\n";
  private static final byte[] block97Bytes = getBytes(block97);
  /**
   * block98 to block104 build the add_new_rule form, whose action and hidden values for doit,
   * ctm_id, cat_tree_id, file_spec_id and file_attribute are printed between the pieces.
   */
  private static final String block98 = "\n\n<p>\n\n<form method=\"post\" name=add_new_rule action=\"";
  private static final byte[] block98Bytes = getBytes(block98);
  private static final String block99 = "\" onsubmit='return true'>\n<input type=hidden name=doit value='";
  private static final byte[] block99Bytes = getBytes(block99);
  private static final String block100 = "'>\n<input type=hidden name=ctm_id value='";
  private static final byte[] block100Bytes = getBytes(block100);
  private static final String block101 = "'>\n<input type=hidden name=cat_tree_id value='";
  private static final byte[] block101Bytes = getBytes(block101);
  private static final String block102 = "'>\n<input type=hidden name=file_spec_id value='";
  private static final byte[] block102Bytes = getBytes(block102);
  private static final String block103 = "'>\n<input type=hidden name=file_attribute value='";
  private static final byte[] block103Bytes = getBytes(block103);
  private static final String block104 = "'>\n";
  private static final byte[] block104Bytes = getBytes(block104);
  /**
   * block105 to block116 hold the cmd_sel_form script: submit_action_form stops with an error
   * unless a rule radio is selected, update_ctm refuses an empty map name before posting doit
   * submit_ctm, and do_submit sets doit, sBackLink and action by type, asking for confirmation
   * before a delete.
   */
  private static final String block105 = "\n</form>\n\n<script language=\"JavaScript\">\n// checkbox related stuff\nfunction submit_action_form(type)\n{\n    var f = document.cmd_sel_form;\n    var sel_radio = get_selected_radio(f.radio_cmd_id);\n    if (sel_radio == null)\n    {\n        showError('You must select a categorization mapping detail.');\n        return;\n    }\n    do_submit(type, sel_radio.value);\n}\n\nfunction update_ctm()\n{\n    var f = document.cmd_sel_form;\n    f.doit.value='submit_ctm';\n    f.sBackLink.value = '";
  private static final byte[] block105Bytes = getBytes(block105);
  private static final String block106 = "';\n    if (f.ctm_map_name.value == \"\")\n    {\n        showError(\"";
  private static final byte[] block106Bytes = getBytes(block106);
  private static final String block107 = "\");\n        return;\n    }\n    f.submit();\n}\n\nfunction do_submit(type, cmd_id)\n{\n    var f = document.cmd_sel_form;\n    f.cmd_id.value = cmd_id;\n\n    if (type == '";
  private static final byte[] block107Bytes = getBytes(block107);
  private static final String block108 = "')\n    {\n        f.doit.value ='";
  private static final byte[] block108Bytes = getBytes(block108);
  private static final String block109 = "';\n        f.sBackLink.value = '";
  private static final byte[] block109Bytes = getBytes(block109);
  private static final String block110 = "';\n        f.action = '";
  private static final byte[] block110Bytes = getBytes(block110);
  private static final String block111 = "';\n    }\n    else if (type == '";
  private static final byte[] block111Bytes = getBytes(block111);
  private static final String block112 = "')\n    {\n        f.doit.value ='";
  private static final byte[] block112Bytes = getBytes(block112);
  private static final String block113 = "';\n        f.action = '";
  private static final byte[] block113Bytes = getBytes(block113);
  private static final String block114 = "';\n        f.sBackLink.value = '";
  private static final byte[] block114Bytes = getBytes(block114);
  private static final String block115 = "';\n        if (!confirm(\"";
  private static final byte[] block115Bytes = getBytes(block115);
  private static final String block116 = "\"))\n            return;\n    }\n    else\n    {\n        alert (\"invalid type: \" + type);\n        return;\n    }\n    f.submit();\n}\n\n</script>\n\n";
  private static final byte[] block116Bytes = getBytes(block116);
  private static final String block117 = "\n\n";
  private static final byte[] block117Bytes = getBytes(block117);
  private static final String block118 = "\n";
  private static final byte[] block118Bytes = getBytes(block118);
  private static final String block119 = "\n";
  private static final byte[] block119Bytes = getBytes(block119);
  private static final String block120 = "\n";
  private static final byte[] block120Bytes = getBytes(block120);
  private static final String block121 = "\n\n\n<!-- start footer -->\n\n";
  private static final byte[] block121Bytes = getBytes(block121);
  /**
   * Computes the client-side load time from initialTime; the script stays open so the server time
   * line can be appended before block123 closes it.
   */
  private static final String block122 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] block122Bytes = getBytes(block122);
  private static final String block123 = "\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] block123Bytes = getBytes(block123);
  private static final String block124 = "       \n\n</body>\n</html>\n";
  private static final byte[] block124Bytes = getBytes(block124);
  private static final String block125 = "\n";
  private static final byte[] block125Bytes = getBytes(block125);
  private static final String block126 = "\n";
  private static final byte[] block126Bytes = getBytes(block126);
  private static final String block127 = "\n";
  private static final byte[] block127Bytes = getBytes(block127);
  private static final String block128 = "\n";
  private static final byte[] block128Bytes = getBytes(block128);
  private static final String block129 = "\n";
  private static final byte[] block129Bytes = getBytes(block129);
  private static final String block130 = "\n";
  private static final byte[] block130Bytes = getBytes(block130);
  private static final String block131 = "\n";
  private static final byte[] block131Bytes = getBytes(block131);
  private static final String block132 = "\n";
  private static final byte[] block132Bytes = getBytes(block132);
  private static final String block133 = "\n";
  private static final byte[] block133Bytes = getBytes(block133);
  private static final String block134 = "\n\n";
  private static final byte[] block134Bytes = getBytes(block134);
  private static final String block135 = "\n";
  private static final byte[] block135Bytes = getBytes(block135);
  private static final String block136 = "\n";
  private static final byte[] block136Bytes = getBytes(block136);
  private static final String block137 = "\n";
  private static final byte[] block137Bytes = getBytes(block137);
  private static final String block138 = "\n";
  private static final byte[] block138Bytes = getBytes(block138);

  /**
   * Asks the servlet context, cast to StaleChecker, about the page source and its five include
   * fragments in turn and returns true at the first one reported stale; it returns false only if
   * none is.
   */
  public boolean _isStale() {
    StaleChecker staleChecker = (StaleChecker) getServletConfig().getServletContext();
    Object selfStub = null;
    long compileTime = 0;
    if (staleChecker.isResourceStale("/ccd_content/ctm_detail.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Same checks as _isStale against a checker supplied by the caller, so the test needs no
   * instance of the page.
   */
  public static boolean _staticIsStale(StaleChecker staleChecker) {
    Object selfStub = null;
    long compileTime = 0;
    if (staleChecker.isResourceStale("/ccd_content/ctm_detail.jsp", 1182479470000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (staleChecker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (staleChecker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (staleChecker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (staleChecker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Sends the pre-encoded bytes through ByteWriter only while encoding at class load succeeded and
   * the response charset is one of the Latin single-byte names; otherwise prints the String so the
   * writer encodes it in the current charset. The cast assumes the page writer is a ByteWriter.
   */
  private static void writeText(ServletResponse response, JspWriter out, String whole, byte [] bytes) throws IOException {
    if (encodedBytesOk && !hasEncodingChanged(response))
      ((ByteWriter) out).write(bytes, whole);
    else 
      out.print(whole);
  }

  /**
   * Returns false for ISO-8859-1, Cp1252, ISO8859_1 and ASCII and true for anything else, so a
   * response set to, say, UTF-8 makes writeText print Strings. Text written before the content
   * type is set follows whatever charset the response had at that moment.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String r = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(r) || "Cp1252".equals(r) || "ISO8859_1".equals(r) || "ASCII".equals(r))
      return false;
    else if ("ISO8859_1".equals(r))
      return false;
    return true;
  }

  /**
   * On an unsupported charset returns null and clears encodedBytesOk, which keeps writeText from
   * handing that null array to the writer.
   */
  private static byte[] getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Replaces the five characters that can break out of HTML text or a quoted attribute and copies
   * the rest unchanged. Example: O'Neil & "Co" becomes O&#39;Neil &amp; &quot;Co&quot;. A null
   * input returns null; the buffer starts at the input length and grows as entities lengthen the
   * result.
   */
  private static String escapeHtmlAttr(String s) {
    if (s == null)
      return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }


  /**
   * The outer try passes any Throwable that escapes to the page context's exception handling;
   * inside it an inner try renders the page, its catch prints an error script, its finally logs
   * performance and releases database state, and a pending forward is honored last.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
     throws IOException, ServletException {
    getServletConfig().getServletContext();
    Object page = null;
    __ctm_detail self = this;
    // Page context with no error page, a session, an 8192-character buffer and autoflush; the
    // buffer is what lets headers, the content type and the out.clear calls below still take
    // effect after text has been written.
    PageContext pageContext =
          JspFactory.getDefaultFactory().getPageContext(this, request, response,
          null, true,
          8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the final catch can pop nested body writers until it is back at the page's own
    // writer.
    JspWriter webpresso_out = out;
    HttpSession session = request.getSession(true);
    try {
      writeText(response, out, "<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n", block0Bytes);
      		 
// These newline blocks come out before the cache headers are set; the headers still apply because
// the output is buffered and not yet committed.
writeText(response, out, "\n", block1Bytes);
writeText(response, out, "\n", block2Bytes);
writeText(response, out, "\n", block3Bytes);
writeText(response, out, "\n", block4Bytes);
writeText(response, out, "\n", block5Bytes);
writeText(response, out, "\n", block6Bytes);
writeText(response, out, "\n", block7Bytes);
writeText(response, out, "\n", block8Bytes);
writeText(response, out, "\n", block9Bytes);
writeText(response, out, "\n", block10Bytes);
writeText(response, out, "\n", block11Bytes);
writeText(response, out, "\n", block12Bytes);
writeText(response, out, "\n", block13Bytes);
writeText(response, out, "\n", block14Bytes);
writeText(response, out, "\n\n", block15Bytes);
writeText(response, out, "\n\n", block16Bytes);
writeText(response, out, "\n", block17Bytes);
writeText(response, out, "\n\n\n", block18Bytes);
writeText(response, out, "\n\n", block19Bytes);
writeText(response, out, "\n", block20Bytes);
writeText(response, out, "\n", block21Bytes);
writeText(response, out, "\n", block22Bytes);
writeText(response, out, "\n", block23Bytes);
writeText(response, out, "\n", block24Bytes);
writeText(response, out, "\n", block25Bytes);
writeText(response, out, "\n", block26Bytes);
writeText(response, out, "\n", block27Bytes);
writeText(response, out, "\n", block28Bytes);
// Caching is turned off because the page content changes with each posted action and with the
// stored map.
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

      
      
writeText(response, out, "\n\n", block29Bytes);
writeText(response, out, "\n\n", block30Bytes);

      // The charset chosen here also decides, through hasEncodingChanged, whether later writeText
      // calls send cached bytes or Strings.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      
writeText(response, out, "\n", block31Bytes);

       // The session context is checked once without a lock and again while holding the session
       // lock, so concurrent requests of one session racing through this block create at most one
       // AustinContext.
       java.lang.Object sysObj = session.getAttribute("ctx");
       AustinContext austinCtx;
       if (sysObj == null)
       {
          synchronized (session)
          {
             sysObj = session.getAttribute("ctx");
             if (sysObj == null)
             {
                sysObj = new AustinContext();
                session.setAttribute("ctx", sysObj);
             }
          }
       }
       austinCtx = (AustinContext) sysObj;

      
writeText(response, out, "\n", block32Bytes);

       // All parameters below are read through this wrapper rather than the raw request.
       HttpServletRequest req = new FuzaoRequest(request);
       // A trigo_login parameter means the request carries login data, so the context is
       // initialized from it before the security check.
       String requestTrigoLogin = StringUtils.checkString(req.getParameter("trigo_login"), null);
       if (null != requestTrigoLogin)
       {
          austinCtx.initializeContextFromRequest(req);
       }
       
       if (!austinCtx.getSecurityContext().isValid())
       {
          // The URL to return to after login is only kept for this page when the request carried
          // trigo_login; otherwise null is stored. Example: a login post to /p?trigo_login=x
          // stores /p?trigo_login=x.
          String s = null;
          if (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER)
          {
             if (null != requestTrigoLogin)
             {
                s = req.getRequestURI() + "?" + req.getQueryString();
             }
          }
          else
              s = req.getRequestURI() + "?" + req.getQueryString();

          austinCtx.getGUIContext().setJSPForwardURL(s);
          
writeText(response, out, "\n", block33Bytes);

          // Clearing the buffered output lets the forward to the login page proceed; the method
          // returns before the inner try is entered, so the performance and database cleanup in
          // its finally does not run on this path.
          out.clear();
          pageContext.forward( weblogic.utils.StringUtils.valueOf( Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_ENTER_LOGIN) ) );
          return;
       }

       try
       {
          // Registers this thread under the page URL for the length of the inner try; the perf log
          // is reset so this page's timings start fresh.
          FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));
          austinCtx.getPerfLog().reset();
          austinCtx.getPerfLog().begin("Page::" + austinCtx.getPageURL(subMenu));
       
       // check access permission
       int accessPermission;
       boolean accessB;
       // accessB is true when access is denied: the page is neither the no-privilege nor the
       // sign-out page and the user lacks the view action built as page id plus "__view", for
       // example X becoming X__view. accessPermission is 0 for denied and 1 for allowed, and four
       // listed pages are forced to 1.
       accessB = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                  && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                  && (!austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinCtx.getPageId(subMenu) + "__view")));
       accessPermission=accessB?0:1;
       // these pages are always accessible
       if ((subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
           || (subMenu == ResourceList.PAGE_OBJ_RENDERER)
           || (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
           || (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT))
          accessPermission = 1;
       // check whether austin is needed
       int austinPermission;
       // Pages flagged Austin-only are allowed only when the context reports isAustin; all other
       // pages pass this test.
       if (austinCtx.getPageAustinOnlyFlag(subMenu))
       {
          austinPermission = (austinCtx.isAustin()
                              ? 1
                              : 0);
       }
       else
          austinPermission = 1;
       // Denial does not stop processing: the context is marked invalid so the body branch prints
       // a warning instead of the page, except for page ids starting with HELP_.
       if (accessPermission == 0 || austinPermission == 0)
       {
          // no access: mark the context invalid so that a warning is shown instead of the page
          if (!austinCtx.getPageId(subMenu).startsWith("HELP_"))
             austinCtx.setValid(false);
       }

       // Records this page as the current submenu on the GUI context before the header is built
       // from it.
       austinCtx.getGUIContext().setCurrentSubMenu(subMenu);
       
       // used throughout this file
       int mainCompanyId = austinCtx.getCompanyId();
       
      
writeText(response, out, "\n\n", block35Bytes);
writeText(response, out, "\n", block36Bytes);
writeText(response, out, "\n", block37Bytes);
writeText(response, out, "<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n", block38Bytes);
writeText(response, out, "\n", block39Bytes);
writeText(response, out, "\n", block40Bytes);
writeText(response, out, "\n", block41Bytes);
writeText(response, out, "\n", block42Bytes);
writeText(response, out, "\n", block43Bytes);
writeText(response, out, "\n", block44Bytes);
writeText(response, out, "\n", block45Bytes);
writeText(response, out, "\n", block46Bytes);
writeText(response, out, "\n", block47Bytes);
writeText(response, out, "\n", block48Bytes);
writeText(response, out, "\n", block49Bytes);
writeText(response, out, "\n", block50Bytes);
writeText(response, out, "\n", block51Bytes);
writeText(response, out, "\n", block52Bytes);
writeText(response, out, "\n\n\n<!-- i18n_begin by tmoreau, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tmoreau, 2004-07-19 -->\n\n", block53Bytes);
writeText(response, out, "\n", block54Bytes);
writeText(response, out, "\n", block55Bytes);

    // Empty unless the GB18030_enabled setting is "on", in which case a font-family style is
    // printed into the popup cell markup.
    String GB18030_font="";
    if(Configuration.getValue("GB18030_enabled","off").equals("on"))
    {
      GB18030_font="style=\"font-family:\u5b8b\u4f53-18030\"";
    }

      
writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by kbell, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block56Bytes);
out.print(GB18030_font);
writeText(response, out, block57, block57Bytes);
 
// Timing starts here, not at the start of the request; the footer stops it and reports the
// difference as server time.
AustinTimer timer = new AustinTimer();
if(null != req.getParameter("locale"))
{
// The locale parameter is split on underscores into language, country and variant, missing parts
// left empty. Example: fr_CA gives fr and CA with no variant, de gives de alone, and because the
// tokenizer skips leading delimiters _US gives language US. An empty parameter yields an empty
// locale.
String locale = req.getParameter("locale");
// the locale parameter separates language, country and variant with '_'
StringTokenizer tokenFinder = new StringTokenizer(locale, "_");
String language = "";
String country = "";
String variant = "";
if (tokenFinder.hasMoreTokens())
{
   language = tokenFinder.nextToken();
   if (tokenFinder.hasMoreTokens())
   {
      country = tokenFinder.nextToken();
      if (tokenFinder.hasMoreTokens())
         variant = tokenFinder.nextToken();
   }
}
austinCtx.getLocaleContext().setLocale(new Locale(language, country, variant));
}
       // log activities for user who checks Activity Report Activation
       if ((1 & austinCtx.getSecurityContext().getLogFlag()) == 1)
       {
          // Bit 0 of the log flag turns on activity logging, adding one row per page view with
          // user, company, page id and current time; Austin users are logged under the context's
          // main company, others under their own.
          int userId = austinCtx.getSecurityContext().getUserId();
          // for Austin, it's his company
          // for others, use their own companies
          int companyId = (austinCtx.isAustin()
                                 ? mainCompanyId
                                 : austinCtx.getSecurityContext().getCompanyId());

          GenSecLogUseractivityTable.insert(austinCtx, new GenSecLogUseractivity(userId, companyId, subMenu, new Date()));
       }

       austinCtx.getLocalContext().setPage(subMenu);
       // Header timing segment, closed once the hidden page fields are written.
       austinCtx.getPerfLog().begin("Page::Header::" + austinCtx.getPageURL(subMenu));

       // rebuild the look when one is requested
       if (null != req.getParameter("display_look"))
       {
          // The look is rebuilt before the stylesheet is printed, so a display_look request
          // already takes effect on this response.
          austinCtx.getGUIContext().buildLook(req.getParameter("display_look"));
       }

      
writeText(response, out, "\n\n<html ", block58Bytes);
// Bidirectional-script locales get dir="RTL" on the html tag.
if (LocaleUtils.isBidiRegion(austinCtx.getLocaleContext().getLocale())) {
      
writeText(response, out, block59, block59Bytes);

}
      
writeText(response, out, ">\n<head>\n<title>", block60Bytes);
out.print(Tools.displayTitle(austinCtx, subMenu));
writeText(response, out, block61, block61Bytes);
out.print(Const.CHARSET_VALUE);
writeText(response, out, block62, block62Bytes);
out.print(UtilBean.getHeadFont());
writeText(response, out, block63, block63Bytes);
writeText(response, out, block64, block64Bytes);
writeText(response, out, block65, block65Bytes);
out.print(austinCtx.getGUIContext().getLook().getStyleSheet());
writeText(response, out, block66, block66Bytes);
out.print(UtilBean.getAppFont(austinCtx));
writeText(response, out, block67, block67Bytes);

    // Session timeout in seconds, defaulting to 1800, with the warning given one sixth of it
    // before expiry. Example: 1800 gives a 300-second warning, a script delay of (1800 - 300) *
    // 1000 = 1500000 ms and a message naming 300 / 60 = 5 minutes. Integer division truncates, so
    // a 100-second timeout warns at 16 seconds and reports 0 minutes.
    int SessionTimeOut = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    int WarnTimeInSeconds = SessionTimeOut/6;
      
writeText(response, out, block68, block68Bytes);
// The same delay is printed into every timer and threshold of the timeout script, so the IE4 and
// popup variants fire after the same interval.
out.print((SessionTimeOut - WarnTimeInSeconds) * 1000);
writeText(response, out, block69, block69Bytes);
out.print(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(WarnTimeInSeconds / 60) + ""}));
writeText(response, out, block70, block70Bytes);
out.print((SessionTimeOut - WarnTimeInSeconds) * 1000);
writeText(response, out, block71, block71Bytes);
out.print((SessionTimeOut - WarnTimeInSeconds) * 1000);
writeText(response, out, block72, block72Bytes);
out.print((SessionTimeOut - WarnTimeInSeconds) * 1000);
writeText(response, out, block73, block73Bytes);
out.print(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(WarnTimeInSeconds / 60) + ""}));
writeText(response, out, block74, block74Bytes);
out.print((SessionTimeOut - WarnTimeInSeconds) * 1000);
writeText(response, out, block75, block75Bytes);
out.print((SessionTimeOut - WarnTimeInSeconds) * 1000);
writeText(response, out, block76, block76Bytes);
out.print((SessionTimeOut - WarnTimeInSeconds) * 1000);
writeText(response, out, block77, block77Bytes);
out.print((SessionTimeOut - WarnTimeInSeconds) * 1000);
writeText(response, out, block78, block78Bytes);
out.print(UtilBean.getToolbarPos(austinCtx));
writeText(response, out, block79, block79Bytes);

       
       // Breadcrumb: sbBottomLine starts as the bold current page name, then each parent menu is
       // prepended as a linked cell plus separator. Example: root A, parent B, page C gives C,
       // then B sep C, then A sep B sep C.
       StringBuffer sbTopLine = new StringBuffer();
       StringBuffer sbBottomLine = new StringBuffer();
       TopMenu2 sm = austinCtx.getMenu(subMenu);
       IColorScheme cs = austinCtx.getGUIContext().getColorScheme(sm.getColorSchemeName());

       sbTopLine.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
       sbBottomLine.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>"); 
       sbBottomLine.append("<b><font color='#111111'>");
       sbBottomLine.append(sm.getMainPageName(austinCtx));
       sbBottomLine.append("</font></b></td>");

       // prepend one linked entry per parent menu
       String tab = "";
       sm = sm.getParentMenu();
       while (sm != null)
       {
          // The root menu is labeled by its name, every other parent by its main page name.
          tab = (null == sm.getParentMenu()?sm.getName():sm.getMainPageName(austinCtx));
          // Prepending is done by starting a new buffer with the parent's cells and appending the
          // old buffer after them.
          StringBuffer sbBottomLineTmp = sbBottomLine;
          sbBottomLine = new StringBuffer();
          sbBottomLine.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='" + austinCtx.getPageURL(sm.getMainPageId()) + "'>");
          sbBottomLine.append("<b><font color='#111111'>" + tab + "</font></b></a></td>");
          sbBottomLine.append("<td valign='middle'>" + cs.getSeparatorImgTag(austinCtx) + "</td>");
          sbBottomLine.append(sbBottomLineTmp);
          sm = sm.getParentMenu();
       }

       // sbTopLine already holds the table opening, so appending the built chain and the closing
       // tags gives one complete single-row table.
       sbTopLine.append(sbBottomLine);
       sbTopLine.append("</tr></table>");

      
writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block80Bytes);
// Only pages flagged for adding register a bookmark link; the link markup is escaped for a
// JavaScript string because it is printed inside quotes.
if (austinCtx.getPageAddFlag(subMenu))
          {
           String plink = "<a class=popupMenu target=rightframe href=\"" + austinCtx.getPageURL(subMenu) + "\">"+
               "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+
               austinCtx.getPageTitle(subMenu) + "</td></a>";
      
writeText(response, out, block81, block81Bytes);
out.print(austinCtx.getPageId(subMenu));
writeText(response, out, block82, block82Bytes);
out.print(subMenu);
writeText(response, out, block83, block83Bytes);
out.print(StringUtils.escapeForJS(plink));
writeText(response, out, block84, block84Bytes);
}
      
writeText(response, out, block85, block85Bytes);
// The breadcrumb table is printed into a JavaScript string that replaces the content of the parent
// window's path_of_active_page element.
out.print(sbTopLine.toString());
writeText(response, out, block86, block86Bytes);

      // Hidden page id fields are written here, ahead of any form in this page.
      out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
      out.println("<input type=hidden name=pageStr value='" + austinCtx.getPageId(subMenu) + "'>");
      austinCtx.getPerfLog().end("Page::Header::" + austinCtx.getPageURL(subMenu));
      austinCtx.getPerfLog().begin("Page::Body::" + austinCtx.getPageURL(subMenu));

      // access denied: show a warning instead of the page body
      if ( !austinCtx.isValid() )
      {
         // Shown when access was denied: a warning paragraph replaces the whole body, and the flag
         // is set back to valid because the context lives in the session and would otherwise carry
         // the denial to the next page.
         out.println(austinCtx.getGUIContext().getLook().startParagraph(subMenu, austinCtx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
         out.println(austinCtx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
         out.println(austinCtx.getGUIContext().getLook().endParagraph());
         austinCtx.setValid(true);
      }
      else
      {
          
writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block87Bytes);
// Messages for the smartrenderer object are escaped for JavaScript string literals.
out.print(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
writeText(response, out, block88, block88Bytes);
out.print(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
writeText(response, out, block89, block89Bytes);

writeText(response, out, "\n\n\n", block90Bytes);


// Request state: ids that are missing fall back to -1, which the code treats as no id; doit
// selects both the action and the display mode.
String DOIT = StringUtils.checkString(req.getParameter("doit"), "");
int ctm_id = StringUtils.checkInt(req.getParameter("ctm_id"), -1);
int cmd_id = StringUtils.checkInt(req.getParameter("cmd_id"), -1);
int file_spec_id = StringUtils.checkInt(req.getParameter("file_spec_id"), -1);
int cat_tree_id = StringUtils.checkInt(req.getParameter("cat_tree_id"), -1);
String file_attr = StringUtils.checkString(req.getParameter("file_attribute"), "");
String ctm_map_name = StringUtils.checkString(req.getParameter("ctm_map_name"), "");


// do action

if ("submit_ctm".equals(DOIT))
{
   // Save map: a -1 id takes a new id from the sequence, while an existing id has its row deleted
   // and a new row inserted under the same id, all in one transaction. Commas in file_attr become
   // '|', the separator the rule table later splits on; for example 12,15 is stored as 12|15.
   austinCtx.getDBContext().useTransaction();
   
   try
   {

      if (ctm_id == -1)
      {
         // insert new ctm
         ctm_id = GenCtgCtmCategorizationMapTable.getSequence(austinCtx);
      }
      else
      {
         // update existing ctm
         // first delete the map
         GenCtgCtmCategorizationMapTable.delByCategoryMapId(austinCtx, austinCtx.getCompanyId(), ctm_id);
      }
      
      GenCtgCtmCategorizationMap object = new GenCtgCtmCategorizationMap(austinCtx.getCompanyId(), ctm_id, ctm_map_name, file_spec_id, cat_tree_id, file_attr.replace(',','|'), 1);
      GenCtgCtmCategorizationMapTable.insertAll(austinCtx, object);
      
      // After commit doit switches to edit_ctm so the page continues in edit mode on the saved
      // map. On failure the transaction is rolled back, the error names the map, and doit stays
      // submit_ctm, which leaves the edit buttons off.
      austinCtx.getDBContext().commit();
      
      out.println(UtilBean.showResult(austinCtx, austinCtx.getMessage(ResourceList.CATEGORY_INFO_CAT_MAP_SUCCESS_ADD_UPDATE).toString()));
      DOIT = "edit_ctm";
   }
   catch (Exception ex)
   {
      austinCtx.getDBContext().rollback();
      out.println(UtilBean.showError(austinCtx, austinCtx.getMessage(ResourceList.CATEGORY_INFO_INSERT_UPDATE_FOR_CATEGORY_MAP_FAIL, new Object[] {ctm_map_name}).toString(), ex));
   }
}

// Delete rule: the rule's category rows are removed before the rule row itself, both limited to
// the user's company, and doit becomes edit_ctm after commit. Only AustinException is caught here;
// any other Throwable goes to the outer handler.
if (rDELE.equals(DOIT) && cmd_id != -1) 
{
   austinCtx.getDBContext().useTransaction();
   
   try
   { 
      GenCtgCmcCategmapCategoriesTable.delByDetailId(austinCtx, austinCtx.getCompanyId(), cmd_id);
      GenCtgCmdCategmapDetailTable.delByDetailId(austinCtx, austinCtx.getCompanyId(), cmd_id);

      austinCtx.getDBContext().commit();
      DOIT = "edit_ctm";
   }
   catch (AustinException e) 
   {   
      austinCtx.getDBContext().rollback();
      out.println(UtilBean.showError(austinCtx, austinCtx.getMessage(ResourceList.CATALOG_ERROR_COULD_NOT_DEL_CATEGORIZATION_DETAIL).toString(), e));
   }
}

// The back link is rebuilt from the request and becomes the first button. backLinkLocal adds this
// page with hidden doit=edit_ctm, ctm_id and cmd_id fields, so the rule detail page can return
// here in edit mode.
BackLink backLink = new BackLink(req);

ButtonList buttonList = new ButtonList();
buttonList.addButton(austinCtx, backLink);
      
// list of command details and send out a new backlink

BackLink backLinkLocal = backLink.addNewLink(Tools.getURL(austinCtx, subMenu), austinCtx.getMessage(ResourceList.CATEGORY_INFO_CATEGORY_MAP_DETAIL).toString(), "<input type=hidden name=doit value=edit_ctm>" + 
                                                "<input type=hidden name=ctm_id value=" + ctm_id + ">" +
                                                "<input type=hidden name=cmd_id value=" + cmd_id + ">" );

// Display modes by doit: edit_ctm allows editing of an existing map, inse_ctm sets both flags, and
// any other value, such as an empty one or a failed submit_ctm, gives a read-only view whose only
// button is the back link.
boolean enableEditForm = "edit_ctm".equals(DOIT) || "inse_ctm".equals(DOIT);
boolean newCTM = "inse_ctm".equals(DOIT);

// cmd_sel_form opens before the tables so the rule radios belong to it; it closes after the hidden
// fields and the back link.
String output = "<form method=post name=cmd_sel_form action='" + Tools.getURL(austinCtx, subMenu) + "'>"; 	
out.println(output);

// list the categorization map
if ("inse_ctm".equals(DOIT) == false)
{
   // select the categorization map
   GenCtgCtmCategorizationMap ctmMap = GenCtgCtmCategorizationMapTable.getByCategoryMapId(austinCtx, austinCtx.getCompanyId(), ctm_id);
   // For every mode except a new map, the stored map is read and overrides the posted tree, spec,
   // file attribute and name, so the hidden fields echo the stored values.
   cat_tree_id = ctmMap.getCattreeId();
   file_spec_id = ctmMap.getFilespecId();
   file_attr = StringUtils.checkString(ctmMap.getDeffileAttr(), "");
   ctm_map_name = ctmMap.getCategmapName();

}

// Two-column table with one row each for name, file specification and hierarchy; the text array is
// refilled before each addRow.
TableBean tb = new TableBean(req, austinCtx, subMenu, austinCtx.getMessage(ResourceList.CATEGORY_INFO_CATEGORIZATION_MAP).toString(), 2, null, null, ""); 
String[] text = new String[2];
String[] text1 = new String[1];
text[0] = "Map Name";
// A new map gets input controls named like the request parameters read above; an existing map
// shows stored values, the name and hierarchy escaped for HTML.
text[1] = (newCTM)?("<input type='text' name='ctm_map_name' size=40 value='" + escapeHtmlAttr(ctm_map_name) + "'>"):(escapeHtmlAttr(ctm_map_name));
      
tb.addRow(text);
text[0] = "File Specification";
text[1] = (newCTM)?(new SpecsCtrl(austinCtx, "file_spec_id", file_spec_id + "", SpecTypeEnum.FILE_SPEC_ENUM, false).toString()):(austinCtx.getCatalogMgr().getSpecNameById(file_spec_id));
      
tb.addRow(text);
text[0] = "Hierarchy";
text[1] = (newCTM)?(CatalogCtrls.newDropDownCategoryTrees(austinCtx, "cat_tree_id", cat_tree_id).toString()):(escapeHtmlAttr(austinCtx.getCatalogMgr().getCategoryTreeNameById(cat_tree_id)));
      
tb.addRow(text);
       
if (newCTM)
{
   // The commit button calls update_ctm, which posts doit submit_ctm with this form's values.
   text1[0] = "<center>" + UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "onclick='update_ctm(); return false'", true, null) + "</center>";
   tb.addRow(text1, new String[] {"colspan=2"});
}

out.println(tb.displayTable() + "<br><br>");

GenCtgCmdCategmapDetail[] cmdDetails = null;

// Rules are fetched by map id even for a new map, where the id is usually -1.
cmdDetails = GenCtgCmdCategmapDetailTable.getByMapId(austinCtx, austinCtx.getCompanyId(), ctm_id);

// The rule listing and the edit buttons appear only for an existing map.
if (newCTM == false)                              // category map exists -- show list of ctm rules
{      
                                                  // let's show each ctm rule's detail
   // now cmdDetails[] contains all of the rules for this
   // categorization map.
   if (cmdDetails.length < 1)
   {
      out.println("No mapping rules found.<br><br>");
   }
   else
   {
      // Two table shapes: with a map-level file attribute, four columns without a per-rule
      // attribute column; with an empty one, five columns that also list each rule's file
      // attributes.
      int cols = 4; 
                                                  // a default file attribute is set: no file attribute column
      if (!"".equals(file_attr))
      {
         String[] mappingCols = new String[cols];
         // display table with:
				     //  mapped regular expression, values of the regular expression,
			             // list of categories that the regular expression is mapped to
         int colCount = 0;
         // mappingCols holds the header first and is then refilled for each row, with colCount
         // reset to 0 per rule.
         mappingCols[colCount++] = "";                                
         mappingCols[colCount++] = "Regular Expression";                        
         mappingCols[colCount++] = "Expression";                        
         mappingCols[colCount++] = "Categories Mapped To";
         TableBean tbMapped = new TableBean(req, austinCtx, subMenu, austinCtx.getMessage(ResourceList.CATEGORY_INFO_MAPPING_DETAILS).toString(), mappingCols.length, mappingCols, null, ""); 
         for(int i=0; i < cmdDetails.length; i++)
         {
            colCount = 0;
            // The radio value is the rule's detail id; submit_action_form reads the checked
            // radio_cmd_id and passes it to do_submit, which stores it in cmd_id.
            mappingCols[colCount++] = "<input type=radio name=radio_cmd_id value='" + cmdDetails[i].getDetailId() + "'>";
            mappingCols[colCount++] = escapeHtmlAttr(cmdDetails[i].getIsregexp());  
            mappingCols[colCount++] = escapeHtmlAttr(cmdDetails[i].getExpression());
                                                  // now, figure out the categories that they are mapped to
            GenCtgCmcCategmapCategories[] mappedCategories = GenCtgCmcCategmapCategoriesTable.getByDetailId(austinCtx, austinCtx.getCompanyId(), cmdDetails[i].getDetailId());
               
            // A rule without categories shows the none-selected message; otherwise a nested
            // one-column table lists each category's name looked up in the map's hierarchy.
            if (mappedCategories.length < 1)
            {
               mappingCols[colCount] = austinCtx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED).toString();
            }
            else
            { 
               TableBean tbCategories = new TableBean(null, austinCtx, subMenu, "", 1, null, null);
               tbCategories.setType(1);
               // The hierarchy is looked up once for each rule that has categories, using the
               // map's tree id.
               ICategoryTree catTree = austinCtx.getCatalogMgr().getCategoryTreeById(cat_tree_id);
               int catCount;

               for (int j = 0; j < mappedCategories.length; j++)
               {
                  catCount = mappedCategories[j].getCategoryId();
                  tbCategories.addRow(new String[] {catTree.getCategory(catCount).getName()});
               }
               mappingCols[colCount] = tbCategories.displayTable();
            }
            tbMapped.addRow(mappingCols);
         }
         out.println(tbMapped.displayTable());
      }    
      else 
      {                                           // display table with rules for auto categorization
         // The extra column holds the rule's own file attributes.
         cols++;
         String[] mappingCols = new String[cols];
         // display table with:  mapped file attributes, 
			       // regular expression, values of the regular expression,
			       // list of categories that the regular expression is mapped to
         int colCount = 0;
         mappingCols[colCount++] = "";                              
         mappingCols[colCount++] = austinCtx.getMessage(ResourceList.CATEGORY_INFO_FILE_ATTRIBUTE).toString();
         mappingCols[colCount++] = austinCtx.getMessage(ResourceList.CATEGORY_INFO_REGEXP).toString();
         mappingCols[colCount++] = austinCtx.getMessage(ResourceList.CATEGORY_INFO_KEY_WORDS).toString();
         mappingCols[colCount++] = austinCtx.getMessage(ResourceList.CATEGORY_INFO_CATEGORIES_MAPPED_TO).toString();
         TableBean tbMapped = new TableBean(req, austinCtx, subMenu, austinCtx.getMessage(ResourceList.CATEGORY_INFO_MAPPING_DETAILS).toString(), mappingCols.length, mappingCols, null, ""); 
         for(int i=0; i < cmdDetails.length; i++)
         {
            colCount = 0;
            mappingCols[colCount++] = "<input type=radio name=radio_cmd_id value='" + cmdDetails[i].getDetailId() + "'>";
            // A rule's file attribute holds node ids separated by '|', each parsed and looked up
            // in the file spec to show its name. Example: 12|15 gives two rows, and an empty value
            // gives none-selected. A token that is not a number throws, and the outer handler
            // replaces the page with the error script.
            StringTokenizer st = new StringTokenizer(cmdDetails[i].getFileAttr(),"|");
            if (!st.hasMoreTokens())
               mappingCols[colCount++] = austinCtx.getMessage(ResourceList.GENERAL_INFO_NONE_SELECTED).toString();
            else
            {
               TableBean tbAttribute = new TableBean(null, austinCtx, subMenu, "", 1, null, null);
               tbAttribute.setType(1);
               ISpec spec = austinCtx.getCatalogMgr().getSpecById(file_spec_id);
               while (st.hasMoreTokens())
                  tbAttribute.addRow(new String[] {spec.getINode(Integer.parseInt(st.nextToken())).getName()});
               mappingCols[colCount++] = tbAttribute.displayTable();
            }
            mappingCols[colCount++] = escapeHtmlAttr(cmdDetails[i].getIsregexp());  
            mappingCols[colCount++] = escapeHtmlAttr(cmdDetails[i].getExpression());
                                                  // now, figure out the categories that they are mapped to
            GenCtgCmcCategmapCategories[] mappedCategories = GenCtgCmcCategmapCategoriesTable.getByDetailId(austinCtx, austinCtx.getCompanyId(), cmdDetails[i].getDetailId());
               
            if (mappedCategories.length < 1)
            {
               mappingCols[colCount] = austinCtx.getMessage(ResourceList.SELECTBEANS_INFO_NONE_SELECTED).toString();
            }
            else
            { 
               TableBean tbCategories = new TableBean(null, austinCtx, subMenu, "", 1, null, null);
               tbCategories.setType(1);
               ICategoryTree catTree = austinCtx.getCatalogMgr().getCategoryTreeById(cat_tree_id);
               int catCount;

               for (int j = 0; j < mappedCategories.length; j++)
               {
                  catCount = mappedCategories[j].getCategoryId();
                  tbCategories.addRow(new String[] {catTree.getCategory(catCount).getName()});
               }
               mappingCols[colCount] = tbCategories.displayTable();
            }
            tbMapped.addRow(mappingCols);
         }
         out.println(tbMapped.displayTable() + "<br><br>");
      }  //  if (file_attr non-empty)
   }  //  if else ...
     
   // display the buttons.
   if (enableEditForm)
   {
      // In edit mode the new-rule button is always offered; the edit and delete buttons appear
      // only when rules exist and call submit_action_form with rEDIT or rDELE.
      buttonList.addButton(UtilBean.getSubmitButton(austinCtx, austinCtx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON_LONG), 
                austinCtx.getMessage(ResourceList.CATEGORY_INFO_CREATE_NEW_RULE).toString(), "add_new_rule", true, austinCtx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_NEW).toString()));
      if (cmdDetails.length > 0)
      {     
         buttonList.addButton(UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON_LONG), 
                   austinCtx.getMessage(ResourceList.CATEGORY_INFO_EDIT_SELECTED_RULE).toString(), "onClick='submit_action_form(\"" + rEDIT + "\"); return false'", true,  austinCtx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_EDIT).toString()));
         buttonList.addButton(UtilBean.getSubmitButtonJS(austinCtx, austinCtx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG), 
                   austinCtx.getMessage(ResourceList.CATEGORY_INFO_DELETE_SELECTED_RULE).toString(), "onClick='submit_action_form(\"" + rDELE + "\"); return false'", true,  austinCtx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));
      }
   } //  if (enableEditForm)    

  
} //  if (newCTM == false)
// Hidden inputs carry the current map ids and escaped file attribute so update_ctm and do_submit
// repost them; doit and cmd_id start empty and are set by the script.
writeText(response, out, "\n\n<input type=hidden name=doit>\n<input type=hidden name=cmd_id>\n<input type=hidden name=ctm_id value='", block91Bytes);
out.print(ctm_id);
writeText(response, out, block92, block92Bytes);
out.print(cat_tree_id);
writeText(response, out, block93, block93Bytes);
out.print(file_spec_id);
writeText(response, out, block94, block94Bytes);
out.print(escapeHtmlAttr(file_attr));
writeText(response, out, block95, block95Bytes);
out.print( backLink.getIntoForm() );
writeText(response, out, block96, block96Bytes);
// The buttons are printed after cmd_sel_form closes; the script-driven ones reach the forms by
// name.
out.print( buttonList );
writeText(response, out, block97, block97Bytes);
      
// add_new_rule posts doit=inse_cmd with the map's ids to the rule detail page, carrying
// backLinkLocal so that page can return here.
writeText(response, out, block98, block98Bytes);
out.print(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_CTM_RULE_DETAIL));
writeText(response, out, block99, block99Bytes);
out.print(rINSE);
writeText(response, out, block100, block100Bytes);
out.print(ctm_id);
writeText(response, out, block101, block101Bytes);
out.print(cat_tree_id);
writeText(response, out, block102, block102Bytes);
out.print(file_spec_id);
writeText(response, out, block103, block103Bytes);
out.print(escapeHtmlAttr(file_attr));
writeText(response, out, block104, block104Bytes);
out.print( backLinkLocal.getIntoForm() );
writeText(response, out, block105, block105Bytes);
// update_ctm posts the current back link as sBackLink together with the new map values.
out.print( backLink.getCurrent() );
writeText(response, out, block106, block106Bytes);
out.print(austinCtx.getMessage(ResourceList.CATEGORY_ERROR_MUST_ENTER_NAME_FOR_CATEGORY_MAPPING).toString() );
writeText(response, out, block107, block107Bytes);
// Edit posts to the rule detail page with backLinkLocal; delete posts back to this page with the
// original back link after a confirm, where the delete branch above handles it.
out.print(rEDIT);
writeText(response, out, block108, block108Bytes);
out.print(rEDIT);
writeText(response, out, block109, block109Bytes);
out.print( backLinkLocal.getCurrent() );
writeText(response, out, block110, block110Bytes);
out.print(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_CTM_RULE_DETAIL));
writeText(response, out, block111, block111Bytes);
out.print(rDELE);
writeText(response, out, block112, block112Bytes);
out.print(rDELE);
writeText(response, out, block113, block113Bytes);
out.print(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_CTM_DETAIL));
writeText(response, out, block114, block114Bytes);
out.print( backLink.getCurrent() );
writeText(response, out, block115, block115Bytes);
out.print(austinCtx.getMessage(ResourceList.CATEGORY_INFO_SURE_WANT_TO_DELETE_SELECTED_RULE).toString());
writeText(response, out, block116, block116Bytes);
out.print( TableBean.displayForm(austinCtx, req, subMenu) );
writeText(response, out, block117, block117Bytes);
writeText(response, out, block118, block118Bytes);
writeText(response, out, block119, block119Bytes);
writeText(response, out, block120, block120Bytes);
writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block121Bytes);
}
      // Reached after both the warning and the normal branch, so the body timing segment is always
      // closed.
      austinCtx.getPerfLog().end("Page::Body::" + austinCtx.getPageURL(subMenu));
      // this should always be last

      
writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block122Bytes);

    try
    {
    // Server time is appended to the still-open script and recorded per page id; any failure is
    // printed and ignored so the footer still renders.
    timer.stop();
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, timer.getDiff());
    }
    catch(Throwable t)
    {
    t.printStackTrace();
    }

      
writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block123Bytes);

      // The bottom row comes from the current look and follows the timing script.
      out.println(austinCtx.getGUIContext().getLook().displayBottomRow(subMenu));
      
writeText(response, out, "       \n\n</body>\n</html>\n", block124Bytes);
writeText(response, out, "\n", block125Bytes);
writeText(response, out, "\n", block126Bytes);
writeText(response, out, "\n", block127Bytes);
writeText(response, out, "\n", block128Bytes);
writeText(response, out, "\n", block129Bytes);
writeText(response, out, "\n", block130Bytes);
writeText(response, out, "\n", block131Bytes);
writeText(response, out, "\n", block132Bytes);
writeText(response, out, "\n", block133Bytes);
writeText(response, out, "\n\n", block134Bytes);
writeText(response, out, "\n", block135Bytes);

    }  // try
    catch (Throwable t)
    {
       // The default error output is a script sending the top window to the static error page.
       // Non-AustinException throwables are logged. When exception_visible is "true" and the user
       // isAustin, the stack trace is shown through showError instead. Failures while building
       // these details are ignored and the message is printed in any case, after whatever output
       // is already buffered.
       String errorMessage = "<script language=\"JavaScript\">\n" +
                     "top.document.location.href = \"" + Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                     "</script>\n";
       try
       {
          if (!(t instanceof AustinException))
          {
             Logger.getLogger("jsp.footer").error("Not an AustinException", t);
          }
          if ("true".equals(Configuration.getValue("exception_visible", "")) && austinCtx.isAustin())
          {
             CharArrayWriter tmpBuffer = new CharArrayWriter(1000);
             PrintWriter tmpWriter = new PrintWriter(tmpBuffer);
             t.printStackTrace(tmpWriter);
             errorMessage = UtilBean.showError(austinCtx, tmpBuffer.toString());
             tmpWriter.close();
          }
       }
       catch (Throwable ex)
       {
          // failures while extracting the details are ignored; the generic error is still shown
       }
       finally
       {
          out.println(errorMessage);
       }


    }  // catch
    finally
    {
       try
       {
          // Request database state is cleaned up before a separate transaction writes the
          // performance log, so page work and the perf dump commit apart. On failure it rolls back
          // and logs; the inner finally cleans up again either way.
          austinCtx.getDBContext().cleanUp();
          austinCtx.getPerfLog().end("Page::" + austinCtx.getPageURL(subMenu));
          austinCtx.getDBContext().useTransaction();
          austinCtx.getPerfLog().dump();
          austinCtx.getDBContext().commit();
       }
       catch (Throwable throwable)
       {
          austinCtx.getDBContext().rollback();
          throwable.printStackTrace();
          Logger.getLogger("jsp.footer").error("Performance: rollback", throwable);
       }
       finally
       {
          austinCtx.getDBContext().cleanUp();
       }
       // Pairs with the thread registration made when the inner try began.
       FuzaoThread.unregisterThread();
    }

    // Honors a forward URL left on the GUI context. Parameters are appended as a query, the first
    // with ? and the rest with &; for example a=1 and b=2 give ?a=1&b=2, in HashMap iteration
    // order.
    if (null != austinCtx && null != austinCtx.getGUIContext() && austinCtx.getGUIContext().isJSPForwardSet()) 
    {
       String params = "";
       StringBuffer forwardPage = new StringBuffer(params);  
       HashMap paramsHashMap = austinCtx.getGUIContext().getJSPForwardParams();
       String key = null;
       String value = null;

       if (null != paramsHashMap && paramsHashMap.size() > 0)
       {
          int count = 0;
          java.util.Iterator it = paramsHashMap.entrySet().iterator();
          while (it.hasNext())
          {
             Map.Entry e = (Map.Entry)it.next();
             key = (String)e.getKey();
             value = (String)e.getValue();
             if (count == 0)
             {
                forwardPage.append("?" + key + "=" + value + "");
             }
             else 
                forwardPage.append("&" + key + "=" + value + "");
             count ++;
          }
       }

       // The query is encoded as UTF-8 and those bytes are read back as ISO8859-1, so each
       // non-ASCII character becomes one character per UTF-8 byte; é becomes two. The stored URL
       // is cleared so the forward happens once, and the buffer is cleared so none of this page's
       // output goes with it.
       String forwardURL = austinCtx.getGUIContext().getJSPForwardURL() + new String(forwardPage.toString().getBytes("UTF-8"), "ISO8859-1");
       austinCtx.getGUIContext().setJSPForwardURL(null);
       out.clear();    

       pageContext.forward(forwardURL);
       return;
    }
      
writeText(response, out, "\n", block136Bytes);
writeText(response, out, "\n", block137Bytes);
writeText(response, out, "\n", block138Bytes);
    } catch (Throwable webpresso_ee) {
      // Pops any body writers pushed during rendering so the exception handler works with the
      // page's own writer.
      while (out != null && out != webpresso_out) {
        out = pageContext.popBody();
      }
      ((PageContextImpl) (Object) pageContext).handlePageException(webpresso_ee);
    } 
  }

}
