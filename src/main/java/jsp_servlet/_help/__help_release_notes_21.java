/*
 * Serves a help page that shows fixed release-notes text inside the shared application page frame.
 * Static markup is held as string constants, each with a matching ISO-8859-1 byte array, and
 * _jspService writes them in order through _writeText, splicing in dynamic values between
 * fragments. One request runs these steps in order: find or create the session context, check
 * login, compute privilege and validity flags, write the header, scripts and breadcrumb, write
 * either the notes or a no-privilege warning, write the footer timing, then clean up the database
 * context and follow any pending forward. _isStale and _staticIsStale let the container tell
 * whether this page or any page fragment it includes has changed.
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
import java.io.UnsupportedEncodingException;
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
import weblogic.servlet.jsp.PageContextImpl;

/**
 * One servlet instance handles concurrent requests, so per-request state lives in locals and in
 * the session-scoped context, while the static fields are shared by every request.
 */
public final class __help_release_notes_21 extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page identifier passed to nearly every context lookup in _jspService: URL, page id, title,
   * menu, privilege check, activity log and performance counter. It is static and not final, so
   * any change to it affects every request that follows.
   */
  static int subMenu = ResourceList.PAGE_OBJ_HELP_INTRO;

  static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/help/help_release_notes_21.jsp#1 $";
  static final String cvsTagName = "$Name:  $";

  /**
   * Goes through eight resource paths in a fixed order, asking the servlet context (cast to the
   * container's StaleChecker) whether each has changed since its recorded modification time. It
   * returns true at the first stale path and false only when every path is current.
   */
  public boolean _isStale() {
    final weblogic.servlet.jsp.StaleChecker checker
             = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    Object stalechecker_tmp = null;
    long stalechecker_lmt = 0;



    // The page's own source is checked first, followed by each page fragment it includes: login,
    // header, menus, help header and footer, general footer and login footer.
    if (checker.isResourceStale("/help/help_release_notes_21.jsp",
           1182479429000L, "8.1.2.0", "America/Los_Angeles")) {return true;}

    if (checker.isResourceStale("/utils/login.jsp.include",
           1182479443000L, "8.1.2.0", "America/Los_Angeles")) {return true;}
    if (checker.isResourceStale("/utils/header.jsp.include",
           1182479443000L, "8.1.2.0", "America/Los_Angeles")) {return true;}
    if (checker.isResourceStale("/utils/menus.jsp.include",
           1182479443000L, "8.1.2.0", "America/Los_Angeles")) {return true;}

    if (checker.isResourceStale("/help/help_header.jsp.include",
           1182479429000L, "8.1.2.0", "America/Los_Angeles")) {return true;}
    if (checker.isResourceStale("/help/help_footer.jsp.include",
           1182479429000L, "8.1.2.0", "America/Los_Angeles")) {return true;}

    if (checker.isResourceStale("/utils/footer.jsp.include",
           1182479443000L, "8.1.2.0", "America/Los_Angeles")) {return true;}
    if (checker.isResourceStale("/utils/login_footer.jsp.include",
           1182479443000L, "8.1.2.0", "America/Los_Angeles")) {return true;}

    return false;
  }

  /**
   * Same check as _isStale, but the checker is passed in, so it can be called without a servlet
   * instance. Its path list and timestamps match _isStale entry for entry, and the two lists must
   * be changed together or the two methods will disagree.
   */
  public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker sc) {
    Object stalechecker_tmp = null;
    long stalechecker_lmt = 0;


    if (sc.isResourceStale("/help/help_release_notes_21.jsp",
           1182479429000L, "8.1.2.0", "America/Los_Angeles")) {return true;}

    if (sc.isResourceStale("/utils/login.jsp.include",
           1182479443000L, "8.1.2.0", "America/Los_Angeles")) {return true;}
    if (sc.isResourceStale("/utils/header.jsp.include",
           1182479443000L, "8.1.2.0", "America/Los_Angeles")) {return true;}
    if (sc.isResourceStale("/utils/menus.jsp.include",
           1182479443000L, "8.1.2.0", "America/Los_Angeles")) {return true;}

    if (sc.isResourceStale("/help/help_header.jsp.include",
           1182479429000L, "8.1.2.0", "America/Los_Angeles")) {return true;}
    if (sc.isResourceStale("/help/help_footer.jsp.include",
           1182479429000L, "8.1.2.0", "America/Los_Angeles")) {return true;}

    if (sc.isResourceStale("/utils/footer.jsp.include",
           1182479443000L, "8.1.2.0", "America/Los_Angeles")) {return true;}
    if (sc.isResourceStale("/utils/login_footer.jsp.include",
           1182479443000L, "8.1.2.0", "America/Los_Angeles")) {return true;}

    return false;
  }
  /**
   * Cleared by _getBytes the first time any fragment fails to encode, and never set back to true.
   * Once it is false, _writeText always takes the print path, so a null byte array never reaches
   * the ByteWriter.
   */
  private static boolean encodedBytesOk = true;

//--------------------------------------------------

private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] bytes)
throws IOException {
  // Uses the pre-encoded bytes only when every fragment encoded successfully and the response
  // charset still produces the same bytes as ISO-8859-1. In any other case the writer encodes the
  // text itself. The cast assumes the container's JspWriter is a ByteWriter.
  if (encodedBytesOk && !_hasEncodingChanged(response)) {
    ((ByteWriter) out).write(bytes, text);
  } else {
    // With this path, a response whose charset changed at the content-type call in _jspService
    // still gets correctly encoded output from the writer.
    out.print(text);
  }
}

//--------------------------------------------------

private static boolean _hasEncodingChanged(ServletResponse response) {
    // Read on every call, so the answer can change partway through a response: fragments written
    // before the content-type call and fragments written after it may take different paths.
    String encoding = response.getCharacterEncoding();
    // These four names all give byte-for-byte the same result as the arrays built by _getBytes for
    // the text used here, so the pre-encoded bytes are still correct under them.
    if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) ||
        "ISO8859_1".equals(encoding) || "ASCII".equals(encoding) ) {
      return false;
    } else if (originalEncoding.equals(encoding)) {
      return false;
    } else {
      // Any other value counts as changed, including null: both equals checks return false for
      // null, so a response with no charset falls back to out.print. For example, if the content
      // type set the charset to UTF-8, every later fragment goes through print.
      return true;
    }
}

//--------------------------------------------------

private static final String originalEncoding = "ISO8859_1";

//--------------------------------------------------

private static byte[] _getBytes(String text) {
  // Runs once per fragment during class initialisation, because each byte-array field is declared
  // with this call right after its string.
  try {
    // A character that ISO-8859-1 cannot represent does not throw here; it is replaced in the
    // result. Only an unknown charset name reaches the catch block.
    return text.getBytes("ISO8859_1");
  } catch(UnsupportedEncodingException e) {
    // Turns off the fast path for all fragments, not just this one, because encodedBytesOk is a
    // single shared flag.
    encodedBytesOk = false;
    // The null stored in the field is never dereferenced, because the cleared flag sends every
    // later write through out.print.
    return null;
  }
}

//--------------------------------------------------

private static final String text0 =
  "\n";
/**
 * Each byte-array field is built as a static initialiser straight after its string, so every array
 * is ready before the first request is handled.
 */
private static final byte[] text0Bytes = _getBytes(text0);

//--------------------------------------------------

private static final String text1 ="\n";
private static final byte[] text1Bytes = _getBytes(text1);

//--------------------------------------------------

private static final String text2 = "\n";
private static final byte[] text2Bytes = _getBytes(text2);

//--------------------------------------------------

private static final String text3 = "\n";
private static final byte[] text3Bytes = _getBytes(text3);

//--------------------------------------------------

private static final String text4 = "\n";
private static final byte[] text4Bytes = _getBytes(text4);

//--------------------------------------------------

