/*
 * Renders a page that lets a signed-in user upload a zip file for environment import. It checks
 * the session's login and page rights, writes a header with menus, a breadcrumb and a session
 * keep-alive script, then the upload form, then a footer with timing. Fixed markup lives in paired
 * string and byte constants that _writeText emits in order, while _jspService mixes them with
 * values read from the per-session AustinContext. A request whose security context is invalid is
 * forwarded to the login page before any other work is done. Every request past that check ends by
 * committing or rolling back the context's database work, unregistering the thread, and then
 * either forwarding to a queued URL or finishing the HTML.
 */
package jsp_servlet._ccd_envexpimp;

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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Serves one page: _isStale reports whether any page or include file it checks has changed, and
 * _jspService handles each request. Only static members and per-request locals are used, so
 * concurrent requests share nothing but the constant blocks, subMenu and the encoding flag.
 */
public final class __import_env_main extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Page identifier passed to every context lookup below (URL, title, page id, menu, access
     * checks, activity log and timing), so changing it changes which page this servlet presents
     * itself as.
     */
    static  int subMenu = ResourceList.PAGE_OBJ_IMPORT_ENV_MAIN;
    final static String cvsHeader = "$Header: //depot/dev/main/src/java/trigo_connectivity/jsp/import_env_main.jsp#4 $";
    final static String cvsTagName = "$Name:  $";


  /**
   * Asks the servlet context's stale checker about the page and its five include files, returning
   * true at the first one reported stale and false only when none is.
   */
  public  boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();
    boolean stale;
    long roottime_ = 0;


		    stale =  sc.isResourceStale("/ccd_envexpimp/import_env_main.jsp", 1182479475000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;
    stale =  sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;
    stale =  sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;
    stale =  sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;
    stale =  sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;
    stale =  sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;
    

    return false;
  }

  /**
   * Same six checks as _isStale, but against a checker the caller supplies, so staleness can be
   * tested without an instance or a servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
    boolean stale;
    long roottime_ = 0;

		    stale =  sc.isResourceStale("/ccd_envexpimp/import_env_main.jsp", 1182479475000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;
    stale =  sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;
    stale =  sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;
    stale =  sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;
    stale =  sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;
    stale =  sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles" );    if (stale) return true;


    return false;
  }

  /**
   * Writes one fixed block: the pre-encoded bytes when encoding them succeeded and the response
   * still uses a Latin-1 style charset, otherwise the String through the writer's own encoding.
   * The byte path relies on out being a ByteWriter.
   */
  private static void _writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out,
    String str, byte[] blk) throws java.io.IOException {
    if( _WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res) ) {
      ((weblogic.servlet.jsp.ByteWriter)out).write( blk, str );
    } else {
      out.print( str );
    }
  }

  /**
   * Returns false when the response charset is ISO-8859-1, Cp1252, ISO8859_1 or ASCII, for which
   * the stored ISO8859_1 bytes are correct, and true for anything else, including a null charset,
   * since equals with a null argument is false. For example UTF-8 yields true and forces the
   * String path.
   */
  private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) {
	  String encoding1 = res.getCharacterEncoding();
	  if( (!("ISO-8859-1".equals(encoding1)))  &&
			  (!("Cp1252".equals(encoding1)))     &&
			  (!("ISO8859_1".equals(encoding1)))  &&
			  (!("ASCII".equals(encoding1)))) {
    	  if ("ISO8859_1".equals(encoding1)) {
    		  return false;
    	  } else {
    		  return true;
    	  }
      } else {
		  return false;
      }
  }

  /**
   * Cleared by _getBytes if the JVM lacks ISO8859_1. It must be declared above the block
   * constants: static initializers run in textual order, so a later declaration would reset it to
   * true after a failure had been recorded.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;

  /**
   * Charset for all precomputed block bytes; _hasEncodingChanged lists the response charset names
   * treated as matching it.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Opening HTML comment notice, written first. Each _wl_blockN string has a twin _wl_blockNBytes
   * encoded once at class load, so _writeText can copy bytes instead of encoding on every request.
   */
  private static final String _wl_block0 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n\n";
  private static final byte[]  _wl_block0Bytes = _getBytes( _wl_block0 );

  /**
   * Whitespace-only blocks like this one keep the line breaks of the page text between code steps;
   * removing one changes only the spacing of the output.
   */
  private static final String _wl_block1 ="\n";
  private static final byte[]  _wl_block1Bytes = _getBytes( _wl_block1 );

  private static final String _wl_block2 ="\n";
  private static final byte[]  _wl_block2Bytes = _getBytes( _wl_block2 );

  private static final String _wl_block3 ="\n";
  private static final byte[]  _wl_block3Bytes = _getBytes( _wl_block3 );

  private static final String _wl_block4 ="\n\n";
  private static final byte[]  _wl_block4Bytes = _getBytes( _wl_block4 );

  private static final String _wl_block5 ="\n";
  private static final byte[]  _wl_block5Bytes = _getBytes( _wl_block5 );

  private static final String _wl_block6 ="\n";
  private static final byte[]  _wl_block6Bytes = _getBytes( _wl_block6 );

  private static final String _wl_block7 ="\n\n";
  private static final byte[]  _wl_block7Bytes = _getBytes( _wl_block7 );

  private static final String _wl_block8 ="\n";
  private static final byte[]  _wl_block8Bytes = _getBytes( _wl_block8 );

  private static final String _wl_block9 ="\n\n";
  private static final byte[]  _wl_block9Bytes = _getBytes( _wl_block9 );

  private static final String _wl_block10 ="\n";
  private static final byte[]  _wl_block10Bytes = _getBytes( _wl_block10 );

  private static final String _wl_block11 ="\n\n\n";
  private static final byte[]  _wl_block11Bytes = _getBytes( _wl_block11 );

  private static final String _wl_block12 ="\n";
  private static final byte[]  _wl_block12Bytes = _getBytes( _wl_block12 );

  private static final String _wl_block13 ="\n";
  private static final byte[]  _wl_block13Bytes = _getBytes( _wl_block13 );

  private static final String _wl_block14 ="\n";
  private static final byte[]  _wl_block14Bytes = _getBytes( _wl_block14 );

  private static final String _wl_block15 ="\n";
  private static final byte[]  _wl_block15Bytes = _getBytes( _wl_block15 );

  private static final String _wl_block16 ="\n";
  private static final byte[]  _wl_block16Bytes = _getBytes( _wl_block16 );

  private static final String _wl_block17 ="\n";
  private static final byte[]  _wl_block17Bytes = _getBytes( _wl_block17 );

  private static final String _wl_block18 ="\n";
  private static final byte[]  _wl_block18Bytes = _getBytes( _wl_block18 );

  private static final String _wl_block19 ="\n";
  private static final byte[]  _wl_block19Bytes = _getBytes( _wl_block19 );

  private static final String _wl_block20 ="\n";
  private static final byte[]  _wl_block20Bytes = _getBytes( _wl_block20 );

  private static final String _wl_block21 ="\n\n";
  private static final byte[]  _wl_block21Bytes = _getBytes( _wl_block21 );

  private static final String _wl_block22 ="\n\n";
  private static final byte[]  _wl_block22Bytes = _getBytes( _wl_block22 );

  private static final String _wl_block23 ="\n";
  private static final byte[]  _wl_block23Bytes = _getBytes( _wl_block23 );

  private static final String _wl_block24 ="\n";
  private static final byte[]  _wl_block24Bytes = _getBytes( _wl_block24 );

  private static final String _wl_block25 ="\n";
  private static final byte[]  _wl_block25Bytes = _getBytes( _wl_block25 );

  private static final String _wl_block26 ="\n";
  private static final byte[]  _wl_block26Bytes = _getBytes( _wl_block26 );

  private static final String _wl_block27 ="\n\n";
  private static final byte[]  _wl_block27Bytes = _getBytes( _wl_block27 );

  private static final String _wl_block28 ="\n";
  private static final byte[]  _wl_block28Bytes = _getBytes( _wl_block28 );

  private static final String _wl_block29 ="\n";
  private static final byte[]  _wl_block29Bytes = _getBytes( _wl_block29 );

  /**
   * Second copy of the notice, written after the login check where the header portion of the page
   * begins.
   */
  private static final String _wl_block30 ="<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Inc.\n--> \n";
  private static final byte[]  _wl_block30Bytes = _getBytes( _wl_block30 );

  private static final String _wl_block31 ="\n";
  private static final byte[]  _wl_block31Bytes = _getBytes( _wl_block31 );

  private static final String _wl_block32 ="\n";
  private static final byte[]  _wl_block32Bytes = _getBytes( _wl_block32 );

  private static final String _wl_block33 ="\n";
  private static final byte[]  _wl_block33Bytes = _getBytes( _wl_block33 );

  private static final String _wl_block34 ="\n";
  private static final byte[]  _wl_block34Bytes = _getBytes( _wl_block34 );

  private static final String _wl_block35 ="\n";
  private static final byte[]  _wl_block35Bytes = _getBytes( _wl_block35 );

  private static final String _wl_block36 ="\n";
  private static final byte[]  _wl_block36Bytes = _getBytes( _wl_block36 );

  private static final String _wl_block37 ="\n";
  private static final byte[]  _wl_block37Bytes = _getBytes( _wl_block37 );

  private static final String _wl_block38 ="\n";
  private static final byte[]  _wl_block38Bytes = _getBytes( _wl_block38 );

  private static final String _wl_block39 ="\n";
  private static final byte[]  _wl_block39Bytes = _getBytes( _wl_block39 );

  private static final String _wl_block40 ="\n";
  private static final byte[]  _wl_block40Bytes = _getBytes( _wl_block40 );

  private static final String _wl_block41 ="\n";
  private static final byte[]  _wl_block41Bytes = _getBytes( _wl_block41 );

  private static final String _wl_block42 ="\n";
  private static final byte[]  _wl_block42Bytes = _getBytes( _wl_block42 );

  private static final String _wl_block43 ="\n";
  private static final byte[]  _wl_block43Bytes = _getBytes( _wl_block43 );

  private static final String _wl_block44 ="\n";
  private static final byte[]  _wl_block44Bytes = _getBytes( _wl_block44 );

  /**
   * Loads the client tools script before the popup helper script that follows.
   */
  private static final String _wl_block45 ="\n\n\n<!-- i18n_begin by akim, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by akim, 2004-07-19 -->\n\n";
  private static final byte[]  _wl_block45Bytes = _getBytes( _wl_block45 );

  private static final String _wl_block46 ="\n";
  private static final byte[]  _wl_block46Bytes = _getBytes( _wl_block46 );

  private static final String _wl_block47 ="\n";
  private static final byte[]  _wl_block47Bytes = _getBytes( _wl_block47 );

  /**
   * Records initialTime for the client timing in the footer, then starts show(obj), which displays
   * a select box's chosen text in a popup. The table cell tag is left open so _jspService can
   * print fontStyle into it before block 49 closes the tag.
   */
  private static final String _wl_block48 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by bray, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[]  _wl_block48Bytes = _getBytes( _wl_block48 );

  /**
   * Finishes show(obj): the popup is first shown at zero width only to measure scrollWidth, hidden
   * again, then shown at the event offset with that width and a fixed height of 25.
   */
  private static final String _wl_block49 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[]  _wl_block49Bytes = _getBytes( _wl_block49 );

  /**
   * Opening html tag split in two so a right-to-left dir attribute (block 51) can be inserted
   * between the parts for bidi locales.
   */
  private static final String _wl_block50 ="\n\n<html ";
  private static final byte[]  _wl_block50Bytes = _getBytes( _wl_block50 );

  private static final String _wl_block51 =" dir=\"RTL\" ";
  private static final byte[]  _wl_block51Bytes = _getBytes( _wl_block51 );

  /**
   * The title text from Tools.displayTitle is printed between this block and block 53.
   */
  private static final String _wl_block52 =">\n<head>\n<title>";
  private static final byte[]  _wl_block52Bytes = _getBytes( _wl_block52 );

  /**
   * Meta tag left open at charset= so the same Const.CHARSET_VALUE given to setContentType is
   * printed into it.
   */
  private static final String _wl_block53 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[]  _wl_block53Bytes = _getBytes( _wl_block53 );

  private static final String _wl_block54 ="\">\n\n";
  private static final byte[]  _wl_block54Bytes = _getBytes( _wl_block54 );

  private static final String _wl_block55 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[]  _wl_block55Bytes = _getBytes( _wl_block55 );

  /**
   * Menu scripts and skins; the Menu prototype settings give every menu on the page 250 ms show
   * and close delays.
   */
  private static final String _wl_block56 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[]  _wl_block56Bytes = _getBytes( _wl_block56 );

  private static final String _wl_block57 ="\n\n";
  private static final byte[]  _wl_block57Bytes = _getBytes( _wl_block57 );

  private static final String _wl_block58 ="\n\n";
  private static final byte[]  _wl_block58Bytes = _getBytes( _wl_block58 );

  private static final String _wl_block59 ="\n\n";
  private static final byte[]  _wl_block59Bytes = _getBytes( _wl_block59 );

  /**
   * Session keep-alive script. setLastPostTime marks the load time; resetTrigoSessionIE4 compares
   * the elapsed time with the threshold printed after this block and, once it is reached, asks the
   * user whether to keep the session, submitting a hidden form if so.
   */
  private static final String _wl_block60 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[]  _wl_block60Bytes = _getBytes( _wl_block60 );

  /**
   * Gap for the localized timeout warning printed as the confirm text.
   */
  private static final String _wl_block61 =")\n        {\n            if (window.confirm(\"";
  private static final byte[]  _wl_block61Bytes = _getBytes( _wl_block61 );

  private static final String _wl_block62 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[]  _wl_block62Bytes = _getBytes( _wl_block62 );

  /**
   * Before the threshold is reached, the function reschedules itself for the remaining time: the
   * printed threshold minus timeSinceLastPost.
   */
  private static final String _wl_block63 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[]  _wl_block63Bytes = _getBytes( _wl_block63 );

  /**
   * The popup variant opens with the same elapsed-time test against the same printed threshold.
   */
  private static final String _wl_block64 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[]  _wl_block64Bytes = _getBytes( _wl_block64 );

  /**
   * Variant for browsers other than IE4: it opens a small centered window, writes a form and a
   * confirm script into it, and closes that window once the script is written.
   */
  private static final String _wl_block65 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[]  _wl_block65Bytes = _getBytes( _wl_block65 );

  /**
   * The written script submits the form on confirmation and reschedules resetTrigoSessionPopup on
   * the opener with the threshold as delay.
   */
  private static final String _wl_block66 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[]  _wl_block66Bytes = _getBytes( _wl_block66 );

  private static final String _wl_block67 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[]  _wl_block67Bytes = _getBytes( _wl_block67 );

  /**
   * Chooses the variant: IE4 gets a hidden iframe that reset_session_form targets, others use the
   * popup; either way the first check is scheduled at the threshold.
   */
  private static final String _wl_block68 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[]  _wl_block68Bytes = _getBytes( _wl_block68 );

  private static final String _wl_block69 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[]  _wl_block69Bytes = _getBytes( _wl_block69 );

  /**
   * Closes the keep-alive script and loads the cool button script; the toolbar position from
   * UtilBean is printed next.
   */
  private static final String _wl_block70 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[]  _wl_block70Bytes = _getBytes( _wl_block70 );

  /**
   * Closes head and opens the body, whose onload calls doInitialStuff.
   */
  private static final String _wl_block71 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[]  _wl_block71Bytes = _getBytes( _wl_block71 );

  /**
   * Begins the content area and the bookmark script; the three page_bookmark_mylinks variables
   * start empty and are filled only when the page may be added to links.
   */
  private static final String _wl_block72 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[]  _wl_block72Bytes = _getBytes( _wl_block72 );

  /**
   * The page id string goes into page_bookmark_mylinks_submenu_id; the numeric id and the escaped
   * link follow as the two arguments of addLink.
   */
  private static final String _wl_block73 ="\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[]  _wl_block73Bytes = _getBytes( _wl_block73 );

  /**
   * Each frame level and the module instance are checked for null before addLink is called, so
   * outside the expected frameset nothing happens.
   */
  private static final String _wl_block74 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[]  _wl_block74Bytes = _getBytes( _wl_block74 );

  private static final String _wl_block75 ="', '";
  private static final byte[]  _wl_block75Bytes = _getBytes( _wl_block75 );

  private static final String _wl_block76 ="');\n           }\n        }\n    }\n";
  private static final byte[]  _wl_block76Bytes = _getBytes( _wl_block76 );

  /**
   * Writes the breadcrumb table into the parent window's path_of_active_page element, when there
   * is a parent and it has such an element.
   */
  private static final String _wl_block77 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[]  _wl_block77Bytes = _getBytes( _wl_block77 );

  private static final String _wl_block78 ="\";\n    }\n}\n\n</script>\n\n";
  private static final byte[]  _wl_block78Bytes = _getBytes( _wl_block78 );

  /**
   * Defines SMARTRENDERER with two localized messages, each escaped for a JavaScript string before
   * being printed between these quotes.
   */
  private static final String _wl_block79 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[]  _wl_block79Bytes = _getBytes( _wl_block79 );

  private static final String _wl_block80 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[]  _wl_block80Bytes = _getBytes( _wl_block80 );

  private static final String _wl_block81 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[]  _wl_block81Bytes = _getBytes( _wl_block81 );

  /**
   * Form helpers: check_status_form submits a schedule id, and check_upload_file validates the
   * chosen file before the upload form is sent.
   */
  private static final String _wl_block82 ="\n\n<script language=\"JavaScript\">\n\nfunction check_status_form(id) {\n    document.status_sch_form.sch_id.value = id;\n    document.status_sch_form.submit();\n    return true;\n}\n\nfunction check_upload_file() {\n\n    var s = \"\";\n    var f = document.upload_file;\n    var fileName = f.file.value;\n    s += checkText(f.file, \"";
  private static final byte[]  _wl_block82Bytes = _getBytes( _wl_block82 );

  /**
   * When checkText reports nothing, the last four characters of the file name, lower-cased, must
   * equal .zip: Env.ZIP passes, env.tar shows the zip error and blocks submission.
   */
  private static final String _wl_block83 ="\");\n    if (s == \"\")\n    {\n        var name = fileName.substring(fileName.length-4).toLowerCase();\n        if(name == \".zip\")\n        {\n            return true;\n        }\n        else\n        {\n            showFormError('";
  private static final byte[]  _wl_block83Bytes = _getBytes( _wl_block83 );

  private static final String _wl_block84 ="');\n            return false;\n        }\n    }\n    else\n    {\n        showFormError(s);\n        return false;\n    }\n\n\n}\n</script>\n";
  private static final byte[]  _wl_block84Bytes = _getBytes( _wl_block84 );

  /**
   * Upload form: its action is the fetch-execute page URL, the multipart enctype lets the file be
   * sent, and onsubmit runs check_upload_file.
   */
  private static final String _wl_block85 ="\n<form method=post name=\"upload_file\" action=\"";
  private static final byte[]  _wl_block85Bytes = _getBytes( _wl_block85 );

  /**
   * Two table cells receive the localized select-file prompt and the file label.
   */
  private static final String _wl_block86 ="\" enctype='multipart/form-data' onsubmit='return check_upload_file()'>\n   <table border=0>\n      <tr>\n         <td colspan=2>";
  private static final byte[]  _wl_block86Bytes = _getBytes( _wl_block86 );

  private static final String _wl_block87 ="</td>\n      </tr>\n      <tr>\n         <td>";
  private static final byte[]  _wl_block87Bytes = _getBytes( _wl_block87 );

  /**
   * The hidden doit field names the action for the receiving page; the submit button is printed
   * after block 89.
   */
  private static final String _wl_block88 =" </td>\n         <td><input class='form' type=file name=file>   \n      </tr>\n   </table>\n   <input type=hidden name=doit value=\"upload_file\">\n   ";
  private static final byte[]  _wl_block88Bytes = _getBytes( _wl_block88 );

  private static final String _wl_block89 ="\n   ";
  private static final byte[]  _wl_block89Bytes = _getBytes( _wl_block89 );

  private static final String _wl_block90 ="\n</form>\n";
  private static final byte[]  _wl_block90Bytes = _getBytes( _wl_block90 );

  private static final String _wl_block91 ="\n\n";
  private static final byte[]  _wl_block91Bytes = _getBytes( _wl_block91 );

  private static final String _wl_block92 ="\n";
  private static final byte[]  _wl_block92Bytes = _getBytes( _wl_block92 );

  private static final String _wl_block93 ="\n";
  private static final byte[]  _wl_block93Bytes = _getBytes( _wl_block93 );

  private static final String _wl_block94 ="\n";
  private static final byte[]  _wl_block94Bytes = _getBytes( _wl_block94 );

  /**
   * Start of the footer; the client-side timing script follows.
   */
  private static final String _wl_block95 ="\n\n\n<!-- start footer -->\n\n";
  private static final byte[]  _wl_block95Bytes = _getBytes( _wl_block95 );

  /**
   * Computes the client render time from initialTime, set in the header script; the server time
   * line is appended to sPerformance right after this block.
   */
  private static final String _wl_block96 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[]  _wl_block96Bytes = _getBytes( _wl_block96 );

  private static final String _wl_block97 ="\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[]  _wl_block97Bytes = _getBytes( _wl_block97 );

  /**
   * Closes body and html after the bottom row from the current look.
   */
  private static final String _wl_block98 ="       \n\n</body>\n</html>\n";
  private static final byte[]  _wl_block98Bytes = _getBytes( _wl_block98 );

  private static final String _wl_block99 ="\n";
  private static final byte[]  _wl_block99Bytes = _getBytes( _wl_block99 );

  private static final String _wl_block100 ="\n";
  private static final byte[]  _wl_block100Bytes = _getBytes( _wl_block100 );

  private static final String _wl_block101 ="\n";
  private static final byte[]  _wl_block101Bytes = _getBytes( _wl_block101 );

  private static final String _wl_block102 ="\n";
  private static final byte[]  _wl_block102Bytes = _getBytes( _wl_block102 );

  private static final String _wl_block103 ="\n";
  private static final byte[]  _wl_block103Bytes = _getBytes( _wl_block103 );

  private static final String _wl_block104 ="\n";
  private static final byte[]  _wl_block104Bytes = _getBytes( _wl_block104 );

  private static final String _wl_block105 ="\n";
  private static final byte[]  _wl_block105Bytes = _getBytes( _wl_block105 );

  private static final String _wl_block106 ="\n";
  private static final byte[]  _wl_block106Bytes = _getBytes( _wl_block106 );

  private static final String _wl_block107 ="\n";
  private static final byte[]  _wl_block107Bytes = _getBytes( _wl_block107 );

  private static final String _wl_block108 ="\n\n";
  private static final byte[]  _wl_block108Bytes = _getBytes( _wl_block108 );

  private static final String _wl_block109 ="\n";
  private static final byte[]  _wl_block109Bytes = _getBytes( _wl_block109 );

  private static final String _wl_block110 ="\n";
  private static final byte[]  _wl_block110Bytes = _getBytes( _wl_block110 );

  private static final String _wl_block111 ="\n";
  private static final byte[]  _wl_block111Bytes = _getBytes( _wl_block111 );

  private static final String _wl_block112 ="\n";
  private static final byte[]  _wl_block112Bytes = _getBytes( _wl_block112 );


  /**
   * Encodes a block once for the byte path. If the charset is unsupported it switches the byte
   * path off for every block and returns null, a value _writeText never uses because it checks the
   * flag first.
   */
  private static byte[] _getBytes( String str ) {
    try {
        return str.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (java.io.UnsupportedEncodingException uee) {
         _WL_ENCODED_BYTES_OK = false;
        return null;
    }
  }

  /**
   * Handles one request in order: fixed headers and no-cache, context lookup and login check,
   * rights checks, header and menus, the body or an access warning, the footer, then cleanup and
   * any queued forward. Output is buffered, so out.clear() before a forward can drop what was
   * written as long as the buffer has not been flushed.
   */
  public void _jspService(javax.servlet.http.HttpServletRequest request,
                          javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException
  {
    getServletConfig().getServletContext();
    javax.servlet.jsp.PageContext pageContext;
    javax.servlet.jsp.JspWriter out, _builtInWriter;
    javax.servlet.jsp.tagext.Tag _activeTag = null;

   
    __import_env_main _activeJsp = this;

    // The arguments ask for no error page, a session, an 8192-char buffer and auto flush.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,null,true,8192 ,true);

    out = pageContext.getOut();
    _builtInWriter = out;
    // Creates the session when needed; the per-user AustinContext is kept in it under the name
    // ctx.
    HttpSession session = request.getSession(true);


    try {

      // Fixed output before the headers are set; it sits in the buffer, so the headers and content
      // type set below still take effect.
      _writeText (response, out, _wl_block0, _wl_block0Bytes);


      _writeText (response, out, _wl_block1, _wl_block1Bytes);


      _writeText (response, out, _wl_block2, _wl_block2Bytes);


      _writeText (response, out, _wl_block3, _wl_block3Bytes);


      _writeText (response, out, _wl_block4, _wl_block4Bytes);


      _writeText (response, out, _wl_block5, _wl_block5Bytes);


      _writeText (response, out, _wl_block6, _wl_block6Bytes);


      _writeText (response, out, _wl_block7, _wl_block7Bytes);


      _writeText (response, out, _wl_block8, _wl_block8Bytes);


      _writeText (response, out, _wl_block9, _wl_block9Bytes);


      _writeText (response, out, _wl_block10, _wl_block10Bytes);


      _writeText (response, out, _wl_block11, _wl_block11Bytes);


      _writeText (response, out, _wl_block12, _wl_block12Bytes);


      _writeText (response, out, _wl_block13, _wl_block13Bytes);


      _writeText (response, out, _wl_block14, _wl_block14Bytes);


      _writeText (response, out, _wl_block15, _wl_block15Bytes);


      _writeText (response, out, _wl_block16, _wl_block16Bytes);


      _writeText (response, out, _wl_block17, _wl_block17Bytes);


      _writeText (response, out, _wl_block18, _wl_block18Bytes);


      _writeText (response, out, _wl_block19, _wl_block19Bytes);


      _writeText (response, out, _wl_block20, _wl_block20Bytes);


      // Three headers together ask browsers and proxies not to cache the page, so each visit
      // fetches it again and reruns the checks.
      response.setHeader("Pragma","no-cache"); 

      response.setHeader("Expires","-1");

      response.setHeader ("Cache-Control", "no-cache");

      _writeText (response, out, _wl_block21, _wl_block21Bytes);


      _writeText (response, out, _wl_block22, _wl_block22Bytes);


      // Content type uses the same charset constant later printed into the meta tag, keeping the
      // header and the markup in agreement.
      response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);

      _writeText (response, out, _wl_block23, _wl_block23Bytes);


      // Checked again under the session lock so two concurrent requests of one session end up
      // sharing one context rather than each storing its own.
      AustinContext ctx = (AustinContext) 
      session.getAttribute("ctx");
      if (ctx == null)
      {
         synchronized(session)
         {
            ctx = (AustinContext)session.getAttribute("ctx");
            if (ctx == null)
            {
               ctx = new AustinContext();
               session.setAttribute("ctx",ctx);
            }
         }
      }



      _writeText (response, out, _wl_block24, _wl_block24Bytes);


      // Wrapped request used for every parameter read below.
      HttpServletRequest fuzaoRequest = new FuzaoRequest(request);

      
// A non-null trigo_login value marks a login request, and only then is the context rebuilt from
// the request.
String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
        
if(null != trigoLogin ) {
    // Runs before the validity check below, so a fresh login can pass it on this same request.
    ctx.initializeContextFromRequest(fuzaoRequest);
}

      // if context is invalid. Check ctx after calling initializeContextFromRequest
      if (ctx.getSecurityContext().isValid() == false) {
          // When the security context is still invalid the request goes to the login page. The
          // return URL is kept only for the secure invoker page or a login attempt; otherwise null
          // replaces any earlier one.
          String url=null;  
          if( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin ){
              // The full URI plus query string is stored so the login step can come back to the
              // same request.
              url=fuzaoRequest.getRequestURI()+"?"+fuzaoRequest.getQueryString();
          }
          ctx.getGUIContext().setJSPForwardURL(url);
         
          _writeText (response, out, _wl_block25, _wl_block25Bytes);


          // Drops the buffered header text so the login page is the only output. This happens
          // before the try below, so there is no thread registration or database cleanup to undo
          // before returning.
          out.clear();
          pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

          return;
      }


      try
      {

      // Registers the thread with this page's URL; FuzaoThread.unregisterThread in the finally
      // undoes it.
      FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
            
      boolean adminNone = false, allowed = true, austinAllow = true;

      // Resets the perf log and starts the page timer; its end call is in the finally, so it
      // closes even after an error.
      ctx.getPerfLog().reset();
      ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

      // adminNone is true for every page except the no-privilege and sign-out pages.
      adminNone = (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) && 
      (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);
      
      // allowed ends up true when the user lacks the view action built from the page id plus
      // __view, e.g. page id X needs X__view; true here later marks the context invalid.
      allowed = adminNone && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"));

      // These four pages never trigger the missing-view-access case, whatever the user's rights.
      if (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY || subMenu == ResourceList.PAGE_OBJ_RENDERER || subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP ||  subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)
      {
            allowed = false;
      }
      // austinAllow is false only for an Austin-only page viewed from a context where isAustin is
      // false.
      austinAllow = !ctx.getPageAustinOnlyFlag(subMenu) || ctx.isAustin();

      // Marks the context invalid when view access is missing or an Austin-only page is not
      // allowed, unless the page id begins with HELP_. The body checks this flag, shows a warning
      // instead of the form, and resets it.
      if ( (allowed || !austinAllow)  && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
      {
          ctx.setValid(false);
      }	

      ctx.getGUIContext().setCurrentSubMenu( subMenu );

      // Company id read once here; it is the one logged for user activity when isAustin is true.
      int effCompanyId = ctx.getCompanyId();

      _writeText (response, out, _wl_block27, _wl_block27Bytes);


      _writeText (response, out, _wl_block28, _wl_block28Bytes);


      _writeText (response, out, _wl_block29, _wl_block29Bytes);


      _writeText (response, out, _wl_block30, _wl_block30Bytes);


      _writeText (response, out, _wl_block31, _wl_block31Bytes);


      _writeText (response, out, _wl_block32, _wl_block32Bytes);


      _writeText (response, out, _wl_block33, _wl_block33Bytes);


      _writeText (response, out, _wl_block34, _wl_block34Bytes);


      _writeText (response, out, _wl_block35, _wl_block35Bytes);


      _writeText (response, out, _wl_block36, _wl_block36Bytes);


      _writeText (response, out, _wl_block37, _wl_block37Bytes);


      _writeText (response, out, _wl_block38, _wl_block38Bytes);


      _writeText (response, out, _wl_block39, _wl_block39Bytes);


      _writeText (response, out, _wl_block40, _wl_block40Bytes);


      _writeText (response, out, _wl_block41, _wl_block41Bytes);


      _writeText (response, out, _wl_block42, _wl_block42Bytes);


      _writeText (response, out, _wl_block43, _wl_block43Bytes);


      _writeText (response, out, _wl_block44, _wl_block44Bytes);


      _writeText (response, out, _wl_block45, _wl_block45Bytes);


      _writeText (response, out, _wl_block46, _wl_block46Bytes);


      _writeText (response, out, _wl_block47, _wl_block47Bytes);


     String fontStyle = "";

        // When GB18030 support is on, the popup cell gets a GB18030 font family; otherwise
        // fontStyle stays empty and nothing is added to the tag.
        if (Configuration.getValue("GB18030_enabled", "off").equals("on")) {
            fontStyle = "style=\"font-family:宋体-18030\"";
        }

      _writeText (response, out, _wl_block48, _wl_block48Bytes);


      out.print(   fontStyle   );


      _writeText (response, out, _wl_block49, _wl_block49Bytes);


      // Start to record read-time

      AustinTimer at = new AustinTimer();

      // An optional locale parameter replaces the locale of the session's context, so it holds for
      // this and later requests.
      if ( null != fuzaoRequest.getParameter("locale"))
      {
         String selLocale = fuzaoRequest.getParameter("locale");
         String selLanguage = "";
         String selCountry = "";
         String selVariant = "";
         // Splits on underscores into up to three parts: en_US gives language en, country US and
         // an empty variant; fr gives only a language; an empty value gives three empty strings.
         // Parts after the third are ignored.
         java.util.StringTokenizer tokens = new java.util.StringTokenizer(selLocale, "_");
         if (tokens.hasMoreTokens()) {
            selLanguage = tokens.nextToken();
            if (tokens.hasMoreTokens()) {
               selCountry = tokens.nextToken();
               if (tokens.hasMoreTokens()) {
                  selVariant = tokens.nextToken();
               }
            }
         }
         ctx.getLocaleContext().setLocale(new java.util.Locale(selLanguage, selCountry, selVariant));
      }

      // if need to be logged, store useractivity
      if ((1 & ctx.getSecurityContext().getLogFlag()) == 1){
         // Only bit 0 of the log flag controls activity logging: a flag of 3 logs, a flag of 2
         // does not. Each logged view records user, company, page and time.
         int userId = ctx.getSecurityContext().getUserId();
         // An isAustin context logs the effective company read earlier; other contexts log the
         // user's own company from the security context.
         int logComId = ctx.isAustin() ? effCompanyId : ctx.getSecurityContext().getCompanyId();
         GenSecLogUseractivityTable.insert(ctx,
         new GenSecLogUseractivity(userId, logComId, subMenu, new java.util.Date()));
      }

      ctx.getLocalContext().setPage(subMenu);
      // Header timer, ended once the breadcrumb and the hidden inputs have been written.
      ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

      // A display_look parameter rebuilds the look before its style sheet, paragraphs and bottom
      // row are printed below.
      if (null != fuzaoRequest.getParameter("display_look")) {
          ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
      }

      _writeText (response, out, _wl_block50, _wl_block50Bytes);


   // Adds dir=RTL to the html tag only for bidi locales, using the locale that may have just been
   // set from the request.
   if (LocaleUtils.isBidiRegion( ctx.getLocaleContext().getLocale() ))
   {

      _writeText (response, out, _wl_block51, _wl_block51Bytes);


   }

      _writeText (response, out, _wl_block52, _wl_block52Bytes);


      out.print(  Tools.displayTitle(ctx, subMenu) );


      _writeText (response, out, _wl_block53, _wl_block53Bytes);


      out.print(  com.ibm.ccd.common.util.Const.CHARSET_VALUE  );


      _writeText (response, out, _wl_block54, _wl_block54Bytes);


      out.print(  UtilBean.getHeadFont()  );


      _writeText (response, out, _wl_block55, _wl_block55Bytes);


      _writeText (response, out, _wl_block56, _wl_block56Bytes);


      _writeText (response, out, _wl_block57, _wl_block57Bytes);


      out.print(  ctx.getGUIContext().getLook().getStyleSheet()  );


      _writeText (response, out, _wl_block58, _wl_block58Bytes);


      out.print(  UtilBean.getAppFont(ctx)  );


      _writeText (response, out, _wl_block59, _wl_block59Bytes);


      // Session length in seconds, 1800 when max_inactive_interval is missing or not a number. The
      // warning fires at five sixths of it: with 1800, displayTime is 300 and the printed
      // threshold is (1800-300)*1000 = 1500000 ms.
      int session_time = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30*60 );
      int displayTime = session_time/6;

      _writeText (response, out, _wl_block60, _wl_block60Bytes);


      // Threshold in milliseconds; the same value fills every timing gap up to block 70 in both
      // script variants.
      out.print(  (session_time-displayTime)*1000  );


      _writeText (response, out, _wl_block61, _wl_block61Bytes);


      // The message argument is displayTime in whole minutes, 5 for the default; integer division
      // drops any remainder.
      out.print(  ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(displayTime/60)+""})  );


      _writeText (response, out, _wl_block62, _wl_block62Bytes);


      out.print(  (session_time-displayTime)*1000 );


      _writeText (response, out, _wl_block63, _wl_block63Bytes);


      out.print(  (session_time-displayTime)*1000  );


      _writeText (response, out, _wl_block64, _wl_block64Bytes);


      out.print(  (session_time-displayTime)*1000  );


      _writeText (response, out, _wl_block65, _wl_block65Bytes);


      out.print(  ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[]{(displayTime/60)+""})  );


      _writeText (response, out, _wl_block66, _wl_block66Bytes);


      out.print(  (session_time-displayTime)*1000  );


      _writeText (response, out, _wl_block67, _wl_block67Bytes);


      out.print(  (session_time-displayTime)*1000  );


      _writeText (response, out, _wl_block68, _wl_block68Bytes);


      out.print(  (session_time-displayTime)*1000  );


      _writeText (response, out, _wl_block69, _wl_block69Bytes);


      out.print(  (session_time-displayTime)*1000  );


      _writeText (response, out, _wl_block70, _wl_block70Bytes);


      out.print(  UtilBean.getToolbarPos(ctx)  );


      _writeText (response, out, _wl_block71, _wl_block71Bytes);


      // Builds the breadcrumb: submenu starts as the current page's name in bold without a link,
      // and each ancestor is then put in front of it.
      StringBuffer menu = new StringBuffer();
        StringBuffer submenu = new StringBuffer();
        TopMenu2 firstTopMenu;
        TopMenu2 tmpMenu;
        StringBuffer tmps;

        IColorScheme colorScheme;
        firstTopMenu = ctx.getMenu(subMenu);

        // The current menu's color scheme supplies the separator images placed between crumbs.
        colorScheme = ctx.getGUIContext().getColorScheme(firstTopMenu.getColorSchemeName());

        menu.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

        submenu.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
        submenu.append("<b><font color='#111111'>");
        submenu.append(firstTopMenu.getMainPageName(ctx));
        submenu.append("</font></b></td>");


        tmpMenu = firstTopMenu;
        // Walks up to the root. Example with root A, parent B and page C: first B gives link B,
        // separator, C; then A gives link A, separator, link B, separator, C.
        while(tmpMenu.getParentMenu() != null){
            tmpMenu = tmpMenu.getParentMenu();

            String tmpname;
            // The root menu is labelled with its own name, every other ancestor with the name of
            // its main page.
            if (tmpMenu.getParentMenu() == null){
                tmpname = tmpMenu.getName();
            }else{
                tmpname = tmpMenu.getMainPageName(ctx);
            }

            // Prepending by swapping buffers keeps the root leftmost even though the walk goes
            // upward.
            tmps = submenu;
            submenu = new StringBuffer();

            submenu.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
            submenu.append(ctx.getPageURL(tmpMenu.getMainPageId()));
            submenu.append("'><b><font color='#111111'>");
            submenu.append(tmpname);
            submenu.append("</font></b></a></td>");

            submenu.append("<td valign='middle'>")
                   .append(colorScheme.getSeparatorImgTag(ctx))
                   .append("</td>");

            submenu.append(tmps);
        }

        // The finished crumbs become the single row of the menu table.
        menu.append(submenu);

        menu.append("</tr></table>");

      _writeText (response, out, _wl_block72, _wl_block72Bytes);


      // Only pages flagged as addable fill the bookmark variables and add a link to the left
      // frame.
      if (ctx.getPageAddFlag(subMenu))
      {
         // Link markup for the left frame; it is escaped for JavaScript before being placed inside
         // the single-quoted addLink call.
         String sURL = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">";
         sURL += "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">";
         sURL += ctx.getPageTitle(subMenu) + "</td></a>";

      _writeText (response, out, _wl_block73, _wl_block73Bytes);


      out.print(  ctx.getPageId(subMenu)  );


      _writeText (response, out, _wl_block74, _wl_block74Bytes);


      out.print(  subMenu  );


      _writeText (response, out, _wl_block75, _wl_block75Bytes);


      out.print(  StringUtils.escapeForJS(sURL)  );


      _writeText (response, out, _wl_block76, _wl_block76Bytes);


      }

      _writeText (response, out, _wl_block77, _wl_block77Bytes);


      // Breadcrumb table printed into the JavaScript string that sets path_of_active_page.
      out.print(  menu.toString()  );


      _writeText (response, out, _wl_block78, _wl_block78Bytes);


    // Hidden inputs put the numeric page id and its string id into the markup.
    out.println( "<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println( "<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
    // Header timer closes and the body timer opens here, so the check below counts toward the
    // body.
    ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
    ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));

      // An invalid context gets a warning paragraph in place of the body, and the flag is reset so
      // the next page starts valid.
      if (ctx.isValid() == false)
      {
        out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(),
-1));
        out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println(ctx.getGUIContext().getLook().endParagraph());
        ctx.setValid(true);
      }
      else
      {

      // Valid context: smartrenderer messages, the client checks, then the upload form inside a
      // look paragraph.
      _writeText (response, out, _wl_block79, _wl_block79Bytes);


      out.print(  StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())  );


      _writeText (response, out, _wl_block80, _wl_block80Bytes);


      out.print(  StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())  );


      _writeText (response, out, _wl_block81, _wl_block81Bytes);


      _writeText (response, out, _wl_block82, _wl_block82Bytes);


      out.print(  ctx.getMessage(ResourceList.FILE_INFO_FILE).toString()  );


      _writeText (response, out, _wl_block83, _wl_block83Bytes);


      // Error text for a non-zip file, printed inside a single-quoted showFormError call.
      out.print(  ctx.getMessage(ResourceList.IMPEXP_ERROR_ZIP_FILE).toString()  );


      _writeText (response, out, _wl_block84, _wl_block84Bytes);


      // Opens a look paragraph titled with the import message; the endParagraph call after the
      // form closes it.
      out.print(  ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ENVEXPIMP_INFO_IMPORT_COMP_ENV).toString(), -1)  );


      _writeText (response, out, _wl_block85, _wl_block85Bytes);


      // The form posts to the fetch-execute page, which receives the file and the doit field.
      out.print(  Tools.getURL(ctx, ResourceList.PAGE_OBJ_FETCH_EXECUTE)  );


      _writeText (response, out, _wl_block86, _wl_block86Bytes);


      out.print(  ctx.getMessage(ResourceList.ENVEXPIMP_INFO_SELECT_FILE).toString()  );


      _writeText (response, out, _wl_block87, _wl_block87Bytes);


      out.print(  ctx.getMessage(ResourceList.ENVEXPIMP_INFO_FILE).toString()  );


      _writeText (response, out, _wl_block88, _wl_block88Bytes);


      _writeText (response, out, _wl_block89, _wl_block89Bytes);


      // Submit button built by UtilBean for the upload_file form, labelled from the import map.
      out.print(  UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.ENVEXPIMP_MAP_IMPORT_ENV), "upload_file", true)  );


      _writeText (response, out, _wl_block90, _wl_block90Bytes);


      out.print(  ctx.getGUIContext().getLook().endParagraph()  );


      _writeText (response, out, _wl_block91, _wl_block91Bytes);


      _writeText (response, out, _wl_block92, _wl_block92Bytes);


      _writeText (response, out, _wl_block93, _wl_block93Bytes);


      _writeText (response, out, _wl_block94, _wl_block94Bytes);


      _writeText (response, out, _wl_block95, _wl_block95Bytes);


      }
      // Body timer closes for both branches, warning or form.
      ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));

 
      _writeText (response, out, _wl_block96, _wl_block96Bytes);


      // Measures server time since the AustinTimer started after the popup script, prints it into
      // sPerformance and records it for this page; failures here are printed and otherwise ignored
      // so they cannot stop the footer.
      try
      {
         at.stop();
         long diff = at.getDiff();
         out.println("sPerformance += \"" +  "[Server (ms): " +  diff + "]" + "\";");
         AustinPerformance.update(subMenu, diff);
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }

      _writeText (response, out, _wl_block97, _wl_block97Bytes);


      // Bottom row from the current look, followed by the closing tags.
      out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
      _writeText (response, out, _wl_block98, _wl_block98Bytes);


      _writeText (response, out, _wl_block99, _wl_block99Bytes);


      _writeText (response, out, _wl_block100, _wl_block100Bytes);


      _writeText (response, out, _wl_block101, _wl_block101Bytes);


      _writeText (response, out, _wl_block102, _wl_block102Bytes);


      _writeText (response, out, _wl_block103, _wl_block103Bytes);


      _writeText (response, out, _wl_block104, _wl_block104Bytes);


      _writeText (response, out, _wl_block105, _wl_block105Bytes);


      _writeText (response, out, _wl_block106, _wl_block106Bytes);


      _writeText (response, out, _wl_block107, _wl_block107Bytes);


      _writeText (response, out, _wl_block108, _wl_block108Bytes);


      _writeText (response, out, _wl_block109, _wl_block109Bytes);


      } catch(Throwable e) {
        // Default error output: a script that sends the top window to the static error page.
        String sError = "<script language=\"JavaScript\">\n" +
        "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
        "</script>\n";

        try {
          // AustinException is not logged here; any other throwable is logged to jsp.footer.
          if (!(e instanceof AustinException)) {
              Logger.getLogger("jsp.footer").error("Not an AustinException", e);
          }
          // Only when exception_visible is exactly true and the context isAustin is the redirect
          // replaced by the stack trace rendered through UtilBean.showError.
          if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin())
          {
            CharArrayWriter cw = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter(cw);
            e.printStackTrace(pw);
            sError = UtilBean.showError(ctx, cw.toString());
            pw.close();
          }

        } catch (Throwable e_)  {
        } finally {
        // Printed from a finally, so a failure while logging or formatting still sends the
        // redirect script.
        out.println(sError);
        }
      } finally
      {
        try
        {
           // Cleans up, closes the page timer, then dumps the perf log inside a new transaction
           // and commits it; the dump comes after the end call so it sees the closed page timer.
           ctx.getDBContext().cleanUp();
           ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));
           ctx.getDBContext().useTransaction();
           ctx.getPerfLog().dump();
           ctx.getDBContext().commit();
        }

        catch(Throwable ex)
        {
           // On any failure the transaction is rolled back and logged, and cleanUp runs again in
           // the finally whatever happened.
           ctx.getDBContext().rollback();
           ex.printStackTrace();
           Logger.getLogger("jsp.footer").error("Performance: rollback", ex);
        }
        finally {
          ctx.getDBContext().cleanUp();
        }

        // Releases the registration made before the rights checks; it runs after a page error too,
        // since the catch above has already handled it.
        FuzaoThread.unregisterThread();
      }

      // forward manually
      if (null != ctx && null != ctx.getGUIContext()  ) {
        // A forward queued in the GUI context during this request is performed now, after the
        // commit, instead of finishing the page.
        if (ctx.getGUIContext().isJSPForwardSet() ){
          StringBuffer sb = new StringBuffer("");

          HashMap ht=ctx.getGUIContext().getJSPForwardParams();
          // Builds the query string from the parameter map in its iteration order: the first pair
          // gets ?, later pairs &, so {a=1, b=2} may yield ?a=1&b=2 or ?b=2&a=1.
          if (null != ht && ht.size()>0){
            int i=0;
            Set set = ht.entrySet();
            for( Iterator it = set.iterator(); it.hasNext(); ) {
                Map.Entry entry=(Map.Entry)it.next();
                String key=(String)(entry.getKey());
                String value = (String)(entry.getValue());
                if (i==0){
                  sb.append("?"+key+"="+value+"");
                }else{
                  sb.append("&"+key+"="+value+"");
                }
                i++;
            }
          }
          // The query is turned into UTF-8 bytes and read back as ISO8859-1, one char per byte;
          // for example é becomes two chars, its two UTF-8 bytes, before the container sees the
          // URL.
          String urlstring = ctx.getGUIContext().getJSPForwardURL() + (new String((sb.toString()).getBytes("UTF-8"),"ISO8859-1"));
          // Cleared first so the forward is not repeated on the session's next request.
          ctx.getGUIContext().setJSPForwardURL(null);
          // Buffered page output is discarded so only the target page's output is sent.
          out.clear();
          pageContext.forward(urlstring);
          return;
        }
      }// end of forward
     

      // Trailing whitespace, reached only when no forward was queued.
      _writeText (response, out, _wl_block110, _wl_block110Bytes);


      _writeText (response, out, _wl_block111, _wl_block111Bytes);


      _writeText (response, out, _wl_block112, _wl_block112Bytes);


    }

    catch ( Throwable __bea_wls_internal_Throwable)
    {
      // Pops any nested body writers until out is the page's own writer again, then lets the page
      // context handle the throwable.
      for (; ((out != null) && (out != _builtInWriter)); out = pageContext.popBody());
	 ((PageContextImpl)pageContext).handlePageException(__bea_wls_internal_Throwable);
    }

  }

}
