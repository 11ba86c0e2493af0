/*
 * Serves one HTML page that, after a login check, shows entries for the scripts console and the
 * script sandbox, each only when the user holds that page's own view permission. _jspService
 * streams the markup as fixed text chunks, each encoded once into ISO-8859-1 bytes by _getBytes
 * and written through _writeText. Between the chunks it writes values taken from the per-session
 * context object stored under the session attribute "ctx". Along the way it sets no-cache headers,
 * applies a locale parameter, may log user activity, emits a session-timeout warning script and a
 * breadcrumb bar, and times the server work. A finally block closes out the database work and the
 * performance log, after which a forward URL set on the context, if any, takes over the response;
 * _isStale and _staticIsStale tell the container whether the page or its five included fragments
 * have changed.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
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

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Extends the container's JSP base class; implementing StaleIndicator is what lets the container
 * call _isStale to learn whether this page must be reloaded.
 */
public final class __scripts_help extends JspBase implements StaleIndicator
{
  /**
   * Page identifier used for every context lookup in _jspService: title, URL, permission id, menu,
   * security log entry and performance log keys. It is static and not final, so one value is
   * shared by all requests to this page.
   */
  static int subMenu=com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SCRIPTS_PAGES;
/**
 * Declared before all the textNBytes fields, so its initializer runs first and a later _getBytes
 * failure that sets it to false is not overwritten. Once it is false, every chunk is written as a
 * String instead of bytes.
 */
private static boolean encodedBytesOk = true ;
  /**
   * Returns true as soon as any of the six tracked resources reports a change against its recorded
   * timestamp: the page itself and the five fragments it includes. The checks stop at the first
   * stale resource.
   */
  public boolean _isStale() {
    StaleChecker context = (StaleChecker)this.getServletConfig().getServletContext();
    Object set = null;
    long lastModified = 0;
    if (context.isResourceStale("/administration/scripts_help.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (context.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (context.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (context.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (context.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (context.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Makes the same six checks as _isStale, but through a checker passed in, so the container can
   * ask without an instance. The two lists must be kept in step when an include is added or
   * removed.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    Object set = null;
    long lastModified = 0;
    if (checker.isResourceStale("/administration/scripts_help.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    return false;
  }
  /**
   * Opening comment block, the first chunk written. On the login-forward path, out.clear()
   * discards it along with the other buffered chunks.
   */
  private static final String text0 = "<!---- Example Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n" +
" -- restricted by GSA ADP Schedule Contract with Example Corp.\n" +
"-->\n" +
"\n";
  /**
   * Each textN string has a textNBytes twin built once at class load; for each request, _writeText
   * picks one of the two depending on the response charset.
   */
  private static final byte[] text0Bytes = _getBytes( text0 );
  private static final java.lang.String text1 = "\n";
  private static final byte[] text1Bytes = _getBytes( text1 );
  private static final java.lang.String text2 = "\n";
  private static final byte[] text2Bytes = _getBytes( text2 );
  private static final java.lang.String text3 = "\n";
  private static final byte[] text3Bytes = _getBytes( text3 );
  private static final java.lang.String text4 = "\n";
  private static final byte[] text4Bytes = _getBytes( text4 );
  private static final java.lang.String text5 = "\n";
  private static final byte[] text5Bytes = _getBytes( text5 );
  private static final java.lang.String text6 = "\n";
  private static final byte[] text6Bytes = _getBytes( text6 );
  private static final java.lang.String text7 = "\n";
  private static final byte[] text7Bytes = _getBytes( text7 );
  private static final java.lang.String text8 = "\n";
  private static final byte[] text8Bytes = _getBytes( text8 );
  private static final java.lang.String text9 = "\n";
  private static final byte[] text9Bytes = _getBytes( text9 );
  private static final java.lang.String text10 = "\n";
  private static final byte[] text10Bytes = _getBytes( text10 );
  private static final java.lang.String text11 = "\n";
  private static final byte[] text11Bytes = _getBytes( text11 );
  private static final java.lang.String text12 = "\n\n";
  private static final byte[] text12Bytes = _getBytes( text12 );
  private static final java.lang.String text13 = "\n\n";
  private static final byte[] text13Bytes = _getBytes( text13 );
  private static final java.lang.String text14 = "\n";
  private static final byte[] text14Bytes = _getBytes( text14 );
  private static final java.lang.String text15 = "\n";
  private static final byte[] text15Bytes = _getBytes( text15 );
  private static final java.lang.String text16 = "\n";
  private static final byte[] text16Bytes = _getBytes( text16 );
  private static final java.lang.String text17 = "\n";
  private static final byte[] text17Bytes = _getBytes( text17 );
  private static final java.lang.String text18 = "\n\n";
  private static final byte[] text18Bytes = _getBytes( text18 );
  private static final java.lang.String text19 = "\n";
  private static final byte[] text19Bytes = _getBytes( text19 );
  private static final java.lang.String text20 = "\n";
  private static final byte[] text20Bytes = _getBytes( text20 );
  /**
   * A second comment block, written only after the login and privilege checks have passed, at the
   * start of the header section.
   */
  private static final java.lang.String text21 = "<!-- \n" +
"-- Example Confidential\n" +
"-- OCO Source Materials\n" +
"-- 5724-I68.\n" +
"-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n" +
"-- US Government Users Restricted Rights - Use, duplication or disclosure \n" +
"-- restricted by GSA ADP Schedule Contract with Example Corp.\n" +
"--> \n";
  private static final byte[] text21Bytes = _getBytes( text21 );
  private static final java.lang.String text22 = "\n";
  private static final byte[] text22Bytes = _getBytes( text22 );
  private static final java.lang.String text23 = "\n";
  private static final byte[] text23Bytes = _getBytes( text23 );
  private static final java.lang.String text24 = "\n";
  private static final byte[] text24Bytes = _getBytes( text24 );
  private static final java.lang.String text25 = "\n";
  private static final byte[] text25Bytes = _getBytes( text25 );
  private static final java.lang.String text26 = "\n";
  private static final byte[] text26Bytes = _getBytes( text26 );
  private static final java.lang.String text27 = "\n";
  private static final byte[] text27Bytes = _getBytes( text27 );
  private static final java.lang.String text28 = "\n";
  private static final byte[] text28Bytes = _getBytes( text28 );
  private static final java.lang.String text29 = "\n";
  private static final byte[] text29Bytes = _getBytes( text29 );
  private static final java.lang.String text30 = "\n";
  private static final byte[] text30Bytes = _getBytes( text30 );
  private static final java.lang.String text31 = "\n";
  private static final byte[] text31Bytes = _getBytes( text31 );
  private static final java.lang.String text32 = "\n";
  private static final byte[] text32Bytes = _getBytes( text32 );
  private static final java.lang.String text33 = "\n";
  private static final byte[] text33Bytes = _getBytes( text33 );
  private static final java.lang.String text34 = "\n";
  private static final byte[] text34Bytes = _getBytes( text34 );
  private static final java.lang.String text35 = "\n";
  private static final byte[] text35Bytes = _getBytes( text35 );
  /**
   * Loads the shared client-side tools include before any of the page's own scripts run.
   */
  private static final java.lang.String text36 = "\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n"+"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+"<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
  private static final byte[] text36Bytes = _getBytes( text36 );
  private static final java.lang.String text37 = "\n";
  private static final byte[] text37Bytes = _getBytes( text37 );
  private static final java.lang.String text38 = "\n";
  private static final byte[] text38Bytes = _getBytes( text38 );
  /**
   * Starts the client script. It records initialTime for the client timing reported in the footer
   * and opens show(obj), whose popup cell tag is left open so the optional font attribute in
   * taskbarWidth can be printed inside it.
   */
  private static final java.lang.String text39 = "\n\n"+"<script>var initialTime = (new Date()).valueOf();</script>\n\n\n"+"<script language=\"JavaScript\">\n"+"    var pagectx = new Object();\n"+"    // i18n_begin by rroe, 2004-07-12\n"+"    var oPopup = window.createPopup();\n"+"function show(obj)\n"+"{   \n"+"    \n"+"    var display='<table><tr><td nowrap ";
  private static final byte[] text39Bytes = _getBytes( text39 );
  /**
   * Closes the tag opened by text39 and finishes show(obj). The popup is first shown at size 0 by
   * 25 only to read scrollWidth, then hidden and shown again at the event offsets with that width,
   * so it fits the selected option's text.
   */
  private static final java.lang.String text40 = " style=\"BORDER-RIGHT: black 1px solid; "+"PADDING-RIGHT: 0px; "+"BORDER-TOP: black 1px solid; "+"PADDING-LEFT: 0px; "+"FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); "+"LEFT: 0px; "+"PADDING-BOTTOM: 0px; "+"FONT: 10pt; "+"BORDER-LEFT: black 1px solid;  "+"PADDING-TOP: 0px; "+"BORDER-BOTTOM: black 1px solid; "+"POSITION: absolute; "+"TOP: 0px; \"/>';     \n"+"    display+=obj.options[obj.selectedIndex].text;\n"+"    display+='</td></tr></table>';\n"+"    oPopup.document.body.innerHTML =display; \n"+"    var popupBody = oPopup.document.body; \n"+"    // The following popup object is used only to detect what height the\n"+"    // displayed popup object should be using the scrollHeight property.\n"+"    // This is important because the size of the popup object varies\n"+"    // depending on the length of the definition text. This first\n"+"    // popup object is not seen by the user.\n"+"    oPopup.show(0, 0, 0, 25); \n"+"    var realWidth= popupBody.scrollWidth;\n"+"    // Hides the dimension detector popup object.\n"+"    oPopup.hide(); \n"+"    \n"+"    var lefter2 = event.offsetY+0;\n"+"    var topper2 = event.offsetX+0; \n"+"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+"}\n"+"//i18n_end\n"+"</script>\n\n\n"+"<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] text40Bytes = _getBytes( text40 );
  /**
   * The html tag is left open here, so text42 can add the right-to-left attribute before text43
   * closes the tag.
   */
  private static final java.lang.String text41 = "\n\n<html ";
  private static final byte[] text41Bytes = _getBytes( text41 );
  private static final java.lang.String text42 = " dir=\"RTL\" ";
  private static final byte[] text42Bytes = _getBytes( text42 );
  private static final java.lang.String text43 = ">\n<head>\n<title>";
  private static final byte[] text43Bytes = _getBytes( text43 );
  /**
   * Ends the title and opens the charset meta tag. _jspService prints Const.CHARSET_VALUE between
   * this chunk and text45, the same value it sends in the Content-Type header.
   */
  private static final java.lang.String text44 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] text44Bytes = _getBytes( text44 );
  private static final java.lang.String text45 = "\">\n\n";
  private static final byte[] text45Bytes = _getBytes( text45 );
  private static final java.lang.String text46 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] text46Bytes = _getBytes( text46 );
  /**
   * Loads the menu scripts and skins and sets the menu's show and close timeouts to 250 each.
   */
  private static final java.lang.String text47 = "\n"+"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n"+"<script>\n"+"function nyi() { alert('not yet implemented');}\n"+"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+"//Menu.prototype.mouseHoverDisabled = true;\n"+"Menu.prototype.showTimeout = 250;\n"+"Menu.prototype.closeTimeout = 250;\n"+"</script>\n\n\n";
  private static final byte[] text47Bytes = _getBytes( text47 );
  private static final java.lang.String text48 = "\n\n";
  private static final byte[] text48Bytes = _getBytes( text48 );
  private static final java.lang.String text49 = "\n\n";
  private static final byte[] text49Bytes = _getBytes( text49 );
  private static final java.lang.String text50 = "\n\n";
  private static final byte[] text50Bytes = _getBytes( text50 );
  /**
   * Session-timeout script, split across text51 to text61. _jspService fills each gap with either
   * the warning delay in milliseconds or the localized timeout message. The script records the
   * last post time and schedules a check that asks the user whether to keep the session alive.
   */
  private static final java.lang.String text51 = "\n<script language=\"JavaScript\">\n\n\n"+"    setLastPostTime();\n"+"    function resetTrigoSessionIE4()\n"+"    {\n"+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+"        if (timeSinceLastPost >= ";
  private static final byte[] text51Bytes = _getBytes( text51 );
  private static final java.lang.String text52 = ")\n"+"        {\n"+"            if (window.confirm(\"";
  private static final byte[] text52Bytes = _getBytes( text52 );
  /**
   * On confirmation, submits the reset form, whose request reaches the server and so renews the
   * session, then schedules the next check after the full delay.
   */
  private static final java.lang.String text53 = "\"))\n"+"            {\n"+"                var f = document.reset_session_form;\n"+"                f.submit();\n"+"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] text53Bytes = _getBytes( text53 );
  /**
   * When the check fires before the delay has passed since the last post, it is rescheduled for
   * the remaining time; text55 completes the expression as delay minus elapsed.
   */
  private static final java.lang.String text54 = ");\n"+"            }\n"+"        }\n"+"        else\n"+"        {\n"+"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] text54Bytes = _getBytes( text54 );
  private static final java.lang.String text55 = "-timeSinceLastPost);\n"+"        }\n"+"    }\n\n"+"    function resetTrigoSessionPopup(a) {\n"+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+"        if (timeSinceLastPost >= ";
  private static final byte[] text55Bytes = _getBytes( text55 );
  /**
   * Variant for browsers other than IE4. When due, it opens a 100 by 100 window centred on the
   * available screen, writes the reset form and the confirm prompt into it, then closes it.
   */
  private static final java.lang.String text56 = ")\n"+"        {\n"+"            h = 100;\n"+"            w = 100;\n"+"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"+"                \n"+"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+"            reset_session_window.document.writeln('<html><body>');\n"+"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"+"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"+"            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] text56Bytes = _getBytes( text56 );
  private static final java.lang.String text57 = "\"))');\n"+"            reset_session_window.document.writeln('    {');\n"+"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] text57Bytes = _getBytes( text57 );
  private static final java.lang.String text58 = ");');\n"+"            reset_session_window.document.writeln('    }');\n"+"            reset_session_window.document.writeln('<\\/script>');\n"+"            reset_session_window.document.writeln('</body></html>');\n"+"            reset_session_window.close();\n"+"        }\n"+"        else\n"+"        {\n"+"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] text58Bytes = _getBytes( text58 );
  /**
   * Picks the variant when the page loads. IE4 gets a hidden zero-size iframe as the reset form's
   * target and the inline check; other browsers get the popup check.
   */
  private static final java.lang.String text59 = "-timeSinceLastPost);\n"+"        }\n"+"    }\n\n"+"    if (IE4)\n"+"    {\n"+"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+"        document.writeln(\" action='/blank.jsp'></form>\");\n"+"        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] text59Bytes = _getBytes( text59 );
  private static final java.lang.String text60 = ");\n"+"    }\n"+"    else\n"+"    {\n"+"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] text60Bytes = _getBytes( text60 );
  private static final java.lang.String text61 = ");\n"+"    }\n"+"</script>\n\n"+"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] text61Bytes = _getBytes( text61 );
  /**
   * Ends the head and opens the body, which calls doInitialStuff on load.
   */
  private static final java.lang.String text62 = "\n\n"+"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n"+"<style type=\"text/css\">\n"+".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+"</style>\n\n"+"</head>\n\n"+"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] text62Bytes = _getBytes( text62 );
  /**
   * Opens the content div and declares the bookmark variables. text64 to text67 fill them in only
   * for pages that may be added to links.
   */
  private static final java.lang.String text63 = "\n\n"+"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n"+"<script language='JavaScript'>\n\n"+"var page_bookmark_mylinks_extra = '';\n"+"var page_bookmark_mylinks_title = '';\n"+"var page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] text63Bytes = _getBytes( text63 );
  private static final java.lang.String text64 = "\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] text64Bytes = _getBytes( text64 );
  /**
   * Walks three frame levels down from the top window. It calls addLink only when every level
   * exists and the left frame has a LastVisitedModule instance; any missing level skips the call.
   */
  private static final java.lang.String text65 = "';\n   var trigoframe = top.frames[0];\n"+"    if (trigoframe != null)\n"+"    {\n"+"        var contentframe = trigoframe.frames[0];\n"+"        if (contentframe != null)\n"+"        {\n"+"           var leftfrm = contentframe.frames[0];\n"+"           if (leftfrm != null\n"+"               && leftfrm.LastVisitedModule != null\n"+"               && leftfrm.LastVisitedModule.instance != null)\n"+"           {\n"+"               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] text65Bytes = _getBytes( text65 );
  private static final java.lang.String text66 = "', '";
  private static final byte[] text66Bytes = _getBytes( text66 );
  private static final java.lang.String text67 = "');\n           }\n        }\n    }\n";
  private static final byte[] text67Bytes = _getBytes( text67 );
  /**
   * Writes the breadcrumb table built in _jspService into the parent window's path_of_active_page
   * element, when the parent has one.
   */
  private static final java.lang.String text68 = "\n\n"+"if (window.parent)\n"+"{\n"+"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+"    {\n"+"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] text68Bytes = _getBytes( text68 );
  private static final java.lang.String text69 = "\";\n    }\n"+"}\n\n"+"</script>\n\n";
  private static final byte[] text69Bytes = _getBytes( text69 );
  /**
   * Defines SMARTRENDERER with two localized messages, which _jspService fills in after escaping
   * them for JavaScript.
   */
  private static final java.lang.String text70 = "\n\n"+"<script>\n"+"function smartrenderer()\n"+"{\n"+"  this.SYNC_FAIL_JS = \"";
  private static final byte[] text70Bytes = _getBytes( text70 );
  private static final java.lang.String text71 = "\";\n"+"  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] text71Bytes = _getBytes( text71 );
  private static final java.lang.String text72 = "\";\n"+"  return this;\n"+"}\n\n"+"var  SMARTRENDERER = smartrenderer();\n"+"</script>\n";
  private static final byte[] text72Bytes = _getBytes( text72 );
  private static final java.lang.String text73 = "\n";
  private static final byte[] text73Bytes = _getBytes( text73 );
  private static final java.lang.String text74 = "\n";
  private static final byte[] text74Bytes = _getBytes( text74 );
  private static final java.lang.String text75 = "\n";
  private static final byte[] text75Bytes = _getBytes( text75 );
  private static final java.lang.String text76 = "\n";
  private static final byte[] text76Bytes = _getBytes( text76 );
  private static final java.lang.String text77 = "\n";
  private static final byte[] text77Bytes = _getBytes( text77 );
  private static final java.lang.String text78 = "\n";
  private static final byte[] text78Bytes = _getBytes( text78 );
  private static final java.lang.String text79 = "\n";
  private static final byte[] text79Bytes = _getBytes( text79 );
  private static final java.lang.String text80 = "\n";
  private static final byte[] text80Bytes = _getBytes( text80 );
  private static final java.lang.String text81 = "\n";
  private static final byte[] text81Bytes = _getBytes( text81 );
  private static final java.lang.String text82 = "\n";
  private static final byte[] text82Bytes = _getBytes( text82 );
  private static final java.lang.String text83 = "\n";
  private static final byte[] text83Bytes = _getBytes( text83 );
  private static final java.lang.String text84 = "\n";
  private static final byte[] text84Bytes = _getBytes( text84 );
  private static final java.lang.String text85 = "\n";
  private static final byte[] text85Bytes = _getBytes( text85 );
  private static final java.lang.String text86 = "\n";
  private static final byte[] text86Bytes = _getBytes( text86 );
  private static final java.lang.String text87 = "\n";
  private static final byte[] text87Bytes = _getBytes( text87 );
  private static final java.lang.String text88 = "\n";
  private static final byte[] text88Bytes = _getBytes( text88 );
  private static final java.lang.String text89 = "\n";
  private static final byte[] text89Bytes = _getBytes( text89 );
  private static final java.lang.String text90 = "\n";
  private static final byte[] text90Bytes = _getBytes( text90 );
  private static final java.lang.String text91 = "\n";
  private static final byte[] text91Bytes = _getBytes( text91 );
  /**
   * Marks the start of the footer markup.
   */
  private static final java.lang.String text92 = "\n\n\n<!-- start footer -->\n\n";
  private static final byte[] text92Bytes = _getBytes( text92 );
  /**
   * Computes the client-side time from initialTime. _jspService then appends the server time to
   * sPerformance before text94 closes the script.
   */
  private static final java.lang.String text93 = "\n\n"+"<script>\n"+"if (null != initialTime)\n"+"{\n"+"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+"}\n";
  private static final byte[] text93Bytes = _getBytes( text93 );
  private static final java.lang.String text94 = "\n"+"// alert(sPerformance);\n"+"</script>\n\n";
  private static final byte[] text94Bytes = _getBytes( text94 );
  /**
   * Closes the body and html elements.
   */
  private static final java.lang.String text95 = "       \n\n"+"</body>\n"+"</html>\n";
  private static final byte[] text95Bytes = _getBytes( text95 );
  private static final java.lang.String text96 = "\n";
  private static final byte[] text96Bytes = _getBytes( text96 );
  private static final java.lang.String text97 = "\n";
  private static final byte[] text97Bytes = _getBytes( text97 );
  private static final java.lang.String text98 = "\n";
  private static final byte[] text98Bytes = _getBytes( text98 );
  private static final java.lang.String text99 = "\n";
  private static final byte[] text99Bytes = _getBytes( text99 );
  private static final java.lang.String text100 = "\n";
  private static final byte[] text100Bytes = _getBytes( text100 );
  private static final java.lang.String text101 = "\n";
  private static final byte[] text101Bytes = _getBytes( text101 );
  private static final java.lang.String text102 = "\n";
  private static final byte[] text102Bytes = _getBytes( text102 );
  private static final java.lang.String text103 = "\n";
  private static final byte[] text103Bytes = _getBytes( text103 );
  private static final java.lang.String text104 = "\n";
  private static final byte[] text104Bytes = _getBytes( text104 );
  private static final java.lang.String text105 = "\n\n";
  private static final byte[] text105Bytes = _getBytes( text105 );
  private static final java.lang.String text106 = "\n";
  private static final byte[] text106Bytes = _getBytes( text106 );
  private static final java.lang.String text107 = "\n";
  private static final byte[] text107Bytes = _getBytes( text107 );
  private static final java.lang.String text108 = "\n";
  private static final byte[] text108Bytes = _getBytes( text108 );
  private static final java.lang.String text109 = "\n\n";
  private static final byte[] text109Bytes = _getBytes( text109 );
  /**
   * Encodes a chunk as ISO-8859-1, one byte per char, so that chunks can be written without
   * encoding them on each request. If the charset is unsupported, it clears encodedBytesOk and
   * returns null; _writeText checks that flag first, so a null array is never handed to the
   * writer.
   */
  private static byte[] _getBytes(String s) {
    try {
      return  s.getBytes("ISO8859_1");
    }
    catch (java.io.UnsupportedEncodingException e) {
      encodedBytesOk = false;
      return null;
    }
  }
  /**
   * Writes one chunk. It uses the pre-encoded bytes when they were built successfully and the
   * response charset is one of the compatible names; otherwise it prints the String and lets the
   * writer encode it. The byte path casts out to the container's byte writer and passes the text
   * along with the bytes. Example: for a UTF-8 response, _hasEncodingChanged returns true and the
   * chunk is printed as characters.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String text,  byte[] bytes )
    throws IOException
  {
    if (!encodedBytesOk || _hasEncodingChanged(response) ) {
      out.print(text);
    }
    else {
     ((weblogic.servlet.jsp.ByteWriter)out).write( bytes, text);
    }
  }
  /**
   * Returns false only for the four charset names tested here, for which the ISO-8859-1 bytes can
   * be sent as they are. Any other name, including a null encoding, returns true. Example:
   * "ISO-8859-1" gives false and "UTF-8" gives true.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
  if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
  return false;
  if ("ISO8859_1".equals(encoding))
  return false;
  return true;
  }
private static final String originalEncoding = "ISO8859_1";

  /**
   * Handles the request in stages: the login check, then an inner try that writes the header, body
   * and footer. The inner try's finally always ends the database and performance work, a pending
   * forward is handled last, and the outer catch passes any throwable that escapes to the
   * container's page exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    ServletConfig config = this.getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    JspFactory __jspxFactory = JspFactory.getDefaultFactory();
    // The arguments mean: no error page, a session is required, an 8192-char buffer, and auto
    // flush on. Because of this buffer, headers, the content type and out.clear() still take
    // effect after chunks have been written, as long as the buffer has not been flushed.
    PageContext pageContext = __jspxFactory.getPageContext( this, request, response, null, true, 8192, true );
    JspWriter out = pageContext.getOut();
    JspWriter __originalOut = out;
    // Creates the session if there is none, since the context below is stored in it.
    HttpSession session = request.getSession( true );

      try {
        _writeText( response, out, text0, text0Bytes );
        _writeText( response, out, text1, text1Bytes );
        _writeText( response, out, text2, text2Bytes );
        _writeText( response, out, text3, text3Bytes );
        _writeText( response, out, text4, text4Bytes );
        _writeText( response, out, text5, text5Bytes );
        _writeText( response, out, text6, text6Bytes );
        _writeText( response, out, text7, text7Bytes );
        _writeText( response, out, text8, text8Bytes );
        _writeText( response, out, text9, text9Bytes );
        _writeText( response, out, text10, text10Bytes );
        _writeText( response, out, text11, text11Bytes );
// The no-cache headers are set after several chunks have been written; this works only because
// those chunks are still in the page buffer.
response.setHeader("Pragma","no-cache");
response.setHeader("Expires","-1");
response.setHeader("Cache-Control","no-cache");
        _writeText( response, out, text12, text12Bytes );
        _writeText( response, out, text13, text13Bytes );
// Sets the charset that _hasEncodingChanged later reads back from the response. So this value
// decides, for each chunk, whether the pre-encoded bytes can be used.
response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
        _writeText( response, out, text14, text14Bytes );

        com.ibm.ccd.common.context.AustinContext ctx = null;

  // Double-checked lookup. The unlocked read serves the common case; the second read under the
  // session lock stops two concurrent first requests in one session from each storing a new
  // context.
  ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
  if (ctx == null) {
    synchronized(session) {
      ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
      if (ctx == null){
        ctx = new com.ibm.ccd.common.context.AustinContext();
        session.setAttribute("ctx", ctx);
      }
    }
  }
        _writeText( response, out, text15, text15Bytes );

  // Wraps the request; every parameter below is read through this wrapper.
  javax.servlet.http.HttpServletRequest req = new com.ibm.ccd.common.appsvr.current.context.FuzaoRequest(request);
  // The parameter value goes through checkString with null as the fallback. Any non-null result
  // makes the context initialize itself from the request before the validity check below.
  String trigo_login = StringUtils.checkString(req.getParameter("trigo_login"), null);
  if(null != trigo_login)
    ctx.initializeContextFromRequest(req);

  // Without a valid security context the page is not rendered. A return address is saved, the
  // buffered output is dropped and the request is forwarded to the login page.
  if (!ctx.getSecurityContext().isValid())
  {
    String goto_URL = null;
    // The return address is kept only for the secure invoker page or when a login was attempted;
    // otherwise null is stored, clearing any earlier address. Example: a request with trigo_login
    // and query "a=1" stores its URI followed by "?a=1".
    if( subMenu==com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login )
    {
      goto_URL = req.getRequestURI() + "?" + req.getQueryString();
    }
    ctx.getGUIContext().setJSPForwardURL(goto_URL);
        _writeText( response, out, text16, text16Bytes );
// Must come before forward, which needs an uncommitted buffer; every chunk written so far is
// discarded.
out.clear();
// The login page URL comes from the menu tools for the login page id.
pageContext.forward( weblogic.utils.StringUtils.valueOf(com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ENTER_LOGIN)));
       // Returns before the inner try, so its finally steps do not run on this path.
       return;
  }
  try
  {
    // Registers the page URL with the current thread; it is paired with unregisterThread at the
    // end of the finally below.
    com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    // The performance log is reset and a page span is opened, which the finally closes. Header and
    // body spans are opened and closed inside it.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

    // True when the user lacks the "<pageId>__view" permission and the page is not one of the
    // exempt ids tested here. An exempt page never counts as lacking privileges.
    boolean noPrivileges = ((subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT) && (!ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) && (subMenu!=com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) && (subMenu!=com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_RENDERER) && (subMenu!=com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && (subMenu!=com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SIGN_OUT));
    // True when getPageAustinOnlyFlag is set for this page and ctx.isAustin() is false.
    boolean austinPage = ((ctx.getPageAustinOnlyFlag(subMenu)) && (!ctx.isAustin()));

    // A page whose id starts with "HELP_" is never marked invalid; for any other page, either
    // failure marks the context invalid, and the body then shows a warning instead of content.
    // Example: id "HELP_X" stays valid, while "X_HELP_" has indexOf 2 and can be invalidated.
    if(( noPrivileges|| austinPage) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
      ctx.setValid(false);

    ctx.getGUIContext().setCurrentSubMenu( subMenu );
    // Read once here; the security log uses it as the company when isAustin() holds.
    int companyId = ctx.getCompanyId();
        _writeText( response, out, text18, text18Bytes );
        _writeText( response, out, text19, text19Bytes );
        _writeText( response, out, text20, text20Bytes );
        _writeText( response, out, text21, text21Bytes );
        _writeText( response, out, text22, text22Bytes );
        _writeText( response, out, text23, text23Bytes );
        _writeText( response, out, text24, text24Bytes );
        _writeText( response, out, text25, text25Bytes );
        _writeText( response, out, text26, text26Bytes );
        _writeText( response, out, text27, text27Bytes );
        _writeText( response, out, text28, text28Bytes );
        _writeText( response, out, text29, text29Bytes );
        _writeText( response, out, text30, text30Bytes );
        _writeText( response, out, text31, text31Bytes );
        _writeText( response, out, text32, text32Bytes );
        _writeText( response, out, text33, text33Bytes );
        _writeText( response, out, text34, text34Bytes );
        _writeText( response, out, text35, text35Bytes );
        _writeText( response, out, text36, text36Bytes );
        _writeText( response, out, text37, text37Bytes );
        _writeText( response, out, text38, text38Bytes );
// Empty unless the GB18030_enabled setting is "on". In that case it holds a font-family style
// attribute, which is printed inside the popup cell tag opened by text39.
String taskbarWidth = "";
if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
{
             taskbarWidth = "style=\"font-family:\u5b8b\u4f53-18030\"";
}
        _writeText( response, out, text39, text39Bytes );
        out.print( String.valueOf(taskbarWidth) );
        _writeText( response, out, text40, text40Bytes );

        // I18N
        AustinTimer t = new AustinTimer();

        // Splits the locale parameter on underscores into language, country and variant, ignoring
        // any further tokens. Example: "fr_CA" gives "fr", "CA" and "". StringTokenizer skips
        // empty tokens, so "en__X" gives country "X", and an empty value gives a locale whose
        // three parts are all empty.
        if(null != req.getParameter("locale"))
        {
            String tmp = req.getParameter("locale");
            StringTokenizer st = new StringTokenizer(tmp, "_");
            String language = "", country = "", variant = "";
            if(st.hasMoreTokens())
            {
                language = st.nextToken();
                if(st.hasMoreTokens())
                {
                    country = st.nextToken();
                    if(st.hasMoreTokens())
                        variant = st.nextToken();
                }
            }
            // Set before any localized text is produced, so the title and messages below already
            // use it.
            ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
        }
        // I18N

        // security log
        if(((1 & ctx.getSecurityContext().getLogFlag()) == 1))            
        {
          int userId = ctx.getSecurityContext().getUserId();
          // The recorded company is companyId when ctx.isAustin() is true; otherwise it is the
          // security context's company.
          int cid = (ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId());
          GenSecLogUseractivity genSecLogUseractivity = new GenSecLogUseractivity(userId, cid, subMenu, (new java.util.Date()));
		      GenSecLogUseractivityTable.insert(ctx, genSecLogUseractivity); 
        }
        ctx.getLocalContext().setPage( subMenu );

	      ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

    // A display_look parameter rebuilds the look before its style sheet is printed below.
    if (req.getParameter("display_look") != null)
     ctx.getGUIContext().buildLook(req.getParameter("display_look"));
        _writeText( response, out, text41, text41Bytes );
// Adds the right-to-left attribute only for bidirectional locales, judged from the locale set
// above.
if (com.ibm.ccd.common.util.LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
        _writeText( response, out, text42, text42Bytes );
}
        _writeText( response, out, text43, text43Bytes );
        // Page title for this page id, taken from the menu tools.
        out.print( String.valueOf(Tools.displayTitle( ctx, subMenu )) );
        _writeText( response, out, text44, text44Bytes );
        out.print( String.valueOf(Const.CHARSET_VALUE) );
        _writeText( response, out, text45, text45Bytes );
        out.print( String.valueOf(UtilBean.getHeadFont()) );
        _writeText( response, out, text46, text46Bytes );
        _writeText( response, out, text47, text47Bytes );
        _writeText( response, out, text48, text48Bytes );
        out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()) );
        _writeText( response, out, text49, text49Bytes );
        out.print( String.valueOf(UtilBean.getAppFont(ctx)) );
        _writeText( response, out, text50, text50Bytes );

	// Session timeout in seconds, with checkInt falling back to 30 * 60 = 1800. The warning is
	// scheduled one sixth of the timeout before expiry.
	int iTimeOut = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60); // 30 min as default value
	// Worked example with the default: iOffset = 1800 / 6 = 300 s, so the script delay is (1800 -
	// 300) * 1000 = 1,500,000 ms and the message gets 300 / 60 = 5. Integer division truncates: a
	// 600 s timeout gives 100 s, a 500,000 ms delay and a message value of 1.
	int iOffset = iTimeOut / 6;
        _writeText( response, out, text51, text51Bytes );
        out.print( String.valueOf((iTimeOut - iOffset) * 1000) );
        _writeText( response, out, text52, text52Bytes );
        // Passes the remaining minutes as a String argument; the same message is printed again
        // later for the popup variant.
        out.print( String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {new StringBuffer().append(iOffset / 60).append("").toString()})) );
        _writeText( response, out, text53, text53Bytes );
        out.print( String.valueOf((iTimeOut - iOffset) * 1000) );
        _writeText( response, out, text54, text54Bytes );
        out.print( String.valueOf((iTimeOut - iOffset) * 1000) );
        _writeText( response, out, text55, text55Bytes );
        out.print( String.valueOf((iTimeOut - iOffset) * 1000) );
        _writeText( response, out, text56, text56Bytes );
        out.print( String.valueOf(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {new StringBuffer().append(iOffset / 60).append("").toString()})) );
        _writeText( response, out, text57, text57Bytes );
        out.print( String.valueOf((iTimeOut - iOffset) * 1000) );
        _writeText( response, out, text58, text58Bytes );
        out.print( String.valueOf((iTimeOut - iOffset) * 1000) );
        _writeText( response, out, text59, text59Bytes );
        out.print( String.valueOf((iTimeOut - iOffset) * 1000) );
        _writeText( response, out, text60, text60Bytes );
        out.print( String.valueOf((iTimeOut - iOffset) * 1000) );
        _writeText( response, out, text61, text61Bytes );
        // Toolbar position, printed between the coolbuttons include and the dockbar script.
        out.print( String.valueOf(UtilBean.getToolbarPos(ctx)) );
        _writeText( response, out, text62, text62Bytes );

// taskbar holds the finished table and sb holds the cells. The cells grow from right to left as
// each ancestor is put in front.
StringBuffer taskbar = new StringBuffer();
StringBuffer sb = new StringBuffer();
com.ibm.ccd.common.menu.TopMenu2 tmpMenu = ctx.getMenu(subMenu);
com.ibm.ccd.common.menu.interfaces.IColorScheme scheme = ctx.getGUIContext().getColorScheme(tmpMenu.getColorSchemeName());
taskbar.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
sb.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
sb.append("<b><font color='#111111'>");
sb.append(tmpMenu.getMainPageName(ctx));
sb.append("</font></b></td>");

// prepend a link cell for each parent menu, building the path from the root down
while (tmpMenu.getParentMenu() != null)
{
   // Each pass puts a link cell for this ancestor and a separator cell in front of the cells built
   // so far (old_sb). Example: for root, A, current, the result reads root, separator, A,
   // separator, current, and only the current cell has no link.
   tmpMenu = tmpMenu.getParentMenu();


         // The topmost menu shows its getName; every other ancestor shows its main page name, as
         // the current menu does.
         String path = ((tmpMenu.getParentMenu() == null) ? tmpMenu.getName() : tmpMenu.getMainPageName(ctx));

         StringBuffer old_sb = sb;
         sb = new StringBuffer();

         sb.append("<td valign='middle' nowrap style='font-size:7pt'>");
         sb.append("<a target=rightframe href='");
         sb.append(ctx.getPageURL(tmpMenu.getMainPageId()));
         sb.append("'><b><font color='#111111'>");
         sb.append(path);
         sb.append("</font></b></a></td>");
         sb.append("<td valign='middle'>"+scheme.getSeparatorImgTag(ctx)+"</td>");
         sb.append(old_sb);


}
// For a menu with no parent, only the current page's cell without a link is shown.
taskbar.append(sb);
taskbar.append("</tr></table>");

        _writeText( response, out, text63, text63Bytes );
        // Only pages with the add flag emit the addLink call. The link markup is escaped because
        // it is placed inside a quoted script string.
        if( ctx.getPageAddFlag(subMenu))
{
StringBuffer link = new StringBuffer();
link.append("<a class=popupMenu target=rightframe href=\"");
link.append(ctx.getPageURL(subMenu));
link.append("\">");
link.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
link.append(ctx.getPageTitle(subMenu));
link.append("</td></a>");

        _writeText( response, out, text64, text64Bytes );
        out.print( String.valueOf(ctx.getPageId(subMenu)) );
        _writeText( response, out, text65, text65Bytes );
        out.print( String.valueOf(subMenu) );
        _writeText( response, out, text66, text66Bytes );
        out.print( String.valueOf(StringUtils.escapeForJS(link.toString())) );
        _writeText( response, out, text67, text67Bytes );
}
        _writeText( response, out, text68, text68Bytes );
        out.print( String.valueOf(taskbar.toString()) );
        _writeText( response, out, text69, text69Bytes );
      // Hidden fields carry both the numeric page id and its string id in the markup.
      out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
      out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
	    ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
	    ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));
    // An invalid context, marked so by the checks above, gets a warning paragraph instead of the
    // page body. setValid(true) then resets the flag, so the next page rendered with this
    // session's context does not inherit it.
    if (!ctx.isValid())
    {
      out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_WARNING).toString(), -1));
      out.println(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
      out.println(ctx.getGUIContext().getLook().endParagraph());
      ctx.setValid(true);
    }
    else
    {
        _writeText( response, out, text70, text70Bytes );
        // Both messages are escaped because they go into double-quoted script strings.
        out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())) );
        _writeText( response, out, text71, text71Bytes );
        out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())) );
        _writeText( response, out, text72, text72Bytes );
        _writeText( response, out, text73, text73Bytes );
        _writeText( response, out, text74, text74Bytes );
        _writeText( response, out, text75, text75Bytes );
        _writeText( response, out, text76, text76Bytes );
        _writeText( response, out, text77, text77Bytes );
        _writeText( response, out, text78, text78Bytes );
  // Built from the request; its back table is printed after the two sections.
  BackLink backLink = new BackLink(req);
        _writeText( response, out, text79, text79Bytes );
// Each section needs its own view permission, separate from the page-level check. A user with
// neither permission sees only the back link.
if (ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_SCRIPTS_CONSOLE__view))
{
        _writeText( response, out, text80, text80Bytes );
        out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SCRIPTS_CONSOLE, ctx.getPageTitle(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SCRIPTS_CONSOLE), com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SCRIPTS_CONSOLE, req)) );
        out.print( String.valueOf(ctx.getPageDescription(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_SCRIPTS_CONSOLE)) );
        _writeText( response, out, text81, text81Bytes );
        out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()) );
        _writeText( response, out, text82, text82Bytes );
}
        _writeText( response, out, text83, text83Bytes );
if (ctx.getSecurityContext().hasAccess(com.ibm.ccd.common.security.ObjectActionInfo.PAGE_OBJ_ADM_SCRIPT_SANDBOX__view))
{
        _writeText( response, out, text84, text84Bytes );
        out.print( String.valueOf(ctx.getGUIContext().getLook().startParagraph(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_SCRIPT_SANDBOX, ctx.getPageTitle(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_SCRIPT_SANDBOX), com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_SCRIPT_SANDBOX, req)) );
        out.print( String.valueOf(ctx.getPageDescription(com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_SCRIPT_SANDBOX)) );
        _writeText( response, out, text85, text85Bytes );
        out.print( String.valueOf(ctx.getGUIContext().getLook().endParagraph()) );
        _writeText( response, out, text86, text86Bytes );
}
        _writeText( response, out, text87, text87Bytes );
        out.print( String.valueOf(backLink.displayBackTable(ctx)) );
        _writeText( response, out, text88, text88Bytes );
        _writeText( response, out, text89, text89Bytes );
        _writeText( response, out, text90, text90Bytes );
        _writeText( response, out, text91, text91Bytes );
        _writeText( response, out, text92, text92Bytes );
    }

      // Outside the if, so the body span is closed on the warning path as well.
      ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));
        _writeText( response, out, text93, text93Bytes );

// Timing failures are printed and swallowed, so they cannot stop the footer from being written.
try {
	t.stop();
	// Appends the server time to the client's sPerformance string, inside the script that text93
	// opened.
	out.println("sPerformance += \"[Server (ms): "+t.getDiff()+"]\";");
	AustinPerformance.update(subMenu, t.getDiff());
}
catch (Throwable e)
{
	e.printStackTrace();
}
        _writeText( response, out, text94, text94Bytes );

  // Writes the bottom row of the current look just before the closing tags.
  out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
        _writeText( response, out, text95, text95Bytes );
        _writeText( response, out, text96, text96Bytes );
        _writeText( response, out, text97, text97Bytes );
        _writeText( response, out, text98, text98Bytes );
        _writeText( response, out, text99, text99Bytes );
        _writeText( response, out, text100, text100Bytes );
        _writeText( response, out, text101, text101Bytes );
        _writeText( response, out, text102, text102Bytes );
        _writeText( response, out, text103, text103Bytes );
        _writeText( response, out, text104, text104Bytes );
        _writeText( response, out, text105, text105Bytes );
        _writeText( response, out, text106, text106Bytes );
    }
    catch ( Throwable t )
    {
      // Default output for a failed page: a script that sends the top window to the static error
      // page.
      String s = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + com.ibm.ccd.common.menu.Tools.getURL(ctx, com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                 "</script>\n";
      try
      {
        // An AustinException is not logged here; any other throwable is logged under "jsp.footer".
        if (!(t instanceof AustinException))
        {
          Logger.getLogger("jsp.footer").error("Not an AustinException", t);
        }
        // The stack trace replaces the redirect only when exception_visible is "true" and
        // ctx.isAustin() holds. With the "" default, the redirect is kept.
        if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
        {
          java.io.CharArrayWriter cw = new java.io.CharArrayWriter(1000);
          java.io.PrintWriter pw = new java.io.PrintWriter(cw);
          t.printStackTrace(pw);
          s = UtilBean.showError(ctx, cw.toString());
          pw.close();
        }
      }
      catch(Throwable ee){}
      finally
      {
        // Printed whatever happened above, so a failed page always ends with either the redirect
        // or the trace.
        out.println(s);
      }
    }
    finally
    {
      try
      {
  // The steps run in this order: cleanUp, close the page span, open a transaction, dump the log,
  // commit. Because the dump sits between useTransaction and commit, any database work it does is
  // inside that transaction.
  ctx.getDBContext().cleanUp();
  ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
  ctx.getDBContext().useTransaction();
  ctx.getPerfLog().dump();
  ctx.getDBContext().commit();
      }
      catch(Throwable e)
      {
        // The rollback is attempted for any throwable in the steps above, including one raised
        // before useTransaction.
        ctx.getDBContext().rollback();
        e.printStackTrace();
        Logger.getLogger("jsp.footer").error("Performance: rollback", e);
      }
      finally
      {
        // Runs whether the commit or the rollback happened.
        ctx.getDBContext().cleanUp();
      }
      // Runs after the database finally and pairs with registerJSP above.
      com.ibm.ccd.common.util.FuzaoThread.unregisterThread();
    }
    // A forward URL set on the GUI context during rendering replaces all output written so far.
    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
    {
      StringBuffer urlParams = new StringBuffer("");
      HashMap jspForwardParams = ctx.getGUIContext().getJSPForwardParams();
      if(null != jspForwardParams)
      {
        // Joins the parameters into a query string, with "?" before the first and "&" before each
        // of the others, appending keys and values as they are. The order follows HashMap
        // iteration. Example: {a=1, b=2} can give "?a=1&b=2" or "?b=2&a=1".
        if(jspForwardParams.size() > 0)
        {
          int nIndex = 0;
          Set entries = jspForwardParams.entrySet();
          Iterator it = entries.iterator();
          while (it.hasNext())
          {
            Map.Entry entry = (Map.Entry) it.next();
            String param_key = (String) entry.getKey();
            String param_value = (String) entry.getValue();

            if (nIndex == 0)
              urlParams.append(new StringBuffer().append("?").append(param_key).append("="+"").append(param_value).append("").toString());
            else
              urlParams.append(new StringBuffer().append("&").append(param_key).append("="+"").append(param_value).append("").toString());
            nIndex++;
          }
        }
      }

      // The query text is turned into UTF-8 bytes and read back as ISO-8859-1, so each byte
      // becomes one char. Example: "é" becomes two chars, one for each of its two UTF-8 bytes.
      String fullUrl = ctx.getGUIContext().getJSPForwardURL()+(new String((urlParams.toString()).getBytes("UTF-8"),"ISO8859-1"));
      // Cleared before forwarding, so a later request with this context does not forward again.
      ctx.getGUIContext().setJSPForwardURL(null);
      // Discards the buffered page output, since forward needs an uncommitted buffer.
      out.clear();
pageContext.forward(fullUrl);
       return;
    }
        _writeText( response, out, text107, text107Bytes );
        _writeText( response, out, text108, text108Bytes );
        _writeText( response, out, text109, text109Bytes );
  } catch( Throwable e ) {
    // Unwinds any nested body writers back to the page's own writer, then passes the error to the
    // container's page exception handler.
    while (( out != null ) && ( out != __originalOut )) {
      out = pageContext.popBody();
    }
    ((PageContextImpl) pageContext).handlePageException( e );
  }
}
}
