/*
 * Serves one page as a servlet that reports the result of a file upload. It sets no-cache headers,
 * finds or creates the per-session context and forwards to the login page when that context's
 * security state is not valid. Otherwise it checks the page's view privilege, logs user activity,
 * and writes the head, a session-timeout script and a breadcrumb path. The body passes the request
 * to an upload handler and then shows either where the file landed in the document store or an
 * upload error. Static markup lives in string constants, each paired with byte arrays built at
 * class load, and writeText chooses between them; once past the login check, a finally block
 * closes the performance log and commits or rolls back the database context before any pending
 * forward is followed.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.screen.UploadHandler;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * The page object is a JSP base servlet, so _jspService is the entry point for every request. It
 * also answers the container's staleness queries through _isStale and _staticIsStale.
 */
public final class __fetch_process_push_www extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator{

/**
 * Page id from ResourceList that keys every per-page lookup below: the page URL, title, privilege
 * action, menu, Austin-only flag, activity log row and performance statistics. It is also compared
 * against several special page ids to decide access.
 */
static int subMenu = ResourceList.PAGE_OBJ_FETCH_PROCESS_PUSH_WWW;
static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/fetch_process_push_www.jsp#1 $";
static final String cvsTagName = "$Name:  $";

     /**
      * Asks the servlet context, seen as a StaleChecker, whether this page or any of its five
      * included fragments has changed since the recorded timestamps. The checks run in order and
      * the first stale resource returns true, so the remaining ones are not asked.
      */
     public boolean _isStale()
     {
          // The cast assumes the container's servlet context implements StaleChecker; any other
          // context type makes this line throw ClassCastException.
          weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)
getServletConfig().getServletContext();

          String[] dependents = null;
          long lastModified = 0;


