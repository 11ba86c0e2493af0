/*
 * Serves one administration page that shows which application scripts are mapped to a single role
 * in the current company and, when posted with doit=save, replaces that mapping. The single
 * request method writes fixed HTML and script text in order, interleaving values from a
 * per-session context object kept under the "ctx" session attribute. It forwards to the login page
 * when that context's security check fails, and otherwise marks the context invalid if the user
 * lacks view privilege. It then renders the header, a breadcrumb menu, a session-timeout script, a
 * body with two side-by-side lists and a save button, and a timing footer. Finally blocks clean up
 * the database context, store the performance log and unregister the thread; a forward URL set on
 * the context during the request then replaces the page output.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

/**
 * The class declares no instance fields: what requests share is held in the static fields below,
 * and each user's state lives in the session's context object.
 */
public final class __role_to_script_map extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Returns true as soon as the first of the six listed page and include resources reports itself
   * stale against its recorded modification time, and false when none does; the checker comes from
   * the servlet context, which must implement StaleChecker or the cast fails.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker compilationContext = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    java.util.ArrayList _dependencies = null;
    long _lastModifiedTimes = 0;

    if (compilationContext.isResourceStale("/administration/role_to_script_map.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (compilationContext.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (compilationContext.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (compilationContext.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (compilationContext.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (compilationContext.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Makes the same six checks in the same order as _isStale, but with a checker supplied by the
   * caller, so no servlet config is needed; keeping both lists identical keeps both answers
   * consistent.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker compilationContext) {
    java.util.ArrayList _dependencies = null;
    long _lastModifiedTimes = 0;

    if (compilationContext.isResourceStale("/administration/role_to_script_map.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (compilationContext.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (compilationContext.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (compilationContext.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (compilationContext.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (compilationContext.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Page identifier used wherever the page must be named: menu lookup, page URL and id, the
   * "__view" privilege check, the activity-log row and every performance-log key. It is static, so
   * its value is shared by all requests.
   */
  static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ROLE_TO_SCRIPT_MAP;

  /**
   * Its position above the text-block fields matters: static initialisers run top to bottom, so a
   * false that getBytes records while encoding a later block is not overwritten by this "= true".
   * Once false, writeText prints strings for every later request.
   */
  private static boolean encodedBytesOk = true;
  // Verify that we aren't changing the encoding of the file
  private static final String originalEncoding = "ISO8859_1";
  // Quickly verify that the encoding hasn't changed
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    // Returns false only for the four encodings listed and true for anything else; for example a
    // response set to "UTF-8" returns true, so writeText prints the string and lets the writer
    // encode it instead of sending the pre-encoded bytes.
    String respEncoding = response.getCharacterEncoding();
    if (! ("ISO-8859-1".equals(respEncoding) || "Cp1252".equals(respEncoding) || "ISO8859_1".equals(respEncoding) || "ASCII".equals(respEncoding))) {
      if ("ISO8859_1".equals(respEncoding)) return false;
      else return true;
    } else {
      return false;
    }
  }

  /**
   * Called once per text block during class initialisation. On an unsupported encoding it returns
   * null and clears encodedBytesOk, so writeText never passes that null array to the byte writer.
   */
  private static byte[] getBytes(String chars) {
    byte[] result = null;
    try {
      result = chars.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException uee) {
      encodedBytesOk = false;
    }
    return result;
  }


  /**
   * Each text block is kept twice: as a String and as bytes encoded once at class load with
   * originalEncoding. writeText sends the bytes when the response encoding is compatible and the
   * string otherwise, so both forms must hold the same text.
   */
  private static final String textBlock0 = "<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n-->\n\n";
  private static final byte[] textBlock0Bytes = getBytes(textBlock0);
  private static final String textBlock1 = "\n";
  private static final byte[] textBlock1Bytes = getBytes(textBlock1);
  private static final String textBlock2 = "\n";
  private static final byte[] textBlock2Bytes = getBytes(textBlock2);
  private static final String textBlock3 = "\n";
  private static final byte[] textBlock3Bytes = getBytes(textBlock3);
  private static final String textBlock4 = "\n";
  private static final byte[] textBlock4Bytes = getBytes(textBlock4);
  private static final String textBlock5 = "\n";
  private static final byte[] textBlock5Bytes = getBytes(textBlock5);
  private static final String textBlock6 = "\n";
  private static final byte[] textBlock6Bytes = getBytes(textBlock6);
  private static final String textBlock7 = "\n";
  private static final byte[] textBlock7Bytes = getBytes(textBlock7);
  private static final String textBlock8 = "\n";
  private static final byte[] textBlock8Bytes = getBytes(textBlock8);
  private static final String textBlock9 = "\n\n";
  private static final byte[] textBlock9Bytes = getBytes(textBlock9);
  private static final String textBlock10 = "\n";
  private static final byte[] textBlock10Bytes = getBytes(textBlock10);
  private static final String textBlock11 = "\n";
  private static final byte[] textBlock11Bytes = getBytes(textBlock11);
  private static final String textBlock12 = "\n";
  private static final byte[] textBlock12Bytes = getBytes(textBlock12);
  private static final String textBlock13 = "\n";
  private static final byte[] textBlock13Bytes = getBytes(textBlock13);
  private static final String textBlock14 = "\n\n";
  private static final byte[] textBlock14Bytes = getBytes(textBlock14);
  private static final String textBlock15 = "\n";
  private static final byte[] textBlock15Bytes = getBytes(textBlock15);
  private static final String textBlock16 = "\n\n";
  private static final byte[] textBlock16Bytes = getBytes(textBlock16);
  private static final String textBlock17 = "\n\n";
  private static final byte[] textBlock17Bytes = getBytes(textBlock17);
  private static final String textBlock18 = "\n";
  private static final byte[] textBlock18Bytes = getBytes(textBlock18);
  private static final String textBlock19 = "\n";
  private static final byte[] textBlock19Bytes = getBytes(textBlock19);
  private static final String textBlock20 = "\n";
  private static final byte[] textBlock20Bytes = getBytes(textBlock20);
  private static final String textBlock21 = "\n";
  private static final byte[] textBlock21Bytes = getBytes(textBlock21);
  private static final String textBlock22 = "\n";
  private static final byte[] textBlock22Bytes = getBytes(textBlock22);
  private static final String textBlock23 = "\n";
  private static final byte[] textBlock23Bytes = getBytes(textBlock23);
  private static final String textBlock24 = "\n";
  private static final byte[] textBlock24Bytes = getBytes(textBlock24);
  private static final String textBlock25 = "\n";
  private static final byte[] textBlock25Bytes = getBytes(textBlock25);
  private static final String textBlock26 = "\n";
  private static final byte[] textBlock26Bytes = getBytes(textBlock26);
  private static final String textBlock27 = "\n\n";
  private static final byte[] textBlock27Bytes = getBytes(textBlock27);
  private static final String textBlock28 = "\n\n";
  private static final byte[] textBlock28Bytes = getBytes(textBlock28);
  private static final String textBlock29 = "\n";
  private static final byte[] textBlock29Bytes = getBytes(textBlock29);
  private static final String textBlock30 = "\n";
  private static final byte[] textBlock30Bytes = getBytes(textBlock30);
  private static final String textBlock31 = "\n";
  private static final byte[] textBlock31Bytes = getBytes(textBlock31);
  private static final String textBlock32 = "\n";
  private static final byte[] textBlock32Bytes = getBytes(textBlock32);
  private static final String textBlock33 = "\n\n";
  private static final byte[] textBlock33Bytes = getBytes(textBlock33);
  private static final String textBlock34 = "\n";
  private static final byte[] textBlock34Bytes = getBytes(textBlock34);
  private static final String textBlock35 = "\n";
  private static final byte[] textBlock35Bytes = getBytes(textBlock35);
  private static final String textBlock36 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
  private static final byte[] textBlock36Bytes = getBytes(textBlock36);
  private static final String textBlock37 = "\n";
  private static final byte[] textBlock37Bytes = getBytes(textBlock37);
  private static final String textBlock38 = "\n";
  private static final byte[] textBlock38Bytes = getBytes(textBlock38);
  private static final String textBlock39 = "\n";
  private static final byte[] textBlock39Bytes = getBytes(textBlock39);
  private static final String textBlock40 = "\n";
  private static final byte[] textBlock40Bytes = getBytes(textBlock40);
  private static final String textBlock41 = "\n";
  private static final byte[] textBlock41Bytes = getBytes(textBlock41);
  private static final String textBlock42 = "\n";
  private static final byte[] textBlock42Bytes = getBytes(textBlock42);
  private static final String textBlock43 = "\n";
  private static final byte[] textBlock43Bytes = getBytes(textBlock43);
  private static final String textBlock44 = "\n";
  private static final byte[] textBlock44Bytes = getBytes(textBlock44);
  private static final String textBlock45 = "\n";
  private static final byte[] textBlock45Bytes = getBytes(textBlock45);
  private static final String textBlock46 = "\n";
  private static final byte[] textBlock46Bytes = getBytes(textBlock46);
  private static final String textBlock47 = "\n";
  private static final byte[] textBlock47Bytes = getBytes(textBlock47);
  private static final String textBlock48 = "\n";
  private static final byte[] textBlock48Bytes = getBytes(textBlock48);
  private static final String textBlock49 = "\n";
  private static final byte[] textBlock49Bytes = getBytes(textBlock49);
  private static final String textBlock50 = "\n";
  private static final byte[] textBlock50Bytes = getBytes(textBlock50);
  private static final String textBlock51 = "\n\n\n<!-- i18n_begin by rbaker, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by rbaker, 2004-07-19 -->\n\n";
  private static final byte[] textBlock51Bytes = getBytes(textBlock51);
  private static final String textBlock52 = "\n";
  private static final byte[] textBlock52Bytes = getBytes(textBlock52);
  private static final String textBlock53 = "\n";
  private static final byte[] textBlock53Bytes = getBytes(textBlock53);
  /**
   * Ends inside an open td tag; _jspService prints the optional font-family style attribute
   * between this block and the next, which closes the tag. The script shows a popup holding the
   * text of the selected option of the element passed to show.
   */
  private static final String textBlock54 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tmorris, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] textBlock54Bytes = getBytes(textBlock54);
  private static final String textBlock55 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] textBlock55Bytes = getBytes(textBlock55);
  /**
   * The html tag is left open so that the dir="RTL" attribute in the next block can be added, for
   * bidirectional locales only, before the block after it closes the tag.
   */
  private static final String textBlock56 = "\n\n<html ";
  private static final byte[] textBlock56Bytes = getBytes(textBlock56);
  private static final String textBlock57 = " dir=\"RTL\" ";
  private static final byte[] textBlock57Bytes = getBytes(textBlock57);
  /**
   * The page title is printed between this block and the next, and the charset value between the
   * next block and the one after it; each value lands inside the element or attribute these
   * fragments leave open.
   */
  private static final String textBlock58 = ">\n<head>\n<title>";
  private static final byte[] textBlock58Bytes = getBytes(textBlock58);
  private static final String textBlock59 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] textBlock59Bytes = getBytes(textBlock59);
  private static final String textBlock60 = "\">\n\n";
  private static final byte[] textBlock60Bytes = getBytes(textBlock60);
  private static final String textBlock61 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] textBlock61Bytes = getBytes(textBlock61);
  private static final String textBlock62 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] textBlock62Bytes = getBytes(textBlock62);
  private static final String textBlock63 = "\n\n";
  private static final byte[] textBlock63Bytes = getBytes(textBlock63);
  private static final String textBlock64 = "\n\n";
  private static final byte[] textBlock64Bytes = getBytes(textBlock64);
  private static final String textBlock65 = "\n\n";
  private static final byte[] textBlock65Bytes = getBytes(textBlock65);
  /**
   * textBlock66 to textBlock76 form one session-timeout script. Each fragment ending in a
   * comparison, a setTimeout argument or an open string literal is completed by _jspService with
   * either a millisecond delay or the localised timeout warning, so the order of fragments and
   * printed values must match exactly.
   */
  private static final String textBlock66 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] textBlock66Bytes = getBytes(textBlock66);
  private static final String textBlock67 = ")\n        {\n            if (window.confirm(\"";
  private static final byte[] textBlock67Bytes = getBytes(textBlock67);
  private static final String textBlock68 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] textBlock68Bytes = getBytes(textBlock68);
  private static final String textBlock69 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] textBlock69Bytes = getBytes(textBlock69);
  private static final String textBlock70 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] textBlock70Bytes = getBytes(textBlock70);
  /**
   * Writes a small page into a popup window line by line; the warning printed next lands in a
   * double-quoted string inside a single-quoted writeln argument, so both quote kinds in the
   * printed text matter.
   */
  private static final String textBlock71 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] textBlock71Bytes = getBytes(textBlock71);
  private static final String textBlock72 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] textBlock72Bytes = getBytes(textBlock72);
  private static final String textBlock73 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] textBlock73Bytes = getBytes(textBlock73);
  private static final String textBlock74 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] textBlock74Bytes = getBytes(textBlock74);
  private static final String textBlock75 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] textBlock75Bytes = getBytes(textBlock75);
  private static final String textBlock76 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] textBlock76Bytes = getBytes(textBlock76);
  private static final String textBlock77 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] textBlock77Bytes = getBytes(textBlock77);
  /**
   * Declares the bookmark variables with empty defaults; textBlock79 to textBlock82 assign and use
   * them only when the page's add flag is set.
   */
  private static final String textBlock78 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] textBlock78Bytes = getBytes(textBlock78);
  private static final String textBlock79 = "\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] textBlock79Bytes = getBytes(textBlock79);
  /**
   * Walks from the top window to its first frame and then to that frame's first frame, adding a
   * link only when each level and LastVisitedModule.instance exist, so a page shown outside that
   * frame layout skips it silently.
   */
  private static final String textBlock80 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] textBlock80Bytes = getBytes(textBlock80);
  private static final String textBlock81 = "', '";
  private static final byte[] textBlock81Bytes = getBytes(textBlock81);
  private static final String textBlock82 = "');\n           }\n        }\n    }\n";
  private static final byte[] textBlock82Bytes = getBytes(textBlock82);
  /**
   * The breadcrumb table HTML is printed between this block and the next, inside a double-quoted
   * string assigned to the parent document's path_of_active_page element.
   */
  private static final String textBlock83 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] textBlock83Bytes = getBytes(textBlock83);
  private static final String textBlock84 = "\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] textBlock84Bytes = getBytes(textBlock84);
  /**
   * Defines SMARTRENDERER with two messages that _jspService escapes for JavaScript before
   * printing them inside the double-quoted literals.
   */
  private static final String textBlock85 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] textBlock85Bytes = getBytes(textBlock85);
  private static final String textBlock86 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] textBlock86Bytes = getBytes(textBlock86);
  private static final String textBlock87 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] textBlock87Bytes = getBytes(textBlock87);
  /**
   * setupForSubmit reads selected_apps from option index 1, skipping the heading option at index
   * 0, and joins the values with commas through Array.toString; for options "-1", "A", "B" it
   * stores "A,B" in selected_script_names and submits. The save branch splits exactly this
   * comma-separated value.
   */
  private static final String textBlock88 = "\n\n<script language=\"JavaScript\">\n\n// given formobject, setup the form for submit by getting the values from individual objects\nfunction setupForSubmit()\n{\n    var formObj = document.submit_trigo_app_map_form;\n\n    var pos = 0;\n    var selected = new Array(formObj['selected_apps'].length - 1);\n\n    // go through the selected list of attributes\n    for (i=1; i < formObj['selected_apps'].length; i++)\n    {\n        selected[i-1] = formObj['selected_apps'].options[i].value;\n    }\n\n    formObj.selected_script_names.value = selected.toString();\n\n    formObj.submit();\n    return true;\n}\n\n</script>\n\n<!-- i18n_begin by rbaker, 2004-07-17 -->\n\n<script src=\"/js/includefiles/js/perSelectListPlay_js_include.jsp\"></script>\n\n<!-- i18n_end -->\n\n<script src=\"/js/perSelectListPlay.js\">\n</script>\n\n";
  private static final byte[] textBlock88Bytes = getBytes(textBlock88);
  /**
   * The hidden doit field is always "save", so every submit of this form takes the save branch;
   * role_name and role_id are printed into the next attribute values so the role carries over to
   * the post.
   */
  private static final String textBlock89 = "\n\n    <form method='post' name='submit_trigo_app_map_form'>\n    <input type=hidden name='doit' value='save'>\n    <input type=hidden name='selected_script_names'>\n    <input type=hidden name='role_name' value='";
  private static final byte[] textBlock89Bytes = getBytes(textBlock89);
  private static final String textBlock90 = "'>\n    <input type=hidden name='role_id' value='";
  private static final byte[] textBlock90Bytes = getBytes(textBlock90);
  private static final String textBlock91 = "'>\n\n    ";
  private static final byte[] textBlock91Bytes = getBytes(textBlock91);
  private static final String textBlock92 = "\n    ";
  private static final byte[] textBlock92Bytes = getBytes(textBlock92);
  private static final String textBlock93 = "\n    </form>\n    ";
  private static final byte[] textBlock93Bytes = getBytes(textBlock93);
  private static final String textBlock94 = "\n   ";
  private static final byte[] textBlock94Bytes = getBytes(textBlock94);
  private static final String textBlock95 = "\n   ";
  private static final byte[] textBlock95Bytes = getBytes(textBlock95);
  private static final String textBlock96 = "\n\n";
  private static final byte[] textBlock96Bytes = getBytes(textBlock96);
  private static final String textBlock97 = "\n";
  private static final byte[] textBlock97Bytes = getBytes(textBlock97);
  private static final String textBlock98 = "\n";
  private static final byte[] textBlock98Bytes = getBytes(textBlock98);
  private static final String textBlock99 = "\n";
  private static final byte[] textBlock99Bytes = getBytes(textBlock99);
  private static final String textBlock100 = "\n\n\n<!-- start footer -->\n\n";
  private static final byte[] textBlock100Bytes = getBytes(textBlock100);
  /**
   * Client time is measured from initialTime; _jspService appends the server time to sPerformance
   * between this block and the next.
   */
  private static final String textBlock101 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] textBlock101Bytes = getBytes(textBlock101);
  private static final String textBlock102 = "\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] textBlock102Bytes = getBytes(textBlock102);
  private static final String textBlock103 = "       \n\n</body>\n</html>\n";
  private static final byte[] textBlock103Bytes = getBytes(textBlock103);
  private static final String textBlock104 = "\n";
  private static final byte[] textBlock104Bytes = getBytes(textBlock104);
  private static final String textBlock105 = "\n";
  private static final byte[] textBlock105Bytes = getBytes(textBlock105);
  private static final String textBlock106 = "\n";
  private static final byte[] textBlock106Bytes = getBytes(textBlock106);
  private static final String textBlock107 = "\n";
  private static final byte[] textBlock107Bytes = getBytes(textBlock107);
  private static final String textBlock108 = "\n";
  private static final byte[] textBlock108Bytes = getBytes(textBlock108);
  private static final String textBlock109 = "\n";
  private static final byte[] textBlock109Bytes = getBytes(textBlock109);
  private static final String textBlock110 = "\n";
  private static final byte[] textBlock110Bytes = getBytes(textBlock110);
  private static final String textBlock111 = "\n";
  private static final byte[] textBlock111Bytes = getBytes(textBlock111);
  private static final String textBlock112 = "\n";
  private static final byte[] textBlock112Bytes = getBytes(textBlock112);
  private static final String textBlock113 = "\n\n";
  private static final byte[] textBlock113Bytes = getBytes(textBlock113);
  private static final String textBlock114 = "\n";
  private static final byte[] textBlock114Bytes = getBytes(textBlock114);
  private static final String textBlock115 = "\n";
  private static final byte[] textBlock115Bytes = getBytes(textBlock115);
  private static final String textBlock116 = "\n";
  private static final byte[] textBlock116Bytes = getBytes(textBlock116);
  private static final String textBlock117 = "\n";
  private static final byte[] textBlock117Bytes = getBytes(textBlock117);
  /**
   * Sends the pre-encoded bytes only when every block was encoded at class load and the response
   * encoding is one that hasEncodingChanged accepts; otherwise prints the string. The byte path
   * casts the writer to ByteWriter, so it relies on the container supplying that writer type.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] ebytes) throws java.io.IOException {
    if (!encodedBytesOk || hasEncodingChanged(response)) writer.print(text);
    else ((weblogic.servlet.jsp.ByteWriter)writer).write(ebytes, text);
  }

  // escape text for use inside an HTML attribute value
  private static String escapeHtmlAttribute(String value) {
    // A null value is returned as null. Each character is replaced at most once, so "&" needs no
    // special order. For example, O'Neil & Co becomes O&#39;Neil &amp; Co. Both quote kinds are
    // escaped, so the value cannot end a single- or double-quoted attribute.
    if (value == null) return null;
    // The buffer starts at the input length and grows as entities add characters, so the output is
    // never shorter than the input.
    StringBuffer escaped = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }



  /**
   * Handles each request in one pass, and the order matters: the session context is fetched or
   * created before any use, login is checked before the privilege flag, the privilege flag before
   * the body, and the save runs before the lists are read so they show the saved state. Cleanup
   * and the forward check run after the body. Errors in the page body become an error script;
   * other failures reach the container's page-exception handling.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {
    getServletConfig().getServletContext();
    java.util.ArrayList _dependencies = null;

    __role_to_script_map page = this;
    // The page context gets a session and an 8192-byte buffer; buffering is what lets headers be
    // set after text was written and lets out.clear() discard output before a forward, as long as
    // the buffer has not yet been flushed.
    javax.servlet.jsp.PageContext __pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = __pageContext.getOut();
    javax.servlet.jsp.JspWriter writer = out;
    javax.servlet.http.HttpSession session = request.getSession(true);

    try {
// textBlock0 to textBlock26 write a header comment and line breaks; they stay in the buffer, so
// the cache headers set next still reach the client.
writeText(response, out, textBlock0, textBlock0Bytes);
writeText(response, out, textBlock1, textBlock1Bytes);
writeText(response, out, textBlock2, textBlock2Bytes);
writeText(response, out, textBlock3, textBlock3Bytes);
writeText(response, out, textBlock4, textBlock4Bytes);
writeText(response, out, textBlock5, textBlock5Bytes);
writeText(response, out, textBlock6, textBlock6Bytes);
writeText(response, out, textBlock7, textBlock7Bytes);
writeText(response, out, textBlock8, textBlock8Bytes);
writeText(response, out, textBlock9, textBlock9Bytes);
writeText(response, out, textBlock10, textBlock10Bytes);
writeText(response, out, textBlock11, textBlock11Bytes);
writeText(response, out, textBlock12, textBlock12Bytes);
writeText(response, out, textBlock13, textBlock13Bytes);
writeText(response, out, textBlock14, textBlock14Bytes);
writeText(response, out, textBlock15, textBlock15Bytes);
writeText(response, out, textBlock16, textBlock16Bytes);
writeText(response, out, textBlock17, textBlock17Bytes);
writeText(response, out, textBlock18, textBlock18Bytes);
writeText(response, out, textBlock19, textBlock19Bytes);
writeText(response, out, textBlock20, textBlock20Bytes);
writeText(response, out, textBlock21, textBlock21Bytes);
writeText(response, out, textBlock22, textBlock22Bytes);
writeText(response, out, textBlock23, textBlock23Bytes);
writeText(response, out, textBlock24, textBlock24Bytes);
writeText(response, out, textBlock25, textBlock25Bytes);
writeText(response, out, textBlock26, textBlock26Bytes);
 // Three no-cache headers in their HTTP/1.0, expiry and HTTP/1.1 forms, so browsers and proxies
 // fetch the page again on each visit.
 response.setHeader("Pragma", "no-cache"); 
 response.setHeader("Expires", "-1"); 
 response.setHeader("Cache-Control", "no-cache"); 
writeText(response, out, textBlock27, textBlock27Bytes);
writeText(response, out, textBlock28, textBlock28Bytes);
 response.setContentType("text/html; charset=" +  Const.CHARSET_VALUE); 
writeText(response, out, textBlock29, textBlock29Bytes);
 Object guiCtx2 = null; 
 com.ibm.ccd.common.context.AustinContext guiCtx = null; 
 // The context is read once without a lock and again inside a block synchronised on the session,
 // so a request that waited for the lock finds the context another request just stored instead of
 // replacing it with a new one.
 guiCtx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx"); 
     if (guiCtx == null) { 
       synchronized (session) 
       { 
       guiCtx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx"); 
       if (guiCtx == null) { 
           guiCtx = new com.ibm.ccd.common.context.AustinContext(); 
             session.setAttribute("ctx", guiCtx); 
       } 
       } 
     } 
writeText(response, out, textBlock30, textBlock30Bytes);

// wrap the request
request =
    new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
// Parameters are read through the FuzaoRequest wrapper from here on. A non-null trigo_login makes
// the context initialise itself from the request before the validity check, so a login post can
// become valid within the same request.
String trigoLogin =
    com.ibm.ccd.common.util.StringUtils.checkString(request.getParameter("trigo_login"), null);
if (null != trigoLogin)
{
    guiCtx.initializeContextFromRequest((HttpServletRequest)request);
}
// check for security, if user is not allowed, present login page.
if (!guiCtx.getSecurityContext().isValid())
{
    // When no URL is kept, null is stored, which clears any forward URL set earlier; when one is
    // kept, it is the request URI plus "?" and the query string, for example
    // "/administration/role_to_script_map.jsp?role_id=7".
    HttpServletRequest req = request;
    String afterLoginUrl = null;

    // the requested URL is kept for after login only for the secure invoker
    // page or when the request comes from the login form (trigo_login has value)
    if (subMenu !=
        com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER &&
        null == trigoLogin)
    {
    }
    else
    {
        afterLoginUrl =
            req.getRequestURI() + "?" + req.getQueryString();
    }

    guiCtx.getGUIContext().setJSPForwardURL(afterLoginUrl);

writeText(response, out, textBlock31, textBlock31Bytes);

    // Buffered text is discarded so only the login page's output is sent. The return comes before
    // the page's own try block, so no thread registration, performance log or cleanup from the
    // finally blocks happens for this request.
    out.clear();
    String url =
        com.ibm.ccd.common.menu.Tools.
            getURL(guiCtx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN);
    __pageContext.forward(weblogic.utils.StringUtils.valueOf(url));

    return;
}

try
{
    // Registration pairs with FuzaoThread.unregisterThread in the finally block below, which runs
    // on both the normal and the error path.
    FuzaoThread.registerJSP(guiCtx.getPageURL(subMenu));

    // The performance log is reset for each request and opened with a key built from the page URL;
    // the finally block ends it with the same key string, so both must be built the same way.
    guiCtx.getPerfLog().reset();
    guiCtx.getPerfLog().begin("Page::" + guiCtx.getPageURL(subMenu));

    // check whether the user may view this page
    boolean bLackPrivilege =
    (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE)
    && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT)
    && (!guiCtx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(guiCtx.getPageId(subMenu)  + "__view")))
    && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
    && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER)
    && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
    && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT);
    // bLackPrivilege above is true only when the user lacks the "<page id>__view" action and the
    // page is none of the listed exempt pages. This second flag is true when getPageAustinOnlyFlag
    // is true for the page while isAustin() is false; either flag can mark the context invalid.
    boolean bLackPrivilegeAustin = guiCtx.getPageAustinOnlyFlag(subMenu) && !guiCtx.isAustin();

    // mark the page invalid when the user lacks privilege (help pages excepted)
    if ((bLackPrivilege || bLackPrivilegeAustin) &&
        guiCtx.getPageId(subMenu).indexOf("HELP_") != 0)
    {
        // indexOf("HELP_") != 0 exempts only page ids that start with HELP_ (index 0); an id such
        // as "ADM_HELP_X" returns 4 and is not exempt. The body reads this flag and shows a
        // warning instead of the page.
        guiCtx.setValid(false);
    }

	guiCtx.getGUIContext().setCurrentSubMenu(subMenu);

    // get company ID.
    int companyId = guiCtx.getCompanyId();
writeText(response, out, textBlock33, textBlock33Bytes);
writeText(response, out, textBlock34, textBlock34Bytes);
writeText(response, out, textBlock35, textBlock35Bytes);
writeText(response, out, textBlock36, textBlock36Bytes);
writeText(response, out, textBlock37, textBlock37Bytes);
writeText(response, out, textBlock38, textBlock38Bytes);
writeText(response, out, textBlock39, textBlock39Bytes);
writeText(response, out, textBlock40, textBlock40Bytes);
writeText(response, out, textBlock41, textBlock41Bytes);
writeText(response, out, textBlock42, textBlock42Bytes);
writeText(response, out, textBlock43, textBlock43Bytes);
writeText(response, out, textBlock44, textBlock44Bytes);
writeText(response, out, textBlock45, textBlock45Bytes);
writeText(response, out, textBlock46, textBlock46Bytes);
writeText(response, out, textBlock47, textBlock47Bytes);
writeText(response, out, textBlock48, textBlock48Bytes);
writeText(response, out, textBlock49, textBlock49Bytes);
writeText(response, out, textBlock50, textBlock50Bytes);
writeText(response, out, textBlock51, textBlock51Bytes);
writeText(response, out, textBlock52, textBlock52Bytes);
writeText(response, out, textBlock53, textBlock53Bytes);
 // With the GB18030_enabled setting "on", a font-family style attribute is printed into the popup
 // script's td tag; otherwise an empty string is printed and the tag stays unchanged.
 String fontFamilly=""; 
 if (Configuration.getValue("GB18030_enabled","off").equals("on")) 
 fontFamilly="style=\"font-family:\u5b8b\u4f53-18030\"";
writeText(response, out, textBlock54, textBlock54Bytes);
out.print( String.valueOf(fontFamilly) );
writeText(response, out, textBlock55, textBlock55Bytes);

    // measures the server time of the page
    AustinTimer timer = new AustinTimer();

    // *** Per Locale switch ****************************************************
    if (null != request.getParameter("locale"))
    {
        // Splits on "_" into up to three parts and leaves missing parts empty: "fr_CA" gives
        // language "fr", country "CA" and variant ""; "en" gives only a language; tokens after the
        // third are ignored; an empty value gives a locale with all three parts empty. The locale
        // is stored before the header is rendered, so the bidi check below already uses it.
        String loc = request.getParameter("locale");
        String language = "";
        String country = "";
        String variant = "";
        java.util.StringTokenizer st =
            new java.util.StringTokenizer(loc, "_");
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

        guiCtx.getLocaleContext().setLocale(
            new java.util.Locale(language,country,variant));
    }

    // ****** User Activity Log *******************************
    if ((1 & guiCtx.getSecurityContext().getLogFlag()) == 1)
    {
        // Only bit 1 of the log flag enables the activity row, so flag 3 logs and flag 2 does not.
        // The company recorded is the page's current company when isAustin() is true, and the
        // security context's own company otherwise.
        int user_id = guiCtx.getSecurityContext().getUserId();
        int cp_id = 0;
        if (guiCtx.isAustin())
        {
            cp_id = companyId;
        }
        else
        {
            cp_id = guiCtx.getSecurityContext().getCompanyId();
        }
        com.ibm.ccd.common.gendb.GenSecLogUseractivityTable.insert(guiCtx, new com.ibm.ccd.common.gendb.GenSecLogUseractivity(user_id, cp_id,  subMenu, new java.util.Date()));
    }

    guiCtx.getLocalContext().setPage(subMenu);
    // display header (COMMON)
    guiCtx.getPerfLog().begin("Page::Header::" + guiCtx.getPageURL(subMenu));

    // A display_look parameter rebuilds the look before any header output reads its style sheet or
    // paragraph helpers.
    if (null != request.getParameter("display_look"))
    {
        guiCtx.getGUIContext().buildLook(request.getParameter("display_look"));
    }
writeText(response, out, textBlock56, textBlock56Bytes);
// Only for a bidirectional locale is dir="RTL" written into the still-open html tag.
if (LocaleUtils.isBidiRegion(guiCtx.getLocaleContext().getLocale())) { 
writeText(response, out, textBlock57, textBlock57Bytes);
 } 
writeText(response, out, textBlock58, textBlock58Bytes);
out.print( String.valueOf(Tools.displayTitle(guiCtx, subMenu)) );
writeText(response, out, textBlock59, textBlock59Bytes);
out.print( String.valueOf(Const.CHARSET_VALUE) );
writeText(response, out, textBlock60, textBlock60Bytes);
out.print( String.valueOf(UtilBean.getHeadFont()) );
writeText(response, out, textBlock61, textBlock61Bytes);
writeText(response, out, textBlock62, textBlock62Bytes);
writeText(response, out, textBlock63, textBlock63Bytes);
out.print( String.valueOf(guiCtx.getGUIContext().getLook().getStyleSheet()) );
writeText(response, out, textBlock64, textBlock64Bytes);
out.print( String.valueOf(UtilBean.getAppFont(guiCtx)) );
writeText(response, out, textBlock65, textBlock65Bytes);


// The timeout defaults to 1800 seconds, and the warning time is one sixth of it by integer
// division. With 1800 the warning is 300 seconds, the scripts are scheduled at (1800 - 300) * 1000
// = 1500000 ms and the message shows 300 / 60 = 5 minutes; with 100 the warning is 16 seconds and
// the message shows 0 minutes.
int max_inactive_interval_sec =
    StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int time_to_warn_sec = max_inactive_interval_sec / 6;
writeText(response, out, textBlock66, textBlock66Bytes);
out.print( String.valueOf((max_inactive_interval_sec - time_to_warn_sec) *1000) );
writeText(response, out, textBlock67, textBlock67Bytes);
out.print( String.valueOf(guiCtx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (time_to_warn_sec/60) + "" })) );
writeText(response, out, textBlock68, textBlock68Bytes);
out.print( String.valueOf((max_inactive_interval_sec - time_to_warn_sec) *1000) );
writeText(response, out, textBlock69, textBlock69Bytes);
out.print( String.valueOf((max_inactive_interval_sec - time_to_warn_sec) *1000) );
writeText(response, out, textBlock70, textBlock70Bytes);
out.print( String.valueOf((max_inactive_interval_sec - time_to_warn_sec) *1000) );
writeText(response, out, textBlock71, textBlock71Bytes);
out.print( String.valueOf(guiCtx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (time_to_warn_sec/60) + "" })) );
writeText(response, out, textBlock72, textBlock72Bytes);
out.print( String.valueOf((max_inactive_interval_sec - time_to_warn_sec) *1000) );
writeText(response, out, textBlock73, textBlock73Bytes);
out.print( String.valueOf((max_inactive_interval_sec - time_to_warn_sec) *1000) );
writeText(response, out, textBlock74, textBlock74Bytes);
out.print( String.valueOf((max_inactive_interval_sec - time_to_warn_sec) *1000) );
writeText(response, out, textBlock75, textBlock75Bytes);
out.print( String.valueOf((max_inactive_interval_sec - time_to_warn_sec) *1000) );
writeText(response, out, textBlock76, textBlock76Bytes);

out.print( String.valueOf(UtilBean.getToolbarPos(guiCtx)) ); 
writeText(response, out, textBlock77, textBlock77Bytes);

    // get the top menu from the context.
    StringBuffer sbSubMenu = new StringBuffer();
    // The breadcrumb is built from the current page outward: sbMainMenu starts with the current
    // page name as a plain bold cell, and each step up the parent chain prepends a linked cell and
    // a separator, so the result reads root first.
    StringBuffer sbMainMenu = new StringBuffer();
    TopMenu2 theMenu = guiCtx.getMenu(subMenu);
    IColorScheme scheme =
    guiCtx.getGUIContext().getColorScheme(theMenu.getColorSchemeName());
    sbSubMenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
    sbMainMenu.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    sbMainMenu.append("<b><font color='#111111'>");
    sbMainMenu.append(theMenu.getMainPageName(guiCtx));
    sbMainMenu.append("</font></b></td>");
    String menuText;

// For a chain of root R, middle M and page P, the first step gives "M, separator, P" and the
// second "R, separator, M, separator, P". The root cell uses the menu's name and the others their
// main page name; a page with no parent shows only its own name.
if (theMenu.getParentMenu() != null)
{
    do
    {
        theMenu = theMenu.getParentMenu();


        if (null == theMenu.getParentMenu())
        {
            // this means we get the root menu. Until now we have menu: root->sub_menu.
            menuText = theMenu.getName();
        }
        else
        {
            // menu between main menu and sub menu

            menuText = theMenu.getMainPageName(guiCtx);

        }

        // tempString holds the cells built so far; the fresh buffer gets the new cell and
        // separator first and the old cells last, which is how the prepending is done with
        // StringBuffer.
        StringBuffer tempString = sbMainMenu;
        sbMainMenu = new StringBuffer();
        sbMainMenu.append("<td valign='middle' nowrap style='font-size:7pt'>");
        sbMainMenu.append("<a target=rightframe href='");
        sbMainMenu.append(guiCtx.getPageURL(theMenu.getMainPageId()));
        sbMainMenu.append("'>");
        sbMainMenu.append("<b><font color='#111111'>");
        sbMainMenu.append(menuText);
        sbMainMenu.append("</font></b></a></td>");

        sbMainMenu.append("<td valign='middle'>");
    	sbMainMenu.append(scheme.getSeparatorImgTag(guiCtx));
        sbMainMenu.append("</td>");

        sbMainMenu.append(tempString);

    } while (theMenu.getParentMenu() != null);
}

sbSubMenu.append(sbMainMenu);

sbSubMenu.append("</tr></table>");

writeText(response, out, textBlock78, textBlock78Bytes);
 
	// The link HTML is built first and escaped for JavaScript because it is printed inside a
	// single-quoted addLink argument; the page id string and the numeric page identifier fill the
	// other two slots.
	if (guiCtx.getPageAddFlag(subMenu)) {
		String link = "<a class=popupMenu target=rightframe href=\"" + guiCtx.getPageURL(subMenu) + "\">" +
			"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + 
			guiCtx.getPageTitle(subMenu) + "</td></a>";

writeText(response, out, textBlock79, textBlock79Bytes);
 out.print(String.valueOf(guiCtx.getPageId(subMenu)) ); 
writeText(response, out, textBlock80, textBlock80Bytes);
 out.print(String.valueOf(subMenu) ); 
writeText(response, out, textBlock81, textBlock81Bytes);
 out.print(String.valueOf(StringUtils.escapeForJS(link)) ); 
writeText(response, out, textBlock82, textBlock82Bytes);
	} 
writeText(response, out, textBlock83, textBlock83Bytes);
 out.print(String.valueOf(sbSubMenu.toString()) ); 
writeText(response, out, textBlock84, textBlock84Bytes);

// Hidden inputs carry the page both as its numeric identifier and as its string id.
out.println("<input type=hidden name=pageId value='" +
subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" +
guiCtx.getPageId(subMenu) + "'>");

guiCtx.getPerfLog().end("Page::Header::" + guiCtx.getPageURL(subMenu));

/// main part begins ***************************************
guiCtx.getPerfLog().begin("Page::Body::" + guiCtx.getPageURL(subMenu));
// An invalid context shows only a warning in place of the body, so the save branch and the lists
// are skipped. The flag is reset right after, because the context lives in the session and would
// otherwise stay invalid for the next page.
if (!guiCtx.isValid())
{
out.println(guiCtx.getGUIContext().getLook().
startParagraph(subMenu,
guiCtx.getMessage(
com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(),
-1));
out.println(
guiCtx.getMessage(
com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).
toString() + "<br>");
out.println(guiCtx.getGUIContext().getLook().endParagraph());

// reset the flag to valid again
guiCtx.setValid(true);
}
else // valid
{

writeText(response, out, textBlock85, textBlock85Bytes);
 out.print(String.valueOf(StringUtils.escapeForJS(guiCtx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) ); 
writeText(response, out, textBlock86, textBlock86Bytes);
 out.print(String.valueOf(StringUtils.escapeForJS(guiCtx.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) ); 
writeText(response, out, textBlock87, textBlock87Bytes);

writeText(response, out, textBlock88, textBlock88Bytes);




// Without a doit parameter the mode is "edit"; only the exact value "save" changes data, and any
// other value just displays the mapping.
String subMode = com.ibm.ccd.common.util.StringUtils.checkString(request.getParameter("doit"), "edit");

String rolename = com.ibm.ccd.common.util.StringUtils.checkString(request.getParameter("role_name"));
int roleid = com.ibm.ccd.common.util.Checks.checkRoleId(request.getParameter("role_id"));

// The back link is added to the button list before the save button, so it comes first; its form
// fields are written inside the form further down.
BackLink backLink = new BackLink(request);
com.ibm.ccd.common.util.ButtonList buttonList = new com.ibm.ccd.common.util.ButtonList();
buttonList.addButton(guiCtx, backLink);

int totalRows = 0;
int pageNumber = 0;
guiCtx.getCompanyId();
// Example: posting "A,B" for role 7 deletes every mapping of role 7 in the current company and
// inserts rows for A and B. An empty value deletes all and inserts none, leaving the role
// unmapped. StringTokenizer skips empty pieces, so "A,,B" still gives A and B, and a repeated name
// is inserted once per occurrence.
if ("save".equals(subMode))
{
    String msg = "";

    // save values to DB and update current values
    // begin transaction
    guiCtx.getDBContext().useTransaction(true);
    // The delete and all inserts share one transaction: on any exception the rollback undoes the
    // delete as well, so a failed save leaves the previous mapping in place, and the error message
    // replaces the success message.
    try
    {
        // save the records
        String selected_names = com.ibm.ccd.common.util.StringUtils.checkString(request.getParameter("selected_script_names"));

        StringTokenizer st = new StringTokenizer(selected_names, ",");

        // we remove all selection and rebuild from the selected_names.
        companyId = guiCtx.getCompanyId();
        GenSecRsmRoleToScriptMapTable.delByRoleId(guiCtx, companyId, roleid);

        // The inserts follow useBatch and are committed together with the delete; the company id
        // was re-read just before the delete, so the delete and the inserts use the same value.
        guiCtx.getDBContext().useBatch();
        while (st.hasMoreTokens())
        {
            String script_name = st.nextToken();
            GenSecRsmRoleToScriptMap secRsmRoleToScriptMap = new GenSecRsmRoleToScriptMap(companyId, roleid, script_name);
            GenSecRsmRoleToScriptMapTable.insert(guiCtx, secRsmRoleToScriptMap);
        }

        // commit db
        guiCtx.getDBContext().commit();

        msg = guiCtx.getMessage(com.ibm.ccd.common.locale.ResourceList.SPEC_INFO_MAPPING_SUCCESSFULLY_UPDATED).toString();

	// After a successful commit the page asks the user in a confirm dialog whether to reload;
	// accepting calls trigoReload on the top window's first frame.
	out.println("<script>");

	out.println("if(confirm(\"" + guiCtx.getMessage (com.ibm.ccd.common.locale.ResourceList.SECURITY_INFO_ROLE_TO_SCRIPT_MAP_MODIFIED).toString() + "\"))");
	out.println("{");
	out.println("  top.frames[0].trigoReload();");
	out.println("}");
	out.println("</script>");

	} catch (Exception e)
	{

		guiCtx.getDBContext().rollback();
		msg = guiCtx.getMessage(com.ibm.ccd.common.locale.ResourceList.SECURITY_INFO_ERROR_SAVING_MAPPING).toString();
		e.printStackTrace();
    }
	finally
	{
		// cleanUp runs whether the save committed or rolled back; the result message is printed
		// only afterwards, outside the try.
		guiCtx.getDBContext().cleanUp();
	}

	out.println(UtilBean.showResult(guiCtx, msg));

}
// The form, the lists and the button row are written on every valid request, after a save too, so
// the user stays on the same role with the mapping just stored.
writeText(response, out, textBlock89, textBlock89Bytes);
 out.print( String.valueOf(escapeHtmlAttribute(rolename)) ); 
writeText(response, out, textBlock90, textBlock90Bytes);
 out.print( String.valueOf(roleid) ); 
writeText(response, out, textBlock91, textBlock91Bytes);


		// list all application scripts
		com.ibm.ccd.common.interpreter.util.ScriptManager manager =
    			new com.ibm.ccd.common.interpreter.util.ScriptManager(guiCtx);
		// Available choices: every application script name, sorted, with the localised heading
		// inserted at index 0; a null result from the script manager leaves only the heading.
		// Scripts already mapped still appear here, because the two lists are built independently.
		ArrayList alist = new ArrayList();
		String[] tmp = manager.getScriptNames(com.ibm.ccd.common.enum_.gen.ScriptTypeEnum.TRIGO_APP_ENUM);
		if (tmp != null) {
			for (int i=0; i<tmp.length; i++) {
				alist.add(tmp[i]);			
			}
		}
		
		Collections.sort(alist);
		alist.add(0, (guiCtx.getMessage(com.ibm.ccd.common.locale.ResourceList.SECURITY_INFO_AVAILABLE_APPLICATIONS).toString()));
		// Labels are taken before index 0 is overwritten with "-1", so labels and values differ
		// only at the heading: scripts "b" and "a" give labels heading, "a", "b" and values "-1",
		// "a", "b". setupForSubmit skips that "-1" heading by starting at index 1.
		String[] strarr_choice = (String[]) alist.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
		
		alist.set(0, "-1");
		String[] strarr_value_choice = (String[]) alist.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

		// Read after the save branch, so a just-committed mapping is what the selected list shows;
		// it gets the same sorting, heading and "-1" treatment as the available list.
		GenSecRsmRoleToScriptMap[] script_group = GenSecRsmRoleToScriptMapTable.getByRoleId(guiCtx, guiCtx.getCompanyId(), roleid);
		ArrayList alist_value = new ArrayList();
		if (script_group != null) {
            for (int i=0; i<script_group.length; i++) {
            	 alist_value.add(script_group[i].getScriptName());
            }
		}
				        	
		Collections.sort(alist_value);	
		alist_value.add(0, (guiCtx.getMessage(com.ibm.ccd.common.locale.ResourceList.SECURITY_INFO_SELECTED_APPLICATIONS).toString()));
		
		String[] strarr_choice_value = (String[]) alist_value.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
		
		alist_value.set(0, "-1");
		String[] strarr_value_choice_value = (String[]) alist_value.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

		int columns = 1;
		// The role name is escaped before it goes into the caption, so quotes or angle brackets in
		// it cannot end the surrounding HTML early.
		String tableCaption = guiCtx.getMessage(com.ibm.ccd.common.locale.ResourceList.SECURITY_INFO_APP_MAPPED_TO_ROLE, new Object[] {escapeHtmlAttribute(rolename)}).toString();

		String[] tableHeaders = null;
		String[] headerStyles = null;
		String uniqueName = "";

	    // Creating the Table Bean
	    TableBean tb = new TableBean (request, guiCtx, subMenu, tableCaption,
	                                  columns, tableHeaders, 
		    headerStyles, uniqueName);

    	// Create an array to hold information for each row in the table bean
    	String[] row_info = new String[2];

    	// Create the SelectInputCtrl for the "available_apps"
    	SelectInputCtrl available_apps_select_input =
    		UtilBean.dropDownCtrl(guiCtx, "available_apps",
				strarr_value_choice,
				strarr_choice,
				"",
				"",
				false);

    	// Set the size of the drop down box
    	// Can only display at most 15 at the same time
    	available_apps_select_input.setSize(15);
    	available_apps_select_input.setStyle(2);

    	// Create the second SelectInputCtrl for "selected_apps"
    	SelectInputCtrl selected_apps_select_input =
    		UtilBean.dropDownCtrl(guiCtx, "selected_apps",
				strarr_value_choice_value,
				strarr_choice_value,
				"",
				"",
				false);

    	selected_apps_select_input.setSize(15);
    	selected_apps_select_input.setStyle(2);

    		// Add the two items in the row: two drop down boxes
    		row_info[0] = available_apps_select_input.toString();
    		// Both lists go into one two-cell row so they appear side by side, available on the
    		// left and selected on the right.
    		row_info[1] = selected_apps_select_input.toString();

    		// Add this list of items (the entire row) to the table
    		tb.addRow (row_info);

	    // The Add and Remove buttons end with "return false", so clicking them only moves options
	    // on the client and never submits the form; only the save button's setupForSubmit posts.
	    StringBuffer buf = new StringBuffer();
	    buf.append("<table><tr><td>");

	    buf.append(UtilBean.getSubmitButtonJS(guiCtx ,guiCtx.getMap(com.ibm.ccd.common.locale.ResourceList.PER_MAP_ADD), "onclick='copyOptionHorizUnique(document.submit_trigo_app_map_form.available_apps, document.submit_trigo_app_map_form.selected_apps, true); return false'", true));

	    buf.append("</td><td>");

	    buf.append(UtilBean.getSubmitButtonJS(guiCtx ,guiCtx.getMap(com.ibm.ccd.common.locale.ResourceList.PER_MAP_REMOVE), "onclick='removeMultipleSelectedOption(document.submit_trigo_app_map_form.selected_apps); return false'", true));

	    buf.append("</td></tr></table>");

		String[] tmprow = new String[1];
		tmprow[0] = buf.toString();
		// colspan='2' lets the button cell span both list columns of the row above.
		tb.addRow (tmprow,
		                new String[] {"colspan='2' align=center"});
		
	    // Display the HTML tag for the table
	    out.println(tb.displayTable() + "<p>");

writeText(response, out, textBlock92, textBlock92Bytes);
 out.print( String.valueOf(backLink.getIntoForm()) ); 
writeText(response, out, textBlock93, textBlock93Bytes);

// The save button is added after the back link and calls setupForSubmit, which fills
// selected_script_names before posting.
buttonList.addButton(UtilBean.getSubmitButtonJS(guiCtx,
guiCtx.getImage(com.ibm.ccd.common.locale.ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
guiCtx.getMessage(com.ibm.ccd.common.locale.ResourceList.SECURITY_INFO_SAVE_APP_MAPPINGS).toString(),
"onclick='setupForSubmit(); return false'", true, null));

writeText(response, out, textBlock94, textBlock94Bytes);
 out.print( String.valueOf(guiCtx.getGUIContext().getLook().getScroller(subMenu, buttonList)) ); 
writeText(response, out, textBlock95, textBlock95Bytes);
 out.print( String.valueOf(buttonList) ); 
writeText(response, out, textBlock96, textBlock96Bytes);

/// main part ends ***************************************

writeText(response, out, textBlock97, textBlock97Bytes);
writeText(response, out, textBlock98, textBlock98Bytes);
writeText(response, out, textBlock99, textBlock99Bytes);
writeText(response, out, textBlock100, textBlock100Bytes);

} // if user is valid and has access to current page

// Closes the body section of the performance log; when the body throws, control jumps to the catch
// and this end is not reached.
guiCtx.getPerfLog().end("Page::Body::" + guiCtx.getPageURL(subMenu));
writeText(response, out, textBlock101, textBlock101Bytes);

// The timer created before the locale switch is stopped here; its difference is printed into the
// sPerformance script variable and passed to AustinPerformance.update. Failures while timing are
// printed and ignored so they cannot turn a finished page into the error page.
try
{
	timer.stop();
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    AustinPerformance.update(subMenu, timer.getDiff());
}
catch (Throwable ex)
{
    ex.printStackTrace();
}


writeText(response, out, textBlock102, textBlock102Bytes);
out.println(guiCtx.getGUIContext().getLook().displayBottomRow(subMenu));
writeText(response, out, textBlock103, textBlock103Bytes);
writeText(response, out, textBlock104, textBlock104Bytes);
writeText(response, out, textBlock105, textBlock105Bytes);
writeText(response, out, textBlock106, textBlock106Bytes);
writeText(response, out, textBlock107, textBlock107Bytes);
writeText(response, out, textBlock108, textBlock108Bytes);
writeText(response, out, textBlock109, textBlock109Bytes);
writeText(response, out, textBlock110, textBlock110Bytes);
writeText(response, out, textBlock111, textBlock111Bytes);
writeText(response, out, textBlock112, textBlock112Bytes);
writeText(response, out, textBlock113, textBlock113Bytes);
writeText(response, out, textBlock114, textBlock114Bytes);
} catch (Throwable th) {
    // Default error output is a script that sends the top window to the static error page.
    // Failures other than AustinException are logged, and when exception_visible is "true" and
    // isAustin() holds, the stack trace is shown instead. Anything thrown while preparing this is
    // swallowed, and the finally prints whichever HTML was ready.
    String errorHTML = "<script language=\"JavaScript\">\n" +
    "top.document.location.href = " + "\"" + Tools.getURL(guiCtx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
    "</script>\n";
    try
    {

        if (!(th instanceof AustinException))
        {
            Logger logger =
                Logger.getLogger("jsp.footer");
            logger.error("Not an AustinException", th);
        }

        if ("true".equals(Configuration.getValue("exception_visible", ""))
            && guiCtx.isAustin())
        {
            java.io.CharArrayWriter charWriter =
                new java.io.CharArrayWriter(1000);
            java.io.PrintWriter printWriter = new java.io.PrintWriter(charWriter);
            th.printStackTrace(printWriter);
            errorHTML = UtilBean.showError(guiCtx, charWriter.toString());
            printWriter.close();
        }
    }
    catch (Throwable th2)
    {
    }
    finally
    {
        out.println(errorHTML);
    }
} finally {
	// The first cleanUp releases the page's database work; then a separate transaction stores the
	// performance log and commits. A failure there is rolled back, logged and otherwise ignored,
	// and the inner finally cleans up again, so the context ends up released either way.
	try {
        
        guiCtx.getDBContext().cleanUp();

        // performance log
        guiCtx.getPerfLog().end("Page::" + guiCtx.getPageURL(subMenu));
        
        guiCtx.getDBContext().useTransaction();
        guiCtx.getPerfLog().dump();
        guiCtx.getDBContext().commit();
        

    } catch (Throwable th) {
        guiCtx.getDBContext().rollback();
            
        th.printStackTrace(System.err);
        
        // ignore db error   
        Logger logger2 = Logger.getLogger("jsp.footer");
        logger2.error("Performance: rollback", th);

    } 
    
    finally {
        guiCtx.getDBContext().cleanUp();
    }
    
    // Runs after both the normal and the error path, pairing with registerJSP.
    FuzaoThread.unregisterThread();
}

 // Redirection to next jsp 

if (null != guiCtx &&
	null != guiCtx.getGUIContext() && 
	guiCtx.getGUIContext().isJSPForwardSet())
{
    // Builds a query string from the forward parameters: the first entry gets "?" and later ones
    // "&", so a=1 and b=2 give "?a=1&b=2", in the HashMap's iteration order, which is not fixed.
    // Names and values are appended as they are.
    StringBuffer params = new StringBuffer("");
    HashMap forward_params = guiCtx.getGUIContext().getJSPForwardParams();
    if (null != forward_params && forward_params.size() > 0)
    {
        int cnt = 0;
        Iterator it = forward_params.entrySet().iterator();
        while (it.hasNext())
        {
            Map.Entry me = (Map.Entry) it.next();
            String attr  = (String)me.getKey();
            String value = (String)me.getValue();
            if (cnt == 0) 
            {
            	params.append("?" + attr + "=" + value + "");
            }
            else
            {
            	params.append("&" + attr + "=" + value + "");
            }
            cnt++;
        }        
    }
	// The parameters are encoded as UTF-8 and the bytes read back as ISO8859-1, one char per byte:
	// ASCII stays unchanged, while "é" becomes its two UTF-8 bytes as two separate chars.
	String jsp_forward_url = guiCtx.getGUIContext().getJSPForwardURL() + (new String(params.toString().getBytes("UTF-8"), "ISO8859-1"));
            
	// The forward URL is cleared before forwarding so the session-held context does not forward
	// again on the next request; the buffered page output is discarded so only the target page's
	// output is sent.
	guiCtx.getGUIContext().setJSPForwardURL(null);
            
	out.clear();
	__pageContext.forward(jsp_forward_url);
	
    return;
}   

writeText(response, out, textBlock115, textBlock115Bytes);
writeText(response, out, textBlock116, textBlock116Bytes);
writeText(response, out, textBlock117, textBlock117Bytes);
    } catch (Throwable e_internal) {
      // Pops any nested body writers until out is the page's original writer again, then hands the
      // failure to the container; this catches what the body's own catch does not, such as
      // failures during the login forward or the final forward.
      while (out != null && out != writer) {
        out = __pageContext.popBody();
      }
      ((weblogic.servlet.jsp.PageContextImpl)__pageContext)
        .handlePageException(e_internal);
    }
  }
}