private static final String text5 = "\n";
private static final byte[] text5Bytes = _getBytes(text5);

//--------------------------------------------------

private static final String text6 = "\n\n";
private static final byte[] text6Bytes = _getBytes(text6);

//--------------------------------------------------

private static final String text7 = "\n\n";
private static final byte[] text7Bytes = _getBytes(text7);

//--------------------------------------------------

private static final String text8 =   "\n"; 
private static final byte[] text8Bytes = _getBytes(text8);

//--------------------------------------------------

private static final String text9 =   "\n\n"; 
private static final byte[] text9Bytes = _getBytes(text9);

//--------------------------------------------------

private static final String text10 =    "\n";
private static final byte[] text10Bytes = _getBytes(text10);

//--------------------------------------------------

private static final String text11 =      "\n";
private static final byte[] text11Bytes = _getBytes(text11);

//--------------------------------------------------

private static final String text12 =      "\n";
private static final byte[] text12Bytes = _getBytes(text12);

//--------------------------------------------------

private static final String text13 =      "\n";
private static final byte[] text13Bytes = _getBytes(text13);

//--------------------------------------------------

private static final String text14 =      "\n";
private static final byte[] text14Bytes = _getBytes(text14);

//--------------------------------------------------

private static final String text15 =      "\n";
private static final byte[] text15Bytes = _getBytes(text15);

//--------------------------------------------------

private static final String text16 =      "\n"; 
private static final byte[] text16Bytes = _getBytes(text16);

//--------------------------------------------------

private static final String text17 =      "\n";
private static final byte[] text17Bytes = _getBytes(text17);

//--------------------------------------------------

private static final String text18 =                      "\n"; 
private static final byte[] text18Bytes = _getBytes(text18);

//--------------------------------------------------

private static final String text19 =               "\n\n"; 
private static final byte[] text19Bytes = _getBytes(text19);

//--------------------------------------------------

private static final String text20 =  "\n\n"; 
private static final byte[] text20Bytes = _getBytes(text20);

//--------------------------------------------------

private static final String text21 =    "\n"; 
private static final byte[] text21Bytes = _getBytes(text21);

//--------------------------------------------------

private static final String text22 = "\n";
private static final byte[] text22Bytes = _getBytes(text22);



//--------------------------------------------------

private static final String text23 = "\n"; 
private static final byte[] text23Bytes = _getBytes(text23);

//--------------------------------------------------

private static final String text24 =              "\n"; 
private static final byte[] text24Bytes = _getBytes(text24);

//--------------------------------------------------

private static final String text25 = "\n\n"; 
private static final byte[] text25Bytes = _getBytes(text25);

//--------------------------------------------------

private static final String text26 =     "\n"; 
private static final byte[] text26Bytes = _getBytes(text26);

//--------------------------------------------------

private static final String text27 =   "\n"; 
private static final byte[] text27Bytes = _getBytes(text27);

//--------------------------------------------------

private static final String text28 = "\n";
private static final byte[] text28Bytes = _getBytes(text28);

//--------------------------------------------------

private static final String text29 =   "\n"; 
private static final byte[] text29Bytes = _getBytes(text29);

//--------------------------------------------------

private static final String text30 =       "\n";
private static final byte[] text30Bytes = _getBytes(text30);

//--------------------------------------------------

private static final String text31 =       "\n";
private static final byte[] text31Bytes = _getBytes(text31);

//--------------------------------------------------

private static final String text32 =            "\n";
private static final byte[] text32Bytes = _getBytes(text32);

//--------------------------------------------------

private static final String text33 =         "\n";
private static final byte[] text33Bytes = _getBytes(text33);

//--------------------------------------------------

private static final String text34 =         "\n";
private static final byte[] text34Bytes = _getBytes(text34);

//--------------------------------------------------

private static final String text35 = "\n";
private static final byte[] text35Bytes = _getBytes(text35);

//--------------------------------------------------

private static final String text36 =       "\n";
private static final byte[] text36Bytes = _getBytes(text36);

//--------------------------------------------------

private static final String text37 =                 "\n";
private static final byte[] text37Bytes = _getBytes(text37);

//--------------------------------------------------

private static final String text38 =           "\n";
private static final byte[] text38Bytes = _getBytes(text38);

//--------------------------------------------------

private static final String text39 =           "\n";
private static final byte[] text39Bytes = _getBytes(text39);

//--------------------------------------------------

private static final String text40 =         "\n";
private static final byte[] text40Bytes = _getBytes(text40);

//--------------------------------------------------

private static final String text41 =               "\n";
private static final byte[] text41Bytes = _getBytes(text41);

//--------------------------------------------------

private static final String text42 =          "\n";
private static final byte[] text42Bytes = _getBytes(text42);

//--------------------------------------------------

private static final String text43 =           "\n\n"+
"\n"+
"<!-- i18n_begin by asmith, 2004-07-19 -->\n"+
"\n"+
"<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
"<!-- i18n_end by asmith, 2004-07-19 -->\n"+
"\n";
/**
 * Script include for the shared tool functions, written on every request before the popup script.
 */
private static final byte[] text43Bytes = _getBytes(text43);

//--------------------------------------------------

private static final String text44 =                "\n";
private static final byte[] text44Bytes = _getBytes(text44);

//--------------------------------------------------

private static final String text45 =                "\n";
private static final byte[] text45Bytes = _getBytes(text45);

//--------------------------------------------------

private static final String text46 =            "\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n"+
"\n"+
"\n"+
"<script language=\"JavaScript\">\n"+
"    var pagectx = new Object();\n"+
"    // i18n_begin by bjones, 2004-07-12\n"+
"    var oPopup = window.createPopup();\n"+
"function show(obj)\n"+
"{   \n"+
"    \n"+
"    var display='<table><tr><td nowrap ";
/**
 * The opening half of the popup script. It ends inside a td tag so that _jspService can insert the
 * optional font style attribute before text47 continues the tag.
 */
private static final byte[] text46Bytes = _getBytes(text46);

//--------------------------------------------------

private static final String text47 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
"    display+=obj.options[obj.selectedIndex].text;\n"+
"    display+='</td></tr></table>';\n"+
"    oPopup.document.body.innerHTML =display; \n"+
"    var popupBody = oPopup.document.body; \n"+
"    // The following popup object is used only to detect what height the\n"+
"    // displayed popup object should be using the scrollHeight property.\n"+
"    // This is important because the size of the popup object varies\n"+
"    // depending on the length of the definition text. This first\n"+
"    // popup object is not seen by the user.\n"+
"    oPopup.show(0, 0, 0, 25); \n"+
"    var realWidth= popupBody.scrollWidth;\n"+
"    // Hides the dimension detector popup object.\n"+
"    oPopup.hide(); \n"+
"    \n"+
"    var lefter2 = event.offsetY+0;\n"+
"    var topper2 = event.offsetX+0; \n"+
"    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n"+
"}\n"+
"//i18n_end\n"+
"</script>\n"+
"\n"+
"\n"+
"<script>var initialTime = (new Date()).valueOf();</script>\n";
/**
 * Sizes the popup in two passes: it shows it at zero width first to measure scrollWidth, then
 * shows it again at that width next to the event position. The script also records initialTime,
 * which the footer script later reads to compute client render time.
 */
private static final byte[] text47Bytes = _getBytes(text47);

//--------------------------------------------------

private static final String text48 =       "\n\n<html ";
/**
 * Ends inside the html start tag so that the optional right-to-left attribute in text49 can be
 * written before text50 closes the tag.
 */
private static final byte[] text48Bytes = _getBytes(text48);

//--------------------------------------------------

private static final String text49 =                 " dir=\"RTL\" ";
/**
 * Written only when LocaleUtils reports a bidirectional region for the current locale.
 */
private static final byte[] text49Bytes = _getBytes(text49);

//--------------------------------------------------