          if (checker.isResourceStale("/ccd_connectivity/fetch_process_push_www.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles")) return true;
          if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
          if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
          if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
          if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
          if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
          return false;
     }

     /**
      * Same six checks in the same order as _isStale, but with the checker passed in, so it can be
      * called without a servlet instance. Any change to the resource list must be made in both
      * methods.
      */
     public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
     {
          String[] dependents = null;
          long lastModified = 0;


          if (checker.isResourceStale("/ccd_connectivity/fetch_process_push_www.jsp", 1182479467000L, "8.1.2.0", "America/Los_Angeles")) return true;
          if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
          if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
          if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
          if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
          if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
          return false;
     }

     /**
      * Sends one static markup piece. The pre-encoded bytes are used only while every constant
      * encoded at class load and the response still uses one of the single-byte encodings those
      * bytes match; otherwise the string goes through print so the writer encodes it for the
      * current charset.
      */
     private static void writeText(ServletResponse resp,JspWriter out,String string,byte[] bytes)
     throws IOException
     {
          // The byte path casts out to ByteWriter, so it relies on the page writer supporting raw
          // byte writes alongside the string.
          if (encodedBytesOk && !hasEncodingChanged(resp))
          {
               ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, string);
          }
          else
          {
               out.print(string);
          }
     }

     /**
      * Replaces the five HTML-special characters with entities, so "a<b & 'c'" becomes "a&lt;b
      * &amp; &#39;c&#39;". Null returns null, and every other character passes through unchanged.
      */
     private static String escapeHtml(String s)
     {
          if (s == null)
               return null;
          StringBuffer sb = new StringBuffer(s.length());
          for (int i = 0; i < s.length(); i++)
          {
               char c = s.charAt(i);
               switch (c)
               {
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
      * Returns false only for the listed single-byte encoding names that the cached bytes match.
      * Every other name returns true, and so does a null encoding, since no equals call matches
      * it. For "UTF-8" the result is true and writeText prints the string instead of writing
      * bytes.
      */
     private static boolean hasEncodingChanged(ServletResponse response)
     {
          String s = response.getCharacterEncoding();
          if ("ISO-8859-1".equals(s))
               return false;
          if ("Cp1252".equals(s))
               return false;
          if ("ISO8859_1".equals(s))
               return false;
          if ("ASCII".equals(s))
               return false;
          if ("ISO8859_1".equals(s))
               return false;
          return true;
     }

          /**
           * Charset name toBytes uses to turn each markup constant into bytes at class load.
           */
          private static final String encoding          = "ISO8859_1";
          /**
           * Static and shared by all requests. The first failed encoding in toBytes clears it, and
           * from then on writeText never takes the byte path.
           */
          private static boolean encodedBytesOk          = true;
          private static final String originalEncoding     = "ISO8859_1";

          /**
           * Encodes one constant with the fixed encoding. On UnsupportedEncodingException it
           * returns null and clears encodedBytesOk, so a null array is never handed to ByteWriter
           * because writeText falls back to print.
           */
          private static byte[] toBytes(String str)
          {
               try
               {
                    return str.getBytes(encoding);
               }
               catch(UnsupportedEncodingException ee)
               {
                    encodedBytesOk = false;
                    return null;
               }
          }

          /**
           * HTML comment block sent first in every response, before any server-side logic runs.
           */
          private static final String  licenseHeader =
               "<!-- \n-- Contoso Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Contoso Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Contoso Ltd.\n--> \n\n";
          /**
           * Every markup constant has a Bytes twin computed here during class initialization.
           * writeText must always receive the matching pair, because the string is used on the
           * print path and the bytes on the byte path.
           */
          private static final byte[] licenseHeaderBytes =  toBytes(licenseHeader);
          /**
           * Newline-only pieces sit between server-side steps. They carry no markup and only keep
           * line breaks in the output.
           */
          private static final String  spacer1 =
               "\n";
          private static final byte[] spacer1Bytes =  toBytes(spacer1);
          private static final String  spacer2 =
               "\n";
          private static final byte[] spacer2Bytes =  toBytes(spacer2);
          private static final String  spacer3 =
               "\n";
          private static final byte[] spacer3Bytes =  toBytes(spacer3);
          private static final String  spacer4 =
               "\n";
          private static final byte[] spacer4Bytes =  toBytes(spacer4);
          private static final String  spacer5 =
               "\n\n";
          private static final byte[] spacer5Bytes =  toBytes(spacer5);
          private static final String  spacer6 =
               "\n";
          private static final byte[] spacer6Bytes =  toBytes(spacer6);
          private static final String  spacer7 =
               "\n\n";
          private static final byte[] spacer7Bytes =  toBytes(spacer7);
          private static final String  spacer8 =
               "\n";
          private static final byte[] spacer8Bytes =  toBytes(spacer8);
          private static final String  spacer9 =
               "\n\n";
          private static final byte[] spacer9Bytes =  toBytes(spacer9);
          private static final String  spacer10 =
               "\n";
          private static final byte[] spacer10Bytes =  toBytes(spacer10);
          private static final String  spacer11 =
               "\n\n\n";
          private static final byte[] spacer11Bytes =  toBytes(spacer11);
          private static final String  spacer12 =
               "\n";
          private static final byte[] spacer12Bytes =  toBytes(spacer12);
          private static final String  spacer13 =
               "\n";
          private static final byte[] spacer13Bytes =  toBytes(spacer13);
          private static final String  spacer14 =
               "\n";
          private static final byte[] spacer14Bytes =  toBytes(spacer14);
          private static final String  spacer15 =
               "\n";
          private static final byte[] spacer15Bytes =  toBytes(spacer15);
          private static final String  spacer16 =
               "\n";
          private static final byte[] spacer16Bytes =  toBytes(spacer16);
          private static final String  spacer17 =
               "\n";
          private static final byte[] spacer17Bytes =  toBytes(spacer17);
          private static final String  spacer18 =
               "\n";
          private static final byte[] spacer18Bytes =  toBytes(spacer18);
          private static final String  spacer19 =
               "\n";
          private static final byte[] spacer19Bytes =  toBytes(spacer19);
          private static final String  spacer20 =
               "\n";
          private static final byte[] spacer20Bytes =  toBytes(spacer20);
          private static final String  spacer21 =
               "\n\n";
          private static final byte[] spacer21Bytes =  toBytes(spacer21);
          private static final String  spacer22 =
               "\n\n";
          private static final byte[] spacer22Bytes =  toBytes(spacer22);
          private static final String  spacer23 =
               "\n";
          private static final byte[] spacer23Bytes =  toBytes(spacer23);
          private static final String  spacer24 =
               "\n";
          private static final byte[] spacer24Bytes =  toBytes(spacer24);
          private static final String  spacer25 =
               "\n";
          private static final byte[] spacer25Bytes =  toBytes(spacer25);
          private static final String  spacer26 =
               "\n";
          private static final byte[] spacer26Bytes =  toBytes(spacer26);
          private static final String  spacer27 =
               "\n\n";
          private static final byte[] spacer27Bytes =  toBytes(spacer27);
          private static final String  spacer28 =
               "\n";
          private static final byte[] spacer28Bytes =  toBytes(spacer28);
          private static final String  spacer29 =
               "\n";
          private static final byte[] spacer29Bytes =  toBytes(spacer29);
          /**
           * The same comment block again, without the trailing blank line; it is written only
           * after the login and privilege checks have passed.
           */
          private static final String  licenseHeaderRest =
               "<!-- \n-- Contoso Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Contoso Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Contoso Ltd.\n--> \n";
          private static final byte[] licenseHeaderRestBytes =  toBytes(licenseHeaderRest);
          private static final String  spacer31 =
               "\n";
          private static final byte[] spacer31Bytes =  toBytes(spacer31);
          private static final String  spacer32 =
               "\n";
          private static final byte[] spacer32Bytes =  toBytes(spacer32);
          private static final String  spacer33 =
               "\n";
          private static final byte[] spacer33Bytes =  toBytes(spacer33);
          private static final String  spacer34 =
               "\n";
          private static final byte[] spacer34Bytes =  toBytes(spacer34);
          private static final String  spacer35 =
               "\n";
          private static final byte[] spacer35Bytes =  toBytes(spacer35);
          private static final String  spacer36 =
               "\n";
          private static final byte[] spacer36Bytes =  toBytes(spacer36);
          private static final String  spacer37 =
               "\n";
          private static final byte[] spacer37Bytes =  toBytes(spacer37);
          private static final String  spacer38 =
               "\n";
          private static final byte[] spacer38Bytes =  toBytes(spacer38);
          private static final String  spacer39 =
               "\n";
          private static final byte[] spacer39Bytes =  toBytes(spacer39);
          private static final String  spacer40 =
               "\n";
          private static final byte[] spacer40Bytes =  toBytes(spacer40);
          private static final String  spacer41 =
               "\n";
          private static final byte[] spacer41Bytes =  toBytes(spacer41);
          private static final String  spacer42 =
               "\n";
          private static final byte[] spacer42Bytes =  toBytes(spacer42);
          private static final String  spacer43 =
               "\n";
          private static final byte[] spacer43Bytes =  toBytes(spacer43);
          private static final String  spacer44 =
               "\n";
          private static final byte[] spacer44Bytes =  toBytes(spacer44);
          /**
           * Pulls in the localized tools script include inside an HTML comment pair.
           */
          private static final String  i18nScriptInclude =
               "\n\n\n<!-- i18n_begin by mtorres, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mtorres, 2004-07-19 -->\n\n";
          private static final byte[] i18nScriptIncludeBytes =  toBytes(i18nScriptInclude);
          private static final String  spacer46 =
               "\n";
          private static final byte[] spacer46Bytes =  toBytes(spacer46);
          private static final String  spacer47 =
               "\n";
          private static final byte[] spacer47Bytes =  toBytes(spacer47);
          /**
           * Opens a script with a show(obj) function that displays the selected option text of a
           * select box in a popup. The string stops inside an opening td tag, so the fontStyle
           * printed between this piece and popupScriptEnd becomes an attribute of that cell.
           */
          private static final String  popupScriptStart =
               "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by pvance, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
          private static final byte[] popupScriptStartBytes =  toBytes(popupScriptStart);
          /**
           * Finishes show(obj). The popup is first shown at zero width so its scrollWidth can be
           * read, then hidden and shown again at the measured width next to the element. The piece
           * also resets initialTime for the client-side timing written in the footer.
           */
          private static final String  popupScriptEnd =
               " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
          private static final byte[] popupScriptEndBytes =  toBytes(popupScriptEnd);
          /**
           * Left open after "<html " so that rtlAttribute can be inserted for right-to-left
           * locales before headTitleStart closes the tag.
           */
          private static final String  htmlTagStart =
               "\n\n<html ";
          private static final byte[] htmlTagStartBytes =  toBytes(htmlTagStart);
          private static final String  rtlAttribute =
               " dir=\"RTL\" ";
          private static final byte[] rtlAttributeBytes =  toBytes(rtlAttribute);
          /**
           * Closes the html tag and opens the title; the page title is printed between this piece
           * and charsetMetaStart.
           */
          private static final String  headTitleStart =
               ">\n<head>\n<title>";
          private static final byte[] headTitleStartBytes =  toBytes(headTitleStart);
          /**
           * Ends inside the content attribute of the Content-Type meta tag; the configured charset
           * value is printed right after it.
           */
          private static final String  charsetMetaStart =
               "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
          private static final byte[] charsetMetaStartBytes =  toBytes(charsetMetaStart);
          private static final String  headAfterCharset =
               "\">\n\n";
          private static final byte[] headAfterCharsetBytes =  toBytes(headAfterCharset);
          private static final String  toolsScript =
               "\n<script src=\"/js/tools.js\"></script>\n\n";
          private static final byte[] toolsScriptBytes =  toBytes(toolsScript);
          /**
           * Loads the menu script library and skins, and sets the menu show and close delays to
           * 250 ms.
           */
          private static final String  menuScripts =
               "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
          private static final byte[] menuScriptsBytes =  toBytes(menuScripts);
          private static final String  spacer57 =
               "\n\n";
          private static final byte[] spacer57Bytes =  toBytes(spacer57);
          private static final String  spacer58 =
               "\n\n";
          private static final byte[] spacer58Bytes =  toBytes(spacer58);
          private static final String  spacer59 =
               "\n\n";
          private static final byte[] spacer59Bytes =  toBytes(spacer59);
          /**
           * Pieces from here to coolButtonsScript form one script. Each piece ends exactly where a
           * delay in milliseconds or a localized message is printed, so their order in _jspService
           * must match. On IE4 the script submits a hidden form into a hidden iframe; other
           * browsers get a small popup window that asks and submits.
           */
          private static final String  resetSessionScriptStart =
               "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
          private static final byte[] resetSessionScriptStartBytes =  toBytes(resetSessionScriptStart);
          /**
           * Ends inside a window.confirm string; the session timeout warning message is printed
           * next.
           */
          private static final String  resetSessionConfirmStart =
               ")\n        {\n            if (window.confirm(\"";
          private static final byte[] resetSessionConfirmStartBytes =  toBytes(resetSessionConfirmStart);
          private static final String  resetSessionConfirmEnd =
               "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
          private static final byte[] resetSessionConfirmEndBytes =  toBytes(resetSessionConfirmEnd);
          private static final String  resetSessionElse =
               ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
          private static final byte[] resetSessionElseBytes =  toBytes(resetSessionElse);
          /**
           * Begins with "-timeSinceLastPost", so the delay printed just before it becomes
           * "delay-timeSinceLastPost". A re-armed timer therefore waits only for the time still
           * remaining until the warning point.
           */
          private static final String  resetPopupScriptStart =
               "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
          private static final byte[] resetPopupScriptStartBytes =  toBytes(resetPopupScriptStart);
          /**
           * Builds the popup that holds the reset form. The confirm text written into it is
           * printed between this piece and resetPopupWindowSubmit.
           */
          private static final String  resetPopupConfirmStart =
               ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
          private static final byte[] resetPopupConfirmStartBytes =  toBytes(resetPopupConfirmStart);
          private static final String  resetPopupWindowSubmit =
               "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
          private static final byte[] resetPopupWindowSubmitBytes =  toBytes(resetPopupWindowSubmit);
          private static final String  resetPopupElse =
               ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
          private static final byte[] resetPopupElseBytes =  toBytes(resetPopupElse);
          /**
           * Also begins with "-timeSinceLastPost" to close the popup function's else branch. It
           * then writes the hidden iframe and form for IE4 and arms the first IE4 timer with the
           * delay printed next.
           */
          private static final String  resetIe4Iframe =
               "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
          private static final byte[] resetIe4IframeBytes =  toBytes(resetIe4Iframe);
          /**
           * Arms the first popup timer for browsers other than IE4; the delay is printed between
           * this piece and coolButtonsScript.
           */
          private static final String  resetPopupElseEnd =
               ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
          private static final byte[] resetPopupElseEndBytes =  toBytes(resetPopupElseEnd);
          private static final String  coolButtonsScript =
               ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
          private static final byte[] coolButtonsScriptBytes =  toBytes(coolButtonsScript);
          /**
           * Closes the head and opens a body that calls doInitialStuff on load with scrolling
           * turned off.
           */
          private static final String  dockbarBodyStart =
               "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
          private static final byte[] dockbarBodyStartBytes =  toBytes(dockbarBodyStart);
          /**
           * Opens the content div and declares the bookmark variables as empty strings. Later
           * script can read them even when the bookmark block below is skipped.
           */
          private static final String  contentDivStart =
               "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
          private static final byte[] contentDivStartBytes =  toBytes(contentDivStart);
          /**
           * Ends inside a quoted assignment; the page id string is printed next.
           */
          private static final String  bookmarkSubmenuStart =
               "\n   page_bookmark_mylinks_submenu_id = '";
          private static final byte[] bookmarkSubmenuStartBytes =  toBytes(bookmarkSubmenuStart);
          /**
           * Ends inside the first argument of addLink. The numeric page id, bookmarkSeparator and
           * the escaped link markup follow.
           */
          private static final String  bookmarkAddLinkStart =
               "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
          private static final byte[] bookmarkAddLinkStartBytes =  toBytes(bookmarkAddLinkStart);
          private static final String  bookmarkSeparator =
               "', '";
          private static final byte[] bookmarkSeparatorBytes =  toBytes(bookmarkSeparator);
          private static final String  bookmarkEnd =
               "');\n           }\n        }\n    }\n";
          private static final byte[] bookmarkEndBytes =  toBytes(bookmarkEnd);
          /**
           * Ends inside a double-quoted JavaScript string that becomes the innerHTML of the parent
           * window's path_of_active_page element. The breadcrumb markup printed into it uses
           * single-quoted attributes in the parts built here.
           */
          private static final String  pathOfActivePageStart =
               "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
          private static final byte[] pathOfActivePageStartBytes =  toBytes(pathOfActivePageStart);
          private static final String  pathOfActivePageEnd =
               "\";\n    }\n}\n\n</script>\n\n";
          private static final byte[] pathOfActivePageEndBytes =  toBytes(pathOfActivePageEnd);
          /**
           * Defines SMARTRENDERER with two localized messages. Each message is printed JS-escaped
           * inside a double-quoted string between these pieces.
           */
          private static final String  smartrendererStart =
               "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
          private static final byte[] smartrendererStartBytes =  toBytes(smartrendererStart);
          private static final String  smartrendererItemModified =
               "\";\n  this.ITEM_MODIFIED_JS = \"";
          private static final byte[] smartrendererItemModifiedBytes =  toBytes(smartrendererItemModified);
          private static final String  smartrendererEnd =
               "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
          private static final byte[] smartrendererEndBytes =  toBytes(smartrendererEnd);
          private static final String  spacer82 =
               "\n\n\n";
          private static final byte[] spacer82Bytes =  toBytes(spacer82);
          private static final String  spacer83 =
               "\n\n";
          private static final byte[] spacer83Bytes =  toBytes(spacer83);
          private static final String  spacer84 =
               "\n\n";
          private static final byte[] spacer84Bytes =  toBytes(spacer84);
          private static final String  spacer85 =
               "\n";
          private static final byte[] spacer85Bytes =  toBytes(spacer85);
          private static final String  spacer86 =
               "\n\n";
          private static final byte[] spacer86Bytes =  toBytes(spacer86);
          private static final String  spacer87 =
               "\n\n";
          private static final byte[] spacer87Bytes =  toBytes(spacer87);
          private static final String  spacer88 =
               "\n\n";
          private static final byte[] spacer88Bytes =  toBytes(spacer88);
          private static final String  spacer89 =
               "\n";
          private static final byte[] spacer89Bytes =  toBytes(spacer89);
          private static final String  spacer90 =
               "\n";
          private static final byte[] spacer90Bytes =  toBytes(spacer90);
          private static final String  spacer91 =
               "\n";
          private static final byte[] spacer91Bytes =  toBytes(spacer91);
          /**
           * Footer marker. It is written only on the normal body path, not on the
           * privilege-warning path.
           */
          private static final String  footerStart =
               "\n\n\n<!-- start footer -->\n\n";
          private static final byte[] footerStartBytes =  toBytes(footerStart);
          /**
           * Computes the client-side elapsed time from initialTime. The server-side time is
           * appended by a println before performanceEnd closes the script.
           */
          private static final String  performanceStart =
               "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
          private static final byte[] performanceStartBytes =  toBytes(performanceStart);
          private static final String  performanceEnd =
               "\n// alert(sPerformance);\n</script>\n\n";
          private static final byte[] performanceEndBytes =  toBytes(performanceEnd);
          /**
           * Closes body and html; only newline pieces are written after it.
           */
          private static final String  bodyClose =
               "       \n\n</body>\n</html>\n";
          private static final byte[] bodyCloseBytes =  toBytes(bodyClose);
          private static final String  spacer96 =
               "\n";
          private static final byte[] spacer96Bytes =  toBytes(spacer96);
          private static final String  spacer97 =
               "\n";
          private static final byte[] spacer97Bytes =  toBytes(spacer97);
          private static final String  spacer98 =
               "\n";
          private static final byte[] spacer98Bytes =  toBytes(spacer98);
          private static final String  spacer99 =
               "\n";
          private static final byte[] spacer99Bytes =  toBytes(spacer99);
          private static final String  spacer100 =
               "\n";
          private static final byte[] spacer100Bytes =  toBytes(spacer100);
          private static final String  spacer101 =
               "\n";
          private static final byte[] spacer101Bytes =  toBytes(spacer101);
          private static final String  spacer102 =
               "\n";
          private static final byte[] spacer102Bytes =  toBytes(spacer102);
          private static final String  spacer103 =
               "\n";
          private static final byte[] spacer103Bytes =  toBytes(spacer103);
          private static final String  spacer104 =
               "\n";
          private static final byte[] spacer104Bytes =  toBytes(spacer104);
          private static final String  spacer105 =
               "\n\n";
          private static final byte[] spacer105Bytes =  toBytes(spacer105);
          private static final String  spacer106 =
               "\n";
          private static final byte[] spacer106Bytes =  toBytes(spacer106);
          private static final String  spacer107 =
               "\n";
          private static final byte[] spacer107Bytes =  toBytes(spacer107);
          private static final String  spacer108 =
               "\n";
          private static final byte[] spacer108Bytes =  toBytes(spacer108);
          private static final String  spacer109 =
               "\n";
          private static final byte[] spacer109Bytes =  toBytes(spacer109);
     /**
      * Sets up the page context and session, then writes the head. It either forwards to login or
      * runs the privilege check, activity logging, header and upload body. Database and
      * performance cleanup follow in a finally block, and a pending forward is handled outside
      * every inner catch.
      */
     public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse  response)
          throws IOException, javax.servlet.ServletException
  {
               javax.servlet.ServletContext application = getServletConfig().getServletContext();
    javax.servlet.ServletConfig config = getServletConfig();
    java.lang.Object page =                      this;

                         javax.servlet.jsp.JspWriter out=null;
        javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        // Requests a session, an 8192-character buffer and auto-flush. Both out.clear calls before
        // a forward only work while the output written so far has not yet been flushed out of this
        // buffer.
        javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this,request,response,      null,       true,       8192,true);
              out = pageContext.getOut();
                     // Kept so the outermost catch can pop any pushed body writers back to the
                     // page's own writer before handing the exception on.
                     javax.servlet.jsp.JspWriter _originalOut = out;
                   // Creates the session when none exists, so the ctx lookup below always has a
                   // session to read from.
                   javax.servlet.http.HttpSession session = request.getSession(true);

          try {
               // Everything up to the cache headers is static text that stays in the buffer, so
               // the response is not committed when the headers and content type are set below.
               writeText(response,out,licenseHeader,licenseHeaderBytes);
               writeText(response,out,spacer1,spacer1Bytes);
               writeText(response,out,spacer2,spacer2Bytes);
               writeText(response,out,spacer3,spacer3Bytes);
               writeText(response,out,spacer4,spacer4Bytes);
               writeText(response,out,spacer5,spacer5Bytes);
               writeText(response,out,spacer6,spacer6Bytes);
               writeText(response,out,spacer7,spacer7Bytes);
               writeText(response,out,spacer8,spacer8Bytes);
               writeText(response,out,spacer9,spacer9Bytes);
               writeText(response,out,spacer10,spacer10Bytes);
               writeText(response,out,spacer11,spacer11Bytes);
               writeText(response,out,spacer12,spacer12Bytes);
               writeText(response,out,spacer13,spacer13Bytes);
               writeText(response,out,spacer14,spacer14Bytes);
               writeText(response,out,spacer15,spacer15Bytes);
               writeText(response,out,spacer16,spacer16Bytes);
               writeText(response,out,spacer17,spacer17Bytes);
               writeText(response,out,spacer18,spacer18Bytes);
               writeText(response,out,spacer19,spacer19Bytes);
               writeText(response,out,spacer20,spacer20Bytes);
                  
        // Prevent caching
        response.setHeader("Pragma", "no-cache");
        // An Expires value of -1 is not a valid date, and clients treat it as already expired.
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");
               writeText(response,out,spacer21,spacer21Bytes);
               writeText(response,out,spacer22,spacer22Bytes);
          // Sets the response charset to the same value later printed into the meta tag, so that
          // the header and the markup agree.
          response.setContentType("text/html; charset="+com.ibm.ccd.common.util.Const.CHARSET_VALUE);
               writeText(response,out,spacer23,spacer23Bytes);

  // The session attribute "ctx" holds the per-user context that every step below reads and
  // changes.
  AustinContext ctx = null;
  ctx = (AustinContext)session.getAttribute("ctx");

  if (ctx == null)
  {
    // Locking on the session makes two first requests of one session share a single context. The
    // second read inside the lock picks up a context stored by a thread that got there first.
    synchronized( session )
    {

        ctx = (AustinContext)session.getAttribute("ctx");
        if (ctx == null)
        {
             ctx = new AustinContext();
             session.setAttribute("ctx", ctx);
        }
    }
  }
      ;
               writeText(response,out,spacer24,spacer24Bytes);

  // Wraps the request; all parameter reads below go through this wrapper rather than the raw
  // request.
  HttpServletRequest httpreq = new FuzaoRequest(request);
  // trigoLogin is non-null only when checkString returns a value for trigo_login. In that case the
  // context is initialized from this request before the validity check, so login data and the page
  // request can arrive together.
  String trigoLogin = StringUtils.checkString(httpreq.getParameter("trigo_login"), null);
  if (null != trigoLogin)
  {
    ctx.initializeContextFromRequest(httpreq);
  }

  // An invalid security context sends the user to the login page. The forward target is remembered
  // only for the secure-invoker page or a login attempt; for example, URI "/a.jsp" with query
  // "x=1" is stored as "/a.jsp?x=1".
  if (!ctx.getSecurityContext().isValid())
  {
    // Holds information about where the user wanted to go,
    // so display this page again after the successful login.
    String tmpForwardUrl = null;
    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
        || trigoLogin != null)
    {
      tmpForwardUrl = httpreq.getRequestURI() + "?" + httpreq.getQueryString();
    }
    ctx.getGUIContext().setJSPForwardURL(tmpForwardUrl);

               writeText(response,out,spacer25,spacer25Bytes);

// Drops everything written so far, since a forward needs an uncommitted, empty buffer. The return
// then skips the inner try, so neither its finally block nor unregisterThread runs on this path.
out.clear();
pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));        return;

  }

  try
  {
    // Registers the thread under this page's URL; the inner finally block unregisters it on every
    // exit from this try.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    // Performance log entries are reset, then the whole-page section opens. It is closed in the
    // finally block, and the header and body sections nest inside it.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    boolean invalid = false;
    // The view privilege is checked for every page except the no-privilege and sign-out pages. The
    // action id is the page id plus "__view", so page id "FOO" checks "FOO__view".
    boolean notPrivilege = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                              && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

    if (notPrivilege)
    {
      invalid = !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"));
    }

    // some pages stay reachable without the view privilege
    invalid = invalid && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY);
    invalid = invalid && (subMenu != ResourceList.PAGE_OBJ_RENDERER);
    invalid = invalid && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP);
    invalid = invalid && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
    //Disable access to non-austin user, to pages set with 'Austin Only'
    invalid = invalid || (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());
    // Pages whose id starts with "HELP_" are never marked invalid. The invalid flag on ctx is what
    // the body section reads to show the privilege warning instead of the page content.
    if (invalid && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
    {
      ctx.setValid(false);
    }

    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    // Read here and used only as the log company when the user works in the Austin view.
    int companyId = ctx.getCompanyId();
               writeText(response,out,spacer27,spacer27Bytes);
               writeText(response,out,spacer28,spacer28Bytes);
               writeText(response,out,spacer29,spacer29Bytes);
               // The comment block is repeated only for requests that passed the login check.
               writeText(response,out,licenseHeaderRest,licenseHeaderRestBytes);
               writeText(response,out,spacer31,spacer31Bytes);
               writeText(response,out,spacer32,spacer32Bytes);
               writeText(response,out,spacer33,spacer33Bytes);
               writeText(response,out,spacer34,spacer34Bytes);
               writeText(response,out,spacer35,spacer35Bytes);
               writeText(response,out,spacer36,spacer36Bytes);
               writeText(response,out,spacer37,spacer37Bytes);
               writeText(response,out,spacer38,spacer38Bytes);
               writeText(response,out,spacer39,spacer39Bytes);
               writeText(response,out,spacer40,spacer40Bytes);
               writeText(response,out,spacer41,spacer41Bytes);
               writeText(response,out,spacer42,spacer42Bytes);
               writeText(response,out,spacer43,spacer43Bytes);
               writeText(response,out,spacer44,spacer44Bytes);
               writeText(response,out,i18nScriptInclude,i18nScriptIncludeBytes);
               writeText(response,out,spacer46,spacer46Bytes);
               writeText(response,out,spacer47,spacer47Bytes);
          
      // fontStyle stays empty unless the GB18030_enabled setting is "on". In that case a
      // font-family style attribute is printed into the popup table cell.
      String fontStyle = ""; 
      String gb18030Enabled=com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled","off");
        if (gb18030Enabled.equals("on"))  {  fontStyle = "style=\"font-family:宋体-18030\""; }
         
               writeText(response,out,popupScriptStart,popupScriptStartBytes);
    out.print( fontStyle );
               writeText(response,out,popupScriptEnd,popupScriptEndBytes);
      // Server time is measured from here, after the security checks, to the stop call in the
      // footer. The difference is printed to the client and recorded per page.
      AustinTimer timer = new AustinTimer();
    // The locale parameter is split on "_" into language, country and variant, and missing parts
    // stay empty: "fr_CA" gives fr, CA and "". StringTokenizer skips empty tokens, so "fr__X"
    // gives fr, X and "".
    if(null != httpreq.getParameter("locale")) {
        String locale_str = httpreq.getParameter("locale");
        String language = "";
        String country = "";
        String variant = "";
        StringTokenizer st = new StringTokenizer(locale_str,"_");
        if(st.hasMoreTokens()) {
            language = st.nextToken();
            if(st.hasMoreTokens()) {
                country = st.nextToken();
                if(st.hasMoreTokens()) {
                    variant = st.nextToken();
                }
            }
        }
        ctx.getLocaleContext().setLocale(new Locale(language,country,variant));
    }
    // Only the lowest bit of the log flag is tested: a flag of 3 logs, while a flag of 2 gives 0
    // and does not.
    int logFlag = 1 & ctx.getSecurityContext().getLogFlag();
    if (logFlag == 1)
    {
      int userId = ctx.getSecurityContext().getUserId();
      // if austin view, log under the company the user is looking at
      int logCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId(); 
      // One activity row per page view holds the user, the chosen company, this page id and the
      // current time.
      GenSecLogUseractivity log = new GenSecLogUseractivity(userId, logCompanyId, subMenu, new java.util.Date());
      GenSecLogUseractivityTable.insert(ctx, log);
    }
    
    /* By supporting page parameters/ the local context needs to reset the list
        for each page (clears all previous parameters) */
    ctx.getLocalContext().setPage(subMenu);
    
    // Header performance section; it is closed after the hidden page inputs are written.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
    // A display_look parameter rebuilds the look before any look-based output, such as the
    // stylesheet and paragraph markup printed below.
    if(null != httpreq.getParameter("display_look")) {
        ctx.getGUIContext().buildLook(httpreq.getParameter("display_look"));
    }
    
               writeText(response,out,htmlTagStart,htmlTagStartBytes);
        // The RTL attribute is written inside the still-open html tag for bidirectional locales.
        if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
               writeText(response,out,rtlAttribute,rtlAttributeBytes);
        } 
               writeText(response,out,headTitleStart,headTitleStartBytes);
    out.print( Tools.displayTitle(ctx, subMenu) );
               writeText(response,out,charsetMetaStart,charsetMetaStartBytes);
    out.print( com.ibm.ccd.common.util.Const.CHARSET_VALUE);
               writeText(response,out,headAfterCharset,headAfterCharsetBytes);
    out.print( UtilBean.getHeadFont());
               writeText(response,out,toolsScript,toolsScriptBytes);
               writeText(response,out,menuScripts,menuScriptsBytes);
               writeText(response,out,spacer57,spacer57Bytes);
    out.print( ctx.getGUIContext().getLook().getStyleSheet() );
               writeText(response,out,spacer58,spacer58Bytes);
    out.print( UtilBean.getAppFont(ctx) );
               writeText(response,out,spacer59,spacer59Bytes);

