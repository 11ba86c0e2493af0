/*
 * Serves the collaboration-area console page. It makes sure the session holds an AustinContext and
 * sends users whose security context is invalid to the login page. It then checks page access and
 * applies locale, logging and look settings from the request. After that it writes the HTML
 * header, the session-expiry script and the breadcrumb, and, when access is allowed, the console
 * table plus the JavaScript behind its edit, delete, import and export buttons. Fixed markup sits
 * in paired String and byte fields written through writeText, with dynamic values printed between
 * the chunks, so the order of writes in _jspService fixes the page layout. The session-held
 * context is shared across all these steps, and a finally block closes the top-level performance
 * span and commits or rolls back and cleans up the database context before any pending forward
 * runs.
 */
package jsp_servlet._ccd_workflow;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectIterator;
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
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.gen.CatalogAttributeSearchWA;
import com.ibm.ccd.common.web.webactions.gen.CatalogInheritanceRulesWA;
import com.ibm.ccd.common.web.webactions.gen.EditCategoryTreeWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemsWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaWA;
import com.ibm.ccd.common.web.webactions.gen.EditObjectGroupWA;
import com.ibm.ccd.common.web.webactions.gen.EditWorkflowWA;
import com.ibm.ccd.common.web.webactions.gen.NewCollaborationAreaWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSUserEventAdapter;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.console.collaboration_area.CollaborationAreaConsole;
import com.ibm.ccd.console.interfaces.IConsole;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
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

public final class __collaboration_console extends JspBase implements StaleIndicator {

    /**
     * Page object id used for the per-page lookups here: the menu, URL, page id, title,
     * view-access check, performance span names, activity log row and the stored page in the local
     * context.
     */
    static int subMenu = ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE;
    // commands:
    static String sVIEW = "view_col";
    static String sDELE = "dele_col";
    static String sIMPORT = "col_import";
    static String sEXPORT = "col_export";
    /**
     * Millisecond mark used by initializeTime and processTime; as an instance field of the servlet
     * it is shared by every request this instance serves.
     */
    long lastTime;

    /**
     * Resets the mark to the current time; the return value is always 0.
     */
    public long initializeTime() {
        lastTime = System.currentTimeMillis();
        return 0;
    }

    /**
     * Returns the milliseconds since the previous mark prefixed with "<br>" and moves the mark to
     * now; marks taken at 1000 and 1250 give "<br>250".
     */
    public String processTime() {
        long now = System.currentTimeMillis();
        long delta = now - lastTime;
        lastTime = now;
        return "<br>" + delta;
    }

