/*
 * Serves one static release-notes help page through the servlet and JSP API, wrapped in the
 * application's shared login, header, menu and footer markup. `_jspService` sets no-cache headers,
 * makes sure the session holds an `AustinContext`, and forwards users without a valid security
 * context to the login page. Otherwise it writes the head, session-timeout script, menu trail,
 * help banner, fixed body text and footer. Fixed markup is held as paired string and byte-array
 * constants, and `_writeText` chooses between them by the response encoding. Per-request state
 * kept in `ctx` (performance log, database context, thread registration, pending forward) is
 * closed or acted on after rendering.
 */
package jsp_servlet._help;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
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

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Compiled help page showing the release notes for version 2.1.4.
 */
@SuppressWarnings({"serial"})
public final class __help_release_notes_214 extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	// Page id that drives everything page-specific below: the access check, title, menu trail,
	// activity log, performance labels and hidden form fields. It is static and not final, so it
	// is shared by every request this class serves.
	static int subMenu= com.ibm.ccd.common.locale.ResourceList.PAGE_OBJ_HELP_INTRO;

	static final java.lang.String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/help_release_notes_214.jsp#1 $";
	static final java.lang.String cvsTagName = "$Name:  $";


  // Reports whether the page or any markup file pulled into it has changed since the recorded
  // modification times. It returns true at the first stale resource, so later checks are skipped.
  @Override
  public boolean _isStale() {
    // Relies on the container's servlet context also implementing `StaleChecker`; a context that
    // does not would make this cast throw `ClassCastException`.
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();
    String[] srcFiles;
    long[] lastModified;

    // The page's own source file is checked first. The include files follow, and the same list
    // must stay in step with `_staticIsStale`.
    if (checker.isResourceStale("/help/help_release_notes_214.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }

  // Static form of `_isStale` that takes the checker directly, so staleness can be tested without
  // a servlet instance or its config. It checks the same resources with the same recorded times,
  // in the same order.
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
    String[] srcFiles;
    long[] lastModified;

    if (checker.isResourceStale("/help/help_release_notes_214.jsp", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/help/help_header.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/help/help_footer.jsp.include", 1182479429000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    if (checker.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles"))
      return true;

    return false;
  }


    // Cleared by `_getBytes` if the source encoding is unsupported, which sends every `_writeText`
    // call down the char path. Static initializers run in textual order, so this declaration has
    // to stay above the byte-array constants. Placed below them, its `true` would overwrite a
    // `false` set during their initialization.
    private static boolean  _WL_ENCODED_BYTES_OK = true;
    // Encoding used to pre-encode every block. `_hasEncodingChanged` treats this name and its
    // aliases as compatible, so the pre-encoded bytes can be written as-is.
    private static final java.lang.String _WL_ORIGINAL_ENCODING = "ISO8859_1";

    // First block written to the response: an HTML comment banner followed by blank lines.
    static final private java.lang.String _wl_block0 ="<!-- \n-- Example Corp. Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n\n";
    // Pre-encoded twin of the string above. `_writeText` receives both and picks one per call, and
    // this array is null if encoding failed.
    static final private byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

    // The run of newline-only blocks that follows marks the boundaries of the included markup
    // files. Each is still written in order so the output keeps the same line structure.
    static final private java.lang.String _wl_block1 ="\n";
    static final private byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

    static final private java.lang.String _wl_block2 ="\n";
    static final private byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

    static final private java.lang.String _wl_block3 ="\n";
    static final private byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

    static final private java.lang.String _wl_block4 ="\n";
    static final private byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

    static final private java.lang.String _wl_block5 ="\n";
    static final private byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

    static final private java.lang.String _wl_block6 ="\n\n";
    static final private byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

    static final private java.lang.String _wl_block7 ="\n\n";
    static final private byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

    static final private java.lang.String _wl_block8 ="\n";
    static final private byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

    static final private java.lang.String _wl_block9 ="\n\n";
    static final private byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

    static final private java.lang.String _wl_block10 ="\n";
    static final private byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

    static final private java.lang.String _wl_block11 ="\n";
    static final private byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

    static final private java.lang.String _wl_block12 ="\n";
    static final private byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

    static final private java.lang.String _wl_block13 ="\n";
    static final private byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

    static final private java.lang.String _wl_block14 ="\n";
    static final private byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

    static final private java.lang.String _wl_block15 ="\n";
    static final private byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

    static final private java.lang.String _wl_block16 ="\n";
    static final private byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

    static final private java.lang.String _wl_block17 ="\n";
    static final private byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

    static final private java.lang.String _wl_block18 ="\n";
    static final private byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

    static final private java.lang.String _wl_block19 ="\n\n";
    static final private byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

    static final private java.lang.String _wl_block20 ="\n\n";
    static final private byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

    static final private java.lang.String _wl_block21 ="\n";
    static final private byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

    static final private java.lang.String _wl_block22 ="\n";
    static final private byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

    static final private java.lang.String _wl_block23 ="\n";
    static final private byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

    static final private java.lang.String _wl_block24 ="\n";
    static final private byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

    static final private java.lang.String _wl_block25 ="\n\n";
    static final private byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

    static final private java.lang.String _wl_block26 ="\n";
    static final private byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

    static final private java.lang.String _wl_block27 ="\n";
    static final private byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

    static final private java.lang.String _wl_block28 ="<!-- \n-- Example Corp. Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
    static final private byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

    static final private java.lang.String _wl_block29 ="\n";
    static final private byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

    static final private java.lang.String _wl_block30 ="\n";
    static final private byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

    static final private java.lang.String _wl_block31 ="\n";
    static final private byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

    static final private java.lang.String _wl_block32 ="\n";
    static final private byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

    static final private java.lang.String _wl_block33 ="\n";
    static final private byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

    static final private java.lang.String _wl_block34 ="\n";
    static final private byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

    static final private java.lang.String _wl_block35 ="\n";
    static final private byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

    static final private java.lang.String _wl_block36 ="\n";
    static final private byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

    static final private java.lang.String _wl_block37 ="\n";
    static final private byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

    static final private java.lang.String _wl_block38 ="\n";
    static final private byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

    static final private java.lang.String _wl_block39 ="\n";
    static final private byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

    static final private java.lang.String _wl_block40 ="\n";
    static final private byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

    static final private java.lang.String _wl_block41 ="\n";
    static final private byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

    static final private java.lang.String _wl_block42 ="\n";
    static final private byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

    // Loads a shared script through a JSP URL, so that script is itself produced server-side per
    // request.
    static final private java.lang.String _wl_block43 ="\n\n\n<!-- i18n_begin by dev1, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev1, 2004-07-19 -->\n\n";
    static final private byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

    static final private java.lang.String _wl_block44 ="\n";
    static final private byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

    static final private java.lang.String _wl_block45 ="\n";
    static final private byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

    // Opening of the tooltip popup script. It ends inside a `<td>` tag so the optional font-style
    // attribute can be spliced in before the next block closes the tag.
    static final private java.lang.String _wl_block46 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev2, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
    static final private byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

    // Rest of the popup script. It shows the popup once at a nominal size to read `scrollWidth`,
    // hides it, then reopens it at the mouse offset with the measured width.
    static final private java.lang.String _wl_block47 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
    static final private byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

    // Opening of the `<html>` tag, left open so the right-to-left direction attribute can be
    // inserted for bidirectional locales.
    static final private java.lang.String _wl_block48 ="\n\n<html ";
    static final private byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

    static final private java.lang.String _wl_block49 =" dir=\"RTL\" ";
    static final private byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

    // Closes the `<html>` tag and opens `<title>`; the page title is written between this block
    // and the next.
    static final private java.lang.String _wl_block50 =">\n<head>\n<title>";
    static final private byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

    // Ends the title and opens the Content-Type meta tag; the charset value is written between
    // this block and the next.
    static final private java.lang.String _wl_block51 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
    static final private byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

    static final private java.lang.String _wl_block52 ="\">\n\n";
    static final private byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

    static final private java.lang.String _wl_block53 ="\n<script src=\"/js/tools.js\"></script>\n\n";
    static final private byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

    // Loads the menu scripts and skins, and sets the menu show and close delays to 250 ms on the
    // menu prototype.
    static final private java.lang.String _wl_block54 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
    static final private byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

    static final private java.lang.String _wl_block55 ="\n\n";
    static final private byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

    static final private java.lang.String _wl_block56 ="\n\n";
    static final private byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

    static final private java.lang.String _wl_block57 ="\n\n";
    static final private byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

    // Start of the session-timeout script. It records the last post time, then compares elapsed
    // milliseconds against a threshold spliced in at each split point that follows.
    static final private java.lang.String _wl_block58 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    static final private byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

    // The confirm prompt text is spliced in here. Confirming submits the hidden reset form, which
    // contacts the server so the session is kept alive.
    static final private java.lang.String _wl_block59 =")\n        {\n            if (window.confirm(\"";
    static final private byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

    static final private java.lang.String _wl_block60 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static final private byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

    static final private java.lang.String _wl_block61 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static final private byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

    // Else-branch of the re-arm timeout. The threshold spliced in before `-timeSinceLastPost`
    // makes the next check fire exactly when the threshold is reached.
    static final private java.lang.String _wl_block62 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
    static final private byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

    // Popup variant for browsers without the `IE4` flag. It writes a small window containing a
    // form and a confirm prompt, then closes the window.
    static final private java.lang.String _wl_block63 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
    static final private byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

    static final private java.lang.String _wl_block64 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
    static final private byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

    static final private java.lang.String _wl_block65 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
    static final private byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

    // Picks the variant: with `IE4` set, a hidden iframe and form carry the reset request;
    // otherwise the popup path is scheduled.
    static final private java.lang.String _wl_block66 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
    static final private byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

    static final private java.lang.String _wl_block67 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
    static final private byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

    static final private java.lang.String _wl_block68 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
    static final private byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

    // Ends the head and opens the body, whose `onload` calls a client function supplied by the
    // included scripts.
    static final private java.lang.String _wl_block69 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
    static final private byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

    // Opens the content div and declares the bookmark variables. The optional add-link script is
    // inserted after this block only when the page allows adding.
    static final private java.lang.String _wl_block70 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
    static final private byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

    static final private java.lang.String _wl_block71 ="\n   page_bookmark_mylinks_submenu_id = '";
    static final private byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

    // Walks `top.frames[0].frames[0].frames[0]` and calls `addLink` only if every frame and
    // `LastVisitedModule.instance` exist, so pages shown outside that frame layout skip it.
    static final private java.lang.String _wl_block72 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
    static final private byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

    static final private java.lang.String _wl_block73 ="', '";
    static final private byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

    static final private java.lang.String _wl_block74 ="');\n           }\n        }\n    }\n";
    static final private byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

    // Writes the menu trail into the parent window's `path_of_active_page` element when both the
    // parent and that element exist.
    static final private java.lang.String _wl_block75 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
    static final private byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

    static final private java.lang.String _wl_block76 ="\";\n    }\n}\n\n</script>\n\n";
    static final private byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

    // Defines `SMARTRENDERER` with two localized messages, each spliced in as a double-quoted
    // JavaScript string.
    static final private java.lang.String _wl_block77 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
    static final private byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

    static final private java.lang.String _wl_block78 ="\";\n  this.ITEM_MODIFIED_JS = \"";
    static final private byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

    static final private java.lang.String _wl_block79 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
    static final private byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

    static final private java.lang.String _wl_block80 ="\n";
    static final private byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

    // Help banner plus a client-side search helper. The helper upper-cases the keyword before
    // submitting and alerts when the keyword is null or empty.
    static final private java.lang.String _wl_block81 ="\n\n<script>\n// check if string has a space in it!\n// returns true if sText is a valid string\nfunction isStringValid(sText) {\n\tif (sText == null || sText == \"\")\n        return false;\n\n    //    for (var i=0; i<sText.length; i++) {\n    //        var c = sText.charAt(i);\n    //        if (c == '')\n    //            return false;\n    //    }\n    return true;\n}\n\nfunction search_text() {\n    var f = document.search_form;\n    var text = f.input_text.value;\n    if (isStringValid(text)) {\n        f.input_text.value = text.toUpperCase();\n        f.submit();\n    }\n    else {\n        alert(\"Please provide a keyword to perform a search\");;\n    }\n    return false;\n\n}\n</script>\n\n      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n        <tr>\n          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n              <tr>\n\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n                <td valign='middle' span class='title' width='100%' height='41'><b>";
    static final private byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

    // The search form and the release-notes link sit inside an HTML comment, so browsers do not
    // render them even though the search URL is filled in.
    static final private java.lang.String _wl_block82 ="</b><br></td>\n                <td>\n<!--\n                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n                  <tr>\n                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                    <td valign='middle' width='10' nowrap>\n                        <form name='search_form' method=post action='";
    static final private byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

    static final private java.lang.String _wl_block83 ="'>\n                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n                    </td>\n                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n                  </tr>\n                </table>\n\n-->\n                </td>\n              </tr>\n            </table>\n<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n          </td>\n        </tr>\n      </table>\n<br>";
    static final private byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

    // Fixed release-notes body. It is written unchanged, with only the links back to the current
    // notes and to the earlier notes pointing elsewhere.
    static final private java.lang.String _wl_block84 ="\n\n<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n  <tr>\n    <td span class=\"body\">\n    <br><br>\n      <a href=help_release_notes.jsp>[Back to Current Release Notes]</a>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"subtitle\">\n      <br><br><p>Trigo Enterprise Version 2.1.4 Release Notes</p>\n    </td>\n  </tr>\n  <tr>\n    <td span class=\"body\">\n      <p>\n<br>\nWe\nare pleased to introduce Trigo Enterprise version 2.1.4. This document contains\ninformation about new features introduced in this release, as well as\nadditional notes to assist with ongoing use of the application.\n<br>\n<br>\n<b>Table of Contents</b><br>\n<ul>\n<li><a href=#new_features>New Features in Trigo Enterprise Version 2.1.4</a>\n<li><a href=#notes>Additional Notes</a>\n</ul>\n<br>\n<b><a name=\"new_features\"></a><u>New Features in Trigo Enterprise Version 2.1.4</u></b>\n<br>\n<br>\nNew\nfeatures in Trigo Enterprise v2.1.4 include implementation of data encryption\nfor secure connections to the application, support for purchase order\nattachments, and enhanced company activity history reporting.\n<br>\n<br>\n<b><i>*New* - Secured Communications</i></b><br>\nIn this release, user connections and transactions via HTTP and FTP with Trigo\nApplications are encrypted using the SSL protocol for secure communication over\nthe network. This enhancement to the application does not alter any functional\nflows that existed previously in the product.\n<br>\n<br>\n<b><i>*New* - Purchase Order Attachments</i></b><br>\nPurchase order attachments may\nbe received from CommerceOne into the Trigo Application. These attachments may\nbe viewed in the purchase order detail screen, and may also be exported from\nthe application.\n<br>\n<br>\n<b><i>*Enhanced* - Company Activity History</i></b><br>\nThe Company Activity History feature has been enhanced to incorporate over 40 types of events.\nAdministrators may select events that are of general interest to all users.\nIndividual users may also select and view a subset of these events in the\nAnalysis | Company Activity screen.\n<br>\n<br>\n<br>\n<b><a name=\"notes\"></a><u>Additional Notes</u></b>\n<br>\n<br>\n<b><i>Uploading Images</i></b><br>\nImage feeds are not fully automated in the 2.1.4 release. In the interim, before this enhancement is made,\nplease contact customer support for assistance with uploading images.\n<br>\n<br>\n<br>\n<a href=help_release_notes_21.jsp><b><i>Release Notes for v2.1</i></b></a>\n<br>\n      </p>\n    </td>\n  </tr>\n</table>\n\n";
    static final private byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

    static final private java.lang.String _wl_block85 ="\n";
    static final private byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

    static final private java.lang.String _wl_block86 ="\n";
    static final private byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

    static final private java.lang.String _wl_block87 ="\n";
    static final private byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

    static final private java.lang.String _wl_block88 ="\n";
    static final private byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

    static final private java.lang.String _wl_block89 ="\n";
    static final private byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

    static final private java.lang.String _wl_block90 ="\n";
    static final private byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

    static final private java.lang.String _wl_block91 ="\n";
    static final private byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

    // Blank paragraph closing the help content before the footer markup.
    static final private java.lang.String _wl_block92 ="\n\n\n\n            <p>&nbsp;</p>\n";
    static final private byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

    static final private java.lang.String _wl_block93 ="\n";
    static final private byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

    static final private java.lang.String _wl_block94 ="\n";
    static final private byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

    static final private java.lang.String _wl_block95 ="\n";
    static final private byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

    static final private java.lang.String _wl_block96 ="\n";
    static final private byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

    static final private java.lang.String _wl_block97 ="\n\n\n<!-- start footer -->\n\n";
    static final private byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

    // Client timing: if `initialTime` was set in the header script, the elapsed client
    // milliseconds are put into `sPerformance`. The server time is appended just after this block.
    static final private java.lang.String _wl_block98 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
    static final private byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

    static final private java.lang.String _wl_block99 ="\n// alert(sPerformance);\n</script>\n\n";
    static final private byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

    // Closes the body and html elements. The newline blocks after this one are written only after
    // the forward check.
    static final private java.lang.String _wl_block100 ="       \n\n</body>\n</html>\n";
    static final private byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

    static final private java.lang.String _wl_block101 ="\n";
    static final private byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

    static final private java.lang.String _wl_block102 ="\n";
    static final private byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

    static final private java.lang.String _wl_block103 ="\n";
    static final private byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

    static final private java.lang.String _wl_block104 ="\n";
    static final private byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

    static final private java.lang.String _wl_block105 ="\n";
    static final private byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

    static final private java.lang.String _wl_block106 ="\n";
    static final private byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

    static final private java.lang.String _wl_block107 ="\n";
    static final private byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

    static final private java.lang.String _wl_block108 ="\n";
    static final private byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

    static final private java.lang.String _wl_block109 ="\n";
    static final private byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

    static final private java.lang.String _wl_block110 ="\n\n";
    static final private byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

    static final private java.lang.String _wl_block111 ="\n";
    static final private byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

    static final private java.lang.String _wl_block112 ="\n";
    static final private byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );

    static final private java.lang.String _wl_block113 ="\n";
    static final private byte[]  _wl_block113Bytes = _getBytes( _wl_block113 );

    static final private java.lang.String _wl_block114 ="\n";
    static final private byte[]  _wl_block114Bytes = _getBytes( _wl_block114 );





    // Writes one fixed block. The byte path needs `out` to be the container's `ByteWriter`, and it
    // is taken only when pre-encoding succeeded and the response encoding is compatible with it.
    // Otherwise the string is printed and encoded by the writer.
    static private void _writeText(ServletResponse response, JspWriter out, String s, byte[] bytes) throws IOException {
      if ( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response) ) {
          ((weblogic.servlet.jsp.ByteWriter)out).write( bytes, s);
      } else {
          out.print( s );
      }
    }

    // Returns false for `ISO-8859-1`, `Cp1252`, `ISO8859_1` and `ASCII`, which keep the byte path.
    // Any other value returns true; for example `UTF-8` gives true, and a null encoding also gives
    // true because `equals` on a literal returns false for null.
    private static boolean _hasEncodingChanged(ServletResponse response) {
        // get response encoding
        String rspEnc = response.getCharacterEncoding();
        // Return true if the response uses a different encoding
        if( "ISO-8859-1".equals(rspEnc) || "Cp1252".equals(rspEnc) ||
            "ISO8859_1".equals(rspEnc) || "ASCII".equals(rspEnc)) {
              return false;
        }
        return !"ISO8859_1".equals(rspEnc) ;
    }

    // Encodes a block once during class initialization. On `UnsupportedEncodingException` it
    // returns null and clears the flag, so no null array is ever handed to the byte writer.
    private static byte[] _getBytes(String s) {
        try {
            return s.getBytes( _WL_ORIGINAL_ENCODING );
        } catch (java.io.UnsupportedEncodingException e) {
            // this should never happen
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

// Handles each request. It sets headers and the session context, checks login and then access,
// renders the page under performance and database bookkeeping, then honors any pending forward.
// Any uncaught throwable goes to the container's page-exception handler.
public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws  java.io.IOException, ServletException
{
  
    ServletConfig config = getServletConfig();
    ServletContext application = config.getServletContext();
    Object page = this;    
    PageContext pageContext = null;
	JspWriter out = null;
    JspWriter _originalOut = null;
    HttpSession session = null;
    

    JspFactory _jspFactory = null;
    _jspFactory = JspFactory.getDefaultFactory();
    // Buffered writer of 8192 with auto-flush and a session. The buffer is what lets headers be
    // set after text is written and lets `out.clear()` discard output before a forward, as long as
    // the buffer has not yet been flushed.
    pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
	out = pageContext.getOut();
    _originalOut = out;
    

    // Creates the session if needed so the context object below always has a place to live.
    session = request.getSession(true);
    

  try {
    
    // Leading fixed blocks; they are written before the content type is set, so `_writeText`
    // checks them against whatever encoding the response reports at that moment.
    _writeText(response, out,  _wl_block0, _wl_block0Bytes); 
_writeText(response, out,  _wl_block1, _wl_block1Bytes); 
_writeText(response, out,  _wl_block2, _wl_block2Bytes); 
_writeText(response, out,  _wl_block3, _wl_block3Bytes); 
_writeText(response, out,  _wl_block4, _wl_block4Bytes); 
_writeText(response, out,  _wl_block5, _wl_block5Bytes); 
_writeText(response, out,  _wl_block6, _wl_block6Bytes); 
_writeText(response, out,  _wl_block7, _wl_block7Bytes); 
_writeText(response, out,  _wl_block8, _wl_block8Bytes); 
_writeText(response, out,  _wl_block9, _wl_block9Bytes); 
_writeText(response, out,  _wl_block10, _wl_block10Bytes); 
_writeText(response, out,  _wl_block11, _wl_block11Bytes); 
_writeText(response, out,  _wl_block12, _wl_block12Bytes); 
_writeText(response, out,  _wl_block13, _wl_block13Bytes); 
_writeText(response, out,  _wl_block14, _wl_block14Bytes); 
_writeText(response, out,  _wl_block15, _wl_block15Bytes); 
_writeText(response, out,  _wl_block16, _wl_block16Bytes); 
_writeText(response, out,  _wl_block17, _wl_block17Bytes); 
_writeText(response, out,  _wl_block18, _wl_block18Bytes); 
 
	// Disables caching through three headers. This works only because the buffered output has not
	// yet committed the response.
	response.setHeader("Pragma", "no-cache");
 	response.setHeader("Expires", "-1");
 	response.setHeader("Cache-Control", "no-cache");

_writeText(response, out,  _wl_block19, _wl_block19Bytes); 
_writeText(response, out,  _wl_block20, _wl_block20Bytes); 
 // Sets the charset, which from here on decides what `getCharacterEncoding` returns and so whether
 // `_writeText` uses bytes or chars.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 
_writeText(response, out,  _wl_block21, _wl_block21Bytes); 
 
    // One `AustinContext` per session.
    AustinContext ctx = null;
    ctx = (AustinContext)session.getAttribute( "ctx" );
    if( ctx == null )
    {
        // Double-checked under the session lock: the attribute is read again inside the lock, so
        // two concurrent first requests store a single context rather than each replacing the
        // other's.
        synchronized (session)
        {
            ctx = (AustinContext)session.getAttribute("ctx");
            if (ctx == null)
            {
                ctx = new AustinContext();
                session.setAttribute( "ctx", ctx );
            }
        }
    }

_writeText(response, out,  _wl_block22, _wl_block22Bytes); 

            // Parameters are read through this wrapper for the rest of the request.
            HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

            // When a login value is present, the context is initialized from the request before
            // the validity check. Its presence also decides, below, whether the caller URL is
            // remembered.
            String TrigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
            if( null != TrigoLogin )
            {
                ctx.initializeContextFromRequest(fuzaoRequest);
            }

            // Requests without a valid security context never reach the page body; they end in the
            // login forward below.
            if( !ctx.getSecurityContext().isValid() )
            {
                String callerURL = null;

                // The caller URL is recorded only for the secure-invoker page or when a login
                // value came in; otherwise null is stored as the forward URL.
                if( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != TrigoLogin)
                {
                    // Joins URI and query with `?`; for example URI `/help/a.jsp` and query `x=1`
                    // give `/help/a.jsp?x=1`.
                    callerURL = new StringBuffer().append(fuzaoRequest.getRequestURI()).append("?").append(fuzaoRequest.getQueryString()).toString();
                }

                ctx.getGUIContext().setJSPForwardURL(callerURL);
_writeText(response, out,  _wl_block23, _wl_block23Bytes); 

                // Discards buffered output so the login page starts clean, then returns. This
                // happens before the thread registration and perf-log begin below, so no cleanup
                // in the later `finally` is needed.
                out.clear();
                pageContext.forward(weblogic.utils.StringUtils.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN) ));
                return;
            }


            try
            {
                // Thread registration is paired with `unregisterThread` in the `finally` block,
                // which runs whether rendering succeeds or throws.
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
				// The perf log is reset, then the whole-page section is opened. The `finally`
				// block closes it with the same `Page::` label built from the same URL.
				ctx.getPerfLog().reset();
                ctx.getPerfLog().begin( new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString() );

                // True only when this page is none of the exempt page ids and the user lacks the
                // view action for it. The action name is the page id plus `__view`; for example
                // page id `X` is checked as `X__view`.
                boolean bNoAccess = ( (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) && (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(new StringBuffer().append(ctx.getPageId(subMenu)).append("__view").toString()))) && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
									  && (subMenu != ResourceList.PAGE_OBJ_RENDERER) && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) );
                // Set when the page is flagged for internal users only and the current user is not
                // internal.
                boolean bAustin = ( ctx.getPageAustinOnlyFlag(subMenu) && (!ctx.isAustin()) );

                // `indexOf` equal to 0 means the page id starts with `HELP_`; such pages are never
                // marked invalid here, even when access checks fail.
                if( (bNoAccess || bAustin)
                    && (ctx.getPageId(subMenu).indexOf("HELP_") != 0) )
                {
                    // An invalid context makes the body show the privilege warning in place of
                    // page content; the flag is set back to valid right after that warning is
                    // written.
                    ctx.setValid(false);
                }

                ctx.getGUIContext().setCurrentSubMenu(subMenu);

                // Company id from the context, used for the activity log when the user is
                // internal; other users are logged with their security context's company id.
                int logCompanyId = 0;
                logCompanyId = ctx.getCompanyId();
_writeText(response, out,  _wl_block25, _wl_block25Bytes); 
_writeText(response, out,  _wl_block26, _wl_block26Bytes); 
_writeText(response, out,  _wl_block27, _wl_block27Bytes); 

_writeText(response, out,  _wl_block28, _wl_block28Bytes); 
_writeText(response, out,  _wl_block29, _wl_block29Bytes); 
_writeText(response, out,  _wl_block30, _wl_block30Bytes); 
_writeText(response, out,  _wl_block31, _wl_block31Bytes); 
_writeText(response, out,  _wl_block32, _wl_block32Bytes); 
_writeText(response, out,  _wl_block33, _wl_block33Bytes); 
_writeText(response, out,  _wl_block34, _wl_block34Bytes); 
_writeText(response, out,  _wl_block35, _wl_block35Bytes); 
_writeText(response, out,  _wl_block36, _wl_block36Bytes); 
_writeText(response, out,  _wl_block37, _wl_block37Bytes); 
_writeText(response, out,  _wl_block38, _wl_block38Bytes); 
_writeText(response, out,  _wl_block39, _wl_block39Bytes); 
_writeText(response, out,  _wl_block40, _wl_block40Bytes); 
_writeText(response, out,  _wl_block41, _wl_block41Bytes); 
_writeText(response, out,  _wl_block42, _wl_block42Bytes); 
_writeText(response, out,  _wl_block43, _wl_block43Bytes); 
_writeText(response, out,  _wl_block44, _wl_block44Bytes); 
_writeText(response, out,  _wl_block45, _wl_block45Bytes); 
 	// Empty unless the `GB18030_enabled` setting is exactly `on`; the resulting attribute text is
 	// spliced into the popup cell's opening tag.
 	String fontStyle ="";
	if ( (Configuration.getValue("GB18030_enabled","off")).equals("on"))
	  fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
_writeText(response, out,  _wl_block46, _wl_block46Bytes); 
 out.print( String.valueOf(fontStyle)); 
_writeText(response, out,  _wl_block47, _wl_block47Bytes); 
// Timer created before the header is rendered; it is stopped in the footer section, and its
// difference is both printed to the client and passed to `AustinPerformance`.
AustinTimer austinTimer = new AustinTimer(); 
                String strLocale = null;
                // A `locale` parameter overrides the context locale for this and later requests in
                // the session.
                if (null != fuzaoRequest.getParameter("locale"))
                {
                    // if user uses the URL to specify the locale string, convert it to Locale object
                    strLocale = fuzaoRequest.getParameter("locale");
                    Locale locale;
                    String country = "";
                    String variant = "";
                    String lang = "";
                    // Splits on underscores, up to three parts. `en_US_X` gives language `en`,
                    // country `US`, variant `X`; `fr` gives `fr` with empty country and variant.
                    // `StringTokenizer` skips empty tokens, so `en__X` gives country `X`.
                    StringTokenizer st = new StringTokenizer(strLocale, "_");
                    if (st.hasMoreTokens())
                    {
                        lang = st.nextToken();
                        if (st.hasMoreTokens())
                        {
                            country = st.nextToken();
                            if (st.hasMoreTokens())
                            {
                                variant = st.nextToken();
                            }
                        }
                    }
                    locale = new Locale(lang, country, variant);

                    // set the locale in the context
                    ctx.getLocaleContext().setLocale(locale);
                }

                // Only bit 1 of the log flag controls activity logging. Each logged view records
                // user, company, page id and the current time.
                if ( (1 & ctx.getSecurityContext().getLogFlag()) == 1 )
                    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(ctx.getSecurityContext().getUserId(), ctx.isAustin() ? logCompanyId : ctx.getSecurityContext().getCompanyId(), subMenu, new Date()));

                // this page
                ctx.getLocalContext().setPage(subMenu);
                
                // Header section timing; it ends after the hidden page fields are written.
                ctx.getPerfLog().begin( new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString() );

                // set the look
                if( null != fuzaoRequest.getParameter("display_look") )
                {
                    // Building the look here, before the head is written, means the stylesheet
                    // printed below already reflects a newly chosen look.
                    ctx.getGUIContext().buildLook( fuzaoRequest.getParameter("display_look") );
                }
