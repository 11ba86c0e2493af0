/*
 * Serves the scheduler's status popup for one job. It checks the session's security context,
 * writes the shared header, menu, breadcrumb and session-timeout scripts, and then shows the job's
 * running and completed status. The job is chosen by job id, or by schedule id and run index,
 * taken from the request. Fixed template text goes through _writeText, which writes prebuilt
 * Latin-1 byte arrays when the response encoding allows and prints the string otherwise. Per-user
 * state lives in the session's AustinContext, shared by the header, body and footer steps. Once
 * past the login check, a finally block closes the performance log and commits or rolls back
 * database work, and only after that is a pending GUI-context forward followed.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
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
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;
import com.ibm.ccd.scheduler.view.ViewStatus;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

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
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Page servlet run by the WebLogic JSP runtime: _jspService renders the page, and the two stale
 * checks tell the runtime when the page resource or any of its included fragments has changed.
 */
public final class __schedule_popup extends JspBase implements StaleIndicator {

  /**
   * Returns true as soon as the stale checker taken from the servlet context reports any of six
   * resources as stale: the page itself or one of its five included fragments. Returns false only
   * when all six pass.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
      if (checker.isResourceStale("/ccd_scheduler/schedule_popup.jsp", 1182479477000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      return false;
  }

  /**
   * Page id for this page, used throughout as the key for the menu, page URL, page id string,
   * access checks, activity logging and performance timing.
   */
  static int subMenu = ResourceList.PAGE_OBJ_SCHEDULE_POPUP;
  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/schedule_popup.jsp#1 $";
  static final String cvsTagName = "$Name$";
  /**
   * Seconds between automatic refreshes while a job is running, read once from the
   * job_status_refresh setting when the class loads, with 3 as the fallback given to checkInt. A
   * changed setting takes effect only after the class is loaded again.
   */
  private static final int REFRESH = StringUtils.checkInt(Configuration.getValue("job_status_refresh"), 3);

