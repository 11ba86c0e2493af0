/*
 * Renders the reports menu page as an HTTP response. It interleaves fixed text blocks with values
 * computed per request from a session-scoped AustinContext. A request whose security context is
 * not valid is forwarded to the login page. Otherwise the page checks access, may switch the
 * locale and log the visit, then writes the head with session-timeout scripts, a breadcrumb path,
 * and one section for each report page the user may view. Failures swap the content for an error
 * script, and a finally block closes perf logging and the database work. Any forward URL left on
 * the GUI context is followed at the end.
 */
package jsp_servlet._ccd_report;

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
import java.util.Set;
import java.util.StringTokenizer;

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
 * Each request runs through _jspService, which streams the static blocks below in a fixed order,
 * so a block's position in that call sequence matters as much as its text. The two staleness
 * methods let the container ask whether the listed resources have changed since this class was
 * built.
 */
public final class __reports extends JspBase implements weblogic.servlet.jsp.StaleIndicator {

 /* Miscellaneous global variables */
  static int subMenu = ResourceList.PAGE_OBJ_REPORTS;

  /* Utility methods*/
  public boolean _isStale() {
    // Casts the servlet context to StaleChecker, so it assumes the container's context implements
    // that interface; otherwise the cast throws ClassCastException. It asks about six resources in
    // turn and returns true at the first one reported stale.
    ServletContext application  = (ServletContext) getServletConfig().getServletContext();
    String  appName = null;
    long currentTime  = 0L;

    /*-- Check File Stamp /ccd_report/reports.jsp -- */
    if (((StaleChecker)application).isResourceStale("/ccd_report/reports.jsp", 1182480540000l, "8.1.2.0", "America/Los_Angeles")) {
      // One stale resource is enough, so the remaining checks are skipped once this returns.
      return true;
    }

    /*-- Check File Stamp /utils/login.jsp.include -- */
    if (((StaleChecker)application).isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      // The five include resources are each checked with the same constant, which differs from the
      // one passed for the page resource above.
      return true;
    }

    /*-- Check File Stamp /utils/header.jsp.include -- */
    if (((StaleChecker)application).isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    /*-- Check File Stamp /utils/menus.jsp.include -- */
    if (((StaleChecker)application).isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    /*-- Check File Stamp /utils/footer.jsp.include -- */
    if (((StaleChecker)application).isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    /*-- Check File Stamp /utils/login_footer.jsp.include -- */
    if (((StaleChecker)application).isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    // Reached only when all six checks report the resource as not stale.
    return false;
  }

  /**
   * A static twin of _isStale that takes the checker directly, so it can run without an instance
   * or a servlet config. It lists the same six resources in the same order with the same
   * constants, so any resource added to or removed from one list must be changed in the other as
   * well.
   */
  public static boolean _staticIsStale(StaleChecker application) {
    String  appName = null;
    long currentTime  = 0L;

    /*-- Check File Stamp /ccd_report/reports.jsp -- */
    if (application.isResourceStale("/ccd_report/reports.jsp", 1182480540000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    /*-- Check File Stamp /utils/login.jsp.include -- */
    if (application.isResourceStale("/utils/login.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    /*-- Check File Stamp /utils/header.jsp.include -- */
    if (application.isResourceStale("/utils/header.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    /*-- Check File Stamp /utils/menus.jsp.include -- */
    if (application.isResourceStale("/utils/menus.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    /*-- Check File Stamp /utils/footer.jsp.include -- */
    if (application.isResourceStale("/utils/footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    /*-- Check File Stamp /utils/login_footer.jsp.include -- */
    if (application.isResourceStale("/utils/login_footer.jsp.include", 1182479443000l, "8.1.2.0", "America/Los_Angeles")) {
      return true;
    }

    // False only after none of the six resources was reported stale.
    return false;
  }

  /**
   * Starts true and is cleared by _getBytes if the encoding below is unsupported, and after that
   * _writeText always falls back to printing the String. It must stay declared above the block
   * fields: static initializers run in textual order, so a later "= true" would undo a false set
   * while the byte arrays were being built.
   */
  static private boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Java charset name used to encode every static block once at class load. Those raw bytes are
   * correct only while the response uses a compatible single-byte encoding, which
   * _hasEncodingChanged tests.
   */
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";
  /**
   * Writes one static block. It sends the pre-encoded bytes straight through the ByteWriter when
   * they are usable, and otherwise prints the String so that the JspWriter encodes it. The cast
   * assumes the container's JspWriter implements ByteWriter.
   */
  private static void _writeText(ServletResponse _resp, JspWriter _out, String _str, byte[] _strBytes) throws IOException
  {
    // Both conditions must hold: the bytes exist, and the response charset is still one of the
    // four names accepted below. For example, if the content type set in _jspService names a
    // charset outside those four, every later block takes the print path.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(_resp)) {
      ((ByteWriter)_out).write(_strBytes, _str);
    } else {
      // The fallback leaves encoding to the writer, using the response's current charset, so the
      // output stays correct whatever that charset is.
      _out.print(_str);
    }
  }

  /**
   * Returns false for exactly four charset names and true for anything else. A null encoding also
   * returns true, because equals on a constant String with a null argument is false.
   */
  private static boolean _hasEncodingChanged(ServletResponse resp) {
    String respEncoding = resp.getCharacterEncoding();
    // The comparisons are exact and case-sensitive, so a spelling such as "iso-8859-1" counts as
    // changed and sends blocks through print.
    if ("ISO-8859-1".equals(respEncoding))
      return false;
    if ("Cp1252".equals(respEncoding))
        return false;
    if ("ISO8859_1".equals(respEncoding))
        return false;
    if ("ASCII".equals(respEncoding))
      return false;
    else
      return true;
  }
  /**
   * The first static block, an HTML comment notice that opens every response, including error
   * output that follows it.
   */
  private static final String _wl_block0 ="<!---- Veltrix Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Veltrix Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n -- restricted by GSA ADP Schedule Contract with Veltrix Corp.\n-->\n\n";
  /**
   * Every block has a byte twin computed once at class load. The twin is null if the encoding is
   * unsupported, and it is then never read because _writeText checks the flag first.
   */
  private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

  /**
   * Encodes a block with _WL_ORIGINAL_ENCODING. On UnsupportedEncodingException it clears the
   * shared flag and returns null rather than throwing, so class loading still succeeds.
   */
  private static byte[] _getBytes( String s)
  {
      try
      {
          // A single call per block, made only during static initialization, so the cost is paid
          // once per class load and not per request.
          return s.getBytes(_WL_ORIGINAL_ENCODING);
      }
      catch (UnsupportedEncodingException ue)
      {
         // The flag is shared by all blocks, so one failure turns off the byte path for the whole
         // class, even for blocks that encoded before it.
         _WL_ENCODED_BYTES_OK = false;
      }
      // Reached only after the flag has been cleared, which pairs every null array with a disabled
      // byte path.
      return null;
  }

  /**
   * Most blocks from here on are lone newlines that fall between page and include directives. They
   * are written in sequence so the output keeps the layout of the directives it stands for.
   */
  private static final String _wl_block1 ="\n";
  private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );


  private static final String _wl_block2 ="\n";
  private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );


  private static final String _wl_block3 ="\n";
  private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );


  private static final String _wl_block4 ="\n";
  private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );


  private static final String _wl_block5 ="\n";
  private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );


  private static final String _wl_block6 ="\n";
  private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );


  private static final String _wl_block7 ="\n";
  private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );


  private static final String _wl_block8 ="\n";
  private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );


  private static final String _wl_block9 ="\n";
  private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );


  private static final String _wl_block10 ="\n";
  private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );


  private static final String _wl_block11 ="\n";
  private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );


  /**
   * Double newlines mark the gaps around the cache headers and the content-type call in
   * _jspService.
   */
  private static final String _wl_block12 ="\n\n";
  private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );


  private static final String _wl_block13 ="\n\n";
  private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );


  private static final String _wl_block14 ="\n";
  private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );


  private static final String _wl_block15 ="\n";
  private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );


  private static final String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );


  private static final String _wl_block17 ="\n";
  private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );


  private static final String _wl_block18 ="\n\n";
  private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );


  private static final String _wl_block19 ="\n";
  private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );


  private static final String _wl_block20 ="\n";
  private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );


  /**
   * A second notice comment, written by the header section after the access check, so a normal
   * page carries it twice.
   */
  private static final String _wl_block21 ="<!-- \n-- Veltrix Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Veltrix Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Veltrix Corp.\n--> \n";
  private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );


  private static final String _wl_block22 ="\n";
  private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );


  private static final String _wl_block23 ="\n";
  private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );


  private static final String _wl_block24 ="\n";
  private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );


  private static final String _wl_block25 ="\n";
  private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );


  private static final String _wl_block26 ="\n";
  private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );


  private static final String _wl_block27 ="\n";
  private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );


  private static final String _wl_block28 ="\n";
  private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );


  private static final String _wl_block29 ="\n";
  private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );


  private static final String _wl_block30 ="\n";
  private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );


  private static final String _wl_block31 ="\n";
  private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );


  private static final String _wl_block32 ="\n";
  private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );


  private static final String _wl_block33 ="\n";
  private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );


  private static final String _wl_block34 ="\n";
  private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );


  private static final String _wl_block35 ="\n";
  private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );


  /**
   * Adds the script tag for the shared tools include ahead of the popup helper defined in the next
   * blocks.
   */
  private static final String _wl_block36 ="\n\n\n<!-- i18n_begin by tkovac, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by tkovac, 2004-07-19 -->\n\n";
  private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );


  private static final String _wl_block37 ="\n";
  private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );


  private static final String _wl_block38 ="\n";
  private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );


  /**
   * Records the client start time and opens the show(obj) popup helper. The block stops inside an
   * opening td tag, so the fontStyle value printed next lands as an attribute of that cell before
   * block 40 closes the tag.
   */
  private static final String _wl_block39 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by rhale, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );


  /**
   * The rest of show(): it fills the popup with the selected option's text and shows it once at
   * zero width to read the real width from scrollWidth. It hides that probe and reopens the popup
   * at the mouse event offsets with the measured width and a height of 25. initialTime is then set
   * again.
   */
  private static final String _wl_block40 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );


  /**
   * Leaves the html tag open so that the dir attribute in block 42 can be inserted for
   * bidirectional locales before block 43 closes it.
   */
  private static final String _wl_block41 ="\n\n<html ";
  private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );


  /**
   * Written only when LocaleUtils reports the current locale as a bidirectional region.
   */
  private static final String _wl_block42 =" dir=\"RTL\" ";
  private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );


  /**
   * Closes the html tag and opens head and title. The localized page title is printed between this
   * block and the next.
   */
  private static final String _wl_block43 =">\n<head>\n<title>";
  private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );


  /**
   * Adds the help stylesheet and a meta content type whose charset is printed from
   * Const.CHARSET_VALUE, the same value used in the response header.
   */
  private static final String _wl_block44 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );


  private static final String _wl_block45 ="\">\n\n";
  private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );


  /**
   * Adds the tools script. It follows the head font markup printed from UtilBean.
   */
  private static final String _wl_block46 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );


  /**
   * Loads the menu scripts and skins and sets menu show and close delays of 250 ms each. The stub
   * nyi() only raises an alert.
   */
  private static final String _wl_block47 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );


  /**
   * The look's stylesheet is printed after this block and the application font after the next one.
   */
  private static final String _wl_block48 ="\n\n";
  private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );


  private static final String _wl_block49 ="\n\n";
  private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );


  private static final String _wl_block50 ="\n\n";
  private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );


  /**
   * Starts the session-timeout script. resetTrigoSessionIE4 compares the milliseconds since the
   * last post with the threshold printed right after this block.
   */
  private static final String _wl_block51 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );


  /**
   * Opens a confirm dialog whose localized text is printed next.
   */
  private static final String _wl_block52 =")\n        {\n            if (window.confirm(\"";
  private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );


  /**
   * On confirmation the hidden reset form is submitted and the check is re-armed with the full
   * threshold printed next.
   */
  private static final String _wl_block53 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );


  /**
   * Otherwise the check is re-armed for the remaining time: the threshold printed next is followed
   * by "-timeSinceLastPost" from block 55.
   */
  private static final String _wl_block54 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );


  /**
   * Declares the popup-window variant of the same check, comparing against the same threshold.
   */
  private static final String _wl_block55 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );


  /**
   * When the threshold is passed, it opens a centered 100 by 100 window and writes a reset form
   * and a confirm script into it. The confirm text is printed next.
   */
  private static final String _wl_block56 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );


  /**
   * The script in the popup submits its form and re-arms the opener's timer with the threshold
   * printed next.
   */
  private static final String _wl_block57 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );


  /**
   * The popup closes right after its script is written. If the threshold has not yet passed, the
   * timer is re-armed for the remaining time.
   */
  private static final String _wl_block58 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );


  /**
   * On IE4 a zero-size hidden iframe becomes the target of the reset form, so submitting it does
   * not navigate the visible page. The first timer is then set.
   */
  private static final String _wl_block59 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );


  /**
   * Browsers without IE4 start the popup-window variant instead, with the same delay printed next.
   */
  private static final String _wl_block60 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );


  /**
   * Closes the timeout script and loads coolbuttons. The toolbar position from UtilBean is printed
   * next.
   */
  private static final String _wl_block61 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );


  /**
   * Loads dockbar, closes the head, and opens a body with no scrolling that calls doInitialStuff
   * on load.
   */
  private static final String _wl_block62 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );


  /**
   * Opens the content div and declares the bookmark variables the next blocks may fill in.
   */
  private static final String _wl_block63 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );


  /**
   * Written only when the page's add flag is set. It assigns the page id string as the submenu id.
   */
  private static final String _wl_block64 ="\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );


  /**
   * Walks top.frames[0], then its first frame, then that frame's first frame, checking each for
   * null. addLink is called only if that whole chain and LastVisitedModule.instance exist.
   */
  private static final String _wl_block65 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );


  /**
   * Separates the numeric subMenu from the escaped link title in the addLink call.
   */
  private static final String _wl_block66 ="', '";
  private static final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );


  private static final String _wl_block67 ="');\n           }\n        }\n    }\n";
  private static final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );


  /**
   * Writes the breadcrumb HTML printed next into the parent document's path_of_active_page
   * element, if one exists.
   */
  private static final String _wl_block68 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );


  private static final String _wl_block69 ="\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] _wl_block69Bytes = _getBytes( _wl_block69 );


  /**
   * Defines smartrenderer with two localized messages, each escaped for a JavaScript string
   * literal, and keeps a single instance in SMARTRENDERER.
   */
  private static final String _wl_block70 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );


  private static final String _wl_block71 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );


  private static final String _wl_block72 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );


  private static final String _wl_block73 ="\n";
  private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );


  private static final String _wl_block74 ="\n";
  private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );


  private static final String _wl_block75 ="\n";
  private static final byte[] _wl_block75Bytes = _getBytes( _wl_block75 );


  private static final String _wl_block76 ="\n";
  private static final byte[] _wl_block76Bytes = _getBytes( _wl_block76 );


  private static final String _wl_block77 ="\n";
  private static final byte[] _wl_block77Bytes = _getBytes( _wl_block77 );


  private static final String _wl_block78 ="\n";
  private static final byte[] _wl_block78Bytes = _getBytes( _wl_block78 );


  private static final String _wl_block79 ="\n";
  private static final byte[] _wl_block79Bytes = _getBytes( _wl_block79 );


  private static final String _wl_block80 ="\n";
  private static final byte[] _wl_block80Bytes = _getBytes( _wl_block80 );


  private static final String _wl_block81 ="\n";
  private static final byte[] _wl_block81Bytes = _getBytes( _wl_block81 );


  private static final String _wl_block82 ="\n";
  private static final byte[] _wl_block82Bytes = _getBytes( _wl_block82 );


  private static final String _wl_block83 ="\n";
  private static final byte[] _wl_block83Bytes = _getBytes( _wl_block83 );


  private static final String _wl_block84 ="\n";
  private static final byte[] _wl_block84Bytes = _getBytes( _wl_block84 );


  private static final String _wl_block85 ="\n";
  private static final byte[] _wl_block85Bytes = _getBytes( _wl_block85 );


  private static final String _wl_block86 ="\n";
  private static final byte[] _wl_block86Bytes = _getBytes( _wl_block86 );


  private static final String _wl_block87 ="\n";
  private static final byte[] _wl_block87Bytes = _getBytes( _wl_block87 );


  private static final String _wl_block88 ="\n";
  private static final byte[] _wl_block88Bytes = _getBytes( _wl_block88 );


  private static final String _wl_block89 ="\n";
  private static final byte[] _wl_block89Bytes = _getBytes( _wl_block89 );


  private static final String _wl_block90 ="\n";
  private static final byte[] _wl_block90Bytes = _getBytes( _wl_block90 );


  private static final String _wl_block91 ="\n";
  private static final byte[] _wl_block91Bytes = _getBytes( _wl_block91 );


  private static final String _wl_block92 ="\n";
  private static final byte[] _wl_block92Bytes = _getBytes( _wl_block92 );


  private static final String _wl_block93 ="\n";
  private static final byte[] _wl_block93Bytes = _getBytes( _wl_block93 );


  private static final String _wl_block94 ="\n";
  private static final byte[] _wl_block94Bytes = _getBytes( _wl_block94 );


  private static final String _wl_block95 ="\n";
  private static final byte[] _wl_block95Bytes = _getBytes( _wl_block95 );


  private static final String _wl_block96 ="\n";
  private static final byte[] _wl_block96Bytes = _getBytes( _wl_block96 );


  private static final String _wl_block97 ="\n";
  private static final byte[] _wl_block97Bytes = _getBytes( _wl_block97 );


  private static final String _wl_block98 ="\n";
  private static final byte[] _wl_block98Bytes = _getBytes( _wl_block98 );


  private static final String _wl_block99 ="\n";
  private static final byte[] _wl_block99Bytes = _getBytes( _wl_block99 );


  private static final String _wl_block100 ="\n";
  private static final byte[] _wl_block100Bytes = _getBytes( _wl_block100 );


  private static final String _wl_block101 ="\n";
  private static final byte[] _wl_block101Bytes = _getBytes( _wl_block101 );


  private static final String _wl_block102 ="\n";
  private static final byte[] _wl_block102Bytes = _getBytes( _wl_block102 );


  private static final String _wl_block103 ="\n";
  private static final byte[] _wl_block103Bytes = _getBytes( _wl_block103 );


  /**
   * Marks the start of the footer. This is the last block written inside the valid-page branch.
   */
  private static final String _wl_block104 ="\n\n\n<!-- start footer -->\n\n";
  private static final byte[] _wl_block104Bytes = _getBytes( _wl_block104 );


  /**
   * Works out the client render time from initialTime into sPerformance. The server time line
   * printed in _jspService appends to it before block 106 closes the script.
   */
  private static final String _wl_block105 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] _wl_block105Bytes = _getBytes( _wl_block105 );


  /**
   * The alert stays commented out, so sPerformance is built but not shown.
   */
  private static final String _wl_block106 ="\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] _wl_block106Bytes = _getBytes( _wl_block106 );


  /**
   * Closes body and html. The later blocks are whitespace written after the closing tag.
   */
  private static final String _wl_block107 ="       \n\n</body>\n</html>\n";
  private static final byte[] _wl_block107Bytes = _getBytes( _wl_block107 );


  private static final String _wl_block108 ="\n";
  private static final byte[] _wl_block108Bytes = _getBytes( _wl_block108 );


  private static final String _wl_block109 ="\n";
  private static final byte[] _wl_block109Bytes = _getBytes( _wl_block109 );


  private static final String _wl_block110 ="\n";
  private static final byte[] _wl_block110Bytes = _getBytes( _wl_block110 );


  private static final String _wl_block111 ="\n";
  private static final byte[] _wl_block111Bytes = _getBytes( _wl_block111 );


  private static final String _wl_block112 ="\n";
  private static final byte[] _wl_block112Bytes = _getBytes( _wl_block112 );


  private static final String _wl_block113 ="\n";
  private static final byte[] _wl_block113Bytes = _getBytes( _wl_block113 );


  private static final String _wl_block114 ="\n";
  private static final byte[] _wl_block114Bytes = _getBytes( _wl_block114 );


  private static final String _wl_block115 ="\n";
  private static final byte[] _wl_block115Bytes = _getBytes( _wl_block115 );


  private static final String _wl_block116 ="\n";
  private static final byte[] _wl_block116Bytes = _getBytes( _wl_block116 );


  private static final String _wl_block117 ="\n\n";
  private static final byte[] _wl_block117Bytes = _getBytes( _wl_block117 );


  private static final String _wl_block118 ="\n";
  private static final byte[] _wl_block118Bytes = _getBytes( _wl_block118 );


  private static final String _wl_block119 ="\n";
  private static final byte[] _wl_block119Bytes = _getBytes( _wl_block119 );


  private static final String _wl_block120 ="\n";
  private static final byte[] _wl_block120Bytes = _getBytes( _wl_block120 );


  private static final String _wl_block121 ="\n\n";
  private static final byte[] _wl_block121Bytes = _getBytes( _wl_block121 );


  /* ---  JSP Service Method  --- */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException,ServletException {

    ServletContext application  = (ServletContext) getServletConfig().getServletContext();
    JspFactory jspFactory = null;
    PageContext pageContext = null;
    __reports page = this;
    JspWriter out = null;
    Object objectAttribute = null;
    jspFactory = JspFactory.getDefaultFactory();
    // Asks for a page context with session support, an 8192-byte buffer and auto-flush, with no
    // error page. The buffer is what lets the cache headers and the forward below work after some
    // text has been written.
    pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192 , true);    out = pageContext.getOut();
    // Keeps the top-level writer so that the final catch can pop any nested body writers back to
    // it before the container handles the exception.
    JspWriter writer = out;
    // Passing true creates a session when none exists, so the ctx lookup below always has a
    // session to use.
    HttpSession session = request.getSession(true);

    // Anything thrown below and not caught closer in reaches handlePageException at the end of the
    // method.
    try{
      _writeText(response, out,  _wl_block0 ,    _wl_block0Bytes);
      _writeText(response, out,  _wl_block1 ,    _wl_block1Bytes);
      /*------- Directive: page -------*/
      _writeText(response, out,  _wl_block2 ,    _wl_block2Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block3 ,    _wl_block3Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block4 ,    _wl_block4Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block5 ,    _wl_block5Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block6 ,    _wl_block6Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block7 ,    _wl_block7Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block8 ,    _wl_block8Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block9 ,    _wl_block9Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block10 ,    _wl_block10Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block11 ,    _wl_block11Bytes);
      // The three no-cache headers only take effect while the response is uncommitted. At this
      // point only a few hundred bytes sit in the 8192-byte buffer.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Expires", "-1");
      response.setHeader("Cache-Control", "no-cache");

      _writeText(response, out,  _wl_block12 ,    _wl_block12Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block13 ,    _wl_block13Bytes);
      // From here on _writeText compares against this charset, so a value outside its four
      // accepted names sends every later block through print.
      response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);

      _writeText(response, out,  _wl_block14 ,    _wl_block14Bytes);
      /*------- Directive: include -------*/
       AustinContext ctx = null;
       // Session-scoped context, created once per session.
       ctx = (AustinContext) session.getAttribute("ctx");
       // Check, lock, then check again: two concurrent requests in one session end up sharing a
       // single AustinContext. The second read inside the lock picks up a context another thread
       // created while this one waited.
       if (ctx == null) {
         synchronized (session) {
           ctx = (AustinContext) session.getAttribute("ctx");
           if (ctx == null) {
             ctx = new AustinContext();
             session.setAttribute("ctx", ctx);
           }
         }
       }
      _writeText(response, out,  _wl_block15 ,    _wl_block15Bytes);
      /*------- Directive: include -------*/
        
        HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
        
        // A request counts as a login attempt when StringUtils.checkString returns non-null for
        // the trigo_login parameter. Only such a request reinitializes the context from its
        // parameters.
        boolean isLogin = (null != StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null));
        if (isLogin)
        {
            // Initialize the context from request.
            ctx.initializeContextFromRequest(fuzaoRequest);
        }
        
        // A session whose security context is not valid never renders the page and is forwarded to
        // the login page.
        if (!ctx.getSecurityContext().isValid())
        {
            String redirectURL = null;
            // subMenu is fixed to PAGE_OBJ_REPORTS, so the first test holds only if that constant
            // equals PAGE_OBJ_SECURE_INVOKER. In practice a login attempt is what keeps the
            // requested URL and query for the return trip.
            if ( (ResourceList.PAGE_OBJ_SECURE_INVOKER == subMenu) ||
                 isLogin )
            {
                // In this case this is the page that the user was trying to access.
                // Keep the url and parameters.
                redirectURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
            }
            
            // Stores null when the URL was not kept, which also clears any forward URL left by an
            // earlier request.
            ctx.getGUIContext().setJSPForwardURL(redirectURL);
            
        
      _writeText(response, out,  _wl_block16 ,    _wl_block16Bytes);
      // Discards the buffered output so the forward starts from an empty response. Nothing has
      // been flushed yet, because the output is far below the buffer size.
      out.clear();
                // Forwards and returns before the inner try is entered, so none of the perf,
                // database or thread cleanup in its finally runs on this path.
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
                return;
        }
        

        try
        {
            // Registers the page with FuzaoThread. The matching unregisterThread call sits at the
            // end of this try's finally, so every path that enters here reaches it.
            FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
            boolean needCheckAccess = true;
            // Resets the per-request perf log and opens the "Page::" section, which the finally
            // block closes before dumping the log.
            ctx.getPerfLog().reset();
            ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
            
            //////////////////////////////////////////////////////////////////////
            // Check access to the page
            if ( (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) ||
                 (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT) ||
                 ctx.getSecurityContext().hasAccess(
                    ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view")) ||
                 (subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) ||
                 (subMenu == ResourceList.PAGE_OBJ_RENDERER) ||
                 (subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) ||
                 (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT))
            {
                // Access is open when subMenu is one of the listed exempt pages or the user holds
                // the page's "__view" action. The check still runs for every request.
                needCheckAccess = false;
            }
            
            
            // Set when the page is flagged for Austin users only and the current user is not one.
            boolean austinOnly = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());
            // An indexOf result of 0 means the page id starts with "HELP_". Such pages are never
            // marked invalid, even without access.
            if ( (needCheckAccess || austinOnly) && 
                 (ctx.getPageId(subMenu).indexOf("HELP_") != 0) )
            {
                
                // Marking the context invalid does not stop rendering. The body later shows a
                // warning in place of the content and resets the flag.
                ctx.setValid(false);
            }
            ctx.getGUIContext().setCurrentSubMenu(subMenu);
            
            // Read here for the activity log. It is replaced below by the security context's
            // company when the user is not an Austin user.
            int companyId = ctx.getCompanyId();
            
      _writeText(response, out,  _wl_block18 ,    _wl_block18Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block19 ,    _wl_block19Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block20 ,    _wl_block20Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block21 ,    _wl_block21Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block22 ,    _wl_block22Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block23 ,    _wl_block23Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block24 ,    _wl_block24Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block25 ,    _wl_block25Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block26 ,    _wl_block26Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block27 ,    _wl_block27Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block28 ,    _wl_block28Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block29 ,    _wl_block29Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block30 ,    _wl_block30Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block31 ,    _wl_block31Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block32 ,    _wl_block32Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block33 ,    _wl_block33Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block34 ,    _wl_block34Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block35 ,    _wl_block35Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block36 ,    _wl_block36Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block37 ,    _wl_block37Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block38 ,    _wl_block38Bytes);
      /*------- Directive: include -------*/
        
        // GB18030 language support
        String GB18030Enabled =  Configuration.getValue("GB18030_enabled", "off");
        // Stays empty unless the GB18030_enabled setting is exactly "on". The comparison is
        // case-sensitive, and the default is "off".
        String fontStyle = "";
        
        if( GB18030Enabled.equals("on") )
        {
             // This style attribute is printed inside the popup cell markup that block 39 leaves
             // open.
             fontStyle = "style=\"font-family:\u5b8b\u4f53-18030\"";
        }
        
      _writeText(response, out,  _wl_block39 ,    _wl_block39Bytes);
      out.print( fontStyle );
      _writeText(response, out,  _wl_block40 ,    _wl_block40Bytes);
      /*------- Directive: include -------*/
       /*
            *Lets the user change the locale on the fly.
            */
            AustinTimer timer = new AustinTimer();

            // The locale parameter is split on underscores, so "fr_CA" gives language fr, country
            // CA and an empty variant. Tokens after the third are ignored. StringTokenizer skips
            // empty tokens, so "_US" yields language "US", and an empty value sets Locale("", "",
            // "").
            if(fuzaoRequest.getParameter("locale") != null )
            {

                            String parameter = fuzaoRequest.getParameter("locale");
                            
                            String country=""; // Default
                            String language = "";
                            String variant = "";
                            StringTokenizer tokenizer = new StringTokenizer(parameter,"_");
                            if(tokenizer.hasMoreTokens() )
                            {
                                    language = tokenizer.nextToken();
                                    
                                    if(tokenizer.hasMoreTokens())
                                    {
                                        country = tokenizer.nextToken();
                                        
                                        if(tokenizer.hasMoreTokens())
                                        {
                                        
                                        variant = tokenizer.nextToken();
                                        }
                                    }
                            }
                            // The new locale is stored in the session context, so it persists for
                            // later requests and not only this one.
                            ctx.getLocaleContext().setLocale(new Locale(language,country,variant));
                          
            }
            
            
            // Only the lowest bit of the log flag turns on activity logging. A flag of 3 logs the
            // visit (3 & 1 = 1), while a flag of 2 does not.
            if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
            {
                int user = ctx.getSecurityContext().getUserId();
                // Austin users are logged with the context's company id read earlier, and other
                // users with their security context's company id.
                companyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
                // Insert into log_user_activity ...
                GenSecLogUseractivityTable.insert(ctx,
                                   new GenSecLogUseractivity(user,
                                              companyId,
                                              subMenu,
                                              new Date()));
            }
            // Records the current page in the local context before the header is built.
            ctx.getLocalContext().setPage(subMenu);

            // Opens the header perf section, which is closed just before the body section begins.
            ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
            
            // to allow a different look to be defined at run-time
            
            if (null != fuzaoRequest.getParameter("display_look"))
            {
                // The look is rebuilt only when a display_look parameter is present, and the
                // change is stored in the GUI context for later requests.
                ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));  
            }
            

      _writeText(response, out,  _wl_block41 ,    _wl_block41Bytes);
       // The dir attribute is written only for bidirectional locales, after the locale parameter
       // above has been applied.
       if (LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) { 
      _writeText(response, out,  _wl_block42 ,    _wl_block42Bytes);
       } 
      _writeText(response, out,  _wl_block43 ,    _wl_block43Bytes);
      out.print( Tools.displayTitle(ctx, subMenu) );
      _writeText(response, out,  _wl_block44 ,    _wl_block44Bytes);
      out.print( Const.CHARSET_VALUE );
      _writeText(response, out,  _wl_block45 ,    _wl_block45Bytes);
      out.print( UtilBean.getHeadFont() );
      _writeText(response, out,  _wl_block46 ,    _wl_block46Bytes);
      /*------- Directive: include -------*/
      _writeText(response, out,  _wl_block47 ,    _wl_block47Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block48 ,    _wl_block48Bytes);
      // The look's stylesheet reflects any display_look change made above, because the look was
      // rebuilt before this point.
      out.print( ctx.getGUIContext().getLook().getStyleSheet() );
      _writeText(response, out,  _wl_block49 ,    _wl_block49Bytes);
      out.print( UtilBean.getAppFont(ctx) );
      _writeText(response, out,  _wl_block50 ,    _wl_block50Bytes);
      // The timeout is in seconds and falls back to 1800 when the setting is absent. The warning
      // lead is one sixth of it: 1800 gives 300 seconds.
      int timeout = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
            int timeWarning  = timeout / 6;

      _writeText(response, out,  _wl_block51 ,    _wl_block51Bytes);
      // The threshold in milliseconds: with 1800 and 300, (1800 - 300) * 1000 = 1500000 ms, which
      // is 25 minutes. The same value is printed at each timer slot below.
      out.print( ((timeout - timeWarning) * 1000) );
      _writeText(response, out,  _wl_block52 ,    _wl_block52Bytes);
      // Passes the warning lead in whole minutes using integer division: 300 / 60 = 5, while a
      // 1000-second timeout gives 166 / 60 = 2.
      out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                 new Object[]{(timeWarning/60) + ""}) );
      _writeText(response, out,  _wl_block53 ,    _wl_block53Bytes);
      out.print( ((timeout - timeWarning) * 1000) );
      _writeText(response, out,  _wl_block54 ,    _wl_block54Bytes);
      out.print( ((timeout - timeWarning) * 1000) );
      _writeText(response, out,  _wl_block55 ,    _wl_block55Bytes);
      out.print( ((timeout - timeWarning) * 1000) );
      _writeText(response, out,  _wl_block56 ,    _wl_block56Bytes);
      out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, 
                                new Object[]{(timeWarning/60) + ""}));
      _writeText(response, out,  _wl_block57 ,    _wl_block57Bytes);
      out.print( ((timeout - timeWarning) * 1000) );
      _writeText(response, out,  _wl_block58 ,    _wl_block58Bytes);
      out.print( ((timeout - timeWarning) * 1000) );
      _writeText(response, out,  _wl_block59 ,    _wl_block59Bytes);
      out.print( ((timeout - timeWarning) * 1000) );
      _writeText(response, out,  _wl_block60 ,    _wl_block60Bytes);
      out.print( ((timeout - timeWarning) * 1000) );
      _writeText(response, out,  _wl_block61 ,    _wl_block61Bytes);
      // Printed where block 61 leaves off and ahead of the dockbar script in block 62.
      out.print( UtilBean.getToolbarPos(ctx) );
      _writeText(response, out,  _wl_block62 ,    _wl_block62Bytes);
      /* Starting Layout */
            StringBuffer pathOfActivePageHtml = new StringBuffer();
            StringBuffer cumulatedPathOfActivePageHtml = new StringBuffer();
            // The breadcrumb starts at the menu for this page. Its color scheme supplies the
            // separator images between levels.
            TopMenu2 activeMenu = ctx.getMenu(subMenu);
            
            IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(activeMenu.getColorSchemeName());
            
            pathOfActivePageHtml.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");                    

            // The current page comes first, in bold without a link and at full width. Ancestors
            // are later placed in front of it.
            cumulatedPathOfActivePageHtml.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
            cumulatedPathOfActivePageHtml.append("<b><font color='#111111'>");
            cumulatedPathOfActivePageHtml.append(activeMenu.getMainPageName(ctx));
            cumulatedPathOfActivePageHtml.append("</font></b></td>");
            
            // Walks up the parent chain. Each ancestor is placed in front as a linked cell
            // followed by a separator, so a two-level chain renders as the home link, a separator,
            // then the current page.
            while (activeMenu.getParentMenu() != null)
            {
                activeMenu = activeMenu.getParentMenu();
                // The topmost menu, which has no parent, shows its own name. Lower levels show the
                // name of their main page.
                String mainPageName = (null == activeMenu.getParentMenu()) ?     // then it's the Home menu.
                                        activeMenu.getName() :
                                        activeMenu.getMainPageName(ctx);
        
                // Putting the text in front is done by starting a new buffer, writing the ancestor
                // cell and separator, then appending the previous buffer.
                StringBuffer previousCumulatedPath = cumulatedPathOfActivePageHtml;
                cumulatedPathOfActivePageHtml = new StringBuffer();
        
                cumulatedPathOfActivePageHtml.append("<td valign='middle' nowrap style='font-size:7pt'>" +
                                            "<a target=rightframe " +
                                            "href='");
                cumulatedPathOfActivePageHtml.append(ctx.getPageURL(activeMenu.getMainPageId()));
                cumulatedPathOfActivePageHtml.append("'><b><font color='#111111'>");
                cumulatedPathOfActivePageHtml.append(mainPageName);
                cumulatedPathOfActivePageHtml.append("</font></b></a></td>");
                //////////////////////////////
                // Add separator
                cumulatedPathOfActivePageHtml.append("<td valign='middle'>");
                cumulatedPathOfActivePageHtml.append(
                                            colorScheme.getSeparatorImgTag(ctx));
                cumulatedPathOfActivePageHtml.append("</td>");
                cumulatedPathOfActivePageHtml.append(previousCumulatedPath);
            }
            // The finished cells are wrapped in a one-row table. That HTML is printed into the
            // script that sets the parent's path element.
            pathOfActivePageHtml.append(cumulatedPathOfActivePageHtml);
              pathOfActivePageHtml.append("</tr></table>");

      _writeText(response, out,  _wl_block63 ,    _wl_block63Bytes);
      // The bookmark link script is written only for pages whose add flag is set.
      if(ctx.getPageAddFlag(subMenu)){
                // The anchor and cell markup is passed through escapeForJS before being printed
                // inside a single-quoted JavaScript argument.
                String mylinks_title = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\"" + ">"     
                    + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";
      _writeText(response, out,  _wl_block64 ,    _wl_block64Bytes);
      out.print( ctx.getPageId(subMenu) );
      _writeText(response, out,  _wl_block65 ,    _wl_block65Bytes);
      out.print( subMenu );
      _writeText(response, out,  _wl_block66 ,    _wl_block66Bytes);
      out.print( StringUtils.escapeForJS(mylinks_title) );
      _writeText(response, out,  _wl_block67 ,    _wl_block67Bytes);
      }
      _writeText(response, out,  _wl_block68 ,    _wl_block68Bytes);
      out.print( pathOfActivePageHtml.toString() );
      _writeText(response, out,  _wl_block69 ,    _wl_block69Bytes);
 
            /*
            * Start displaying the body now
            */
            // send page id hidden value so it's always in the forms.
            out.println("<input type=hidden name=pageId value='" + subMenu +"'>");
            // Hidden inputs carry the numeric page id and the page id string, so forms on the page
            // can send them.
            out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");
            // Closes the header perf section opened before the header was written.
            ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));

            ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
            

            // An invalid context, set by the access check above, gets a warning paragraph and a
            // no-privilege message in place of the body. The flag is then reset so the next
            // request in the session starts valid.
            if( !ctx.isValid() )
            {
                out.println(
                ctx.getGUIContext().getLook().startParagraph(subMenu,
                        ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
           
           String action_message = ctx.getMessage(
                                                       ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString();
                                                       
           out.println(action_message +"<br>"  );
          
                out.println(ctx.getGUIContext().getLook().endParagraph());
                ctx.setValid(true);
            }
            else
            {

      // The valid branch first defines the smartrenderer messages and then writes the report
      // sections.
      _writeText(response, out,  _wl_block70 ,    _wl_block70Bytes);
      out.print( StringUtils.escapeForJS(ctx.getMessage(
                                ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );
      _writeText(response, out,  _wl_block71 ,    _wl_block71Bytes);
      out.print( StringUtils.escapeForJS(ctx.getMessage(
                                ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );
      _writeText(response, out,  _wl_block72 ,    _wl_block72Bytes);
      /*------- Directive: include -------*/
      _writeText(response, out,  _wl_block73 ,    _wl_block73Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block74 ,    _wl_block74Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block75 ,    _wl_block75Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block76 ,    _wl_block76Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block77 ,    _wl_block77Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block78 ,    _wl_block78Bytes);
      /*------- Directive: include -------*/
       BackLink back = new BackLink(fuzaoRequest);

      _writeText(response, out,  _wl_block79 ,    _wl_block79Bytes);
      // Each of the five sections follows the same pattern: it appears only if the user holds that
      // page's view action, and shows the page's title paragraph and description.
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_REPORT_CONSOLE__view))
            {
      _writeText(response, out,  _wl_block80 ,    _wl_block80Bytes);
      out.print( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_REPORT_CONSOLE, ctx.getPageTitle(ResourceList.PAGE_OBJ_REPORT_CONSOLE), ResourceList.PAGE_OBJ_REPORT_CONSOLE, fuzaoRequest) );
      out.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_REPORT_CONSOLE) );
      _writeText(response, out,  _wl_block81 ,    _wl_block81Bytes);
      out.print( ctx.getGUIContext().getLook().endParagraph() );
      _writeText(response, out,  _wl_block82 ,    _wl_block82Bytes);
      }
      _writeText(response, out,  _wl_block83 ,    _wl_block83Bytes);
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_REPORT_DEF__view))
            {
      _writeText(response, out,  _wl_block84 ,    _wl_block84Bytes);
      out.print( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_REPORT_DEF, ctx.getPageTitle(ResourceList.PAGE_OBJ_REPORT_DEF), ResourceList.PAGE_OBJ_REPORT_DEF, fuzaoRequest) );
      out.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_REPORT_DEF) );
      _writeText(response, out,  _wl_block85 ,    _wl_block85Bytes);
      out.print( ctx.getGUIContext().getLook().endParagraph() );
      _writeText(response, out,  _wl_block86 ,    _wl_block86Bytes);
      }
      _writeText(response, out,  _wl_block87 ,    _wl_block87Bytes);
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_REPORT_VIEW__view))
            {
      _writeText(response, out,  _wl_block88 ,    _wl_block88Bytes);
      out.print( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_REPORT_VIEW, ctx.getPageTitle(ResourceList.PAGE_OBJ_REPORT_VIEW), ResourceList.PAGE_OBJ_REPORT_VIEW, fuzaoRequest) );
      out.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_REPORT_VIEW) );
      _writeText(response, out,  _wl_block89 ,    _wl_block89Bytes);
      out.print( ctx.getGUIContext().getLook().endParagraph() );
      _writeText(response, out,  _wl_block90 ,    _wl_block90Bytes);
      }
      _writeText(response, out,  _wl_block91 ,    _wl_block91Bytes);
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view))
            {
      _writeText(response, out,  _wl_block92 ,    _wl_block92Bytes);
      out.print( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE, ctx.getPageTitle(ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE), ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE, fuzaoRequest) );
      out.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE) );
      _writeText(response, out,  _wl_block93 ,    _wl_block93Bytes);
      out.print( ctx.getGUIContext().getLook().endParagraph() );
      _writeText(response, out,  _wl_block94 ,    _wl_block94Bytes);
      }
      _writeText(response, out,  _wl_block95 ,    _wl_block95Bytes);
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_SUPPLIER_HISTORY__view))
            {
      _writeText(response, out,  _wl_block96 ,    _wl_block96Bytes);
      out.print( ctx.getGUIContext().getLook().startParagraph(ResourceList.PAGE_OBJ_SUPPLIER_HISTORY, ctx.getPageTitle(ResourceList.PAGE_OBJ_SUPPLIER_HISTORY), ResourceList.PAGE_OBJ_SUPPLIER_HISTORY, fuzaoRequest) );
      out.print( ctx.getPageDescription(ResourceList.PAGE_OBJ_SUPPLIER_HISTORY) );
      _writeText(response, out,  _wl_block97 ,    _wl_block97Bytes);
      out.print( ctx.getGUIContext().getLook().endParagraph() );
      _writeText(response, out,  _wl_block98 ,    _wl_block98Bytes);
      }
      _writeText(response, out,  _wl_block99 ,    _wl_block99Bytes);
      // The back-link table comes after every section, whether or not any section was shown.
      out.print( back.displayBackTable(ctx) );
      _writeText(response, out,  _wl_block100 ,    _wl_block100Bytes);
      /*------- Directive: include -------*/
       /*-- ADD ALL CODE HERE AND NO FILE INCLUDES --*/
      _writeText(response, out,  _wl_block101 ,    _wl_block101Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block102 ,    _wl_block102Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block103 ,    _wl_block103Bytes);
      /*------- Directive: include -------*/
      _writeText(response, out,  _wl_block104 ,    _wl_block104Bytes);
            }
            // Closes the body perf section on both the warning path and the content path.
            ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block105 ,    _wl_block105Bytes);
            // Stops the timer created before the locale handling. Any failure while reporting it
            // is printed and swallowed, so the page still completes.
            try
            {
                timer.stop();
                // Appends the server time to the client-side sPerformance string inside the script
                // opened by block 105.
                out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
                // Also records the server time against this page's id in AustinPerformance.
                AustinPerformance.update(subMenu, timer.getDiff());
            }
            catch (Throwable ex)
            {
                ex.printStackTrace();
            }
      _writeText(response, out,  _wl_block106 ,    _wl_block106Bytes);
      // The look's bottom row is written after the performance script and before the closing body
      // and html block.
      out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
      _writeText(response, out,  _wl_block107 ,    _wl_block107Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block108 ,    _wl_block108Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block109 ,    _wl_block109Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block110 ,    _wl_block110Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block111 ,    _wl_block111Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block112 ,    _wl_block112Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block113 ,    _wl_block113Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block114 ,    _wl_block114Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block115 ,    _wl_block115Bytes);
      /*------- Directive: include -------*/
       /*-- ADD ALL CODE HERE AND NO FILE INCLUDES --*/
      _writeText(response, out,  _wl_block116 ,    _wl_block116Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block117 ,    _wl_block117Bytes);
      /*------- Directive: include -------*/
      _writeText(response, out,  _wl_block118 ,    _wl_block118Bytes);
            }
            catch (Throwable ex)
            {
                // The default error output is a script that sends the top window to the static
                // error page.
                String errorHTML = "<script language=\"JavaScript\">\n"
                    + "top.document.location.href = \""
                    + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)
                    + "\"\n"
                    + "</script>\n";
                try
                {
                    // AustinException instances are not logged here. Any other Throwable is logged
                    // under jsp.footer with its stack trace.
                    if ( !(ex instanceof AustinException) )
                    {
                        Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
                    }
                    
                    // The stack trace replaces the redirect only when the exception_visible
                    // setting is exactly "true" and the user is an Austin user.
                    boolean exception_visible = "true".equals(
                        Configuration.getValue("exception_visible", ""));
                    if ( exception_visible && ctx.isAustin() )
                    {
                        // Prints the stack trace into an in-memory writer and hands the text to
                        // UtilBean.showError to build the HTML.
                        CharArrayWriter caw = new CharArrayWriter(1000);
                        PrintWriter out2 = new PrintWriter(caw);
                        ex.printStackTrace(out2);
                        errorHTML = UtilBean.showError(ctx, caw.toString());
                        out2.close();
                    }
                }
                catch (Throwable ex2)
                {
          
                }
                finally
                {
                  
                    // Runs in a finally, so even if building the detailed error fails, the
                    // redirect script is still written.
                    out.println(errorHTML);
                }
            }
            finally
            {
                // Cleaning.
        
                try
                {
                    // Cleanup order: clean up the database context, close the page perf section,
                    // open a transaction, dump the perf log and commit. The perf dump is saved in
                    // its own transaction after the page's work has been cleaned up.
                    ctx.getDBContext().cleanUp();
        
                    ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                    ctx.getDBContext().useTransaction();
                    ctx.getPerfLog().dump();
                    ctx.getDBContext().commit();
                }
                catch (Throwable ex)
                {
                    // If any cleanup step fails, the transaction is rolled back and the failure is
                    // printed and logged. The page output is left as it is.
                    ctx.getDBContext().rollback();
                    ex.printStackTrace();
                    Logger.getLogger("jsp.footer").error(
                        "Performance: rollback", ex);
        
          
                }
                finally
                {
                  // Cleans up again whether or not the commit succeeded, so the context is always
                  // released.
                  ctx.getDBContext().cleanUp();
                  
                }
                // We are done with the thread let our fuzao thread structure
                // know this
                FuzaoThread.unregisterThread();
            }

      
            // Runs after all cleanup. When a forward URL is set, the forward parameters are joined
            // as "?a=1&b=2". The order follows HashMap iteration, and keys and values are appended
            // as they are. The query string is then encoded as UTF-8 and the bytes read back as
            // ISO8859-1, so "é" becomes two characters.
            if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet())
            {
                StringBuffer queryString = new StringBuffer("");
                HashMap params = ctx.getGUIContext().getJSPForwardParams();
                if ((null != params) && (params.size() > 0))
                {
                    int index = 0;
                    Set s = params.entrySet();
                    for (Iterator iter = s.iterator();iter.hasNext();)
                    {
                        Map.Entry me = (Map.Entry)iter.next();
                        String key = (String)me.getKey();
                        String value = (String)me.getValue();
                        // The first entry starts the query with "?" and each later one adds "&",
                        // so a single entry gives just "?key=value".
                        if (index == 0)
                            queryString.append("?" + key + "=" + value + "");
                        else
                            queryString.append("&" + key + "=" + value + "");
                        index++;
                    }
                }
                
                // Forward to the URL (if it has beeen defined!)
                String nextUrl = ctx.getGUIContext().getJSPForwardURL() + new String(queryString.toString().getBytes("UTF-8"), "ISO8859-1");
                
                // Reset the forward URL if it has been set.
                ctx.getGUIContext().setJSPForwardURL(null);
                
                // Clears the rendered page from the buffer, since the forward replaces it. The
                // forward URL is reset first so a later request does not repeat it.
                out.clear();
                pageContext.forward(nextUrl);
                return;
            }
            
      // Only the trailing whitespace blocks remain, written when no forward took place.
      _writeText(response, out,  _wl_block119 ,    _wl_block119Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block120 ,    _wl_block120Bytes);
      /*------- Directive: include -------*/
       /* Regular File - No Params or Processing Required */
      _writeText(response, out,  _wl_block121 ,    _wl_block121Bytes);
       }  catch (Throwable t) {
        while (out != null && out != writer) out = pageContext.popBody();
        ((PageContextImpl) pageContext).handlePageException(t);
      }
    }
}