_writeText(response, out,  _wl_block48, _wl_block48Bytes); 

                // Inserts `dir="RTL"` into the open `<html>` tag only for bidirectional locales.
                if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())){
_writeText(response, out,  _wl_block49, _wl_block49Bytes); 
}
_writeText(response, out,  _wl_block50, _wl_block50Bytes); 
 out.print( String.valueOf(Tools.displayTitle(ctx, subMenu))); 
_writeText(response, out,  _wl_block51, _wl_block51Bytes); 
 // Same charset as the Content-Type header, so the meta tag and the header agree.
 out.print( String.valueOf(Const.CHARSET_VALUE)); 
_writeText(response, out,  _wl_block52, _wl_block52Bytes); 
 out.print( String.valueOf(UtilBean.getHeadFont())); 
_writeText(response, out,  _wl_block53, _wl_block53Bytes); 
_writeText(response, out,  _wl_block54, _wl_block54Bytes); 
_writeText(response, out,  _wl_block55, _wl_block55Bytes); 
 out.print( String.valueOf(ctx.getGUIContext().getLook().getStyleSheet())); 
_writeText(response, out,  _wl_block56, _wl_block56Bytes); 
 out.print( String.valueOf(UtilBean.getAppFont(ctx))); 
_writeText(response, out,  _wl_block57, _wl_block57Bytes); 