private static final String text50 =    ">\n"+
"<head>\n"+
"<title>";
/**
 * Closes the html tag and opens the title, which _jspService fills from Tools.displayTitle.
 */
private static final byte[] text50Bytes = _getBytes(text50);

//--------------------------------------------------

private static final String text51 =             "</title>\n"+
"<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
/**
 * Ends inside the charset value of the meta tag. _jspService prints Const.CHARSET_VALUE next, so
 * the meta tag names the same charset as the Content-Type header.
 */
private static final byte[] text51Bytes = _getBytes(text51);

//--------------------------------------------------

private static final String text52 =  "\">\n\n";
private static final byte[] text52Bytes = _getBytes(text52);

//--------------------------------------------------

private static final String text53 =               "\n"+
"<script src=\"/js/tools.js\"></script>\n"+
"\n";
private static final byte[] text53Bytes = _getBytes(text53);

//--------------------------------------------------

private static final String text54 =           "\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"+
"\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"+
"\n"+
"<script>\n"+
"function nyi() { alert('not yet implemented');}\n"+
"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
"//Menu.prototype.mouseHoverDisabled = true;\n"+
"Menu.prototype.showTimeout = 250;\n"+
"Menu.prototype.closeTimeout = 250;\n"+
"</script>\n"+
"\n"+
"\n";
private static final byte[] text54Bytes = _getBytes(text54);

//--------------------------------------------------

private static final String text55 =               "\n\n";
private static final byte[] text55Bytes = _getBytes(text55);

//--------------------------------------------------

private static final String text56 =                 "\n\n";
private static final byte[] text56Bytes = _getBytes(text56);

//--------------------------------------------------

private static final String text57 =                 "\n\n";
private static final byte[] text57Bytes = _getBytes(text57);

//--------------------------------------------------

private static final String text58 =    "\n"+
"<script language=\"JavaScript\">\n"+
"\n"+
"\n"+
"    setLastPostTime();\n"+
"    function resetTrigoSessionIE4()\n"+
"    {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
/**
 * First piece of the session-timeout script. Each following fragment ends where _jspService prints
 * either the warning delay in milliseconds or the localised timeout message.
 */
private static final byte[] text58Bytes = _getBytes(text58);

//--------------------------------------------------

private static final String text59 =      ")\n"+
"        {\n"+
"            if (window.confirm(\"";
/**
 * The confirm text printed after this fragment goes inside a double-quoted JavaScript string.
 */
private static final byte[] text59Bytes = _getBytes(text59);

//--------------------------------------------------

private static final String text60 =        "\"))\n"+
"            {\n"+
"                var f = document.reset_session_form;\n"+
"                f.submit();\n"+
"                window.setTimeout(\"resetTrigoSessionIE4()\", ";
private static final byte[] text60Bytes = _getBytes(text60);

//--------------------------------------------------

private static final String text61 =               ");\n"+
"            }\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionIE4()\", ";
/**
 * Reschedules the IE4 check using the full warning delay after the user confirms and the hidden
 * form has been submitted.
 */
private static final byte[] text61Bytes = _getBytes(text61);

//--------------------------------------------------

private static final String text62 =           "-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    function resetTrigoSessionPopup(a) {\n"+
"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
"        if (timeSinceLastPost >= ";
/**
 * The printed delay minus timeSinceLastPost makes the next check wait only for the time that
 * remains before the warning is due.
 */
private static final byte[] text62Bytes = _getBytes(text62);

//--------------------------------------------------

private static final String text63 =     ")\n"+
"        {\n"+
"            h = 100;\n"+
"            w = 100;\n"+
"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"+
"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"+
"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"+
"                \n"+
"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"+
"            reset_session_window.document.writeln('<html><body>');\n"+
"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"+
"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"+
"            reset_session_window.document.writeln('    if (window.confirm(\"";
/**
 * The popup branch writes a small page into a new window whose form submits to the same reset
 * target, and the confirm text is inserted into that page's script.
 */
private static final byte[] text63Bytes = _getBytes(text63);

//--------------------------------------------------

private static final String text64 =        "\"))');\n"+
"            reset_session_window.document.writeln('    {');\n"+
"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] text64Bytes = _getBytes(text64);

//--------------------------------------------------

private static final String text65 =        ");');\n"+
"            reset_session_window.document.writeln('    }');\n"+
"            reset_session_window.document.writeln('<\\/script>');\n"+
"            reset_session_window.document.writeln('</body></html>');\n"+
"            reset_session_window.close();\n"+
"        }\n"+
"        else\n"+
"        {\n"+
"            window.setTimeout(\"resetTrigoSessionPopup()\", ";
/**
 * The popup writes its own script with document.writeln, so the closing script tag is escaped to
 * keep it from ending the script of the outer page.
 */
private static final byte[] text65Bytes = _getBytes(text65);

//--------------------------------------------------

private static final String text66 =             "-timeSinceLastPost);\n"+
"        }\n"+
"    }\n"+
"\n"+
"    if (IE4)\n"+
"    {\n"+
"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
"        document.writeln(\" action='/blank.jsp'></form>\");\n"+
"        window.setTimeout(\"resetTrigoSessionIE4()\", ";
/**
 * In IE4 the form targets a hidden iframe, so the submit never replaces the current page.
 */
private static final byte[] text66Bytes = _getBytes(text66);

//--------------------------------------------------

private static final String text67 =          ");\n"+
"    }\n"+
"    else\n"+
"    {\n"+
"        window.setTimeout(\"resetTrigoSessionPopup()\", ";
private static final byte[] text67Bytes = _getBytes(text67);

//--------------------------------------------------

private static final String text68 =  ");\n"+
"    }\n"+
"</script>\n"+
"\n"+
"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"+
"\n";
/**
 * Ends after the coolbuttons script include. _jspService writes the toolbar position markup next.
 */
private static final byte[] text68Bytes = _getBytes(text68);

//--------------------------------------------------

private static final String text69 =                "\n\n"+
"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"+
"\n"+
"<style type=\"text/css\">\n"+
".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
"</style>\n"+
"\n"+
"</head>\n"+
"\n"+
"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
/**
 * Closes the head and opens the body. The body's onload calls doInitialStuff, which is not defined
 * in any fragment shown here.
 */
private static final byte[] text69Bytes = _getBytes(text69);

//--------------------------------------------------

private static final String text70 = "\n\n"+
"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"+
"\n"+
"<script language='JavaScript'>\n"+
"\n"+
"var page_bookmark_mylinks_extra = '';\n"+
"var page_bookmark_mylinks_title = '';\n"+
"var page_bookmark_mylinks_submenu_id = '';\n";
/**
 * Opens the content div and declares the bookmark variables as empty strings, so they exist even
 * when the bookmark block is skipped.
 */
private static final byte[] text70Bytes = _getBytes(text70);

//--------------------------------------------------

private static final String text71 =    "\n   page_bookmark_mylinks_submenu_id = '";
/**
 * Written only when the page add flag is set. The page id printed after it fills the single-quoted
 * JavaScript string.
 */
private static final byte[] text71Bytes = _getBytes(text71);

//--------------------------------------------------

private static final String text72 =        "';\n"+
"   var trigoframe = top.frames[0];\n"+
"    if (trigoframe != null)\n"+
"    {\n"+
"        var contentframe = trigoframe.frames[0];\n"+
"        if (contentframe != null)\n"+
"        {\n"+
"           var leftfrm = contentframe.frames[0];\n"+
"           if (leftfrm != null\n"+
"               && leftfrm.LastVisitedModule != null\n"+
"               && leftfrm.LastVisitedModule.instance != null)\n"+
"           {\n"+
"               leftfrm.LastVisitedModule.instance.addLink('";
/**
 * Walks the frame hierarchy to the left frame and checks each level for null before calling
 * addLink, so the page still loads when it is opened outside the expected frameset.
 */
private static final byte[] text72Bytes = _getBytes(text72);