 /**
  * Reports the page as stale when any of the six listed resources (the page and its five includes)
  * fails the container's isResourceStale check against its recorded timestamp; the first stale hit
  * returns true at once.
  */
 public boolean _isStale() {
    StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
    Object conn = null;
    long check_secs = 0;
    if (checker.isResourceStale("/ccd_workflow/collaboration_console.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
 }

 /**
  * Checks the same six resources in the same order as _isStale, taking the checker as an argument
  * so no servlet instance is needed.
  */
 public static boolean _staticIsStale(StaleChecker checker) {
    Object conn = null;
    long check_secs = 0;
    if (checker.isResourceStale("/ccd_workflow/collaboration_console.jsp", 1182479478000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
 }

  /**
   * Writes one fixed chunk. The pre-encoded bytes go straight to the ByteWriter only while no
   * getBytes call has failed and the response charset is still one of the Latin-1 names; otherwise
   * the String is printed and the writer encodes it. The charset test runs on each call, so chunks
   * written after setContentType in _jspService can take the other path.
   */
  private static void writeText(ServletResponse response, JspWriter out, String lit, byte[] bytes) throws IOException {
     if(encodedBytesOk && !hasEncodingChanged(response)) { ByteWriter bytewriter_out = (ByteWriter)out;
       bytewriter_out.write(bytes, lit);
     } else out.print(lit);
  }

  // Is the encoding set by response.setContentType different
  // from the default ISO-8859-1?
  private static boolean hasEncodingChanged(ServletResponse response) {
    // ISO-8859-1, Cp1252, ISO8859_1 and ASCII count as unchanged because they match the ISO8859_1
    // bytes held for the chunks; any other name, including null, makes this return true.
    String e = response.getCharacterEncoding();
    if("ISO-8859-1".equals(e) ||
       "Cp1252".equals(e) ||
       "ISO8859_1".equals(e) ||
       "ASCII".equals(e))
      return false;
    else if("ISO8859_1".equals(e))
      return false;
    // If we reach here, the encoding has changed
    return true;
  }

  // Converts a String into bytes.
  private static byte [] getBytes(String s) {
    // Runs once per chunk during class loading. On an unsupported charset it clears encodedBytesOk
    // for the whole class and returns null, and writeText then never writes the null array.
    try {
      return s.getBytes(originalEncoding);
    } catch (UnsupportedEncodingException uee) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Must stay declared above the first getBytes call: static fields initialise in textual order,
   * so placed below them this initializer would set the flag back to true after a failed encoding.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Each fixed markup chunk is kept as a String plus its ISO8859_1 bytes, both filled once at
   * class load; _jspService writes the chunks in ascending number order with dynamic values
   * printed between them.
   */
  private static final String textBlock0 =   
"<!--\n-- Contoso Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Contoso Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Contoso Corp.\n-->\n\n";
  private static final byte[] textBlock0Bytes = getBytes(textBlock0);


 private static final String textBlock1 =
"\n";
private static final byte[] textBlock1Bytes = getBytes(textBlock1);


 private static final String textBlock2 =
"\n";
private static final byte[] textBlock2Bytes = getBytes(textBlock2);


 private static final String textBlock3 =
"\n";
private static final byte[] textBlock3Bytes = getBytes(textBlock3);


 private static final String textBlock4 =
"\n";
private static final byte[] textBlock4Bytes = getBytes(textBlock4);


 private static final String textBlock5 =
"\n";
private static final byte[] textBlock5Bytes = getBytes(textBlock5);


 private static final String textBlock6 =
"\n";
private static final byte[] textBlock6Bytes = getBytes(textBlock6);


 private static final String textBlock7 =
"\n";
private static final byte[] textBlock7Bytes = getBytes(textBlock7);


 private static final String textBlock8 =
"\n";
private static final byte[] textBlock8Bytes = getBytes(textBlock8);


 private static final String textBlock9 =
"\n";
private static final byte[] textBlock9Bytes = getBytes(textBlock9);


 private static final String textBlock10 =
"\n";
private static final byte[] textBlock10Bytes = getBytes(textBlock10);


 private static final String textBlock11 =
"\n";
private static final byte[] textBlock11Bytes = getBytes(textBlock11);


 private static final String textBlock12 =
"\n";
private static final byte[] textBlock12Bytes = getBytes(textBlock12);


 private static final String textBlock13 =
"\n";
private static final byte[] textBlock13Bytes = getBytes(textBlock13);


 private static final String textBlock14 =
"\n";
private static final byte[] textBlock14Bytes = getBytes(textBlock14);


 private static final String textBlock15 =
"\n";
private static final byte[] textBlock15Bytes = getBytes(textBlock15);


 private static final String textBlock16 =
"\n";
private static final byte[] textBlock16Bytes = getBytes(textBlock16);


 private static final String textBlock17 =
"\n";
private static final byte[] textBlock17Bytes = getBytes(textBlock17);


 private static final String textBlock18 =
"\n\n";
private static final byte[] textBlock18Bytes = getBytes(textBlock18);


 private static final String textBlock19 =
"\n\n";
private static final byte[] textBlock19Bytes = getBytes(textBlock19);


 private static final String textBlock20 =
"\n\n";
private static final byte[] textBlock20Bytes = getBytes(textBlock20);


 private static final String textBlock21 =
"\n\n";
private static final byte[] textBlock21Bytes = getBytes(textBlock21);


 private static final String textBlock22 =
"\n";
private static final byte[] textBlock22Bytes = getBytes(textBlock22);


 private static final String textBlock23 =
"\n";
private static final byte[] textBlock23Bytes = getBytes(textBlock23);


 private static final String textBlock24 =
"\n";
private static final byte[] textBlock24Bytes = getBytes(textBlock24);


 private static final String textBlock25 =
"\n";
private static final byte[] textBlock25Bytes = getBytes(textBlock25);


 private static final String textBlock26 =
"\n";
private static final byte[] textBlock26Bytes = getBytes(textBlock26);


 private static final String textBlock27 =
"\n";
private static final byte[] textBlock27Bytes = getBytes(textBlock27);


 private static final String textBlock28 =
"\n";
private static final byte[] textBlock28Bytes = getBytes(textBlock28);


 private static final String textBlock29 =
"\n";
private static final byte[] textBlock29Bytes = getBytes(textBlock29);


 private static final String textBlock30 =
"\n";
private static final byte[] textBlock30Bytes = getBytes(textBlock30);


 private static final String textBlock31 =
"\n\n";
private static final byte[] textBlock31Bytes = getBytes(textBlock31);


 private static final String textBlock32 =
"\n\n";
private static final byte[] textBlock32Bytes = getBytes(textBlock32);


 private static final String textBlock33 =
"\n";
private static final byte[] textBlock33Bytes = getBytes(textBlock33);


 private static final String textBlock34 =
"\n";
private static final byte[] textBlock34Bytes = getBytes(textBlock34);


 private static final String textBlock35 =
"\n";
private static final byte[] textBlock35Bytes = getBytes(textBlock35);


 private static final String textBlock36 =
"\n";
private static final byte[] textBlock36Bytes = getBytes(textBlock36);


 private static final String textBlock37 =
"\n\n";
private static final byte[] textBlock37Bytes = getBytes(textBlock37);


 private static final String textBlock38 =
"\n";
private static final byte[] textBlock38Bytes = getBytes(textBlock38);


 private static final String textBlock39 =
"\n";
private static final byte[] textBlock39Bytes = getBytes(textBlock39);


 private static final String textBlock40 =
"<!-- \n-- Contoso Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Contoso Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Contoso Corp.\n--> \n";
private static final byte[] textBlock40Bytes = getBytes(textBlock40);


 private static final String textBlock41 =
"\n";
private static final byte[] textBlock41Bytes = getBytes(textBlock41);


 private static final String textBlock42 =
"\n";
private static final byte[] textBlock42Bytes = getBytes(textBlock42);


 private static final String textBlock43 =
"\n";
private static final byte[] textBlock43Bytes = getBytes(textBlock43);


 private static final String textBlock44 =
"\n";
private static final byte[] textBlock44Bytes = getBytes(textBlock44);


 private static final String textBlock45 =
"\n";
private static final byte[] textBlock45Bytes = getBytes(textBlock45);


 private static final String textBlock46 =
"\n";
private static final byte[] textBlock46Bytes = getBytes(textBlock46);


 private static final String textBlock47 =
"\n";
private static final byte[] textBlock47Bytes = getBytes(textBlock47);


 private static final String textBlock48 =
"\n";
private static final byte[] textBlock48Bytes = getBytes(textBlock48);


 private static final String textBlock49 =
"\n";
private static final byte[] textBlock49Bytes = getBytes(textBlock49);


 private static final String textBlock50 =
"\n";
private static final byte[] textBlock50Bytes = getBytes(textBlock50);


 private static final String textBlock51 =
"\n";
private static final byte[] textBlock51Bytes = getBytes(textBlock51);


 private static final String textBlock52 =
"\n";
private static final byte[] textBlock52Bytes = getBytes(textBlock52);


 private static final String textBlock53 =
"\n";
private static final byte[] textBlock53Bytes = getBytes(textBlock53);


 private static final String textBlock54 =
"\n";
private static final byte[] textBlock54Bytes = getBytes(textBlock54);


 private static final String textBlock55 =
"\n\n\n<!-- i18n_begin by rmarsh, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by rmarsh, 2004-07-19 -->\n\n";
private static final byte[] textBlock55Bytes = getBytes(textBlock55);


 private static final String textBlock56 =
"\n";
private static final byte[] textBlock56Bytes = getBytes(textBlock56);


 private static final String textBlock57 =
"\n";
private static final byte[] textBlock57Bytes = getBytes(textBlock57);


 /**
  * Ends inside the opening td tag of the popup markup, so the GB18030 style attribute printed next
  * lands in that tag before textBlock59 continues it.
  */
 private static final String textBlock58 =
"\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by tkato, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
private static final byte[] textBlock58Bytes = getBytes(textBlock58);


 private static final String textBlock59 =
" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
private static final byte[] textBlock59Bytes = getBytes(textBlock59);


 private static final String textBlock60 =
"\n\n<html ";
private static final byte[] textBlock60Bytes = getBytes(textBlock60);


 private static final String textBlock61 =
" dir=\"RTL\" ";
private static final byte[] textBlock61Bytes = getBytes(textBlock61);


 private static final String textBlock62 =
">\n<head>\n<title>";
private static final byte[] textBlock62Bytes = getBytes(textBlock62);


 private static final String textBlock63 =
"</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
private static final byte[] textBlock63Bytes = getBytes(textBlock63);


 private static final String textBlock64 =
"\">\n\n";
private static final byte[] textBlock64Bytes = getBytes(textBlock64);


 private static final String textBlock65 =
"\n<script src=\"/js/tools.js\"></script>\n\n";
private static final byte[] textBlock65Bytes = getBytes(textBlock65);


 private static final String textBlock66 =
"\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
private static final byte[] textBlock66Bytes = getBytes(textBlock66);


 private static final String textBlock67 =
"\n\n";
private static final byte[] textBlock67Bytes = getBytes(textBlock67);


 private static final String textBlock68 =
"\n\n";
private static final byte[] textBlock68Bytes = getBytes(textBlock68);


 private static final String textBlock69 =
"\n\n";
private static final byte[] textBlock69Bytes = getBytes(textBlock69);


 private static final String textBlock70 =
"\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] textBlock70Bytes = getBytes(textBlock70);


 private static final String textBlock71 =
")\n        {\n            if (window.confirm(\"";
private static final byte[] textBlock71Bytes = getBytes(textBlock71);


 private static final String textBlock72 =
"\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] textBlock72Bytes = getBytes(textBlock72);


 private static final String textBlock73 =
");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] textBlock73Bytes = getBytes(textBlock73);


 private static final String textBlock74 =
"-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
private static final byte[] textBlock74Bytes = getBytes(textBlock74);


 private static final String textBlock75 =
")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
private static final byte[] textBlock75Bytes = getBytes(textBlock75);


 private static final String textBlock76 =
"\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] textBlock76Bytes = getBytes(textBlock76);


 private static final String textBlock77 =
");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] textBlock77Bytes = getBytes(textBlock77);


 private static final String textBlock78 =
"-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] textBlock78Bytes = getBytes(textBlock78);


 private static final String textBlock79 =
");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] textBlock79Bytes = getBytes(textBlock79);


 private static final String textBlock80 =
");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
private static final byte[] textBlock80Bytes = getBytes(textBlock80);


 private static final String textBlock81 =
"\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
private static final byte[] textBlock81Bytes = getBytes(textBlock81);


 private static final String textBlock82 =
"\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
private static final byte[] textBlock82Bytes = getBytes(textBlock82);


 private static final String textBlock83 =
"\n   page_bookmark_mylinks_submenu_id = '";
private static final byte[] textBlock83Bytes = getBytes(textBlock83);


 private static final String textBlock84 =
"';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
private static final byte[] textBlock84Bytes = getBytes(textBlock84);


 private static final String textBlock85 =
"', '";
private static final byte[] textBlock85Bytes = getBytes(textBlock85);


 private static final String textBlock86 =
"');\n           }\n        }\n    }\n";
private static final byte[] textBlock86Bytes = getBytes(textBlock86);


 private static final String textBlock87 =
"\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
private static final byte[] textBlock87Bytes = getBytes(textBlock87);


 private static final String textBlock88 =
"\";\n    }\n}\n\n</script>\n\n";
private static final byte[] textBlock88Bytes = getBytes(textBlock88);


 private static final String textBlock89 =
"\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
private static final byte[] textBlock89Bytes = getBytes(textBlock89);


 private static final String textBlock90 =
"\";\n  this.ITEM_MODIFIED_JS = \"";
private static final byte[] textBlock90Bytes = getBytes(textBlock90);


 private static final String textBlock91 =
"\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
private static final byte[] textBlock91Bytes = getBytes(textBlock91);


 private static final String textBlock92 =
"\n\n";
private static final byte[] textBlock92Bytes = getBytes(textBlock92);


 private static final String textBlock93 =
"\n\n<script src=\"/js/includefiles/ccd_workflow/collaboration_console_jsp_include.jsp\" ></script>\n<script src=\"/js/includefiles/js/menu_jsp_include.jsp\" ></script>\n";
private static final byte[] textBlock93Bytes = getBytes(textBlock93);


 private static final String textBlock94 =
"\n\n<script language=\"JavaScript\" src=\"/js/colAreaItems.js\"></script>\n<script language=\"JavaScript\" src=\"/js/menu.jsp\"></script>\n\n";
private static final byte[] textBlock94Bytes = getBytes(textBlock94);


 private static final String textBlock95 =
"\n\n";
private static final byte[] textBlock95Bytes = getBytes(textBlock95);


 private static final String textBlock96 =
"\n\n    ";
private static final byte[] textBlock96Bytes = getBytes(textBlock96);


 private static final String textBlock97 =
"\n    <input type=hidden name=doit>\n    <input type=hidden name=doit2>\n    <input type=hidden name=col_area_id>\n    <input type=hidden name=catalog_id>\n    <input type=hidden name=ctg_id>\n    <input type=hidden name=ctr_id>\n    <input type=hidden name=ctg_version value='";
private static final byte[] textBlock97Bytes = getBytes(textBlock97);


 private static final String textBlock98 =
"'>\n    <input type=hidden name=steps_choice value='1'>\n\n";
private static final byte[] textBlock98Bytes = getBytes(textBlock98);


 private static final String textBlock99 =
"\n\n<p>\n\n";
private static final byte[] textBlock99Bytes = getBytes(textBlock99);


 private static final String textBlock100 =
"\n\n\n";
private static final byte[] textBlock100Bytes = getBytes(textBlock100);


 private static final String textBlock101 =
"\n\n";
private static final byte[] textBlock101Bytes = getBytes(textBlock101);


 private static final String textBlock102 =
"\n";
private static final byte[] textBlock102Bytes = getBytes(textBlock102);


 private static final String textBlock103 =
"\n";
private static final byte[] textBlock103Bytes = getBytes(textBlock103);


 private static final String textBlock104 =
"\n";
private static final byte[] textBlock104Bytes = getBytes(textBlock104);


 private static final String textBlock105 =
"\n";
private static final byte[] textBlock105Bytes = getBytes(textBlock105);


 private static final String textBlock106 =
"\n";
private static final byte[] textBlock106Bytes = getBytes(textBlock106);


 private static final String textBlock107 =
"\n";
private static final byte[] textBlock107Bytes = getBytes(textBlock107);


 private static final String textBlock108 =
"\n";
private static final byte[] textBlock108Bytes = getBytes(textBlock108);


 private static final String textBlock109 =
"\n\n<script language=\"JavaScript\">\n\n";
private static final byte[] textBlock109Bytes = getBytes(textBlock109);


 private static final String textBlock110 =
"\n// checkbox related stuff\n\n\nfunction setup_display_choice()\n{\n    var g = document.col_area_display_form;\n    g.submit();\n}\n\nfunction get_selected_catalog()\n{\n    var f = document.table_bean_form;\n    if (null == f.radio_coa_id)\n    {\n        return null;\n    }\n    var sel_radio = get_selected_radio(f.radio_coa_id);\n\n    if (sel_radio == null)\n    {\n\t\tshowError(\"";
private static final byte[] textBlock110Bytes = getBytes(textBlock110);


 private static final String textBlock111 =
"\");\n        return null;\n    }\n    else\n    {\n        return sel_radio.value;\n    }\n}\n\n\nfunction submit_action_form_obg(type)\n{\n    var f = document.table_bean_form;\n    if (null == f.radio_coa_id) return;\n    var sel_radio = get_selected_radio(f.radio_coa_id);\n\n    if (sel_radio == null)\n    {\n\t\tshowError(\"";
private static final byte[] textBlock111Bytes = getBytes(textBlock111);


 /**
  * Opens the body of the getCtgOacs switch; the case lines for each collaboration area are printed
  * by the loop over colAreaPrivileges, and textBlock113 then adds the default branch and closes
  * the function.
  */
 private static final String textBlock112 =
"\");\n\t\treturn;\n    }\n    //alert(\"oacId = \" + type);\n    do_submit_obg(type, sel_radio.value);\n}\n\nfunction getCtgOacs(ctg_id)\n{\n    switch (ctg_id)\n    {\n        ";
private static final byte[] textBlock112Bytes = getBytes(textBlock112);


 private static final String textBlock113 =
"\n        default:\n            return \"\";\n    }\n}\n\n\nfunction checkObjectActionAccess(col_id, oac)\n{\n    object_actions = getCtgOacs(col_id);\n    //alert(\"object_actions = \" + object_actions + \" oac = \" + oac);\n    if (object_actions.indexOf(\":\" + oac + \":\") < 0)\n    {\n\t\tshowError(\"";
private static final byte[] textBlock113Bytes = getBytes(textBlock113);


 private static final String textBlock114 =
"\");\n        return false;\n    }\n    else\n    {\n        return true;\n    }\n}\n\n\nfunction do_submit_obg(type, col_id, ctr_id)\n{\n    var f = document.table_bean_form;\n    f.doit.value = '';\n    f.col_area_id.value = col_id;\n\n    f.";
private static final byte[] textBlock114Bytes = getBytes(textBlock114);


 private static final String textBlock115 =
".value = f.";
private static final byte[] textBlock115Bytes = getBytes(textBlock115);


 private static final String textBlock116 =
".value.replace(\"@COL_AREA_ID@\", encodeForBackLink(col_id));\n    if (type == '";
private static final byte[] textBlock116Bytes = getBytes(textBlock116);


 private static final String textBlock117 =
"')\n    {\n        if (checkObjectActionAccess(col_id, \"";
private static final byte[] textBlock117Bytes = getBytes(textBlock117);


 private static final String textBlock118 =
"\") == false)\n        {\n            return false;\n        }\n        f.doit.value = 'edit_col_area';\n        f.doit2.value = 'edit';\n        f.action = '";
private static final byte[] textBlock118Bytes = getBytes(textBlock118);


 private static final String textBlock119 =
"';\n    }\n    else if (type == '";
private static final byte[] textBlock119Bytes = getBytes(textBlock119);


 private static final String textBlock120 =
"')\n    {\n        if (checkObjectActionAccess(col_id, \"";
private static final byte[] textBlock120Bytes = getBytes(textBlock120);


 private static final String textBlock121 =
"\") == false)\n        {\n            return false;\n        }\n        f.doit.value = 'delete_col_area';\n        f.action = '";
private static final byte[] textBlock121Bytes = getBytes(textBlock121);


 private static final String textBlock122 =
"';\n        if (!confirm(\"";
private static final byte[] textBlock122Bytes = getBytes(textBlock122);


 private static final String textBlock123 =
"\"))\n        {\n            return;\n        }\n    }\n    else if (type == '";
private static final byte[] textBlock123Bytes = getBytes(textBlock123);


 private static final String textBlock124 =
"')\n    {\n        f.catalog_id.value = srcCatalogs[col_id];\n        f.ctg_id.value = srcCatalogs[col_id];\n        f.ctr_id.value = srcCtrs[col_id];\n        f.action = '";
private static final byte[] textBlock124Bytes = getBytes(textBlock124);


 private static final String textBlock125 =
"';\n    }\n    else if (type == '";
private static final byte[] textBlock125Bytes = getBytes(textBlock125);


 private static final String textBlock126 =
"')\n    {\n        f.catalog_id.value = srcCatalogs[col_id];\n        f.ctg_id.value = srcCatalogs[col_id];\n        f.ctr_id.value = srcCtrs[col_id];\n        if ((checkObjectActionAccess(col_id, \"";
private static final byte[] textBlock126Bytes = getBytes(textBlock126);


 private static final String textBlock127 =
"\") == false))\n        {\n            return false;\n        }\n        f.action = '";
private static final byte[] textBlock127Bytes = getBytes(textBlock127);


 private static final String textBlock128 =
"';\n    }\n    else\n    {\n        //alert (WORKFLOW_INFO_INVALID_TYPE_COLON_JS + type);\n        //i18n_begin\n        alert (COLLABORATION_CONSOLE.INVALID_TYPE_COLON_JS + type);\n        //i18n_end\n        \n        return;\n    }\n    f.submit();\n}\n\nfunction view_ca_gui(ca_id)\n{\n    window.open('";
private static final byte[] textBlock128Bytes = getBytes(textBlock128);


 private static final String textBlock129 =
"?doit=view_ca&ca_id=' + ca_id,\n                'guiviewer',\n                'scrollbars=no resizable=yes menubar=no toolbars=no directories=no height=750 width=980');\n}\n\nfunction submit_view_items_in_step(spt_id, ca_id)\n{\n    ";
private static final byte[] textBlock129Bytes = getBytes(textBlock129);


 private static final String textBlock130 =
"(document.";
private static final byte[] textBlock130Bytes = getBytes(textBlock130);


 private static final String textBlock131 =
", ca_id, spt_id, 'VIEW_ALL_RECORDS_IN_STEP');\n}\n\n// find first parent that has an onclick function\nfunction findCellParent(elt)\n{\n    elt = elt.parentElement;\n    while (elt != null && elt.onclick == null)\n    {\n        elt = elt.parentElement;\n    }\n    if (elt != null)\n        elt.onclick();\n}\n\n</script>\n\n";
private static final byte[] textBlock131Bytes = getBytes(textBlock131);


 private static final String textBlock132 =
"\n";
private static final byte[] textBlock132Bytes = getBytes(textBlock132);


 private static final String textBlock133 =
"\n";
private static final byte[] textBlock133Bytes = getBytes(textBlock133);


 private static final String textBlock134 =
"\n";
private static final byte[] textBlock134Bytes = getBytes(textBlock134);


 private static final String textBlock135 =
"\n\n\n<!-- start footer -->\n\n";
private static final byte[] textBlock135Bytes = getBytes(textBlock135);


 private static final String textBlock136 =
"\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
private static final byte[] textBlock136Bytes = getBytes(textBlock136);


 private static final String textBlock137 =
"\n// alert(sPerformance);\n</script>\n\n";
private static final byte[] textBlock137Bytes = getBytes(textBlock137);


 private static final String textBlock138 =
"       \n\n</body>\n</html>\n";
private static final byte[] textBlock138Bytes = getBytes(textBlock138);


 private static final String textBlock139 =
"\n";
private static final byte[] textBlock139Bytes = getBytes(textBlock139);


 private static final String textBlock140 =
"\n";
private static final byte[] textBlock140Bytes = getBytes(textBlock140);


 private static final String textBlock141 =
"\n";
private static final byte[] textBlock141Bytes = getBytes(textBlock141);


 private static final String textBlock142 =
"\n";
private static final byte[] textBlock142Bytes = getBytes(textBlock142);


 private static final String textBlock143 =
"\n";
private static final byte[] textBlock143Bytes = getBytes(textBlock143);


 private static final String textBlock144 =
"\n";
private static final byte[] textBlock144Bytes = getBytes(textBlock144);


 private static final String textBlock145 =
"\n";
private static final byte[] textBlock145Bytes = getBytes(textBlock145);


 private static final String textBlock146 =
"\n";
private static final byte[] textBlock146Bytes = getBytes(textBlock146);


 private static final String textBlock147 =
"\n";
private static final byte[] textBlock147Bytes = getBytes(textBlock147);


 private static final String textBlock148 =
"\n\n";
private static final byte[] textBlock148Bytes = getBytes(textBlock148);


 private static final String textBlock149 =
"\n";
private static final byte[] textBlock149Bytes = getBytes(textBlock149);


 private static final String textBlock150 =
"\n";
private static final byte[] textBlock150Bytes = getBytes(textBlock150);


 private static final String textBlock151 =
"\n";
private static final byte[] textBlock151Bytes = getBytes(textBlock151);


 private static final String textBlock152 =
"\n";
private static final byte[] textBlock152Bytes = getBytes(textBlock152);



  /**
   * Renders one request. An outer try hands any escaped Throwable to the page-exception handler.
   * Inside it, the login redirect runs first, then an inner try whose catch turns failures into an
   * error-page script and whose finally closes the top-level performance span, commits the
   * database context and unregisters the thread. A pending JSP forward, if one was recorded, is
   * performed last.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {
    getServletConfig().getServletContext();
    Object page = this;
	// Page context with an 8192-char buffer, autoflush and session support; the later out.clear()
	// calls can discard output only while it is still in this buffer.
	PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the final catch can pop any body writers pushed during the request back to this one.
    JspWriter _originalOut = out;
    // Creates a session when none exists, because the AustinContext below is stored in it.
    HttpSession session = request.getSession(true);

  try { // error page begin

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
    
 writeText(response, out, textBlock27, textBlock27Bytes);
    
 writeText(response, out, textBlock28, textBlock28Bytes);
    
 writeText(response, out, textBlock29, textBlock29Bytes);
    
 writeText(response, out, textBlock30, textBlock30Bytes);
    


/**** NO CACHING ****/

response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");



    
 writeText(response, out, textBlock31, textBlock31Bytes);
    
 writeText(response, out, textBlock32, textBlock32Bytes);
    
    

// Switches the response charset. From here on, writeText compares this charset with the Latin-1
// names and may fall back to printing Strings; the same Const.CHARSET_VALUE is echoed into the
// meta tag later.
response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);



    
 writeText(response, out, textBlock33, textBlock33Bytes);
    


AustinContext austinCtx = null;
// Double-checked lookup: the unsynchronised read serves the usual case, and the second read inside
// synchronized(session) makes two first requests that lock the same session object store only one
// context.
austinCtx =(AustinContext) session.getAttribute("ctx");
if (austinCtx == null) {
    synchronized(session) {
        austinCtx =(AustinContext) session.getAttribute("ctx");
        if (austinCtx == null) {
            austinCtx = new AustinContext();
            session.setAttribute("ctx", austinCtx);
        }
    }
}


    
 writeText(response, out, textBlock34, textBlock34Bytes);
    
    

//
// A "trigo_login" request parameter means the user already logged in through Trigo;
// the context is then initialized from the request instead of forcing a new login.
//

FuzaoRequest pr = new FuzaoRequest(request);
// checkString gets null as its fallback, so sTRIGOLOGIN is null when the parameter is not usable
// and the null tests below skip the request-based setup.
String sTRIGOLOGIN = StringUtils.checkString(pr.getParameter("trigo_login"), null);

if (null != sTRIGOLOGIN)
{
    austinCtx.initializeContextFromRequest(pr);
}

// Unauthenticated path: it records where to return after login, discards buffered output, forwards
// to the login page and returns. All of this happens before the inner try, so that try's finally
// (database cleanup, thread unregistration) does not run for this request.
if (false == austinCtx.getSecurityContext().isValid())
{
    String sRedirect = null;

    // A return URL is kept only for the secure-invoker page id or a trigo_login request; otherwise
    // null is stored, clearing any earlier forward URL. A request for /a/page.jsp with query x=1
    // stores "/a/page.jsp?x=1".
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != sTRIGOLOGIN)
    {
        String sQueryString = pr.getQueryString();
        sRedirect = pr.getRequestURI() + "?" + sQueryString;
    }
    austinCtx.getGUIContext().setJSPForwardURL(sRedirect);

    
 writeText(response, out, textBlock35, textBlock35Bytes);
    
    

    // Discards what has been buffered so the forward starts with an empty body; JspWriter.clear
    // throws an IOException if part of the buffer was already flushed.
    out.clear(); // clear any automatic output
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

    return;
    
}

try
{
    // Paired with FuzaoThread.unregisterThread in the inner finally, which runs on every exit from
    // this try, normal or exceptional.
    FuzaoThread.registerJSP(austinCtx.getPageURL(subMenu));

// Resets the session's performance log and opens the "Page::" span; the end call in the finally
// must use the identical string for the span to close.
austinCtx.getPerfLog().reset();

austinCtx.getPerfLog().begin("Page::" + austinCtx.getPageURL(subMenu));

// True when the user lacks the "<pageId>__view" action for this page, unless the page is one of
// the listed exempt ones: no-privilege, sign-out, effective company, renderer or item workflow
// step.
boolean isUserInvalid = ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
                          subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
                          false == austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinCtx.getPageId(subMenu) + "__view"))) &&
                         subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
                         subMenu != ResourceList.PAGE_OBJ_RENDERER &&
                         subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
                         subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

// Marks the context invalid for a missing view right, or for a page flagged Austin-only seen by a
// user for whom isAustin() is false. Pages whose id starts with "HELP_" are never blocked here,
// since indexOf returns 0 only for that prefix. The flag is read again where the body is chosen
// below.
if ((isUserInvalid ||
     (austinCtx.getPageAustinOnlyFlag(subMenu) && false == austinCtx.isAustin()))
    && (0 != austinCtx.getPageId(subMenu).indexOf("HELP_")))
{
    austinCtx.setValid(false);
 }

austinCtx.getGUIContext().setCurrentSubMenu(subMenu);

// Captured here for the activity log row written for users for whom isAustin() is true.
int iCompanyId = austinCtx.getCompanyId();

    
 writeText(response, out, textBlock37, textBlock37Bytes);
    
 writeText(response, out, textBlock38, textBlock38Bytes);
    
 writeText(response, out, textBlock39, textBlock39Bytes);
    

/** COPYRIGHTS **/

    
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
    
 writeText(response, out, textBlock54, textBlock54Bytes);
    

/**** FOR I18N ****/

    
 writeText(response, out, textBlock55, textBlock55Bytes);
    

/** BEGIN: code used for javascript **/

    
 writeText(response, out, textBlock56, textBlock56Bytes);
    
 writeText(response, out, textBlock57, textBlock57Bytes);
    


	// Empty unless the GB18030_enabled setting is exactly "on"; in that case a font-family style
	// is printed into the popup cell markup that textBlock58 and textBlock59 build, and otherwise
	// nothing is printed there.
	String style = "";
	//i18n: for GB18030
	if(Configuration.getValue("GB18030_enabled", "off").equals("on"))
	{
	   style = "style=\"font-family:\u5b8b\u4f53-18030\"";
	}

    
 writeText(response, out, textBlock58, textBlock58Bytes);
    
 out.print(String.valueOf(style));
    
 writeText(response, out, textBlock59, textBlock59Bytes);
    
/**  END: code used for javascript **/

AustinTimer timer = new AustinTimer();

/****************************** UPDATE CONTEXT FROM REQUEST **************************************/
    if (null != pr.getParameter("locale")) {
        // Splits on underscores into language, country and variant: "en_US" gives en, US and an
        // empty variant, and "ja_JP_JP" fills all three. StringTokenizer skips empty tokens, so
        // "_US" yields language "US"; parts after the third are ignored.
        String sLocale = pr.getParameter("locale");
        String sCountry = "", sLang = "", sVariant = "";
        StringTokenizer st1 = new StringTokenizer(sLocale, "_");
        if (st1.hasMoreTokens())
        {
            sLang = st1.nextToken();
            if (st1.hasMoreTokens())
            {
                sCountry = st1.nextToken();
                if (st1.hasMoreTokens())
                {
                    sVariant = st1.nextToken();
                }
            }
        }

        // Set on the locale context of the session-held AustinContext before the bidi test and the
        // localised messages below read it.
        austinCtx.getLocaleContext().setLocale(new Locale(sLang, sCountry, sVariant));
    }

/**************************************** LOG IT *****************************************/


if ((1 & austinCtx.getSecurityContext().getLogFlag()) == 1)
{
    // Only bit 0 of the log flag enables this entry: a flag of 3 logs (3 & 1 = 1), a flag of 2
    // does not (2 & 1 = 0).
    int iUsrId = austinCtx.getSecurityContext().getUserId();
    Date nowTime = new Date();
    int logCompanyId;
    // Users for whom isAustin() is true are logged under the context's current company
    // (iCompanyId); all others under the company of their security context.
    if (austinCtx.isAustin()) {
        logCompanyId = iCompanyId;
    } else {
        logCompanyId = austinCtx.getSecurityContext().getCompanyId();
    }
    // Inserts one activity row for this page view: user id, chosen company id, this page object id
    // and the current time.
    GenSecLogUseractivityTable.insert(austinCtx,
        new GenSecLogUseractivity( 
            iUsrId,
            logCompanyId,
            subMenu,
            nowTime));
}

austinCtx.getLocalContext().setPage(subMenu);

// Header span; it is closed after the hidden pageId fields are printed, using the same key string.
austinCtx.getPerfLog().begin("Page::Header::" + austinCtx.getPageURL(subMenu));

// The look is rebuilt before the header prints its style sheet and fonts, so a display_look
// request already takes effect on this page.
if (null != pr.getParameter("display_look"))
{
    austinCtx.getGUIContext().buildLook(pr.getParameter("display_look"));
}

    
 writeText(response, out, textBlock60, textBlock60Bytes);
    

// Bidi locales get dir="RTL" inside the html start tag, which textBlock60 leaves open and
// textBlock62 closes.
if (LocaleUtils.isBidiRegion(austinCtx.getLocaleContext().getLocale()))
{
    
 writeText(response, out, textBlock61, textBlock61Bytes);
    
}

    
 writeText(response, out, textBlock62, textBlock62Bytes);
    
 out.print(String.valueOf(Tools.displayTitle(austinCtx, subMenu)));
    
 writeText(response, out, textBlock63, textBlock63Bytes);
    
 out.print(String.valueOf(Const.CHARSET_VALUE));
    
 writeText(response, out, textBlock64, textBlock64Bytes);
    
 out.print(String.valueOf(UtilBean.getHeadFont()));
    
 writeText(response, out, textBlock65, textBlock65Bytes);
    
 
/**** NEW MENUS ****/
 writeText(response, out, textBlock66, textBlock66Bytes);
    
 writeText(response, out, textBlock67, textBlock67Bytes);
    
 // Style sheet of the current look, which already reflects any display_look change made above.
 out.print(String.valueOf(austinCtx.getGUIContext().getLook().getStyleSheet()));
    
 writeText(response, out, textBlock68, textBlock68Bytes);
    
 out.print(String.valueOf(UtilBean.getAppFont(austinCtx)));
    
 writeText(response, out, textBlock69, textBlock69Bytes);
    

// Session length in seconds, with 1800 passed as the fallback; the browser script compares against
// Date values in milliseconds, hence the * 1000 factors below.
int iPageTime = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int iPageTimeout = iPageTime / 6;  // show the expiration notice one sixth of the session time before it expires

    
 writeText(response, out, textBlock70, textBlock70Bytes);
    
 // With 1800 s, iPageTimeout is 300 and (1800 - 300) * 1000 = 1,500,000 ms, so the warning is due
 // 25 minutes after the last post. The same threshold is printed into both the IE4 iframe path and
 // the popup-window path.
 out.print(String.valueOf((iPageTime - iPageTimeout) * 1000));
    
 writeText(response, out, textBlock71, textBlock71Bytes);
    
 // The message gets the remaining minutes as iPageTimeout / 60 with integer division: 300 s gives
 // "5", while a 540 s session (90 s left) would give "1".
 out.print(String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((iPageTimeout/60) + "")})));
    
 writeText(response, out, textBlock72, textBlock72Bytes);
    
 out.print(String.valueOf((iPageTime - iPageTimeout) * 1000));
    
 writeText(response, out, textBlock73, textBlock73Bytes);
    
 // Printed just before "-timeSinceLastPost", so when the threshold is not reached the script
 // reschedules itself for exactly the time still left.
 out.print(String.valueOf((iPageTime - iPageTimeout) * 1000));
    
 writeText(response, out, textBlock74, textBlock74Bytes);
    
 out.print(String.valueOf((iPageTime - iPageTimeout) * 1000));
    
 writeText(response, out, textBlock75, textBlock75Bytes);
    
 out.print(String.valueOf(austinCtx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{((iPageTimeout/60) + "")})));
    
 writeText(response, out, textBlock76, textBlock76Bytes);
    
 // In the popup variant, the threshold goes into the script that reset_session_window receives
 // through document.writeln, so a confirmed reset schedules the opener's check again.
 out.print(String.valueOf((iPageTime - iPageTimeout) * 1000));
    
 writeText(response, out, textBlock77, textBlock77Bytes);
    
 out.print(String.valueOf((iPageTime - iPageTimeout) * 1000));
    
 writeText(response, out, textBlock78, textBlock78Bytes);
    
 // Initial timer for IE4 browsers, which get a hidden iframe and form for the reset; it starts
 // with the full threshold.
 out.print(String.valueOf((iPageTime - iPageTimeout) * 1000));
    
 writeText(response, out, textBlock79, textBlock79Bytes);
    
 // Initial timer for all other browsers, which use the popup-window variant; it also starts with
 // the full threshold.
 out.print(String.valueOf((iPageTime - iPageTimeout) * 1000));
    
 writeText(response, out, textBlock80, textBlock80Bytes);
    
 out.print(String.valueOf(UtilBean.getToolbarPos(austinCtx)));
    
 writeText(response, out, textBlock81, textBlock81Bytes);
    
 