// Session lifetime in seconds, 1800 when the setting is absent or unusable per `checkInt`. The
// warning lead is one sixth of it: for 1800 the warning comes 300 s early, so the script threshold
// is (1800-300)*1000 = 1500000 ms and the message says 300/60 = 5 minutes.
int iMaxInactiveInterval  = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),1800);
int WARN_BEFORE_INTERVAL   = iMaxInactiveInterval/6;

_writeText(response, out,  _wl_block58, _wl_block58Bytes); 
 // Each splice point in the timeout script gets this same millisecond threshold. Integer math
 // applies throughout; for example an interval of 100 gives a lead of 16 and a message of 0
 // minutes.
 out.print( String.valueOf((iMaxInactiveInterval - WARN_BEFORE_INTERVAL)*1000)); 
_writeText(response, out,  _wl_block59, _wl_block59Bytes); 
 // Localized warning text, with the lead time in whole minutes as its one argument, inserted
 // inside a double-quoted confirm string.
 out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{String.valueOf(WARN_BEFORE_INTERVAL/60)}))); 
_writeText(response, out,  _wl_block60, _wl_block60Bytes); 
 out.print( String.valueOf((iMaxInactiveInterval - WARN_BEFORE_INTERVAL)*1000)); 
_writeText(response, out,  _wl_block61, _wl_block61Bytes); 
 out.print( String.valueOf((iMaxInactiveInterval - WARN_BEFORE_INTERVAL)*1000)); 
