/*
 * Serves the staging-area console page for the current company: one table row per staging area,
 * linking to each document-store entry, plus forms to create an area or view a chosen file. Each
 * request finds or creates a session-scoped AustinContext under "ctx" and sends a caller without a
 * valid security context to the login page. Otherwise it checks the page privilege, writes a fixed
 * HTML shell (head, session keep-alive script, breadcrumb), then the body or a no-privilege
 * warning, then a timing footer. Fixed text goes out through writeText, as bytes encoded once at
 * class load when the response charset allows. Once past the login check, a finally block closes
 * out the DB context and performance log, and a forward URL set on the GUI context during the page
 * redirects the request afterwards.
 */
package jsp_servlet._ccd_connectivity;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenDocStaStagingArea;
import com.ibm.ccd.common.gendb.GenDocStaStagingAreaTable;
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
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.staging.StagingArea;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import weblogic.servlet.jsp.ByteWriter;

/**
 * Page servlet that also reports through StaleIndicator whether the page source or any of its
 * included fragments has changed since the recorded timestamps.
 */
public final class __staging_area_console
extends    weblogic.servlet.jsp.JspBase
implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Page key for almost every lookup in _jspService: page URL, string page id, menu, title,
   * privilege check, activity log row and performance statistics. It is also compared against the
   * special page constants in the login and privilege checks.
   */
  static int subMenu = ResourceList.PAGE_OBJ_STAGING_AREA_CONSOLE;
  static final String cvsHeader  =
    "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/connectivity/jsp/staging_area_console.jsp#1 $";
  static final String cvsTagName =
    "$Name:  $";

/**
 * Returns true as soon as one of six resources (the page and five included fragments) is reported
 * stale, false only when all six pass. The checker comes from the servlet context, which must
 * implement StaleChecker or the cast throws ClassCastException.
 */