  /**
   * Same six-resource check as _isStale, but the checker is passed in, so it can be called without
   * an instance or servlet config.
   */
  public static boolean _staticIsStale( weblogic.servlet.jsp.StaleChecker checker) {
      if (checker.isResourceStale("/ccd_scheduler/schedule_popup.jsp", 1182479477000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles"))
        return true;
      return false;
  }

  /**
   * Writes one piece of fixed template text. The precomputed bytes are used only when every
   * _getBytes call has succeeded and the response encoding is still one that those Latin-1 bytes
   * match. Otherwise the same text goes through the writer's normal character encoding. The text
   * and bytes passed in must hold the same content, because either one may be the one written.
   */
  private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes) throws IOException {
    if (encodedBytesOk && !_hasEncodingChanged(response))
      ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
      else
          out.print(text);
  }

  /**
   * Treats the Latin-1 family and ASCII as unchanged, because the Latin-1 bytes stored in the
   * block arrays render the same under them. Any other charset counts as changed, and so does a
   * null encoding, since originalEncoding.equals(null) is false. For example, after a UTF-8
   * content type is set this returns true and every block is printed as a string instead.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) || "ASCII".equals(encoding))
      return false;
    else if (originalEncoding.equals(encoding))
      return false;
    else
      return true;
  }

  /**
   * Cleared for good by _getBytes if the Latin-1 encoding is unsupported. It is declared before
   * the block arrays, so its true initializer runs first and cannot overwrite a false set while
   * those arrays are being built.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to turn each template block into bytes. _hasEncodingChanged also treats this name
   * as unchanged.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Encodes one template string as Latin-1 bytes when the class loads. If the charset is
   * unsupported, it returns null and switches off byte writing for every block, so the null arrays
   * are never handed to the ByteWriter.
   */
  private static byte[] _getBytes(String value) {
    try {
      return value.getBytes(originalEncoding);
    }
    catch(java.io.UnsupportedEncodingException ex) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Each blockNBytes array holds the Latin-1 bytes of the literal passed beside it in the matching
   * _writeText call in _jspService. Changing one without the other makes output depend on which
   * path _writeText takes.
   */
  private static final byte[] block0Bytes = _getBytes("<!-- \n-- Sample Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Sample Vendor Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.\n--> \n\n");
  private static final byte[] block1Bytes = _getBytes("\n");
  private static final byte[] block2Bytes = _getBytes("\n");
  private static final byte[] block3Bytes = _getBytes("\n");
  private static final byte[] block4Bytes = _getBytes("\n");
  private static final byte[] block5Bytes = _getBytes("\n");
  private static final byte[] block6Bytes = _getBytes("\n");
  private static final byte[] block7Bytes = _getBytes("\n");
  private static final byte[] block8Bytes = _getBytes("\n");
  private static final byte[] block9Bytes = _getBytes("\n");
  private static final byte[] block10Bytes = _getBytes("\n");
  private static final byte[] block11Bytes = _getBytes("\n");
  private static final byte[] block12Bytes = _getBytes("\n");
  private static final byte[] block13Bytes = _getBytes("\n");
  private static final byte[] block14Bytes = _getBytes("\n");
  private static final byte[] block15Bytes = _getBytes("\n");
  private static final byte[] block16Bytes = _getBytes("\n\n");
  private static final byte[] block17Bytes = _getBytes("\n\n");
  private static final byte[] block18Bytes = _getBytes("\n\n");
  private static final byte[] block19Bytes = _getBytes("\n");
  private static final byte[] block20Bytes = _getBytes("\n\n");
  private static final byte[] block21Bytes = _getBytes("\n");
  private static final byte[] block22Bytes = _getBytes("\n");
  private static final byte[] block23Bytes = _getBytes("\n");
  private static final byte[] block24Bytes = _getBytes("\n");
  private static final byte[] block25Bytes = _getBytes("\n");
  private static final byte[] block26Bytes = _getBytes("\n");
  private static final byte[] block27Bytes = _getBytes("\n");
  private static final byte[] block28Bytes = _getBytes("\n");
  private static final byte[] block29Bytes = _getBytes("\n");
  private static final byte[] block30Bytes = _getBytes("\n\n");
  private static final byte[] block31Bytes = _getBytes("\n\n");
  private static final byte[] block32Bytes = _getBytes("\n");
  private static final byte[] block33Bytes = _getBytes("\n");
  private static final byte[] block34Bytes = _getBytes("\n");
  private static final byte[] block36Bytes = _getBytes("\n\n");
  private static final byte[] block37Bytes = _getBytes("\n");
  private static final byte[] block38Bytes = _getBytes("\n");
  /**
   * Second copy of the notice comment block. It is written after the login check, in the part of
   * the page that comes from an included fragment.
   */
  private static final byte[] block39Bytes = _getBytes("<!-- \n-- Sample Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Sample Vendor Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.\n--> \n");
  private static final byte[] block40Bytes = _getBytes("\n");
  private static final byte[] block41Bytes = _getBytes("\n");
  private static final byte[] block42Bytes = _getBytes("\n");
  private static final byte[] block43Bytes = _getBytes("\n");
  private static final byte[] block44Bytes = _getBytes("\n");
  private static final byte[] block45Bytes = _getBytes("\n");
  private static final byte[] block46Bytes = _getBytes("\n");
  private static final byte[] block47Bytes = _getBytes("\n");
  private static final byte[] block48Bytes = _getBytes("\n");
  private static final byte[] block49Bytes = _getBytes("\n");
  private static final byte[] block50Bytes = _getBytes("\n");
  private static final byte[] block51Bytes = _getBytes("\n");
  private static final byte[] block52Bytes = _getBytes("\n");
  private static final byte[] block53Bytes = _getBytes("\n");
  private static final byte[] block54Bytes = _getBytes("\n\n\n<!-- i18n_begin by pmorgan, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pmorgan, 2004-07-19 -->\n\n");
  private static final byte[] block55Bytes = _getBytes("\n");
  private static final byte[] block56Bytes = _getBytes("\n");
  /**
   * Template for the client-side popup script. Its show(obj) builds a one-cell table holding the
   * selected option's text, opens the popup once at zero width to measure the scroll width, and
   * then reopens it at that width. The string ends inside a td tag, so the optional font style
   * printed right after it becomes an attribute of that cell.
   */
  private static final byte[] block57Bytes = _getBytes("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rkhan, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ");
  private static final byte[] block58Bytes = _getBytes(" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
  private static final byte[] block59Bytes = _getBytes("\n\n<html ");
  private static final byte[] block60Bytes = _getBytes(" dir=\"RTL\" ");
  private static final byte[] block61Bytes = _getBytes(">\n<head>\n<title>");
  private static final byte[] block62Bytes = _getBytes("</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
  private static final byte[] block63Bytes = _getBytes("\">\n\n");
  private static final byte[] block64Bytes = _getBytes("\n<script src=\"/js/tools.js\"></script>\n\n");
  private static final byte[] block65Bytes = _getBytes("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
  private static final byte[] block66Bytes = _getBytes("\n\n");
  private static final byte[] block67Bytes = _getBytes("\n\n");
  private static final byte[] block68Bytes = _getBytes("\n\n");
  /**
   * Session keep-alive script templates. The numbers printed between blocks 69 and 79 are the
   * warning time in milliseconds and the minutes left before timeout.
   */
  private static final byte[] block69Bytes = _getBytes("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
  private static final byte[] block70Bytes = _getBytes(")\n        {\n            if (window.confirm(\"");
  private static final byte[] block71Bytes = _getBytes("\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
  private static final byte[] block72Bytes = _getBytes(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
  private static final byte[] block73Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
  private static final byte[] block74Bytes = _getBytes(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"");
  private static final byte[] block75Bytes = _getBytes("\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
  private static final byte[] block76Bytes = _getBytes(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
  private static final byte[] block77Bytes = _getBytes("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
  private static final byte[] block78Bytes = _getBytes(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
  private static final byte[] block79Bytes = _getBytes(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
  private static final byte[] block80Bytes = _getBytes("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
  private static final byte[] block81Bytes = _getBytes("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n");
  private static final byte[] block82Bytes = _getBytes("\n   page_bookmark_mylinks_submenu_id = '");
  private static final byte[] block83Bytes = _getBytes("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
  private static final byte[] block84Bytes = _getBytes("', '");
  private static final byte[] block85Bytes = _getBytes("');\n           }\n        }\n    }\n");
  private static final byte[] block86Bytes = _getBytes("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
  private static final byte[] block87Bytes = _getBytes("\";\n    }\n}\n\n</script>\n\n");
  private static final byte[] block88Bytes = _getBytes("\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"");
  private static final byte[] block89Bytes = _getBytes("\";\n  this.ITEM_MODIFIED_JS = \"");
  private static final byte[] block90Bytes = _getBytes("\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n");
  private static final byte[] block91Bytes = _getBytes("\n\n");
  private static final byte[] block92Bytes = _getBytes("\n\n");
  /**
   * META refresh tag, split around the REFRESH seconds value. When the timer fires, it submits
   * page_refresh_form through a javascript URL.
   */
  private static final byte[] block93Bytes = _getBytes("<META HTTP-EQUIV=\"refresh\" CONTENT=\"");
  private static final byte[] block94Bytes = _getBytes(";URL='javascript:document.page_refresh_form.submit();'\">");
  private static final byte[] block95Bytes = _getBytes("\n<p>\n\n");
  private static final byte[] block96Bytes = _getBytes("\n\n");
  private static final byte[] block97Bytes = _getBytes("\n");
  /**
   * Hidden form that reposts to this page with the current job id, schedule id and run index, so
   * both refreshing and the refresh button keep the same selection.
   */
  private static final byte[] block98Bytes = _getBytes("\n\n<form method=post name=page_refresh_form action='");
  private static final byte[] block99Bytes = _getBytes("'>\n     <input type=hidden name=job_id value='");
  private static final byte[] block100Bytes = _getBytes("'>\n     <input type=hidden name=sch_id value='");
  private static final byte[] block101Bytes = _getBytes("'>\n     <input type=hidden name=scc_index value='");
  private static final byte[] block102Bytes = _getBytes("'>\n     ");
  private static final byte[] block103Bytes = _getBytes("\n</form>\n\n\n\n");
  private static final byte[] block104Bytes = _getBytes("\n");
  private static final byte[] block105Bytes = _getBytes("\n");
  private static final byte[] block106Bytes = _getBytes("\n");
  private static final byte[] block107Bytes = _getBytes("\n\n\n<!-- start footer -->\n\n");
  private static final byte[] block108Bytes = _getBytes("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
  private static final byte[] block109Bytes = _getBytes("\n// alert(sPerformance);\n</script>\n\n");
  private static final byte[] block110Bytes = _getBytes("       \n\n</body>\n</html>\n");
  private static final byte[] block111Bytes = _getBytes("\n");
  private static final byte[] block112Bytes = _getBytes("\n");
  private static final byte[] block113Bytes = _getBytes("\n");
  private static final byte[] block114Bytes = _getBytes("\n");
  private static final byte[] block115Bytes = _getBytes("\n");
  private static final byte[] block116Bytes = _getBytes("\n");
  private static final byte[] block117Bytes = _getBytes("\n");
  private static final byte[] block118Bytes = _getBytes("\n");
  private static final byte[] block119Bytes = _getBytes("\n");
  private static final byte[] block120Bytes = _getBytes("\n\n");
  private static final byte[] block121Bytes = _getBytes("\n");
  private static final byte[] block122Bytes = _getBytes("\n");
  private static final byte[] block123Bytes = _getBytes("\n");
  private static final byte[] block124Bytes = _getBytes("\n");

  /**
   * Renders the whole page into a buffered JspWriter. Any Throwable that escapes the inner
   * handlers reaches the outermost catch, which pops nested body writers back to the original
   * writer and hands the error to the page context's exception handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;
    // The page context gets an 8192-character buffer with autoflush and a session. The out.clear
    // calls before each forward work only while this buffer has not yet been flushed to the
    // client.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
      JspWriter out = pageContext.getOut();
      JspWriter __originalOut = out;
      // Creates a session if none exists, so the AustinContext lookup below always has a session
      // to use.
      HttpSession session = request.getSession(true);
    try {

      // The blank-line blocks that follow reproduce the spacing between the page's directives and
      // includes, and they are written before any header or content type is set.
      _writeText(response, out, "<!-- \n-- Sample Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Sample Vendor Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.\n--> \n\n", block0Bytes);
    _writeText(response, out, "\n", block1Bytes);
    _writeText(response, out, "\n", block2Bytes);
    _writeText(response, out, "\n", block3Bytes);
    _writeText(response, out, "\n", block4Bytes);
    _writeText(response, out, "\n", block5Bytes);
    _writeText(response, out, "\n", block6Bytes);
    _writeText(response, out, "\n", block7Bytes);
    _writeText(response, out, "\n", block8Bytes);
    _writeText(response, out, "\n", block9Bytes);
    _writeText(response, out, "\n", block10Bytes);
    _writeText(response, out, "\n", block11Bytes);
    _writeText(response, out, "\n", block12Bytes);
    _writeText(response, out, "\n", block13Bytes);
    _writeText(response, out, "\n", block14Bytes);
    _writeText(response, out, "\n", block15Bytes);
    _writeText(response, out, "\n\n", block16Bytes);
    _writeText(response, out, "\n\n", block17Bytes);
    _writeText(response, out, "\n\n", block18Bytes);
    _writeText(response, out, "\n", block19Bytes);
    _writeText(response, out, "\n\n", block20Bytes);
    _writeText(response, out, "\n", block21Bytes);
    _writeText(response, out, "\n", block22Bytes);
    _writeText(response, out, "\n", block23Bytes);
    _writeText(response, out, "\n", block24Bytes);
    _writeText(response, out, "\n", block25Bytes);
    _writeText(response, out, "\n", block26Bytes);
    _writeText(response, out, "\n", block27Bytes);
    _writeText(response, out, "\n", block28Bytes);
    _writeText(response, out, "\n", block29Bytes);

 // Three no-cache headers, so the status shown is fetched again rather than taken from a browser
 // or proxy cache.
 response.setHeader("Pragma","no-cache");
response.setHeader("Expires","-1");
response.setHeader("Cache-Control","no-cache");

    _writeText(response, out, "\n\n", block30Bytes);
    _writeText(response, out, "\n\n", block31Bytes);

 // Sets the page charset. If Const.CHARSET_VALUE is not a Latin-1 or ASCII name, every later
 // _writeText call prints strings instead of writing the precomputed bytes.
 response.setContentType("text/html; charset="+Const.CHARSET_VALUE);

    _writeText(response, out, "\n", block32Bytes);

    // The AustinContext is kept in the session under "ctx" and reused across requests. It carries
    // the security, locale, GUI, local, performance-log and database state used below.
    AustinContext ctx = (AustinContext) session.getAttribute("ctx");
    
    if (ctx == null)
      { 
        // Locks the session and looks again, so two concurrent requests in one new session cannot
        // each create and store their own context, with one of them overwriting the other.
        synchronized(session)
          { 
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null)
              { 
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);          
              } 
          } 
      } 

    _writeText(response, out, "\n", block33Bytes);

      // All request parameters below are read through this wrapper instead of the raw request.
      HttpServletRequest req1 = new FuzaoRequest(request);
      // A present trigo_login parameter marks a login post. Only then is the context initialized
      // from the request, before the security check reads it.
      String isLoginPage = StringUtils.checkString(req1.getParameter("trigo_login"), null);
      if (null != isLoginPage)
          ctx.initializeContextFromRequest(req1);
      
      // Without a valid security context, the page remembers where to return, discards the
      // buffered output and forwards to the login page. The return skips every later step,
      // including the inner finally block.
      if (!ctx.getSecurityContext().isValid())
      {
          String url = null;
          // The current URL with its query string is kept as the return target only for the
          // secure-invoker page or a login post. In every other case the stored forward URL is
          // null.
          if ((subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER) && (null == isLoginPage))
          {
              url = null;
          }
          else
          {
              url = req1.getRequestURI() + "?" + req1.getQueryString();
          }
          
          ctx.getGUIContext().setJSPForwardURL(url);
          
    _writeText(response, out, "\n", block34Bytes);

          out.clear();
          // Forwards inside the server to the login page URL built for this context. This works
          // only because the earlier out.clear emptied a buffer that had not been flushed.
          pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
          return;
      }
    
    try {
    
      // Registers the current thread under this page's URL. The matching unregisterThread call
      // sits in the inner finally, so it runs on both success and failure.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
      // Clears the per-request performance log and opens the whole-page timer, which the inner
      // finally closes with the same "Page::" label.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

      // True when the user lacks the view action for this page and the page is none of the listed
      // exempt pages. Despite its name, a true value leads to the context being marked invalid
      // below.
      boolean accessOk = !(subMenu==ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                !(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) &&
                !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
                !(subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
                !(subMenu==ResourceList.PAGE_OBJ_RENDERER) && 
                !(subMenu==ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
                !(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);
      // True when the page is flagged Austin-only and the context is not an Austin one.
      boolean accessRef = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
      // Pages whose id starts with HELP_ (indexOf returns 0) are never marked invalid. For the
      // rest, either access flag makes the body show a privilege warning instead of the job
      // status.
      if ((accessOk || accessRef) 
          && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
          ctx.setValid(false);
      }
      ctx.getGUIContext().setCurrentSubMenu(subMenu);
      
      // Company id captured before the activity log, where it is used when the context is an
      // Austin one.
      int companyId = ctx.getCompanyId();

    _writeText(response, out, "\n\n", block36Bytes);
    _writeText(response, out, "\n", block37Bytes);
    _writeText(response, out, "\n", block38Bytes);
    _writeText(response, out, "<!-- \n-- Sample Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Sample Vendor Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Sample Vendor Ltd.\n--> \n", block39Bytes);
    _writeText(response, out, "\n", block40Bytes);
    _writeText(response, out, "\n", block41Bytes);
    _writeText(response, out, "\n", block42Bytes);
    _writeText(response, out, "\n", block43Bytes);
    _writeText(response, out, "\n", block44Bytes);
    _writeText(response, out, "\n", block45Bytes);
    _writeText(response, out, "\n", block46Bytes);
    _writeText(response, out, "\n", block47Bytes);
    _writeText(response, out, "\n", block48Bytes);
    _writeText(response, out, "\n", block49Bytes);
    _writeText(response, out, "\n", block50Bytes);
    _writeText(response, out, "\n", block51Bytes);
    _writeText(response, out, "\n", block52Bytes);
    _writeText(response, out, "\n", block53Bytes);
    _writeText(response, out, "\n\n\n<!-- i18n_begin by pmorgan, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by pmorgan, 2004-07-19 -->\n\n", block54Bytes);
    _writeText(response, out, "\n", block55Bytes);
    _writeText(response, out, "\n", block56Bytes);

// font style for the popup menu when GB18030 is enabled
	String strFontStyle = "";
	// The GB18030_enabled setting defaults to "off". Only the exact value "on" adds the
	// font-family attribute to the popup cell. Otherwise an empty string is printed there.
	if( (Configuration.getValue("GB18030_enabled","off")).equals("on") )
	{
		strFontStyle = "style=\"font-family:宋体-18030\"";
	}

    _writeText(response, out, "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rkhan, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ", block57Bytes);
out.print( strFontStyle );
    _writeText(response, out, " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n", block58Bytes);

    // Server-side page timer, stopped in the footer script section so the page can report its
    // server time in milliseconds.
    AustinTimer timer = new AustinTimer();
 
    // A locale parameter replaces the context's locale for this and later requests in the session.
    // It is split on underscores into language, country and variant. For example, "fr_CA" gives
    // language fr, country CA and an empty variant, and "en" gives language en only. An empty
    // value yields no tokens, so all three parts stay empty.
    if( null != req1.getParameter("locale") )
    {
        String newLocale = req1.getParameter("locale");
        String country = "";
        String language = "";
        String variant = "";

        java.util.StringTokenizer st = new java.util.StringTokenizer( newLocale, "_" );
        if (st.hasMoreTokens())
        {
            language = (String) st.nextToken();
            if (st.hasMoreTokens())
            {
                country = (String) st.nextToken();
                if (st.hasMoreTokens())
                {
                    variant = (String) st.nextToken();
                }
            }
        }

        ctx.getLocaleContext().setLocale( new java.util.Locale( language, country, variant ) );

    }

  // Bit 0 of the security log flag turns on activity logging. For example, flag 3 logs and flag 2
  // does not. Each logged view records the user, the company, this page id and the current time.
  if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
    int usrId = ctx.getSecurityContext().getUserId();
    // Austin contexts log the context's company id. Other contexts log the company from the
    // security context.
    int cId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(usrId, cId, subMenu, new Date()));
  }

  // Records this page as the current one in the local context before any header output that might
  // read it.
  ctx.getLocalContext().setPage(subMenu);
  
  // Opens the header timing section, closed after the hidden page-id inputs.
  ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
  
  // A display_look parameter rebuilds the GUI look before the stylesheet and paragraph helpers
  // read it further down.
  if(null != req1.getParameter("display_look"))
      ctx.getGUIContext().buildLook(req1.getParameter("display_look"));
  
    _writeText(response, out, "\n\n<html ", block59Bytes);

    // Adds dir="RTL" to the html tag when the session locale is a bidirectional region.
    if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale()))     {

    _writeText(response, out, " dir=\"RTL\" ", block60Bytes);

    }

    _writeText(response, out, ">\n<head>\n<title>", block61Bytes);
// Title text comes from the context and this page id. The charset printed next matches the one set
// in the Content-Type header.
out.print(Tools.displayTitle(ctx, subMenu));
    _writeText(response, out, "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=", block62Bytes);
out.print(Const.CHARSET_VALUE);
    _writeText(response, out, "\">\n\n", block63Bytes);
 out.print(UtilBean.getHeadFont());
    _writeText(response, out, "\n<script src=\"/js/tools.js\"></script>\n\n", block64Bytes);

    _writeText(response, out, "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n", block65Bytes);

    _writeText(response, out, "\n\n", block66Bytes);
 // The stylesheet is chosen by the current GUI look, which may have just been rebuilt from
 // display_look.
 out.print(ctx.getGUIContext().getLook().getStyleSheet()); 
    _writeText(response, out, "\n\n", block67Bytes);
 out.print(UtilBean.getAppFont(ctx)); 
    _writeText(response, out, "\n\n", block68Bytes);

  // create a session timeout check javascript
  int sessionTimeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
  int gap = sessionTimeout / 6;
    _writeText(response, out, "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block69Bytes);
// Threshold in milliseconds since the last post. The same value is printed as the re-check delay
// each time.
out.print((sessionTimeout - gap) * 1000 );
    _writeText(response, out, ")\n        {\n            if (window.confirm(\"", block70Bytes);
// Localized session-timeout question, with the minutes left as its argument. It is printed inside
// a double-quoted script string.
out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(gap / 60) + ""}) );
    _writeText(response, out, "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ", block71Bytes);
out.print( (sessionTimeout - gap) * 1000 );
    _writeText(response, out, ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ", block72Bytes);
out.print( (sessionTimeout - gap) * 1000 );
    // Other browsers get a second variant, which opens a small centered window that asks the
    // question and submits the reset form from there.
    _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ", block73Bytes);
out.print( (sessionTimeout - gap) * 1000 );
    _writeText(response, out, ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"", block74Bytes);
out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(gap / 60) + ""}) );
    _writeText(response, out, "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ", block75Bytes);
out.print( (sessionTimeout - gap) * 1000 );
    _writeText(response, out, ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ", block76Bytes);
out.print( (sessionTimeout - gap) * 1000 );
    // IE4 browsers get a hidden iframe and a GET form that targets it, so confirming the prompt
    // resets the session without leaving the page.
    _writeText(response, out, "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ", block77Bytes);
out.print( (sessionTimeout - gap) * 1000 );
    _writeText(response, out, ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ", block78Bytes);
out.print( (sessionTimeout - gap) * 1000 );
    _writeText(response, out, ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n", block79Bytes);
// Toolbar position script for this context, printed before the dockbar script and the body tag.
out.print( UtilBean.getToolbarPos(ctx) );
    _writeText(response, out, "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n", block80Bytes);

     // build the breadcrumb path from the current menu up to its root
     StringBuffer menuHTML = new StringBuffer();
     StringBuffer menuHTMLFrom = new StringBuffer();
     TopMenu2 aMenu = ctx.getMenu(subMenu);
     // The separator image comes from the color scheme of the page's own menu, and all levels use
     // that same scheme.
     IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(aMenu.getColorSchemeName());
         
     menuHTML.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");   
     menuHTMLFrom.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
     menuHTMLFrom.append("<b><font color='#111111'>");    
     menuHTMLFrom.append(aMenu.getMainPageName(ctx));
     menuHTMLFrom.append("</font></b></td>");
         
     while ( aMenu.getParentMenu() != null )      
     {
        aMenu = aMenu.getParentMenu();
        String tempName = (aMenu.getParentMenu() != null) ? aMenu.getMainPageName(ctx) : aMenu.getName();
     
        // Keeps the crumbs built so far and starts a new buffer, so this parent's link and
        // separator come first and the earlier crumbs follow.
        StringBuffer tempBuff = menuHTMLFrom;
        menuHTMLFrom = new StringBuffer();
         
        menuHTMLFrom.append("<td valign='middle' nowrap style='font-size:7pt'>").append("<a target=rightframe href=").
        append("'").append(ctx.getPageURL(aMenu.getMainPageId())).
        append("'><b><font color='#111111'>").append(tempName).
        append("</font></b></a></td>");
        menuHTMLFrom.append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(ctx)).append("</td>");
        menuHTMLFrom.append(tempBuff);
      }
        
     menuHTML.append(menuHTMLFrom);
     menuHTML.append("</tr></table>");

    _writeText(response, out, "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n", block81Bytes);
      // For pages flagged as addable, registers a link to this page with the left frame's
      // last-visited list. The script only runs when the nested frames and that object exist in
      // the browser.
      if( ctx.getPageAddFlag(subMenu))
            {
                    // Link markup for the last-visited list. It is escaped for JavaScript when
                    // printed, because it is embedded in a single-quoted script argument.
                    String theAttrib = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">";
                    theAttrib += "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td>";
                    theAttrib += "</a>";

    _writeText(response, out, "\n   page_bookmark_mylinks_submenu_id = '", block82Bytes);
out.print( ctx.getPageId(subMenu) );
    _writeText(response, out, "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('", block83Bytes);
out.print( subMenu );
    _writeText(response, out, "', '", block84Bytes);
out.print( StringUtils.escapeForJS(theAttrib) );
    _writeText(response, out, "');\n           }\n        }\n    }\n", block85Bytes);

            }

    // Replaces the parent window's path_of_active_page element with the breadcrumb table, provided
    // such an element exists.
    _writeText(response, out, "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"", block86Bytes);
out.print( menuHTML.toString() );
    _writeText(response, out, "\";\n    }\n}\n\n</script>\n\n", block87Bytes);

    // Hidden inputs with the numeric and string forms of this page id.
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
  ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
  
  
  ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));
  
  // An invalid context shows the privilege warning instead of the body. It is set back to valid
  // right away, because the context is shared by the session and the flag would otherwise carry
  // over to the next page.
  if(!ctx.isValid()) {
    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
    out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
    out.println(ctx.getGUIContext().getLook().endParagraph());
    ctx.setValid(true);
  }  else {

 
    // Script object holding two localized messages, escaped for JavaScript, for client-side sync
    // failure and item-modified warnings.
    _writeText(response, out, "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"", block88Bytes);
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
    _writeText(response, out, "\";\n  this.ITEM_MODIFIED_JS = \"", block89Bytes);
out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
    _writeText(response, out, "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n", block90Bytes);

    
    _writeText(response, out, "\n\n", block91Bytes);
    _writeText(response, out, "\n\n", block92Bytes);

       // Find the backlink
       BackLink abackLink = new BackLink(req1);
       
       // The three ids are parsed by Checks and then tested with the matching isValid checks
       // below, so a missing or malformed parameter is handled as an invalid id.
       int jobId = Checks.checkJobId(req1.getParameter("job_id"));
       int schedId = Checks.checkScheduleId(req1.getParameter("sch_id"));
       int schedIndex = Checks.checkScheduleIndex(req1.getParameter("scc_index"));

       // link back to this status page, handed on to the job forms
       BackLink statusLink = abackLink.addNewLink(Tools.getURL(ctx, subMenu),
                                        ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_STATUS).toString(),
                                        "<input type=hidden name=job_id value=" + jobId + ">" +
                                        "<input type=hidden name=sch_id value=" + schedId + ">" +
                                        "<input type=hidden name=scc_index value=" + schedIndex + ">");
       boolean hasSchedule = false;
       ButtonList jobButtonList = new ButtonList();

       // Back and Refresh come first. Job details and job runs are added only after the job's
       // table is built.
       jobButtonList.addButton(ctx, abackLink);

       jobButtonList.addButton(UtilBean.getSubmitButtonJS(ctx, 
                      ctx.getMap(ResourceList.SCHEDULER_MAP_REFRESH),
                      "onClick='document.page_refresh_form.submit(); return false'",
                      true));

       // Get job information
       // If a schedule id is given, determine job id.
       if(Checks.isScheduleIdValid(schedId)) {
            try {
                jobId = Schedule.getById(ctx, schedId).getJobId();
                hasSchedule = true;
            } catch (AustinException ce) { }
       } 

       // With no valid job id, from either source, only a no-information message is shown. The job
       // form, buttons and refresh form are still written below.
       if(!Checks.isJobIdValid(jobId)) {
           out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_INFORMATION_FOR_JOB).toString()));
       } else {
           try { 
        
               // The result is not used. Any exception it throws goes to the catch below, which
               // prints the retrieval-error message instead of the table.
               Job.getById(ctx, jobId);

               String[] statusTitles2 = {ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_INFORMATION).toString(),
                                             ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_INFORMATION).toString(),
                                             ctx.getMessage(ResourceList.SCHEDULER_INFO_RUNNING_TIME).toString(),
                                             ctx.getMessage(ResourceList.SCHEDULER_INFO_STATUS).toString(),
                                             ctx.getMessage(ResourceList.SCHEDULER_INFO_RETURN_VALUE).toString()};
               String[] columnWidths2 = {"width=\"30%\"", "width=\"15%\"", "width=\"25%\"", "width=\"8%\"", "width=\"22%\""};
               // The table has one column per title (five), with a message shown when no rows are
               // added.
               TableBean scheduledStatusForJob = new TableBean(req1, ctx, subMenu, ctx.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_STATUS_INFORMATION).toString(), statusTitles2.length, statusTitles2, null);
               scheduledStatusForJob.setMsgIfEmpty(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_JOBS_FOUND).toString());

               ViewStatus viewStatus2 = new ViewStatus(ctx);
               RunningInfo[]     runningInfo2     = null;
               // Starts empty rather than null, so a schedule with no matching run leaves the
               // completed-status check below false.
               ScheduleStatus[] schedStatusArray2 = ScheduleStatus.EMPTY_ARRAY;

               // Show Running Jobs
               runningInfo2 = JobStatus.getRunningByJobId(jobId);
               if (runningInfo2 != null)
               {
                    viewStatus2.showRunningStatus(scheduledStatusForJob, runningInfo2);
               }
               else 
               {
                    out.println(ctx.getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_RUNNING).toString());
               }

               out.println("<p>");
    
               // While at least one run is active, a META refresh resubmits page_refresh_form
               // every REFRESH seconds. The polling stops on the first load that finds no running
               // entries.
               if ((runningInfo2 != null) && (runningInfo2.length > 0))
               {

    _writeText(response, out, "<META HTTP-EQUIV=\"refresh\" CONTENT=\"", block93Bytes);
out.print( REFRESH );
    _writeText(response, out, ";URL='javascript:document.page_refresh_form.submit();'\">", block94Bytes);

               }

               // Show Completed Job  
               if (hasSchedule)
               {
                   ScheduleStatus schedStatus;
                   if (Checks.isScheduleIndexValid(schedIndex))
                       schedStatus = ScheduleStatus.getByIdIndex(ctx, schedId, schedIndex);
                   else 
                       schedStatus = ScheduleStatus.getLastRunByScheduleId(ctx, schedId);

                   if (schedStatus != null)
                       schedStatusArray2 = new ScheduleStatus [] {schedStatus};
               }
               else 
               {
                   schedStatusArray2 = new ScheduleStatus [] {ScheduleStatus.getLastRunByJobId(ctx, jobId)};
               }

               // Shows completed status only for a non-empty array whose first element is not
               // null.
               if ((schedStatusArray2 != null) && (schedStatusArray2.length > 0) && (schedStatusArray2[0] != null))
               {
                   viewStatus2.showCompletedStatus(scheduledStatusForJob, schedStatusArray2, true);
               }

               // Table output comes after any not-running message, the paragraph break and the
               // refresh tag, and before the buttons.
               out.println(scheduledStatusForJob.displayTable());
               // Job-details and job-runs buttons call client functions with the job id in double
               // quotes. They are added only when the steps above complete without an exception.
               jobButtonList.addButton(UtilBean.getSubmitButtonJS(ctx, 
                              ctx.getMap(ResourceList.SCHEDULER_MAP_JOBDETAILS),
                              "onClick='submit_job_detail_form(" + "\"" + jobId + "\"); return false'",
                              true));

               jobButtonList.addButton(UtilBean.getSubmitButtonJS(ctx, 
                              ctx.getMap(ResourceList.SCHEDULER_MAP_JOBRUNS),
                              "onClick='submit_job_run_form(" + "\"" + jobId + "\"); return false'",
                              true));

           } catch (Exception ex) {
               // The error is shown in the page and its stack trace printed. The rest of the page,
               // including forms and buttons, is still written.
               out.println(ctx.getMessage(ResourceList.SCHEDULER_INFO_ERROR_RETRIEVING_JOB_INFORMATION).toString());
               ex.printStackTrace();
           }
       }

       // Job form built around the status back link. It is written in every valid-context case,
       // even when no job id could be found.
       out.println(JobStatus.getJobForm(ctx,statusLink)); 

    _writeText(response, out, "\n<p>\n\n", block95Bytes);
 // The look renders the scroller from the same button list that is printed right after it.
 out.println(ctx.getGUIContext().getLook().getScroller(subMenu, jobButtonList)); 
    _writeText(response, out, "\n\n", block96Bytes);
 out.print(jobButtonList.toString()); 
    _writeText(response, out, "\n", block97Bytes);
 out.print(TableBean.displayForm(ctx,req1,subMenu));
    
    // Reposts the job id as resolved above, which may come from the schedule rather than the
    // original job_id parameter, together with the schedule id, run index and back-link fields.
    _writeText(response, out, "\n\n<form method=post name=page_refresh_form action='", block98Bytes);
out.print(Tools.getURL(ctx,subMenu));
    _writeText(response, out, "'>\n     <input type=hidden name=job_id value='", block99Bytes);
out.print(jobId);
    _writeText(response, out, "'>\n     <input type=hidden name=sch_id value='", block100Bytes);
out.print(schedId);
    _writeText(response, out, "'>\n     <input type=hidden name=scc_index value='", block101Bytes);
out.print(schedIndex);
    _writeText(response, out, "'>\n     ", block102Bytes);
out.print(abackLink.getIntoForm());
    _writeText(response, out, "\n</form>\n\n\n\n", block103Bytes);
    _writeText(response, out, "\n", block104Bytes);
    _writeText(response, out, "\n", block105Bytes);
    _writeText(response, out, "\n", block106Bytes);
    
    _writeText(response, out, "\n\n\n<!-- start footer -->\n\n", block107Bytes);
  }
// Closes the body timing section in both the warning branch and the status branch.
ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));

    
    _writeText(response, out, "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n", block108Bytes);

    // Timer and performance reporting errors are only printed, so they never stop the footer from
    // being written.
    try {
      timer.stop();
    
    // Appends the server time to the client script's sPerformance string and records it against
    // this page id.
    out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
AustinPerformance.update(subMenu, timer.getDiff());
    }
    catch(Throwable t) {
      t.printStackTrace();
    }
    
    _writeText(response, out, "\n// alert(sPerformance);\n</script>\n\n", block109Bytes);

    
    // Bottom row comes from the current look and is written just before the closing body and html
    // tags.
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
   
    _writeText(response, out, "       \n\n</body>\n</html>\n", block110Bytes);
    _writeText(response, out, "\n", block111Bytes);
    _writeText(response, out, "\n", block112Bytes);
    _writeText(response, out, "\n", block113Bytes);
    _writeText(response, out, "\n", block114Bytes);
    _writeText(response, out, "\n", block115Bytes);
    _writeText(response, out, "\n", block116Bytes);
    _writeText(response, out, "\n", block117Bytes);
    _writeText(response, out, "\n", block118Bytes);
    _writeText(response, out, "\n", block119Bytes);
    _writeText(response, out, "\n\n", block120Bytes);
    _writeText(response, out, "\n", block121Bytes);
   }
       catch(java.lang.Throwable t) {
         // Non-Austin exceptions are logged. The page then gets a script that sends the top window
         // to the static error page. For Austin users with exception_visible set to "true", a
         // stack trace is shown instead. Anything thrown while doing this is ignored, and errorScript is
         // always printed.
         Throwable footerThrowable = t;
         
         // Default error output: a script that sends the top window to the static error page.
         String errorScript = 
                    "<script language=\"JavaScript\">\n" + 
                    "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + 
                    "</script>\n"; 
         
         PrintWriter writer;
         try {
             // Only exceptions that are not AustinException instances are logged here.
             if ( !(footerThrowable instanceof AustinException) )
                 Logger.getLogger("jsp.footer").error("Not an AustinException", footerThrowable);
             
             // When exception_visible is exactly "true" and the context is an Austin one, the
             // redirect script is replaced by the stack trace rendered through UtilBean.showError.
             if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()){     
                 
                 // Collects the stack trace in memory. The 1000-character starting size grows as
                 // needed.
                 CharArrayWriter cWriter = new CharArrayWriter(1000);
                 writer = new PrintWriter(cWriter);
                 footerThrowable.printStackTrace(writer);
                 errorScript = UtilBean.showError(ctx, cWriter.toString());
                 
                 writer.close();
             }
         } catch (Throwable ignored) {}
         finally {
             // Runs even if logging or rendering threw, so whichever script was chosen last is
             // printed.
             out.println(errorScript);
         }
         
       } 
       finally {
         
        // Order matters here. The page's database work is cleaned up first, the page timer is
        // closed, and a new transaction is used for dumping the performance log, which is then
        // committed. On any failure that transaction is rolled back and logged. A final cleanUp
        // runs in every case.
        try {
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        } catch (Throwable rollbackEx) {
            ctx.getDBContext().rollback();
            rollbackEx.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", rollbackEx);
        } finally {
        ctx.getDBContext().cleanUp();
        }
        
        /* The thread used must be cleared */
        FuzaoThread.unregisterThread();          
         
       }
      
      // After cleanup, a forward URL left in the GUI context is followed with its parameters. The
      // output written so far is discarded.
      if ((null != ctx) &&
          (null != ctx.getGUIContext()) &&
          (true == ctx.getGUIContext().isJSPForwardSet()))
      {
          String forwardURL = null;
          java.util.HashMap forwardParams = null;
          StringBuffer forwardParamBuf = new StringBuffer("");
          String key = null;
          String value = null;
          
          forwardParams = ctx.getGUIContext().getJSPForwardParams();
          if ((null != forwardParams) && (forwardParams.size() > 0))
          {
              int i = 0;
              
              // Builds the query string from the parameter map. The first entry gets "?" and the
              // rest "&". For example, a=1 and b=2 become "?a=1&b=2", in the map's iteration
              // order. Keys and values are appended as they are.
              for (java.util.Iterator iter = forwardParams.entrySet().iterator(); iter.hasNext(); i++)
              {
                  java.util.Map.Entry keyValuePair = (java.util.Map.Entry)iter.next();
                  
                  // Get the key and value for the current map entry.
                  key = (String)keyValuePair.getKey();
                  value = (String)keyValuePair.getValue();
                  
                  if (0 == i)
                      forwardParamBuf.append( "?" + key + "=" + value + "" );
                  else
                      forwardParamBuf.append( "&" + key + "=" + value + "" );
              }
          }
          
          // The query string is turned into UTF-8 bytes and each byte is read back as one
          // ISO8859-1 character before being appended to the stored URL.
          forwardURL = ctx.getGUIContext().getJSPForwardURL() +
              new String(forwardParamBuf.toString().getBytes("UTF-8"), "ISO8859-1");
          // Cleared before forwarding, so the next request in this session does not forward again.
          ctx.getGUIContext().setJSPForwardURL(null);
          
          // Discards the page written so far. This succeeds only if the buffer has not been
          // flushed yet, and otherwise the IOException goes to the outermost catch.
          out.clear();
          pageContext.forward(forwardURL);
          
          return;
      }

    // Trailing blank lines, reached only when no forward took place.
    _writeText(response, out, "\n", block122Bytes);
    _writeText(response, out, "\n", block123Bytes);
    _writeText(response, out, "\n", block124Bytes);

  }catch(java.lang.Throwable t) {
    while(out!=null && out!=__originalOut) out = pageContext.popBody();
    ((PageContextImpl) pageContext).handlePageException(t);
  }
  
}
}