_writeText(response, out,  _wl_block62, _wl_block62Bytes); 
 out.print( String.valueOf((iMaxInactiveInterval - WARN_BEFORE_INTERVAL)*1000)); 
_writeText(response, out,  _wl_block63, _wl_block63Bytes); 
 // Same message again, this time inside the popup window's confirm call.
 out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{String.valueOf(WARN_BEFORE_INTERVAL/60)}))); 
_writeText(response, out,  _wl_block64, _wl_block64Bytes); 
 out.print( String.valueOf((iMaxInactiveInterval - WARN_BEFORE_INTERVAL)*1000)); 
_writeText(response, out,  _wl_block65, _wl_block65Bytes); 
 out.print( String.valueOf((iMaxInactiveInterval - WARN_BEFORE_INTERVAL)*1000)); 
_writeText(response, out,  _wl_block66, _wl_block66Bytes); 
 out.print( String.valueOf((iMaxInactiveInterval - WARN_BEFORE_INTERVAL)*1000)); 
_writeText(response, out,  _wl_block67, _wl_block67Bytes); 
 out.print( String.valueOf((iMaxInactiveInterval - WARN_BEFORE_INTERVAL)*1000)); 
_writeText(response, out,  _wl_block68, _wl_block68Bytes); 
 out.print( String.valueOf(UtilBean.getToolbarPos(ctx))); 