public boolean _isStale() {
   weblogic.servlet.jsp.StaleChecker checker = null;
   long lastModified = 0;

   checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().
                            getServletContext();

   // The page's own source is checked first. The five includes that follow share one recorded
   // timestamp, different from the page's.
   if ( checker.isResourceStale(
          "/ccd_connectivity/staging_area_console.jsp", 
          1182479467000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   lastModified = 0;
   if ( checker.isResourceStale(
          "/utils/login.jsp.include", 
          1182479443000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   lastModified = 0;
   if ( checker.isResourceStale(
          "/utils/header.jsp.include", 
          1182479443000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   lastModified = 0;
   if ( checker.isResourceStale(
          "/utils/menus.jsp.include", 
          1182479443000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   lastModified = 0;
   if ( checker.isResourceStale(
          "/utils/footer.jsp.include", 
          1182479443000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   lastModified = 0;
   if ( checker.isResourceStale(
          "/utils/login_footer.jsp.include", 
          1182479443000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   return false;
  }

  /**
   * Static form of _isStale for callers that already hold a checker. It tests the same six
   * resources with the same timestamps, so adding or removing an include means editing both
   * methods alike.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
   long lastModified = 0;

   lastModified = 0;
   if ( checker.isResourceStale(
          "/ccd_connectivity/staging_area_console.jsp", 
          1182479467000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   lastModified = 0;
   if ( checker.isResourceStale(
          "/utils/login.jsp.include", 
          1182479443000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   lastModified = 0;
   if ( checker.isResourceStale(
          "/utils/header.jsp.include", 
          1182479443000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   lastModified = 0;
   if ( checker.isResourceStale(
          "/utils/menus.jsp.include", 
          1182479443000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   lastModified = 0;
   if ( checker.isResourceStale(
          "/utils/footer.jsp.include", 
          1182479443000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   lastModified = 0;
   if ( checker.isResourceStale(
          "/utils/login_footer.jsp.include", 
          1182479443000L, "8.1.2.0", "America/Los_Angeles") ) {
     return true;
   }

   return false;
  }

  /**
   * Fast path: hands the pre-encoded bytes, together with the text, to the container's ByteWriter.
   * It is taken only when every block encoded at class load and the response charset is one of the
   * single-byte names hasEncodingChanged accepts. Otherwise print lets the writer encode the text
   * itself, e.g. for a UTF-8 response. The cast assumes the page context's writer is a ByteWriter.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter writer, String text, byte[] bytes) throws java.io.IOException  {
   if (encodedBytesOk && !hasEncodingChanged(response)) {
       ((ByteWriter) writer).write(bytes, text);
   } else {
       writer.print(text);
   }
  }

  /**
   * Returns false for the four Latin names ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for
   * any other charset. A null encoding fails all four equals tests, so null also gives true and
   * sends writeText to the print path.
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if (    !"ISO-8859-1".equals(encoding)
         && !"Cp1252".equals(encoding)
         && !"ISO8859_1".equals(encoding)
         && !"ASCII".equals(encoding)) {
         if ("ISO8859_1".equals(encoding)) {
             return false;
         } else {
             return true;
         }
    }
    return false;
  }

  /**
   * Shared flag cleared by getBytes if ISO8859_1 encoding fails. It is declared above the block
   * fields so its initializer runs first; placed after them, its "= true" would overwrite a
   * failure already recorded while the byte arrays were built.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset of every blockNBytes array. It matches a name hasEncodingChanged accepts, so the bytes
   * are used only when the response charset agrees with it.
   */
  private static final String originalEncoding = "ISO8859_1";

  /**
   * Returns null on UnsupportedEncodingException and clears encodedBytesOk at the same moment, so
   * a null array never reaches ByteWriter.
   */
  private static byte[] getBytes(String origString) {
    byte[] bytes = null;
    try {
      bytes = origString.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException uee) {
      encodedBytesOk = false;
    }
    return bytes;
  }

  /**
   * Replaces the five HTML-special characters so the result fits inside element text or an
   * attribute quoted with either ' or ". For example "a<b" gives "a&lt;b". null gives "".
   */
  private static String escapeHtml(String s) {
    if (s == null) {
      return "";
    }
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&':  sb.append("&amp;");  break;
        case '<':  sb.append("&lt;");   break;
        case '>':  sb.append("&gt;");   break;
        case '"':  sb.append("&quot;"); break;
        case '\'': sb.append("&#39;");  break;
        default:   sb.append(c);
      }
    }
    return sb.toString();
  }

  private static String escapeJsString(String s) {
    if (s == null) {
      return "";
    }
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c < 0x20) {
        String hex = Integer.toHexString(c);
        sb.append("\\u");
        // Pads the hex digits to four: the escaped characters are all below 0x80, so toHexString
        // yields one or two digits and this loop adds three or two zeros.
        for (int k = hex.length(); k < 4; k++) {
          sb.append('0');
        }
        sb.append(hex);
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Fixed page text, written in numeric order by _jspService, each with a byte copy made once at
   * class load. block0 is the leading HTML comment written before anything else.
   */
  private static final String block0 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n\n";
  private static final byte[] block0Bytes = getBytes( block0 );

  /**
   * This and the other newline-only blocks carry just line breaks between the dynamic parts;
   * dropping one changes output whitespace, not markup.
   */
  private static final String block1 = "\n";
  private static final byte[] block1Bytes = getBytes( block1 );

  private static final String block2 = "\n";
  private static final byte[] block2Bytes = getBytes( block2 );

  private static final String block3 = "\n";
  private static final byte[] block3Bytes = getBytes( block3 );


  private static final String block4 = "\n";
  private static final byte[] block4Bytes = getBytes( block4 );

  private static final String block5 = "\n";
  private static final byte[] block5Bytes = getBytes( block5 );

  private static final String block6 = "\n";
  private static final byte[] block6Bytes = getBytes( block6 );

  private static final String block7 = "\n";
  private static final byte[] block7Bytes = getBytes( block7 );

  private static final String block8 = "\n";
  private static final byte[] block8Bytes = getBytes( block8 );

  private static final String block9 = "\n";
  private static final byte[] block9Bytes = getBytes( block9 );

  private static final String block10 = "\n\n";
  private static final byte[] block10Bytes = getBytes( block10 );

  private static final String block11 = "\n";
  private static final byte[] block11Bytes = getBytes( block11 );

  private static final String block12 = "\n\n";
  private static final byte[] block12Bytes = getBytes( block12 );

  private static final String block13 = "\n";
  private static final byte[] block13Bytes = getBytes( block13 );

  private static final String block14 = "\n\n";
  private static final byte[] block14Bytes = getBytes( block14 );

  private static final String block15 = "\n";
  private static final byte[] block15Bytes = getBytes( block15 );

  private static final String block16 = "\n\n\n";
  private static final byte[] block16Bytes = getBytes( block16 );

  private static final String block17 = "\n";
  private static final byte[] block17Bytes = getBytes( block17 );

  private static final String block18 = "\n";
  private static final byte[] block18Bytes = getBytes( block18 );

  private static final String block19 = "\n";
  private static final byte[] block19Bytes = getBytes( block19 );

  private static final String block20 = "\n";
  private static final byte[] block20Bytes = getBytes( block20 );

  private static final String block21 = "\n";
  private static final byte[] block21Bytes = getBytes( block21 );



  private static final String block22 = "\n";
  private static final byte[] block22Bytes = getBytes( block22 );

  private static final String block23 = "\n";
  private static final byte[] block23Bytes = getBytes( block23 );

  private static final String block24 = "\n";
  private static final byte[] block24Bytes = getBytes( block24 );

  private static final String block25 = "\n";
  private static final byte[] block25Bytes = getBytes( block25 );

  private static final String block26 = "\n\n";
  private static final byte[] block26Bytes = getBytes( block26 );

  private static final String block27 = "\n\n";
  private static final byte[] block27Bytes = getBytes( block27 );

  private static final String block28 = "\n";
  private static final byte[] block28Bytes = getBytes( block28 );

  private static final String block29 = "\n";
  private static final byte[] block29Bytes = getBytes( block29 );

  private static final String block30 = "\n";
  private static final byte[] block30Bytes = getBytes( block30 );

  private static final String block31 = "\n";
  private static final byte[] block31Bytes = getBytes( block31 );

  private static final String block32 = "\n\n";
  private static final byte[] block32Bytes = getBytes( block32 );

  private static final String block33 = "\n";
  private static final byte[] block33Bytes = getBytes( block33 );

  private static final String block34 = "\n";
  private static final byte[] block34Bytes = getBytes( block34 );

  /**
   * The same header comment as block0, written again once the login and privilege checks have run.
   */
  private static final String block35 = "<!-- \n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Acme Corp.\n--> \n";
  private static final byte[] block35Bytes = getBytes( block35 );

  private static final String block36 = "\n";
  private static final byte[] block36Bytes = getBytes( block36 );

  private static final String block37 = "\n";
  private static final byte[] block37Bytes = getBytes( block37 );

  private static final String block38 = "\n";
  private static final byte[] block38Bytes = getBytes( block38 );

  private static final String block39 = "\n";
  private static final byte[] block39Bytes = getBytes( block39 );

  private static final String block40 = "\n";
  private static final byte[] block40Bytes = getBytes( block40 );

  private static final String block41 = "\n";
  private static final byte[] block41Bytes = getBytes( block41 );

  private static final String block42 = "\n";
  private static final byte[] block42Bytes = getBytes( block42 );

  private static final String block43 = "\n";
  private static final byte[] block43Bytes = getBytes( block43 );

  private static final String block44 = "\n";
  private static final byte[] block44Bytes = getBytes( block44 );

  private static final String block45 = "\n";
  private static final byte[] block45Bytes = getBytes( block45 );

  private static final String block46 = "\n";
  private static final byte[] block46Bytes = getBytes( block46 );

  private static final String block47 = "\n";
  private static final byte[] block47Bytes = getBytes( block47 );

  private static final String block48 = "\n";
  private static final byte[] block48Bytes = getBytes( block48 );

  private static final String block49 = "\n";
  private static final byte[] block49Bytes = getBytes( block49 );

  private static final String block50 = "\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
  private static final byte[] block50Bytes = getBytes( block50 );

  private static final String block51 = "\n";
  private static final byte[] block51Bytes = getBytes( block51 );

  private static final String block52 = "\n";
  private static final byte[] block52Bytes = getBytes( block52 );

  /**
   * Starts the script that defines show(obj), and stops inside an unclosed "<td nowrap " tag. The
   * optional font style printed just after it therefore lands inside that tag before block54
   * closes it.
   */
  private static final String block53 = "\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] block53Bytes = getBytes( block53 );

  /**
   * Finishes show(obj): it renders the selected option text in a popup and shows it once at a
   * fixed size only to read scrollWidth. It then hides it and shows it again at the event offsets
   * with the measured width.
   */
  private static final String block54 = " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] block54Bytes = getBytes( block54 );

  /**
   * Opens the html tag. block56 (dir="RTL") is written between this and block57 only for bidi
   * locales, and block57 closes the tag and opens the title.
   */
  private static final String block55 = "\n\n<html ";
  private static final byte[] block55Bytes = getBytes( block55 );

  private static final String block56 = " dir=\"RTL\" ";
  private static final byte[] block56Bytes = getBytes( block56 );

  private static final String block57 = ">\n<head>\n<title>";
  private static final byte[] block57Bytes = getBytes( block57 );

  /**
   * Ends the title and starts the meta content-type. The charset printed next is
   * Const.CHARSET_VALUE, the same value used for the response content type.
   */
  private static final String block58 = "</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] block58Bytes = getBytes( block58 );

  private static final String block59 = "\">\n\n";
  private static final byte[] block59Bytes = getBytes( block59 );

  private static final String block60 = "\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] block60Bytes = getBytes( block60 );

  private static final String block61 = "\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] block61Bytes = getBytes( block61 );

  private static final String block62 = "\n\n";
  private static final byte[] block62Bytes = getBytes( block62 );

  private static final String block63 = "\n\n";
  private static final byte[] block63Bytes = getBytes( block63 );

  private static final String block64 = "\n\n";
  private static final byte[] block64Bytes = getBytes( block64 );

  /**
   * First piece of the session keep-alive script. Every gap between block65 and block75 is filled
   * from _jspService with either the millisecond threshold or the localized timeout message.
   */
  private static final String block65 = "\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] block65Bytes = getBytes( block65 );

  private static final String block66 = ")\n        {\n            if (window.confirm(\"";
  private static final byte[] block66Bytes = getBytes( block66 );

  private static final String block67 = "\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block67Bytes = getBytes( block67 );

  private static final String block68 = ");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block68Bytes = getBytes( block68 );

  private static final String block69 = "-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] block69Bytes = getBytes( block69 );

  private static final String block70 = ")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] block70Bytes = getBytes( block70 );

  private static final String block71 = "\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block71Bytes = getBytes( block71 );

  private static final String block72 = ");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block72Bytes = getBytes( block72 );

  private static final String block73 = "-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block73Bytes = getBytes( block73 );

  private static final String block74 = ");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block74Bytes = getBytes( block74 );

  private static final String block75 = ");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] block75Bytes = getBytes( block75 );

  /**
   * Closes the head and opens the body, whose onload calls doInitialStuff().
   */
  private static final String block76 = "\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] block76Bytes = getBytes( block76 );


  /**
   * Opens the content div and a script declaring the bookmark variables. block78 to block81 are
   * written only when the page add flag is set.
   */
  private static final String block77 = "\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] block77Bytes = getBytes( block77 );

  private static final String block78 = "\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] block78Bytes = getBytes( block78 );

  private static final String block79 = "';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] block79Bytes = getBytes( block79 );

  private static final String block80 = "', '";
  private static final byte[] block80Bytes = getBytes( block80 );

  private static final String block81 = "');\n           }\n        }\n    }\n";
  private static final byte[] block81Bytes = getBytes( block81 );

  /**
   * Writes the breadcrumb HTML printed at 990 into the parent document's path_of_active_page
   * element, inside a double-quoted JavaScript string.
   */
  private static final String block82 = "\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] block82Bytes = getBytes( block82 );

  private static final String block83 = "\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] block83Bytes = getBytes( block83 );

  private static final String block84 = "\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] block84Bytes = getBytes( block84 );

  private static final String block85 = "\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] block85Bytes = getBytes( block85 );

  private static final String block86 = "\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] block86Bytes = getBytes( block86 );

  /**
   * Defines submit_sel_file_form(sPath), which stores the path in the hidden
   * docstore_selected_path field of sel_file_form and submits it. The detail icon beside each file
   * entry calls it.
   */
  private static final String block87 = "\n\n<script language='JavaScript'>\nfunction submit_sel_file_form(sPath)\n{\n    var f = document.sel_file_form;\n    f.docstore_selected_path.value = sPath;\n    f.submit();\n}\n</script>\n\n";
  private static final byte[] block87Bytes = getBytes( block87 );


  private static final String block88 = "\n<p>\n\n";
  private static final byte[] block88Bytes = getBytes( block88 );

  private static final String block89 = "\n\n";
  private static final byte[] block89Bytes = getBytes( block89 );

  private static final String block90 = "\n";
  private static final byte[] block90Bytes = getBytes( block90 );

  /**
   * Opens the new_sa form that the "new staging area" button submits. Its action is the
   * create-page URL printed between block91 and block92.
   */
  private static final String block91 = "\n\n<form method=\"post\" name=\"new_sa\" action=\"";
  private static final byte[] block91Bytes = getBytes( block91 );

  private static final String block92 = "\" onsubmit='return true;'>\n";
  private static final byte[] block92Bytes = getBytes( block92 );

  private static final String block93 = "\n</form>\n\n<form method=post name=sel_file_form action='";
  private static final byte[] block93Bytes = getBytes( block93 );

  private static final String block94 = "' onsubmit='return true'>\n<input type=hidden name=docstore_selected_path>\n";
  private static final byte[] block94Bytes = getBytes( block94 );

  private static final String block95 = "\n</form>\n\n";
  private static final byte[] block95Bytes = getBytes( block95 );

  private static final String block96 = "\n";
  private static final byte[] block96Bytes = getBytes( block96 );

  private static final String block97 = "\n";
  private static final byte[] block97Bytes = getBytes( block97 );

  private static final String block98 = "\n";
  private static final byte[] block98Bytes = getBytes( block98 );

  private static final String block99 = "\n\n\n<!-- start footer -->\n\n";
  private static final byte[] block99Bytes = getBytes( block99 );

  /**
   * Starts the footer timing script. The server-side time is appended as a JavaScript statement at
   * 1146, before block101 closes the script.
   */
  private static final String block100 = "\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] block100Bytes = getBytes( block100 );

  private static final String block101 = "\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] block101Bytes = getBytes( block101 );

  private static final String block102 = "       \n\n</body>\n</html>\n";
  private static final byte[] block102Bytes = getBytes( block102 );

  private static final String block103 = "\n";
  private static final byte[] block103Bytes = getBytes( block103 );

  private static final String block104 = "\n";
  private static final byte[] block104Bytes = getBytes( block104 );

  private static final String block105 = "\n";
  private static final byte[] block105Bytes = getBytes( block105 );

  private static final String block106 = "\n";
  private static final byte[] block106Bytes = getBytes( block106 );

  private static final String block107 = "\n";
  private static final byte[] block107Bytes = getBytes( block107 );

  private static final String block108 = "\n";
  private static final byte[] block108Bytes = getBytes( block108 );

  private static final String block109 = "\n";
  private static final byte[] block109Bytes = getBytes( block109 );

  private static final String block110 = "\n";
  private static final byte[] block110Bytes = getBytes( block110 );

  private static final String block111 = "\n";
  private static final byte[] block111Bytes = getBytes( block111 );

  private static final String block112 = "\n\n";
  private static final byte[] block112Bytes = getBytes( block112 );

  private static final String block113 = "\n";
  private static final byte[] block113Bytes = getBytes( block113 );

  private static final String block114 = "\n";
  private static final byte[] block114Bytes = getBytes( block114 );

  private static final String block115 = "\n";
  private static final byte[] block115Bytes = getBytes( block115 );

  private static final String block116 = "\n";
  private static final byte[] block116Bytes = getBytes( block116 );

/**
 * Handles each request in a fixed order: page context and session, cache headers and content type,
 * ctx lookup, login check, privilege check, head and keep-alive script, breadcrumb, body or
 * warning, footer. Cleanup and any pending forward run after that.
 */
public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
    throws java.io.IOException, javax.servlet.ServletException {

    getServletConfig().getServletContext();
    java.lang.Object page = this;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.jsp.PageContext pageContext = null;
    // Session required, 8192-character buffer, autoflush on. The buffer matters: out.clear()
    // before the two forwards works only while nothing has been flushed, and once more than 8192
    // characters are written, clear throws IOException instead.
    pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    // Kept so the outer catch can pop any nested body writers back to this one before handing the
    // exception on.
    javax.servlet.jsp.JspWriter _originalOut = out;
    // Creates a session for a first-time caller, so the ctx lookup below always has a session to
    // read and store into.
    session = request.getSession(true);
    try{
writeText(response, out, block0, block0Bytes );

writeText(response, out, block1, block1Bytes );

writeText(response, out, block2, block2Bytes );

writeText(response, out, block3, block3Bytes );


writeText(response, out, block4, block4Bytes );

writeText(response, out, block5, block5Bytes );

writeText(response, out, block6, block6Bytes );

writeText(response, out, block7, block7Bytes );

writeText(response, out, block8, block8Bytes );

writeText(response, out, block9, block9Bytes );

writeText(response, out, block10, block10Bytes );

writeText(response, out, block11, block11Bytes );

writeText(response, out, block12, block12Bytes );

writeText(response, out, block13, block13Bytes );

writeText(response, out, block14, block14Bytes );

writeText(response, out, block15, block15Bytes );

writeText(response, out, block16, block16Bytes );

writeText(response, out, block17, block17Bytes );

writeText(response, out, block18, block18Bytes );

writeText(response, out, block19, block19Bytes );

writeText(response, out, block20, block20Bytes );

writeText(response, out, block21, block21Bytes );




writeText(response, out, block22, block22Bytes );

writeText(response, out, block23, block23Bytes );

writeText(response, out, block24, block24Bytes );

writeText(response, out, block25, block25Bytes );

 // These headers still reach the client because the few hundred characters written so far sit in
 // the unflushed buffer, leaving the response uncommitted.
 response.setHeader("Pragma", "no-cache");
 response.setHeader("Expires", "-1");
 response.setHeader("Cache-Control", "no-cache"); 

writeText(response, out, block26, block26Bytes );

writeText(response, out, block27, block27Bytes );

 // From here on response.getCharacterEncoding reports this charset. If it is none of the four
 // names hasEncodingChanged accepts, every later writeText call takes the print path.
 response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 

writeText(response, out, block28, block28Bytes );


  AustinContext          ctx      = null;

writeText(response, out, block29, block29Bytes );


  // Double-checked lookup: the second read under the session lock makes concurrent first requests
  // of one session share a single AustinContext rather than each storing its own.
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

  FuzaoRequest requestWrapper = new FuzaoRequest(request);

  // A non-null trigo_login value makes ctx initialize itself from this request before the validity
  // check below, and also makes the login redirect keep this request's URL.
  String trigo_login =
    StringUtils.checkString(requestWrapper.getParameter("trigo_login"), null);

  if (null != trigo_login)
  {
    ctx.initializeContextFromRequest(requestWrapper);
  }

  // Without a valid security context the page forwards to the login page. This return lies before
  // the try at 718, so that try's finally (DB cleanup, thread unregister) does not run on this
  // path.
  if (!ctx.getSecurityContext().isValid())
  {

writeText(response, out, block30, block30Bytes );

    // Only the secure invoker page or a trigo_login request keeps the
    // requested URL to forward to after login.

    String url = null;

    // Only the secure invoker page or a trigo_login request stores a return URL; any other page
    // sets it to null. For a request to /p.jsp with query a=1 the stored URL is "/p.jsp?a=1".
    if ( subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
         ||
         null != trigo_login )
    {
      url = requestWrapper.getRequestURI() + "?" +
            requestWrapper.getQueryString();
    }

    ctx.getGUIContext().setJSPForwardURL(url);

    // Drops the blocks buffered so far so that only the login page's output reaches the client.
    out.clear();
    pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
    return;
  }

  try
  {

    // Paired with FuzaoThread.unregisterThread() in the finally at 1233, which runs however this
    // try ends.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

    // Reset before the outer "Page::" section begins; that section is ended at 1216 and dumped at
    // 1220.
    ctx.getPerfLog().reset();

    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

    // True only when the page is not one of the listed exempt pages and the user lacks the object
    // action named by the page's string id plus "__view"; for a page id P it checks P + "__view".
    boolean cannot_view = (
      (  subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE &&
         subMenu != ResourceList.PAGE_OBJ_SIGN_OUT &&
         !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(
           ctx.getPageId(subMenu) + "__view")) &&
         subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY &&
         subMenu!= ResourceList.PAGE_OBJ_RENDERER &&
         subMenu!= ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP &&
         subMenu!= ResourceList.PAGE_OBJ_SIGN_OUT
       ));

    // Blocks a page flagged as Austin-only when the context is not Austin.
    boolean incompatible_setup =
      (   ctx.getPageAustinOnlyFlag(subMenu) &&
        !(ctx.isAustin())
      );

    // Pages whose string id starts with "HELP_" (indexOf returns 0) are never blocked. Marking ctx
    // invalid makes the body at 1004 print the no-privilege warning instead of the console, and
    // that branch resets the flag.
    if (((cannot_view) || (incompatible_setup) ) &&
         ctx.getPageId(subMenu).indexOf("HELP_") != 0)
    {
         ctx.setValid(false);
    }

    ctx.getGUIContext().setCurrentSubMenu(subMenu);

    // Company used for the activity log row when ctx.isAustin() is true.
    int companyId = ctx.getCompanyId();

writeText(response, out, block32, block32Bytes );

writeText(response, out, block33, block33Bytes );

writeText(response, out, block34, block34Bytes );

writeText(response, out, block35, block35Bytes );


writeText(response, out, block36, block36Bytes );


writeText(response, out, block37, block37Bytes );


writeText(response, out, block38, block38Bytes );


writeText(response, out, block39, block39Bytes );


writeText(response, out, block40, block40Bytes );


writeText(response, out, block41, block41Bytes );


writeText(response, out, block42, block42Bytes );


writeText(response, out, block43, block43Bytes );


writeText(response, out, block44, block44Bytes );


writeText(response, out, block45, block45Bytes );


writeText(response, out, block46, block46Bytes );


writeText(response, out, block47, block47Bytes );


writeText(response, out, block48, block48Bytes );

writeText(response, out, block49, block49Bytes );


writeText(response, out, block50, block50Bytes );

writeText(response, out, block51, block51Bytes );

writeText(response, out, block52, block52Bytes );



// When configuration GB18030_enabled is "on" (default "off"), a fixed font-family style attribute
// is placed into the popup cell opened by block53; otherwise an empty string is printed there.
String strGB18030_fontName = "";
if((com.ibm.ccd.common.util.Configuration.getValue("GB18030_enabled", "off")).equals("on")){
strGB18030_fontName = "style=\"font-family:宋体-18030\"";
}

writeText(response, out, block53, block53Bytes );

out.print(strGB18030_fontName);

writeText(response, out, block54, block54Bytes );




// The server time reported in the footer runs from here to austinTimer.stop() at 1144, so it
// excludes session setup, the login check and the privilege check.
AustinTimer austinTimer = new AustinTimer();



    // Splits the locale parameter on "_" into language, country and variant, leaving missing parts
    // empty. "en_US" gives ("en","US",""), "fr" gives ("fr","",""). StringTokenizer skips empty
    // tokens, so "en__X" gives ("en","X","") and "" gives ("","","").
    if (null != requestWrapper.getParameter("locale") ) {
        String locale = requestWrapper.getParameter("locale");

        String country  = "", variant  = "", language = "";

        StringTokenizer strTokenizer = new StringTokenizer(locale, "_");

        if (strTokenizer.hasMoreTokens()){

            language = strTokenizer.nextToken();

            if (strTokenizer.hasMoreTokens()){

                country = strTokenizer.nextToken();

                if (strTokenizer.hasMoreTokens()){

                    variant = strTokenizer.nextToken();
                }
            }
        }

        ctx.getLocaleContext().setLocale(new Locale(language, country, variant));
    }



    // Bit 1 of the security context's log flag turns on activity logging: one row per page view
    // with user id, company, page key and the current time. The company is ctx.getCompanyId()
    // (captured at 751) for an Austin context and the security context's company otherwise.
    if ((ctx.getSecurityContext().getLogFlag() & (1)) == 1) {
      int customerId = ctx.getSecurityContext().getUserId();
      int tempCompanyId = (ctx.isAustin()) ?  companyId : ctx.getSecurityContext().getCompanyId();
      GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(customerId, tempCompanyId, subMenu, new Date() ) );
    }

    ctx.getLocalContext().setPage(subMenu);

    // Header section of the performance log; it ends at 998, where the body section begins.
    ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

    // Rebuilds the look before its style sheet is printed at 883, so a display_look parameter
    // takes effect on this same page.
    if (null != requestWrapper.getParameter("display_look")) {
      ctx.getGUIContext().buildLook(requestWrapper.getParameter("display_look"));
    }

writeText(response, out, block55, block55Bytes );
if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
writeText(response, out, block56, block56Bytes );
}
writeText(response, out, block57, block57Bytes );
out.print(Tools.displayTitle(ctx, subMenu));
writeText(response, out, block58, block58Bytes );
out.print(Const.CHARSET_VALUE);
writeText(response, out, block59, block59Bytes );
out.print(UtilBean.getHeadFont());
writeText(response, out, block60, block60Bytes );
writeText(response, out, block61, block61Bytes );
writeText(response, out, block62, block62Bytes );
out.print(ctx.getGUIContext().getLook().getStyleSheet());
writeText(response, out, block63, block63Bytes );
out.print(UtilBean.getAppFont(ctx));
writeText(response, out, block64, block64Bytes );

// trigo_session_timeout is in seconds
int trigo_session_timeout = StringUtils.checkInt(
      Configuration.getValue("max_inactive_interval"), 1800);

// Reset interval is one sixth of the timeout, using integer division. With the default 1800
// seconds it is 300, the script threshold (1800 - 300) * 1000 is 1500000 ms, and the message
// argument 300 / 60 is "5". A timeout of 100 gives interval 16 and argument "0".
int trigo_session_reset_interval = trigo_session_timeout/6;

writeText(response, out, block65, block65Bytes );
// This same millisecond value appears eight times: as the threshold compared with the time since
// the last post, as a setTimeout delay, and, followed by "-timeSinceLastPost", as the remaining
// wait.
out.print((trigo_session_timeout - trigo_session_reset_interval)*1000);
writeText(response, out, block66, block66Bytes );
// The message receives the reset interval in whole minutes as a string. The popup variant at 906
// passes the same value.
out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
          new Object[] { trigo_session_reset_interval/60 + "" } ));
writeText(response, out, block67, block67Bytes );
out.print((trigo_session_timeout - trigo_session_reset_interval)*1000);
writeText(response, out, block68, block68Bytes );
out.print((trigo_session_timeout - trigo_session_reset_interval)*1000);
writeText(response, out, block69, block69Bytes );
out.print((trigo_session_timeout - trigo_session_reset_interval)*1000);
writeText(response, out, block70, block70Bytes );
out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
          new Object[] { trigo_session_reset_interval/60 + "" } ));
writeText(response, out, block71, block71Bytes );
out.print((trigo_session_timeout - trigo_session_reset_interval)*1000);
writeText(response, out, block72, block72Bytes );
out.print((trigo_session_timeout - trigo_session_reset_interval)*1000);
writeText(response, out, block73, block73Bytes );
out.print((trigo_session_timeout - trigo_session_reset_interval)*1000);
writeText(response, out, block74, block74Bytes );
out.print((trigo_session_timeout - trigo_session_reset_interval)*1000);
writeText(response, out, block75, block75Bytes );
out.print(UtilBean.getToolbarPos(ctx));
writeText(response, out, block76, block76Bytes );


// breadcrumb trail of the current page and its parent menus

    StringBuffer crumb2 = new StringBuffer();
    StringBuffer all = new StringBuffer();
    String m = null;
    // The color scheme comes from the current page's menu and is looked up once, so every
    // separator image in the trail uses that scheme.
    TopMenu2 menu = ctx.getMenu(subMenu);
    IColorScheme scheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
    all.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");



    // The current page forms the last cell: bold, not a link, and 100% wide so that it takes the
    // remaining width.
    crumb2.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    crumb2.append("<b><font color='#111111'>");
    crumb2.append(menu.getMainPageName(ctx));
    crumb2.append("</font></b>");
    crumb2.append("</td>");

    // iterate over the crumb trail and add links to parent menus
    while (menu.getParentMenu() != null) {
      menu = menu.getParentMenu();

      // the parent of the last menu is the root , we want its name and not
      // the main page name. all other menus have a main page.
      m = (null == menu.getParentMenu()) ? menu.getName() : menu.getMainPageName(ctx);

      // Prepends rather than appends: each parent's link cell and separator go into a new buffer,
      // followed by the old trail. For page C under B under root A, the first pass gives "B > C";
      // on the second, A has no parent, so its menu name is used and the trail becomes "A > B >
      // C".
      StringBuffer temp = crumb2;
      crumb2 = new StringBuffer();

      crumb2.append("<td valign='middle' nowrap style='font-size:7pt'>");
      crumb2.append("<a target=rightframe href='");
      crumb2.append(ctx.getPageURL(menu.getMainPageId()));
      crumb2.append("'><b><font color='#111111'>");
      crumb2.append(m);
      crumb2.append("</font></b></a>");
      crumb2.append("</td>");

      crumb2.append("<td valign='middle'>");
      crumb2.append(scheme.getSeparatorImgTag(ctx));
      crumb2.append("</td>");

      crumb2.append(temp);
    }

    all.append(crumb2);
    all.append("</tr></table>");


writeText(response, out, block77, block77Bytes );


// With the page add flag set, the script built from block78 to block81 passes this page's key and
// a link cell to the left frame's addLink. The link HTML is escaped with escapeForJS because it
// sits in a single-quoted JavaScript string.
if (ctx.getPageAddFlag(subMenu))
{
    String pageLink = "<a class=popupMenu target=rightframe href=\"" +
          ctx.getPageURL(subMenu) + "\">" +
          "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\"" +
          " onMouseOut=this.style.backgroundColor=\"\">" +
          ctx.getPageTitle(subMenu) +
          "</td></a>";

writeText(response, out, block78, block78Bytes );
out.print(ctx.getPageId(subMenu));
writeText(response, out, block79, block79Bytes );
out.print(subMenu);
writeText(response, out, block80, block80Bytes );
out.print(StringUtils.escapeForJS(pageLink));
writeText(response, out, block81, block81Bytes );
}

writeText(response, out, block82, block82Bytes );
out.print(all.toString());
writeText(response, out, block83, block83Bytes );


out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");


    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

    ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));



// Reached after the privilege check marked ctx invalid: it prints the warning paragraph and skips
// the whole console. Setting ctx valid again means the next request starts unblocked and is
// checked afresh.
if (!ctx.isValid())
{
  out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
  out.println(ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString()+"<br>");

  out.println(ctx.getGUIContext().getLook().endParagraph());
  ctx.setValid(true);
}
else
{

writeText(response, out, block84, block84Bytes );
out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()));
writeText(response, out, block85, block85Bytes );
out.print(StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()));
writeText(response, out, block86, block86Bytes );


writeText(response, out, block87, block87Bytes );


  // Same constant as subMenu; used here for the back link's URL.
  int pageId = ResourceList.PAGE_OBJ_STAGING_AREA_CONSOLE;

  String doIt = StringUtils.checkString(requestWrapper.getParameter("doit"), "");




  // Back link to this console. getIntoForm() writes its fields into both the new_sa and
  // sel_file_form forms, so the create page and the document view page can return here.
  BackLink b = new BackLink(requestWrapper).addNewLink(Tools.getURL(ctx, pageId), ctx.getMessage(ResourceList.DISTRIBUTION_INFO_STAGING_AREA_CONSOLE).toString(), "");

  ButtonList buttons = new ButtonList();
  // Areas of the session's company. A null or empty result adds no rows, and the table then shows
  // the message set at 1055.
  GenDocStaStagingArea[] gsas = GenDocStaStagingAreaTable.getByCmpId(ctx, ctx.getCompanyId());

    // The same two-element array first supplies the column headers to TableBean, then is
    // overwritten in each loop pass and handed to addRow as that row's cells.
    String[] pRepeatingAttributes =
    {
       ctx.getMessage(ResourceList.GENERAL_INFO_NAME).toString(),
       ctx.getMessage(ResourceList.GENERAL_INFO_DOCUMENTS).toString()
    }
    ;

  // Only the name column can be sorted; it is also the default sort column set at 1058.
  boolean[] allowSorting = { true, false };

  TableBean table = new TableBean(requestWrapper,
                                ctx,
                                subMenu,
                                ctx.getMessage(ResourceList.DISTRIBUTION_INFO_STAGING_AREA_CONSOLE).toString(),
                                pRepeatingAttributes.length,
                                pRepeatingAttributes,
                                null,
                                "");

  table.setMsgIfEmpty(ctx.getMessage(ResourceList.DISTRIBUTION_INFO_NO_STAGING_AREA_FOUND).toString());
  table.setSortColumns(allowSorting);
  table.setConfigurable(true);
  table.setDefaultSortColumn(0);
  if ( null != gsas && 0 != gsas.length)
  {
    for (int i=0;i<gsas.length;i++)
    {
      // first column is the staging area name
      String name = gsas[i].getName();
      // The area's document-store path comes from StagingArea, and getSubTree lists the entries
      // under it. An area whose listing is null or empty gets the plain-name row at 1089.
      StagingArea sa = new StagingArea(ctx, name);
      String stagingArea = sa.getDocStorePath();

      String[] entries = ctx.getDocStoreMgr().getSubTree(stagingArea);
      if ( null != entries && 0 != entries.length )
      {
        // The name links to the document-store browser with the area path URL-encoded as
        // docstore_selected_path, and the name itself is HTML-escaped.
        pRepeatingAttributes[0] = "<a href='" + ctx.getPageURL(ResourceList.PAGE_OBJ_ADM_BROWSE_DOCSTORE) + "?docstore_selected_path=" + URLEncoder.encode( stagingArea ) + "'>" + escapeHtml(name) + "</a>";

        StringBuffer entrylinks = new StringBuffer(5000);
        for (int j=0;j<entries.length;j++)
        {
          String path = entries[j];
          // Each entry becomes a list item with two links: the document URL opened in a new
          // window, and a detail icon that posts the entry path through sel_file_form to the view
          // page.
          String url = Tools.getDocURL(ctx, path);

          String name1 = StringUtils.getNameFromPath(path);
          entrylinks.append("<li>" +
                            "<a href='" + escapeHtml(url) + "' target=_new>" + escapeHtml(name1) + "</a>\n");
          entrylinks.append("<a href='' onclick='submit_sel_file_form(\"" + escapeHtml(escapeJsString(path)) + "\"); return false;'><img align=absmiddle src='" + ctx.getImageSrc(ResourceList.SPECS_IMAGE_SPEC_NODE_DETAILS) +"' border=0  width=20 height=25></a>");
          entrylinks.append("</li>");
        }
        pRepeatingAttributes[1] = entrylinks.toString();
      }
      else
      {
        // An area with no entries shows its escaped name without a link and the "no files
        // available" message in the documents column.
        pRepeatingAttributes[0] = escapeHtml(name);
        pRepeatingAttributes[1] = ctx.getMessage(ResourceList.DISTRIBUTION_INFO_NO_FILES_AVAILABLE).toString();
      }


      table.addRow(pRepeatingAttributes);
    }
  }

  // The table HTML goes straight to the writer, not through writeText, because it is built per
  // request.
  out.write(table.displayTable());




    // The button submits the form named "new_sa", which is written at 1118 with the create-page
    // action.
    buttons.addButton(UtilBean.getSubmitButton(ctx, ctx.getMap(ResourceList.WORKFLOW_MAP_NEW_STAGING_AREA), "new_sa", true));

writeText(response, out, block88, block88Bytes );

 // The button list appears twice: inside the look's scroller and again at 1110, where it is
 // printed through its toString().
 out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));

writeText(response, out, block89, block89Bytes );
out.print(buttons);
writeText(response, out, block90, block90Bytes );
// Writes the form markup that TableBean supplies for this page and request.
out.print(TableBean.displayForm(ctx, requestWrapper, subMenu));



  String newAction = Tools.getURL(ctx, ResourceList.PAGE_OBJ_STAGING_AREA_CREATE);

writeText(response, out, block91, block91Bytes );
out.print(newAction);
writeText(response, out, block92, block92Bytes );
out.print(b.getIntoForm());
writeText(response, out, block93, block93Bytes );
out.print(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_VIEW_DOCUMENT));
writeText(response, out, block94, block94Bytes );
out.print(b.getIntoForm());
writeText(response, out, block95, block95Bytes );