//--------------------------------------------------

private static final String text73 =    "', '";
/**
 * Separator between the arguments of the addLink call. The printed values go inside single quotes.
 */
private static final byte[] text73Bytes = _getBytes(text73);

//--------------------------------------------------

private static final String text74 =    "');\n"+
"           }\n"+
"        }\n"+
"    }\n";
private static final byte[] text74Bytes = _getBytes(text74);

//--------------------------------------------------

private static final String text75 =             "\n\n"+
"if (window.parent)\n"+
"{\n"+
"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
"    {\n"+
"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
/**
 * The breadcrumb HTML printed next goes into a double-quoted JavaScript string and becomes the
 * innerHTML of the parent window's path element.
 */
private static final byte[] text75Bytes = _getBytes(text75);

//--------------------------------------------------

private static final String text76 =      "\";\n"+
"    }\n"+
"}\n"+
"\n"+
"</script>\n"+
"\n";
private static final byte[] text76Bytes = _getBytes(text76);

//--------------------------------------------------

private static final String text77 =     "\n\n"+
"<script>\n"+
"function smartrenderer()\n"+
"{\n"+
"  this.SYNC_FAIL_JS = \"";
/**
 * Starts the smartrenderer object. The two message strings printed next are escaped for JavaScript
 * because they sit inside double quotes.
 */
private static final byte[] text77Bytes = _getBytes(text77);

//--------------------------------------------------

private static final String text78 =    "\";\n"+
"  this.ITEM_MODIFIED_JS = \"";
private static final byte[] text78Bytes = _getBytes(text78);

//--------------------------------------------------

private static final String text79 =   "\";\n"+
"  return this;\n"+
"}\n"+
"\n"+
"var  SMARTRENDERER = smartrenderer();\n"+
"</script>\n";
private static final byte[] text79Bytes = _getBytes(text79);

//--------------------------------------------------

private static final String text80 =    "\n";
private static final byte[] text80Bytes = _getBytes(text80);

//--------------------------------------------------

private static final String text81 = "\n"+
"\n"+
"<script>\n"+
"// check if string has a space in it!\n"+
"// returns true if sText is a valid string\n"+
"function isStringValid(sText) {\n"+
"\tif (sText == null || sText == \"\")\n"+
"        return false;\n"+
"\n"+
"    //    for (var i=0; i<sText.length; i++) {\n"+
"    //        var c = sText.charAt(i);\n"+
"    //        if (c == '')\n"+
"    //            return false;\n"+
"    //    }\n"+
"    return true;\n"+
"}\n"+
"\n"+
"function search_text() {\n"+
"    var f = document.search_form;\n"+
"    var text = f.input_text.value;\n"+
"    if (isStringValid(text)) {\n"+
"        f.input_text.value = text.toUpperCase();\n"+
"        f.submit();\n"+
"    }\n"+
"    else {\n"+
"        alert(\"Please provide a keyword to perform a search\");;\n"+
"    }\n"+
"    return false;\n"+
"\n"+
"}\n"+
"</script>\n"+
"\n"+
"      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n"+
"        <tr>\n"+
"          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n"+
"            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n"+
"              <tr>\n"+
"\t\t\t\t        <td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n"+
"                <td valign='middle' span class='title' width='100%' height='41'><b>";
/**
 * Holds the client-side search check and opens the title bar table. It ends inside a bold cell
 * that _jspService fills with the help intro message.
 */
private static final byte[] text81Bytes = _getBytes(text81);

//--------------------------------------------------

  private static final String text82 =   "</b><br></td>\n"+
"                <td>\n"+
"<!--\n"+
"                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n"+
"                  <tr>\n"+
"                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                    <td valign='middle' width='10' nowrap>\n"+
"                        <form name='search_form' method=post action='";
  /**
   * The release-notes link and the search form sit inside an HTML comment, so the browser does not
   * render them. The help search URL is still printed into the form action.
   */
  private static final byte[] text82Bytes = _getBytes(text82);

//--------------------------------------------------

  private static final String text83 =   "'>\n"+
"                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n"+
"                    </td>\n"+
"                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/images/newlook/prof_separator_arrow.gif' border='0'></td>\n"+
"\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n"+
"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"+
"                  </tr>\n"+
"                </table>\n"+
"\n"+
"-->\n"+
"                </td>\n"+
"              </tr>\n"+
"            </table>\n"+
"<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n"+
"          </td>\n"+
"        </tr>\n"+
"      </table>\n"+
"<br>";
  /**
   * Closes the commented-out block and the title bar table.
   */
  private static final byte[] text83Bytes = _getBytes(text83);

//--------------------------------------------------

  private static final String text84 =   "\n\n"+