_writeText(response, out,  _wl_block69, _wl_block69Bytes); 

                // Builds the breadcrumb trail. `sb` starts as the current page's name cell, and
                // each ancestor's link cell plus a separator is put in front of it.
                StringBuffer menu = new StringBuffer();
                StringBuffer sb   = new StringBuffer();

                TopMenu2 menu_obj           = ctx.getMenu(subMenu);
				// The color scheme is taken from the starting menu and supplies the separator
				// image for every level of the trail.
				IColorScheme scheme         = ctx.getGUIContext().getColorScheme(menu_obj.getColorSchemeName());

                menu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
                sb.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
                sb.append("<b><font color='#111111'>");
                sb.append(menu_obj.getMainPageName(ctx));
                sb.append("</font></b></td>");
                
                // Walking up the parents: for page P under menu B under root A, `sb` becomes
                // link(B)+sep+P, then link(A)+sep+link(B)+sep+P. The root uses `getName`, while
                // other levels use their main page name.
                while (null != menu_obj.getParentMenu())
                {
                    menu_obj = menu_obj.getParentMenu();

                    String name;

                    if (null == menu_obj.getParentMenu())
                    {
                        name = menu_obj.getName();
                    }
                    else
                    {
                        name = menu_obj.getMainPageName(ctx);
                    }
                    // Holding the previous trail lets the new ancestor cell be placed in front
                    // rather than appended after it.
                    StringBuffer temp = sb;

                    sb = new StringBuffer();
                    sb.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                    sb.append(ctx.getPageURL(menu_obj.getMainPageId()));
                    sb.append("'><b><font color='#111111'>");
                    sb.append(name);
                    sb.append("</font></b></a></td>");
					sb.append("<td valign='middle'>");
                    sb.append(scheme.getSeparatorImgTag(ctx));
					sb.append("</td>");
                    sb.append(temp);

                }

                menu.append(sb);
    
                menu.append("</tr></table>");
