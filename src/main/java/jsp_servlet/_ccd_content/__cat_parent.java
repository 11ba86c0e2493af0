/*
 * Renders an HTML page listing links to the catalog-related pages the signed-in user may view,
 * wrapped in a shared header, a session-timeout script, a breadcrumb path and a timing footer.
 * _jspService drives everything: it fetches or creates the session's AustinContext and forwards to
 * the login page when the security context is invalid. Otherwise it writes fixed markup blocks
 * through _writeText, interleaved with values read from that context. Each static block String is
 * encoded once at class load by _getBytes, and _writeText sends those bytes directly only while
 * the response charset is one that _hasEncodingChanged accepts. Request-scoped work is bracketed:
 * FuzaoThread registration and performance-log phases open near the top and close in the finally
 * block, which also commits or rolls back the context's database transaction. _isStale and
 * _staticIsStale let the container ask whether any of six listed resources has changed.
 */
package jsp_servlet._ccd_content;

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
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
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
 * <p>
 * Lists the Catalog pages available to a user, each one as a paragraph with
 * its title and description.
 * </p>
 */
public final class __cat_parent extends JspBase
	implements
		StaleIndicator
{

  /**
   * Page identifier used on every request to pick titles, permission ids, menus, performance-log
   * labels and the user-activity record. Because it is static, every request and instance reads
   * the same value.
   */
  static int subMenu = ResourceList.PAGE_OBJ_CATALOG_PARENT;
 
  /**
   * Set to false for the whole class by _getBytes when encoding fails; once false, _writeText
   * always prints the String instead. This declaration must stay above the block fields, because
   * static initializers run in text order and a later declaration would reset the flag to true
   * after a failure.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Charset used to pre-encode every block. _hasEncodingChanged also accepts this name as a match
   * for the response charset.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";


  /**
   * Returns true at the first of six resources (this page and five shared includes) that the
   * servlet context reports as stale, checked in a fixed order. It returns false only when none of
   * them is stale. Each check passes a fixed timestamp, version and time-zone argument for that
   * resource.
   */
  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so a context that does not implement that
    // interface makes this throw ClassCastException.
    StaleChecker application = (StaleChecker) getServletConfig().getServletContext();
    Object page     = null;
    long   lastModified = 0L;

    if (application.isResourceStale("/ccd_content/cat_parent.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (application.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (application.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (application.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (application.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (application.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Makes the same six checks as _isStale, in the same order, but against a caller-supplied
   * StaleChecker, so no servlet instance is needed. The two lists have to be kept identical, or
   * the two methods will disagree.
   */
  public static boolean _staticIsStale(StaleChecker application){
    Object page     = null;
    long   lastModified = 0L;

    if (application.isResourceStale("/ccd_content/cat_parent.jsp", 1182480540000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (application.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (application.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (application.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (application.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    if (application.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Writes one fixed block. While pre-encoding has succeeded and the response charset is still one
   * _hasEncodingChanged accepts, the cached bytes go straight to the ByteWriter and no per-request
   * encoding happens; otherwise the writer encodes the String. For example, with ISO-8859-1 the
   * byte path is taken, and once the charset is UTF-8 every later call prints text instead. The
   * cast assumes the page writer is a ByteWriter.
   */
  private static void _writeText(final ServletResponse response, final JspWriter out, final String text, final byte[] textBytes) throws IOException {
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)){
      ((ByteWriter)out).write(textBytes, text);
    } else 	out.print(text);
  }

  /**
   * Re-read on every call, so a charset change part way through the page switches _writeText's
   * path from then on. It returns false only for the five names listed; any other charset,
   * including null (every equals test is then false), returns true.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    final String enc = response.getCharacterEncoding();
    return !("ISO-8859-1".equals(enc) ||
             "Cp1252".equals(enc) ||
             _WL_ORIGINAL_ENCODING.equals(enc) ||
             "ASCII".equals(enc)
    ||  "ISO8859_1".equals(enc)
            );
  }

  /**
   * Runs once per block during class initialization. On UnsupportedEncodingException it returns
   * null and switches off the byte path for the whole class. _writeText never touches that null
   * array, because it tests _WL_ENCODED_BYTES_OK before using the bytes.
   */
  private static byte[] _getBytes(String text) {
    try {
      return text.getBytes(_WL_ORIGINAL_ENCODING);
    }catch(UnsupportedEncodingException ueee){
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }

  /**
   * _jspService writes the blocks in ascending numeric order, with dynamic values printed between
   * some of them. Each byte array is derived from the String just above it, so editing a String is
   * enough to change both. This first block is an HTML comment sent ahead of all other output.
   */
  private static final String _wl_block0 ="<!---- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n";
  private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);


  private static final String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);


  private static final String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);


  private static final String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);


  private static final String _wl_block4 ="\n";
  private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);


  private static final String _wl_block5 ="\n";
  private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);


  private static final String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);


  private static final String _wl_block7 ="\n";
  private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);


  private static final String _wl_block8 ="\n";
  private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);


  private static final String _wl_block9 ="\n";
  private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);


  private static final String _wl_block10 ="\n";
  private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);


  private static final String _wl_block11 ="\n";
  private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);


  private static final String _wl_block12 ="\n\n";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);


  private static final String _wl_block13 ="\n\n";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);


  private static final String _wl_block14 ="\n";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);


  private static final String _wl_block15 ="\n";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);


  private static final String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);


  private static final String _wl_block17 ="\n";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);


  private static final String _wl_block18 ="\n\n";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);


  private static final String _wl_block19 ="\n";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);


  private static final String _wl_block20 ="\n";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);


  private static final String _wl_block21 ="<!-- \n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n--> \n";
  private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);


  private static final String _wl_block22 ="\n";
  private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);


  private static final String _wl_block23 ="\n";
  private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);


  private static final String _wl_block24 ="\n";
  private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);


  private static final String _wl_block25 ="\n";
  private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25);


  private static final String _wl_block26 ="\n";
  private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26);


  private static final String _wl_block27 ="\n";
  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);


  private static final String _wl_block28 ="\n";
  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);


  private static final String _wl_block29 ="\n";
  private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);


  private static final String _wl_block30 ="\n";
  private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);


  private static final String _wl_block31 ="\n";
  private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);


  private static final String _wl_block32 ="\n";
  private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);


  private static final String _wl_block33 ="\n";
  private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);


  private static final String _wl_block34 ="\n";
  private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);


  private static final String _wl_block35 ="\n";
  private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);


  private static final String _wl_block36 ="\n\n\n<!-- i18n_begin by mrivera, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by mrivera, 2004-07-19 -->\n\n";
  private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);


  private static final String _wl_block37 ="\n";
  private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);


  private static final String _wl_block38 ="\n";
  private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);


  /**
   * Opens a script with a popup helper whose table cell tag is left open at the end. _jspService
   * prints fontAlias between this block and the next, so a non-empty alias lands as an attribute
   * inside that td tag.
   */
  private static final String _wl_block39 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by pnovak, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);


  private static final String _wl_block40 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);


  private static final String _wl_block41 ="\n\n<html ";
  private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);


  /**
   * Written only for bidirectional locales, between the opening html text and the rest of the tag
   * in block 43.
   */
  private static final String _wl_block42 =" dir=\"RTL\" ";
  private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);


  /**
   * The page title is printed between this block and block 44, and the charset value between
   * blocks 44 and 45.
   */
  private static final String _wl_block43 =">\n<head>\n<title>";
  private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);


  private static final String _wl_block44 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);


  private static final String _wl_block45 ="\">\n\n";
  private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);


  private static final String _wl_block46 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);


  /**
   * Loads the menu scripts and skins, and sets the Menu show and close delays to 250 each for this
   * page's menus.
   */
  private static final String _wl_block47 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);


  private static final String _wl_block48 ="\n\n";
  private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);


  private static final String _wl_block49 ="\n\n";
  private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);


  private static final String _wl_block50 ="\n\n";
  private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);


  /**
   * Starts the session-timeout script. It is split across blocks 51 to 61 so the millisecond
   * threshold and the localized warning can be inserted between them, and the order of blocks must
   * match the order of print calls in _jspService.
   */
  private static final String _wl_block51 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);


  private static final String _wl_block52 =")\n        {\n            if (window.confirm(\"";
  private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);


  private static final String _wl_block53 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);


  private static final String _wl_block54 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);


  private static final String _wl_block55 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);


  private static final String _wl_block56 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);


  private static final String _wl_block57 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);


  private static final String _wl_block58 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);


  private static final String _wl_block59 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);


  private static final String _wl_block60 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);


  private static final String _wl_block61 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);


  /**
   * Closes head and opens body, whose onload handler calls doInitialStuff.
   */
  private static final String _wl_block62 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);


  /**
   * Opens the content div and declares the bookmark variables that the optional quick-link blocks
   * 64 to 67 fill in.
   */
  private static final String _wl_block63 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);


  /**
   * Together with blocks 65 to 67, builds a call that adds this page to the last-visited module's
   * links. These blocks are written only when the page's add flag is set.
   */
  private static final String _wl_block64 ="\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);


  private static final String _wl_block65 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);


  private static final String _wl_block66 ="', '";
  private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);


  private static final String _wl_block67 ="');\n           }\n        }\n    }\n";
  private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);


  /**
   * Pushes the breadcrumb HTML into the parent window's path_of_active_page element. jspPath is
   * printed between this block and the next, inside a double-quoted JavaScript string.
   */
  private static final String _wl_block68 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);


  private static final String _wl_block69 ="\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);


  /**
   * Defines SMARTRENDERER with two localized messages, which are escaped for JavaScript before
   * being printed between these blocks.
   */
  private static final String _wl_block70 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);


  private static final String _wl_block71 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);


  private static final String _wl_block72 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);


  private static final String _wl_block73 ="\n";
  private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);


  private static final String _wl_block74 ="\n";
  private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);


  private static final String _wl_block75 ="\n";
  private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);


  private static final String _wl_block76 ="\n";
  private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);


  private static final String _wl_block77 ="\n";
  private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);


  private static final String _wl_block78 ="\n";
  private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);


  private static final String _wl_block79 ="\n";
  private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);


  private static final String _wl_block80 ="\n";
  private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);


  private static final String _wl_block81 ="\n";
  private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);


  private static final String _wl_block82 ="\n";
  private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);


  private static final String _wl_block83 ="\n";
  private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);


  private static final String _wl_block84 ="\n";
  private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);


  private static final String _wl_block85 ="\n";
  private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);


  private static final String _wl_block86 ="\n";
  private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);


  private static final String _wl_block87 ="\n";
  private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);


  private static final String _wl_block88 ="\n";
  private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);


  private static final String _wl_block89 ="\n";
  private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);


  private static final String _wl_block90 ="\n";
  private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);


  private static final String _wl_block91 ="\n";
  private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);


  private static final String _wl_block92 ="\n";
  private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);


  private static final String _wl_block93 ="\n";
  private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);


  private static final String _wl_block94 ="\n";
  private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);


  private static final String _wl_block95 ="\n";
  private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);


  private static final String _wl_block96 ="\n";
  private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);


  private static final String _wl_block97 ="\n";
  private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);


  private static final String _wl_block98 ="\n";
  private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);


  private static final String _wl_block99 ="\n";
  private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);


  private static final String _wl_block100 ="\n";
  private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);


  private static final String _wl_block101 ="\n";
  private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);


  private static final String _wl_block102 ="\n";
  private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);


  private static final String _wl_block103 ="\n";
  private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);


  private static final String _wl_block104 ="\n";
  private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);


  private static final String _wl_block105 ="\n";
  private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);


  private static final String _wl_block106 ="\n";
  private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);


  private static final String _wl_block107 ="\n";
  private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);


  private static final String _wl_block108 ="\n";
  private static final byte[] _wl_block108Bytes = _getBytes(_wl_block108);


  private static final String _wl_block109 ="\n";
  private static final byte[] _wl_block109Bytes = _getBytes(_wl_block109);


  private static final String _wl_block110 ="\n";
  private static final byte[] _wl_block110Bytes = _getBytes(_wl_block110);


  private static final String _wl_block111 ="\n";
  private static final byte[] _wl_block111Bytes = _getBytes(_wl_block111);


  private static final String _wl_block112 ="\n";
  private static final byte[] _wl_block112Bytes = _getBytes(_wl_block112);


  private static final String _wl_block113 ="\n";
  private static final byte[] _wl_block113Bytes = _getBytes(_wl_block113);


  private static final String _wl_block114 ="\n";
  private static final byte[] _wl_block114Bytes = _getBytes(_wl_block114);


  private static final String _wl_block115 ="\n";
  private static final byte[] _wl_block115Bytes = _getBytes(_wl_block115);


  private static final String _wl_block116 ="\n";
  private static final byte[] _wl_block116Bytes = _getBytes(_wl_block116);


  private static final String _wl_block117 ="\n";
  private static final byte[] _wl_block117Bytes = _getBytes(_wl_block117);


  private static final String _wl_block118 ="\n";
  private static final byte[] _wl_block118Bytes = _getBytes(_wl_block118);


  private static final String _wl_block119 ="\n";
  private static final byte[] _wl_block119Bytes = _getBytes(_wl_block119);


  private static final String _wl_block120 ="\n";
  private static final byte[] _wl_block120Bytes = _getBytes(_wl_block120);


  private static final String _wl_block121 ="\n";
  private static final byte[] _wl_block121Bytes = _getBytes(_wl_block121);


  private static final String _wl_block122 ="\n";
  private static final byte[] _wl_block122Bytes = _getBytes(_wl_block122);


  private static final String _wl_block123 ="\n";
  private static final byte[] _wl_block123Bytes = _getBytes(_wl_block123);


  private static final String _wl_block124 ="\n";
  private static final byte[] _wl_block124Bytes = _getBytes(_wl_block124);


  private static final String _wl_block125 ="\n";
  private static final byte[] _wl_block125Bytes = _getBytes(_wl_block125);


  private static final String _wl_block126 ="\n";
  private static final byte[] _wl_block126Bytes = _getBytes(_wl_block126);


  private static final String _wl_block127 ="\n";
  private static final byte[] _wl_block127Bytes = _getBytes(_wl_block127);


  private static final String _wl_block128 ="\n";
  private static final byte[] _wl_block128Bytes = _getBytes(_wl_block128);


  private static final String _wl_block129 ="\n";
  private static final byte[] _wl_block129Bytes = _getBytes(_wl_block129);


  private static final String _wl_block130 ="\n";
  private static final byte[] _wl_block130Bytes = _getBytes(_wl_block130);


  private static final String _wl_block131 ="\n";
  private static final byte[] _wl_block131Bytes = _getBytes(_wl_block131);


  private static final String _wl_block132 ="\n";
  private static final byte[] _wl_block132Bytes = _getBytes(_wl_block132);


  private static final String _wl_block133 ="\n";
  private static final byte[] _wl_block133Bytes = _getBytes(_wl_block133);


  private static final String _wl_block134 ="\n";
  private static final byte[] _wl_block134Bytes = _getBytes(_wl_block134);


  private static final String _wl_block135 ="\n";
  private static final byte[] _wl_block135Bytes = _getBytes(_wl_block135);


  private static final String _wl_block136 ="\n\n\n<!-- start footer -->\n\n";
  private static final byte[] _wl_block136Bytes = _getBytes(_wl_block136);


  /**
   * Computes the client render time from initialTime. _jspService then prints a line that appends
   * the server time to sPerformance, before block 138 closes the script.
   */
  private static final String _wl_block137 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] _wl_block137Bytes = _getBytes(_wl_block137);


  private static final String _wl_block138 ="\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] _wl_block138Bytes = _getBytes(_wl_block138);


  private static final String _wl_block139 ="       \n\n</body>\n</html>\n";
  private static final byte[] _wl_block139Bytes = _getBytes(_wl_block139);


  private static final String _wl_block140 ="\n";
  private static final byte[] _wl_block140Bytes = _getBytes(_wl_block140);


  private static final String _wl_block141 ="\n";
  private static final byte[] _wl_block141Bytes = _getBytes(_wl_block141);


  private static final String _wl_block142 ="\n";
  private static final byte[] _wl_block142Bytes = _getBytes(_wl_block142);


  private static final String _wl_block143 ="\n";
  private static final byte[] _wl_block143Bytes = _getBytes(_wl_block143);


  private static final String _wl_block144 ="\n";
  private static final byte[] _wl_block144Bytes = _getBytes(_wl_block144);


  private static final String _wl_block145 ="\n";
  private static final byte[] _wl_block145Bytes = _getBytes(_wl_block145);


  private static final String _wl_block146 ="\n";
  private static final byte[] _wl_block146Bytes = _getBytes(_wl_block146);


  private static final String _wl_block147 ="\n";
  private static final byte[] _wl_block147Bytes = _getBytes(_wl_block147);


  private static final String _wl_block148 ="\n";
  private static final byte[] _wl_block148Bytes = _getBytes(_wl_block148);


  private static final String _wl_block149 ="\n\n";
  private static final byte[] _wl_block149Bytes = _getBytes(_wl_block149);


  private static final String _wl_block150 ="\n";
  private static final byte[] _wl_block150Bytes = _getBytes(_wl_block150);


  private static final String _wl_block151 ="\n";
  private static final byte[] _wl_block151Bytes = _getBytes(_wl_block151);


  private static final String _wl_block152 ="\n";
  private static final byte[] _wl_block152Bytes = _getBytes(_wl_block152);


  private static final String _wl_block153 ="\n\n";
  private static final byte[] _wl_block153Bytes = _getBytes(_wl_block153);



  /**
   * Handles each request in a fixed sequence: cache headers, content type, session context, login
   * check, permission flags, header and scripts, breadcrumb, permitted catalog links, timing
   * footer, cleanup, and then an optional deferred forward. Any Throwable that escapes is passed
   * to the page context's exception handling after nested body writers are popped.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    JspFactory    _jspxFactory     = null;
    PageContext        pageContext      = null;
    HttpSession session            = null;
    JspWriter     out               = null;
    Object page              = this;
    JspWriter     _originalOut      = null;

    getServletConfig().getServletContext();
    _jspxFactory = JspFactory.getDefaultFactory();
    // Creates the page context with no error page, a session, an 8192-character buffer and
    // autoflush. The buffer is what lets the out.clear() calls before each forward discard text
    // already written, as long as that buffer has not yet been flushed.
    pageContext  = _jspxFactory.getPageContext(this, request, response,

		null, true, 8192, true);
    out          = pageContext.getOut();
    // Kept so the outer catch can pop nested body writers back to this one before handing the
    // exception on.
    _originalOut = out;
    // Creates a session when none exists, because the AustinContext is stored there between
    // requests.
    session      = request.getSession(true);


    try {

      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
      _writeText(response, out, _wl_block2, _wl_block2Bytes);
      _writeText(response, out, _wl_block3, _wl_block3Bytes);
      _writeText(response, out, _wl_block4, _wl_block4Bytes);
      _writeText(response, out, _wl_block5, _wl_block5Bytes);
      _writeText(response, out, _wl_block6, _wl_block6Bytes);
      _writeText(response, out, _wl_block7, _wl_block7Bytes);
      _writeText(response, out, _wl_block8, _wl_block8Bytes);
      _writeText(response, out, _wl_block9, _wl_block9Bytes);
      _writeText(response, out, _wl_block10, _wl_block10Bytes);
      _writeText(response, out, _wl_block11, _wl_block11Bytes);

    	response.setHeader("Pragma", "no-cache");
    	response.setHeader("Expires", "-1");
    	response.setHeader("Cache-Control", "no-cache");

      _writeText(response, out, _wl_block12, _wl_block12Bytes);
      _writeText(response, out, _wl_block13, _wl_block13Bytes);

	// Once this charset takes effect, response.getCharacterEncoding reports it. From then on
	// _writeText uses the byte path only if Const.CHARSET_VALUE is one of the names
	// _hasEncodingChanged accepts.
	response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      _writeText(response, out, _wl_block14, _wl_block14Bytes);
AustinContext ctx         = null;
TopMenu2      menu        = null;
IColorScheme  colorScheme = null;

    // The first unsynchronized read covers the usual case where the context already exists. The
    // second read, under the session lock, makes sure that two concurrent first requests do not
    // each store their own AustinContext, which would lose whatever one of them set.
    ctx = (AustinContext) session.getAttribute("ctx");
    if (ctx == null) {
        synchronized (session) {
            ctx = (AustinContext) session.getAttribute("ctx");
            if (ctx == null) {
                ctx = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }

      _writeText(response, out, _wl_block15, _wl_block15Bytes);

// Every later parameter read and the BackLink go through this wrapper rather than the raw request.
HttpServletRequest request1 = new FuzaoRequest(request);
// When trigo_login is present, the context is initialized from the request before the validity
// check below, so that check sees the result.
String trigo_login = StringUtils.checkString(request1.getParameter("trigo_login"), null);
if(null != trigo_login)
{
    ctx.initializeContextFromRequest(request1);
}

// When the security context is not valid, the code records a return URL and forwards to the login
// page. The return leaves _jspService before the inner try, so neither registerJSP nor its
// matching unregisterThread runs on this path.
if(!ctx.getSecurityContext().isValid())
{
    String forwardURL = null;
    // A return URL is kept only for the secure-invoker page or for a request that carried
    // trigo_login; in every other case null is passed on. The kept URL is the request URI joined
    // to the query string with a question mark.
    if( !(subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login) )
    {
        forwardURL = null;
    }
    else
    {
        forwardURL = request1.getRequestURI() + "?" + request1.getQueryString();
    }
    ctx.getGUIContext().setJSPForwardURL(forwardURL);

      _writeText(response, out, _wl_block16, _wl_block16Bytes);

    // Discards the buffered header text so the forwarded page starts with an empty body. This
    // relies on the buffer not having been flushed yet.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
}
/**
 * Set context variable for the currently visited JSP.  There is also a
 * corresponding FuzaoThread.unregisterThread call in the finally block of the
 * main try block.
 */