// this is the Menu4 system.
StringBuffer sbMenuBar = new StringBuffer();
StringBuffer sbNavLine = new StringBuffer();
// Menu node of this page; the loop below walks its parent chain up to the root.
TopMenu2 ActiveMenu = austinCtx.getMenu(subMenu);

// print the breadcrumb menu
IColorScheme scheme = austinCtx.getGUIContext().getColorScheme(ActiveMenu.getColorSchemeName());

sbMenuBar.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
// Innermost cell: the current page's name as plain bold text without a link.
sbNavLine.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
sbNavLine.append("<b><font color='#111111'>");
sbNavLine.append(ActiveMenu.getMainPageName(austinCtx));
sbNavLine.append("</font></b></td>");

// sbNavLine contains the complete menu line to be displayed at the top, above the page title.
// We start with the simple line and build it up, menu by menu, prepending each parent.
while (ActiveMenu.getParentMenu() != null)
{
    // Each pass wraps the line built so far: the parent's link cell and a separator go into a new
    // buffer, and the previous buffer is appended after them. For menus Root > Group > Page this
    // yields the Root link, a separator, the Group link, a separator and then the Page name.
    ActiveMenu = ActiveMenu.getParentMenu();

    // The root menu is shown by its own name; intermediate menus are shown by their main page's
    // name.
    String sName = null == ActiveMenu.getParentMenu()? ActiveMenu.getName() : ActiveMenu.getMainPageName(austinCtx);
    StringBuffer sbTemp = sbNavLine;
    sbNavLine = new StringBuffer();
    sbNavLine.append(
        "<td valign='middle' nowrap style='font-size:7pt'>" +
        "<a target=rightframe href='" +
        austinCtx.getPageURL(ActiveMenu.getMainPageId()) +
        "'>" +
        "<b><font color='#111111'>" +
        sName +
        "</font></b></a></td>");
    sbNavLine.append("<td valign='middle'>" + scheme.getSeparatorImgTag(austinCtx) + "</td>");
    sbNavLine.append(sbTemp);
}

