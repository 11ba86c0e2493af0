/*
 * Renders a popup page in which a user picks attribute groups for a workflow step and hands the
 * chosen ids and names back to the window that opened it. _jspService runs the whole request. It
 * sets no-cache headers and gets or creates the session's AustinContext. It forwards to login when
 * the security context is invalid and checks page access. It then writes the header, which holds
 * the title, charset, session keep-alive script and breadcrumb menu. Next it builds one selection
 * control from the "attr_group_ids" parameter and all general attribute groups. Fixed markup is
 * kept as string and byte pairs written through writeText. A finally block closes the performance
 * log and the database context, and a forward URL left in the GUI context then replaces the page
 * output.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.AttrGroupCtrl;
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
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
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
 * Implements StaleIndicator so the container can call _isStale, or the static _staticIsStale, to
 * ask whether this page's source or any of its five included fragments has changed since the
 * recorded times.
 */
public final class __select_attr_groups_for_wfl_step extends JspBase implements StaleIndicator {

    /**
     * Page identifier used for every lookup on this page: URL, title, menu, access action id,
     * performance-log keys and user-activity logging. It is static and shared by all requests, and
     * the login, access and menu branches below compare it against several ResourceList page
     * constants.
     */
    static int subMenu = ResourceList.PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP;

  // must be declared before the byte blocks, which may clear it while encoding
  private static boolean encodedBytesOk = true;
  /**
   * Charset used by getBytes to pre-encode every block. Static initializers run in textual order,
   * so this and encodedBytesOk must appear above the first getBytes call, or that call would see
   * them unset.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * HTML comment header, emitted as the first bytes of every response before any header or context
   * work runs.
   */
  private static final String _wl_block0 = "<!--\n-- Sample Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Sample Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Sample Vendor.\n-->\n\n";
  /**
   * Each block is paired with its bytes encoded once at class load, so writeText can send ready
   * bytes instead of re-encoding the text on every request.
   */
  private static final byte[] _wl_block0Bytes = getBytes(_wl_block0);

  private static final String _wl_block1 = "\n";
  private static final byte[] _wl_block1Bytes = getBytes(_wl_block1);

  private static final String _wl_block2 = "\n";
  private static final byte[] _wl_block2Bytes = getBytes(_wl_block2);

  private static final String _wl_block3 = "\n";
  private static final byte[] _wl_block3Bytes = getBytes(_wl_block3);

  private static final String _wl_block4 = "\n";
  private static final byte[] _wl_block4Bytes = getBytes(_wl_block4);

  private static final String _wl_block5 = "\n";
  private static final byte[] _wl_block5Bytes = getBytes(_wl_block5);

  private static final String _wl_block6 = "\n";
  private static final byte[] _wl_block6Bytes = getBytes(_wl_block6);

  private static final String _wl_block7 = "\n";
  private static final byte[] _wl_block7Bytes = getBytes(_wl_block7);

  private static final String _wl_block8 = "\n\n";
  private static final byte[] _wl_block8Bytes = getBytes(_wl_block8);

  private static final String _wl_block9 = "\n";
  private static final byte[] _wl_block9Bytes = getBytes(_wl_block9);

  private static final String _wl_block10 = "\n";
  private static final byte[] _wl_block10Bytes = getBytes(_wl_block10);

  private static final String _wl_block11 = "\n";
  private static final byte[] _wl_block11Bytes = getBytes(_wl_block11);

  private static final String _wl_block12 = "\n";
  private static final byte[] _wl_block12Bytes = getBytes(_wl_block12);

  private static final String _wl_block13 = "\n";
  private static final byte[] _wl_block13Bytes = getBytes(_wl_block13);

  private static final String _wl_block14 = "\n\n";
  private static final byte[] _wl_block14Bytes = getBytes(_wl_block14);

  private static final String _wl_block15 = "\n";
  private static final byte[] _wl_block15Bytes = getBytes(_wl_block15);

  private static final String _wl_block16 = "\n\n";
  private static final byte[] _wl_block16Bytes = getBytes(_wl_block16);

  private static final String _wl_block17 = "\n\n";
  private static final byte[] _wl_block17Bytes = getBytes(_wl_block17);

  private static final String _wl_block18 = "\n";
  private static final byte[] _wl_block18Bytes = getBytes(_wl_block18);

  private static final String _wl_block19 = "\n";
  private static final byte[] _wl_block19Bytes = getBytes(_wl_block19);

  private static final String _wl_block20 = "\n";
  private static final byte[] _wl_block20Bytes = getBytes(_wl_block20);

  private static final String _wl_block21 = "\n";
  private static final byte[] _wl_block21Bytes = getBytes(_wl_block21);

  private static final String _wl_block22 = "\n";
  private static final byte[] _wl_block22Bytes = getBytes(_wl_block22);

  private static final String _wl_block23 = "\n";
  private static final byte[] _wl_block23Bytes = getBytes(_wl_block23);

  private static final String _wl_block24 = "\n";
  private static final byte[] _wl_block24Bytes = getBytes(_wl_block24);

  private static final String _wl_block25 = "\n";
  private static final byte[] _wl_block25Bytes = getBytes(_wl_block25);

  private static final String _wl_block26 = "\n";
  private static final byte[] _wl_block26Bytes = getBytes(_wl_block26);

  private static final String _wl_block27 = "\n\n";
  private static final byte[] _wl_block27Bytes = getBytes(_wl_block27);

  private static final String _wl_block28 = "\n\n";
  private static final byte[] _wl_block28Bytes = getBytes(_wl_block28);

  private static final String _wl_block29 = "\n";
  private static final byte[] _wl_block29Bytes = getBytes(_wl_block29);

  private static final String _wl_block30 = "\n";
  private static final byte[] _wl_block30Bytes = getBytes(_wl_block30);

  private static final String _wl_block31 = "\n";
  private static final byte[] _wl_block31Bytes = getBytes(_wl_block31);

  private static final String _wl_block32 = "\n";
  private static final byte[] _wl_block32Bytes = getBytes(_wl_block32);

  private static final String _wl_block33 = "\n\n";
  private static final byte[] _wl_block33Bytes = getBytes(_wl_block33);

  private static final String _wl_block34 = "\n";
  private static final byte[] _wl_block34Bytes = getBytes(_wl_block34);

  private static final String _wl_block35 = "\n";
  private static final byte[] _wl_block35Bytes = getBytes(_wl_block35);

