/*
 * Renders and handles an administration page where a company chooses which calendar event types it
 * wants, grouped by event group. A request goes through these steps in order: session-context
 * setup, a login check, a privilege check, header and session-timeout script output, an optional
 * save of the posted choices inside a database transaction, and a checkbox form rebuilt from the
 * stored preferences. Static markup is written through _writeText, which sends pre-encoded bytes
 * or plain text depending on the response encoding. A finally block writes the performance log in
 * its own transaction and releases the database context. After that, a forward recorded in the GUI
 * context during the page can still redirect the request.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.event.EventsCalendar;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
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
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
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

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Servlet page class. As a StaleIndicator it lets the container ask, through _isStale and
 * _staticIsStale, whether the page source or any of five included fragments is reported stale.
 */
public final class __cal_company_preference extends JspBase implements StaleIndicator {

 /**
  * Page identifier passed to nearly every context call below: title, URL, page id, access check,
  * activity logging and performance statistics. It is static and not final, so one value is shared
  * by every request this class serves.
  */
 static int subMenu =  ResourceList.PAGE_OBJ_CAL_COMPANY_PREFERENCE;

static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/main/public_html/administration/cal_company_preference.jsp#1 $";
static final String cvsTagName = "$Name:  $"; 
 

/**
 * Asks the servlet context, cast to StaleChecker, about each of six resources in turn and returns
 * true at the first one reported stale. False means none of the six was reported stale. The cast
 * assumes the container's context implements StaleChecker; if it does not, a ClassCastException is
 * thrown.
 */
public boolean _isStale() {
  StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();
  java.io.File f = (java.io.File)null;
  long staleTime = 0;
    if (sc.isResourceStale("/administration/cal_company_preference.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
  return false;
}


 /**
  * Runs the same six checks as _isStale, but with the checker passed in, so no instance is needed.
  * The two resource lists must stay identical or the two methods give different answers.
  */
 public static boolean _staticIsStale(StaleChecker sc) {
  java.io.File f = (java.io.File)null;
  long staleTime = 0;
    if (sc.isResourceStale("/administration/cal_company_preference.jsp", 1182479422000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
    if (sc.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) return true;
  return false;
}

  /**
   * Starts true and is set false by _getBytes when the ISO8859_1 encoding is unsupported. Once it
   * is false, every _writeText call prints text instead of writing bytes for as long as the class
   * stays loaded.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Encoding the static byte arrays are built with. The byte path in _writeText is only taken when
   * the response encoding is one of the Latin-1 or ASCII names accepted by _hasEncodingChanged.
   */
  private static final String _WL_ORIGINAL_ENCODING="ISO8859_1";

  /**
   * Writes one static chunk. If the bytes were built and the response encoding is still Latin-1
   * compatible, the ready-made bytes go straight to the writer, which must then be a ByteWriter or
   * the cast fails. Otherwise the text is printed and the writer encodes it with the response
   * charset.
   */
  private static void _writeText(ServletResponse s, JspWriter out, String text, byte[] bytes) 
    throws IOException
  {
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(s)){
      ((ByteWriter)out).write(bytes, text);
    }
    else{
      out.print(text);
    }
  }

  /**
   * Returns false for ISO-8859-1, Cp1252, ISO8859_1 or ASCII, and true for any other name,
   * including a null encoding. For example, UTF-8 gives true, so _writeText prints the text
   * instead of writing the Latin-1 bytes.
   */
  private static boolean _hasEncodingChanged(ServletResponse response){
   String res = response.getCharacterEncoding();
   if((!"ISO-8859-1".equals(res)) && (!"Cp1252".equals(res)) &&
               (!"ISO8859_1".equals(res)) && (!"ASCII".equals(res))){
     if("ISO8859_1".equals(response.getCharacterEncoding()) )
        return false;
     else return true;
   }
   
   return false;
  }

  /**
   * Encodes a chunk once, during class initialisation. On UnsupportedEncodingException it returns
   * null and clears _WL_ENCODED_BYTES_OK, which keeps _writeText from ever reaching the null
   * array.
   */
  private static byte[] _getBytes(String block){
    try {
      return block.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException u){
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
 
  /**
   * Static markup chunks, each stored as a string plus a byte array from _getBytes. _jspService
   * writes them between its dynamic values, and many of them hold only line breaks.
   */
  private final static String _wl_block0 ="<!--\n"+
"-- Example Vendor Confidential\n"+
"-- OCO Source Materials\n"+
"-- 5724-I68.\n"+
"-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n"+
"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"+
"-- restricted by GSA ADP Schedule Contract with Example Vendor.\n"+
"-->\n"+
"\n";
  private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

  private final static String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

  private final static String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

  private final static String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

  private final static String _wl_block4 ="\n";
  private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

  private final static String _wl_block5 ="\n";
  private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

  private final static String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

  private final static String _wl_block7 ="\n";
  private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

  private final static String _wl_block8 ="\n\n";
  private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

  private final static String _wl_block9 ="\n";
  private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

  private final static String _wl_block10 ="\n\n";
  private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

  private final static String _wl_block11 ="\n\n";
  private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

  private final static String _wl_block12 ="\n";
  private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

  private final static String _wl_block13 ="\n\n\n\n";
  private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

  private final static String _wl_block14 ="\n";
  private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

  private final static String _wl_block15 ="\n";
  private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

  private final static String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

  private final static String _wl_block17 ="\n";
  private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

  private final static String _wl_block18 ="\n";
  private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

  private final static String _wl_block19 ="\n";
  private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

  private final static String _wl_block20 ="\n";
  private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

  private final static String _wl_block21 ="\n";
  private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

  private final static String _wl_block22 ="\n";
  private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

  private final static String _wl_block23 ="\n\n";
  private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

  private final static String _wl_block24 ="\n\n";
  private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

  private final static String _wl_block25 ="\n";
  private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

  private final static String _wl_block26 ="\n";
  private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

  private final static String _wl_block27 ="\n";
  private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

  private final static String _wl_block28 ="\n";
  private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

  private final static String _wl_block29 ="\n\n";
  private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

  private final static String _wl_block30 ="\n";
  private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

  private final static String _wl_block31 ="\n";
  private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

  private final static String _wl_block32 ="<!-- \n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Vendor.\n--> \n";
  private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

  private final static String _wl_block33 ="\n";
  private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

  private final static String _wl_block34 ="\n";
  private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

  private final static String _wl_block35 ="\n";
  private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

  private final static String _wl_block36 ="\n";
  private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

  private final static String _wl_block37 ="\n";
  private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

  private final static String _wl_block38 ="\n";
  private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

  private final static String _wl_block39 ="\n";
  private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

  private final static String _wl_block40 ="\n";
  private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

  private final static String _wl_block41 ="\n";
  private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

  private final static String _wl_block42 ="\n";
  private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

  private final static String _wl_block43 ="\n";
  private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

  private final static String _wl_block44 ="\n";
  private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

  private final static String _wl_block45 ="\n";
  private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

  private final static String _wl_block46 ="\n";
  private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

  private final static String _wl_block47 ="\n\n\n<!-- i18n_begin by jdoe, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by jdoe, 2004-07-19 -->\n\n";
  private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

  private final static String _wl_block48 ="\n";
  private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

  private final static String _wl_block49 ="\n";
  private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

  /**
   * Ends inside an open td tag, so the font style printed right after it becomes an attribute of
   * that popup cell. Block 51 then closes the tag and the rest of the popup script.
   */
  private final static String _wl_block50 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rroe, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

  private final static String _wl_block51 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

  private final static String _wl_block52 ="\n\n<html ";
  private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

  /**
   * Written only for bidirectional-region locales, where it makes the html element right-to-left.
   */
  private final static String _wl_block53 =" dir=\"RTL\" ";
  private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

  private final static String _wl_block54 =">\n<head>\n<title>";
  private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

  /**
   * Ends inside the meta content attribute. _jspService prints Const.CHARSET_VALUE right after it,
   * the same charset set on the response content type.
   */
  private final static String _wl_block55 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

  private final static String _wl_block56 ="\">\n\n";
  private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

  private final static String _wl_block57 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

  private final static String _wl_block58 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

  private final static String _wl_block59 ="\n\n";
  private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

  private final static String _wl_block60 ="\n\n";
  private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

  private final static String _wl_block61 ="\n\n";
  private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

  /**
   * Blocks 62 to 72 make up the session-timeout script. Each block ends exactly where _jspService
   * splices in either the millisecond threshold or the localized warning message.
   */
  private final static String _wl_block62 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );

  private final static String _wl_block63 =")\n        {\n            if (window.confirm(\"";
  private static final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );

  private final static String _wl_block64 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );

  private final static String _wl_block65 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );

  private final static String _wl_block66 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );

  private final static String _wl_block67 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );

  private final static String _wl_block68 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );

  private final static String _wl_block69 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block69Bytes = _getBytes( _wl_block69 );

  /**
   * In IE4 the keep-alive submit goes through a hidden iframe and form written here. Other
   * browsers use the popup variant scheduled in block 71.
   */
  private final static String _wl_block70 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );

  private final static String _wl_block71 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );

  private final static String _wl_block72 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );

  private final static String _wl_block73 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );

  private final static String _wl_block74 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );

  private final static String _wl_block75 ="\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );

  /**
   * Ends inside an addLink call. The page number and then the escaped bookmark link are printed
   * between this block, block 77 and block 78, which together complete the two single-quoted
   * arguments.
   */
  private final static String _wl_block76 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] _wl_block76Bytes = _getBytes( _wl_block76 );

  private final static String _wl_block77 ="', '";
  private static final byte[] _wl_block77Bytes = _getBytes( _wl_block77 );

  private final static String _wl_block78 ="');\n           }\n        }\n    }\n";
  private static final byte[] _wl_block78Bytes = _getBytes( _wl_block78 );

  /**
   * Ends inside a double-quoted innerHTML assignment. The breadcrumb table is printed next, and
   * block 80 closes the string and the script.
   */
  private final static String _wl_block79 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] _wl_block79Bytes = _getBytes( _wl_block79 );

  private final static String _wl_block80 ="\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] _wl_block80Bytes = _getBytes( _wl_block80 );

  /**
   * Blocks 81 to 83 define a smartrenderer object holding two localized messages. Each block ends
   * inside a double-quoted string that _jspService fills with an escaped message.
   */
  private final static String _wl_block81 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] _wl_block81Bytes = _getBytes( _wl_block81 );

  private final static String _wl_block82 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] _wl_block82Bytes = _getBytes( _wl_block82 );

  private final static String _wl_block83 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] _wl_block83Bytes = _getBytes( _wl_block83 );

  /**
   * Client-side submit for the preferences form. The form with this name is opened by block 85,
   * with the page URL as its action.
   */
  private final static String _wl_block84 ="\n\n<script language='JavaScript'>\n    function submitSelection() {\n\n        var f = document.calendar_cmp_pref_form;\n        f.submit();\n\n    }\n\n</script>\n\n";
  private static final byte[] _wl_block84Bytes = _getBytes( _wl_block84 );

  private final static String _wl_block85 ="\n\n<form method=post name=calendar_cmp_pref_form action=\"";
  private static final byte[] _wl_block85Bytes = _getBytes( _wl_block85 );

  private final static String _wl_block86 ="\">\n";
  private static final byte[] _wl_block86Bytes = _getBytes( _wl_block86 );

  private final static String _wl_block87 ="\n\n";
  private static final byte[] _wl_block87Bytes = _getBytes( _wl_block87 );

  /**
   * Hidden field that makes the next post of this form take the save branch in _jspService, which
   * compares doit with submit_pref.
   */
  private final static String _wl_block88 ="\n<input type=hidden name=doit value='submit_pref'>\n";
  private static final byte[] _wl_block88Bytes = _getBytes( _wl_block88 );

  private final static String _wl_block89 ="\n<br>\n\n";
  private static final byte[] _wl_block89Bytes = _getBytes( _wl_block89 );

  private final static String _wl_block90 ="\n\n";
  private static final byte[] _wl_block90Bytes = _getBytes( _wl_block90 );

  private final static String _wl_block91 ="\n";
  private static final byte[] _wl_block91Bytes = _getBytes( _wl_block91 );

  private final static String _wl_block92 ="\n";
  private static final byte[] _wl_block92Bytes = _getBytes( _wl_block92 );

  private final static String _wl_block93 ="\n";
  private static final byte[] _wl_block93Bytes = _getBytes( _wl_block93 );

  private final static String _wl_block94 ="\n\n\n<!-- start footer -->\n\n";
  private static final byte[] _wl_block94Bytes = _getBytes( _wl_block94 );

  /**
   * Opens the footer script that measures client render time. The server-time line printed after
   * it appends to the same sPerformance variable before block 96 closes the script.
   */
  private final static String _wl_block95 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] _wl_block95Bytes = _getBytes( _wl_block95 );

  private final static String _wl_block96 ="\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] _wl_block96Bytes = _getBytes( _wl_block96 );

  private final static String _wl_block97 ="       \n\n</body>\n</html>\n";
  private static final byte[] _wl_block97Bytes = _getBytes( _wl_block97 );

  private final static String _wl_block98 ="\n";
  private static final byte[] _wl_block98Bytes = _getBytes( _wl_block98 );

  private final static String _wl_block99 ="\n";
  private static final byte[] _wl_block99Bytes = _getBytes( _wl_block99 );

  private final static String _wl_block100 ="\n";
  private static final byte[] _wl_block100Bytes = _getBytes( _wl_block100 );

  private final static String _wl_block101 ="\n";
  private static final byte[] _wl_block101Bytes = _getBytes( _wl_block101 );

  private final static String _wl_block102 ="\n";
  private static final byte[] _wl_block102Bytes = _getBytes( _wl_block102 );

  private final static String _wl_block103 ="\n";
  private static final byte[] _wl_block103Bytes = _getBytes( _wl_block103 );

  private final static String _wl_block104 ="\n";
  private static final byte[] _wl_block104Bytes = _getBytes( _wl_block104 );

  private final static String _wl_block105 ="\n";
  private static final byte[] _wl_block105Bytes = _getBytes( _wl_block105 );

  private final static String _wl_block106 ="\n";
  private static final byte[] _wl_block106Bytes = _getBytes( _wl_block106 );

  private final static String _wl_block107 ="\n\n";
  private static final byte[] _wl_block107Bytes = _getBytes( _wl_block107 );

  private final static String _wl_block108 ="\n";
  private static final byte[] _wl_block108Bytes = _getBytes( _wl_block108 );

  private final static String _wl_block109 ="\n";
  private static final byte[] _wl_block109Bytes = _getBytes( _wl_block109 );

  private final static String _wl_block110 ="\n";
  private static final byte[] _wl_block110Bytes = _getBytes( _wl_block110 );

  private final static String _wl_block111 ="\n";
  private static final byte[] _wl_block111Bytes = _getBytes( _wl_block111 );

