/*
 * Serves an administration page where a user composes a script, optionally supplies input text,
 * runs it inside a database transaction and sees its output or errors. _jspService writes the
 * response as an ordered run of static HTML and JavaScript blocks, interleaved with values
 * computed from the session's context object. It first makes sure a context exists and the user is
 * logged in, then checks page privileges and renders the header, the session-timeout script and
 * the breadcrumb, and finally the form and any script results. Static text goes through writeText,
 * which sends each block's pre-encoded bytes when the response charset is a Latin-1 family
 * encoding. A shared finally block closes performance timing and releases database resources, and
 * any forward recorded in the GUI context is carried out after the page body is written.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.engine.ScriptError;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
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
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.EditorPaneCtrl;
import com.ibm.ccd.common.web.webobjects.controls.ExpressionBuilderCtrl;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page's sources have changed. All fields are static and shared by every request, so
 * per-request state lives only in _jspService locals and the session context.
 */
public final class __adm_script_sandbox extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

    /**
     * Page identifier for this screen. It drives the privilege lookup, the menu and breadcrumb
     * lookup, the page URL used in perf labels, activity logging and the form's submit target.
     */
    static int subMenu = com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_ADM_SCRIPT_SANDBOX;
    static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/adm_script_sandbox.jsp#3 $";
    static final String cvsTagName = "$Name$";
  /**
   * Returns true as soon as any one of the six listed resources reports stale against its recorded
   * timestamp; those resources are the page and its five included fragments. It returns false only
   * when none of them do.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    javax.servlet.ServletContext application = null;
    long lastModified=0;

    if (checker.isResourceStale("/administration/adm_script_sandbox.jsp",1182479422000l,"8.1.2.0","America/Los_Angeles")) return true;            
    if (checker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;            
    if (checker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;            
    if (checker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;            
    if (checker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;            
    if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Runs the same six checks as _isStale, but it is static and takes the checker directly, so it
   * needs no servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    javax.servlet.ServletContext application = null;
    long lastModified=0;

    if (checker.isResourceStale("/administration/adm_script_sandbox.jsp",1182479422000l,"8.1.2.0","America/Los_Angeles")) return true;            
    if (checker.isResourceStale("/utils/login.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;            
    if (checker.isResourceStale("/utils/header.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;            
    if (checker.isResourceStale("/utils/menus.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;            
    if (checker.isResourceStale("/utils/footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;            
    if (checker.isResourceStale("/utils/login_footer.jsp.include",1182479443000l,"8.1.2.0","America/Los_Angeles")) return true;

    return false;
  }

  /**
   * Emits one static block. If the byte path is still enabled and the response charset is a
   * Latin-1 family encoding, the precomputed ISO8859_1 bytes go straight through the container's
   * ByteWriter and skip per-request encoding. Otherwise the text is printed and the writer encodes
   * it. rawBytes must be the encoding of i18nText, because both paths have to produce the same
   * output.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String i18nText, byte[] rawBytes) throws java.io.IOException {
      if (encodedBytesOk && !hasEncodingChanged(response)) {
        ((weblogic.servlet.jsp.ByteWriter)out).write(rawBytes, i18nText);
      } else {
        out.print(i18nText);
      }
  }

  /**
   * Returns false only for ISO-8859-1, Cp1252, ISO8859_1 or ASCII, the charsets under which the
   * stored ISO8859_1 bytes are used as they are. Any other value returns true, and so does a null
   * charset, because each equals test fails on null.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    String curEncoding = response.getCharacterEncoding();
    if (("ISO-8859-1".equals(curEncoding)) || ("Cp1252".equals(curEncoding)) || 
        ("ISO8859_1".equals(curEncoding)) || ("ASCII".equals(curEncoding)))
        return false;
    else if ("ISO8859_1".equals(curEncoding))
     return false;
    else 
     return true;
  }

  /**
   * Replaces the five HTML-significant characters with entities, so script text, error messages
   * and script output are shown as text and not read as markup. For example, a<b & "c" becomes
   * a&lt;b &amp; &quot;c&quot;. A null argument yields the four-letter text null, the same as
   * String.valueOf.
   */
  private static String escapeHtml(String s) {
    if (s == null) return "null";
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Read by writeText on every block. It is declared before the first block constant, so its true
   * initializer runs before any getBytes call can clear it. If it were moved below the blocks, its
   * initializer would run later and set it back to true after a failed encoding.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Charset used to precompute every blockNBytes array. hasEncodingChanged must accept the
   * response charset for these bytes to be written directly.
   */
  private static final String originalEncoding = "ISO8859_1";   

  /**
   * Encodes a static block once, during class initialization. On UnsupportedEncodingException it
   * switches off the byte path for the whole class and returns null. writeText never touches that
   * null array, because encodedBytesOk is false from then on.
   */
  private static byte[] getBytes(String input) {
    try
    {
      return input.getBytes(originalEncoding);
    }
    catch (java.io.UnsupportedEncodingException e)
    {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * HTML comment block that opens every response, written before the login check.
   */
  private static final String block0 ="<!-- \n"
+"-- Acme Confidential\n"
+"-- OCO Source Materials\n"
+"-- 5724-I68.\n"
+"-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"
+"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
+"-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"
+"--> \n"
+"\n";

  private static final byte[] block0Bytes = getBytes( block0 );

  /**
   * Each blockN text is paired with a blockNBytes array holding the same text encoded once.
   * _jspService writes the blocks in ascending order, interleaved with computed values. The
   * newline-only blocks keep the line breaks of the page layout.
   */
  private static final String block1 =""
+"\n";

  private static final byte[] block1Bytes = getBytes( block1 );

  private static final String block2 ="\n";

  private static final byte[] block2Bytes = getBytes( block2 );

  private static final String block3 ="\n";

  private static final byte[] block3Bytes = getBytes( block3 );

  private static final String block4 ="\n";

  private static final byte[] block4Bytes = getBytes( block4 );

            private static final String block5 ="\n";

      private static final byte[] block5Bytes = getBytes( block5 );

    private static final String block6 ="\n";

      private static final byte[] block6Bytes = getBytes( block6 );

  private static final String block7 ="\n";

  private static final byte[] block7Bytes = getBytes( block7 );

  private static final String block8 ="\n";

  private static final byte[] block8Bytes = getBytes( block8 );

    private static final String block9 ="\n";

  private static final byte[] block9Bytes = getBytes( block9 );

      private static final String block10 ="\n";

  private static final byte[] block10Bytes = getBytes( block10 );

        private static final String block11 ="\n";

  private static final byte[] block11Bytes = getBytes( block11 );

  private static final String block12 ="\n"
+"\n";

  private static final byte[] block12Bytes = getBytes( block12 );

  private static final String block13 ="\n"
+"";

  private static final byte[] block13Bytes = getBytes( block13 );

  private static final String block14 ="\n"
+"\n";

  private static final byte[] block14Bytes = getBytes( block14 );

  private static final String block15 ="\n";

  private static final byte[] block15Bytes = getBytes( block15 );

  private static final String block16 ="\n\n"
+"\n";

  private static final byte[] block16Bytes = getBytes( block16 );

  private static final String block17 ="\n";

  private static final byte[] block17Bytes = getBytes( block17 );

  private static final String block18 ="\n";

  private static final byte[] block18Bytes = getBytes( block18 );

  private static final String block19 ="\n";

  private static final byte[] block19Bytes = getBytes( block19 );

  private static final String block20 ="\n";

  private static final byte[] block20Bytes = getBytes( block20 );

  private static final String block21 ="\n";

  private static final byte[] block21Bytes = getBytes( block21 );

  private static final String block22 ="\n";

  private static final byte[] block22Bytes = getBytes( block22 );

    private static final String block23 ="\n";

  private static final byte[] block23Bytes = getBytes( block23 );

 private static final String block24 ="\n";

  private static final byte[] block24Bytes = getBytes( block24 );

  private static final String block25 ="\n";

  private static final byte[] block25Bytes = getBytes( block25 );

  private static final String block26 ="\n"
+"\n";

  private static final byte[] block26Bytes = getBytes( block26 );

  private static final String block27 ="\n"
+"\n";

  private static final byte[] block27Bytes = getBytes( block27 );

  private static final String block28 ="\n";

  private static final byte[] block28Bytes = getBytes( block28 );

  private static final String block29 ="\n";

  private static final byte[] block29Bytes = getBytes( block29 );

  private static final String block30 ="\n";

  private static final byte[] block30Bytes = getBytes( block30 );

  private static final String block31 ="\n";

  private static final byte[] block31Bytes = getBytes( block31 );

  private static final String block32 ="\n"
+"\n";

  private static final byte[] block32Bytes = getBytes( block32 );

    private static final String block33="\n";

  private static final byte[] block33Bytes = getBytes( block33 );

  private static final String block34 ="\n";

  private static final byte[] block34Bytes = getBytes( block34 );

  private static final String block35 ="<!-- \n"
+"-- Acme Confidential\n"
+"-- OCO Source Materials\n"
+"-- 5724-I68.\n"
+"-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"
+"-- US Government Users Restricted Rights - Use, duplication or disclosure \n"
+"-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"
+"--> \n";

  private static final byte[] block35Bytes = getBytes( block35 );

  private static final String block36 ="\n";

  private static final byte[] block36Bytes = getBytes( block36 );

   private static final String block37 ="\n";

  private static final byte[] block37Bytes = getBytes( block37 );

            private static final String block38 ="\n";

  private static final byte[] block38Bytes = getBytes( block38 );

              private static final String block39 ="\n";

  private static final byte[] block39Bytes = getBytes( block39 );

    private static final String block40 ="\n";

  private static final byte[] block40Bytes = getBytes( block40 );

        private static final String block41 ="\n";

  private static final byte[] block41Bytes = getBytes( block41 );

   private static final String block42 ="\n";

  private static final byte[] block42Bytes = getBytes( block42 );

    private static final String block43 ="\n";

  private static final byte[] block43Bytes = getBytes( block43 );

      private static final String block44 ="\n";

  private static final byte[] block44Bytes = getBytes( block44 );

    private static final String block45 ="\n";

  private static final byte[] block45Bytes = getBytes( block45 );

 private static final String block46 ="\n";

  private static final byte[] block46Bytes = getBytes( block46 );

       private static final String block47 ="\n";

  private static final byte[] block47Bytes = getBytes( block47 );

   private static final String block48 ="\n";

  private static final byte[] block48Bytes = getBytes( block48 );

  private static final String block49 ="\n";

  private static final byte[] block49Bytes = getBytes( block49 );

  private static final String block50 ="\n\n"
+"\n"
+"<!-- i18n_begin by dev_a, 2004-07-19 -->\n"
+"\n"
+"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"
+"<!-- i18n_end by dev_a, 2004-07-19 -->\n"
+"\n";

  private static final byte[] block50Bytes = getBytes( block50 );

  private static final String block51 ="\n";

  private static final byte[] block51Bytes = getBytes( block51 );

    private static final String block52 ="\n";

  private static final byte[] block52Bytes = getBytes( block52 );

  /**
   * Opens the page script and ends inside a JavaScript string literal that starts a td tag.
   * _jspService prints the optional font style after this block, and block54 then continues the
   * same literal with the popup's inline style.
   */
  private static final String block53 ="\n"
+"\n"
+"<script>var initialTime = (new Date()).valueOf();</script>\n"
+"\n"
+"\n"
+"<script language=\"JavaScript\">\n"
+"    var pagectx = new Object();\n"
+"    // i18n_begin by dev_b, 2004-07-12\n"
+"    var oPopup = window.createPopup();\n"
+"function show(obj)\n"
+"{   \n"
+"    \n"
+"    var display='<table><tr><td nowrap ";

  private static final byte[] block53Bytes = getBytes( block53 );

  private static final String block54 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>\';     \n"
+"    display+=obj.options[obj.selectedIndex].text;\n"
+"    display+='</td></tr></table>';\n"
+"    oPopup.document.body.innerHTML =display; \n"
+"    var popupBody = oPopup.document.body; \n"
+"    // The following popup object is used only to detect what height the\n"
+"    // displayed popup object should be using the scrollHeight property.\n"
+"    // This is important because the size of the popup object varies\n"
+"    // depending on the length of the definition text. This first\n"
+"    // popup object is not seen by the user.\n"
+"    oPopup.show(0, 0, 0, 25); \n"
+"    var realWidth= popupBody.scrollWidth;\n"
+"    // Hides the dimension detector popup object.\n"
+"    oPopup.hide(); \n"
+"    \n"
+"    var lefter2 = event.offsetY+0;\n"
+"    var topper2 = event.offsetX+0; \n"
+"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"
+"}\n"
+"//i18n_end\n"
+"</script>\n"
+"\n"
+"\n"
+"<script>var initialTime = (new Date()).valueOf();</script>\n";

  private static final byte[] block54Bytes = getBytes( block54 );

  private static final String block55 ="\n\n<html ";

  private static final byte[] block55Bytes = getBytes( block55 );

  /**
   * Inserted into the opening html tag only for bidirectional locales, so the page renders right
   * to left.
   */
  private static final String block56 =" dir=\"RTL\" ";

  private static final byte[] block56Bytes = getBytes( block56 );

  private static final String block57 =">\n"
+"<head>\n"
+"<title>";

  private static final byte[] block57Bytes = getBytes( block57 );

  /**
   * Closes the title and ends inside the meta charset attribute. The charset value is printed
   * next, and block59 closes the attribute.
   */
  private static final String block58 ="</title>\n"
+"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"
+"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";

  private static final byte[] block58Bytes = getBytes( block58 );

  private static final String block59 ="\">\n"
+"\n";

  private static final byte[] block59Bytes = getBytes( block59 );

    private static final String block60 ="\n"
+"<script src=\"/js/tools.js\"></script>\n"
+"\n";

  private static final byte[] block60Bytes = getBytes( block60 );

  private static final String block61 ="\n"
+"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
+"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
+"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"
+"\n"
+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"
+"\n"
+"<script>\n"
+"function nyi() { alert('not yet implemented');}\n"
+"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
+"//Menu.prototype.mouseHoverDisabled = true;\n"
+"Menu.prototype.showTimeout = 250;\n"
+"Menu.prototype.closeTimeout = 250;\n"
+"</script>\n"
+"\n"
+"\n";

  private static final byte[] block61Bytes = getBytes( block61 );

  private static final String block62 ="\n"
+"\n";

  private static final byte[] block62Bytes = getBytes( block62 );

  private static final String block63 ="\n"
+"\n";

  private static final byte[] block63Bytes = getBytes( block63 );

  private static final String block64 ="\n"
+"\n";

  private static final byte[] block64Bytes = getBytes( block64 );

  /**
   * Begins the session-timeout script. Each of blocks 65 to 74 ends at the point where one
   * computed value is printed: either the warning delay in milliseconds or the localized timeout
   * message. Their order must match the out.print calls in _jspService.
   */
  private static final String block65 ="\n"
+"<script language=\"JavaScript\">\n"
+"\n"
+"\n"
+"    setLastPostTime();\n"
+"    function resetTrigoSessionIE4()\n"
+"    {\n"
+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+"        if (timeSinceLastPost >= ";

  private static final byte[] block65Bytes = getBytes( block65 );

  private static final String block66 =")\n"
+"        {\n"
+"            if (window.confirm(\"";

  private static final byte[] block66Bytes = getBytes( block66 );

  private static final String block67 ="\"))\n"
+"            {\n"
+"                var f = document.reset_session_form;\n"
+"                f.submit();\n"
+"                window.setTimeout(\"resetTrigoSessionIE4()\", ";

  private static final byte[] block67Bytes = getBytes( block67 );

  private static final String block68 =");\n"
+"            }\n"
+"        }\n"
+"        else\n"
+"        {\n"
+"            window.setTimeout(\"resetTrigoSessionIE4()\", ";

  private static final byte[] block68Bytes = getBytes( block68 );

  /**
   * Starts with a minus sign. The delay printed just before it followed by this text forms the
   * JavaScript expression delay-timeSinceLastPost, which schedules the next check for the time
   * still remaining.
   */
  private static final String block69 ="-timeSinceLastPost);\n"
+"        }\n"
+"    }\n"
+"\n"
+"    function resetTrigoSessionPopup(a) {\n"
+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
+"        if (timeSinceLastPost >= ";

  private static final byte[] block69Bytes = getBytes( block69 );

  private static final String block70 =")\n"
+"        {\n"
+"            h = 100;\n"
+"            w = 100;\n"
+"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
+"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
+"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"
+"                \n"
+"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"
+"            reset_session_window.document.writeln('<html><body>');\n"
+"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"
+"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"
+"            reset_session_window.document.writeln('    if (window.confirm(\"";

  private static final byte[] block70Bytes = getBytes( block70 );

  private static final String block71 ="\"))');\n"
+"            reset_session_window.document.writeln('    {');\n"
+"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
+"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";

  private static final byte[] block71Bytes = getBytes( block71 );

  private static final String block72 =");');\n"
+"            reset_session_window.document.writeln('    }');\n"
+"            reset_session_window.document.writeln('<\\/script>');\n"
+"            reset_session_window.document.writeln('</body></html>');\n"
+"            reset_session_window.close();\n"
+"        }\n"
+"        else\n"
+"        {\n"
+"            window.setTimeout(\"resetTrigoSessionPopup()\", ";

  private static final byte[] block72Bytes = getBytes( block72 );

  private static final String block73 ="-timeSinceLastPost);\n"
+"        }\n"
+"    }\n"
+"\n"
+"    if (IE4)\n"
+"    {\n"
+"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
+"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
+"        document.writeln(\" action='/blank.jsp'></form>\");\n"
+"        window.setTimeout(\"resetTrigoSessionIE4()\", ";

  private static final byte[] block73Bytes = getBytes( block73 );

  private static final String block74 =");\n"
+"    }\n"
+"    else\n"
+"    {\n"
+"        window.setTimeout(\"resetTrigoSessionPopup()\", ";

  private static final byte[] block74Bytes = getBytes( block74 );

  private static final String block75 =");\n"
+"    }\n"
+"</script>\n"
+"\n"
+"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"
+"\n";

  private static final byte[] block75Bytes = getBytes( block75 );

  private static final String block76 ="\n"
+"\n"
+"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"
+"\n"
+"<style type=\"text/css\">\n"
+".coolButton\t{width: 20; height: 20; margin: 1px;}\n"
+"</style>\n"
+"\n"
+"</head>\n"
+"\n"
+"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";

  private static final byte[] block76Bytes = getBytes( block76 );

  private static final String block77 ="\n"
+"\n"
+"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"
+"\n"
+"<script language='JavaScript'>\n"
+"\n"
+"var page_bookmark_mylinks_extra = '';\n"
+"var page_bookmark_mylinks_title = '';\n"
+"var page_bookmark_mylinks_submenu_id = '';\n";

  private static final byte[] block77Bytes = getBytes( block77 );

  /**
   * Blocks 78 to 81 build the call that adds this page to the left frame's last-visited links.
   * They are written only when the page's add flag is set.
   */
  private static final String block78 ="\n   page_bookmark_mylinks_submenu_id = '";

  private static final byte[] block78Bytes = getBytes( block78 );

  private static final String block79 ="';\n"
+"   var trigoframe = top.frames[0];\n"
+"    if (trigoframe != null)\n"
+"    {\n"
+"        var contentframe = trigoframe.frames[0];\n"
+"        if (contentframe != null)\n"
+"        {\n"
+"           var leftfrm = contentframe.frames[0];\n"
+"           if (leftfrm != null\n"
+"               && leftfrm.LastVisitedModule != null\n"
+"               && leftfrm.LastVisitedModule.instance != null)\n"
+"           {\n"
+"               leftfrm.LastVisitedModule.instance.addLink('";

  private static final byte[] block79Bytes = getBytes( block79 );

  private static final String block80 ="', '";

  private static final byte[] block80Bytes = getBytes( block80 );

  private static final String block81 ="');\n"
+"           }\n"
+"        }\n"
+"    }\n";

  private static final byte[] block81Bytes = getBytes( block81 );

  private static final String block82 ="\n"
+"\n"
+"if (window.parent)\n"
+"{\n"
+"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
+"    {\n"
+"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";

  private static final byte[] block82Bytes = getBytes( block82 );

  private static final String block83 ="\";\n"
+"    }\n"
+"}\n"
+"\n"
+"</script>\n"
+"\n";

  private static final byte[] block83Bytes = getBytes( block83 );

  private static final String block84 ="\n"
+"\n"
+"<script>\n"
+"function smartrenderer()\n"
+"{\n"
+"  this.SYNC_FAIL_JS = \"";

  private static final byte[] block84Bytes = getBytes( block84 );

  private static final String block85 ="\";\n"
+"  this.ITEM_MODIFIED_JS = \"";

  private static final byte[] block85Bytes = getBytes( block85 );

  private static final String block86 ="\";\n"
+"  return this;\n"
+"}\n"
+"\n"
+"var  SMARTRENDERER = smartrenderer();\n"
+"</script>\n";

  private static final byte[] block86Bytes = getBytes( block86 );

      private static final String block87 ="\n"
+"\n"
+"\n";

  private static final byte[] block87Bytes = getBytes( block87 );

  /**
   * Opens the sandbox form. Its action URL is printed between this block and block89, so the form
   * posts back to this same page.
   */
  private static final String block88 ="\n"
+"\n"
+"<form name=sandbox method=post action=\"";

  private static final byte[] block88Bytes = getBytes( block88 );

  private static final String block89 ="\" onsubmit='return true'>\n";

  private static final byte[] block89Bytes = getBytes( block89 );

  /**
   * Opens the result span. Compile errors, runtime errors and script output are printed after this
   * block and before block91 closes the span.
   */
  private static final String block90 ="\n"
+"\n"
+"<span id=result>\n";

  private static final byte[] block90Bytes = getBytes( block90 );

  private static final String block91 ="\n"
+"</span>\n"
+"\n";

  private static final byte[] block91Bytes = getBytes( block91 );

  private static final String block92 ="\n"
+"\n"
+"\n";

  private static final byte[] block92Bytes = getBytes( block92 );

  private static final String block93 ="\n";

  private static final byte[] block93Bytes = getBytes( block93 );

  private static final String block94 ="\n";

  private static final byte[] block94Bytes = getBytes( block94 );

  private static final String block95 ="\n";

  private static final byte[] block95Bytes = getBytes( block95 );

  private static final String block96 ="\n"
+"\n"
+"\n"
+"<!-- start footer -->\n"
+"\n";

  private static final byte[] block96Bytes = getBytes( block96 );

  /**
   * Starts the footer script, which computes client render time from initialTime. The server time
   * line is printed between this block and block98 and is appended to the same sPerformance
   * variable.
   */
  private static final String block97 ="\n"
+"\n"
+"<script>\n"
+"if (null != initialTime)\n"
+"{\n"
+"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
+"}\n";

  private static final byte[] block97Bytes = getBytes( block97 );

  private static final String block98 ="\n"
+"// alert(sPerformance);\n"
+"</script>\n"
+"\n";

  private static final byte[] block98Bytes = getBytes( block98 );

  private static final String block99 ="       \n"
+"\n"
+"</body>\n"
+"</html>\n";

  private static final byte[] block99Bytes = getBytes( block99 );

    private static final String block100 ="\n";

      private static final byte[] block100Bytes = getBytes( block100 );

 private static final String block101 ="\n";

      private static final byte[] block101Bytes = getBytes( block101 );

 private static final String block102 ="\n";

      private static final byte[] block102Bytes = getBytes( block102 );

 private static final String block103 ="\n";

      private static final byte[] block103Bytes = getBytes( block103 );

 private static final String block104 ="\n";

      private static final byte[] block104Bytes = getBytes( block104 );

 private static final String block105 ="\n";

      private static final byte[] block105Bytes = getBytes( block105 );

       private static final String block106 ="\n";

      private static final byte[] block106Bytes = getBytes( block106 );

  private static final String block107 ="\n";

      private static final byte[] block107Bytes = getBytes( block107 );

   private static final String block108 ="\n";

      private static final byte[] block108Bytes = getBytes( block108 );

  private static final String block109 ="\n"
+"\n";

  private static final byte[] block109Bytes = getBytes( block109 );

  private static final String block110 ="\n";

      private static final byte[] block110Bytes = getBytes( block110 );

   private static final String block111 ="\n";

      private static final byte[] block111Bytes = getBytes( block111 );

   private static final String block112 ="\n";

      private static final byte[] block112Bytes = getBytes( block112 );

   private static final String block113 ="\n";

      private static final byte[] block113Bytes = getBytes( block113 );

public void _jspService(HttpServletRequest request, HttpServletResponse response) 
    throws java.io.IOException, ServletException {
  javax.servlet.ServletConfig config = getServletConfig();
  javax.servlet.ServletContext application = config.getServletContext();
  Object page    = this;
  javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
  // Creates a page context with session support, an 8192-character buffer and autoflush. Because
  // static text is still buffered, the headers, content type and forwards below can still take
  // effect after that text has been written.
  javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
  javax.servlet.jsp.JspWriter out = pageContext.getOut();
  // Keeps the original writer so the outermost catch can pop any nested body writers back to it.
  javax.servlet.jsp.JspWriter out_org = out;
  // Creates a session if none exists, because the context object is stored in it.
  javax.servlet.http.HttpSession session= request.getSession(true);

  try {

     writeText(response, out, block0, block0Bytes);

     writeText(response, out, block1, block1Bytes);

     writeText(response, out, block2, block2Bytes);

          writeText(response, out, block3, block3Bytes);

      writeText(response, out, block4, block4Bytes);

                                              writeText(response, out, block5, block5Bytes);

                                         writeText(response, out, block6, block6Bytes);

          writeText(response, out, block7, block7Bytes);

     writeText(response, out, block8, block8Bytes);

           writeText(response, out, block9, block9Bytes);

         writeText(response, out, block10, block10Bytes);

        writeText(response, out, block11, block11Bytes);

     writeText(response, out, block12, block12Bytes);

     writeText(response, out, block13, block13Bytes);

     writeText(response, out, block14, block14Bytes);

           writeText(response, out, block15, block15Bytes);

     writeText(response, out, block16, block16Bytes);

    writeText(response, out, block17, block17Bytes);

    writeText(response, out, block18, block18Bytes);

    writeText(response, out, block19, block19Bytes);

    writeText(response, out, block20, block20Bytes);

    writeText(response, out, block21, block21Bytes);

           writeText(response, out, block22, block22Bytes);

         writeText(response, out, block23, block23Bytes);

      writeText(response, out, block24, block24Bytes);

           writeText(response, out, block25, block25Bytes);

    // No-cache headers keep browsers and proxies from storing a page whose content depends on the
    // session and on the submitted script.
    response.setHeader("Pragma","no-cache");
    response.setHeader("Expires","-1");
    response.setHeader("Cache-Control","no-cache");

     writeText(response, out, block26, block26Bytes);

     writeText(response, out, block27, block27Bytes);

    // Set after the first blocks are written but while they are still buffered. From here on,
    // hasEncodingChanged sees this charset. If the charset is not in the Latin-1 family, the
    // remaining blocks are printed instead of written as bytes.
    response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

     writeText(response, out, block28, block28Bytes);

    // Checks the session without a lock first so that most requests do not synchronize. The second
    // read inside the lock stops two concurrent first requests of one session from each installing
    // a different context.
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

           writeText(response, out, block29, block29Bytes);

    FuzaoRequest fuzao_request = new FuzaoRequest(request);

    // When a trigo_login parameter is present, the context is initialized from this request before
    // its validity is checked. This is how login data sent with the request takes effect on this
    // same call.
    String trigoLogin = StringUtils.checkString(fuzao_request.getParameter("trigo_login"), null);
    if (null != trigoLogin)
    {
       ctx.initializeContextFromRequest(fuzao_request);
    }
    // Without a valid security context, the page is abandoned in favour of the login page. A
    // return URL is recorded only for the secure-invoker page or when login parameters were sent;
    // otherwise the stored forward URL is cleared. For example, a request to /x.jsp?a=1 that
    // carries trigo_login stores /x.jsp?a=1.
    if (!ctx.getSecurityContext().isValid())
    {
        String returnTo = null;
        if (subMenu != ResourceList.PAGE_OBJ_SECURE_INVOKER && null == trigoLogin)
        {
            returnTo = null;
        }
        else
        {
            returnTo = fuzao_request.getRequestURI() + "?" + fuzao_request.getQueryString();
        }
        ctx.getGUIContext().setJSPForwardURL(returnTo);

           writeText(response, out, block30, block30Bytes);

        // Discards the buffered static text so that only the login page is sent. This path
        // forwards and returns before thread registration and perf logging start, so the cleanup
        // in the finally block below does not apply to it.
        out.clear();
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        return;
    }

    try
    {
        // Registers the page with the current thread and opens the page-level perf span. Both are
        // closed in the finally block paired with this try.
        com.ibm.ccd.common.util.FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
    // Access is granted for the no-privilege and sign-out pages, or when the user holds the action
    // named by the page id plus __view. For example, a page id P requires the action P__view.
    boolean valid = subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE || 
                    subMenu == ResourceList.PAGE_OBJ_SIGN_OUT || 
                    ctx.getSecurityContext().hasAccess(
                            ObjectActionInfo.getObjectActionId(
                                ctx.getPageId(subMenu) + "__view"));

    // these pages stay reachable without the view privilege
    if( !valid && 
        (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY ||
        subMenu == ResourceList.PAGE_OBJ_RENDERER ||
        subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ||
        subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) )
         valid = true;

    // Parsed as (valid && pageAustinOnlyFlag && !isAustin) ? false : valid. A page flagged
    // Austin-only therefore becomes invalid for any context whose isAustin is false; otherwise
    // valid is unchanged.
    valid = valid && ctx.getPageAustinOnlyFlag(subMenu) && !(ctx.isAustin()) ? false : valid;

    // An invalid page marks the context invalid unless its id starts with HELP_, because indexOf
    // returns 0 only for that prefix. The body then shows a privilege warning in place of the
    // sandbox.
    if( !valid && (ctx.getPageId(subMenu).indexOf("HELP_")) != 0 )
      ctx.setValid( false );

    ctx.getGUIContext().setCurrentSubMenu(subMenu); 

    // Used for activity logging below when the context's isAustin is true.
    int companyId = ctx.getCompanyId();

        writeText(response, out, block32, block32Bytes);

        writeText(response, out, block33, block33Bytes);

         writeText(response, out, block34, block34Bytes);

         writeText(response, out, block35, block35Bytes);

         writeText(response, out, block36, block36Bytes);

         writeText(response, out, block37, block37Bytes);

    writeText(response, out, block38, block38Bytes);

    writeText(response, out, block39, block39Bytes);

    writeText(response, out, block40, block40Bytes);

    writeText(response, out, block41, block41Bytes);

    writeText(response, out, block42, block42Bytes);

    writeText(response, out, block43, block43Bytes);

    writeText(response, out, block44, block44Bytes);

         writeText(response, out, block45, block45Bytes);

         writeText(response, out, block46, block46Bytes);

    writeText(response, out, block47, block47Bytes);

           writeText(response, out, block48, block48Bytes);

           writeText(response, out, block49, block49Bytes);

           writeText(response, out, block50, block50Bytes);

        writeText(response, out, block51, block51Bytes);

    writeText(response, out, block52, block52Bytes);

    // The popup cell gets the font-family style only when the GB18030_enabled setting is on. With
    // the default of off, an empty string is printed.
    String myDivStyle="";
    if(com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled","off").equals("on"))
       myDivStyle="style=\"font-family:宋体-18030\"";

     writeText(response, out, block53, block53Bytes);

    out.print(String.valueOf(myDivStyle));

     writeText(response, out, block54, block54Bytes);

    // Created here and stopped in the footer; its difference is printed as server time and passed
    // to AustinPerformance.
    AustinTimer timer = new AustinTimer();

    // Splits the locale parameter on underscores into up to three parts. For example, en_US gives
    // language en, country US and an empty variant, and a third token becomes the variant.
    if (null != fuzao_request.getParameter("locale"))
    {
        String l = (String)fuzao_request.getParameter("locale");
        String language = "";
        String country = "";
        String variant = "";

        StringTokenizer st = new StringTokenizer(l, "_");
        if (st.hasMoreTokens())
        {
            language = (String)st.nextToken();

            if (st.hasMoreTokens())
            {
                country  = (String)st.nextToken();

                if (st.hasMoreTokens())
                {
                    variant = (String)st.nextToken();
                }
            }
        }

        // Missing parts stay as empty strings. So locale=fr gives Locale("fr","",""), and an empty
        // parameter gives a locale with all three parts empty.
        Locale loc = new Locale(language, country, variant);
        ctx.getLocaleContext().setLocale(loc);
    }

    // Activity is logged only when bit 0x01 of the log flag is set; for example, a flag of 3 logs
    // and a flag of 2 does not. When isAustin is true the entry uses the working company id, and
    // otherwise the user's own company id.
    if (0x01 == (0x01  & ctx.getSecurityContext().getLogFlag()))
    {
        int userId = ctx.getSecurityContext().getUserId();
        int compId = ( ctx.isAustin() ) ? companyId : ctx.getSecurityContext().getCompanyId() ;

        GenSecLogUseractivityTable.insert(ctx, 
            new GenSecLogUseractivity(userId, compId, subMenu, new Date()));
    }

    ctx.getLocalContext().setPage(subMenu);

    // Opens the header perf span, which is closed just before the body span begins.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // Rebuilds the look from display_look before any style sheet or font is taken from it below.
    if (null != fuzao_request.getParameter("display_look"))
    {
        ctx.getGUIContext().buildLook( fuzao_request.getParameter("display_look"));
    }    

    writeText(response, out, block55, block55Bytes);

    if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {

     writeText(response, out, block56, block56Bytes);

    }

     writeText(response, out, block57, block57Bytes);

    out.print(String.valueOf( Tools.displayTitle(ctx, subMenu)));

     writeText(response, out, block58, block58Bytes);

    // Uses the same CHARSET_VALUE as the content type set earlier, so the meta tag and the HTTP
    // header agree.
    out.print(String.valueOf( com.ibm.ccd.common.util.Const.CHARSET_VALUE ));

     writeText(response, out, block59, block59Bytes);

    out.print(String.valueOf( UtilBean.getHeadFont() ));

     writeText(response, out, block60, block60Bytes);

     writeText(response, out, block61, block61Bytes);

           writeText(response, out, block62, block62Bytes);

    out.print(String.valueOf( ctx.getGUIContext().getLook().getStyleSheet() ));

 writeText(response, out, block63, block63Bytes);

    out.print(String.valueOf( UtilBean.getAppFont(ctx) ));

 	writeText(response, out, block64, block64Bytes);

    // Session length in seconds, defaulting to 1800. The warning is given one sixth of that before
    // expiry: 1800/6 = 300 seconds.
    int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),1800);
    int warningInterval = maxInactiveInterval/6; 

    writeText(response, out, block65, block65Bytes);

    // Delay printed into every comparison and setTimeout of the timeout script. With the default,
    // it is (1800-300)*1000 = 1500000 ms.
    out.print(String.valueOf(((maxInactiveInterval - warningInterval) *1000)));

    writeText(response, out, block66, block66Bytes);

    // The message argument is in whole minutes, so 300/60 gives 5. A warning interval under 60
    // seconds would show 0.
    out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT , new Object[] {warningInterval/60+""})));

    writeText(response, out, block67, block67Bytes);

    out.print(String.valueOf(((maxInactiveInterval - warningInterval) *1000)));

    writeText(response, out, block68, block68Bytes);

    out.print(String.valueOf(((maxInactiveInterval - warningInterval) *1000)));

    writeText(response, out, block69, block69Bytes);

    out.print(String.valueOf(((maxInactiveInterval - warningInterval) *1000)));

    writeText(response, out, block70, block70Bytes);

    out.print(String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT , new Object[] {warningInterval/60+""})));

    writeText(response, out, block71, block71Bytes);

    out.print(String.valueOf(((maxInactiveInterval - warningInterval) *1000)));

    writeText(response, out, block72, block72Bytes);

    out.print(String.valueOf(((maxInactiveInterval - warningInterval) *1000)));

    writeText(response, out, block73, block73Bytes);

    out.print(String.valueOf(((maxInactiveInterval - warningInterval) *1000)));

    writeText(response, out, block74, block74Bytes);

    out.print(String.valueOf(((maxInactiveInterval - warningInterval) *1000)));

        writeText(response, out, block75, block75Bytes);

    out.print(String.valueOf( UtilBean.getToolbarPos(ctx) ));

     writeText(response, out, block76, block76Bytes);

            // Builds the breadcrumb HTML that is later written into the parent frame's
            // path_of_active_page element.
            StringBuffer path_of_active_page_rest = new StringBuffer();
            StringBuffer menuRow = new StringBuffer();
            TopMenu2 topMenu = ctx.getMenu(subMenu);
            IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(topMenu.getColorSchemeName());

            path_of_active_page_rest.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

            // The current page's entry is plain bold text that fills the remaining width; its
            // ancestors become links.
            menuRow.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
            menuRow.append("<b><font color='#111111'>");
            menuRow.append(topMenu.getMainPageName(ctx));
            menuRow.append("</font></b></td>");

            // Walks up the parent chain and puts each ancestor in front of the row built so far.
            // For example, a leaf C under B under root A yields A, separator, B, separator, then
            // C.
            for ( ; topMenu.getParentMenu() != null; )
            { 
                topMenu = topMenu.getParentMenu();
                // The topmost menu is labelled with its own name, while intermediate menus use
                // their main page name.
                String name = (topMenu.getParentMenu() == null) ?                                  
                               topMenu.getName() : topMenu.getMainPageName(ctx);
                StringBuffer menuRowPrev = menuRow;
                menuRow = new StringBuffer();
                menuRow.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                menuRow.append(ctx.getPageURL(topMenu.getMainPageId()));
                menuRow.append("'><b><font color='#111111'>");
                menuRow.append(name);
                menuRow.append("</font></b></a></td>");
                menuRow.append("<td valign='middle'>")
                   .append(colorScheme.getSeparatorImgTag(ctx)).append("</td>");
                // Appending the previous row after the new cell is what puts ancestors in front,
                // so the finished row reads root first.
                menuRow.append(menuRowPrev);
            }
            path_of_active_page_rest.append(menuRow);
            path_of_active_page_rest.append("</tr></table>");

    writeText(response, out, block77, block77Bytes);

    // Adds the page to the last-visited links only when its add flag is set; the link HTML is
    // escaped for JavaScript before it goes into a quoted literal.
    if (ctx.getPageAddFlag(subMenu))
    {
       StringBuffer link = new StringBuffer();
       link.append("<a class=popupMenu target=rightframe href=\"")
        .append(ctx.getPageURL(subMenu))
        .append("\">")
        .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
        .append(ctx.getPageTitle(subMenu))
        .append("</td></a>");

        String title = link.toString();

         writeText(response, out, block78, block78Bytes);

     out.print(String.valueOf( ctx.getPageId(subMenu) ));

         writeText(response, out, block79, block79Bytes);

     out.print(String.valueOf( subMenu ));

         writeText(response, out, block80, block80Bytes);

    out.print(String.valueOf( StringUtils.escapeForJS(title) ));

         writeText(response, out, block81, block81Bytes);

    }

     writeText(response, out, block82, block82Bytes);

    out.print(String.valueOf( path_of_active_page_rest.toString() ));

     writeText(response, out, block83, block83Bytes);

    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

    // Closes the header span and opens the body span, which is closed after the body whether or
    // not the sandbox is shown.
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

    // For an invalid page, a warning replaces the whole sandbox body. The flag is then reset, so
    // the invalid state set above does not carry over to later pages that use this session
    // context.
    if (!ctx.isValid())
    {
        out.println(ctx.getGUIContext().getLook().startParagraph(
            subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(ctx.getGUIContext().getLook().endParagraph());
        ctx.setValid( true );
    }
    else
    { 

     writeText(response, out, block84, block84Bytes);

    out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));

     writeText(response, out, block85, block85Bytes);

    out.print(String.valueOf( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));

     writeText(response, out, block86, block86Bytes);

     writeText(response, out, block87, block87Bytes);

    // Builds the form that holds an expression builder, a 15-row editor for the script source and
    // a 4-row pane for input text.
    Form f = new Form(ctx, "sandbox");

    ExpressionBuilderCtrl builder = new ExpressionBuilderCtrl(ctx, "builder", "");
    f.addCtrl(builder);
    EditorPaneCtrl editor = new EditorPaneCtrl(ctx, "editor", "");
    editor.setRows(15);
    f.addCtrl(editor);
    EditorPaneCtrl scriptInput = new EditorPaneCtrl(ctx, "script_input", "");
    scriptInput.setTitle(ctx.getMessage(ResourceList.CONSOLE_INFO_SCRIPT_INPUT_PANE).toString());
    scriptInput.setRows(4);
    f.addCtrl(scriptInput);

    // Attaches a handler for event id 2 that copies the builder's value expression into the
    // editor.
    builder.addJSEventHandler(2,
                              new JSEventHandler(editor.setValueExp(builder.getValueExp())));

    // Fills the controls from the posted request before their values are read or rendered below.
    f.populateCtrls(fuzao_request);

    // Single-column table that holds the three controls, with each control's label message
    // appended after it.
    TableBean tb = new TableBean(fuzao_request, ctx, ResourceList.PAGE_OBJ_ADM_SCRIPT_SANDBOX, ctx.getMessage(ResourceList.CATALOG_INFO_EDITOR).toString(),
        1, com.ibm.ccd.common.util.Const.JAVA_LANG_STRING_EMPTY_ARRAY, com.ibm.ccd.common.util.Const.JAVA_LANG_STRING_EMPTY_ARRAY);

    tb.addRow(new String[] { builder.toString() });
    tb.addRow(new String[] { scriptInput.toString() + ctx.getMessage(ResourceList.CONSOLE_INFO_INPUT_BOUND).toString() });
    tb.addRow(new String[] { editor.toString() + ctx.getMessage(ResourceList.CONSOLE_INFO_OUTPUT_SCRIPT_OBJECTS).toString() });

     writeText(response, out, block88, block88Bytes);

    out.print(String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_SCRIPT_SANDBOX)));

     writeText(response, out, block89, block89Bytes);

    out.print(String.valueOf( tb.displayTable() ));

     writeText(response, out, block90, block90Bytes);

    // An absent or empty editor value skips both compile and run, so a first visit shows only the
    // form.
    String source = editor.getValue();
    Script script = null;

    if (null != source && source.length() > 0)
    {        
        ArrayList errorList = new ArrayList();
        try
        {
            // Compile problems are collected into errorList and reported when buildScript throws
            // AustinException.
            script = ScriptCache.getInstance().buildScript(ctx, source, false, errorList, 
                "ScriptSandboxPath", false);
        }
        catch (com.ibm.ccd.common.error.AustinException e)
        {
            // Prints the exception and each collected error escaped for HTML. In that case script
            // stays null, so nothing runs.
            out.println("<b>" + ctx.getMessage(ResourceList.CONSOLE_INFO_COMPILE_TIME_ERROR).toString() + "</b><br><table border=1 width=\"100%\"><tr><td>");
            out.println(escapeHtml(String.valueOf(e)) + "<br>");
            ScriptError[] errors = (ScriptError[]) errorList.toArray(new ScriptError[0]);
            for (int i = 0; i < errors.length; i++)
            {
                out.println(escapeHtml(errors[i].toString(ctx)) + "<br>");
            }
            out.println("</td></tr></table>");
        }
    }  

    if (null != script)
    {            
        // Receives everything the script writes. The anonymous Writer appends each chunk here, and
        // its flush and close do nothing, because the buffer is only read after run returns or
        // fails.
        StringBuffer  outputBuffer = new StringBuffer();    

        HashMap streams = new HashMap();
        // collects everything the script writes to its "out" stream
        streams.put("out", new java.io.PrintWriter(
            new java.io.Writer() {
                public void write(char[] cbuf, int off, int len) {
                    outputBuffer.append(cbuf, off, len);
                }

                public void flush() {
                }

                public void close() {
                }
            }, true
            )
        );
        // The script's in stream reads the text typed into the input pane.
        streams.put("in", new java.io.BufferedReader(
            new java.io.StringReader(scriptInput.getValue())));
        // The err and wrn streams both go to Const.SYSTEM_ERR_PW, so the page does not show them.
        streams.put("err", Const.SYSTEM_ERR_PW);
        streams.put("wrn", Const.SYSTEM_ERR_PW);

        try
        {
            // Script effects are committed only when run returns normally.
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().beginIteration("SandBox::Script::run");
            script.run(ctx, streams);
            ctx.getPerfLog().endIteration("SandBox::Script::run");
            ctx.getDBContext().commit();
        }
        catch (Throwable e)
        {
            ctx.getDBContext().rollback();
            out.println("<b>" + ctx.getMessage(ResourceList.CONSOLE_INFO_RUNTIME_ERROR).toString() + "</b><br>"
               + "<table border=1 width=\"100%\"><tr><td>");
            out.println("<pre>" + escapeHtml(com.ibm.ccd.common.logger.Logger.computeThrowableMessage("",e))
		+ "</pre><br>");
        Throwable t = e.getCause();
        if (null != t)
        {
            out.println(" : " + escapeHtml(t.getMessage()));
        }
            out.println("<br>");
            out.println("</td></tr></table>");
        }

        // The output table is printed whenever a script was built, even when the script wrote
        // nothing.
        out.println("<br><b>" + ctx.getMessage(ResourceList.CONSOLE_INFO_OUTPUT).toString() + "</b><br>"
            + "<table border=1 width=\"100%\"><tr><td>");
        out.println("<pre>" + escapeHtml(outputBuffer.toString()) + "</pre>");
        out.println("</td></tr></table>"); 
    }

     writeText(response, out, block91, block91Bytes);

    ButtonList buttons = new ButtonList();

    // The single Run button submits the sandbox form to this same page.
    buttons.addButton(UtilBean.getSubmitButtonJS(ctx, 
        ctx.getMap(ResourceList.ADMINISTRATION_MAP_RUN_SCRIPT),             
        "onclick=\"document.sandbox.submit();return false;\"", true));

    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
    out.println(buttons.toString());

     writeText(response, out, block92, block92Bytes);

           writeText(response, out, block93, block93Bytes);

         writeText(response, out, block94, block94Bytes);

              writeText(response, out, block95, block95Bytes);

           writeText(response, out, block96, block96Bytes);

    }

    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

           writeText(response, out, block97, block97Bytes);

    // Timer and performance updates sit in their own try, so a failure there only prints a stack
    // trace and the footer still completes.
    try
    {
        timer.stop();
        // Written inside the footer script, adding the server time to sPerformance.
        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

        AustinPerformance.update( subMenu, timer.getDiff() );

    }
    catch (Throwable t)
    {
        t.printStackTrace();
    }

           writeText(response, out, block98, block98Bytes);

    out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

       writeText(response, out, block99, block99Bytes);

     writeText(response, out, block100, block100Bytes);

        writeText(response, out, block101, block101Bytes);

    writeText(response, out, block102, block102Bytes);

            writeText(response, out, block103, block103Bytes);

    writeText(response, out, block104, block104Bytes);

       writeText(response, out, block105, block105Bytes);

        writeText(response, out, block106, block106Bytes);

      writeText(response, out, block107, block107Bytes);

   writeText(response, out, block108, block108Bytes);

     writeText(response, out, block109, block109Bytes);

     writeText(response, out, block110, block110Bytes);

    }
    catch (Throwable e)
    {
        // By default, the error response is a script that sends the top window to the static error
        // page.
        String errorScript = "<script language=\"JavaScript\">\ntop.document.location.href = \""
            + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
            + "</script>\n";
        try
        {
            // Non-AustinException throwables are logged before the error page is chosen.
            if (!(e instanceof AustinException))
            {
                Logger.getLogger("jsp.footer").error("Not an AustinException", e);
            }
            // The stack trace is shown in place of the redirect only when exception_visible is
            // "true" and the context's isAustin is true.
            if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
            {
                CharArrayWriter stackTrace = new CharArrayWriter(1000);
                PrintWriter stackTraceWriter = new PrintWriter(stackTrace);
                e.printStackTrace(stackTraceWriter);
                errorScript = UtilBean.showError(ctx, stackTrace.toString());
                stackTraceWriter.close();
            }
        }
        catch (Throwable ignored)
        {
        }
        finally
        {
            // Printed from finally, so the redirect or trace goes out even if logging or trace
            // formatting fails.
            out.println(errorScript);
        }
    }
    finally
    {
        // Runs after both normal completion and failure. It releases the page's database
        // resources, closes the page perf span, then dumps the perf log inside its own short
        // transaction. A failure there is rolled back and logged, and cleanUp runs again in every
        // case.
        try
        {
            ctx.getDBContext().cleanUp();
            ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
            ctx.getDBContext().useTransaction();
            ctx.getPerfLog().dump();
            ctx.getDBContext().commit();
        }
        catch (Throwable t)
        {
            ctx.getDBContext().rollback();
            t.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        }
        finally
        {
            ctx.getDBContext().cleanUp();
        }
        // Pairs with registerJSP above, so the thread is not left registered to this page.
        FuzaoThread.unregisterThread();
    }

    // A forward recorded in the GUI context while the page ran is carried out now, and the
    // rendered page is discarded.
    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
    {
        StringBuffer forwardQuery = new StringBuffer("");
        HashMap forwardParams = ctx.getGUIContext().getJSPForwardParams();
        if (null != forwardParams && forwardParams.size() > 0)
        {
            int i = 0;
            // Builds a query string in HashMap iteration order, starting with ? and joining with
            // &. For example, {a=1, b=2} may become ?a=1&b=2 or ?b=2&a=1. Keys and values are
            // appended as they are.
            for (Map.Entry entry : (Set<Map.Entry>) forwardParams.entrySet())
            {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (i == 0)
                {
                    forwardQuery.append("?" + key + "=" + value + "");
                }
                else
                {
                    forwardQuery.append("&" + key + "=" + value + "");
                }
                i++;
            }
        }
        // The query is turned into UTF-8 bytes and read back as ISO8859-1, one char per byte. For
        // example, é becomes two chars.
        String forwardURL = ctx.getGUIContext().getJSPForwardURL()
            + new String(forwardQuery.toString().getBytes("UTF-8"), "ISO8859-1");
        // Cleared before forwarding so that the next request using this session context does not
        // forward again.
        ctx.getGUIContext().setJSPForwardURL(null);
        out.clear();
        pageContext.forward(forwardURL);
        return;
    }

   writeText(response, out, block111, block111Bytes);

      writeText(response, out, block112, block112Bytes);

        writeText(response, out, block113, block113Bytes);

        }
        catch (Throwable e) {
          // Pops nested body writers until the original writer is current again, then hands the
          // throwable to the container's page exception handling.
          while ((out != null) && (out != out_org)) {
            out = pageContext.popBody();
          }
          ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
        }
      }
}