try
{
    // Pairs with FuzaoThread.unregisterThread at the end of the finally block below. The
    // performance log is reset first, so the dump in that finally block covers this request's
    // phases.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    /**
     * Set a flag when access to a page is restricted due to a lack of
     * privilege or the page being Austin-only while the company session
     * is non-Austin.
     */
    boolean setViolationFlag =
        ( subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
         subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
          !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) &&
          subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
          subMenu != ResourceList.PAGE_OBJ_RENDERER &&
          subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
          subMenu != ResourceList.PAGE_OBJ_SIGN_OUT );
    // Austin-only pages are blocked when the session is not Austin. Either this flag or
    // setViolationFlag marks the context invalid.
    boolean setAustinFlag =
        ( ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin() );

    // The HELP_ exemption needs the id to start with that text: indexOf returning 0 means a
    // prefix, so HELP_X passes while X_HELP_ is still blocked. Marking the context invalid does
    // not stop rendering here; it makes the body print a warning instead of the links.
    if ( (setViolationFlag || setAustinFlag) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
    {
        ctx.setValid(false);
    }

    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    // Recorded as the logging company for Austin sessions in the activity log below.
    int company_id = ctx.getCompanyId();

      _writeText(response, out, _wl_block18, _wl_block18Bytes);
      _writeText(response, out, _wl_block19, _wl_block19Bytes);
      _writeText(response, out, _wl_block20, _wl_block20Bytes);
      _writeText(response, out, _wl_block21, _wl_block21Bytes);
      _writeText(response, out, _wl_block22, _wl_block22Bytes);
      _writeText(response, out, _wl_block23, _wl_block23Bytes);
      _writeText(response, out, _wl_block24, _wl_block24Bytes);
      _writeText(response, out, _wl_block25, _wl_block25Bytes);
      _writeText(response, out, _wl_block26, _wl_block26Bytes);
      _writeText(response, out, _wl_block27, _wl_block27Bytes);
      _writeText(response, out, _wl_block28, _wl_block28Bytes);
      _writeText(response, out, _wl_block29, _wl_block29Bytes);
      _writeText(response, out, _wl_block30, _wl_block30Bytes);
      _writeText(response, out, _wl_block31, _wl_block31Bytes);
      _writeText(response, out, _wl_block32, _wl_block32Bytes);
      _writeText(response, out, _wl_block33, _wl_block33Bytes);
      _writeText(response, out, _wl_block34, _wl_block34Bytes);
      _writeText(response, out, _wl_block35, _wl_block35Bytes);
      _writeText(response, out, _wl_block36, _wl_block36Bytes);
      _writeText(response, out, _wl_block37, _wl_block37Bytes);
      _writeText(response, out, _wl_block38, _wl_block38Bytes);
      // Stays empty unless the GB18030_enabled setting is exactly on (the default is off). When it
      // is on, it becomes a font-family style attribute for the popup cell in block 39.
      String fontAlias = "";
        if(Configuration.getValue("GB18030_enabled", "off").equals("on")) fontAlias = "style=\"font-family:宋体-18030\"";
      _writeText(response, out, _wl_block39, _wl_block39Bytes);
        out.print( fontAlias );
      _writeText(response, out, _wl_block40, _wl_block40Bytes);

// Stopped near the footer, where its getDiff value is printed into the client script and recorded
// for this page.
AustinTimer serverTimer = new AustinTimer();

// A locale parameter of the form language_country_variant replaces the locale in the session's
// context. StringTokenizer drops empty tokens, so en_US gives (en, US, ""), en alone gives (en,
// "", ""), and en__X shifts X into the country slot.
if (null != request1.getParameter("locale"))
{
    String locale = request1.getParameter("locale");
    String country = "";
    String lan = "";
    String var = "";
    StringTokenizer st = new StringTokenizer(locale, "_");
    if(st.hasMoreTokens())
    {
        lan = st.nextToken();
        if(st.hasMoreTokens())
        {
            country = st.nextToken();
            if(st.hasMoreTokens())
            {
                var = st.nextToken();
            }
        }
    }
    ctx.getLocaleContext().setLocale(new Locale(lan, country, var));
}

    //Log the user access if that feature is enabled.
    int logFlag = ctx.getSecurityContext().getLogFlag();
    // Bit 0 of the flag turns logging on: a flag of 3 logs, while 2 does not. For non-Austin
    // sessions, the security context's company id is logged instead of the context's company id.
    if ((logFlag & 0x0001) == 0x0001)
    {
        int userId = ctx.getSecurityContext().getUserId();
        int loggingCompany = company_id;
        if (!ctx.isAustin())
        {
            loggingCompany = ctx.getSecurityContext().getCompanyId();
        }
        // Inserts one row for each page view, holding the user, the company, the page id and the
        // current time.
        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, loggingCompany, subMenu, new Date()));
    }

    //Set the page id on the local context.
    ctx.getLocalContext().setPage(subMenu);
    // Opens the header phase, which is closed after the breadcrumb and hidden fields have been
    // printed.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
    // A display_look parameter rebuilds the look before any getLook call below, so the stylesheet,
    // paragraphs and bottom row all use the new look.
    String selectedLook = request1.getParameter("display_look");
    if (null != selectedLook)
    {
        ctx.getGUIContext().buildLook(selectedLook);
    }

      _writeText(response, out, _wl_block41, _wl_block41Bytes);
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {

      _writeText(response, out, _wl_block42, _wl_block42Bytes);
}

      _writeText(response, out, _wl_block43, _wl_block43Bytes);