_writeText(response, out,  _wl_block70, _wl_block70Bytes); 

                // Only pages with the add flag emit the bookmark script. The link HTML is escaped
                // for a single-quoted JavaScript string before being passed to `addLink` along
                // with page id and number.
                if (ctx.getPageAddFlag(subMenu))
                {
                    StringBuffer link = new StringBuffer();
                    link.append("<a class=popupMenu target=rightframe href=").append("\"");
                    link.append(ctx.getPageURL(subMenu)).append("\">");
                    link.append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">");
                    link.append(ctx.getPageTitle(subMenu)).append("</td></a>");
_writeText(response, out,  _wl_block71, _wl_block71Bytes); 
 out.print( String.valueOf(ctx.getPageId(subMenu))); 
_writeText(response, out,  _wl_block72, _wl_block72Bytes); 
 out.print( String.valueOf(subMenu)); 
_writeText(response, out,  _wl_block73, _wl_block73Bytes); 
 out.print( String.valueOf(StringUtils.escapeForJS(link.toString()))); 
_writeText(response, out,  _wl_block74, _wl_block74Bytes); 
}
// The finished trail is written into the parent page's path element as a double-quoted script
// string.
_writeText(response, out,  _wl_block75, _wl_block75Bytes); 
 out.print( String.valueOf(menu.toString())); 