writeText(response, out, block96, block96Bytes );

writeText(response, out, block97, block97Bytes );
writeText(response, out, block98, block98Bytes );

writeText(response, out, block99, block99Bytes );

}

// Sits outside the if/else, so the body section of the performance log is closed both after the
// warning and after the console.
ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

writeText(response, out, block100, block100Bytes );


// Timing failures are caught and only printed, so a problem with the timer or the statistics
// update cannot abort the footer.
try {

    austinTimer.stop();

    // Writes a JavaScript statement inside the script opened by block100, adding the server time
    // to the client time already stored in sPerformance.
    out.println( "sPerformance += \"[Server (ms): " + austinTimer.getDiff() + "]\";" );

    AustinPerformance.update( subMenu, austinTimer.getDiff() );

} catch (Throwable e) {
    e.printStackTrace();
}


writeText(response, out, block101, block101Bytes );

out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));

writeText(response, out, block102, block102Bytes );

writeText(response, out, block103, block103Bytes );

writeText(response, out, block104, block104Bytes );

writeText(response, out, block105, block105Bytes );

writeText(response, out, block106, block106Bytes );

writeText(response, out, block107, block107Bytes );

writeText(response, out, block108, block108Bytes );

writeText(response, out, block109, block109Bytes );

writeText(response, out, block110, block110Bytes );