"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"+
"  <tr>\n"+
"    <td span class=\"body\">\n"+
"    <br><br>\n"+
"      <a href=help_release_notes.jsp>[Back to Current Release Notes]</a>\n"+
"    </td>\n"+
"  </tr>\n"+
"  <tr>\n"+
"    <td span class=\"subtitle\">\n"+
"      <br><br><p>Acme Enterprise Version 2.1 Release Notes</p>\n"+
"    </td>\n"+
"  </tr>\n"+
"  <tr>\n"+
"    <td span class=\"body\">\n"+
"      <p>\n"+
"<br>\n"+
"We are pleased to introduce Acme Enterprise version 2.1, a powerful solution for managing and optimizing on-line sales channels.\n"+
"This document contains information about new features introduced in this release, as well as additional notes to assist with ongoing\n"+
"use of the application.\n"+
"<br>\n"+
"<br>\n"+
"<b>Table of Contents</b><br>\n"+
"<ul>\n"+
"<li><a href=#new_features>New Features in Acme Enterprise Version 2.1</a>\n"+
"<li><a href=#plat_reqs>Platform Requirements</a>\n"+
"<li><a href=#limitations>Known Limitations</a>\n"+
"<li><a href=#notes>Additional Notes</a>\n"+
"</ul>\n"+
"<br>\n"+
"<b><a name=\"new_features\"></a><u>New Features in Acme Enterprise Version 2.1</u></b>\n"+
"<br>\n"+
"<br>\n"+
"Acme Enterprise v2.1 delivers several enhancements primarily focused on improving overall performance across the application.\n"+
"This release also contains enhancements of existing functionality including Content Management, Aggregation, Syndication, Online Help,\n"+
"and Security Administration. The major enhancements and defect fixes introduced in this release are:\n"+
"<br>\n"+
"<br>\n"+
"<b><i>Performance and Scalability</i></b><br>\n"+
"Several changes have been incorporated into the Acme Enterprise infrastructure to improve the performance of key areas of the product.\n"+
"Areas of focus include Aggregation, Syndication, Aggregate Update, and Searches. In addition, several key components have been optimized\n"+
"to improve the overall performance of functionality across all modules of the application.\n"+
"<br>\n"+
"<br>\n"+
"<b><i>Content Management</i></b><br>\n"+
"Several enhancements related to category-specific attributes have been introduced with this release. Within Acme Content Management,\n"+
"items inherit a set of attributes based on their association with a given catalog. In addition, an item may inherit category specific\n"+
"attributes beyond the catalog attributes, based on the item's category within that catalog. The capability to handle these attributes\n"+
"has been enhanced in several ways in this release.\n"+
"<ul>\n"+
"<li>Parametric searches may be performed based on category-specific attributes.\n"+
"<li>When re-categorizing items and categories, they are automatically updated to reflect the appropriate category-specific attributes.\n"+
"<li>Selections (for syndication) may be defined based on category-specific attributes.\n"+
"<li>Bulk updates may be executed on category-specific attributes using Aggregate Update capabilities.\n"+
"</ul>\n"+
"<b><i>Data Security</i></b><br>\n"+
"Access Control Lists (ACL) have been introduced to support data security within Acme Enterprise. This new feature enables flexible\n"+
"and granular control of users' access to catalogs. Access privileges may be defined that grant or restrict specific users' ability\n"+
"to delete, edit, view items, and search any given catalog. This feature does not preempt existing catalogs.\n"+
"<br>\n"+
"<br>\n"+
"<b><i>Online Documentation</i></b><br>\n"+
"This release includes online documentation in the form of help files to guide usage of key product features. Product areas covered\n"+
"include Content Management (incl. categorization and category-specific attributes), Syndication, Aggregation, Administration, and\n"+
"Order Gateway.\n"+
"<br>\n"+
"<br>\n"+
"<br>\n"+
"<br>\n"+
"<b><a name=\"plat_reqs\"></a><u>Platform Requirements</u></b>\n"+
"<br>\n"+
"<br>\n"+
"This section is intended to assist you in planning enterprise access to Acme's hosted solution.\n"+
"<br>\n"+
"<br>\n"+
"<b><i>Client Requirements</i></b><br>\n"+
"Release 2.1 is certified for Microsoft Internet Explorer 5.0 SP1 and higher. The client system and hardware requirements are directly\n"+
"related to the requirements of the web browser as described at\n"+
"<a href=\"http://www.microsoft.com/Windows/IE/TechInfo/default.asp\">http://www.microsoft.com/Windows/IE/TechInfo/default.asp</a> for IE.\n"+
"<br>\n"+
"<br>\n"+
"<b><i>Network Requirements</i></b><br>\n"+
"The network requirements for client access to the web server are as follows:\n"+
"<ul>\n"+
"<li>Local Area Network bandwidth requirement: 10 Mbps (100Mbps recommended)\n"+
"<li>Wide Area Network bandwidth requirement: 256Kbps (T1 recommended)\n"+
"</ul>\n"+
"<br>\n"+
"<br>\n"+
"<b><a name=\"limitations\"></a><u>Known Limitations</u></b>\n"+
"<br>\n"+
"<br>\n"+
"<b><i>Rolling Back Catalogs</i></b><br>\n"+
"If both a catalog and its associated catalog spec are modified, a subsequent rollback of the catalog will not contain attributes\n"+
"that were deleted from the catalog spec. It is advisable to avoid susceptibility to this situation by matching a single catalog to\n"+
"a catalog spec.\n"+
"<br>\n"+
"<br>\n"+
"<br>\n"+
"<br>\n"+
"<b><a name=\"notes\"></a><u>Additional Notes</u></b>\n"+
"<br>\n"+
"<br>\n"+
"<b><i>Access Control Lists (ACL)</i></b><br>\n"+
"The access control list feature does not preempt existing catalogs. A default control list will apply to all catalogs created\n"+
"before the upgrade. This access control list will grant the privileges as offered prior to the upgrade.\n"+
"<br>\n"+
"<br>\n"+
"Note that this capability does not exist for other objects such as purchase orders and specs.\n"+
"<br>\n"+
"<br>\n"+
"<b><i>Data Feeds</i></b><br>\n"+
"Database data sources are not supported for aggregation feeds in this release.\n"+
"<br>\n"+
"<br>\n"+
"<b><i>User Tutorials</i></b><br>\n"+
"User Tutorials covering some of the new features in this release are available to customers. These tutorials can be downloaded\n"+
"by FTP from customer accounts at www.acme.example.\n"+
"      </p>\n"+
"    </td>\n"+
"  </tr>\n"+
"  <tr>\n"+
"    <td span class=\"body\">\n"+
"      <a href=help_release_notes.jsp>[Back to Current Release Notes]</a>\n"+
"    <br><br>\n"+
"    </td>\n"+
"  </tr>\n"+
"</table>\n"+
"\n";
/**
 * The complete static release-notes body, written only when the context is valid.
 */
private static final byte[] text84Bytes = _getBytes(text84);

//--------------------------------------------------

private static final String text85 =    "\n";
private static final byte[] text85Bytes = _getBytes(text85);

//--------------------------------------------------

private static final String text86 =    "\n";
private static final byte[] text86Bytes = _getBytes(text86);

//--------------------------------------------------

private static final String text87 =    "\n";
private static final byte[] text87Bytes = _getBytes(text87);

//--------------------------------------------------

private static final String text88 =    "\n";
private static final byte[] text88Bytes = _getBytes(text88);

//--------------------------------------------------

private static final String text89 =    "\n";
private static final byte[] text89Bytes = _getBytes(text89);

//--------------------------------------------------

private static final String text90 =    "\n";
private static final byte[] text90Bytes = _getBytes(text90);

//--------------------------------------------------

private static final String text91 =    "\n";
private static final byte[] text91Bytes = _getBytes(text91);

//--------------------------------------------------

private static final String text92 =    "\n\n\n\n            <p>&nbsp;</p>\n";
private static final byte[] text92Bytes = _getBytes(text92);

//--------------------------------------------------

private static final String text93 =    "\n";
private static final byte[] text93Bytes = _getBytes(text93);

//--------------------------------------------------

private static final String text94 =   "\n";
private static final byte[] text94Bytes = _getBytes(text94);

//--------------------------------------------------

private static final String text95 =   "\n";
private static final byte[] text95Bytes = _getBytes(text95);

//--------------------------------------------------

private static final String text96 =   "\n";
private static final byte[] text96Bytes = _getBytes(text96);

//--------------------------------------------------

private static final String text97 =   "\n\n\n"+
"<!-- start footer -->\n"+
"\n";
/**
 * Marks where the footer starts. It is written only on the valid branch, while the timing script
 * that follows is written in both cases.
 */
private static final byte[] text97Bytes = _getBytes(text97);

//--------------------------------------------------

private static final String text98 =   "\n"+
"\n"+
"<script>\n"+
"if (null != initialTime)\n"+
"{\n"+
"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
"}\n";
/**
 * Computes the client-side render time from initialTime. _jspService then appends the server time
 * to the same sPerformance string.
 */
private static final byte[] text98Bytes = _getBytes(text98);

//--------------------------------------------------

private static final String text99 =   "\n"+
"// alert(sPerformance);\n"+
"</script>\n"+
"\n";
private static final byte[] text99Bytes = _getBytes(text99);

//--------------------------------------------------

private static final String text100 =  "       \n"+
"\n"+
"</body>\n"+
"</html>\n";
/**
 * Closes the body and html elements. Only the remaining whitespace fragments come after it.
 */
private static final byte[] text100Bytes = _getBytes(text100);

//--------------------------------------------------

private static final String text101 =  "\n";
private static final byte[] text101Bytes = _getBytes(text101);

//--------------------------------------------------

private static final String text102 =  "\n";
private static final byte[] text102Bytes = _getBytes(text102);

//--------------------------------------------------

private static final String text103 =   "\n";
private static final byte[] text103Bytes = _getBytes(text103);

//--------------------------------------------------

private static final String text104 =       "\n";
private static final byte[] text104Bytes = _getBytes(text104);

//--------------------------------------------------

private static final String text105 =      "\n";
private static final byte[] text105Bytes = _getBytes(text105);

//--------------------------------------------------

private static final String text106 =     "\n";
private static final byte[] text106Bytes = _getBytes(text106);

//--------------------------------------------------

private static final String text107 =        "\n";
private static final byte[] text107Bytes = _getBytes(text107);

//--------------------------------------------------

private static final String text108 =      "\n";
private static final byte[] text108Bytes = _getBytes(text108);

//--------------------------------------------------

private static final String text109 =   "\n";
private static final byte[] text109Bytes = _getBytes(text109);

//--------------------------------------------------

private static final String text110 = "\n\n";
private static final byte[] text110Bytes = _getBytes(text110);

//--------------------------------------------------

private static final String text111 = "\n";
private static final byte[] text111Bytes = _getBytes(text111);

//--------------------------------------------------

private static final String text112 = "\n";
private static final byte[] text112Bytes = _getBytes(text112);