_writeText(response, out,  _wl_block76, _wl_block76Bytes); 
 
    // Hidden fields carrying the numeric page id and its string id.
    out.println( new StringBuffer().append("<input type=hidden name=pageId value='").append(subMenu).append("'>").toString());
	out.println( new StringBuffer().append("<input type=hidden name=pageStr value='").append(ctx.getPageId(subMenu)).append("'>").toString());

                ctx.getPerfLog().end( new StringBuffer().append("Page::Header::").append(ctx.getPageURL(subMenu)).toString() );
                

                ctx.getPerfLog().begin( new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString() );

                // The invalid branch writes a warning paragraph instead of the help body and
                // restores validity. The context lives in the session, so without that reset later
                // pages would keep showing the warning.
                if (!ctx.isValid())
                {
                    out.println( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1) );
                    out.println( new StringBuffer().append(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()).append("<br>").toString() );

                    out.println( ctx.getGUIContext().getLook().endParagraph() );
                    ctx.setValid(true);
                }
                else
                {
// Valid branch: defines the client renderer messages, then the help banner, the release-notes text
// and the start of the footer.
_writeText(response, out,  _wl_block77, _wl_block77Bytes); 
 out.print( String.valueOf(
			StringUtils.escapeForJS(
				ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()
				)));
_writeText(response, out,  _wl_block78, _wl_block78Bytes); 
 out.print( String.valueOf(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()))); 
_writeText(response, out,  _wl_block79, _wl_block79Bytes); 
_writeText(response, out,  _wl_block80, _wl_block80Bytes); 
_writeText(response, out,  _wl_block81, _wl_block81Bytes); 
 // The localized help intro message is used as the banner title.
 out.print( String.valueOf(ctx.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString())); 
_writeText(response, out,  _wl_block82, _wl_block82Bytes); 
 // Search URL placed into the commented-out search form.
 out.print( String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH))); 
_writeText(response, out,  _wl_block83, _wl_block83Bytes); 
_writeText(response, out,  _wl_block84, _wl_block84Bytes); 
_writeText(response, out,  _wl_block85, _wl_block85Bytes); 
_writeText(response, out,  _wl_block86, _wl_block86Bytes); 
_writeText(response, out,  _wl_block87, _wl_block87Bytes); 
_writeText(response, out,  _wl_block88, _wl_block88Bytes); 
_writeText(response, out,  _wl_block89, _wl_block89Bytes); 
_writeText(response, out,  _wl_block90, _wl_block90Bytes); 
_writeText(response, out,  _wl_block91, _wl_block91Bytes); 
_writeText(response, out,  _wl_block92, _wl_block92Bytes); 
_writeText(response, out,  _wl_block93, _wl_block93Bytes); 
_writeText(response, out,  _wl_block94, _wl_block94Bytes); 
_writeText(response, out,  _wl_block95, _wl_block95Bytes); 
_writeText(response, out,  _wl_block96, _wl_block96Bytes); 
_writeText(response, out,  _wl_block97, _wl_block97Bytes); 
 
                }

                // Closes the body timing section opened before the validity check.
                ctx.getPerfLog().end( new StringBuffer().append("Page::Body::").append(ctx.getPageURL(subMenu)).toString() );
                