// The finished line goes into the one-row table. Its fixed markup uses only single-quoted
// attributes, which lets it sit inside the double-quoted JS string that textBlock87 opens; a
// double quote added there would end that string early.
sbMenuBar.append(sbNavLine);

sbMenuBar.append("</tr></table>");

    
 writeText(response, out, textBlock82, textBlock82Bytes);
    

// Pages with the add flag get a script that passes them to the left frame's last-visited list
// through addLink(subMenu, markup); the frame lookups stop without error when any level is
// missing.
if (austinCtx.getPageAddFlag(subMenu))
{
    String sMyTitle = austinCtx.getPageTitle(subMenu);
    // Link markup for that list; it is escaped with escapeForJS when printed because it lands
    // inside a single-quoted JS literal.
    String newString = "<a class=popupMenu target=rightframe href=\"" + austinCtx.getPageURL(subMenu) + "\">" +
        "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
        sMyTitle + "</td></a>";

    
 writeText(response, out, textBlock83, textBlock83Bytes);
    
 out.print(String.valueOf(austinCtx.getPageId(subMenu)));
    
 writeText(response, out, textBlock84, textBlock84Bytes);
    
 out.print(String.valueOf(subMenu));
    
 writeText(response, out, textBlock85, textBlock85Bytes);
    
 out.print(String.valueOf(StringUtils.escapeForJS(newString)));
    
 writeText(response, out, textBlock86, textBlock86Bytes);
    
}

    
 writeText(response, out, textBlock87, textBlock87Bytes);
    
 out.print(String.valueOf(sbMenuBar.toString()));
    
 writeText(response, out, textBlock88, textBlock88Bytes);
    
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + austinCtx.getPageId(subMenu) + "'>");