writeText(response, out, block111, block111Bytes );

writeText(response, out, block112, block112Bytes );

writeText(response, out, block113, block113Bytes );

    } catch (Throwable t) {


      // Default error output: a script sending the top window to the static error page. It is
      // appended after whatever page output has already been written.
      String Buffer = "<script language=\"JavaScript\">\n" +
          "top.document.location.href = \"" +
          Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
          "</script>\n";

      try {

          // Only exceptions that are not AustinException are logged here.
          if (!(t instanceof AustinException))
            Logger.getLogger("jsp.footer").error("Not an AustinException", t);


          // With configuration exception_visible set to "true" and an Austin context, the redirect
          // script is replaced by a page showing the stack trace.
          if ((Configuration.getValue("exception_visible", "")).equals("true") && ctx.isAustin()) {
            java.io.CharArrayWriter buf = new java.io.CharArrayWriter(1000);
            java.io.PrintWriter pWriter = new java.io.PrintWriter(buf);
            t.printStackTrace(pWriter);
            Buffer = UtilBean.showError(ctx, buf.toString());
            pWriter.close();
          }

      } catch (Throwable r) {
      } finally {
          // Any failure while building the error output is swallowed, and this finally still
          // prints Buffer, so either the redirect script or the stack trace page always reaches
          // the client.
          out.println(Buffer);
      }


    } finally {

      // Cleans up, ends the outer "Page::" section, then opens a transaction before dumping the
      // performance log and committing. The dump therefore runs inside the transaction that commit
      // or the rollback below closes. cleanUp runs again in the inner finally whether commit
      // succeeds or not.
      try {
        ctx.getDBContext().cleanUp();

        ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));

        ctx.getDBContext().useTransaction();

        ctx.getPerfLog().dump();

        ctx.getDBContext().commit();

      } catch (Throwable t) {
        ctx.getDBContext().rollback();
        t.printStackTrace();

        Logger.getLogger("jsp.footer").error("Performance: rollback" , t);

      } finally {
        ctx.getDBContext().cleanUp();
      }
      // Unregisters the thread registered at 721, after DB cleanup, whatever the outcome of the
      // page.
      FuzaoThread.unregisterThread();
    }

    // A forward URL set on the GUI context while the page ran redirects the request now, after
    // cleanup, and discards the page's buffered output.
    if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
        StringBuffer sb_params = new StringBuffer("");
        HashMap params = ctx.getGUIContext().getJSPForwardParams();
        if (null != params && params.size()>0)
        {
        // Joins the forward parameters as a query string: the first pair gets "?" and the rest get
        // "&". Entries come in HashMap iteration order, so {a=1, b=2} may give "?a=1&b=2" or
        // "?b=2&a=1".
        Iterator it = params.entrySet().iterator();
        int index = 0;
        String key = null; 
        String value = null;
        while (it.hasNext()) {
           Map.Entry line = (Map.Entry)it.next();
           key = (String)line.getKey();
           value = (String)line.getValue();
   
           if (0 == index) {
               sb_params.append("?" + key + "=" + value +"");
           } else {
               sb_params.append("&" + key + "=" + value +"");
           }
           index++;
        }
        }
       // The query string's UTF-8 bytes are read back as ISO8859-1 characters, so each non-ASCII
       // character becomes one character per UTF-8 byte; "é" becomes two characters.
       String forwardURL = ctx.getGUIContext().getJSPForwardURL() + new String(sb_params.toString().getBytes("UTF-8"),"ISO8859-1");

       // Cleared before forwarding, so a later request on this session does not forward again.
       ctx.getGUIContext().setJSPForwardURL(null);
       // Requires the buffer not to have been flushed yet; a page longer than the 8192-character
       // buffer makes clear throw, and the outer catch then handles that exception.
       out.clear();
       pageContext.forward(forwardURL);
       return;
    }

writeText(response, out, block114, block114Bytes );

writeText(response, out, block115, block115Bytes );

writeText(response, out, block116, block116Bytes );

}catch(Throwable e){
      // Pops any nested body writers until out is the page's original writer again, then passes
      // the exception to the container's page exception handling. This also covers failures in the
      // login forward and the final forward.
      while(out!=null && out!=_originalOut) {
        out = pageContext.popBody();
      }
      ((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(e);
    }
  }
  }