/**
 * Handles one request from start to finish. Control runs through the login and privilege checks,
 * header and script output, the optional save, the form and the footer. Once the inner try is
 * entered, its finally releases the database context and writes the performance log, and the last
 * step honours any forward recorded in the GUI context. Errors from the page body become an
 * error-redirect script; anything escaping that is passed to the page context's exception
 * handling.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		ServletConfig config = getServletConfig();
		ServletContext application = config.getServletContext();
		Object page = this;
		JspFactory _jspxFactory = JspFactory.getDefaultFactory();
		// Buffered writer of 8192 chars with autoflush, plus session creation. The buffer is what
		// lets out.clear() drop earlier output before a forward, as long as nothing has been
		// flushed yet.
		PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		final javax.servlet.jsp.JspWriter writer = out;
		HttpSession session = request.getSession(true);

	try {

    _writeText(response, out, _wl_block0 ,_wl_block0Bytes);

    _writeText(response, out, _wl_block1 ,_wl_block1Bytes);

    _writeText(response, out, _wl_block2 ,_wl_block2Bytes);

    _writeText(response, out, _wl_block3 ,_wl_block3Bytes);

    _writeText(response, out, _wl_block4 ,_wl_block4Bytes);

    _writeText(response, out, _wl_block5 ,_wl_block5Bytes);

    _writeText(response, out, _wl_block6 ,_wl_block6Bytes);

    _writeText(response, out, _wl_block7 ,_wl_block7Bytes);

    _writeText(response, out, _wl_block8 ,_wl_block8Bytes);

    _writeText(response, out, _wl_block9 ,_wl_block9Bytes);

    _writeText(response, out, _wl_block10 ,_wl_block10Bytes);

    _writeText(response, out, _wl_block11 ,_wl_block11Bytes);

    _writeText(response, out, _wl_block12 ,_wl_block12Bytes);

    _writeText(response, out, _wl_block13 ,_wl_block13Bytes);

    _writeText(response, out, _wl_block14 ,_wl_block14Bytes);

    _writeText(response, out, _wl_block15 ,_wl_block15Bytes);

    _writeText(response, out, _wl_block16 ,_wl_block16Bytes);

    _writeText(response, out, _wl_block17 ,_wl_block17Bytes);

    _writeText(response, out, _wl_block18 ,_wl_block18Bytes);

    _writeText(response, out, _wl_block19 ,_wl_block19Bytes);

    _writeText(response, out, _wl_block20 ,_wl_block20Bytes);

    _writeText(response, out, _wl_block21 ,_wl_block21Bytes);

    _writeText(response, out, _wl_block22 ,_wl_block22Bytes);

  // No-cache headers are set while the output is still small enough to sit in the buffer, because
  // headers added after the response is committed are ignored.
  response.setHeader("Pragma", "no-cache");
  response.setHeader("Expires", "-1");
  response.setHeader("Cache-Control", "no-cache");

    _writeText(response, out, _wl_block23 ,_wl_block23Bytes);

    _writeText(response, out, _wl_block24 ,_wl_block24Bytes);

    // Sets the content type with the configured charset; the meta tag written later repeats the
    // same value.
    response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
    _writeText(response, out, _wl_block25 ,_wl_block25Bytes);

   /************************************************************************************
     * get the AustinContext from the session or create one if it doesn't exist already *
     ************************************************************************************/

     AustinContext ctx = (AustinContext) session.getAttribute ("ctx");

    /** Grab current session	**/
    if ( ctx == null ) {
    // Looks up the context a second time under the session lock. If two concurrent requests of one
    // session both saw null, only the first to enter creates and stores a context, and the second
    // picks up that same object.
    synchronized(session)
    {
	ctx = (AustinContext) session.getAttribute ("ctx");
	if ( ctx == null ) {
		ctx = new AustinContext();
		session.setAttribute( "ctx", ctx );
	}
    }
    }
   
    _writeText(response, out, _wl_block26 ,_wl_block26Bytes);

    // Wrapped request used for every parameter read below.
    FuzaoRequest req = new FuzaoRequest(request);

    // Set the context from the wrapped request
    String trigoLogin = StringUtils.checkString(req.getParameter("trigo_login"), null);
    // Only a request carrying trigo_login re-initializes the context from its parameters. All
    // other requests reuse whatever the session already holds.
    if(null != trigoLogin)
    {
        ctx.initializeContextFromRequest(req);
    }

    if ( !ctx.getSecurityContext().isValid() ) {
        // The return URL is kept only for the secure-invoker page or a login request, so the user
        // comes back to this exact URL after signing in. In every other case null is stored,
        // replacing any earlier URL.
        String return_url = ( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin )? (req.getRequestURI() + "?" + req.getQueryString()) : null;
        ctx.getGUIContext().setJSPForwardURL(return_url);
    
    _writeText(response, out, _wl_block27 ,_wl_block27Bytes);

    // Drops the buffered output before forwarding to the login page. The return ends the request
    // here, before the inner try, so neither the cleanup finally nor the closing forward check
    // runs for this path.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

	return;
    }

    try {
    // Registers this thread with the page URL; FuzaoThread.unregisterThread at the end of the
    // finally below is its counterpart.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    // Resets the performance log and opens the whole-page span, which the finally block ends just
    // before writing the log.
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    // True when the page is not one of the exempt pages and the user lacks the view action named
    // after the page id. For a page id PAGE_X, the action checked is PAGE_X__view.
    boolean no_privilege = ( subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
			  && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
			  && ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) == false
			  
			  && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
			  && subMenu != ResourceList.PAGE_OBJ_RENDERER
			  && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
			  && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT );

    // True when the page is flagged for Austin users only and the current user is not an Austin
    // user.
    boolean austin_only = ( ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin() ); 
    
    // indexOf(...) != 0 means the page id does not start with "HELP_", so help pages are never
    // blocked. Clearing page_valid makes the body show a warning instead of the form.
    boolean page_valid = true;
    if ( ( no_privilege || austin_only ) && ctx.getPageId(subMenu).indexOf("HELP_") != 0  ) {
     	// Marks both the context and the local flag invalid. The body check further down tests
     	// either one, prints the no-privilege warning, and sets the context valid again.
     	ctx.setValid(false);
     	page_valid = false;
    }

    // Records this page as the current sub menu in the GUI context before any menu markup is built
    // from it.
    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    int Local_CID; // This is used for logging only
    Local_CID = ctx.getCompanyId();

    _writeText(response, out, _wl_block29 ,_wl_block29Bytes);

    _writeText(response, out, _wl_block30 ,_wl_block30Bytes);

    _writeText(response, out, _wl_block31 ,_wl_block31Bytes);

    _writeText(response, out, _wl_block32 ,_wl_block32Bytes);

    _writeText(response, out, _wl_block33 ,_wl_block33Bytes);

    _writeText(response, out, _wl_block34 ,_wl_block34Bytes);

    _writeText(response, out, _wl_block35 ,_wl_block35Bytes);

    _writeText(response, out, _wl_block36 ,_wl_block36Bytes);

    _writeText(response, out, _wl_block37 ,_wl_block37Bytes);

    _writeText(response, out, _wl_block38 ,_wl_block38Bytes);

    _writeText(response, out, _wl_block39 ,_wl_block39Bytes);

    _writeText(response, out, _wl_block40 ,_wl_block40Bytes);

    _writeText(response, out, _wl_block41 ,_wl_block41Bytes);

    _writeText(response, out, _wl_block42 ,_wl_block42Bytes);

    _writeText(response, out, _wl_block43 ,_wl_block43Bytes);

    _writeText(response, out, _wl_block44 ,_wl_block44Bytes);

    _writeText(response, out, _wl_block45 ,_wl_block45Bytes);

    _writeText(response, out, _wl_block46 ,_wl_block46Bytes);

    _writeText(response, out, _wl_block47 ,_wl_block47Bytes);

    _writeText(response, out, _wl_block48 ,_wl_block48Bytes);

    _writeText(response, out, _wl_block49 ,_wl_block49Bytes);

    // Get font style for Chinese font
    String fontStyle = "";
    // GB18030_enabled defaults to off, and only the exact value on sets the popup font. Otherwise
    // fontStyle stays empty and nothing is printed into the cell tag.
    if (Configuration.getValue("GB18030_enabled","off").equals("on"))
        fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";    

    _writeText(response, out, _wl_block50 ,_wl_block50Bytes);
    out.print(String.valueOf(fontStyle));
    _writeText(response, out, _wl_block51 ,_wl_block51Bytes);

    // Apply a locale passed as a request parameter
    AustinTimer timer = new AustinTimer();
    // Splits the locale parameter on underscores into at most a language, a country and a variant;
    // missing parts stay empty. For fr_CA this gives language fr, country CA and an empty variant.
    // For de_DE_EURO_X the fourth token X is never read.
    if (null != req.getParameter("locale")) {
	String str = req.getParameter("locale");
	String lang = "", country = "", variant = "";
	StringTokenizer tokenizer = new StringTokenizer(str, "_");
	if (tokenizer.hasMoreTokens()) {
	    lang = tokenizer.nextToken();
	    if (tokenizer.hasMoreTokens()) {
		country = tokenizer.nextToken();
		if (tokenizer.hasMoreTokens()) {
		    variant = tokenizer.nextToken();
		} 
	    } 
	} 
	ctx.getLocaleContext().setLocale(new Locale(lang, country, variant));
    }
	

    /*  Logging User Activity if property set! */
    if ( (ctx.getSecurityContext().getLogFlag() & 1 ) == 1 ) {
	int logUserId = ctx.getSecurityContext().getUserId();
	int logCompanyId = ctx.isAustin() ? Local_CID : ctx.getSecurityContext().getCompanyId();
	GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(logUserId, logCompanyId, subMenu, new Date())); 
    } 

    ctx.getLocalContext().setPage( subMenu );

    // Opens the header span, which is closed just before the body span begins.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // A display_look parameter rebuilds the look before any header markup that reads it, such as
    // the stylesheet printed below.
    if (null != req.getParameter("display_look"))
    {
	ctx.getGUIContext().buildLook(req.getParameter("display_look"));
    }

    _writeText(response, out, _wl_block52 ,_wl_block52Bytes);
 if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())){    _writeText(response, out, _wl_block53 ,_wl_block53Bytes);
 } 
    _writeText(response, out, _wl_block54 ,_wl_block54Bytes);