_writeText(response, out,  _wl_block98, _wl_block98Bytes); 
// Server timing is appended to `sPerformance` and recorded per page. Any throwable here is printed
// and ignored, so the footer is still written.
try {
                austinTimer.stop(); 
                out.println( new StringBuffer().append("sPerformance += \"[Server (ms): ").append(austinTimer.getDiff()).append("]\";").toString()); 
                AustinPerformance.update(subMenu,austinTimer.getDiff()); 
} catch (Throwable t) { t.printStackTrace(); }
_writeText(response, out,  _wl_block99, _wl_block99Bytes); 
 // Bottom row markup from the current look, keyed by page id.
 out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu) ); 
_writeText(response, out,  _wl_block100, _wl_block100Bytes); 
_writeText(response, out,  _wl_block101, _wl_block101Bytes); 
_writeText(response, out,  _wl_block102, _wl_block102Bytes); 
_writeText(response, out,  _wl_block103, _wl_block103Bytes); 
_writeText(response, out,  _wl_block104, _wl_block104Bytes); 
_writeText(response, out,  _wl_block105, _wl_block105Bytes); 
_writeText(response, out,  _wl_block106, _wl_block106Bytes); 
_writeText(response, out,  _wl_block107, _wl_block107Bytes); 
_writeText(response, out,  _wl_block108, _wl_block108Bytes); 
_writeText(response, out,  _wl_block109, _wl_block109Bytes); 
_writeText(response, out,  _wl_block110, _wl_block110Bytes); 
_writeText(response, out,  _wl_block111, _wl_block111Bytes); 

            }
            catch (Throwable t)
            {
                // Default error output is a script that sends the top window to the static error
                // page. It is replaced by a visible stack trace only under the condition checked
                // below.
                StringBuffer error = null;
				String redirectURL = Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR);
				error = new StringBuffer();

				error.append("<script language=\"JavaScript\">\n");
				error.append("top.document.location.href = \"").append(redirectURL).append("\"\n");
				error.append("</script>\n");

				try
                {
                    // Only throwables other than `AustinException` are logged here.
                    if (!(t instanceof AustinException))
                    {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", t);
					}
					
					// Show the stack trace only when exception_visible is on and the user is internal
					if (("true".equals(Configuration.getValue("exception_visible", ""))) &&
						ctx.isAustin()) 
					{
						// Print stack trace inside here
						CharArrayWriter chararray = new CharArrayWriter(1000);
						// The stack trace is captured into memory and wrapped by `showError` only
						// when `exception_visible` is `true` and the user is internal. Otherwise
						// the redirect script is kept.
						PrintWriter pw = new PrintWriter(chararray);

						t.printStackTrace(pw);

						error = new StringBuffer();
						error.append(com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, chararray.toString()));
						
						pw.close();
					}
                }
                catch(Throwable t2)
                {
                }
				finally
				{
					// Runs even if building the error text threw, so the client always receives
					// whichever error markup was built last.
					out.println(error.toString());
				}
                
            }
            finally
            {
                // Closes the page: releases database resources, closes the whole-page timing, then
                // dumps the perf log inside a transaction that is committed. A failure anywhere
                // rolls back and is logged.
                try
                {
					ctx.getDBContext().cleanUp();
                    ctx.getPerfLog().end( new StringBuffer().append("Page::").append(ctx.getPageURL(subMenu)).toString() );
					ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                }
                catch( Throwable t )
                {
                    ctx.getDBContext().rollback();
                    t.printStackTrace();
                    Logger.getLogger("jsp.footer").error("Performance: "+"rollback", t);
                }
                finally
                {
                    // Cleanup runs again whether or not the commit succeeded.
                    ctx.getDBContext().cleanUp();
                }
                // Ends the registration made before rendering; it runs after both success and
                // handled failure.
                FuzaoThread.unregisterThread();
            }

            // forward if reqd.
			if( null != ctx
				&& null != ctx.getGUIContext()
				&& ctx.getGUIContext().isJSPForwardSet()
  			  )
			{
				String url = "";
				StringBuffer strQueryParams = new StringBuffer("");

				HashMap hmParams = ctx.getGUIContext().getJSPForwardParams();
				if (null != hmParams && hmParams.size() > 0)
				{
					int nParam = 0;

					for (Map.Entry e:(Set<Map.Entry>)hmParams.entrySet())
					{
						String key      = (String)e.getKey();
						String value    = (String)e.getValue();

						// The first parameter gets `?` and the rest `&`; for example entries `a=1`
						// and `b=2` give `?a=1&b=2`, in the map's iteration order.
						if (0 == nParam)
						{
							strQueryParams.append( new StringBuffer().append("?").append(key).append("=").append(value).append("").toString() );
						}
						else
						{
							strQueryParams.append( new StringBuffer().append("&").append(key).append("=").append(value).append("").toString() );
						}

						nParam++;
					}
				}

				// The query's UTF-8 bytes are read back as ISO8859-1, one char per byte; for
				// example a two-byte UTF-8 character becomes two chars in the forwarded URL.
				url =   new StringBuffer().append(ctx.getGUIContext().getJSPForwardURL()).append(new String(strQueryParams.toString().getBytes("UTF-8"),"ISO8859-1")).toString();

				// Cleared before forwarding so the same forward is not repeated by the next page
				// rendered with this session's context.
				ctx.getGUIContext().setJSPForwardURL(null);

				// Discards the buffered page before forwarding. Per `JspWriter`, `clear` throws if
				// the buffer was already flushed, and that throwable is passed to the
				// page-exception handler below.
				out.clear();
				pageContext.forward(url);
				return;
			}
			
// Trailing newline blocks, written only when no forward happened.
_writeText(response, out,  _wl_block112, _wl_block112Bytes); 
_writeText(response, out,  _wl_block113, _wl_block113Bytes); 
_writeText(response, out,  _wl_block114, _wl_block114Bytes); 
  } catch( Throwable t ) {
    // Restores the top-level writer by popping any nested body writers before the container's
    // page-exception handling renders the error.
    while ( out != null && out != _originalOut )
      out = pageContext.popBody();
    ((PageContextImpl)pageContext).handlePageException(t);
    
  }
}
}