out.print( Tools.displayTitle(ctx, subMenu) );
      _writeText(response, out, _wl_block44, _wl_block44Bytes);
out.print( Const.CHARSET_VALUE );
      _writeText(response, out, _wl_block45, _wl_block45Bytes);
out.print( UtilBean.getHeadFont() );
      _writeText(response, out, _wl_block46, _wl_block46Bytes);
      _writeText(response, out, _wl_block47, _wl_block47Bytes);
      _writeText(response, out, _wl_block48, _wl_block48Bytes);
out.print( ctx.getGUIContext().getLook().getStyleSheet() );
      _writeText(response, out, _wl_block49, _wl_block49Bytes);
out.print( UtilBean.getAppFont(ctx) );
      _writeText(response, out, _wl_block50, _wl_block50Bytes);

    // Worked example with the default of 1800 s: secondsBefore is 300, the threshold is 1500 s,
    // maxTimeOut becomes 1500000 ms, and the message shows 300 / 60 = 5. Integer division
    // truncates, so a setting of 1000 s gives 166 s before, an 834000 ms threshold and a message
    // of 2.
    int maxTimeOut = 1800;
    String maxTimeOutStr = Configuration.getValue("max_inactive_interval");
    // check string, set default to 1800
    maxTimeOut = StringUtils.checkInt(maxTimeOutStr, maxTimeOut);

    // warn them when one sixth of the time is left
    int secondsBefore = maxTimeOut / 6;
    // make sure we count down the timer
    maxTimeOut = (maxTimeOut - secondsBefore);

    maxTimeOut = maxTimeOut * 1000; // in milliseconds

      // The same threshold is printed into every comparison and timer of the script, and the
      // warning text goes into both the IE4 and popup variants.
      _writeText(response, out, _wl_block51, _wl_block51Bytes);