// Title, charset, head font, stylesheet, application font and toolbar position are spliced between
// the static blocks in this order.
out.print(String.valueOf( Tools.displayTitle(ctx, subMenu)));
    _writeText(response, out, _wl_block55 ,_wl_block55Bytes);
out.print(String.valueOf( com.ibm.ccd.common.util.Const.CHARSET_VALUE));
    _writeText(response, out, _wl_block56 ,_wl_block56Bytes);
out.print(String.valueOf( UtilBean.getHeadFont()));
    _writeText(response, out, _wl_block57 ,_wl_block57Bytes);
    _writeText(response, out, _wl_block58 ,_wl_block58Bytes);
    _writeText(response, out, _wl_block59 ,_wl_block59Bytes);
out.print(String.valueOf( ctx.getGUIContext().getLook().getStyleSheet()));
    _writeText(response, out, _wl_block60 ,_wl_block60Bytes);
out.print(String.valueOf( UtilBean.getAppFont(ctx)));
    _writeText(response, out, _wl_block61 ,_wl_block61Bytes);
    // Session length in seconds comes from configuration, with 1800 as the default, and one sixth
    // of it is the warning window. With 1800, the window is 300 seconds, the script threshold is
    // (1800 - 300) * 1000 = 1500000 ms, and the message says 300 / 60 = 5 minutes. Integer
    // division truncates: with 1000, the window is 166 seconds, the threshold 834000 ms and the
    // message 2 minutes.
    int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"),1800);
    int yellowWarningTime = max_inactive_interval / 6;
    
    _writeText(response, out, _wl_block62 ,_wl_block62Bytes);