  private static final String _wl_block36 = "<!-- \n-- Sample Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Sample Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Sample Vendor.\n--> \n";
  private static final byte[] _wl_block36Bytes = getBytes(_wl_block36);

  private static final String _wl_block37 = "\n";
  private static final byte[] _wl_block37Bytes = getBytes(_wl_block37);

  private static final String _wl_block38 = "\n";
  private static final byte[] _wl_block38Bytes = getBytes(_wl_block38);

  private static final String _wl_block39 = "\n";
  private static final byte[] _wl_block39Bytes = getBytes(_wl_block39);

  private static final String _wl_block40 = "\n";
  private static final byte[] _wl_block40Bytes = getBytes(_wl_block40);

  private static final String _wl_block41 = "\n";
  private static final byte[] _wl_block41Bytes = getBytes(_wl_block41);

  private static final String _wl_block42 = "\n";
  private static final byte[] _wl_block42Bytes = getBytes(_wl_block42);

  private static final String _wl_block43 = "\n";
  private static final byte[] _wl_block43Bytes = getBytes(_wl_block43);

  private static final String _wl_block44 = "\n";
  private static final byte[] _wl_block44Bytes = getBytes(_wl_block44);

  private static final String _wl_block45 = "\n";
  private static final byte[] _wl_block45Bytes = getBytes(_wl_block45);

  private static final String _wl_block46 = "\n";
  private static final byte[] _wl_block46Bytes = getBytes(_wl_block46);

  private static final String _wl_block47 = "\n";
  private static final byte[] _wl_block47Bytes = getBytes(_wl_block47);

  private static final String _wl_block48 = "\n";
  private static final byte[] _wl_block48Bytes = getBytes(_wl_block48);

  private static final String _wl_block49 = "\n";
  private static final byte[] _wl_block49Bytes = getBytes(_wl_block49);

  private static final String _wl_block50 = "\n";
  private static final byte[] _wl_block50Bytes = getBytes(_wl_block50);

  /**
   * Pulls in a shared tools script include right after the page header fragments and before the
   * popup script below.
   */
  private static final String _wl_block51 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
  private static final byte[] _wl_block51Bytes = getBytes(_wl_block51);

  private static final String _wl_block52 = "\n";
  private static final byte[] _wl_block52Bytes = getBytes(_wl_block52);

  private static final String _wl_block53 = "\n";
  private static final byte[] _wl_block53Bytes = getBytes(_wl_block53);