out.print( maxTimeOut );
      _writeText(response, out, _wl_block52, _wl_block52Bytes);
// The minutes argument is the whole-number result of seconds divided by 60, turned into a String
// for the message.
out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{secondsBefore / 60 + ""}));
      _writeText(response, out, _wl_block53, _wl_block53Bytes);
out.print( maxTimeOut );
      _writeText(response, out, _wl_block54, _wl_block54Bytes);
out.print( maxTimeOut );
      _writeText(response, out, _wl_block55, _wl_block55Bytes);
out.print( maxTimeOut );
      _writeText(response, out, _wl_block56, _wl_block56Bytes);
out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{secondsBefore / 60 + ""}));
      _writeText(response, out, _wl_block57, _wl_block57Bytes);
out.print( maxTimeOut );
      _writeText(response, out, _wl_block58, _wl_block58Bytes);
out.print( maxTimeOut );
      _writeText(response, out, _wl_block59, _wl_block59Bytes);
out.print( maxTimeOut );
      _writeText(response, out, _wl_block60, _wl_block60Bytes);
out.print( maxTimeOut );
      _writeText(response, out, _wl_block61, _wl_block61Bytes);

//open docking area if appropriate            
out.print(UtilBean.getToolbarPos(ctx));            

      _writeText(response, out, _wl_block62, _wl_block62Bytes);