// The same millisecond threshold is printed at all eight timer spots, and the same warning message
// appears in both the IE4 and the popup variant. Changing the formula means changing every
// occurrence.
out.print(String.valueOf( (max_inactive_interval-yellowWarningTime) * 1000));
    _writeText(response, out, _wl_block63 ,_wl_block63Bytes);
out.print(String.valueOf(  ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (yellowWarningTime / 60) + "" } )));
    _writeText(response, out, _wl_block64 ,_wl_block64Bytes);
out.print(String.valueOf(  (max_inactive_interval-yellowWarningTime) * 1000));
    _writeText(response, out, _wl_block65 ,_wl_block65Bytes);
out.print(String.valueOf(  (max_inactive_interval-yellowWarningTime) * 1000));
    _writeText(response, out, _wl_block66 ,_wl_block66Bytes);
out.print(String.valueOf(  (max_inactive_interval-yellowWarningTime) * 1000));
    _writeText(response, out, _wl_block67 ,_wl_block67Bytes);
out.print(String.valueOf(  ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] { (yellowWarningTime / 60) + "" } )));
    _writeText(response, out, _wl_block68 ,_wl_block68Bytes);
out.print(String.valueOf(  (max_inactive_interval-yellowWarningTime) * 1000));
    _writeText(response, out, _wl_block69 ,_wl_block69Bytes);
out.print(String.valueOf(  (max_inactive_interval-yellowWarningTime) * 1000));
    _writeText(response, out, _wl_block70 ,_wl_block70Bytes);
out.print(String.valueOf(  (max_inactive_interval-yellowWarningTime) * 1000));
    _writeText(response, out, _wl_block71 ,_wl_block71Bytes);
out.print(String.valueOf(  (max_inactive_interval-yellowWarningTime) * 1000));
    _writeText(response, out, _wl_block72 ,_wl_block72Bytes);
out.print(String.valueOf(  UtilBean.getToolbarPos(ctx)));
    _writeText(response, out, _wl_block73 ,_wl_block73Bytes);