  /**
   * Opens the client script whose show(obj) displays the selected option's text in a popup. The
   * optional GB18030 style attribute is printed right after this block, so it lands inside the
   * opening td tag being assembled here.
   */
  private static final String _wl_block54 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] _wl_block54Bytes = getBytes(_wl_block54);

  /**
   * Finishes the show function. A first, unseen popup is shown at fixed size only to measure the
   * text's scrollWidth; it is hidden, then shown again at the mouse offset with that width and a
   * height of 25.
   */
  private static final String _wl_block55 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] _wl_block55Bytes = getBytes(_wl_block55);

  /**
   * Opens the html tag without closing it, so the optional RTL attribute from block57 can be added
   * inside it for bidirectional locales.
   */
  private static final String _wl_block56 = "\n\n<html ";
  private static final byte[] _wl_block56Bytes = getBytes(_wl_block56);

  private static final String _wl_block57 = " dir=\"RTL\" ";
  private static final byte[] _wl_block57Bytes = getBytes(_wl_block57);

  private static final String _wl_block58 = ">\n<head>\n<title>";
  private static final byte[] _wl_block58Bytes = getBytes(_wl_block58);

  private static final String _wl_block59 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] _wl_block59Bytes = getBytes(_wl_block59);

  private static final String _wl_block60 = "\">\n\n";
  private static final byte[] _wl_block60Bytes = getBytes(_wl_block60);

  private static final String _wl_block61 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] _wl_block61Bytes = getBytes(_wl_block61);

  private static final String _wl_block62 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] _wl_block62Bytes = getBytes(_wl_block62);

  private static final String _wl_block63 = "\n\n";
  private static final byte[] _wl_block63Bytes = getBytes(_wl_block63);

  private static final String _wl_block64 = "\n\n";
  private static final byte[] _wl_block64Bytes = getBytes(_wl_block64);

  private static final String _wl_block65 = "\n\n";
  private static final byte[] _wl_block65Bytes = getBytes(_wl_block65);

  /**
   * Starts the keep-alive script for IE4. If the time since the last post has reached the
   * threshold printed next, it asks the user and submits a hidden form to /blank.jsp. Otherwise it
   * schedules itself again for the remaining time, which is the threshold minus the elapsed time.
   */
  private static final String _wl_block66 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block66Bytes = getBytes(_wl_block66);

  private static final String _wl_block67 = ")\n        {\n            if (window.confirm(\"";
  private static final byte[] _wl_block67Bytes = getBytes(_wl_block67);

  private static final String _wl_block68 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block68Bytes = getBytes(_wl_block68);

  private static final String _wl_block69 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block69Bytes = getBytes(_wl_block69);

  private static final String _wl_block70 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block70Bytes = getBytes(_wl_block70);

  /**
   * Variant for other browsers. Once the threshold is reached, it opens a tiny centered window and
   * writes into it a form aimed at /blank.jsp plus a confirm script. On confirmation that script
   * submits the form and re-arms the opener's timer.
   */
  private static final String _wl_block71 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] _wl_block71Bytes = getBytes(_wl_block71);

  private static final String _wl_block72 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block72Bytes = getBytes(_wl_block72);

  private static final String _wl_block73 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block73Bytes = getBytes(_wl_block73);

  /**
   * Chooses the variant at load time. IE4 gets a hidden iframe and a form targeting it, and every
   * other browser uses the popup method. Each variant's first timer uses the same millisecond
   * threshold spliced in from the server.
   */
  private static final String _wl_block74 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block74Bytes = getBytes(_wl_block74);

  private static final String _wl_block75 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block75Bytes = getBytes(_wl_block75);

  private static final String _wl_block76 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] _wl_block76Bytes = getBytes(_wl_block76);

  private static final String _wl_block77 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] _wl_block77Bytes = getBytes(_wl_block77);

  /**
   * Declares the bookmark variables that block79 fills in only when the page's add flag is set.
   * They stay empty strings otherwise.
   */
  private static final String _wl_block78 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] _wl_block78Bytes = getBytes(_wl_block78);

  private static final String _wl_block79 = "\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] _wl_block79Bytes = getBytes(_wl_block79);

  /**
   * Walks three frame levels from the top window and calls addLink on LastVisitedModule.instance
   * only when every level and that object exist. A missing frame therefore skips the bookmark
   * silently instead of raising a script error.
   */
  private static final String _wl_block80 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] _wl_block80Bytes = getBytes(_wl_block80);

  private static final String _wl_block81 = "', '";
  private static final byte[] _wl_block81Bytes = getBytes(_wl_block81);

  private static final String _wl_block82 = "');\n           }\n        }\n    }\n";
  private static final byte[] _wl_block82Bytes = getBytes(_wl_block82);

  private static final String _wl_block83 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] _wl_block83Bytes = getBytes(_wl_block83);

  private static final String _wl_block84 = "\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] _wl_block84Bytes = getBytes(_wl_block84);

  /**
   * Exposes two localized messages to client scripts through the SMARTRENDERER object. Both are
   * JS-escaped on the server before they are placed inside the double-quoted literals.
   */
  private static final String _wl_block85 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] _wl_block85Bytes = getBytes(_wl_block85);

  private static final String _wl_block86 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] _wl_block86Bytes = getBytes(_wl_block86);

  private static final String _wl_block87 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] _wl_block87Bytes = getBytes(_wl_block87);

  private static final String _wl_block88 = "\n\n";
  private static final byte[] _wl_block88Bytes = getBytes(_wl_block88);

  private static final String _wl_block89 = "\n\n\n\n\n<script src=\"/js/includefiles/ccd_workflow/select_attr_groups_for_wfl_step_jsp_include.jsp\"></script>\n<script src=\"/js/includefiles/js/selectSearch_js_include.jsp\"></script>\n<script src=\"/js/includefiles/js/wfl_step_js_include.jsp\"></script>\n";
  private static final byte[] _wl_block89Bytes = getBytes(_wl_block89);

  /**
   * Client logic for the form. check_list_nodes_form reads only the selected options of
   * attrib_groups_availableList and joins their values and texts with '#'. For example, selected
   * ids 3 and 9 named A and B give "3#9" and "A#B". returnToParent passes these strings to
   * opener.postAttrGroupsRes. If the opener is closed, it shows an alert instead.
   */
  private static final String _wl_block90 = "\n\n<script language='JavaScript'>\n\n    function isHere() {\n        if (opener == null || opener.closed)\n            return false;\n        return true;\n    }\n\nfunction check_list_nodes_form() {\n    var f = document.submit_nodes_form;\n    var res_ids = \"\";\n    var res_names = \"\";\n    var first = true;\n\n    var nodes = f.attrib_groups_availableList;\n    var first = true;\n    for (var i=0; i<nodes.length; i++) {\n        var name = nodes.options[i].text;\n        var id = nodes.options[i].value;\n        var isSelected = nodes.options[i].selected;\n        if (!isSelected) continue;\n        if (!first) {\n            res_ids += \"#\";\n            res_names += \"#\";\n        }\n        res_ids += id + \"\";\n        res_names += name + \"\";\n        first = false;\n    }\n\n    returnToParent(res_ids, res_names);\n    return false;\n}\n\n    function returnToParent(res_ids, res_names) {\n        if (!isHere()) {\n            //alert(WORKFLOW_INFO_SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS);\n            alert(SELECT_ATTR_GROUPS_FOR_WFL_STEP.SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS);\n        } else\n        {\n            opener.postAttrGroupsRes(res_ids, res_names);\n        }\n    }\n\n// given formobject, setup the form for submit by getting the values from individual objects\nfunction setupForSubmit()\n{\n    var formObj = document.submit_nodes_form;\n\n    check_list_nodes_form();\n}\n\n</script>\n<script src=\"/js/perSelectListPlay.js\"></script>\n<script src=\"/js/selectSearch.js\"></script>\n\n";
  private static final byte[] _wl_block90Bytes = getBytes(_wl_block90);

  /**
   * Posted form that wraps the selection table. The hidden attrib_groups field starts empty, and
   * the client script shown above never fills it.
   */
  private static final String _wl_block91 = "\n\n<form method='post' name='submit_nodes_form'>\n<input type=hidden name=doit value='ctg_nodes_save'>\n<input type=hidden name='attrib_groups' value=''>\n";
  private static final byte[] _wl_block91Bytes = getBytes(_wl_block91);

  private static final String _wl_block92 = "\n\n";
  private static final byte[] _wl_block92Bytes = getBytes(_wl_block92);

  private static final String _wl_block93 = "\n</form>\n\n";
  private static final byte[] _wl_block93Bytes = getBytes(_wl_block93);

  private static final String _wl_block94 = "\n";
  private static final byte[] _wl_block94Bytes = getBytes(_wl_block94);

  private static final String _wl_block95 = "\n";
  private static final byte[] _wl_block95Bytes = getBytes(_wl_block95);

  private static final String _wl_block96 = "\n\n\n";
  private static final byte[] _wl_block96Bytes = getBytes(_wl_block96);

  private static final String _wl_block97 = "\n";
  private static final byte[] _wl_block97Bytes = getBytes(_wl_block97);

  private static final String _wl_block98 = "\n";
  private static final byte[] _wl_block98Bytes = getBytes(_wl_block98);

  private static final String _wl_block99 = "\n";
  private static final byte[] _wl_block99Bytes = getBytes(_wl_block99);

  private static final String _wl_block100 = "\n\n\n<!-- start footer -->\n\n";
  private static final byte[] _wl_block100Bytes = getBytes(_wl_block100);

  /**
   * Opens the footer script that measures client render time from initialTime, set early in the
   * head. The server timing statement is printed between this block and block102.
   */
  private static final String _wl_block101 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] _wl_block101Bytes = getBytes(_wl_block101);

  private static final String _wl_block102 = "\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] _wl_block102Bytes = getBytes(_wl_block102);

  /**
   * Closes body and html. The blocks after it add only newlines.
   */
  private static final String _wl_block103 = "       \n\n</body>\n</html>\n";
  private static final byte[] _wl_block103Bytes = getBytes(_wl_block103);

  private static final String _wl_block104 = "\n";
  private static final byte[] _wl_block104Bytes = getBytes(_wl_block104);

  private static final String _wl_block105 = "\n";
  private static final byte[] _wl_block105Bytes = getBytes(_wl_block105);

  private static final String _wl_block106 = "\n";
  private static final byte[] _wl_block106Bytes = getBytes(_wl_block106);

  private static final String _wl_block107 = "\n";
  private static final byte[] _wl_block107Bytes = getBytes(_wl_block107);

  private static final String _wl_block108 = "\n";
  private static final byte[] _wl_block108Bytes = getBytes(_wl_block108);

  private static final String _wl_block109 = "\n";
  private static final byte[] _wl_block109Bytes = getBytes(_wl_block109);

  private static final String _wl_block110 = "\n";
  private static final byte[] _wl_block110Bytes = getBytes(_wl_block110);

  private static final String _wl_block111 = "\n";
  private static final byte[] _wl_block111Bytes = getBytes(_wl_block111);

  private static final String _wl_block112 = "\n";
  private static final byte[] _wl_block112Bytes = getBytes(_wl_block112);

  private static final String _wl_block113 = "\n\n";
  private static final byte[] _wl_block113Bytes = getBytes(_wl_block113);

  private static final String _wl_block114 = "\n";
  private static final byte[] _wl_block114Bytes = getBytes(_wl_block114);

  private static final String _wl_block115 = "\n";
  private static final byte[] _wl_block115Bytes = getBytes(_wl_block115);

  private static final String _wl_block116 = "\n";
  private static final byte[] _wl_block116Bytes = getBytes(_wl_block116);

  private static final String _wl_block117 = "\n";
  private static final byte[] _wl_block117Bytes = getBytes(_wl_block117);


  /**
   * Returns true as soon as any of the six resources reports itself stale against its recorded
   * timestamp. It returns false only when all six are current.
   */
  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this method works only when the container's
    // context implements that interface.
    StaleChecker sci = (StaleChecker) getServletConfig().getServletContext();
    java.util.Iterator it = null;
    long lastModified = 0;

    if (sci.isResourceStale("/ccd_workflow/select_attr_groups_for_wfl_step.jsp",1182479478000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Same checks as _isStale, but with the checker passed in, so the caller can test freshness
   * without an instance or its servlet config.
   */
  public static boolean _staticIsStale(StaleChecker sci) {
    java.util.Iterator it = null;
    long lastModified = 0;

    if (sci.isResourceStale("/ccd_workflow/select_attr_groups_for_wfl_step.jsp",1182479478000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/login.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/header.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/menus.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;
    if (sci.isResourceStale("/utils/login_footer.jsp.include",1182479443000L,"8.1.2.0","America/Los_Angeles")) return true;

    return false;
  }


  /**
   * Sends the pre-encoded bytes only while every block encoded correctly and the response charset
   * is still one of the single-byte names accepted below. In any other case it prints the String
   * and lets the writer encode it. The bytes are valid only for the charset they were made with.
   */
  private static void writeText(ServletResponse response, JspWriter out, String string, byte[] bytes) throws IOException {
    // The cast assumes the page's JspWriter is a ByteWriter. The fast path therefore depends on
    // the writer the page context supplies.
    if (encodedBytesOk && !hasEncodingChanged(response)) {
      ((ByteWriter) out).write(bytes, string);
    } else {
      out.print(string);
    }
  }

  /**
   * Returns false only for "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII". Any other value,
   * including null, returns true. For example, after setContentType with a UTF-8 charset every
   * later block goes through out.print.
   */
  private static boolean hasEncodingChanged(ServletResponse response) {
    String newEncoding = response.getCharacterEncoding();
    if("ISO-8859-1".equals(newEncoding) ||"Cp1252".equals(newEncoding) ||
       "ISO8859_1".equals(newEncoding) || "ASCII".equals(newEncoding)) {
       return false;
    }
    return !"ISO8859_1".equals(newEncoding);
  }

  /**
   * Null in gives null out. The five HTML-special characters become entities; for example, a<b &
   * 'c' becomes a&lt;b &amp; &#39;c&#39;.
   */
  private static String escapeHtml(String s) {
    if (s == null) {
      return null;
    }
    // Sized to the input length as a starting capacity. The buffer grows on its own when entities
    // make the output longer.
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
   * Encodes a block with originalEncoding. If that charset is unsupported, the shared flag is
   * cleared, so writeText prints strings for every block on every request and never touches the
   * null array returned here.
   */
  private static byte[] getBytes(String s) {
    try {
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException usee) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Handles one request end to end. It sets up the context, checks login and access, writes the
   * header, writes either the selection body or a no-privilege warning, then the footer, then
   * cleanup. Finally it either forwards or writes the last text. Any Throwable escaping the outer
   * try goes to handlePageException.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    JspFactory factory = JspFactory.getDefaultFactory();
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    // Requests a session-backed page context with an 8192-character buffer and autoflush on. The
    // out.clear calls before forwarding only work while the output written so far is still in that
    // buffer.
    PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    JspWriter _originalOut = out;
    // Creates the session if needed, because the AustinContext is stored in and read from it on
    // every request.
    HttpSession session = request.getSession(true);

    try {
        writeText(response, out, _wl_block0, _wl_block0Bytes);
        writeText(response, out, _wl_block1, _wl_block1Bytes);
        writeText(response, out, _wl_block2, _wl_block2Bytes);
        writeText(response, out, _wl_block3, _wl_block3Bytes);
        writeText(response, out, _wl_block4, _wl_block4Bytes);
        writeText(response, out, _wl_block5, _wl_block5Bytes);
        writeText(response, out, _wl_block6, _wl_block6Bytes);
        writeText(response, out, _wl_block7, _wl_block7Bytes);
        writeText(response, out, _wl_block8, _wl_block8Bytes);
        writeText(response, out, _wl_block9, _wl_block9Bytes);
        writeText(response, out, _wl_block10, _wl_block10Bytes);
        writeText(response, out, _wl_block11, _wl_block11Bytes);
        writeText(response, out, _wl_block12, _wl_block12Bytes);
        writeText(response, out, _wl_block13, _wl_block13Bytes);
        writeText(response, out, _wl_block14, _wl_block14Bytes);
        writeText(response, out, _wl_block15, _wl_block15Bytes);
        writeText(response, out, _wl_block16, _wl_block16Bytes);
        writeText(response, out, _wl_block17, _wl_block17Bytes);
        writeText(response, out, _wl_block18, _wl_block18Bytes);
        writeText(response, out, _wl_block19, _wl_block19Bytes);
        writeText(response, out, _wl_block20, _wl_block20Bytes);
        writeText(response, out, _wl_block21, _wl_block21Bytes);
        writeText(response, out, _wl_block22, _wl_block22Bytes);
        writeText(response, out, _wl_block23, _wl_block23Bytes);
        writeText(response, out, _wl_block24, _wl_block24Bytes);
        writeText(response, out, _wl_block25, _wl_block25Bytes);
        writeText(response, out, _wl_block26, _wl_block26Bytes);

    // These three headers stop browsers and proxies from caching the page, which carries per-user
    // state and a session timer.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");
    writeText(response, out, _wl_block27, _wl_block27Bytes);
    writeText(response, out, _wl_block28, _wl_block28Bytes);

    // Set after earlier blocks were written, which works only because they are still buffered.
    // From here on writeText compares Const.CHARSET_VALUE with its list, so a charset outside that
    // list switches all later blocks to out.print.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

    writeText(response, out, _wl_block29, _wl_block29Bytes);

	// Double-checked creation under the session lock. Two concurrent requests in one session then
	// end up sharing a single AustinContext instead of each storing its own.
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

    writeText(response, out, _wl_block30, _wl_block30Bytes);

			FuzaoRequest fuzaoRequest = null;
			String trigo_login = null;
			String fullURL = null;

			// Request wrapper used for every parameter read on this page.
			fuzaoRequest = new FuzaoRequest(request);

			// From login page
			trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
			if( trigo_login != null )
			{
				ctx.initializeContextFromRequest(fuzaoRequest);
			}

			// When the user is not logged in, a return URL is kept only for the secure-invoker
			// page or a login post. In every other case fullURL stays null, so
			// setJSPForwardURL(null) clears any earlier target.
			if (!ctx.getSecurityContext().isValid()) {
					// save current URL
					if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || trigo_login != null)
							fullURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
					ctx.getGUIContext().setJSPForwardURL(fullURL);

				// redirect to login
				writeText(response, out, _wl_block31, _wl_block31Bytes);

					// Clears the buffered markup before forwarding to the login page. The return
					// comes before the inner try, so its finally block, which handles perf
					// logging, database cleanup and thread unregistration, does not run on this
					// path.
					out.clear();
					pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools
							.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
					return;

			}


    try {
		// Registers the page with the thread tracker. This is paired with unregisterThread in the
		// inner finally block, which runs on both success and failure.
		FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

		// Resets the per-request performance log before opening the whole-page section, which is
		// closed in the inner finally before the log is dumped.
		ctx.getPerfLog().reset();
		ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

        // Starts as valid, so the no-privilege and sign-out pages are never denied. This avoids a
        // loop where the page that reports missing access would itself be refused.
        boolean isValid = true;
        // auth, display no privilege page for sign_out
        if(subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
        {

            // The required action id is the page id with "__view" appended. For example, a page id
            // P needs action P__view.
            isValid = ctx.getSecurityContext().hasAccess(
                        ObjectActionInfo.getObjectActionId(
                        ctx.getPageId(subMenu) + "__view"));
        }

        //  allow access to certain pages outside company (e.g. renderer)
        if (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
             || subMenu == ResourceList.PAGE_OBJ_RENDERER
             || subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
             || subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
             isValid = true;

        // Marks the page as blocked when it is flagged for Austin users only and the current user
        // is not one.
        boolean austinOnly = ((ctx.getPageAustinOnlyFlag(subMenu))
            && (!ctx.isAustin()));

        // Denied pages set the context invalid unless their id starts with "HELP_" (indexOf
        // returns 0 only for that prefix), so help pages stay reachable. The flag is read later to
        // choose between the warning and the page body.
        if ((!isValid) || (austinOnly))
        {
            if(ctx.getPageId(subMenu).indexOf("HELP_") != 0)
            ctx.setValid(false);
        }


		ctx.getGUIContext().setCurrentSubMenu(subMenu);

        int companyId = ctx.getCompanyId();

        writeText(response, out, _wl_block33, _wl_block33Bytes);
        writeText(response, out, _wl_block34, _wl_block34Bytes);
        writeText(response, out, _wl_block35, _wl_block35Bytes);
        writeText(response, out, _wl_block36, _wl_block36Bytes);
        writeText(response, out, _wl_block37, _wl_block37Bytes);
        writeText(response, out, _wl_block38, _wl_block38Bytes);
        writeText(response, out, _wl_block39, _wl_block39Bytes);
        writeText(response, out, _wl_block40, _wl_block40Bytes);
        writeText(response, out, _wl_block41, _wl_block41Bytes);
        writeText(response, out, _wl_block42, _wl_block42Bytes);
        writeText(response, out, _wl_block43, _wl_block43Bytes);
        writeText(response, out, _wl_block44, _wl_block44Bytes);
        writeText(response, out, _wl_block45, _wl_block45Bytes);
        writeText(response, out, _wl_block46, _wl_block46Bytes);
        writeText(response, out, _wl_block47, _wl_block47Bytes);
        writeText(response, out, _wl_block48, _wl_block48Bytes);
        writeText(response, out, _wl_block49, _wl_block49Bytes);
        writeText(response, out, _wl_block50, _wl_block50Bytes);
        writeText(response, out, _wl_block51, _wl_block51Bytes);
        writeText(response, out, _wl_block52, _wl_block52Bytes);
        writeText(response, out, _wl_block53, _wl_block53Bytes);

			// Defaults to "off". Only the exact value "on" adds a font-family style to the popup
			// cell markup; any other value leaves the style empty.
			String gb18030StyleStr="";
			String gb18030FontOption = Configuration.getValue("GB18030_enabled", "off");
			if(gb18030FontOption.equals("on")){
				gb18030StyleStr="style=\"font-family:\u5b8b\u4f53-18030\"";
			}

        writeText(response, out, _wl_block54, _wl_block54Bytes);
        out.print( String.valueOf(gb18030StyleStr));
        writeText(response, out, _wl_block55, _wl_block55Bytes);


		////////
		// ONTIME:  reset locale using updated language preference
		////////
		AustinTimer timer = new AustinTimer();



		// Rebuilds the user's locale from an underscore-separated parameter, in the order
		// language, country, variant. "fr_CA" gives language fr, country CA and an empty variant.
		// "en" sets only the language. An empty value yields no tokens and so an all-empty Locale.
		if (null != fuzaoRequest.getParameter("locale")) {
			String new_loc_str = fuzaoRequest.getParameter("locale");

			// initialize defaults for country and variant
			String country = "";           // default
			String language = "";          // default
			String variant = "";           // default

			StringTokenizer st = new StringTokenizer(new_loc_str, "_");
			if (st.hasMoreTokens()) {language = st.nextToken(); if (st.hasMoreTokens()) {country = st.nextToken(); if (st.hasMoreTokens()) variant = st.nextToken();}}

			// reset locale
			Locale loc = new Locale(language, country, variant);
			ctx.getLocaleContext().setLocale(loc);
		}

        //  write to log
        // log this access and capture username
        if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
        {
          int userId = ctx.getSecurityContext().getUserId();
          // Austin users keep the context's company id. Other users are logged under the company
          // from their security context, and later code that reads companyId sees this value.
          if (ctx.isAustin())
            companyId = companyId;
          else
            companyId = ctx.getSecurityContext().getCompanyId();
          GenSecLogUseractivity useractivity =
            new GenSecLogUseractivity(userId, companyId,
            subMenu, new Date());
          // Stores one activity row holding user, company, this page's id and the current time.
          GenSecLogUseractivityTable.insert(ctx, useractivity);
        }


		// Records the current page in the local context, then opens the header performance
		// section, which is closed after the hidden inputs are written.
		ctx.getLocalContext().setPage(subMenu);
		ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

		// allow user to change default display
		if(null != fuzaoRequest.getParameter("display_look"))
		    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));

        writeText(response, out, _wl_block56, _wl_block56Bytes);

        // Adds dir="RTL" inside the html tag that is still open, only when the current locale is a
        // bidirectional region.
        if(LocaleUtils.isBidiRegion(ctx.getLocaleContext()
                            .getLocale()))
        {
          writeText(response, out, _wl_block57, _wl_block57Bytes);

        }
        writeText(response, out, _wl_block58, _wl_block58Bytes);
        // Prints the page title between the title tags, followed by the configured charset in the
        // meta tag.
        out.print( String.valueOf(Tools.displayTitle(ctx, subMenu)));
        writeText(response, out, _wl_block59, _wl_block59Bytes);
        out.print( String.valueOf(Const.CHARSET_VALUE));
        writeText(response, out, _wl_block60, _wl_block60Bytes);
        out.print( String.valueOf(UtilBean.getHeadFont()));
        writeText(response, out, _wl_block61, _wl_block61Bytes);
        writeText(response, out, _wl_block62, _wl_block62Bytes);
        writeText(response, out, _wl_block63, _wl_block63Bytes);
        out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
        writeText(response, out, _wl_block64, _wl_block64Bytes);
    out.print( String.valueOf(UtilBean.getAppFont(ctx)));
    writeText(response, out, _wl_block65, _wl_block65Bytes);

	// Session length in seconds, defaulting to 1800 when the setting is missing or not an integer.
	// The warning window is one sixth of it, so the default gives 300 seconds.
	int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60);
	int warning_interval = max_inactive_interval / 6;
    writeText(response, out, _wl_block66, _wl_block66Bytes);
    // The timer threshold in milliseconds. With the defaults, (1800 - 300) * 1000 = 1500000, or 25
    // minutes. Settings above about 2147483 seconds would overflow the int product. The same value
    // is spliced into every threshold and delay slot below.
    out.print(String.valueOf( (max_inactive_interval - warning_interval) * 1000));
    writeText(response, out, _wl_block67, _wl_block67Bytes);
    // The timeout message receives the warning time in whole minutes as text. The default 300
    // seconds gives "5", and anything under 60 seconds gives "0".
    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                              new Object[] {warning_interval / 60+""})));
    writeText(response, out, _wl_block68, _wl_block68Bytes);
    out.print(String.valueOf( (max_inactive_interval - warning_interval) * 1000));
    writeText(response, out, _wl_block69, _wl_block69Bytes);
    out.print( String.valueOf( (max_inactive_interval - warning_interval) * 1000));
    writeText(response, out, _wl_block70, _wl_block70Bytes);
    out.print(String.valueOf( (max_inactive_interval - warning_interval) * 1000));
    writeText(response, out, _wl_block71, _wl_block71Bytes);
    out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                               new Object[] {warning_interval / 60+""})));
    writeText(response, out, _wl_block72, _wl_block72Bytes);
    out.print( String.valueOf( (max_inactive_interval - warning_interval) * 1000));
    writeText(response, out, _wl_block73, _wl_block73Bytes);
    out.print( String.valueOf( (max_inactive_interval - warning_interval) * 1000));
    writeText(response, out, _wl_block74, _wl_block74Bytes);
    out.print(String.valueOf( (max_inactive_interval - warning_interval) * 1000));
    writeText(response, out, _wl_block75, _wl_block75Bytes);
    out.print(String.valueOf( (max_inactive_interval - warning_interval) * 1000));
    writeText(response, out, _wl_block76, _wl_block76Bytes);
    out.print( String.valueOf(UtilBean.getToolbarPos(ctx)));
    writeText(response, out, _wl_block77, _wl_block77Bytes);

		// Starts from the current page's menu. Its color scheme supplies the separator image
		// placed between breadcrumb cells.
		TopMenu2 menu = ctx.getMenu(subMenu);

		IColorScheme colorScheme;

		colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
		StringBuffer displayFullMenu = new StringBuffer();
		StringBuffer fullMenu = new StringBuffer();

			displayFullMenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
			// The current page's cell is added first and has no link, because it is the page
			// already showing.
			fullMenu.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
			fullMenu.append("<b><font color='#111111'>");
			fullMenu.append(menu.getMainPageName(ctx));
			fullMenu.append("</font></b></td>");

			// prepend one linked cell per parent menu, building the breadcrumb path
			while (!(menu.getParentMenu() == null)) {
				menu = menu.getParentMenu();

				// The top-level menu shows its own name, and every other ancestor shows its main
				// page name.
				String mainPageName = null == menu.getParentMenu() ? menu.getName() : menu.getMainPageName(ctx);

				StringBuffer localStringBuffer1 = fullMenu;
				fullMenu = new StringBuffer();
				fullMenu.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
				fullMenu.append(ctx.getPageURL(menu.getMainPageId()));
				fullMenu.append("'><b><font color='#111111'>");
				fullMenu.append(mainPageName);
				fullMenu.append("</font></b></a></td>");
				fullMenu.append("<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>");

				fullMenu.append(localStringBuffer1);
			}

			displayFullMenu.append(fullMenu);
			displayFullMenu.append("</tr></table>");

        writeText(response, out, _wl_block78, _wl_block78Bytes);

		// Only pages whose add flag is set register themselves with the left frame's last-visited
		// list. The link markup is JS-escaped because it is printed inside a single-quoted script
		// string.
		if(ctx.getPageAddFlag(subMenu)){
			String linktoadd="<a class=popupMenu target=rightframe href=\""+ ctx.getPageURL(subMenu)+"\">" +
		"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
		+ctx.getPageTitle(subMenu)+"</td></a>";
        writeText(response, out, _wl_block79, _wl_block79Bytes);
        out.print(String.valueOf(ctx.getPageId(subMenu)));
        writeText(response, out, _wl_block80, _wl_block80Bytes);
        out.print(String.valueOf(subMenu));
        writeText(response, out, _wl_block81, _wl_block81Bytes);
        out.print( String.valueOf( StringUtils.escapeForJS(linktoadd)));
        writeText(response, out, _wl_block82, _wl_block82Bytes);

		}
        writeText(response, out, _wl_block83, _wl_block83Bytes);

  // The finished breadcrumb table goes into the parent window's path_of_active_page element
  // through the script opened by block83.
  out.print(String.valueOf(displayFullMenu.toString()));

        writeText(response, out, _wl_block84, _wl_block84Bytes);