StringBuffer jspPath = new StringBuffer();
StringBuffer link = new StringBuffer();
// menu starts as this page's menu and is reassigned while walking up the chain. The color scheme
// is taken first, so every separator uses this page's scheme.
menu = ctx.getMenu(subMenu);
colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());

jspPath.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
link.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
link.append("<b><font color='#111111'>");
// The current page is the rightmost cell, shown in bold and not linked; the 100% width keeps the
// path packed to the left.
link.append(menu.getMainPageName(ctx));
link.append("</font></b></td>");

// prepend a link for each parent menu, so the path reads from the top menu down
while(menu.getParentMenu() != null)
{
    String name;
    // Example with C under B under A, where the loop starts at C. The first pass gives a B link, a
    // separator, then C. The second pass finds that A has no parent and uses A.getName(), giving
    // an A link, a separator, a B link, a separator, then C.
    menu = menu.getParentMenu();
    if (null == menu.getParentMenu())
            name = menu.getName();
    else
        name = menu.getMainPageName(ctx);

    // Prepends to the path: the new link cell comes first, then a separator cell, then everything
    // built so far. This makes the path read from the top menu down.
    StringBuffer oldLink = link;
    link = new StringBuffer();
    link.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
    link.append(ctx.getPageURL(menu.getMainPageId()));
    link.append("'><b><font color='#111111'>");
    link.append(name);
    link.append("</font></b></a></td>");

    String working = "<td valign='middle'>" + colorScheme.getSeparatorImgTag(ctx) + "</td>";
    link.append(working);
    link.append(oldLink);
}