// Build the breadcrumb path from the current menu up to the top-level menu
StringBuffer pathTable = new StringBuffer();
StringBuffer pathCells = new StringBuffer();
// Builds a breadcrumb row by walking from this page's menu up through its parents. The page itself
// is the last cell, bold and not linked. Each ancestor adds a linked cell and a separator in front
// of everything built so far. For a chain A, B, current page, the row reads A, separator, B,
// separator, page name. A is labelled by getName because it has no parent; B is labelled by
// getMainPageName.
TopMenu2 menu = ctx.getMenu(subMenu);
IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
pathTable.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
pathCells.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
pathCells.append("<b><font color='#111111'>");
pathCells.append(menu.getMainPageName(ctx));
pathCells.append("</font></b></td>");
while (menu.getParentMenu() != null) {menu = menu.getParentMenu();
String menuName = (menu.getParentMenu() == null) ? menu.getName() : menu.getMainPageName(ctx);
// Keeps the cells built so far, so the new ancestor cell is written first and the older cells are
// appended after it. This is what puts higher menus to the left.
StringBuffer previousCells = pathCells;
pathCells = new StringBuffer();
pathCells.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");

pathCells.append(ctx.getPageURL(menu.getMainPageId()));
pathCells.append("'><b><font color='#111111'>");
pathCells.append(menuName);
pathCells.append("</font></b></a></td>");
// Every separator comes from the colour scheme of the starting menu, which is looked up once
// before the loop.
pathCells.append("<td valign='middle'>"+colorScheme.getSeparatorImgTag(ctx)+"</td>");
pathCells.append(previousCells);}
pathTable.append(pathCells);
pathTable.append("</tr></table>");
    _writeText(response, out, _wl_block74 ,_wl_block74Bytes);
 if (ctx.getPageAddFlag(subMenu)){
  // The bookmark link is built only for pages whose add flag is set. It passes through escapeForJS
  // because it lands inside a single-quoted JavaScript argument of addLink.
  String bookmarkLink = "<a class=popupMenu target=rightframe href=\""+ctx.getPageURL(subMenu)+"\">"+"<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">"+ctx.getPageTitle(subMenu)+"</td></a>";
    _writeText(response, out, _wl_block75 ,_wl_block75Bytes);
out.print(String.valueOf(  ctx.getPageId(subMenu)));
    _writeText(response, out, _wl_block76 ,_wl_block76Bytes);
out.print(String.valueOf(  subMenu));
    _writeText(response, out, _wl_block77 ,_wl_block77Bytes);
out.print(String.valueOf( com.ibm.ccd.common.util.StringUtils.escapeForJS(bookmarkLink)));
    _writeText(response, out, _wl_block78 ,_wl_block78Bytes);
 } 
    _writeText(response, out, _wl_block79 ,_wl_block79Bytes);
// The finished breadcrumb table is put into the parent document's path_of_active_page element, if
// that element exists.
out.print(String.valueOf( pathTable.toString()));
    _writeText(response, out, _wl_block80 ,_wl_block80Bytes);
    // Hidden inputs carrying the numeric page id and its string form, printed after the header
    // script and before the page's form.
    out.println("<input type=hidden name=pageId value=" + "'" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value=" + "'" + ctx.getPageId(subMenu) + "'>");
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
    // The warning replaces the whole form when this request found no access or the context was
    // already marked invalid. setValid(true) resets the context for later requests.
    if ( !page_valid || !ctx.isValid() ) {
        out.println( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1 ) );
        out.println( ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
        out.println( ctx.getGUIContext().getLook().endParagraph() );
        ctx.setValid(true);
    }
    else {
    
    _writeText(response, out, _wl_block81 ,_wl_block81Bytes);
// Localized messages are escaped because they are placed inside double-quoted JavaScript strings.
out.print(String.valueOf(  StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString())));
    _writeText(response, out, _wl_block82 ,_wl_block82Bytes);
out.print(String.valueOf(  StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString())));
    _writeText(response, out, _wl_block83 ,_wl_block83Bytes);
    _writeText(response, out, _wl_block84 ,_wl_block84Bytes);
    /* here is the start of the actual page processing */
    
    if ("submit_pref".equals(StringUtils.checkString(req.getParameter("doit")))) {
        // Save branch. Each group contributes the values of its abbr_events checkboxes, and a
        // group with nothing checked sends no parameter and adds nothing. Example: groups a and b,
        // where a posts e1 and e2 and b posts nothing, collect [e1, e2]. An empty list is still
        // passed to setCompanyPreference.
        ArrayList preferences = new ArrayList();
        for (int i = 0; i < EventXML.groups.length; i++) {
            String[] aString = req.getParameterValues(EventXML.groupsAbbr[i]+"_events");
            if (null != aString) {
                for (int j = 0; j < aString.length; j++) {
                    preferences.add(aString[j]);	
                }
            }	
        }
        // Copies the collected values into a String array for setCompanyPreference.
        String[] fArrayString = new String[preferences.size()];
        for (int j = 0; j < preferences.size(); j++) {
            fArrayString[j] = (String)preferences.get(j);
        }
        // The save runs in its own transaction: commit and a success message on success, rollback
        // and an error message on AustinException. Any other exception skips the rollback here and
        // goes to the outer catch, which redirects to the error page.
        try {
            ctx.getDBContext().useTransaction();
            EventsCalendar cal = new EventsCalendar(ctx, subMenu);
            cal.setCompanyPreference(fArrayString);
            ctx.getDBContext().commit();
            out.println( UtilBean.showResult(ctx, ctx.getMessage(ResourceList.EVENTS_INFO_EVENTS_SELECTION_SAVED).toString() ) );
        }
        catch (AustinException ex) {
            ctx.getDBContext().rollback();
            out.println( UtilBean.showError(ctx, ctx.getMessage(ResourceList.EVENTS_ERROR_PROBLEM_SELECTING_EVENTS).toString() ) );
        }

    }
    
    
    _writeText(response, out, _wl_block85 ,_wl_block85Bytes);
