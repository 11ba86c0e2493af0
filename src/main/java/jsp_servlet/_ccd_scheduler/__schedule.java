/*
 * Renders the schedule list for one job, first applying any delete, enable or disable action named
 * by the doit parameter to the schedule in sch_id. _jspService ensures a session context and
 * forwards requests without a valid login to the login page. It then checks page privileges and
 * writes the head, session-timeout script, breadcrumb, body and footer. Static text goes out
 * through _writeText, as precomputed ISO-8859-1 bytes while the response encoding allows. A
 * finally section closes and stores the performance log, cleans up the database context and
 * unregisters the thread; any forward URL left on the context is then followed.
 */
package jsp_servlet._ccd_scheduler;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ScheduleTypeEnum;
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
import com.ibm.ccd.common.web.webactions.gen.SchRunProgressForScheduleWA;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.PageContextImpl;

/**
 * The container asks the class, through _isStale and _staticIsStale, whether the page or any of
 * its five included fragments has changed against the timestamps recorded in those methods. If one
 * has, the page is reloaded.
 */
public final class __schedule extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


 /**
  * Page number used for every lookup on the context in this class: page URL, page id, title,
  * privilege name, menu, activity log row, performance keys and the self-posting form targets.
  * Changing it moves all of those together.
  */
 static int subMenu = ResourceList.PAGE_OBJ_SCH_SCHEDULE_MAIN;

    // $Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/schedule.jsp#1 $
    static final String cvsHeader =
    "$Header: //depot/dev/release/5_2_1/main/src/java/com/ibm/ccd/scheduler/jsp/schedule.jsp#1 $";
    static final String cvsTagName =
    "$Name$";
 

/**
 * Takes the stale checker from the servlet context and asks it about six resources in order: the
 * page itself and its login, header, menus, footer and login-footer includes. It returns true at
 * the first one reported stale, and false only when all six pass.
 */
public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sci =
        (weblogic.servlet.jsp.StaleChecker)
        getServletConfig().getServletContext();

    Object staleCheckingArray[] = null;

    Object packageDependenciesArray[];    
    long lastModifiedAndTimesArray[] = null;

    packageDependenciesArray = null;
    if (sci.isResourceStale("/ccd_scheduler/schedule.jsp", 1182479477000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    packageDependenciesArray = null;
    if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    packageDependenciesArray = null;
    if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    packageDependenciesArray = null;
    if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    packageDependenciesArray = null;
    if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    packageDependenciesArray = null;
    if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }

    return false;
}

/**
 * Runs the same six checks as _isStale against a checker passed in, so it can be used without an
 * instance or a servlet config. The two lists have to match for both answers to agree when an
 * include is added or removed.
 */