jspPath.append(link);
jspPath.append("</tr></table>");            

      _writeText(response, out, _wl_block63, _wl_block63Bytes);
// Only pages with the add flag send the quick-link script. myLink is escaped for a JavaScript
// single-quoted string before it is printed.
if(ctx.getPageAddFlag(subMenu))
{
        String myLink = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";

      _writeText(response, out, _wl_block64, _wl_block64Bytes);
out.print(ctx.getPageId(subMenu));
      _writeText(response, out, _wl_block65, _wl_block65Bytes);
out.print( subMenu );
      _writeText(response, out, _wl_block66, _wl_block66Bytes);
out.print(StringUtils.escapeForJS(myLink));
      _writeText(response, out, _wl_block67, _wl_block67Bytes);
}

      _writeText(response, out, _wl_block68, _wl_block68Bytes);
out.print( jspPath.toString());
      _writeText(response, out, _wl_block69, _wl_block69Bytes);
// Hidden fields that carry the numeric id and the string id of this page.
out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
// The permission or Austin-only block found above: a warning paragraph is shown instead of the
// links, then the context is set valid again. The context lives in the session and is only ever
// set invalid above, so without the reset every later page in the session would show the warning.
if (!ctx.isValid())
{
   out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),-1));
   out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");
   out.println(ctx.getGUIContext().getLook().endParagraph());
   ctx.setValid(true);
} else {

      _writeText(response, out, _wl_block70, _wl_block70Bytes);
out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
      _writeText(response, out, _wl_block71, _wl_block71Bytes);
out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
      _writeText(response, out, _wl_block72, _wl_block72Bytes);
      _writeText(response, out, _wl_block73, _wl_block73Bytes);
      _writeText(response, out, _wl_block74, _wl_block74Bytes);
      _writeText(response, out, _wl_block75, _wl_block75Bytes);
      _writeText(response, out, _wl_block76, _wl_block76Bytes);
      _writeText(response, out, _wl_block77, _wl_block77Bytes);
      _writeText(response, out, _wl_block78, _wl_block78Bytes);

// Built from the wrapped request. Its back table is printed after the catalog sections.
BackLink b = new BackLink(request1);

      _writeText(response, out, _wl_block79, _wl_block79Bytes);

    // Each of the thirteen sections below follows one pattern. If the user holds the page's __view
    // action, a paragraph titled with that page's title is opened, its description is printed, and
    // the paragraph is closed. Pages without access produce only the surrounding newline blocks,
    // and the code order is the display order.
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CTG_CONSOLE__view)) {

      _writeText(response, out, _wl_block80, _wl_block80Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CTG_CONSOLE,
                            ctx.getPageTitle(ResourceList.PAGE_OBJ_CTG_CONSOLE),
                            ResourceList.PAGE_OBJ_CTG_CONSOLE,
                            request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CTG_CONSOLE));
      _writeText(response, out, _wl_block81, _wl_block81Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block82, _wl_block82Bytes);

    }
      _writeText(response, out, _wl_block83, _wl_block83Bytes);

    // Same pattern for the catalog-create page. startParagraph receives the page id twice,
    // together with the wrapped request.
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CAT_CREATE__view)) {

      _writeText(response, out, _wl_block84, _wl_block84Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CAT_CREATE,
                            ctx.getPageTitle(ResourceList.PAGE_OBJ_CAT_CREATE),
                            ResourceList.PAGE_OBJ_CAT_CREATE,
                            request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CAT_CREATE));
      _writeText(response, out, _wl_block85, _wl_block85Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block86, _wl_block86Bytes);

    }
      _writeText(response, out, _wl_block87, _wl_block87Bytes);

    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CTG_TAB_VIEW__view)) {

      _writeText(response, out, _wl_block88, _wl_block88Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CTG_TAB_VIEW,
                            ctx.getPageTitle(ResourceList.PAGE_OBJ_CTG_TAB_VIEW),
                            ResourceList.PAGE_OBJ_CTG_TAB_VIEW,
                            request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CTG_TAB_VIEW));
      _writeText(response, out, _wl_block89, _wl_block89Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block90, _wl_block90Bytes);

    }
      _writeText(response, out, _wl_block91, _wl_block91Bytes);

    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CAT_FULL_SEARCH__view)) {

      _writeText(response, out, _wl_block92, _wl_block92Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CAT_FULL_SEARCH,
                             ctx.getPageTitle(ResourceList.PAGE_OBJ_CAT_FULL_SEARCH),
                             ResourceList.PAGE_OBJ_CAT_FULL_SEARCH,
                             request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CAT_FULL_SEARCH));
      _writeText(response, out, _wl_block93, _wl_block93Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block94, _wl_block94Bytes);

    }
      _writeText(response, out, _wl_block95, _wl_block95Bytes);

    // Rollback section; like every other section, it is shown or hidden only by its own view
    // action.
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CAT_ROLLBACK__view)) {

      _writeText(response, out, _wl_block96, _wl_block96Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CAT_ROLLBACK,
                      ctx.getPageTitle(ResourceList.PAGE_OBJ_CAT_ROLLBACK),
                      ResourceList.PAGE_OBJ_CAT_ROLLBACK,
                      request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CAT_ROLLBACK));
      _writeText(response, out, _wl_block97, _wl_block97Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block98, _wl_block98Bytes);

    }
      _writeText(response, out, _wl_block99, _wl_block99Bytes);

    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CTG_VIEW__view)) {

      _writeText(response, out, _wl_block100, _wl_block100Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CTG_VIEW,
                            ctx.getPageTitle(ResourceList.PAGE_OBJ_CTG_VIEW),
                            ResourceList.PAGE_OBJ_CTG_VIEW,
                            request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CTG_VIEW));
      _writeText(response, out, _wl_block101, _wl_block101Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block102, _wl_block102Bytes);

    }
      _writeText(response, out, _wl_block103, _wl_block103Bytes);

    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CTR_VIEW__view)) {

      _writeText(response, out, _wl_block104, _wl_block104Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CTR_VIEW,
                            ctx.getPageTitle(ResourceList.PAGE_OBJ_CTR_VIEW),
                            ResourceList.PAGE_OBJ_CTR_VIEW,
                            request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CTR_VIEW));
      _writeText(response, out, _wl_block105, _wl_block105Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block106, _wl_block106Bytes);

    }
      _writeText(response, out, _wl_block107, _wl_block107Bytes);

    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CATALOG_DETAIL__view)) {

      _writeText(response, out, _wl_block108, _wl_block108Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CATALOG_DETAIL,
                            ctx.getPageTitle(ResourceList.PAGE_OBJ_CATALOG_DETAIL),
                            ResourceList.PAGE_OBJ_CATALOG_DETAIL,
                            request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CATALOG_DETAIL));
      _writeText(response, out, _wl_block109, _wl_block109Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block110, _wl_block110Bytes);

    }
      _writeText(response, out, _wl_block111, _wl_block111Bytes);

    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CAT_DIFFERENCES__view)) {

      _writeText(response, out, _wl_block112, _wl_block112Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CAT_DIFFERENCES,
                      ctx.getPageTitle(ResourceList.PAGE_OBJ_CAT_DIFFERENCES),
                      ResourceList.PAGE_OBJ_CAT_DIFFERENCES,
                      request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CAT_DIFFERENCES));
      _writeText(response, out, _wl_block113, _wl_block113Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block114, _wl_block114Bytes);

    }
      _writeText(response, out, _wl_block115, _wl_block115Bytes);

    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CAT_DELETE__view)) {

      _writeText(response, out, _wl_block116, _wl_block116Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CAT_DELETE,
                            ctx.getPageTitle(ResourceList.PAGE_OBJ_CAT_DELETE),
                            ResourceList.PAGE_OBJ_CAT_DELETE,
                            request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CAT_DELETE));
      _writeText(response, out, _wl_block117, _wl_block117Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block118, _wl_block118Bytes);

    }
      _writeText(response, out, _wl_block119, _wl_block119Bytes);

    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CAT_USER_DEFINED_LOGS__view)) {

      _writeText(response, out, _wl_block120, _wl_block120Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CAT_USER_DEFINED_LOGS,
                      ctx.getPageTitle(ResourceList.PAGE_OBJ_CAT_USER_DEFINED_LOGS),
                      ResourceList.PAGE_OBJ_CAT_USER_DEFINED_LOGS,
                      request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CAT_USER_DEFINED_LOGS));
      _writeText(response, out, _wl_block121, _wl_block121Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block122, _wl_block122Bytes);

    }
      _writeText(response, out, _wl_block123, _wl_block123Bytes);

    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view)) {

      _writeText(response, out, _wl_block124, _wl_block124Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT,
                            ctx.getPageTitle(ResourceList.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT),
                            ResourceList.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT,
                            request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT));
      _writeText(response, out, _wl_block125, _wl_block125Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block126, _wl_block126Bytes);

    }
      _writeText(response, out, _wl_block127, _wl_block127Bytes);

    // Last section. Adding a page means copying one of these blocks with matching ObjectActionInfo
    // and ResourceList ids, and adding the newline blocks around it.
    if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view)) {

      _writeText(response, out, _wl_block128, _wl_block128Bytes);
out.print(ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN,
                      ctx.getPageTitle(ResourceList.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN),
                      ResourceList.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN,
                      request1));