out.print(String.valueOf( Tools.getURL(ctx, subMenu)));
    _writeText(response, out, _wl_block86 ,_wl_block86Bytes);

        out.print(String.valueOf(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.EVENTS_INFO_SELECT_EVENT_TYPES).toString(), -1)));

    
    _writeText(response, out, _wl_block87 ,_wl_block87Bytes);

        // Preferences are read after the optional save, so a committed save shows up in the
        // checkboxes of the same response.
        EventsCalendar cal = new EventsCalendar(ctx, subMenu);
        ArrayList preferences = cal.getCompanyPreference();
        // Set of stored event names, used for constant-time lookups when deciding which boxes to
        // pre-check.
        HashSet hSet = new HashSet();
        for (int i = 0; i < preferences.size(); ++i) {
            hSet.add(preferences.get(i));	
        }

        // For each group, prints a select-all header and a two-column table of its events. This
        // happens only if at least one event of the group passes the filter below.
        for (int i = 0; i < EventXML.groups.length; i++) {

            boolean first = true;
            int _p = 0;

            for (int j = 0; j < EventXML.eventGroup.length; j++) {
                
                // Skips events of other groups and events listed in non_fired_events; the third
                // test compares the group with the localized workflow message.
                if ( EventXML.eventGroup[j].equals(EventXML.groups[i]) &&
                    (!EventsCalendar.non_fired_events.contains(EventXML.eventName[j])) && 
                    EventXML.groups[i] != ctx.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW).toString()		)
                     {
                    
                    if (first){
                        // Picks the select-all label from the group's index key. A group whose key
                        // matches none of the five gets no select-all box but still gets the rule
                        // and the table. Each select-all box uses the same abbr_events name as the
                        // checkboxes it controls.
                        if ("EVENT_GROUP_INFO_IMPORT".equals(EventXML.groupsIndex[i])) {
                            out.println(UtilBean.getAllCheckBox("&nbsp;&nbsp;<b>" + ctx.getMessage(ResourceList.EVENTS_INFO_SELECT_ALL_IMPORT_EVENTS).toString() + "</b>", EventXML.groupsAbbr[i] + "_events"));
                        } else
                        if ("EVENT_GROUP_INFO_EXPORT".equals(EventXML.groupsIndex[i])) {
                            out.println(UtilBean.getAllCheckBox("&nbsp;&nbsp;<b>" + ctx.getMessage(ResourceList.EVENTS_INFO_SELECT_ALL_EXPORT_EVENTS).toString() + "</b>", EventXML.groupsAbbr[i] + "_events"));
                        } else 
                        if ("EVENT_GROUP_INFO_PRODUCT_MANAGER".equals(EventXML.groupsIndex[i])) {
                            out.println(UtilBean.getAllCheckBox("&nbsp;&nbsp;<b>" + ctx.getMessage(ResourceList.EVENTS_INFO_SELECT_ALL_PRODUCT_MANAGER_EVENTS).toString() + "</b>", EventXML.groupsAbbr[i] + "_events"));
                        } else 
                        if ("EVENT_GROUP_INFO_WORKFLOW".equals(EventXML.groupsIndex[i])) {
                            out.println(UtilBean.getAllCheckBox("&nbsp;&nbsp;<b>" + ctx.getMessage(ResourceList.EVENTS_INFO_SELECT_ALL_WORKFLOW_EVENTS).toString() + "</b>", EventXML.groupsAbbr[i] + "_events"));
                        } else 
                        if ("EVENT_GROUP_INFO_UTIL".equals(EventXML.groupsIndex[i])) {
                            out.println(UtilBean.getAllCheckBox("&nbsp;&nbsp;<b>" + ctx.getMessage(ResourceList.EVENTS_INFO_SELECT_ALL_UTIL_EVENTS).toString() + "</b>", EventXML.groupsAbbr[i] + "_events"));
                        }                    
                        out.println("<br>");
                        out.println("<table cellpadding=0 cellspacing=0 border=0><tr><td colspan='4'><hr></td></tr>");
                        first = false;
                    }
                    
                    // Two events per row: an even count opens a row and an odd count closes it.
                    // With three events, the rows hold e0 and e1, then e2 alone before the table
                    // is closed.
                    if ((_p % 2) == 0) out.println("<tr>");

                    // Boxes for stored event names are pre-checked. Both branches post the event
                    // name under the group's abbr_events name, which the save branch reads back.
                    if (hSet.contains(EventXML.eventName[j])) {
                        out.println("<td bgcolor='#c4c4c4'><input type=checkbox name=" + 
                            EventXML.groupsAbbr[i] + "_events value=" + 
                            EventXML.eventName[j] + " checked>" +
                            "</td><td bgcolor='#c4c4c4' width=240>&nbsp;" +
                            ctx.getMessage(ResourceList.getId(EventXML.eventDesc[j])).toString() + 
                            "</td>" );
                    }
                    else {
                        out.println("<td bgcolor='#c4c4c4'><input type=checkbox name=" + 
                            EventXML.groupsAbbr[i] + "_events value=" + 
                            EventXML.eventName[j] + ">" +
                            "</td><td bgcolor='#c4c4c4' width=240>&nbsp;" +
                            ctx.getMessage(ResourceList.getId(EventXML.eventDesc[j])).toString() +
                            "</td>" );
                    }
                    if ((_p % 2) == 1) out.println("</tr>");
                    _p++;
                } /* End if EventGroup valid **/
            } /* End for all EventXML.eventGroup[j] **/

            // first is still true when no event of this group qualified; no table was opened, so
            // none is closed.
            if (!first) {
                out.println("</table><br>");
            }
        } /* End for all groups EventXML.groups[i] **/

    _writeText(response, out, _wl_block88 ,_wl_block88Bytes);