//--------------------------------------------------

private static final String text113 = "\n";
private static final byte[] text113Bytes = _getBytes(text113);

//--------------------------------------------------

private static final String text114 = "\n";
private static final byte[] text114Bytes = _getBytes(text114);

//--------------------------------------------------

//****************************************************************************
//*** MAIN JSP SERVICE FUNCTION ***
//****************************************************************************


public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    getServletConfig().getServletContext();
    final Object page = this;
    JspWriter out;
    final Object config_tmp = null;
    // Creates the page context with session support, an 8192-character buffer and auto-flush.
    // Output up to that size stays buffered, which is what allows the later out.clear() and
    // forward calls; JspWriter.clear throws an IOException once the buffer has been flushed.
    final PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    out = pageContext.getOut();
    JspWriter __page_Writer = out;
    // true creates a session when there is none, so the context lookup below always has a session
    // to read and write.
    final HttpSession session = request.getSession(true);


    try {


_writeText(response, out, text0, text0Bytes);
_writeText(response, out, text1, text1Bytes);
_writeText(response, out, text2, text2Bytes);
_writeText(response, out, text3, text3Bytes);
_writeText(response, out, text4, text4Bytes);
_writeText(response, out, text5, text5Bytes);
_writeText(response, out, text6, text6Bytes);
_writeText(response, out, text7, text7Bytes);
_writeText(response, out, text8, text8Bytes);
_writeText(response, out, text9, text9Bytes);
_writeText(response, out, text10, text10Bytes);
_writeText(response, out, text11, text11Bytes);
_writeText(response, out, text12, text12Bytes);
_writeText(response, out, text13, text13Bytes);
_writeText(response, out, text14, text14Bytes);
_writeText(response, out, text15, text15Bytes);
_writeText(response, out, text16, text16Bytes);
_writeText(response, out, text17, text17Bytes);
_writeText(response, out, text18, text18Bytes);
        // Headers must be set before the response is committed. Only a few newline fragments have
        // been written so far, so they are still in the buffer.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Expires", "-1");
        response.setHeader("Cache-Control", "no-cache");
_writeText(response, out, text19, text19Bytes);
_writeText(response, out, text20, text20Bytes);
    // Sets the charset used for the rest of the response. From here on, _hasEncodingChanged
    // compares against this charset, which decides how each later fragment is written.
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
_writeText(response, out, text21, text21Bytes);


        
        Object tmp = null;
        // Fast unlocked read. Most requests find the context already stored and never take the
        // lock.
        AustinContext ctx = (AustinContext) session.getAttribute("ctx");
        if (ctx == null) {
            // Checks again while holding the session lock, so two concurrent first requests in the
            // same session cannot each create and store their own AustinContext.
            synchronized(session) {
                ctx = (AustinContext) session.getAttribute("ctx");
                if (ctx == null) {
                    ctx = new AustinContext();
                    session.setAttribute("ctx", ctx);
                }
            }
        }
        // Final alias so that the catch and finally blocks, and the forward handling after them,
        // all use the same session-scoped context.
        final AustinContext content = ctx;
_writeText(response, out, text22, text22Bytes);

        HttpServletRequest freq = new FuzaoRequest(request);
        
        // The null default is what the test below relies on: a non-null value means the request is
        // a login submission.
        final String trigoLogin = StringUtils.checkString(freq.getParameter("trigo_login"), null);
        if (null != trigoLogin) {
            // Loads the login details from the request into the context before the validity check,
            // so a successful login is seen as valid in the same request.
            content.initializeContextFromRequest(freq);
        }
        
        // An invalid security context sends the user to the login page. The return below skips the
        // whole try/finally, so no performance logging, database cleanup or thread registration
        // happens for this request.
        if (!content.getSecurityContext().isValid()) {
            String fwd = null;
            // The return URL is kept only for the secure-invoker page or a login submission. In
            // every other case fwd stays null, which also clears any forward URL left from an
            // earlier request.
            if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin) {
                // Builds the path plus the query string. For example, a login post to /help/x.jsp
                // with query trigo_login=1 gives /help/x.jsp?trigo_login=1.
                final StringBuffer sb = new StringBuffer().append(freq.getRequestURI()).append("?").append(freq.getQueryString());
                fwd = sb.toString();
            }
            content.getGUIContext().setJSPForwardURL(fwd);
_writeText(response, out, text23, text23Bytes);
            // Discards the buffered whitespace so that the forwarded login page starts with an
            // empty response.
            out.clear();
            pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(content, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
            return;
        }
        try {

            // Registered with FuzaoThread here and unregistered in the finally block, so the
            // registration is removed even when the page throws.
            FuzaoThread.registerJSP(content.getPageURL(subMenu));

            // Resets the session's performance log before the outer page timer starts. The finally
            // block ends this timer and dumps the log.
            content.getPerfLog().reset();
            content.getPerfLog().begin("Page::" +  content.getPageURL(subMenu));

            boolean noPriv;
            // noPriv is true only when the user lacks the "<page id>__view" action and the page is
            // none of the exempt page objects. For exempt pages the result does not depend on the
            // access check.
            if ((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
                !content.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(content.getPageId(subMenu)+"__view")) &&
                (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
                (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
                (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
                (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)) {
                noPriv = true;
            } else {
                noPriv = false;
            }

            /** Check to see if this page is restricted to Austin users **/
            boolean austinOnly = false;
            // austinOnly is set when the page is flagged for those users and the current context
            // is not isAustin.
            if (content.getPageAustinOnlyFlag(subMenu) && !content.isAustin()) {
                austinOnly = true;
            }

            // indexOf == 0 means the page id starts with "HELP_". Such pages stay valid even
            // without the privilege; for example, an id of HELP_X is never invalidated, while
            // ADMIN_X would be.
            if ((noPriv || austinOnly) && content.getPageId(subMenu).indexOf("HELP_") != 0) {
                
                // The validity flag chosen here decides later between the body and the
                // no-privilege warning.
                content.setValid(false);
            }

            content.getGUIContext().setCurrentSubMenu(subMenu);
            

        // Read once here. The activity log below uses it for contexts where isAustin is true.
        int companyId = content.getCompanyId();
_writeText(response, out, text25, text25Bytes);
_writeText(response, out, text26, text26Bytes);
_writeText(response, out, text27, text27Bytes);
_writeText(response, out, text28, text28Bytes);
_writeText(response, out, text29, text29Bytes);
_writeText(response, out, text30, text30Bytes);
_writeText(response, out, text31, text31Bytes);
_writeText(response, out, text32, text32Bytes);
_writeText(response, out, text33, text33Bytes);
_writeText(response, out, text34, text34Bytes);
_writeText(response, out, text35, text35Bytes);
_writeText(response, out, text36, text36Bytes);
_writeText(response, out, text37, text37Bytes);
_writeText(response, out, text38, text38Bytes);
_writeText(response, out, text39, text39Bytes);
_writeText(response, out, text40, text40Bytes);
_writeText(response, out, text41, text41Bytes);
_writeText(response, out, text42, text42Bytes);
_writeText(response, out, text43, text43Bytes);
_writeText(response, out, text44, text44Bytes);
_writeText(response, out, text45, text45Bytes);

String fontStyle = "";
// With GB18030_enabled set to on, the popup cell gets a font-family style. When the value is
// missing, the "off" default leaves fontStyle empty, so nothing is inserted.
if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
    fontStyle = "style=\"font-family:宋体-18030\"";

_writeText(response, out, text46, text46Bytes);
// Printed between the two halves of the td tag started in text46.
out.print(fontStyle);
_writeText(response, out, text47, text47Bytes);

        // Server-side timing starts here and stops just before the footer, so it does not cover
        // the login check or the privilege checks above.
        AustinTimer timer = new AustinTimer();

        // locale parameter has the form language_country_variant
        if (null != freq.getParameter("locale")) {
            String localeParam = freq.getParameter("locale");
            String country = "";
            String language = "";
            String variant = "";
            // StringTokenizer skips empty tokens, so "_US" gives language US and no country, and
            // an empty parameter produces a locale with all three parts empty.
            StringTokenizer st = new StringTokenizer(localeParam, "_");
            if (st.hasMoreTokens()) {
                language = st.nextToken();
                if (st.hasMoreTokens()) {
                    country = st.nextToken();
                    if (st.hasMoreTokens()) {
                        variant = st.nextToken();
                    }
                }
            }
            // Set before the html tag is written, so the bidi check and every localised message
            // below use the new locale.
            content.getLocaleContext().setLocale(new Locale(language, country, variant));
        }

        /* check to see if logging is needed */
        if ((1 & content.getSecurityContext().getLogFlag()) == 1) {
            int userId = content.getSecurityContext().getUserId();
            // Contexts where isAustin is true log the context's company; all other users log the
            // company from their security context.
            int logCompanyId = content.isAustin() ? companyId : content.getSecurityContext().getCompanyId();
            // Inserts one row per page view, recording the user, company, page id and current
            // time.
            GenSecLogUseractivityTable.insert(content, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
        }

        // The header timer started on the next line ends after the hidden inputs are written.
        content.getLocalContext().setPage(subMenu);
        content.getPerfLog().begin("Page::Header::" + content.getPageURL(subMenu));

        // Applies a requested look before the stylesheet and bottom row are read from the context.
        if (null != freq.getParameter("display_look")) {
            content.getGUIContext().buildLook(freq.getParameter("display_look"));
        }

_writeText(response, out, text48, text48Bytes);
// Runs after the locale parameter has been applied, so a request that switches to a right-to-left
// locale gets dir="RTL" on that same response.
if (LocaleUtils.isBidiRegion(content.getLocaleContext().getLocale())) { 
_writeText(response, out, text49, text49Bytes);
}
_writeText(response, out, text50, text50Bytes);
out.print(Tools.displayTitle(content, subMenu));
_writeText(response, out, text51, text51Bytes);
// Must match the charset given in setContentType above, so the header and the meta tag agree.
out.print(Const.CHARSET_VALUE);
_writeText(response, out, text52, text52Bytes);

    out.print(UtilBean.getHeadFont());
_writeText(response, out, text53, text53Bytes);
_writeText(response, out, text54, text54Bytes);
_writeText(response, out, text55, text55Bytes);

    out.print(content.getGUIContext().getLook().getStyleSheet());
_writeText(response, out, text56, text56Bytes);

    out.print(UtilBean.getAppFont(content));
_writeText(response, out, text57, text57Bytes);

                                       // The configured interval is in seconds, as the times-1000
                                       // conversion to milliseconds below shows, and it defaults
                                       // to 1800. The warning time is one sixth of it: 1800 / 6 =
                                       // 300 seconds.
                                       int maxInactiveInterval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60);
            int timeOfWarning = maxInactiveInterval / 6;
_writeText(response, out, text58, text58Bytes);
// The script delay in milliseconds, e.g. (1800 - 300) * 1000 = 1500000, so the prompt appears five
// minutes before the interval runs out.
out.print((maxInactiveInterval - timeOfWarning) * 1000);
_writeText(response, out, text59, text59Bytes);
// Integer division turns the warning time into whole minutes for the message: 300 / 60 = 5, and an
// interval of 600 gives 100 / 60 = 1.
out.print(content.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(timeOfWarning/60)+""}));
_writeText(response, out, text60, text60Bytes);
out.print((maxInactiveInterval - timeOfWarning) * 1000);
_writeText(response, out, text61, text61Bytes);
out.print((maxInactiveInterval - timeOfWarning) * 1000);
_writeText(response, out, text62, text62Bytes);
// The same delay fills every timeout placeholder. In the else branches the script subtracts
// timeSinceLastPost from it.
out.print((maxInactiveInterval - timeOfWarning) * 1000);
_writeText(response, out, text63, text63Bytes);
out.print(content.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(timeOfWarning/60)+""}));
_writeText(response, out, text64, text64Bytes);
out.print((maxInactiveInterval - timeOfWarning) * 1000);
_writeText(response, out, text65, text65Bytes);
out.print((maxInactiveInterval - timeOfWarning) * 1000);
_writeText(response, out, text66, text66Bytes);
out.print((maxInactiveInterval - timeOfWarning) * 1000);
_writeText(response, out, text67, text67Bytes);
out.print((maxInactiveInterval - timeOfWarning) * 1000);
_writeText(response, out, text68, text68Bytes);

    out.print(UtilBean.getToolbarPos(content));
_writeText(response, out, text69, text69Bytes);



        // trail holds the outer table. value collects the cells and grows from the current page
        // outward toward the root.
        StringBuffer trail = new StringBuffer();
        StringBuffer value = new StringBuffer();

        TopMenu2 submenu = content.getMenu(subMenu);
        // The color scheme is taken from the current page's menu before the loop replaces submenu,
        // so every separator uses this page's scheme.
        IColorScheme colorScheme = content.getGUIContext().getColorScheme(submenu.getColorSchemeName());

        trail.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

        value.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        // The current page's cell is always the last cell and is shown in bold without a link.
        value.append("<b><font color='#111111'>").append(submenu.getMainPageName(content)).append("</font></b></td>");

        // Each step puts the parent's link and a separator in front of the cells built so far. For
        // C under B under root A, the result is A link, separator, B link, separator, C.
        while (submenu.getParentMenu() != null) {
            submenu = submenu.getParentMenu();
            
            // The root menu is labelled with getName, and every other level uses its main page
            // name.
            String name = (null == submenu.getParentMenu())?submenu.getName():submenu.getMainPageName(content);
            
            StringBuffer valuePrevious = value;
            value = new StringBuffer();
            value.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='")
                .append(content.getPageURL(submenu.getMainPageId())).append("'><b><font color='#111111'>")
                .append(name)
                .append("</font></b></a></td>");
                value.append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(content)).append("</td>");
                value.append(valuePrevious);

        }
        trail.append(value);
        trail.append("</tr></table>");