public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
    Object staleCheckingArray[] = null;

    Object packageDependenciesArray[];    
    long lastModifiedAndTimesArray[] = null;

    packageDependenciesArray = null;
    if (sci.isResourceStale("/ccd_scheduler/schedule.jsp", 1182479477000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    packageDependenciesArray = null;
    if (sci.isResourceStale("/utils/login.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    packageDependenciesArray = null;
    if (sci.isResourceStale("/utils/header.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    packageDependenciesArray = null;
    if (sci.isResourceStale("/utils/menus.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    packageDependenciesArray = null;
    if (sci.isResourceStale("/utils/footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }
    packageDependenciesArray = null;
    if (sci.isResourceStale("/utils/login_footer.jsp.include", 1182479443000L, "8.1.2.0", "America/Los_Angeles")) {
        return true;
    }

    return false;
}

  /**
   * Starts true and turns false only if _getBytes cannot encode in ISO8859_1, after which every
   * _writeText call prints the string. It is declared before the byte-array fields because static
   * initializers run in textual order, so a false set while those arrays are built is not
   * overwritten by this initializer.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  private static final String _WL_ORIGINAL_ENCODING = "ISO8859_1";

  /**
   * Writes one static text block. While byte output is still allowed and the response charset is
   * one of the Latin-1 or ASCII names, the precomputed bytes go straight to the writer through the
   * ByteWriter cast. Otherwise the string is printed, so the writer encodes it with whatever
   * charset the response now uses.
   */
  private static void _writeText(
    ServletResponse response,
    JspWriter writer,
    String text,
    byte[] asciiBytes)
    throws IOException {
    if (!_WL_ENCODED_BYTES_OK ||
        _hasEncodingChanged(response)) {
      writer.print(text);
    } else {
      ((ByteWriter)writer).write(asciiBytes, text);
    }
  }

  /**
   * Returns false for the four names ISO-8859-1, Cp1252, ISO8859_1 and ASCII, for which the stored
   * bytes are correct as they are. Any other name, or null, returns true and forces the text path.
   * Example: a response set to UTF-8 returns true, so each block is printed rather than copied as
   * bytes.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String requestEncoding = response.getCharacterEncoding();
    if ("ISO-8859-1".equals(requestEncoding) ||
        "Cp1252".equals(requestEncoding)     ||
        "ISO8859_1".equals(requestEncoding)  ||
        "ASCII".equals(requestEncoding)) {
      return false;
    }
    if ("ISO8859_1".equals(requestEncoding)) {
      return false;
    }
    return true;
  }
  /**
   * Runs once per block during class initialization. On an unsupported encoding it clears
   * _WL_ENCODED_BYTES_OK and returns null; from then on _writeText never reads the byte arrays.
   */
  private static byte[] _getBytes(String javaStr) {
    try {
      return javaStr.getBytes("ISO8859_1");
    } catch (UnsupportedEncodingException e) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }
  /**
   * Static page text kept in emission order: each String is paired with the byte array built from
   * it, and _jspService writes them in ascending order between dynamic values. Many blocks
   * therefore end partway through a tag, a string or a script and are completed by the value
   * printed right after them.
   */
  private static final String _wl_block0 ="<!--\n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n";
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
  private static final String _wl_block12 ="\n";
  private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
  private static final String _wl_block13 ="\n\n";
  private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
  private static final String _wl_block14 ="\n\n";
  private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
  private static final String _wl_block15 ="\n\n";
  private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
  private static final String _wl_block16 ="\n";
  private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
  private static final String _wl_block17 ="\n\n\n";
  private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
  private static final String _wl_block18 ="\n";
  private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
  private static final String _wl_block19 ="\n";
  private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
  private static final String _wl_block20 ="\n";
  private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
  private static final String _wl_block21 ="\n";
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
  private static final String _wl_block27 ="\n\n";
  private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27);
  private static final String _wl_block28 ="\n\n";
  private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28);
  private static final String _wl_block29 ="\n";
  private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29);
  private static final String _wl_block30 ="\n";
  private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30);
  private static final String _wl_block31 ="\n";
  private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31);
  private static final String _wl_block32 ="\n";
  private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32);
  private static final String _wl_block33 ="\n\n";
  private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33);
  private static final String _wl_block34 ="\n";
  private static final byte[] _wl_block34Bytes = _getBytes(_wl_block34);
  private static final String _wl_block35 ="\n";
  private static final byte[] _wl_block35Bytes = _getBytes(_wl_block35);
  /**
   * Written only on the logged-in path, after the privilege checks. The banner in _wl_block0 is
   * written for every request, but out.clear discards it when the request is forwarded to login.
   */
  private static final String _wl_block36 ="<!-- \n-- Example Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure \n-- restricted by GSA ADP Schedule Contract with Example Corp.\n--> \n";
  private static final byte[] _wl_block36Bytes = _getBytes(_wl_block36);
  private static final String _wl_block37 ="\n";
  private static final byte[] _wl_block37Bytes = _getBytes(_wl_block37);
  private static final String _wl_block38 ="\n";
  private static final byte[] _wl_block38Bytes = _getBytes(_wl_block38);
  private static final String _wl_block39 ="\n";
  private static final byte[] _wl_block39Bytes = _getBytes(_wl_block39);
  private static final String _wl_block40 ="\n";
  private static final byte[] _wl_block40Bytes = _getBytes(_wl_block40);
  private static final String _wl_block41 ="\n";
  private static final byte[] _wl_block41Bytes = _getBytes(_wl_block41);
  private static final String _wl_block42 ="\n";
  private static final byte[] _wl_block42Bytes = _getBytes(_wl_block42);
  private static final String _wl_block43 ="\n";
  private static final byte[] _wl_block43Bytes = _getBytes(_wl_block43);
  private static final String _wl_block44 ="\n";
  private static final byte[] _wl_block44Bytes = _getBytes(_wl_block44);
  private static final String _wl_block45 ="\n";
  private static final byte[] _wl_block45Bytes = _getBytes(_wl_block45);
  private static final String _wl_block46 ="\n";
  private static final byte[] _wl_block46Bytes = _getBytes(_wl_block46);
  private static final String _wl_block47 ="\n";
  private static final byte[] _wl_block47Bytes = _getBytes(_wl_block47);
  private static final String _wl_block48 ="\n";
  private static final byte[] _wl_block48Bytes = _getBytes(_wl_block48);
  private static final String _wl_block49 ="\n";
  private static final byte[] _wl_block49Bytes = _getBytes(_wl_block49);
  private static final String _wl_block50 ="\n";
  private static final byte[] _wl_block50Bytes = _getBytes(_wl_block50);
  private static final String _wl_block51 ="\n\n\n<!-- i18n_begin by dev_a, 2004-07-19 -->\n\n<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n<!-- i18n_end by dev_a, 2004-07-19 -->\n\n";
  private static final byte[] _wl_block51Bytes = _getBytes(_wl_block51);
  private static final String _wl_block52 ="\n";
  private static final byte[] _wl_block52Bytes = _getBytes(_wl_block52);
  private static final String _wl_block53 ="\n";
  private static final byte[] _wl_block53Bytes = _getBytes(_wl_block53);
  /**
   * Opens the popup script and ends inside an open td tag. The optional GB18030 font style printed
   * next lands in that tag as an attribute before _wl_block55 closes it.
   */
  private static final String _wl_block54 ="\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n    // i18n_begin by dev_b, 2004-07-12\n    var oPopup = window.createPopup();\nfunction show(obj)\n{   \n    \n    var display='<table><tr><td nowrap ";
  private static final byte[] _wl_block54Bytes = _getBytes(_wl_block54);
  private static final String _wl_block55 =" style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n    display+=obj.options[obj.selectedIndex].text;\n    display+='</td></tr></table>';\n    oPopup.document.body.innerHTML =display; \n    var popupBody = oPopup.document.body; \n    // The following popup object is used only to detect what height the\n    // displayed popup object should be using the scrollHeight property.\n    // This is important because the size of the popup object varies\n    // depending on the length of the definition text. This first\n    // popup object is not seen by the user.\n    oPopup.show(0, 0, 0, 25); \n    var realWidth= popupBody.scrollWidth;\n    // Hides the dimension detector popup object.\n    oPopup.hide(); \n    \n    var lefter2 = event.offsetY+0;\n    var topper2 = event.offsetX+0; \n    oPopup.show(topper2, lefter2,realWidth, 25, obj);\n}\n//i18n_end\n</script>\n\n\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] _wl_block55Bytes = _getBytes(_wl_block55);
  private static final String _wl_block56 ="\n\n<html ";
  private static final byte[] _wl_block56Bytes = _getBytes(_wl_block56);
  /**
   * Printed between _wl_block56 and _wl_block58 only when the locale is a bidirectional region, so
   * the html tag gains a right-to-left direction attribute.
   */
  private static final String _wl_block57 =" dir=\"RTL\" ";
  private static final byte[] _wl_block57Bytes = _getBytes(_wl_block57);
  private static final String _wl_block58 =">\n<head>\n<title>";
  private static final byte[] _wl_block58Bytes = _getBytes(_wl_block58);
  private static final String _wl_block59 ="</title>\n<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] _wl_block59Bytes = _getBytes(_wl_block59);
  private static final String _wl_block60 ="\">\n\n";
  private static final byte[] _wl_block60Bytes = _getBytes(_wl_block60);
  private static final String _wl_block61 ="\n<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] _wl_block61Bytes = _getBytes(_wl_block61);
  private static final String _wl_block62 ="\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n";
  private static final byte[] _wl_block62Bytes = _getBytes(_wl_block62);
  private static final String _wl_block63 ="\n\n";
  private static final byte[] _wl_block63Bytes = _getBytes(_wl_block63);
  private static final String _wl_block64 ="\n\n";
  private static final byte[] _wl_block64Bytes = _getBytes(_wl_block64);
  private static final String _wl_block65 ="\n\n";
  private static final byte[] _wl_block65Bytes = _getBytes(_wl_block65);
  /**
   * First block of the session-timeout script. The millisecond delay is printed after this block
   * and after each of the next nine delay blocks. The localized timeout warning is printed after
   * _wl_block67 and _wl_block71, so the eleven blocks only form valid script as one unbroken
   * sequence.
   */
  private static final String _wl_block66 ="\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block66Bytes = _getBytes(_wl_block66);
  private static final String _wl_block67 =")\n        {\n            if (window.confirm(\"";
  private static final byte[] _wl_block67Bytes = _getBytes(_wl_block67);
  private static final String _wl_block68 ="\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block68Bytes = _getBytes(_wl_block68);
  private static final String _wl_block69 =");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block69Bytes = _getBytes(_wl_block69);
  private static final String _wl_block70 ="-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ";
  private static final byte[] _wl_block70Bytes = _getBytes(_wl_block70);
  private static final String _wl_block71 =")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n                \n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"";
  private static final byte[] _wl_block71Bytes = _getBytes(_wl_block71);
  private static final String _wl_block72 ="\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block72Bytes = _getBytes(_wl_block72);
  private static final String _wl_block73 =");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block73Bytes = _getBytes(_wl_block73);
  private static final String _wl_block74 ="-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] _wl_block74Bytes = _getBytes(_wl_block74);
  private static final String _wl_block75 =");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] _wl_block75Bytes = _getBytes(_wl_block75);
  private static final String _wl_block76 =");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] _wl_block76Bytes = _getBytes(_wl_block76);
  private static final String _wl_block77 ="\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] _wl_block77Bytes = _getBytes(_wl_block77);
  private static final String _wl_block78 ="\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] _wl_block78Bytes = _getBytes(_wl_block78);
  private static final String _wl_block79 ="\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] _wl_block79Bytes = _getBytes(_wl_block79);
  /**
   * Ends inside the first quoted argument of an addLink call. The page number, the separator in
   * _wl_block81 and the link HTML complete both arguments. The link HTML goes through escapeForJS
   * because its quotes would otherwise end the string early.
   */
  private static final String _wl_block80 ="';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('";
  private static final byte[] _wl_block80Bytes = _getBytes(_wl_block80);
  private static final String _wl_block81 ="', '";
  private static final byte[] _wl_block81Bytes = _getBytes(_wl_block81);
  private static final String _wl_block82 ="');\n           }\n        }\n    }\n";
  private static final byte[] _wl_block82Bytes = _getBytes(_wl_block82);
  /**
   * Ends inside a double-quoted string assigned to the parent's path_of_active_page element. The
   * breadcrumb HTML printed next is not escaped. The tags built by the breadcrumb code use only
   * single-quoted or bare attributes, so they do not close that string.
   */
  private static final String _wl_block83 ="\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] _wl_block83Bytes = _getBytes(_wl_block83);
  private static final String _wl_block84 ="\";\n    }\n}\n\n</script>\n\n";
  private static final byte[] _wl_block84Bytes = _getBytes(_wl_block84);
  private static final String _wl_block85 ="\n\n<script>\nfunction smartrenderer()\n{\n  this.SYNC_FAIL_JS = \"";
  private static final byte[] _wl_block85Bytes = _getBytes(_wl_block85);
  private static final String _wl_block86 ="\";\n  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] _wl_block86Bytes = _getBytes(_wl_block86);
  private static final String _wl_block87 ="\";\n  return this;\n}\n\nvar  SMARTRENDERER = smartrenderer();\n</script>\n";
  private static final byte[] _wl_block87Bytes = _getBytes(_wl_block87);
  private static final String _wl_block88 ="\n\n<script src=\"/js/tree.js\"></script>\n";
  private static final byte[] _wl_block88Bytes = _getBytes(_wl_block88);
  private static final String _wl_block89 ="\n\n";
  private static final byte[] _wl_block89Bytes = _getBytes(_wl_block89);
  /**
   * The update and status forms post the selected sch_id to the update-schedule and
   * complete-status pages. The change form posts job_id, sch_id and doit back to this page, which
   * drives the delete, enable and disable branches.
   */
  private static final String _wl_block90 ="\n\n<form method=post name=update_schedule_form action=\"";
  private static final byte[] _wl_block90Bytes = _getBytes(_wl_block90);
  private static final String _wl_block91 ="\">\n<input type=hidden name=sch_id value=''>\n<input type=hidden name=edit value='save'>\n    ";
  private static final byte[] _wl_block91Bytes = _getBytes(_wl_block91);
  private static final String _wl_block92 ="\n</form>\n\n<form method=post name=schedule_status_form action=\"";
  private static final byte[] _wl_block92Bytes = _getBytes(_wl_block92);
  private static final String _wl_block93 ="\">\n     <input type=hidden name=sch_id value=''>\n    ";
  private static final byte[] _wl_block93Bytes = _getBytes(_wl_block93);
  private static final String _wl_block94 ="\n</form>\n\n<form  method=post name=change_sch_form action='";
  private static final byte[] _wl_block94Bytes = _getBytes(_wl_block94);
  private static final String _wl_block95 ="'>\n    <input type=hidden name=job_id value='";
  private static final byte[] _wl_block95Bytes = _getBytes(_wl_block95);
  private static final String _wl_block96 ="'>\n    <input type=hidden name=sch_id value=''>\n    <input type=hidden name=doit value=''>\n    ";
  private static final byte[] _wl_block96Bytes = _getBytes(_wl_block96);
  /**
   * Each submit function reads the checked radio in sch_sel_form and shows the localized
   * select-a-schedule message when none is checked. Otherwise it copies the radio value into the
   * target form's sch_id. submit_update_schedule also refuses a schedule whose hidden sch_type
   * field holds I, the per-row field written in the listing.
   */
  private static final String _wl_block97 ="\n</form>\n\n<script language=\"JavaScript\">\n\nfunction submit_change_sch_form (doit) {\n    var f = document.change_sch_form;\n    var sel_radio = get_selected_radio(document.sch_sel_form.sch_id);\n    if (sel_radio == null) {\n        showError(\"";
  private static final byte[] _wl_block97Bytes = _getBytes(_wl_block97);
  private static final String _wl_block98 ="\");\n        return false;\n    }\n    else {\n        f.sch_id.value = sel_radio.value;\n        f.doit.value = doit;\n        f.submit();\n        return false;\n    }\n\n}\n\nfunction submit_update_schedule(id) {\n    var f = document.update_schedule_form;\n    var sel_radio = get_selected_radio(document.sch_sel_form.sch_id);\n    if (sel_radio == null) {\n        showError(\"";
  private static final byte[] _wl_block98Bytes = _getBytes(_wl_block98);
  private static final String _wl_block99 ="\");\n        return false;\n    }\n    var sel_type  = document.sch_sel_form.elements['sch_type' + sel_radio.value];\n    if (sel_type.value == 'I') {\n        showError( \"";
  private static final byte[] _wl_block99Bytes = _getBytes(_wl_block99);
  private static final String _wl_block100 ="\");\n        return false;\n    }\n    else {\n        f.sch_id.value = sel_radio.value;\n        f.submit();\n        return false;\n    }\n}\nfunction submit_schedule_status(id) {\n    var f = document.schedule_status_form;\n    var sel_radio = get_selected_radio(document.sch_sel_form.sch_id);\n    if (sel_radio == null) {\n        showError(\"";
  private static final byte[] _wl_block100Bytes = _getBytes(_wl_block100);
  private static final String _wl_block101 ="\");\n        return false;\n    }\n    else {\n        f.sch_id.value = sel_radio.value;\n        f.submit();\n        return false;\n    }\n}\n</script>\n\n";
  private static final byte[] _wl_block101Bytes = _getBytes(_wl_block101);
  private static final String _wl_block102 ="\n";
  private static final byte[] _wl_block102Bytes = _getBytes(_wl_block102);
  private static final String _wl_block103 ="\n";
  private static final byte[] _wl_block103Bytes = _getBytes(_wl_block103);
  private static final String _wl_block104 ="\n";
  private static final byte[] _wl_block104Bytes = _getBytes(_wl_block104);
  private static final String _wl_block105 ="\n\n\n<!-- start footer -->\n\n";
  private static final byte[] _wl_block105Bytes = _getBytes(_wl_block105);
  /**
   * Client time is measured from initialTime, set in the head script. The server time printed
   * after this block is appended to the same sPerformance string.
   */
  private static final String _wl_block106 ="\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n";
  private static final byte[] _wl_block106Bytes = _getBytes(_wl_block106);
  private static final String _wl_block107 ="\n// alert(sPerformance);\n</script>\n\n";
  private static final byte[] _wl_block107Bytes = _getBytes(_wl_block107);
  private static final String _wl_block108 ="       \n\n</body>\n</html>\n";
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
  private static final String _wl_block118 ="\n\n";
  private static final byte[] _wl_block118Bytes = _getBytes(_wl_block118);
  private static final String _wl_block119 ="\n";
  private static final byte[] _wl_block119Bytes = _getBytes(_wl_block119);
  private static final String _wl_block120 ="\n";
  private static final byte[] _wl_block120Bytes = _getBytes(_wl_block120);
  private static final String _wl_block121 ="\n";
  private static final byte[] _wl_block121Bytes = _getBytes(_wl_block121);
  private static final String _wl_block122 ="\n";
  private static final byte[] _wl_block122Bytes = _getBytes(_wl_block122);

/**
 * Handles one request from start to finish. The session context is read or created first, the
 * login check may forward away early, and everything after registration with FuzaoThread runs
 * inside a try whose finally always cleans up. The last step follows any forward URL the page left
 * on the context.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
throws IOException, ServletException
{
  ServletConfig config = getServletConfig();
  ServletContext application = config.getServletContext();
  Object page = this;
  javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
  // The page writer buffers 8192 characters with autoflush on. out.clear ahead of a forward
  // discards text not yet sent, but it fails once part of that buffer has already gone to the
  // client.
  javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,null, true, 8192 ,true);
  JspWriter out = pageContext.getOut();
  JspWriter jspwriter = out;
  // Creates the session when absent, because the context object is kept in it under the attribute
  // ctx.
  HttpSession session = request.getSession(true);
  try {
    // This banner and the line breaks after it are discarded by out.clear when the request is
    // forwarded to the login page.
    _writeText(response, out, _wl_block0 ,  _wl_block0Bytes);
    _writeText(response, out, _wl_block1 ,  _wl_block1Bytes);
    _writeText(response, out, _wl_block2 ,  _wl_block2Bytes);
    _writeText(response, out, _wl_block3 ,  _wl_block3Bytes);
    _writeText(response, out, _wl_block4 ,  _wl_block4Bytes);
    _writeText(response, out, _wl_block5 ,  _wl_block5Bytes);
    _writeText(response, out, _wl_block6 ,  _wl_block6Bytes);
    _writeText(response, out, _wl_block7 ,  _wl_block7Bytes);
    _writeText(response, out, _wl_block8 ,  _wl_block8Bytes);
    _writeText(response, out, _wl_block9 ,  _wl_block9Bytes);
    _writeText(response, out, _wl_block10 ,  _wl_block10Bytes);
    _writeText(response, out, _wl_block11 ,  _wl_block11Bytes);
    _writeText(response, out, _wl_block12 ,  _wl_block12Bytes);
    _writeText(response, out, _wl_block13 ,  _wl_block13Bytes);
    _writeText(response, out, _wl_block14 ,  _wl_block14Bytes);
    _writeText(response, out, _wl_block15 ,  _wl_block15Bytes);
    _writeText(response, out, _wl_block16 ,  _wl_block16Bytes);
    _writeText(response, out, _wl_block17 ,  _wl_block17Bytes);
    _writeText(response, out, _wl_block18 ,  _wl_block18Bytes);
    _writeText(response, out, _wl_block19 ,  _wl_block19Bytes);
    _writeText(response, out, _wl_block20 ,  _wl_block20Bytes);
    _writeText(response, out, _wl_block21 ,  _wl_block21Bytes);
    _writeText(response, out, _wl_block22 ,  _wl_block22Bytes);
    _writeText(response, out, _wl_block23 ,  _wl_block23Bytes);
    _writeText(response, out, _wl_block24 ,  _wl_block24Bytes);
    _writeText(response, out, _wl_block25 ,  _wl_block25Bytes);
    _writeText(response, out, _wl_block26 ,  _wl_block26Bytes);

/*
 always disable client cache
*/
response.setHeader("Pragma", "no-cache");
response.setHeader("Expires", "-1");
response.setHeader("Cache-Control", "no-cache");

    _writeText(response, out, _wl_block27 ,  _wl_block27Bytes);
    _writeText(response, out, _wl_block28 ,  _wl_block28Bytes);

    // the charset is set here, and should not be overridden in any other place
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE); 

    _writeText(response, out, _wl_block29 ,  _wl_block29Bytes);

    Object ctx_ = null;
	AustinContext austinContext = null;

	// Double-checked creation: the unsynchronized read covers the usual case, and the second read
	// under the session lock stops two first requests of one session from each storing a separate
	// context. Example: two frames loading at once both read null, but the one that takes the lock
	// second finds the context the first one stored.
	austinContext = (AustinContext)session.getAttribute("ctx");
	if (austinContext == null)
	{
		synchronized (session)
		{
			austinContext = (AustinContext)session.getAttribute("ctx");
			if (austinContext == null)
			{
				austinContext = new AustinContext();
				session.setAttribute("ctx", austinContext);
			}
		}
	}

    _writeText(response, out, _wl_block30 ,  _wl_block30Bytes);

    // All later parameters are read through the FuzaoRequest wrapper rather than the raw request.
    // trigo_login is reduced to null when checkString does not accept it, and that null skips
    // context initialization below.
    HttpServletRequest fuzaoRequest = new FuzaoRequest(request);
    String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
    
    // set context
	if (null != trigoLogin)
	{
		// A login attempt has to reach the context before the validity check that follows.
		// Otherwise the user would be sent to the login page again.
		austinContext.initializeContextFromRequest(fuzaoRequest);
	}
    
    // if not logged in (context has no securitycontext)
    if (!austinContext.getSecurityContext().isValid())
    {
        // The return URL is built only for the secure-invoker page or a login attempt; in every
        // other case null is stored. Example: URI /a/b with query c=1 gives /a/b?c=1. The login
        // page can then send the user back to the exact request.
        String callingUrl = null;
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigoLogin)
        {
            StringBuffer sb = new StringBuffer();
            sb.append(fuzaoRequest.getRequestURI());
            sb.append("?");
            sb.append(fuzaoRequest.getQueryString());
            callingUrl = sb.toString();            
        }
        // let the application know where we want to go after the login
        // and forward to the login page
        
        austinContext.getGUIContext().setJSPForwardURL(callingUrl);    
    
        _writeText(response, out, _wl_block31 ,  _wl_block31Bytes);
        out.clear(); 
        // Forwards before the inner try, so none of its finally work (performance log end,
        // database cleanup, thread unregistering) runs for this request. None of the matching
        // setup has run either.
        pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(austinContext, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
        
        return;
    }
    
    try
    {
        // 1. Init healthcheck
        FuzaoThread.registerJSP(austinContext.getPageURL(subMenu));
        // Resets the performance log and starts the whole-page timing. The matching end sits in
        // the finally block, so it is reached even when the page throws.
        austinContext.getPerfLog().reset();
        austinContext.getPerfLog().begin("Page::" + austinContext.getPageURL(subMenu));

        // 2. Privilege check
        boolean hasNoAccess = (subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE);
        // The no-privilege and sign-out pages, and the four pages listed last, are exempt. Every
        // other page requires the object action formed from its page id plus __view. Example: a
        // page with id P requires P__view.
        boolean isLogout = (subMenu == ResourceList.PAGE_OBJ_SIGN_OUT);
        // the pages listed last are never privilege checked
        boolean noAccess = 
            (!hasNoAccess &&
            !isLogout &&
            !austinContext.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(austinContext.getPageId(subMenu) + "__view"))
            && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
            && subMenu != ResourceList.PAGE_OBJ_RENDERER
            && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
            && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

        // Pages carrying the restricted flag are refused whenever isAustin is false on the
        // context, regardless of the user's privileges.
        boolean noCompanyAccess = (austinContext.getPageAustinOnlyFlag(subMenu) && !austinContext.isAustin());

        // Refusal does not stop rendering at this point. The context is marked invalid, and the
        // body step prints a warning in place of the page content. Page ids starting with HELP_
        // are never marked, so help pages always render.
        if (noAccess || noCompanyAccess)
        {
            if ((!austinContext.getPageId(subMenu).startsWith("HELP_"))) {austinContext.setValid(false); }
        }

        // 3. Set the bread crumbs
        austinContext.getGUIContext().setCurrentSubMenu(subMenu);

        // 4. Build the look
        int companyId = austinContext.getCompanyId();

    // From here on the head section is written for a logged-in request; the privilege outcome only
    // affects the body.
    _writeText(response, out, _wl_block33 ,  _wl_block33Bytes);
    _writeText(response, out, _wl_block34 ,  _wl_block34Bytes);
    _writeText(response, out, _wl_block35 ,  _wl_block35Bytes);
    _writeText(response, out, _wl_block36 ,  _wl_block36Bytes);
    _writeText(response, out, _wl_block37 ,  _wl_block37Bytes);
    _writeText(response, out, _wl_block38 ,  _wl_block38Bytes);
    _writeText(response, out, _wl_block39 ,  _wl_block39Bytes);
    _writeText(response, out, _wl_block40 ,  _wl_block40Bytes);
    _writeText(response, out, _wl_block41 ,  _wl_block41Bytes);
    _writeText(response, out, _wl_block42 ,  _wl_block42Bytes);
    _writeText(response, out, _wl_block43 ,  _wl_block43Bytes);
    _writeText(response, out, _wl_block44 ,  _wl_block44Bytes);
    _writeText(response, out, _wl_block45 ,  _wl_block45Bytes);
    _writeText(response, out, _wl_block46 ,  _wl_block46Bytes);
    _writeText(response, out, _wl_block47 ,  _wl_block47Bytes);
    _writeText(response, out, _wl_block48 ,  _wl_block48Bytes);
    _writeText(response, out, _wl_block49 ,  _wl_block49Bytes);
    _writeText(response, out, _wl_block50 ,  _wl_block50Bytes);
    _writeText(response, out, _wl_block51 ,  _wl_block51Bytes);
    _writeText(response, out, _wl_block52 ,  _wl_block52Bytes);
    _writeText(response, out, _wl_block53 ,  _wl_block53Bytes);

    String gb18030Font = "";
    // The font style is inserted only when the GB18030_enabled setting equals on. With the default
    // off, gb18030Font stays empty and nothing is added to the popup cell.
    if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
    {
        gb18030Font = "style=\"font-family:宋体-18030\"";
    }

    _writeText(response, out, _wl_block54 ,  _wl_block54Bytes);
    out.print( String.valueOf( gb18030Font ) );
    _writeText(response, out, _wl_block55 ,  _wl_block55Bytes);
    
    // ################### Start Performance Measurement #######################
    AustinTimer t = new AustinTimer();
    
    // get locale from the request parameter
	if (null != fuzaoRequest.getParameter("locale"))
	{
		// An optional locale parameter overrides the locale on the session context before any
		// localized text on this page is produced. Later pages in the same session keep it.
		String localeStr = (String)fuzaoRequest.getParameter("locale");
		
		String country = "";
		String language = "";
		String variant = "";
		
		// Splits on underscores into at most three parts and ignores any further tokens. Example:
		// en_US gives language en, country US and an empty variant. StringTokenizer skips empty
		// tokens, so _US gives language US, and an empty parameter leaves all three parts empty.
		StringTokenizer st = new StringTokenizer(localeStr, "_");
		
		if (st.hasMoreTokens())
		{
			language = st.nextToken();
			if (st.hasMoreTokens())
			{
				country = st.nextToken();
				if (st.hasMoreTokens())
				{
					variant = st.nextToken();
				}
			}	
		}

		austinContext.getLocaleContext().setLocale(new Locale(language, country, variant));
	}

	// if user is logged in and logflag set then insert a row that shows user access time
    	if ((1 & austinContext.getSecurityContext().getLogFlag()) == 1)
    	{
    	    // Only bit 0 of the log flag matters: a flag of 3 logs and a flag of 2 does not. When
    	    // isAustin is true, the company recorded is the context's company id rather than the
    	    // one on the security context.
    	    int user_id = austinContext.getSecurityContext().getUserId(); 
    	    int company_id = (austinContext.isAustin() ? companyId : austinContext.getSecurityContext().getCompanyId());
    	    
    		GenSecLogUseractivity genSecLogUseractivity = new GenSecLogUseractivity(
    				user_id,
    				company_id,
    				subMenu,
    				new Date());
    		// Adds one activity row for this page view, with the user, the company chosen above,
    		// the page number and the current time.
    		GenSecLogUseractivityTable.insert(austinContext, genSecLogUseractivity);
    	}

    // Records the current page on the local context and starts the header timing, which ends just
    // before the body timing begins.
    austinContext.getLocalContext().setPage(subMenu);
    austinContext.getPerfLog().begin("Page::Header::" + austinContext.getPageURL(subMenu));

    if (null != fuzaoRequest.getParameter("display_look"))
    {
        // display_look rebuilds the look on the GUI context before the head section reads its
        // stylesheet, so the new look applies from this page onward.
        austinContext.getGUIContext().buildLook((String)fuzaoRequest.getParameter("display_look"));
    }

    _writeText(response, out, _wl_block56 ,  _wl_block56Bytes);
    // Only locales that LocaleUtils reports as bidirectional get the right-to-left attribute;
    // every other locale leaves the html tag without one.
    if (LocaleUtils.isBidiRegion(austinContext.getLocaleContext().getLocale()))
    {
        _writeText(response, out, _wl_block57 ,  _wl_block57Bytes);
    }
    _writeText(response, out, _wl_block58 ,  _wl_block58Bytes);
    out.print( String.valueOf( Tools.displayTitle(austinContext, subMenu) ) );
    _writeText(response, out, _wl_block59 ,  _wl_block59Bytes);
    out.print( String.valueOf( Const.CHARSET_VALUE ) );
    _writeText(response, out, _wl_block60 ,  _wl_block60Bytes);
    out.print( String.valueOf( UtilBean.getHeadFont() ) );
    _writeText(response, out, _wl_block61 ,  _wl_block61Bytes);
    _writeText(response, out, _wl_block62 ,  _wl_block62Bytes);
    _writeText(response, out, _wl_block63 ,  _wl_block63Bytes);
    out.print( String.valueOf( austinContext.getGUIContext().getLook().getStyleSheet() ) );
    _writeText(response, out, _wl_block64 ,  _wl_block64Bytes);
    out.print( String.valueOf( UtilBean.getAppFont(austinContext) ) );
    _writeText(response, out, _wl_block65 ,  _wl_block65Bytes);
    
        // Timeout in seconds from max_inactive_interval, with 30 * 60 = 1800 as the fallback, and
        // a warning margin of one sixth of it. Example: 1800 gives a warnInt of 300, a script
        // delay of (1800 - 300) * 1000 = 1500000 ms, and a 5-minute warning. Integer division
        // means a 100-second timeout announces 0 minutes.
        int checkInt = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 30 * 60);
        int warnInt = checkInt / 6;
    
    _writeText(response, out, _wl_block66 ,  _wl_block66Bytes);
    
            // Every delay printed into the script is this same millisecond figure. The confirm
            // prompt therefore appears warnInt seconds before checkInt seconds have passed since
            // the last post.
            out.print(String.valueOf((checkInt - warnInt) * 1000));
    
    _writeText(response, out, _wl_block67 ,  _wl_block67Bytes);
    
                // The minutes argument is warnInt / 60, using integer division, turned into a
                // string for the message.
                out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                   new Object[] {(warnInt/60) + ""})));
    
    _writeText(response, out, _wl_block68 ,  _wl_block68Bytes);
    
                    out.print(String.valueOf((checkInt - warnInt) * 1000));
    
    _writeText(response, out, _wl_block69 ,  _wl_block69Bytes);
    
                out.print(String.valueOf((checkInt - warnInt) * 1000));
    
    _writeText(response, out, _wl_block70 ,  _wl_block70Bytes);
    
                    out.print(String.valueOf((checkInt - warnInt) * 1000));
    
    _writeText(response, out, _wl_block71 ,  _wl_block71Bytes);
    
                out.print(String.valueOf(austinContext.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT,
                                   new Object[] {(warnInt/60) + ""})));
    
    _writeText(response, out, _wl_block72 ,  _wl_block72Bytes);
    
                            out.print(String.valueOf((checkInt - warnInt) * 1000));
    
    _writeText(response, out, _wl_block73 ,  _wl_block73Bytes);
    
                        out.print(String.valueOf((checkInt - warnInt) * 1000));
    
    _writeText(response, out, _wl_block74 ,  _wl_block74Bytes);
    
                    out.print(String.valueOf((checkInt - warnInt) * 1000));
    
    _writeText(response, out, _wl_block75 ,  _wl_block75Bytes);
    
                    out.print(String.valueOf((checkInt - warnInt) * 1000));
    
    _writeText(response, out, _wl_block76 ,  _wl_block76Bytes);
    // The toolbar position from UtilBean completes the setting opened by _wl_block76, before the
    // dockbar script and the body tag follow.
    out.print( String.valueOf( UtilBean.getToolbarPos(austinContext) ) );
    _writeText(response, out, _wl_block77 ,  _wl_block77Bytes);
    
    // The trail starts with the current page's main page name as a plain bold cell. Each parent
    // menu up the chain is then put in front of the existing trail as a linked cell followed by a
    // separator. Example: a page menu C under B under top-level A reads A, separator, B,
    // separator, C.
    StringBuffer breadcrumb = new StringBuffer();
    StringBuffer trail = new StringBuffer();
    TopMenu2 menu = austinContext.getMenu(subMenu);
    IColorScheme colorScheme = austinContext.getGUIContext().getColorScheme(menu.getColorSchemeName());

    breadcrumb.append("<table cellspacing=0 cellpadding=1 border=0>") ;                                                                      
    breadcrumb.append(" <tr> ");  


    // get previous crumbs
    trail.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
    trail.append("<b><font color='#111111'>");
    trail.append(menu.getMainPageName(austinContext));
    trail.append("</font></b></td>");

    while (menu.getParentMenu() != null)
    {
	    menu = menu.getParentMenu();
	    String crumbName;
	    // The top-level menu is labelled with its menu name; intermediate menus use their main
	    // page name, matching the label of the current page's own cell.
	    if (null == menu.getParentMenu()) // top-level menu
	    {
	        crumbName = menu.getName();
	    }
	    else
	    {
	        crumbName = menu.getMainPageName(austinContext);
	    }
	    // Keeping the old trail as branch and appending it after the new cell is what puts parents
	    // first. Appending the parent to trail directly would list the chain from the page upward
	    // instead.
	    StringBuffer branch = trail;
	    trail = new StringBuffer();
	    
	    trail.append("<td valign='middle' nowrap style='font-size:7pt'>");
	    trail.append("<a target=rightframe href='");
	    trail.append(austinContext.getPageURL(menu.getMainPageId()));
	    trail.append("'><b><font color='#111111'>");
	    trail.append(crumbName);
	    trail.append("</font></b></a></td>");
	    trail.append("<td valign='middle'>");
	    trail.append(colorScheme.getSeparatorImgTag(austinContext));
	    trail.append("</td>");
	    trail.append(branch);

    }


    breadcrumb.append(trail);
	breadcrumb.append("</tr></table>");
			
    _writeText(response, out, _wl_block78 ,  _wl_block78Bytes);
    
	// With the page add flag set, the page emits script that registers a link to itself with the
	// left frame's LastVisitedModule. The script checks each frame level for null, so a page
	// loaded outside the frameset just skips the registration.
	if (austinContext.getPageAddFlag(subMenu))
	{
        String linkHtml = "<a class=popupMenu target=rightframe href=\"" 
            + austinContext.getPageURL(subMenu) 
            + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + austinContext.getPageTitle(subMenu) + "</td></a>";
        
    _writeText(response, out, _wl_block79 ,  _wl_block79Bytes);
    out.print( String.valueOf( austinContext.getPageId(subMenu) ) );
    _writeText(response, out, _wl_block80 ,  _wl_block80Bytes);
    out.print( String.valueOf( subMenu ) );
    _writeText(response, out, _wl_block81 ,  _wl_block81Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(linkHtml) ) );
    _writeText(response, out, _wl_block82 ,  _wl_block82Bytes);
    
    } // end if pageAddFlag
    
    _writeText(response, out, _wl_block83 ,  _wl_block83Bytes);
    out.print( String.valueOf( breadcrumb.toString() ) );
    _writeText(response, out, _wl_block84 ,  _wl_block84Bytes);

    // Page number and page id string are written as hidden inputs for client script, outside any
    // form.
    out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
    out.println("<input type=hidden name=pageStr value='" + austinContext.getPageId(subMenu) + "'>");

    // The body timing starts here and ends after the body whichever branch runs, so denied
    // requests are timed too.
    austinContext.getPerfLog().end("Page::Header::" + austinContext.getPageURL(subMenu));
    austinContext.getPerfLog().begin("Page::Body::" + austinContext.getPageURL(subMenu)); 

        // 5. *** Valid context *** ?
        if (!austinContext.isValid())
        {
            // No privilege for this page, display warning
            out.println(austinContext.getGUIContext().getLook()
                .startParagraph(subMenu, austinContext.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1));
            out.println(austinContext.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>");
            out.println(austinContext.getGUIContext().getLook().endParagraph());
            // The context lives in the session, so an invalid flag left in place would make the
            // next page show this warning as well. Resetting it limits the refusal to the request
            // that set it.
            austinContext.setValid(true); // back to valid

        }
        else // body of the page. Presentation
        {
        
    // SMARTRENDERER messages are escaped because each is printed inside a double-quoted script
    // string.
    _writeText(response, out, _wl_block85 ,  _wl_block85Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) ));
    _writeText(response, out, _wl_block86 ,  _wl_block86Bytes);
    out.print( String.valueOf( StringUtils.escapeForJS(austinContext.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) ));
    _writeText(response, out, _wl_block87 ,  _wl_block87Bytes);
    
        _writeText(response, out, _wl_block88 ,  _wl_block88Bytes);

        int companyId1 = austinContext.getCompanyId();
        int userId1 = austinContext.getSecurityContext().getUserId();
        // doit falls back to -1, which matches none of the three action names, so a plain visit
        // only lists the schedules. Job and schedule ids pass through Checks before use.
        String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "-1");

        int jobId = Checks.checkJobId(fuzaoRequest.getParameter("job_id"));
        int scheduleId = Checks.checkScheduleId(fuzaoRequest.getParameter("sch_id"));
        
        // Each action runs in its own transaction, and the listing below is built afterwards, so
        // it shows the result. Only AustinException is caught and rolled back here. Any other
        // exception reaches the page-level handler, which redirects to the error page.
        if ("delete".equals(doit))
        {
            try
            {
                austinContext.getDBContext().useTransaction();
                Schedule schedule = Schedule.getById(austinContext, scheduleId);
                schedule.delete();
                out.println(UtilBean.showResult(austinContext,
                    austinContext.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_DELETED_SUCCESSFULLY).toString()));
                austinContext.getDBContext().commit();
            }
            catch (AustinException ae)
            {
                austinContext.getDBContext().rollback();
                out.println(UtilBean.showResult(austinContext, 
                    austinContext.getMessage(ResourceList.SCHEDULER_INFO_ERROR_DELETING_SCHEDULE).toString()));
            }
        }
        else if ("enable".equals(doit))
        {
            try
            {
                austinContext.getDBContext().useTransaction();
                Schedule schedule = Schedule.getById(austinContext, scheduleId);
                // Immediate schedules are refused with a cannot-be-modified message. The
                // transaction is still committed, with nothing changed by this branch.
                if (ScheduleTypeEnum.IMMEDIATE_ENUM == schedule.getSchTypeEnum())
                {
                    out.println(UtilBean.showResult(austinContext,
                        austinContext.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_STATUS_CANNOT_BE_MODIFIED).toString()));
                }
                else
                {
                    Schedule.enableDisableSchedule(austinContext, scheduleId, 'E');
                    out.println(UtilBean.showResult(austinContext,
                        austinContext.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_ENABLED_SUCCESSFULLY).toString()));
                }
                austinContext.getDBContext().commit();
            }
            catch (AustinException ae)
            {
                austinContext.getDBContext().rollback();
                out.println(UtilBean.showResult(austinContext, 
                    austinContext.getMessage(ResourceList.SCHEDULER_INFO_ERROR_ENABLING_SCHEDULE).toString()));
            }
        }
        else if ("disable".equals(doit))
        {
            try
            {
                austinContext.getDBContext().useTransaction();
                // Commit comes before the message here, so the success text is written only after
                // commit returns.
                Schedule.enableDisableSchedule(austinContext, scheduleId, 'D');
                austinContext.getDBContext().commit();
                out.println(UtilBean.showResult(austinContext,
                    austinContext.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_DISABLED_SUCCESSFULLY).toString()));
            }
            catch (AustinException ae)
            {
                austinContext.getDBContext().rollback();
                out.println(UtilBean.showResult(austinContext, 
                    austinContext.getMessage(ResourceList.SCHEDULER_INFO_ERROR_DISABLING_SCHEDULE).toString()));
            }
        }
        
        // addNewLink adds an entry pointing back to this page with job_id as a hidden input. Its
        // result, kept in nr, is written into the update and status forms and passed to
        // getFormAndJS, so those paths carry the way back here. bl itself goes into the change
        // form and the back button.
        BackLink bl = new BackLink(fuzaoRequest);
        BackLink nr = bl.addNewLink(
            Tools.getURL(austinContext, subMenu),
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_INFORMATION).toString(),
		    "<input type=hidden name=job_id value=\"" + jobId + "\">");

        ButtonList buttonList = new ButtonList();
        
        // Seven column headers for the schedule table. The same array is then reused as the row
        // buffer, and every row overwrites all seven slots, indexes 0 to 6, before addRow.
        String[] headers = new String[] {
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_SELECT).toString(),
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_CREATED_BY).toString(),
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_TYPE).toString(),
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_DESCRIPTION).toString(),
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_INFO).toString(), 
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_NEXT_LAST_RUNNING_TIME).toString(),
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_COMPARE_PROGRESS_FOR_RUNS).toString(),
        };
        
        TableBean myTable = new TableBean(
            fuzaoRequest, austinContext, subMenu, 
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_SCHEDULE_INFORMATION).toString(),
            headers.length, headers, null, "");
        
        // Two headers for the job table. The array is overwritten with the job's owner and
        // description and added as its single row.
        String[] jobHeaders = new String[] {
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_CREATED_BY).toString(),
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_DESCRIPTION).toString()
        };
        
        TableBean jobTable = new TableBean(
            fuzaoRequest, austinContext, subMenu, 
            austinContext.getMessage(ResourceList.SCHEDULER_INFO_JOBS_INFORMATION).toString(),
            jobHeaders.length, jobHeaders, null, null);

        try
        {
            // Any exception while loading the job, its schedules or their status lands in the
            // generic catch below, which prints a processing error in place of the tables.
            Job job = Job.getById(austinContext, jobId);
            jobHeaders[0] = UtilBean.displayUser(austinContext, job.getUserId());
            jobHeaders[1] = job.getDescription();

            jobTable.addRow(jobHeaders);
            
            // A job counts as recurring only when getRecurring returns R. Only recurring jobs get
            // the enable button.
            boolean isRecurring = (job.getRecurring() == 'R');

            out.println(jobTable.displayTable());
            
            out.println("<p>");
            
            Schedule[] schedules = job.getSchedules();
            
            for (int i = 0; i < schedules.length; i++)
            {
                int c = 0;
                boolean checked = false;
                // The radio matching the requested sch_id is pre-checked, so after an action the
                // schedule acted on stays selected.
                if (schedules[i].getScheduleId() == scheduleId) 
                { 
                    checked = true; 
                }
                
                // The hidden sch_type field, named with the schedule id, carries the type's db
                // code; the client edit check reads it to refuse immediate schedules.
                headers[c++] =
                    "<input type=radio name=sch_id value='" + schedules[i].getScheduleId() + "'" + 
                    (checked ? " checked" : "") + ">" +
                    "<input type=hidden name=sch_type" + schedules[i].getScheduleId() + " value='" +
                    schedules[i].getSchTypeEnum().db + "'>";
                headers[c++] = UtilBean.displayUser(austinContext, schedules[i].getUserId());
                headers[c++] = schedules[i].getSchTypeEnum().toString(austinContext);
                headers[c++] = schedules[i].getDescription();
                headers[c++] = schedules[i].explainSchedule();

                // After five increments c is 5. Enabled schedules show their next running time in
                // column 5. For any other value, column 4 (the explanation) gets a bold disabled
                // marker and column 5 gets the non-recurring text.
                if ('E' == schedules[i].getEnabled())
                {
                    headers[c] = 
                        austinContext.getMessage(ResourceList.SCHEDULER_INFO_NEXT_COLON).toString() + 
                        austinContext.getDateContext().formatDateAsUserSpecified(schedules[i].getNextRunningTime(),
                                                                                 true);
                }
                else
                {
                    StringBuffer strbuf = new StringBuffer();
                    headers[c-1] =
                        strbuf.append(headers[c-1])
                            .append("&nbsp;&nbsp; <b>(")
                            .append(austinContext.getMessage(ResourceList.SCHEDULER_INFO_DISABLED).toString())
                            .append(")</b>").toString();
                    headers[c] = 
                        austinContext.getMessage(ResourceList.SCHEDULER_INFO_NEXT_NON_RECURRING).toString();
                }
                
                // handle last running job of each schedule on single line 
                ScheduleStatus last = ScheduleStatus.getLastRunByScheduleId(austinContext, schedules[i].getScheduleId());
                // When a last run exists, its start and completion times are appended to column 5
                // on separate lines. With no run, the column keeps only the text set above.
                if (last != null)
                {
                    headers[c] +=
                        "<br> " + austinContext.getMessage(ResourceList.SCHEDULER_INFO_LAST_START).toString() + austinContext.getDateContext().formatDateAsUserSpecified(last.getStartTime(), true);
                    headers[c] +=
                        "<br> " + austinContext.getMessage(ResourceList.SCHEDULER_INFO_LAST_END).toString() + austinContext.getDateContext().formatDateAsUserSpecified(last.getCompletionTime(), true);
                }

				/* get run progress for schedule */
				SchRunProgressForScheduleWA wa = new SchRunProgressForScheduleWA(austinContext, job.getJobId(), schedules[i].getScheduleId(), Checks.checkScheduleIndex(null));
				// The pre-increment moves c from 5 to 6, the seventh column, which holds the
				// run-progress submit control for this schedule.
				headers[++c] = wa.getSubmit(true);
								
                myTable.addRow(headers);
                
            }
            
            // Schedules are listed inside a form posting back to this page, so the client
            // functions can read the checked radio and the sch_type fields.
            if (schedules.length > 0)
            {
                out.println("<form method=post name=sch_sel_form action='" +
                    Tools.getURL(austinContext, subMenu) + "'>"); /* self call back */
                out.println(myTable.displayTable());
                out.println("</form>");
                ButtonList actions = new ButtonList();
                // The back button comes first, and the enable button only for recurring jobs.
                // Disable, edit, view and delete follow for every job, each calling a client
                // function from the script written after the listing.
                actions.addButton(austinContext, bl);
                if (isRecurring)
                {
                    actions.addButton(UtilBean.getSubmitButtonJS(austinContext,
                      austinContext.getImage(ResourceList.ALERTS_IMAGE_ALARM_ENABLED),
                      austinContext.getMessage(ResourceList.SCHEDULER_INFO_ENABLE_SELECTED_SCHEDULE).toString(),
                      "onClick='submit_change_sch_form(" + "\"enable\"" + "); return false'", true,
                      null));
                }
                actions.addButton(UtilBean.getSubmitButtonJS(austinContext,
                  austinContext.getImage(ResourceList.ALERTS_IMAGE_ALARM_DISABLED),
                  austinContext.getMessage(ResourceList.SCHEDULER_INFO_DISABLE_SELECTED_SCHEDULE).toString(),
                  "onClick='submit_change_sch_form(" + "\"disable\"" + "); return false'", true,
                  null));
                actions.addButton(UtilBean.getSubmitButtonJS(austinContext, 
                    austinContext.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON_LONG),
                    austinContext.getMessage(ResourceList.SCHEDULER_INFO_EDIT_SELECTED_SCHEDULE).toString(),
                    "onClick='submit_update_schedule(); return false'", true,
                    null));
                actions.addButton(UtilBean.getSubmitButtonJS(austinContext, 
                    austinContext.getImage(ResourceList.COMMON_IMAGE_VIEW_BUTTON_LONG),
                    austinContext.getMessage(ResourceList.SCHEDULER_INFO_VIEW_SELECTED_SCHEDULE).toString(),
                    "onClick='submit_schedule_status(); return false'", true,
                    null));
                actions.addButton(UtilBean.getSubmitButtonJS(austinContext, 
                    austinContext.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
                    austinContext.getMessage(ResourceList.SCHEDULER_INFO_DELETE_SELECTED_SCHEDULE).toString(),
                    "onClick='submit_change_sch_form(" + "\"delete\"" + "); return false'", true,
                    null));
                out.println(
                    austinContext.getGUIContext().getLook().getScroller(subMenu, buttonList));
                out.println(actions.toString());
            }
            else
            {
                // With no schedules, no selection form or buttons are written. The hidden forms
                // and scripts below still are.
                out.println(austinContext.getMessage(ResourceList.SCHEDULER_INFO_NO_SCHEDULE_INFORMATION_FOUND_FOR_JOBS).toString());
            }                
        }
        catch (Exception e)
        {
            // Catches any exception from the listing; the page continues with the forms and
            // footer.
            out.println(austinContext.getMessage(ResourceList.SCHEDULER_INFO_ERROR_PROCESSING).toString());
        }
        
        _writeText(response, out, _wl_block89 ,  _wl_block89Bytes);
        // Run-progress form and script, then the three hidden forms and their scripts, are written
        // whenever the context is valid, even if the listing failed.
        out.print( String.valueOf( SchRunProgressForScheduleWA.getFormAndJS(austinContext, nr) ) );
        _writeText(response, out, _wl_block90 ,  _wl_block90Bytes);
        out.print( String.valueOf( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_UPDATE_SCHEDULE) ) );
        _writeText(response, out, _wl_block91 ,  _wl_block91Bytes);
        out.print( String.valueOf( nr.getIntoForm() ) );
        _writeText(response, out, _wl_block92 ,  _wl_block92Bytes);
        out.print( String.valueOf( Tools.getURL(austinContext, ResourceList.PAGE_OBJ_COMPLETE_STATUS) ) );
        _writeText(response, out, _wl_block93 ,  _wl_block93Bytes);
        out.print( String.valueOf( nr.getIntoForm() ) );
        _writeText(response, out, _wl_block94 ,  _wl_block94Bytes);
        out.print( String.valueOf( Tools.getURL(austinContext, subMenu) ) );
        _writeText(response, out, _wl_block95 ,  _wl_block95Bytes);
        out.print( String.valueOf( jobId ) );
        _writeText(response, out, _wl_block96 ,  _wl_block96Bytes);
        out.print( String.valueOf( bl.getIntoForm() ) );
        _writeText(response, out, _wl_block97 ,  _wl_block97Bytes);
        out.print( String.valueOf( austinContext.getMessage(ResourceList.SCHEDULER_INFO_SELECT_SCHEDULE).toString() ) );
        _writeText(response, out, _wl_block98 ,  _wl_block98Bytes);
        out.print( String.valueOf( austinContext.getMessage(ResourceList.SCHEDULER_INFO_SELECT_SCHEDULE).toString() ) );
        _writeText(response, out, _wl_block99 ,  _wl_block99Bytes);
        out.print( String.valueOf( austinContext.getMessage(ResourceList.SCHEDULER_INFO_CANNOT_EDIT_SCHEDULE).toString() ) );
        _writeText(response, out, _wl_block100 ,  _wl_block100Bytes);
        out.print( String.valueOf( austinContext.getMessage(ResourceList.SCHEDULER_INFO_SELECT_SCHEDULE).toString() ) );
        _writeText(response, out, _wl_block101 ,  _wl_block101Bytes);
        _writeText(response, out, _wl_block102 ,  _wl_block102Bytes);
        _writeText(response, out, _wl_block103 ,  _wl_block103Bytes);
        _writeText(response, out, _wl_block104 ,  _wl_block104Bytes);
        _writeText(response, out, _wl_block105 ,  _wl_block105Bytes);

    }
    
        // ################### Stop Performance Measurement #######################
        austinContext.getPerfLog().end("Page::Body::" + austinContext.getPageURL(subMenu)); 
    
    _writeText(response, out, _wl_block106 ,  _wl_block106Bytes);
    
        try
        {
            // Stops the timer started before locale handling. The server time goes into the client
            // sPerformance string and into AustinPerformance for this page. Any failure is printed
            // and ignored.
            t.stop();
            out.println("sPerformance += \"[Server (ms): " + t.getDiff() + "]\";");
            AustinPerformance.update(subMenu, t.getDiff());
        }
        catch (Throwable tr)
        {
            tr.printStackTrace();
        }
    
    _writeText(response, out, _wl_block107 ,  _wl_block107Bytes);
    
    // The bottom row is written from the look for every request that reached the head section,
    // valid or not.
    out.println(austinContext.getGUIContext().getLook().displayBottomRow(subMenu));

    _writeText(response, out, _wl_block108 ,  _wl_block108Bytes);
    _writeText(response, out, _wl_block109 ,  _wl_block109Bytes);
    _writeText(response, out, _wl_block110 ,  _wl_block110Bytes);
    _writeText(response, out, _wl_block111 ,  _wl_block111Bytes);
    _writeText(response, out, _wl_block112 ,  _wl_block112Bytes);
    _writeText(response, out, _wl_block113 ,  _wl_block113Bytes);
    _writeText(response, out, _wl_block114 ,  _wl_block114Bytes);
    _writeText(response, out, _wl_block115 ,  _wl_block115Bytes);
    _writeText(response, out, _wl_block116 ,  _wl_block116Bytes);
    _writeText(response, out, _wl_block117 ,  _wl_block117Bytes);
    _writeText(response, out, _wl_block118 ,  _wl_block118Bytes);
    _writeText(response, out, _wl_block119 ,  _wl_block119Bytes);
    
    }
    catch (Throwable t)
    {
        // The default message is a script that sends the top window to the static error page. A
        // stack trace replaces it only when exception_visible is true and isAustin is true.
        String msgHtml = 
            "<script language=\"JavaScript\">" + "\n" +
            "top.document.location.href = \"" + Tools.getURL(austinContext, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"" + "\n" +
            "</script>" + "\n";

        try
        {
            // AustinException is not logged here; every other Throwable is logged under
            // jsp.footer.
            if (!(t instanceof AustinException))
            {
                Logger.getLogger("jsp.footer").error("Not an AustinException", t);
            }
            
            // The stack trace is captured into a CharArrayWriter of initial size 1000 and passed
            // to showError, so it is shown as an error block instead of the redirect.
            if ("true".equals(Configuration.getValue("exception_visible", "")) &&
                austinContext.isAustin()
            )
            {
                CharArrayWriter buf = new CharArrayWriter(1000);
                PrintWriter pw = new PrintWriter(buf);
                t.printStackTrace(pw);
                msgHtml = UtilBean.showError(austinContext, buf.toString());
                pw.close();
            }
        }
        catch (Throwable ignored)
        {
            // we always need to fail this gracefully
            // otherwise we're doomed ...
        }
        finally
        {
            // Whichever message was chosen is printed even if logging or formatting threw, so the
            // client always gets a redirect or an error.
            out.println(msgHtml);
        }
    }
    finally
    {
        // Runs after success and after the page-level catch alike. It cleans up, ends the page
        // timing, stores the performance log in a transaction committed apart from the page's own
        // work, and rolls back and logs on failure. It always cleans up again and finally
        // unregisters the thread registered at the start.
        try
        {
                // clean up
            austinContext.getDBContext().cleanUp();

            // ################### Stop Performance Measurement #######################
            austinContext.getPerfLog().end("Page::" + austinContext.getPageURL(subMenu)); 
            // A fresh transaction is opened after the first cleanUp, so the performance dump is
            // committed on its own regardless of what the page did.
            austinContext.getDBContext().useTransaction();
            austinContext.getPerfLog().dump();
            austinContext.getDBContext().commit();
        }
        catch (Throwable t)
        {
            austinContext.getDBContext().rollback();
            t.printStackTrace();
            Logger.getLogger("jsp.footer").error("Performance: rollback", t);
        }
        finally
        {
            austinContext.getDBContext().cleanUp();
        }

        // Release healthcheck data
        FuzaoThread.unregisterThread();
    }

    // A forward URL may have been set on the GUI context while the page ran. It is followed only
    // after cleanup, so database and performance work is finished before control moves.
    if (null != austinContext && null != austinContext.getGUIContext() && austinContext.getGUIContext().isJSPForwardSet())
    {
        StringBuffer add = new StringBuffer("");
        
		HashMap hm = austinContext.getGUIContext().getJSPForwardParams();
		int index = 0;
		// Parameters become a query suffix, with ? before the first and & before the rest, in
		// HashMap iteration order. Example: {job_id=5, x=1} can give ?job_id=5&x=1. An empty or
		// null map adds nothing.
		if (null != hm && hm.size() > 0)
		{
			Iterator it = hm.entrySet().iterator();
			while (it.hasNext())
			{
				Map.Entry entry = (Map.Entry)it.next();			
				String key = (String)entry.getKey();
				String value = (String)entry.getValue();

				if (index == 0)
				{
					add.append("?" + key + "=" + value + "");
				}
				else
				{
					add.append("&" + key + "=" + value + "");
				}
				index++;
			}
		}
        
        StringBuffer url = new StringBuffer().append(austinContext.getGUIContext().getJSPForwardURL());
		// The suffix is encoded as UTF-8 and the bytes are read back as ISO8859-1, so each UTF-8
		// byte becomes one character. Example: é, two bytes in UTF-8, becomes two characters,
		// while ASCII text is unchanged.
		url.append(new String(add.toString().getBytes("UTF-8"), "ISO8859-1"));
        
        // Cleared before forwarding so the next request on this session does not forward again.
        austinContext.getGUIContext().setJSPForwardURL(null);
        
        out.clear(); 
        pageContext.forward(url.toString());
        
        return;
    }
    
    _writeText(response, out, _wl_block120 ,  _wl_block120Bytes);
    _writeText(response, out, _wl_block121 ,  _wl_block121Bytes);
    _writeText(response, out, _wl_block122 ,  _wl_block122Bytes);
  } catch( Throwable _ee ) {
    // Pops any nested body writers until out is the page writer again, so the container's
    // exception handling writes to the top-level output.
    for( ; out != null && out != jspwriter; out = pageContext.popBody() ) {}
    ((PageContextImpl) pageContext).handlePageException( _ee );
  }
}
}