// Session length in seconds comes from max_inactive_interval, with 1800 passed to checkInt as the
// fallback. The client warning window is one sixth of it, so 1800 gives 300.
int server_timeout_seconds = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
int client_warning_seconds = server_timeout_seconds/6;
               writeText(response,out,resetSessionScriptStart,resetSessionScriptStartBytes);
    // The same delay is printed at every timer slot in the reset script. With 1800 and 300 it is
    // 1000*(1800-300) = 1500000 ms, so the warning appears 5 minutes before the session ends.
    out.print( 1000*(server_timeout_seconds - client_warning_seconds) );
               writeText(response,out,resetSessionConfirmStart,resetSessionConfirmStartBytes);
    // The message argument is the warning window in whole minutes by integer division: 300/60
    // gives "5", and a 1000-second timeout gives 166/60 = "2".
    out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(client_warning_seconds/60)+""}) );
               writeText(response,out,resetSessionConfirmEnd,resetSessionConfirmEndBytes);
    out.print( 1000*(server_timeout_seconds - client_warning_seconds) );
               writeText(response,out,resetSessionElse,resetSessionElseBytes);
    out.print( 1000*(server_timeout_seconds - client_warning_seconds) );
               writeText(response,out,resetPopupScriptStart,resetPopupScriptStartBytes);
    out.print( 1000*(server_timeout_seconds - client_warning_seconds) );
               writeText(response,out,resetPopupConfirmStart,resetPopupConfirmStartBytes);
    out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(client_warning_seconds/60)+""}) );
               writeText(response,out,resetPopupWindowSubmit,resetPopupWindowSubmitBytes);
    out.print( 1000*(server_timeout_seconds - client_warning_seconds) );
               writeText(response,out,resetPopupElse,resetPopupElseBytes);
    out.print( 1000*(server_timeout_seconds - client_warning_seconds) );
               writeText(response,out,resetIe4Iframe,resetIe4IframeBytes);
    out.print( 1000*(server_timeout_seconds - client_warning_seconds) );
               writeText(response,out,resetPopupElseEnd,resetPopupElseEndBytes);
    out.print( 1000*(server_timeout_seconds - client_warning_seconds) );
               writeText(response,out,coolButtonsScript,coolButtonsScriptBytes);
    // The toolbar position markup goes between the coolbuttons script and the dockbar script that
    // closes the head.
    out.print( UtilBean.getToolbarPos(ctx) );
               writeText(response,out,dockbarBodyStart,dockbarBodyStartBytes);

    // Builds the breadcrumb as one table row. The current page comes last as plain bold text,
    // preceded by linked ancestor pages with a separator image after each of them.
    StringBuffer mainmenu = new StringBuffer();
    StringBuffer htmllinks = new StringBuffer();
    TopMenu2 pmenu = ctx.getMenu(subMenu);
    IColorScheme color = ctx.getGUIContext().getColorScheme(pmenu.getColorSchemeName());

    mainmenu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

    htmllinks.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    htmllinks.append("<b><font color='#111111'>");

    htmllinks.append(pmenu.getMainPageName(ctx));
    htmllinks.append("</font></b></td>");
    // Walks up the parent menus. Each round starts a fresh buffer with the ancestor's cell and
    // separator and then appends the previous buffer, so cells read from the root down to the
    // current page: for root R, menu M and page P, the row becomes M, P and then R, M, P.
    while (pmenu.getParentMenu() != null)
    {
      pmenu = pmenu.getParentMenu();
      String label;
      // The top menu has no parent, so its menu name is used as the label; every lower ancestor
      // uses its main page name.
      if (null == pmenu.getParentMenu())
      {
        label = pmenu.getName();  // Don't know page ID
      }
      else
      {
        label = pmenu.getMainPageName(ctx);
      }

      StringBuffer prev = htmllinks;
      htmllinks = new StringBuffer();
      htmllinks.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
      // Each ancestor links to its main page and loads it into the rightframe frame.
      htmllinks.append(ctx.getPageURL(pmenu.getMainPageId()));
      htmllinks.append("'><b><font color='#111111'>");
      htmllinks.append(label);
      htmllinks.append("</font></b></a></td>");

      htmllinks.append(new StringBuffer().append("<td valign='middle'>").append(color.getSeparatorImgTag(ctx)).append("</td>").toString());

      htmllinks.append(prev);
    }

    mainmenu.append(htmllinks);
    mainmenu.append("</tr></table>");
               writeText(response,out,contentDivStart,contentDivStartBytes);
    
    // **
    // Add Bookmarks Link
    // **
    if (ctx.getPageAddFlag(subMenu))
    {
      // The bookmark link is offered only for pages whose add flag is set. It wraps the page title
      // in a hover-highlighted cell linking to this page.
      String addPage = "<a class=popupMenu target=rightframe href=\""
                          + ctx.getPageURL(subMenu)
                          + "\">";
      addPage += "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"
                    + ctx.getPageTitle(subMenu)
                    + "</td></a>";
      // Escape the &#39; and other escape chars for safe attaching to JavaScript
      // strings.
      addPage = StringUtils.escapeForJS(addPage);

               // Fills the bookmark script: the page id string, the numeric page id as the first
               // addLink argument, then the JS-escaped link markup as the second.
               writeText(response,out,bookmarkSubmenuStart,bookmarkSubmenuStartBytes);
    out.print( ctx.getPageId(subMenu) );
               writeText(response,out,bookmarkAddLinkStart,bookmarkAddLinkStartBytes);
    out.print( subMenu );
               writeText(response,out,bookmarkSeparator,bookmarkSeparatorBytes);
    out.print( addPage );
               writeText(response,out,bookmarkEnd,bookmarkEndBytes);
    }
    
               // The finished breadcrumb replaces the content of the parent window's path element,
               // if the parent has one.
               writeText(response,out,pathOfActivePageStart,pathOfActivePageStartBytes);
    out.print( mainmenu.toString());
               writeText(response,out,pathOfActivePageEnd,pathOfActivePageEndBytes);