out.print(String.valueOf( ctx.getGUIContext().getLook().endParagraph()));
    _writeText(response, out, _wl_block89 ,_wl_block89Bytes);

    ButtonList buttons = new ButtonList();
    // The commit button runs submitSelection and returns false, so the browser does not also run
    // its own default click action.
    buttons.addButton(UtilBean.getSubmitButtonJS(ctx,
				ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
				"onclick='submitSelection();return false'", true, null));
        		out.println( ctx.getGUIContext().getLook().getScroller(subMenu, buttons));
        	out.println(buttons.toString());

    _writeText(response, out, _wl_block90 ,_wl_block90Bytes);
    _writeText(response, out, _wl_block91 ,_wl_block91Bytes);
    _writeText(response, out, _wl_block92 ,_wl_block92Bytes);
    _writeText(response, out, _wl_block93 ,_wl_block93Bytes);
    _writeText(response, out, _wl_block94 ,_wl_block94Bytes);
 }
    
    // Closes the body span. It runs on both the warning path and the form path.
    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
    
    _writeText(response, out, _wl_block95 ,_wl_block95Bytes);

    // Server time is written into the client script and recorded in the page statistics. Any
    // failure here is printed and ignored, so the rest of the footer is still written.
    try {
        timer.stop();
        out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
    	AustinPerformance.update(subMenu, timer.getDiff() );
    }
    catch (Throwable ex){ex.printStackTrace();}
    
    _writeText(response, out, _wl_block96 ,_wl_block96Bytes);
out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
    _writeText(response, out, _wl_block97 ,_wl_block97Bytes);

    _writeText(response, out, _wl_block98 ,_wl_block98Bytes);
    _writeText(response, out, _wl_block99 ,_wl_block99Bytes);
    _writeText(response, out, _wl_block100 ,_wl_block100Bytes);
    _writeText(response, out, _wl_block101 ,_wl_block101Bytes);
    _writeText(response, out, _wl_block102 ,_wl_block102Bytes);
    _writeText(response, out, _wl_block103 ,_wl_block103Bytes);
    _writeText(response, out, _wl_block104 ,_wl_block104Bytes);
    _writeText(response, out, _wl_block105 ,_wl_block105Bytes);
    _writeText(response, out, _wl_block106 ,_wl_block106Bytes);

    _writeText(response, out, _wl_block107 ,_wl_block107Bytes);

    _writeText(response, out, _wl_block108 ,_wl_block108Bytes);
}
catch (Throwable t) {

     // Default error reply: a script that sends the top window to the static error page. It is
     // printed in the finally below, so it goes out even if logging or formatting the stack trace
     // fails.
     String errorStr = "<script language=\"JavaScript\">\n"
			 + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
			 + "</script>\n";

     try {
	 // An AustinException is not logged here; every other Throwable is logged with its trace under
	 // jsp.footer.
	 if ( !( t instanceof AustinException ) ) {
	     Logger.getLogger("jsp.footer").error ("Not an AustinException", t);
	 }
	 
	 // The redirect is replaced by the formatted stack trace only when exception_visible is
	 // exactly true and the user is an Austin user.
	 if ( "true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin() ){
	    CharArrayWriter cw = new CharArrayWriter(1000);
	    PrintWriter pw = new PrintWriter(cw);
	    t.printStackTrace(pw);
	    errorStr = UtilBean.showError(ctx, cw.toString());
	    pw.close();
	 }
    } catch (Throwable t2) { } finally {
	out.println(errorStr);
    }
}
finally {
    try {
          // Releases the database context, closes the whole-page span, then writes the performance
          // log in a fresh transaction. A failure there is rolled back and logged, and cleanUp
          // runs again in either case.
          ctx.getDBContext().cleanUp();
          ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
          ctx.getDBContext().useTransaction();
          ctx.getPerfLog().dump();
          ctx.getDBContext().commit();
    } catch (Throwable t) {
      ctx.getDBContext().rollback();
      t.printStackTrace();
      Logger.getLogger("jsp.footer").error ("Performance: rollback", t );
    } finally {
      ctx.getDBContext().cleanUp();
    }
    // Counterpart of registerJSP. It follows the database cleanup after both normal and failed
    // page bodies.
    FuzaoThread.unregisterThread();
}

 String jspForwardUrl;


       // A forward recorded in the GUI context during the page replaces the output written so far.
       // Parameters become a query string, with ? before the first and & before the rest, in
       // HashMap iteration order: params a=1 and b=2 may give ?a=1&b=2 or ?b=2&a=1.
       if ( null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
	   StringBuffer p = new StringBuffer("");
	   HashMap params = ctx.getGUIContext().getJSPForwardParams();
	   if (null != params && params.size() > 0) {
	         int i = 0;
		 for (java.util.Iterator it = params.entrySet().iterator(); it.hasNext(); ) {
                     Map.Entry me = (Map.Entry )it.next();
                     String key = (String)me.getKey();
		     String value = (String)me.getValue();
		     if (i == 0) p.append("?" + key + "=" + value + "");
		     else p.append("&" + key + "=" + value + "");
		     i++;
	         }
	   }
	   // The query string is encoded as UTF-8, and each byte is turned back into one ISO8859-1
	   // char, so non-ASCII values reach the forward as UTF-8 byte sequences. For example, é
	   // becomes the two chars Ã and ©.
	   jspForwardUrl = ctx.getGUIContext().getJSPForwardURL() + new String( p.toString().getBytes("UTF-8"), "ISO8859-1");
           // Cleared before forwarding, so the next page in this session does not take the same
           // forward again.
           ctx.getGUIContext().setJSPForwardURL(null);
	   // Drops the page output. This throws an IOException if the buffer has already been flushed,
	   // and the catch below then handles it.
	   out.clear();
           pageContext.forward( jspForwardUrl);
	   return;
       }

    _writeText(response, out, _wl_block109 ,_wl_block109Bytes);

    _writeText(response, out, _wl_block110 ,_wl_block110Bytes);

    _writeText(response, out, _wl_block111 ,_wl_block111Bytes);

   } catch( Throwable t) {
		// Pops any nested body writers until out is the page's own writer again, then lets the
		// page context handle the error.
		while(out != null && out != (JspWriter)writer)
        	out = pageContext.popBody();
		((PageContextImpl)pageContext).handlePageException(t);
    }
    
}
}