// Exposes the numeric page id and its string id to client code as hidden inputs, written after the
// breadcrumb script closes.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
 out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

		ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
		ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

        // check for access now
        if (!ctx.isValid())
        {
                out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
                out.println(ctx.getGUIContext().getLook().endParagraph());
                ctx.setValid(true);

        }

        else
        {

      writeText(response, out, _wl_block85, _wl_block85Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
      writeText(response, out, _wl_block86, _wl_block86Bytes);
      out.print(String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
      writeText(response, out, _wl_block87, _wl_block87Bytes);


        writeText(response, out, _wl_block88, _wl_block88Bytes);



        writeText(response, out, _wl_block89, _wl_block89Bytes);

        writeText(response, out, _wl_block90, _wl_block90Bytes);


            String doit = StringUtils.checkString(
			                fuzaoRequest.getParameter("doit"), "-1");
			String item_name = StringUtils.checkString(
			                fuzaoRequest.getParameter("step_name"));
			// Built from the request and written into the form by getIntoForm further down. It is
			// also the first button in the list, so the back button comes before the save button.
			BackLink backLink = new BackLink(fuzaoRequest);

            ButtonList buttons = new ButtonList();
            buttons.addButton(ctx, backLink);

            // The step name is HTML-escaped before it goes into the localized table title. A name
            // such as a<b is shown as text rather than parsed as markup.
            String objs_title = ctx.getMessage(
				ResourceList.WORKFLOW_INFO_SELECT_ATTRIBUTE_COLLECTIONS_FOR_STEPS1
				, new String[] { escapeHtml(item_name) });

    		TableBean table = new TableBean(fuzaoRequest, ctx, subMenu, objs_title,
    			1, null, null, "");

    		// One cell, filled below with the whole selection control and added to the table as
    		// its only row.
    		String[] cl = new String[ 1 ];
    		cl[ 0 ] = "";
    		String currentValue = "";

			// Reads a comma-separated id list. Each token that does not parse becomes -1 and is
			// dropped, and keys are decimal strings, so repeats collapse. For example,
			// "12,abc,12,7" leaves the keys "12" and "7". An absent parameter gives no ids at all.
			String allStepAttrGroupIdsStr = StringUtils.checkString(fuzaoRequest.getParameter("attr_group_ids"));

			StringTokenizer attrStok = new StringTokenizer(allStepAttrGroupIdsStr,",");
			HashMap selectedAttrGroups = new HashMap();
			int ii=0;
			while(attrStok.hasMoreTokens())
			{
				int agId = StringUtils.checkInt(attrStok.nextToken(), -1);
				if(agId != -1)
				{
					selectedAttrGroups.put(""+agId,
						 new AttrGroupHolder(agId)
					);
				}
				++ii;
			}

			// setA is built from the ids already chosen for the step, and setB lists every
			// general-type attribute group. Both are passed to the control that fills the cell,
			// with the list names that the client script reads.
			List setA = AttrGroupCtrl.buildSelecteAttrGroupsSet(ctx, selectedAttrGroups);
			List setB = AttrGroup.getAllAttrGroupIdNameByType(ctx, AttributeGroupTypeEnum.GENERAL_ENUM);

    		/*generate action*/
            cl[0] = AttrGroupCtrl.getEntrySelectionCtrlForWflStep(
                    ctx,
                    setB,                                                   //set B
                    setA,                                                                                  //set A

                    "submit_view_form",                                      //submit form
                    "attrib_groups_availableList",                                      //available list
                    "attrib_groups_userList",                                        //user list
                    true,

                    false,
                    currentValue

                    );


    	    // The single cell spans two columns and is centered, so the selection control takes
    	    // the full table width.
    	    table.addRow(cl, new String[] { "colspan='2' align=center" });

        // Opens the posted form, then writes the table, the back link's fields and the form's
        // closing tag, in that order.
        writeText(response, out, _wl_block91, _wl_block91Bytes);
        out.println(table.displayTable() + "<p>");
        writeText(response, out, _wl_block92, _wl_block92Bytes);
        out.print( String.valueOf(backLink.getIntoForm()));
        writeText(response, out, _wl_block93, _wl_block93Bytes);

            // The save button's onclick calls setupForSubmit and returns false. The form is never
            // posted: the client script sends the selection to the opener window.
            buttons.addButton(UtilBean.getSubmitButtonJS(
				ctx,
				ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
				ctx.getMessage(
                    ResourceList.WORKFLOW_INFO_SAVE_ATTRIBUTE_COLLECTIONS_TO_WORKFLOW
                    ).toString(),
				"onclick='setupForSubmit(); return false'", true,null));


        writeText(response, out, _wl_block94, _wl_block94Bytes);
        // The scroller is built from the finished button list, and the buttons are then printed
        // after it. This is why the save button has to be added before this point.
        out.print(String.valueOf(ctx.getGUIContext().getLook().getScroller(subMenu, buttons)));
        writeText(response, out, _wl_block95, _wl_block95Bytes);
        out.print( String.valueOf(buttons));
        writeText(response, out, _wl_block96, _wl_block96Bytes);
        writeText(response, out, _wl_block97, _wl_block97Bytes);
        writeText(response, out, _wl_block98, _wl_block98Bytes);
        writeText(response, out, _wl_block99, _wl_block99Bytes);
        writeText(response, out, _wl_block100, _wl_block100Bytes);

        }

		// Closes the body performance section on both the warning branch and the normal branch.
		ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

        writeText(response, out, _wl_block101, _wl_block101Bytes);
	try {
		timer.stop();
		// Writes the server time as a JavaScript statement that appends to sPerformance. Any
		// failure while stopping the timer or recording the timing is only printed, so it never
		// stops the footer from being written.
		out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";" );

		AustinPerformance.update(subMenu, timer.getDiff());
		} catch (Throwable te) {
			te.printStackTrace();
		}


        writeText(response, out, _wl_block102, _wl_block102Bytes);
  out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
        writeText(response, out, _wl_block103, _wl_block103Bytes);
        writeText(response, out, _wl_block104, _wl_block104Bytes);
        writeText(response, out, _wl_block105, _wl_block105Bytes);
        writeText(response, out, _wl_block106, _wl_block106Bytes);
        writeText(response, out, _wl_block107, _wl_block107Bytes);
        writeText(response, out, _wl_block108, _wl_block108Bytes);
        writeText(response, out, _wl_block109, _wl_block109Bytes);
        writeText(response, out, _wl_block110, _wl_block110Bytes);
        writeText(response, out, _wl_block111, _wl_block111Bytes);
        writeText(response, out, _wl_block112, _wl_block112Bytes);
        writeText(response, out, _wl_block113, _wl_block113Bytes);
        writeText(response, out, _wl_block114, _wl_block114Bytes);

    }
	catch (Throwable e)
	{
	// CATCH Header - Header exception needs to be caught
		String msg;
			// Default error output is a script that sends the top window to the static error page.
			// It is printed in the finally below even if building a richer message fails.
			msg  = "<script language=\"JavaScript\">\n";
			msg += "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n";
			msg += "</script>\n";

		try {

			// write to the log the stack trace before anything else happens
			if (!(e instanceof AustinException)) {
				// Logs the stack trace right away for anything that is not an AustinException,
				// before any later step could fail and lose it.
				Logger.getLogger("jsp.footer").error("Not an AustinException", e);
			}

		   	// show the stack trace on the screen when exceptions are configured visible
			boolean errorInImage = "true".equals(Configuration.getValue("exception_visible", ""));
			// The rendered stack trace replaces the redirect script only when the
			// exception_visible setting is exactly "true" and the user is an Austin user.
			if ((errorInImage) && (ctx.isAustin())) {
					CharArrayWriter charArray = new CharArrayWriter(1000);
					PrintWriter buf = new PrintWriter(charArray);
					e.printStackTrace(buf);
					msg = UtilBean.showError(ctx, charArray.toString());
					buf.close();
			}

		}
		catch (Throwable tt) {}
		finally {
			// Printed no matter what happened above. Any failure while building the message is
			// swallowed, so the user always gets some output.
			out.println(msg);
        }

	}

    finally
    {
        try{
            // Cleans up the database context first. The performance log is then closed and dumped
            // inside a new transaction, which is committed.
            ctx.getDBContext().cleanUp();

            // write the performance log
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        }
        catch(Throwable everything)
        {
            // If closing, dumping or committing fails, the transaction is rolled back and the
            // error is logged. The database context is cleaned up again in either case.
            ctx.getDBContext().rollback();
            everything.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", everything);
        }

        finally
        {
			ctx.getDBContext().cleanUp();
        }
        // Always runs after the page body, matching the registerJSP call made before it.
        FuzaoThread.unregisterThread();

    }

	// check for JSP forwarding
	// ** use URL & params_str ** to forward here...

	if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
		// Builds the query string in the map's iteration order, with no URL encoding: "?" before
		// the first pair and "&" before each later one. For example, a=1 and b=2 give "?a=1&b=2"
		// or "?b=2&a=1", depending on HashMap order.
		StringBuffer params_str = new StringBuffer("");
		HashMap params = ctx.getGUIContext().getJSPForwardParams();

		if (null != params && params.size() > 0) {
			Set entrySet = params.entrySet();
			java.util.Iterator it = entrySet.iterator();
			Map.Entry me = null;
			String key = "";
			String val = "";
			int counter = 0;
			while (it.hasNext()){
				me = (Map.Entry)it.next();
				key = (String) me.getKey();
				val = (String) me.getValue();

				// The counter is zero only for the first entry, so that entry is the only one that
				// gets the leading "?".
				if (counter == 0) {
					params_str.append("?" + key + "=" + val + "");
				}
				else {
					params_str.append("&" + key + "=" + val + "");
				}

				counter++;
			}
		}

		// the parameter string's UTF-8 bytes are re-read as ISO8859-1 before forwarding
   		String forwardUrl = ctx.getGUIContext().getJSPForwardURL()+ new String(params_str.toString().getBytes("UTF-8"),"ISO8859-1");

     	// reset ctx
		ctx.getGUIContext().setJSPForwardURL(null);

		// Discards all buffered page output before forwarding. If more than the buffer had already
		// been flushed, clear throws and the outer catch passes the exception to
		// handlePageException.
		out.clear();
		pageContext.forward(forwardUrl);
        return;
	}


        // Reached only when no forward is pending. These trailing blocks add only newlines after
        // the closing html tag.
        writeText(response, out, _wl_block115, _wl_block115Bytes);
        writeText(response, out, _wl_block116, _wl_block116Bytes);
        writeText(response, out, _wl_block117, _wl_block117Bytes);
      } catch (Throwable t) {
      	while (out != null && out != _originalOut) out = pageContext.popBody();
        ((PageContextImpl) pageContext).handlePageException(t);
      }
  }
}