// Hidden inputs carry both the numeric page id and its string id.
out.println("<input type=hidden name=pageId value='"+subMenu+"'>");
out.println("<input type=hidden name=pageStr value='"+ctx.getPageId(subMenu)+"'>");
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));


    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
    // The valid flag was cleared by the privilege check above. The warning paragraph replaces the
    // whole upload body, including the footer marker.
    if (!ctx.isValid())
    {
      // No access to this page: show the warning instead of the page body
      out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
      out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
      out.println(ctx.getGUIContext().getLook().endParagraph());

      // We have just displayed the warning,
      // set the context to valid.
      ctx.setValid(true);
    }
    else
    {
               // Messages are JS-escaped because each one sits inside a double-quoted script
               // string.
               writeText(response,out,smartrendererStart,smartrendererStartBytes);
    out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
               writeText(response,out,smartrendererItemModified,smartrendererItemModifiedBytes);
    out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
               writeText(response,out,smartrendererEnd,smartrendererEndBytes);
               writeText(response,out,spacer82,spacer82Bytes);
    
      /**
        * Logic specific for the page
        **/
      
      String doit = StringUtils.checkString(httpreq.getParameter("doit"), "-1");
      // The upload handler reads the request and returns true on success. Its back links, display
      // file name and document store path feed the output below.
      UploadHandler uploadHandler = new UploadHandler(ctx);
      boolean uploadResult = uploadHandler.processRequest(httpreq);
      // construct the backlink here
      BackLink back_link = new BackLink(uploadHandler.back_links);
      // The file name is HTML-escaped once and used both as the paragraph heading and as a message
      // argument: "a<b.txt" becomes "a&lt;b.txt".
      String fileName = escapeHtml(uploadHandler.getDisplayFileName());
      if(uploadResult) {
        // Links to the document store browse page with the path URL-encoded in the configured
        // charset, so "/a b" becomes "%2Fa+b". An unknown charset name makes encode throw
        // UnsupportedEncodingException, which reaches the catch that writes the error redirect.
        String docStoreParam = "<a href='"
                               + ctx.getPageURL(ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE)
                               + "?docstore_selected_path="
                               + URLEncoder.encode(uploadHandler.docStorePath, Configuration.getValue("charset_value"))
                               + "'>";
               writeText(response,out,spacer83,spacer83Bytes);
    out.print( ctx.getGUIContext().getLook().startParagraph(subMenu, fileName, -1) );
               writeText(response,out,spacer84,spacer84Bytes);
    // The message gets the escaped file name and the opening anchor tag as arguments, so the
    // message text decides where the link starts.
    out.print( ctx.getMessage(ResourceList.FILE_INFO_FILE_PLACED_IN_DOCUMENT_STORE, new Object[] {fileName, docStoreParam}).toString() );
               writeText(response,out,spacer85,spacer85Bytes);
    out.print( ctx.getGUIContext().getLook().endParagraph() );
               writeText(response,out,spacer86,spacer86Bytes);
      } else {
        // A failed upload shows only the localized error; the back-link table is still written
        // after it.
        out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.FILE_ERROR_PROBLEM_WITH_FILE_UPLOAD).toString()));
      }
               writeText(response,out,spacer87,spacer87Bytes);
    // The back-link table is written on both the success path and the error path.
    out.print( back_link.displayBackTable(ctx) );
               writeText(response,out,spacer88,spacer88Bytes);
               writeText(response,out,spacer89,spacer89Bytes);
               writeText(response,out,spacer90,spacer90Bytes);
               writeText(response,out,spacer91,spacer91Bytes);
               writeText(response,out,footerStart,footerStartBytes);
    }
    // Closes the body section on both the warning and the normal path, before the performance
    // script.
    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
               writeText(response,out,performanceStart,performanceStartBytes);
    // Any Throwable from stopping the timer or updating the page statistics is printed and
    // swallowed, so the footer and closing tags are still written.
    try
    {
      timer.stop();
      out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
      AustinPerformance.update(subMenu, timer.getDiff());
    }
    catch (Throwable e)
    {
      e.printStackTrace();
    }
               writeText(response,out,performanceEnd,performanceEndBytes);

    // The look's bottom row comes after the performance script and before the closing body tag.
    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
               writeText(response,out,bodyClose,bodyCloseBytes);
               writeText(response,out,spacer96,spacer96Bytes);
               writeText(response,out,spacer97,spacer97Bytes);
               writeText(response,out,spacer98,spacer98Bytes);
               writeText(response,out,spacer99,spacer99Bytes);
               writeText(response,out,spacer100,spacer100Bytes);
               writeText(response,out,spacer101,spacer101Bytes);
               writeText(response,out,spacer102,spacer102Bytes);
               writeText(response,out,spacer103,spacer103Bytes);
               writeText(response,out,spacer104,spacer104Bytes);
               writeText(response,out,spacer105,spacer105Bytes);
               writeText(response,out,spacer106,spacer106Bytes);


    
}
  catch (Throwable e)
  {
    // The default error output is a script that sends the top window to the static error page.
    // Every Throwable thrown inside this page's try ends here, including failures while writing.
    String errorOut = "<script language=\"JavaScript\">\ntop.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                "</script>\n";
    try
      {
        // Only exceptions outside the AustinException hierarchy are logged here.
        if (!(e instanceof AustinException))
        {
          Logger.getLogger("jsp.footer").error("Not an AustinException", e);
        }
        // The stack trace replaces the redirect only when exception_visible is "true" and the user
        // is an Austin user; everyone else gets the redirect script.
        if ("true".equals(com.ibm.ccd.common.util.Configuration.getValue("exception_visible", "")) && ctx.isAustin())
        {
          java.io.CharArrayWriter caw = new java.io.CharArrayWriter(1000);
          java.io.PrintWriter pw = new java.io.PrintWriter(caw);
          e.printStackTrace(pw);
          errorOut = UtilBean.showError(ctx, caw.toString());
          pw.close();
        }
      }
      catch (Throwable trash) {}  // Can't do anything...
    finally
      {
        // Runs even if logging or trace formatting threw, so one of the two error outputs is
        // always printed.
        out.println(errorOut);
      }
  }
  finally
  {
    // Cleans up the database context and closes the page performance section. It then opens a
    // transaction, dumps the performance log and commits, so the dump and the page's database work
    // end in one commit or one rollback.
    try
    {
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
      ctx.getDBContext().useTransaction();
      ctx.getPerfLog().dump();
      ctx.getDBContext().commit();
    }
    catch (Throwable e)
    {
      // On any failure the transaction is rolled back and logged. The finally cleanUp then runs
      // whether the commit succeeded or not.
      ctx.getDBContext().rollback();
      e.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", e);
    }
    finally
    {
      ctx.getDBContext().cleanUp();
    }
    // Pairs with registerJSP at the start of the try. It runs after both the normal and the error
    // path.
    FuzaoThread.unregisterThread();
  }

  /**
    * Needs to go outside _anything_ that can cause an exception.
    */
  if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
  {
    StringBuffer params = new StringBuffer("");
    HashMap params_map = ctx.getGUIContext().getJSPForwardParams();
    // Parameters are joined into a query string: the first as "?k=v" and the rest as "&k=v", so
    // {a=1, b=2} gives "?a=1&b=2". HashMap iteration order decides the sequence, and keys and
    // values are appended as they are stored.
    if(null != params_map && params_map.size() > 0) {
        int ii = 0;
        Iterator it = (Iterator)(params_map.entrySet()).iterator();
        while(it.hasNext()) {
            Map.Entry entry = (Map.Entry)it.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            if(ii==0) {
                params.append("?" + key + "=" + value + "");
            } else {
                params.append("&" + key + "=" + value + "");
            }
            ii++;
        }
    }
    // The query string's UTF-8 bytes are read back as single-byte characters, so each non-ASCII
    // character becomes its UTF-8 byte sequence: "é" turns into two characters.
    String forwardURL = ctx.getGUIContext().getJSPForwardURL() + (new String(params.toString().getBytes("UTF-8"), "ISO8859-1"));

    // The stored forward is cleared first so the target page does not find it still set and
    // forward again.
    ctx.getGUIContext().setJSPForwardURL(null);
    
    // Clearing the buffer discards the whole rendered page, which works only while none of it has
    // been flushed to the client.
    out.clear();
    pageContext.forward(forwardURL);
    return;
  }

               // Trailing newlines are written only when no forward took place.
               writeText(response,out,spacer107,spacer107Bytes);
               writeText(response,out,spacer108,spacer108Bytes);
               writeText(response,out,spacer109,spacer109Bytes);
  }
  catch (Throwable t)
  {
  
    // Pops any body writers pushed during the page back to the original writer. Then the page
    // context handles the exception, covering failures outside the inner catch such as the forward
    // and the login redirect.
    while (out != null && out != _originalOut)
      out = pageContext.popBody();
    ((PageContextImpl)pageContext).handlePageException( t );
  }
   }
}