out.print(ctx.getPageDescription(ResourceList.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN));
      _writeText(response, out, _wl_block129, _wl_block129Bytes);
out.print(ctx.getGUIContext().getLook().endParagraph());
      _writeText(response, out, _wl_block130, _wl_block130Bytes);

    }
      _writeText(response, out, _wl_block131, _wl_block131Bytes);
// The back table comes after all permitted sections and only in the valid branch.
out.print(b.displayBackTable(ctx));
      _writeText(response, out, _wl_block132, _wl_block132Bytes);
      _writeText(response, out, _wl_block133, _wl_block133Bytes);
      _writeText(response, out, _wl_block134, _wl_block134Bytes);
      _writeText(response, out, _wl_block135, _wl_block135Bytes);
      _writeText(response, out, _wl_block136, _wl_block136Bytes);

}
// Closes the body phase after either the warning branch or the links branch.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

      _writeText(response, out, _wl_block137, _wl_block137Bytes);
// Timing problems are printed and swallowed, so they never send control to the catch that writes
// the error script.
try
{
    serverTimer.stop();
    // Appends to the sPerformance string inside the script that block 137 opened.
    out.println("sPerformance += \"[Server (ms): " + serverTimer.getDiff() + "]\";");
	AustinPerformance.update(subMenu, serverTimer.getDiff());
} catch (Throwable t)
{
	t.printStackTrace();
}

      _writeText(response, out, _wl_block138, _wl_block138Bytes);