_writeText(response, out, text70, text70Bytes);


String bookmarkTitle = "";
// The bookmark script is written only when the page add flag is set. Otherwise the empty variables
// from text70 remain.
if (content.getPageAddFlag(subMenu)) { // show the link

     // Builds a popup-menu anchor that links to this page and shows its title. It is escaped for
     // JavaScript below because it is passed inside a single-quoted string.
     bookmarkTitle = new StringBuffer().append("<a class=popupMenu target=rightframe href=\"").
        append(content.getPageURL(subMenu))
.append("\">").
    append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">").
        append(content.getPageTitle(subMenu))
.append("</td></a>").toString();
_writeText(response, out, text71, text71Bytes);
out.print(content.getPageId(subMenu));
_writeText(response, out, text72, text72Bytes);
// The numeric page object is passed as the second argument to addLink.
out.print(subMenu);
_writeText(response, out, text73, text73Bytes);
out.print(StringUtils.escapeForJS(bookmarkTitle));
_writeText(response, out, text74, text74Bytes);
}
_writeText(response, out, text75, text75Bytes);
out.print(trail.toString());
_writeText(response, out, text76, text76Bytes);

// Hidden fields that carry both the numeric page object and its string page id.
out.println(new StringBuffer().append("<input type=hidden name=pageId value='").append(subMenu).append("'>").toString());
out.println(new StringBuffer().append("<input type=hidden name=pageStr value='").append(content.getPageId(subMenu)).append("'>").toString());

            content.getPerfLog().end("Page::Header::" +  content.getPageURL(subMenu));

            content.getPerfLog().begin("Page::Body::" + content.getPageURL(subMenu));
            // The validity flag is false when the privilege or restriction checks above failed. In
            // that case a warning paragraph replaces the whole body, including the release notes.
            if (!content.isValid()) {

                /* user doesn't have privilege to do this! */
                out.println(content.getGUIContext().getLook().startParagraph(subMenu, content.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
                out.println(new StringBuffer().append(content.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()).append("<br>").toString());
                out.println(content.getGUIContext().getLook().endParagraph());
                
                // Sets the session-scoped context back to valid so that the denial does not carry
                // over into later requests of the same session.
                content.setValid(true);

            } else {
_writeText(response, out, text77, text77Bytes);
// Both messages are escaped because they are placed inside double-quoted JavaScript strings in the
// smartrenderer script.
out.print(StringUtils.escapeForJS(content.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
_writeText(response, out, text78, text78Bytes);
out.print(StringUtils.escapeForJS(content.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
_writeText(response, out, text79, text79Bytes);
_writeText(response, out, text80, text80Bytes);
_writeText(response, out, text81, text81Bytes);
// Printed without escaping into the bold title cell.
out.print(content.getMessage(ResourceList.GENERAL_INFO_HELP_INTRO).toString());
_writeText(response, out, text82, text82Bytes);
out.print(HelpTools.getURL(content, ResourceList.HELP_SYSTEM_HELP_SEARCH));
_writeText(response, out, text83, text83Bytes);
_writeText(response, out, text84, text84Bytes);
_writeText(response, out, text85, text85Bytes);
_writeText(response, out, text86, text86Bytes);
_writeText(response, out, text87, text87Bytes);
_writeText(response, out, text88, text88Bytes);
_writeText(response, out, text89, text89Bytes);
_writeText(response, out, text90, text90Bytes);
_writeText(response, out, text91, text91Bytes);
_writeText(response, out, text92, text92Bytes);
_writeText(response, out, text93, text93Bytes);
_writeText(response, out, text94, text94Bytes);
_writeText(response, out, text95, text95Bytes);
_writeText(response, out, text96, text96Bytes);
_writeText(response, out, text97, text97Bytes);
               
            }
            content.getPerfLog().end("Page::Body::" +  content.getPageURL(subMenu));

            
_writeText(response, out, text98, text98Bytes);

  try {
    // Any failure in timing or in the performance update is printed and then ignored, so the rest
    // of the footer is still written.
    timer.stop();
    // Appends the server time to the client time string started in text98, inside the open script
    // block.
    out.println(new StringBuffer().append("sPerformance += \"[Server (ms): ").append(timer.getDiff()).append("]\";").toString());
    // Records the elapsed time for this page object in the performance counters.
    AustinPerformance.update (subMenu, timer.getDiff());
  } catch (Throwable t) {
      t.printStackTrace();
  }

_writeText(response, out, text99, text99Bytes);

            /* Footer :: display bottom row */
            out.println(content.getGUIContext().getLook().displayBottomRow(subMenu));
            
_writeText(response, out, text100, text100Bytes);
_writeText(response, out, text101, text101Bytes);
_writeText(response, out, text102, text102Bytes);
_writeText(response, out, text103, text103Bytes);
_writeText(response, out, text104, text104Bytes);
_writeText(response, out, text105, text105Bytes);
_writeText(response, out, text106, text106Bytes);
_writeText(response, out, text107, text107Bytes);
_writeText(response, out, text108, text108Bytes);
_writeText(response, out, text109, text109Bytes);
_writeText(response, out, text110, text110Bytes);
_writeText(response, out, text111, text111Bytes);

          } catch (Throwable t) {
            
             // Built before the inner try so that the finally block can always print it. It sends
             // the top window to the static error page.
             String redirectURL = new StringBuffer().append("<script language=\"JavaScript\">\n").
               append("top.document.location.href = \"").
               append(Tools.getURL(content, ResourceList.PAGE_OBJ_STATIC_ERROR)).
               append("\"\n").
               append("</script>\n").toString();

              try {
                // AustinException is not logged here. Every other throwable is logged to
                // jsp.footer with its stack trace.
                if (!(t instanceof AustinException)) {
                  Logger.getLogger("jsp.footer").error("Not an AustinException", t);
                }
                // Only when exception_visible is the exact string true and the context isAustin is
                // the stack trace shown in place of the redirect. With the empty default, the
                // redirect is used.
                if ("true".equals(Configuration.getValue("exception_visible", "")) && content.isAustin()) {
                    CharArrayWriter sw = new CharArrayWriter(1000);
                    PrintWriter pw = new PrintWriter(sw);
                    t.printStackTrace(pw);
                    // showError's output replaces the redirect script, so the page shows the trace
                    // and does not navigate away.
                    redirectURL = UtilBean.showError(content, sw.toString());
                    pw.close();
                }
              } catch (Throwable e) {
                
              } finally {
                  out.println(redirectURL);
              }
        } finally {
            try {
                // The DB context is cleaned up before the performance log is written. The log dump
                // then runs in its own transaction and is committed.
                content.getDBContext().cleanUp();
                // Ends the outer page timer started after registration, so the dump below includes
                // the complete page timing.
                content.getPerfLog().end("Page::" +  content.getPageURL(subMenu));


                content.getDBContext().useTransaction();
                content.getPerfLog().dump();

                content.getDBContext().commit();
            } catch (Throwable t) {
                // When ending, dumping or committing fails, the transaction is rolled back and the
                // error is logged. The page output is not changed.
                content.getDBContext().rollback();
                
                t.printStackTrace();
                Logger.getLogger("jsp.footer").error("Performance: rollback", t);
            } finally {
                
                // Cleans up again whether the commit succeeded or failed, so no transaction stays
                // open on the session's DB context.
                content.getDBContext().cleanUp();
            }
            
            // Matches the registerJSP call and runs on every path that entered the try block.
            FuzaoThread.unregisterThread();
        }


      // A forward set while the page ran is followed only after cleanup. The buffered page output
      // is discarded and replaced by the target.
      if (null != content && null != content.getGUIContext()) {
        if (content.getGUIContext().isJSPForwardSet()) {
          final StringBuffer params = new StringBuffer("");
          HashMap map = content.getGUIContext().getJSPForwardParams();
          int count = 0;
          // Builds the query string from the forward parameters: the first entry gets ? and the
          // rest get &. For example, {a=1, b=2} becomes ?a=1&b=2, in HashMap iteration order.
          if (null != map && map.size() > 0) {
            Set s = map.entrySet();
            Iterator i = s.iterator();
            while (i.hasNext()) {
              Map.Entry e = (Map.Entry) i.next();
              String key = (String) e.getKey();
              String value = (String) e.getValue();
              if (count == 0) {
                params.append(new StringBuffer().append("?").append(key).append("=").append(value).append("").toString());
              } else {
                params.append(new StringBuffer().append("&").append(key).append("=").append(value).append("").toString());
              }
              count++;
            }
          }

          // Re-reads the UTF-8 bytes of the query as ISO-8859-1, so each byte becomes one char.
          // For example, é becomes two chars before it is appended to the forward URL.
          String fwd = new StringBuffer().append(content.getGUIContext().getJSPForwardURL()).append(new String (params.toString().getBytes("UTF-8"), "ISO8859-1")).toString();

          // Clears the forward URL before forwarding, so the next request in the session does not
          // follow it again.
          content.getGUIContext().setJSPForwardURL(null);

          // Clears the buffer so that only the forwarded page's output reaches the client.
          out.clear();
          pageContext.forward(fwd);
          return;
        }
      }
_writeText(response, out, text112, text112Bytes);
_writeText(response, out, text113, text113Bytes);
_writeText(response, out, text114, text114Bytes);
    } catch (Throwable __ee) {
      // Pops any nested body writers back to the page writer, then passes the throwable to the
      // container's page exception handling.
      while (out != null && out != __page_Writer) {
        out = pageContext.popBody();
      }
      ((PageContextImpl) pageContext).handlePageException(__ee);
    }
}
}