// Closes the header span with the key opened above and opens the body span, which is closed after
// the body branch with the same key.
austinCtx.getPerfLog().end("Page::Header::" + austinCtx.getPageURL(subMenu));
austinCtx.getPerfLog().begin("Page::Body::" + austinCtx.getPageURL(subMenu));

//---------------------------------------------- ALLOWED -----------------------------------------------//
if (!austinCtx.isValid())
{
    // When access was refused above, a warning paragraph replaces the console body; the footer
    // script and bottom row after this branch are still written.
    out.println(austinCtx.getGUIContext().getLook().startParagraph(subMenu, austinCtx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
    out.println(austinCtx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(austinCtx.getGUIContext().getLook().endParagraph());
    austinCtx.setValid(true); // to be able to display the bottom line
}
else
{

    
 // Localised sync-failure and item-modified texts are escaped for JS and stored as fields of the
 // global SMARTRENDERER object.
 writeText(response, out, textBlock89, textBlock89Bytes);
    
 out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
    
 writeText(response, out, textBlock90, textBlock90Bytes);
    
 out.print(String.valueOf(StringUtils.escapeForJS(austinCtx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
    
 writeText(response, out, textBlock91, textBlock91Bytes);
    

  	 writeText(response, out, textBlock92, textBlock92Bytes);
    
 
// ---- FOR POPUP ---
 writeText(response, out, textBlock93, textBlock93Bytes);
    
 writeText(response, out, textBlock94, textBlock94Bytes);
    
 writeText(response, out, textBlock95, textBlock95Bytes);
    

// ---- FOR TABLE BEAN POPUP ---

String doit = StringUtils.checkString(pr.getParameter("doit"), "");
String viewname = StringUtils.checkString(pr.getParameter("viewname"), "");
int viewid = StringUtils.checkInt(pr.getParameter("viewid"), -1);
// Both ids go through Checks.checkCatalogId; an exception from it reaches the inner catch, which
// writes the error-page script.
Checks.checkCatalogId(pr.getParameter("catalog_id"));
Checks.checkCatalogId(pr.getParameter("col_area_id"));
String catalog_name = StringUtils.checkString(pr.getParameter("catalog_name"), "");
int steps_choice = StringUtils.checkInt(pr.getParameter("steps_choice"), 1);

// A checkbox posts its value only while checked, so on a display-form post an empty parameter
// means the box is unchecked.
String display_choice1 = StringUtils.checkString(pr.getParameter("display_choice1"), "");
String display_choice2 = StringUtils.checkString(pr.getParameter("display_choice2"), "");
String display_choice3 = StringUtils.checkString(pr.getParameter("display_choice3"), "");

// hide_empty is true if the checkbox is there and checked. all other cases are false (although the flag
// might have been set to true by the user in the past, this shouldn't influence the current display if
// the check box is unclicked.)
boolean bHideEmpty      = display_choice1.equals("cb_hide_empty_steps");
boolean bHideInaccessible = display_choice2.equals("cb_hide_inaccessible_steps");
boolean bHideEmptyCA    = display_choice3.equals("cb_hide_empty_ca");

// retrieve the user whose collaboration area settings we want to use.
int iDisplayUserId = StringUtils.checkInt(pr.getParameter("user_id"), -1);
// -1 means no usable user_id was given, and the logged-in user's settings are used.
if (-1 == iDisplayUserId)
{
    iDisplayUserId = austinCtx.getSecurityContext().getUserId();
}

// A display-form post (doit=ca_display_choice) or any checked box saves all three flags; otherwise
// the flags are loaded from the stored settings. Unchecking all three boxes posts only doit, so
// all three are saved as "false".
if (doit.equals("ca_display_choice") ||
    false == display_choice1.equals("") ||
    false == display_choice2.equals("") ||
    false == display_choice3.equals(""))
{
    // we clicked on one of the checkboxes. either we have now switched from unchecked to checked, or from checked to unchecked. either case means
    // we need to update the current state in the settings for this user.
    try
    {
        // The logged-in user's settings go through setUserSettingValue; another user's go through
        // directSetUserSettingValue with that user's id.
        if (iDisplayUserId == austinCtx.getSecurityContext().getUserId())
        {
            austinCtx.getSecurityContext().setUserSettingValue(UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE", bHideEmpty + "");
            austinCtx.getSecurityContext().setUserSettingValue(UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE", bHideInaccessible + "");
            austinCtx.getSecurityContext().setUserSettingValue(UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE", bHideEmptyCA + "");
        }
        else
        {
            austinCtx.getSecurityContext().directSetUserSettingValue(iDisplayUserId, UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE", bHideEmpty + "");
            austinCtx.getSecurityContext().directSetUserSettingValue(iDisplayUserId, UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE", bHideInaccessible + "");
            austinCtx.getSecurityContext().directSetUserSettingValue(iDisplayUserId, UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE", bHideEmptyCA + "");
        }
    }
    catch(Exception e)
    {
        // Any failure is printed and rethrown as AustinException, so the error handler below skips
        // its "Not an AustinException" log entry and still writes the error-page script.
        System.out.println(e);
        e.printStackTrace();
        throw new AustinException(e);
    }
}
else
{
    // we did not click on any of the checkboxes, it's a page change, so we want to set the checkboxes the same as what the user settings had in them.
    if (iDisplayUserId == austinCtx.getSecurityContext().getUserId())
    {
        // checkBoolean is given true as the fallback, so a missing stored value makes the
        // corresponding hide flag true.
        bHideEmpty = StringUtils.checkBoolean(austinCtx.getSecurityContext().getUserSettingValue(UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"), true);
        bHideInaccessible = StringUtils.checkBoolean(austinCtx.getSecurityContext().getUserSettingValue(UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"), true);
        bHideEmptyCA = StringUtils.checkBoolean(austinCtx.getSecurityContext().getUserSettingValue(UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"), true);
    }
    else
    {
        bHideEmpty = StringUtils.checkBoolean(austinCtx.getSecurityContext().directGetUserSettingValue(iDisplayUserId, UserSettingEnum.HIDE_EMPTY_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"), true);
        bHideInaccessible = StringUtils.checkBoolean(austinCtx.getSecurityContext().directGetUserSettingValue(iDisplayUserId, UserSettingEnum.HIDE_INACCESSIBLE_STEPS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"), true);
        bHideEmptyCA = StringUtils.checkBoolean(austinCtx.getSecurityContext().directGetUserSettingValue(iDisplayUserId, UserSettingEnum.HIDE_EMPTY_CAS_ON_CA_CONSOLE_ENUM.db, "DEFAULT_INSTANCE"), true);
    }
}

// The console writes straight to out; its three hide flags and back link are set before
// startTableForm and display are called.
IConsole console = new CollaborationAreaConsole(austinCtx, pr, out, subMenu);
((CollaborationAreaConsole) console).setHideEmptyStepsFlag(bHideEmpty);
((CollaborationAreaConsole) console).setHideInaccessibleStepsFlag(bHideInaccessible);
((CollaborationAreaConsole) console).setbHideEmptyCAFlag(bHideEmptyCA);

// Back link to this console, labelled with the localised console title and carrying the console's
// own parameters; the same object goes to the console and to each web-action form printed below.
BackLink bl = new BackLink(pr).addNewLink(
        Tools.getURL(austinCtx, subMenu),
        austinCtx.getMessage(ResourceList.WORKFLOW_INFO_COLLABORATION_CONSOLE).toString(),
        console.getBackLinkParameters());

((CollaborationAreaConsole) console).setBackLink(bl);
// startTableForm opens what endTableForm closes later; the hidden fields and back-link state
// printed between the two calls are written inside it.
console.startTableForm();
console.display();

// Maps each collaboration area id to a HashSet of Integer object action ids; it feeds the
// getCtgOacs switch printed further down.
FastIntObjectHashMap colAreaPrivileges = ((CollaborationAreaConsole) console).getColAreaPrivileges();
int iUserId = austinCtx.getSecurityContext().getUserId();
int iCompanyID = austinCtx.getCompanyId();

ButtonList bl1 = new ButtonList();

// default new button
NewCollaborationAreaWA ncaWA = new NewCollaborationAreaWA(austinCtx);

ncaWA.setAlt(austinCtx.getMessage(ResourceList.WORKFLOW_INFO_NEW_COLLABORATION).toString());
// The New button is added whether or not the console has rows.
bl1.addButton(ncaWA.getSubmit(true));

// Edit, delete, import and export are added only when the console has at least one row. Each
// onClick calls submit_action_form_obg with its command token and returns false, so the button
// does not submit the form by itself.
if (console.getTotalRows() > 0)
{
    boolean bMySetManage = austinCtx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view);
    boolean bAllSteps = true;
    // boolean to decide which string to take
    String sAllSteps = austinCtx.getMessage(ResourceList.WORKFLOW_INFO_ALL_STEPS).toString();
    String sAllStepsFull = austinCtx.getMessage(ResourceList.WORKFLOW_INFO_STEPS_HAVE_ITEMS).toString();
    String sMySteps = austinCtx.getMessage(ResourceList.WORKFLOW_INFO_STEPS_I_PERFORMER).toString();
    String sMyStepsFull = austinCtx.getMessage(ResourceList.WORKFLOW_INFO_STEPS_HAVE_ITEMS_I_PERFORMER).toString();
    int iStepsChoice = 0;

    bl1.addSpace();

    // default edit button
    bl1.addButton(UtilBean.getSubmitButtonJS(austinCtx,
        austinCtx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON_LONG),
        "" + austinCtx.getMessage(ResourceList.WORKFLOW_INFO_EDIT_COLLABORATION),
        "onClick='submit_action_form_obg(\"" + sVIEW + "\"); return false'",
        true,
        austinCtx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_EDIT).toString()));

    // default delete button
    bl1.addButton(UtilBean.getSubmitButtonJS(austinCtx,
        austinCtx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
        "" + austinCtx.getMessage(ResourceList.WORKFLOW_INFO_DELETE_COLLABORATION),
        "onClick='submit_action_form_obg(\"" + sDELE + "\"); return false'",
        true,
        austinCtx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString()));

    // default import button
    bl1.addButton(UtilBean.getSubmitButtonJS(austinCtx,
        austinCtx.getImage(ResourceList.CATALOG_IMAGE_CATALOG_CONSOLE_IMPORT),
        "" + austinCtx.getMessage(ResourceList.WORKFLOW_INFO_IMPORT_COLLABORATION),
        "onClick='submit_action_form_obg(\"" + sIMPORT + "\"); return false'",
        true,
        austinCtx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_IMPORT).toString()));

    // default export button
    bl1.addButton(UtilBean.getSubmitButtonJS(austinCtx,
        austinCtx.getImage(ResourceList.CATALOG_IMAGE_CATALOG_CONSOLE_EXPORT),
        "" + austinCtx.getMessage(ResourceList.WORKFLOW_INFO_EXPORT_COLLABORATION),
        "onClick='submit_action_form_obg(\"" + sEXPORT + "\"); return false'",
        true,
        austinCtx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_EXPORT).toString()));
}

// the display choice checkboxes are built whether or not there are rows.
Form col_area_display_form = new Form(austinCtx, "col_area_display_form");

CheckboxInputCtrl cb1 = new CheckboxInputCtrl( austinCtx,
    "display_choice1",
    "cb_hide_empty_steps",
    bHideEmpty);

col_area_display_form.addCtrl(cb1);
cb1.getJSHandle();
// The handler's getJS yields an onclick attribute calling setup_display_choice, which submits the
// page's col_area_display_form; the same is done for the other two boxes.
cb1.addJSEventHandler(3, new JSUserEventAdapter() {
    public String getJS() {
        return "onclick=\"setup_display_choice()\"";
    }
});

CheckboxInputCtrl cb2 = new CheckboxInputCtrl(
    austinCtx,
    "display_choice2",
    "cb_hide_inaccessible_steps",
    bHideInaccessible);

col_area_display_form.addCtrl(cb2);
cb2.getJSHandle();
cb2.addJSEventHandler(3, new JSUserEventAdapter() {
    public String getJS() {
        return "onclick=\"setup_display_choice()\"";
    }
});

// show CA w/o Items checkbox
CheckboxInputCtrl cbEmptyCA = new CheckboxInputCtrl(
    austinCtx, 
    "display_choice3",
    "cb_hide_empty_ca",
    bHideEmptyCA);

col_area_display_form.addCtrl(cbEmptyCA);
cbEmptyCA.getJSHandle();
cbEmptyCA.addJSEventHandler(3, new JSUserEventAdapter() {
    public String getJS() {
        return "onclick=\"setup_display_choice()\"";
    }
});

String sLabel1b = "" + austinCtx.getMessage(ResourceList.WORKFLOW_INFO_HIDE_EMPTY_STEPS);
String sLabel2 = "" + austinCtx.getMessage(ResourceList.WORKFLOW_INFO_HIDE_INACCESSIBLE_STEPS);
String sLabel4b = "" + austinCtx.getMessage(ResourceList.WORKFLOW_INFO_HIDE_EMPTY_COLLABORATIONS);

// Lays the three checkboxes and their labels in one table row inside a form that posts back to
// this console with doit=ca_display_choice, the value the saving branch above tests.
String s = "<table><tr>" +
    "<form name=col_area_display_form method=post action='" + 
    Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE) + "' onsubmit='return true'>\n" +
    "<td>" + cb1.toString() + "</td>" +
    "<td nowrap>" + sLabel1b + "</td>" +
    "<td>" + cb2.toString() + "</td>" +
    "<td nowrap>" + sLabel2 + "</td>" +
    "<td>" + cbEmptyCA.toString() + "</td>" +
    "<td nowrap>" + sLabel4b + "</td>" +
    "<input type=hidden name=doit value='ca_display_choice'>\n" +
    "</form>" +
    "</tr></table>\n";

bl1.addSpace();

    
 writeText(response, out, textBlock96, textBlock96Bytes);
    
 out.print(String.valueOf(bl.getIntoForm()));
    
 // Hidden fields that do_submit_obg fills in (doit, doit2, col_area_id, catalog_id, ctg_id and
 // ctr_id) before it submits.
 writeText(response, out, textBlock97, textBlock97Bytes);
    
 out.print(String.valueOf(999999999));
    
 writeText(response, out, textBlock98, textBlock98Bytes);
    

// Closes the form that startTableForm opened, after the hidden fields.
console.endTableForm();

    
 writeText(response, out, textBlock99, textBlock99Bytes);
    
out.println(austinCtx.getGUIContext().getLook().getScroller(subMenu, bl1));

console.displayReloadForm();

    
 writeText(response, out, textBlock100, textBlock100Bytes);
    
 out.print(String.valueOf(bl1));
    
 writeText(response, out, textBlock101, textBlock101Bytes);
    
 // Each web action contributes its own form and script, all bound to the same back link bl.
 out.print(String.valueOf(EditColAreaWA.getFormAndJS(austinCtx, bl)));
    
 writeText(response, out, textBlock102, textBlock102Bytes);
    
 out.print(String.valueOf(EditColAreaItemsWA.getFormAndJS(austinCtx, bl)));
    
 writeText(response, out, textBlock103, textBlock103Bytes);
    
 out.print(String.valueOf(EditWorkflowWA.getFormAndJS(austinCtx, bl)));
    
 writeText(response, out, textBlock104, textBlock104Bytes);
    
 out.print(String.valueOf(NewCollaborationAreaWA.getFormAndJS(austinCtx, bl)));
    
 writeText(response, out, textBlock105, textBlock105Bytes);
    
 out.print(String.valueOf(EditCategoryTreeWA.getFormAndJS(austinCtx, bl)));
    
 writeText(response, out, textBlock106, textBlock106Bytes);
    
 out.print(String.valueOf(EditObjectGroupWA.getFormAndJS(austinCtx, bl)));
    
 writeText(response, out, textBlock107, textBlock107Bytes);
    
 out.print(String.valueOf(CatalogAttributeSearchWA.getFormAndJS(austinCtx, bl)));
    
 writeText(response, out, textBlock108, textBlock108Bytes);
    
 out.print(String.valueOf(CatalogInheritanceRulesWA.getFormAndJS(austinCtx, bl)));
    
 writeText(response, out, textBlock109, textBlock109Bytes);
    
 // Extra script from the console is placed at the start of the script block whose helper functions
 // follow in textBlock110.
 out.print(String.valueOf(((CollaborationAreaConsole) console).getExtraJavaScript().toString()));
    
 writeText(response, out, textBlock110, textBlock110Bytes);
    
 out.print(String.valueOf(austinCtx.getMessage(ResourceList.WORKFLOW_INFO_SELECT_COLLABORATION_AREA).toString()));
    
 writeText(response, out, textBlock111, textBlock111Bytes);
    
 out.print(String.valueOf(austinCtx.getMessage(ResourceList.WORKFLOW_INFO_SELECT_COLLABORATION_AREA).toString()));
    
 writeText(response, out, textBlock112, textBlock112Bytes);
    

	
// Emits one switch case per collaboration area, with the key as the case label and the area's
// action ids joined as ":id:" pairs. Area 7 with {12, 15} prints case "7": return ":12::15:".
// Colons on both sides make checkObjectActionAccess match ":1:" only for id 1, never inside
// ":12:". An area with an empty set returns "", which fails every check.
FastIntObjectIterator it = new FastIntObjectIterator(colAreaPrivileges);

// Counts down size() times, because the iterator is advanced once per pass with no end test of its
// own.
for (int iindex = colAreaPrivileges.size(); iindex-- > 0; )
{
	it.advance();
	out.println("        case \"" + it.key() + "\":\n");

	HashSet oacs_for_col_area = (HashSet) it.value();
	String object_acl_ids = "";
	for (Iterator it1 = oacs_for_col_area.iterator() ; it1.hasNext(); )
	{
		Integer oac = (Integer) it1.next();
		object_acl_ids = object_acl_ids + ":" + oac.toString() + ":";
	}
	out.println("            return \"" + object_acl_ids + "\";");
}


    
 writeText(response, out, textBlock113, textBlock113Bytes);
    
 out.print(String.valueOf(austinCtx.getMessage(ResourceList.WORKFLOW_INFO_ACG_DOES_NOT_PERMIT_TO_PERFORM_THIS_OPERATION).toString()));
    
 writeText(response, out, textBlock114, textBlock114Bytes);
    
 // This and the next printed name build f.sBackLink.value =
 // f.sBackLink.value.replace("@COL_AREA_ID@", ...), which puts the encoded id of the chosen area
 // into the back-link placeholder.
 out.print(String.valueOf("sBackLink"));
    
 writeText(response, out, textBlock115, textBlock115Bytes);
    
 out.print(String.valueOf("sBackLink"));
    
 writeText(response, out, textBlock116, textBlock116Bytes);
    
 // View branch: requires the Catalog__view_items action id, sets doit to edit_col_area and doit2
 // to edit, and posts to the collaboration area setup page.
 out.print(String.valueOf(sVIEW));
    
 writeText(response, out, textBlock117, textBlock117Bytes);
    
 out.print(String.valueOf(ObjectActionInfo.Catalog__view_items));
    
 writeText(response, out, textBlock118, textBlock118Bytes);
    
 out.print(String.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_COLLABORATION_AREA_SETUP)));
    
 writeText(response, out, textBlock119, textBlock119Bytes);
    
 // Delete branch: requires Catalog__delete, sets doit to delete_col_area and posts back to this
 // console, but only after the user confirms.
 out.print(String.valueOf(sDELE));
    
 writeText(response, out, textBlock120, textBlock120Bytes);
    
 out.print(String.valueOf(ObjectActionInfo.Catalog__delete));
    
 writeText(response, out, textBlock121, textBlock121Bytes);
    
 out.print(String.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_COLLABORATION_CONSOLE)));
    
 writeText(response, out, textBlock122, textBlock122Bytes);
    
 out.print(String.valueOf(austinCtx.getMessage(ResourceList.WORKFLOW_INFO_CONFIRM_DELETE_COLLABORATION_AREA).toString()));
    
 writeText(response, out, textBlock123, textBlock123Bytes);
    
 // Import branch: copies the area's source catalog and container from the srcCatalogs and srcCtrs
 // script arrays and posts to the feeds page without an action check.
 out.print(String.valueOf(sIMPORT));
    
 writeText(response, out, textBlock124, textBlock124Bytes);
    
 out.print(String.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_FEEDS_MAIN)));
    
 writeText(response, out, textBlock125, textBlock125Bytes);
    
 // Export branch: copies the same fields, but requires Catalog__export before posting to the
 // syndication page.
 out.print(String.valueOf(sEXPORT));
    
 writeText(response, out, textBlock126, textBlock126Bytes);
    
 out.print(String.valueOf(ObjectActionInfo.Catalog__export));
    
 writeText(response, out, textBlock127, textBlock127Bytes);
    
 out.print(String.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_SYNDICATION_MAIN)));
    
 writeText(response, out, textBlock128, textBlock128Bytes);
    
 // view_ca_gui opens this URL with doit=view_ca and the area id in a separate fixed-size window.
 out.print(String.valueOf(Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_WORKFLOW_VIEW_GUI)));
    
 writeText(response, out, textBlock129, textBlock129Bytes);
    
 // This and the next printed name build the call
 // editcolareaitems_webaction(document.editcolareaitems_webaction_form, ca_id, spt_id,
 // 'VIEW_ALL_RECORDS_IN_STEP').
 out.print(String.valueOf("editcolareaitems_webaction"));
    
 writeText(response, out, textBlock130, textBlock130Bytes);
    
 out.print(String.valueOf("editcolareaitems_webaction_form"));
    
 writeText(response, out, textBlock131, textBlock131Bytes);
    
 writeText(response, out, textBlock132, textBlock132Bytes);
    
 writeText(response, out, textBlock133, textBlock133Bytes);
    
 writeText(response, out, textBlock134, textBlock134Bytes);
    

/**** FOOTER inclusion ****/

    
 writeText(response, out, textBlock135, textBlock135Bytes);
    
}

//---------------------------------------------- END ALLOWED -----------------------------------------------//

austinCtx.getPerfLog().end("Page::Body::" + austinCtx.getPageURL(subMenu));

 // Starts sPerformance with the client time measured from the initialTime set in the page head.
 writeText(response, out, textBlock136, textBlock136Bytes);
    
 

try
{
	// Server time, measured from the timer created after the head scripts, is appended to
	// sPerformance and recorded per page id. A failure here is only printed, so the footer still
	// renders.
	timer.stop();
	out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
	AustinPerformance.update(subMenu, timer.getDiff());
}
catch (Throwable t)
{
	t.printStackTrace();
}


    
 writeText(response, out, textBlock137, textBlock137Bytes);
    
// Bottom row of the look; it is reached on both branches because the refused-access branch sets
// the context valid again.
out.println(austinCtx.getGUIContext().getLook().displayBottomRow(subMenu));


    
 writeText(response, out, textBlock138, textBlock138Bytes);
    
 writeText(response, out, textBlock139, textBlock139Bytes);
    
 writeText(response, out, textBlock140, textBlock140Bytes);
    
 writeText(response, out, textBlock141, textBlock141Bytes);
    
 writeText(response, out, textBlock142, textBlock142Bytes);
    
 writeText(response, out, textBlock143, textBlock143Bytes);
    
 writeText(response, out, textBlock144, textBlock144Bytes);
    
 writeText(response, out, textBlock145, textBlock145Bytes);
    
 writeText(response, out, textBlock146, textBlock146Bytes);
    
 writeText(response, out, textBlock147, textBlock147Bytes);
    
 writeText(response, out, textBlock148, textBlock148Bytes);
    
 writeText(response, out, textBlock149, textBlock149Bytes);
    
}
catch (Throwable exception)
{
    // Default response to any failure: a script that sends the whole window to the static error
    // page.
    String sReturnString = "<script language=\"JavaScript\">\n" +
        "top.document.location.href = \"" + Tools.getURL(austinCtx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
        "</script>\n";
    try
    {
        // define exception context
        if (!(exception instanceof AustinException))
        {
            Logger.getLogger("jsp.footer").error("Not an AustinException", exception);
        }
        // The stack trace is shown instead, through UtilBean.showError, only when
        // exception_visible is "true" and isAustin() is true.
        if ("true".equals(Configuration.getValue("exception_visible", "")) &&
            austinCtx.isAustin())
        {
            // begin a new stream to catch the output of "printstacktrace"
            // send it to dialog ...
            CharArrayWriter cw = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter( cw );
            exception.printStackTrace(pw);
            // store the output in a sReturnString object.
            sReturnString = UtilBean.showError(austinCtx, cw.toString());
            //close the stream
            pw.close();
        }
    }
    catch (Throwable t)
    {
        // ignore; the error script below is still written
    }
    finally
    {
        // Printed from finally, so the error script or trace is written even if logging or
        // formatting the trace failed.
        out.println(sReturnString);
    }
}
finally {

try{
	// Cleans up, closes the "Page::" span, then writes the performance log inside a transaction
	// and commits it.
	austinCtx.getDBContext().cleanUp();
	austinCtx.getPerfLog().end("Page::" + austinCtx.getPageURL(subMenu));
	austinCtx.getDBContext().useTransaction();
	austinCtx.getPerfLog().dump();
	austinCtx.getDBContext().commit();
}
catch(Throwable e)
{
	// On any failure the transaction is rolled back; cleanUp then runs once more in either case.
	austinCtx.getDBContext().rollback();
	e.printStackTrace();
	Logger.getLogger("jsp.footer").error("Performance: rollback", e);
}
finally
{
	austinCtx.getDBContext().cleanUp();
}

    // Matches registerJSP at the start of the inner try.
    FuzaoThread.unregisterThread();
}


// A forward recorded in the GUI context during this request is performed only after the page was
// rendered and the database work committed.
if (null != austinCtx && 
    null != austinCtx.getGUIContext() &&
    austinCtx.getGUIContext().isJSPForwardSet())
{
    String sForward = "";
    StringBuffer sb = new StringBuffer("");
    HashMap aMap = austinCtx.getGUIContext().getJSPForwardParams();
    if (null != aMap &&
        aMap.size() > 0)
    {
        int k =0;
        Set set = aMap.entrySet();

        // The first entry is prefixed with "?" and the rest with "&": {a=1, b=2} gives "?a=1&b=2",
        // in the map's iteration order.
        for ( Iterator aIterator = set.iterator(); aIterator.hasNext(); k++ )
        {
            Map.Entry entry = (Map.Entry) aIterator.next();
            String key = (String) entry.getKey();
            String val = (String) entry.getValue();
            if ( k == 0 )
            {
                sb.append("?" + key + "=" + val + "");
            }
            else
            {
                sb.append("&" + key + "=" + val + "");
            }
        }
    }
    // Re-reads the UTF-8 bytes as ISO8859-1 characters, one char per byte, so "é" (bytes C3 A9)
    // becomes the two chars "Ã©".
    sb = new StringBuffer(new String(sb.toString().getBytes("UTF-8"), "ISO8859-1"));
    sForward = austinCtx.getGUIContext().getJSPForwardURL() + sb.toString();
    // Cleared on the session-held context so that a later request does not forward again.
    austinCtx.getGUIContext().setJSPForwardURL(null);
    // Drops the rendered page from the buffer so only the forward target's output is sent; this
    // again fails once part of the buffer has been flushed.
    out.clear(); // clear any automatic output
    pageContext.forward(sForward);
    return;
}

 writeText(response, out, textBlock150, textBlock150Bytes);
    
 writeText(response, out, textBlock151, textBlock151Bytes);
    
 writeText(response, out, textBlock152, textBlock152Bytes);
    
} catch( Throwable exception ) {
        // Pops any body writers pushed during the request back to the original writer before the
        // container's page-exception handling runs.
        while ((out != null) && (out != _originalOut))
            out = pageContext.popBody();
	((PageContextImpl) pageContext).handlePageException( exception );
} // error page end

  } // service end

}