// The look's bottom row is printed whether the body showed links or the warning.
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

      _writeText(response, out, _wl_block139, _wl_block139Bytes);
      _writeText(response, out, _wl_block140, _wl_block140Bytes);
      _writeText(response, out, _wl_block141, _wl_block141Bytes);
      _writeText(response, out, _wl_block142, _wl_block142Bytes);
      _writeText(response, out, _wl_block143, _wl_block143Bytes);
      _writeText(response, out, _wl_block144, _wl_block144Bytes);
      _writeText(response, out, _wl_block145, _wl_block145Bytes);
      _writeText(response, out, _wl_block146, _wl_block146Bytes);
      _writeText(response, out, _wl_block147, _wl_block147Bytes);
      _writeText(response, out, _wl_block148, _wl_block148Bytes);
      _writeText(response, out, _wl_block149, _wl_block149Bytes);
      _writeText(response, out, _wl_block150, _wl_block150Bytes);

}
catch(Throwable e)
{
  // Default output for any failure in the page: a script that moves the top window to the static
  // error page. It is appended after whatever the page has already written.
  String html_to_display = "<script language=\"JavaScript\">\n" +
  "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
  "</script>\n";
  try
  {
      // AustinException is not logged here; any other Throwable is logged under jsp.footer.
      if(!(e instanceof AustinException))
      {
	  Logger.getLogger("jsp.footer").error("Not an AustinException", e);
      }

    // Stack traces are shown only when exception_visible is exactly true and the session is
    // Austin. The empty default turns this off.
    boolean exceptionVisible = "true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin();

    if(exceptionVisible)
    {
        // Initial capacity only; CharArrayWriter grows to fit longer traces.
        int page_size = 1000;
        CharArrayWriter caw = new CharArrayWriter(page_size);
        PrintWriter pw = new PrintWriter(caw);
        e.printStackTrace(pw);
        html_to_display = UtilBean.showError(ctx, caw.toString());
        pw.close();
    }
  }catch(Throwable t) {}
  finally
  {
    // Printed from finally, so either the redirect script or the trace is written even if logging
    // or formatting throws.
    out.println(html_to_display);
  }
}
finally
{
    try
    {
        // Clean-up comes first, then the outer Page phase is closed, and then a transaction is
        // started so the performance-log dump can be committed. Any failure rolls back and is
        // logged, and cleanUp runs again in the inner finally either way.
        ctx.getDBContext().cleanUp();
        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
        ctx.getDBContext().useTransaction();
        ctx.getPerfLog().dump();
        ctx.getDBContext().commit();
    }
    catch(Throwable ignoreThis)
    {
        // Undoes the dump transaction when any of the steps above throws.
        ctx.getDBContext().rollback();
    	ignoreThis.printStackTrace();
	Logger.getLogger("jsp.footer").error("Performance: rollback", ignoreThis);
    }
    finally
    {
        // Runs whatever the outcome of the commit; unregisterThread follows it, matching the
        // registerJSP call at the start.
        ctx.getDBContext().cleanUp();
    }

    /**
     * Be sure to unregister the jsp at the completion of the try block (see
     * start of try block for corresponding registration).
     */
    FuzaoThread.unregisterThread();
}

// Honors a forward requested through the GUI context during rendering, only after cleanup has
// finished. The null checks guard against a missing context or GUI context, because this code runs
// outside the main try.
if(null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
{
    StringBuffer sb = new StringBuffer("");
    HashMap hParams = ctx.getGUIContext().getJSPForwardParams();
    if(null != hParams && hParams.size() > 0)
    {
        // Parameters become a query string. For example, {a=1, b=2} gives ?a=1&b=2 or ?b=2&a=1,
        // because HashMap order is not fixed. Keys and values are appended as they are.
        boolean firsttime = true;
        Iterator itr = hParams.entrySet().iterator();
        Map.Entry e = null;
        String key = null;
        String value = null;

        while (itr.hasNext())
        {
            e = (Map.Entry)itr.next();
            key = (String)e.getKey();
            value = (String)e.getValue();
            if(firsttime)
            {
                firsttime = false;
                sb.append("?" + key + "=" + value + "");
            }
            else
            {
                sb.append("&" + key + "=" + value + "");
            }
        }
    }
    String fwdUrl = null;
    // The query string is encoded as UTF-8 and those bytes are read back as ISO8859-1, one char
    // per byte, so é becomes two chars. With no parameters, only the stored URL is used.
    fwdUrl = ctx.getGUIContext().getJSPForwardURL() + new String(sb.toString().getBytes("UTF-8"),"ISO8859-1");
    // Cleared before forwarding, so the next request using this session's context does not repeat
    // the forward.
    ctx.getGUIContext().setJSPForwardURL(null);
    // Discards buffered page output so the forward target starts with an empty body.
    out.clear();
    pageContext.forward(fwdUrl);

    return;
}

      // Trailing blocks, written only when no deferred forward took place.
      _writeText(response, out, _wl_block151, _wl_block151Bytes);
      _writeText(response, out, _wl_block152, _wl_block152Bytes);
      _writeText(response, out, _wl_block153, _wl_block153Bytes);

    } catch( Throwable ex_catch ) {
      while ((out != null) && (out != _originalOut)) out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException( ex_catch );
    }
  }





}
