/*
 * Serves the catalog mass-update page. It keeps an AustinContext in the HTTP session and forwards
 * requests without a valid security context to the login page. For other requests it checks page
 * access and writes the HTML head, the session-timeout script and the breadcrumb path. In the
 * body, a SelectBeanManager drives four select beans (catalog, selection, script, input
 * parameters) through a step sequence. When the last needed step is reached, it stores a Job built
 * from the chosen ids and paths and shows a link to the job's details. Fixed text goes out through
 * writeText from byte arrays encoded once as ISO8859_1. After the body, a finally block cleans up
 * the DB context and performance log, and a JSP forward stored in the GUI context can then replace
 * the rendered output.
 */
package jsp_servlet._ccd_content;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.InputParamsDocBean;
import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.austinBeans.SelectionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ExecutableEnum;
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
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectCtgSelection;
import com.ibm.ccd.common.selectBeans.SelectScript;
import com.ibm.ccd.common.selectBeans.SelectScriptInputParamsValues;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.web.webactions.gen.ViewJobInforationWA;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.scheduler.common.Job;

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

import weblogic.servlet.jsp.PageContextImpl;

/**
 * Page servlet whose _jspService renders the whole response. It implements StaleIndicator so the
 * container can ask whether the page source or any of its included fragments has changed.
 */
public final class __cat_aggregate_update extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page identifier shared by every request. It keys the access check, the menu lookup, the page
   * URL and title, the perf log span names, the activity log row and the back link.
   */
  static int subMenu = ResourceList.PAGE_OBJ_CAT_AGGREGATE_UPDATE;	

  /**
   * Asks the servlet context, cast to StaleChecker, about the page and each of its five included
   * fragments in turn. The first stale resource returns true, and false means all six are current.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker __sc = (weblogic.servlet.jsp.StaleChecker) getServletConfig()
        .getServletContext();
    if (__sc.isResourceStale("/ccd_content/cat_aggregate_update.jsp",
        1182479470000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (__sc.isResourceStale("/utils/login.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (__sc.isResourceStale("/utils/header.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (__sc.isResourceStale("/utils/menus.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (__sc.isResourceStale("/utils/footer.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (__sc.isResourceStale("/utils/login_footer.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Runs the same six checks as _isStale against a checker passed in, so staleness can be tested
   * without an instance of the page.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker __sc) {
    if (__sc.isResourceStale("/ccd_content/cat_aggregate_update.jsp",
        1182479470000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (__sc.isResourceStale("/utils/login.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (__sc.isResourceStale("/utils/header.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (__sc.isResourceStale("/utils/menus.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (__sc.isResourceStale("/utils/footer.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    if (__sc.isResourceStale("/utils/login_footer.jsp.include",
        1182479443000L, "8.1.2.0", "America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Shared by all requests and set only while the class initializes: toBytes clears it if
   * ISO8859_1 is unsupported. From then on, every writeText call prints the String instead of the
   * bytes.
   */
  private static boolean encodedBytesOk = true;

  /**
   * Sends the prebuilt bytes straight to the ByteWriter when they are valid for the response
   * encoding, which avoids re-encoding fixed text on each request. Otherwise it prints the String
   * so the writer encodes it. The flag is tested first, so a null byte array from a failed toBytes
   * is never passed on.
   */
  private static final void writeText(ServletResponse resp, JspWriter out, String s, byte[] bytes) throws IOException {
    if(encodedBytesOk && !hasEncodingChanged(resp)) {
      ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, s);
    } else {
      out.print(s);
    }
  }

  /**
   * Charset used to prebuild every block's bytes; writeText may send those bytes raw only when the
   * response charset agrees with it.
   */
  private final static String originalEncoding = "ISO8859_1";

  /**
   * Returns false for ISO-8859-1, Cp1252, ISO8859_1 or ASCII, because the blocks' bytes read the
   * same under these. Any other value returns true, and so does a null encoding, since none of the
   * equals tests match null. For example, UTF-8 gives true, so writeText prints the String.
   */
  private static final boolean hasEncodingChanged(ServletResponse resp) {
    String respEnc = resp.getCharacterEncoding();
    if(!"ISO-8859-1".equals(respEnc) && !"Cp1252".equals(respEnc) && !originalEncoding.equals(respEnc) && !"ASCII".equals(respEnc)) {
      if(originalEncoding.equals(respEnc)) return false;
      return true;
    }
    return false;
  }

  /**
   * Runs once per block at class load. On UnsupportedEncodingException it clears encodedBytesOk
   * and returns null; the flag is what keeps that null from ever being written.
   */
  private static final byte[] toBytes(String s) {
    try {
    return s.getBytes(originalEncoding);
    } catch(UnsupportedEncodingException ex) {
      encodedBytesOk = false;
      return null;
    }
  }

  /**
   * Fixed page text. Each blockN is paired with blockNBytes and written by _jspService in numeric
   * order. Most of the early blocks are only the line breaks left between directives and includes.
   */
  private static final String block0 = 
    "\n\n";
  private static final byte[] block0Bytes = toBytes(block0);
  private static final String block1 = 

    "\n";
  private static final byte[] block1Bytes = toBytes(block1);
  private static final String block2 = 

    "\n";
  private static final byte[] block2Bytes = toBytes(block2);
  private static final String block3 = 

    "\n";
  private static final byte[] block3Bytes = toBytes(block3);
  private static final String block4 = 

    "\n";
  private static final byte[] block4Bytes = toBytes(block4);
  private static final String block5 = 

    "\n";
  private static final byte[] block5Bytes = toBytes(block5);
  private static final String block6 = 

    "\n";
  private static final byte[] block6Bytes = toBytes(block6);
  private static final String block7 = 

    "\n";
  private static final byte[] block7Bytes = toBytes(block7);
  private static final String block8 = 

    "\n";
  private static final byte[] block8Bytes = toBytes(block8);
  private static final String block9 = 

    "\n";
  private static final byte[] block9Bytes = toBytes(block9);
  private static final String block10 = 

    "\n";
  private static final byte[] block10Bytes = toBytes(block10);
  private static final String block11 = 

    "\n";
  private static final byte[] block11Bytes = toBytes(block11);
  private static final String block12 = 

    "\n";
  private static final byte[] block12Bytes = toBytes(block12);
  private static final String block13 = 

    "\n";
  private static final byte[] block13Bytes = toBytes(block13);
  private static final String block14 = 

    "\n";
  private static final byte[] block14Bytes = toBytes(block14);
  private static final String block15 = 

    "\n";
  private static final byte[] block15Bytes = toBytes(block15);
  private static final String block16 = 

    "\n";
  private static final byte[] block16Bytes = toBytes(block16);
  private static final String block17 = 

    "\n";
  private static final byte[] block17Bytes = toBytes(block17);
  private static final String block18 = 

    "\n";
  private static final byte[] block18Bytes = toBytes(block18);
  private static final String block19 = 

    "\n";
  private static final byte[] block19Bytes = toBytes(block19);
  private static final String block20 = 

    "\n";
  private static final byte[] block20Bytes = toBytes(block20);
  private static final String block21 = 

    "\n";
  private static final byte[] block21Bytes = toBytes(block21);
  private static final String block22 = 

    "\n";
  private static final byte[] block22Bytes = toBytes(block22);
  private static final String block23 = 

    "\n";
  private static final byte[] block23Bytes = toBytes(block23);
  private static final String block24 = 

    "\n";
  private static final byte[] block24Bytes = toBytes(block24);
  private static final String block25 = 

    "\n";
  private static final byte[] block25Bytes = toBytes(block25);
  private static final String block26 = 

    "\n";
  private static final byte[] block26Bytes = toBytes(block26);
  private static final String block27 = 

    "\n";
  private static final byte[] block27Bytes = toBytes(block27);
  private static final String block28 = 

    "\n";
  private static final byte[] block28Bytes = toBytes(block28);
  private static final String block29 = 

    "\n";
  private static final byte[] block29Bytes = toBytes(block29);
  private static final String block30 = 

    "\n";
  private static final byte[] block30Bytes = toBytes(block30);
  private static final String block31 = 

    "\n";
  private static final byte[] block31Bytes = toBytes(block31);
  private static final String block32 = 

    "\n\n";
  private static final byte[] block32Bytes = toBytes(block32);
  private static final String block33 = 

    "\n";
  private static final byte[] block33Bytes = toBytes(block33);
  private static final String block34 = 

    "\n\n\n";
  private static final byte[] block34Bytes = toBytes(block34);
  private static final String block35 = 

    "\n";
  private static final byte[] block35Bytes = toBytes(block35);
  private static final String block36 = 

    "\n";
  private static final byte[] block36Bytes = toBytes(block36);
  private static final String block37 = 

    "\n";
  private static final byte[] block37Bytes = toBytes(block37);
  private static final String block38 = 

    "\n";
  private static final byte[] block38Bytes = toBytes(block38);
  private static final String block39 = 

    "\n";
  private static final byte[] block39Bytes = toBytes(block39);
  private static final String block40 = 

    "\n";
  private static final byte[] block40Bytes = toBytes(block40);
  private static final String block41 = 

    "\n";
  private static final byte[] block41Bytes = toBytes(block41);
  private static final String block42 = 

    "\n";
  private static final byte[] block42Bytes = toBytes(block42);
  private static final String block43 = 

    "\n";
  private static final byte[] block43Bytes = toBytes(block43);
  private static final String block44 = 

    "\n\n";
  private static final byte[] block44Bytes = toBytes(block44);
  private static final String block45 = 

    "\n\n";
  private static final byte[] block45Bytes = toBytes(block45);
  private static final String block46 = 

    "\n";
  private static final byte[] block46Bytes = toBytes(block46);
  private static final String block47 = 

    "\n";
  private static final byte[] block47Bytes = toBytes(block47);
  private static final String block48 = 

    "\n";
  private static final byte[] block48Bytes = toBytes(block48);
  private static final String block49 = 

    "\n";
  private static final byte[] block49Bytes = toBytes(block49);
  private static final String block50 = 

    "\n\n";
  private static final byte[] block50Bytes = toBytes(block50);
  private static final String block51 = 

    "\n";
  private static final byte[] block51Bytes = toBytes(block51);
  private static final String block52 = 

    "\n";
  private static final byte[] block52Bytes = toBytes(block52);
  private static final String block53 = 

    "\n";
  private static final byte[] block53Bytes = toBytes(block53);
  private static final String block54 = 

    "\n";
  private static final byte[] block54Bytes = toBytes(block54);
  private static final String block55 = 

    "\n";
  private static final byte[] block55Bytes = toBytes(block55);
  private static final String block56 = 

    "\n";
  private static final byte[] block56Bytes = toBytes(block56);
  private static final String block57 = 

    "\n";
  private static final byte[] block57Bytes = toBytes(block57);
  private static final String block58 = 

    "\n";
  private static final byte[] block58Bytes = toBytes(block58);
  private static final String block59 = 

    "\n";
  private static final byte[] block59Bytes = toBytes(block59);
  private static final String block60 = 

    "\n";
  private static final byte[] block60Bytes = toBytes(block60);
  private static final String block61 = 

    "\n";
  private static final byte[] block61Bytes = toBytes(block61);
  private static final String block62 = 

    "\n";
  private static final byte[] block62Bytes = toBytes(block62);
  private static final String block63 = 

    "\n";
  private static final byte[] block63Bytes = toBytes(block63);
  private static final String block64 = 

    "\n";
  private static final byte[] block64Bytes = toBytes(block64);
  private static final String block65 = 

    "\n";
  private static final byte[] block65Bytes = toBytes(block65);
  private static final String block66 = 

    "\n";
  private static final byte[] block66Bytes = toBytes(block66);
  private static final String block67 = 

    "\n";
  private static final byte[] block67Bytes = toBytes(block67);
  /**
   * Loads the shared tools script, wrapped between the i18n markers.
   */
  private static final String block68 = 

    "\n\n\n<!-- i18n_begin -->\n\n"+
    "<script src=\"/js/includefiles/js/tools_js_include.jsp\"></script>\t\n"+
    "<!-- i18n_end -->\n\n";
  private static final byte[] block68Bytes = toBytes(block68);
  private static final String block69 = 
    "\n";
  private static final byte[] block69Bytes = toBytes(block69);
  private static final String block70 = 
    "\n";
  private static final byte[] block70Bytes = toBytes(block70);
  /**
   * Records the client start time and opens the script that defines show(obj). The string stops
   * inside the td tag, so the optional font-family style printed after it lands in that tag's
   * attributes.
   */
  private static final String block71 = 
    "\n\n"+
    "<script>var initialTime = (new Date()).valueOf();</script>\n\n"+
    "\n<script language=\"JavaScript\">\n"+
    "    var pagectx = new Object();\n"+
    "    // i18n_begin\n"+
    "    var oPopup = window.createPopup();\n"+
    "function show(obj)\n"+
    "{   \n"+
    "    \n"+
    "    var display='<table><tr><td nowrap ";
  private static final byte[] block71Bytes = toBytes(block71);
  /**
   * Finishes show(obj). It first shows the popup at zero size and reads scrollWidth to get the
   * width the option text needs. It then hides it and shows it again at the event offset with that
   * width and a height of 25. It also sets initialTime again, which the footer script uses for the
   * client-time figure.
   */
  private static final String block72 = 
    " style=\"BORDER-RIGHT: black 1px solid; PADDING-RIGHT: 0px; BORDER-TOP: black 1px solid; PADDING-LEFT: 0px; FILTER: progid:DXImageTransform.Microsoft.Gradient(GradientType=0, StartColorStr=#F3F3D8, EndColorStr=#FFFFFF); LEFT: 0px; PADDING-BOTTOM: 0px; FONT: 10pt; BORDER-LEFT: black 1px solid;  PADDING-TOP: 0px; BORDER-BOTTOM: black 1px solid; POSITION: absolute; TOP: 0px; \"/>';     \n"+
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
    "</script>\n\n"+
    "\n<script>var initialTime = (new Date()).valueOf();</script>\n";
  private static final byte[] block72Bytes = toBytes(block72);
  /**
   * The html tag is split across three blocks so that dir="RTL" can be inserted only for bidi
   * locales. The page title is printed between the third block and the next one.
   */
  private static final String block73 = 
    "\n\n<html ";
  private static final byte[] block73Bytes = toBytes(block73);
  private static final String block74 = 
    " dir=\"RTL\" ";
  private static final byte[] block74Bytes = toBytes(block74);
  private static final String block75 = 
    ">\n"+
    "<head>\n"+
    "<title>";
  private static final byte[] block75Bytes = toBytes(block75);
  /**
   * Closes the title, links the help stylesheet and leaves the Content-Type meta tag open, so
   * Const.CHARSET_VALUE is printed as its charset.
   */
  private static final String block76 = 
    "</title>\n"+
    "<LINK rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"+
    "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
  private static final byte[] block76Bytes = toBytes(block76);
  private static final String block77 = 
    "\">\n\n";
  private static final byte[] block77Bytes = toBytes(block77);
  private static final String block78 = 
    "\n"+
    "<script src=\"/js/tools.js\"></script>\n\n";
  private static final byte[] block78Bytes = toBytes(block78);
  /**
   * Loads the menu scripts and skins and sets the Menu prototype's stylesheet and its 250 ms show
   * and close timeouts.
   */
  private static final String block79 = 
    "\n"+
    "<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"+
    "<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"+
    "<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n"+
    "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"+
    "<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n"+
    "<script>\n"+
    "function nyi() { alert('not yet implemented');}\n"+
    "Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"+
    "//Menu.prototype.mouseHoverDisabled = true;\n"+
    "Menu.prototype.showTimeout = 250;\n"+
    "Menu.prototype.closeTimeout = 250;\n"+
    "</script>\n\n\n";
  private static final byte[] block79Bytes = toBytes(block79);
  private static final String block80 = 
    "\n\n";
  private static final byte[] block80Bytes = toBytes(block80);
  private static final String block81 = 
    "\n\n";
  private static final byte[] block81Bytes = toBytes(block81);
  private static final String block82 = 
    "\n\n";
  private static final byte[] block82Bytes = toBytes(block82);
  /**
   * Starts the session-keepalive script. The threshold, the confirm message and every setTimeout
   * delay are left open between blocks 83 and 93 and filled in by _jspService with the warning
   * time in milliseconds.
   */
  private static final String block83 = 
    "\n"+
    "<script language=\"JavaScript\">\n\n\n"+
    "    setLastPostTime();\n"+
    "    function resetTrigoSessionIE4()\n"+
    "    {\n"+
    "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
    "        if (timeSinceLastPost >= ";
  private static final byte[] block83Bytes = toBytes(block83);
  private static final String block84 = 
    ")\n"+
    "        {\n"+
    "            if (window.confirm(\"";
  private static final byte[] block84Bytes = toBytes(block84);
  /**
   * After the user confirms, submits the hidden reset_session_form to blank.jsp and schedules the
   * next check. Before the threshold is reached, the else branch waits only for the time that
   * remains.
   */
  private static final String block85 = 
    "\"))\n"+
    "            {\n"+
    "                var f = document.reset_session_form;\n"+
    "                f.submit();\n"+
    "                window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block85Bytes = toBytes(block85);
  private static final String block86 = 
    ");\n"+
    "            }\n"+
    "        }\n"+
    "        else\n"+
    "        {\n"+
    "            window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block86Bytes = toBytes(block86);
  private static final String block87 = 
    "-timeSinceLastPost);\n"+
    "        }\n"+
    "    }\n\n"+
    "    function resetTrigoSessionPopup(a) {\n"+
    "        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"+
    "        if (timeSinceLastPost >= ";
  private static final byte[] block87Bytes = toBytes(block87);
  /**
   * Popup variant for non-IE4 browsers. It opens a 100 by 100 window centered on the screen and
   * writes into it a form and a confirm that submits the form and re-arms the check in the opener.
   */
  private static final String block88 = 
    ")\n"+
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
  private static final byte[] block88Bytes = toBytes(block88);
  private static final String block89 = 
    "\"))');\n"+
    "            reset_session_window.document.writeln('    {');\n"+
    "            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"+
    "            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block89Bytes = toBytes(block89);
  private static final String block90 = 
    ");');\n"+
    "            reset_session_window.document.writeln('    }');\n"+
    "            reset_session_window.document.writeln('<\\/script>');\n"+
    "            reset_session_window.document.writeln('</body></html>');\n"+
    "            reset_session_window.close();\n"+
    "        }\n"+
    "        else\n"+
    "        {\n"+
    "            window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block90Bytes = toBytes(block90);
  /**
   * For IE4 it writes a zero-size iframe plus a form that targets it, so the reset request runs
   * without visible navigation; the first timer is then armed with the printed delay.
   */
  private static final String block91 = 
    "-timeSinceLastPost);\n"+
    "        }\n"+
    "    }\n\n"+
    "    if (IE4)\n"+
    "    {\n"+
    "        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"+
    "        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"+
    "        document.writeln(\" action='/blank.jsp'></form>\");\n"+
    "        window.setTimeout(\"resetTrigoSessionIE4()\", ";
  private static final byte[] block91Bytes = toBytes(block91);
  private static final String block92 = 
    ");\n"+
    "    }\n"+
    "    else\n"+
    "    {\n"+
    "        window.setTimeout(\"resetTrigoSessionPopup()\", ";
  private static final byte[] block92Bytes = toBytes(block92);
  private static final String block93 = 
    ");\n"+
    "    }\n"+
    "</script>\n\n"+
    "<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n";
  private static final byte[] block93Bytes = toBytes(block93);
  /**
   * Loads the dock bar script and closes the head. It then opens the body, whose onload calls
   * doInitialStuff.
   */
  private static final String block94 = 
    "\n\n"+
    "<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n"+
    "<style type=\"text/css\">\n"+
    ".coolButton\t{width: 20; height: 20; margin: 1px;}\n"+
    "</style>\n\n"+
    "</head>\n\n"+
    "<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n";
  private static final byte[] block94Bytes = toBytes(block94);
  /**
   * Opens contentDiv and declares the bookmark variables as empty. They are filled in only when
   * the page allows adding a bookmark link.
   */
  private static final String block95 = 
    "\n\n"+
    "<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n"+
    "<script language='JavaScript'>\n\n"+
    "var page_bookmark_mylinks_extra = '';\n"+
    "var page_bookmark_mylinks_title = '';\n"+
    "var page_bookmark_mylinks_submenu_id = '';\n";
  private static final byte[] block95Bytes = toBytes(block95);
  private static final String block96 = 
    "\n   page_bookmark_mylinks_submenu_id = '";
  private static final byte[] block96Bytes = toBytes(block96);
  /**
   * Registers the page with the left frame's LastVisitedModule only when each frame and object
   * along the path exists. The page id, the subMenu number and the escaped link HTML are printed
   * into the addLink call's quoted arguments.
   */
  private static final String block97 = 
    "';\n"+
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
  private static final byte[] block97Bytes = toBytes(block97);
  private static final String block98 = 
    "', '";
  private static final byte[] block98Bytes = toBytes(block98);
  private static final String block99 = 
    "');\n"+
    "           }\n"+
    "        }\n"+
    "    }\n";
  private static final byte[] block99Bytes = toBytes(block99);
  /**
   * Writes the breadcrumb into the parent document's path_of_active_page element when that element
   * exists. The path HTML is printed between this block and the next, inside the double-quoted
   * string.
   */
  private static final String block100 = 
    "\n\n"+
    "if (window.parent)\n"+
    "{\n"+
    "    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"+
    "    {\n"+
    "        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"";
  private static final byte[] block100Bytes = toBytes(block100);
  private static final String block101 = 
    "\";\n"+
    "    }\n"+
    "}\n\n"+
    "</script>\n\n";
  private static final byte[] block101Bytes = toBytes(block101);
  /**
   * Defines SMARTRENDERER with two messages. Each message is escaped for JavaScript before it is
   * printed into its quoted slot.
   */
  private static final String block102 = 
    "\n\n"+
    "<script>\n"+
    "function smartrenderer()\n"+
    "{\n"+
    "  this.SYNC_FAIL_JS = \"";
  private static final byte[] block102Bytes = toBytes(block102);
  private static final String block103 = 
    "\";\n"+
    "  this.ITEM_MODIFIED_JS = \"";
  private static final byte[] block103Bytes = toBytes(block103);
  private static final String block104 = 
    "\";\n"+
    "  return this;\n"+
    "}\n\n"+
    "var  SMARTRENDERER = smartrenderer();\n"+
    "</script>\n";
  private static final byte[] block104Bytes = toBytes(block104);
  /**
   * Client function that puts the given id into sch_id and submits schedule_information_form.
   */
  private static final String block105 = 

    "\n\n"+
    "    <script language=\"JavaScript\">\n"+
    "function submit_schedule_information_form(id)\n"+
    "{\n"+
    "    var f = document.schedule_information_form;\n"+
    "    f.sch_id.value = id;\n"+
    "    f.submit();\n"+
    "    return true;\n"+
    "}\n"+
    "</script>\n\n";
  private static final byte[] block105Bytes = toBytes(block105);
  private static final String block106 = 
    "\n\n";
  private static final byte[] block106Bytes = toBytes(block106);
  private static final String block107 = 
    "\n\n";
  private static final byte[] block107Bytes = toBytes(block107);
  private static final String block108 = 
    "\n";
  private static final byte[] block108Bytes = toBytes(block108);
  private static final String block109 = 
    "\n";
  private static final byte[] block109Bytes = toBytes(block109);
  private static final String block110 = 
    "\n";
  private static final byte[] block110Bytes = toBytes(block110);
  private static final String block111 = 
    "\n\n\n<!-- start footer -->\n\n";
  private static final byte[] block111Bytes = toBytes(block111);
  /**
   * Computes the client time since initialTime. The server time is appended to sPerformance by a
   * println before the next block closes the script.
   */
  private static final String block112 = 
    "\n\n"+
    "<script>\n"+
    "if (null != initialTime)\n"+
    "{\n"+
    "  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"+
    "}\n";
  private static final byte[] block112Bytes = toBytes(block112);
  private static final String block113 = 
    "\n"+
    "// alert(sPerformance);\n"+
    "</script>\n\n";
  private static final byte[] block113Bytes = toBytes(block113);
  /**
   * Closes the body and html. Every block after this one holds only line breaks.
   */
  private static final String block114 = 
    "       \n\n"+
    "</body>\n"+
    "</html>\n";
  private static final byte[] block114Bytes = toBytes(block114);
  private static final String block115 = 
    "\n";
  private static final byte[] block115Bytes = toBytes(block115);
  private static final String block116 = 
    "\n";
  private static final byte[] block116Bytes = toBytes(block116);
  private static final String block117 = 
    "\n";
  private static final byte[] block117Bytes = toBytes(block117);
  private static final String block118 = 
    "\n";
  private static final byte[] block118Bytes = toBytes(block118);
  private static final String block119 = 
    "\n";
  private static final byte[] block119Bytes = toBytes(block119);
  private static final String block120 = 
    "\n";
  private static final byte[] block120Bytes = toBytes(block120);
  private static final String block121 = 
    "\n";
  private static final byte[] block121Bytes = toBytes(block121);
  private static final String block122 = 
    "\n";
  private static final byte[] block122Bytes = toBytes(block122);
  private static final String block123 = 
    "\n";
  private static final byte[] block123Bytes = toBytes(block123);
  private static final String block124 = 
    "\n\n";
  private static final byte[] block124Bytes = toBytes(block124);
  private static final String block125 = 
    "\n";
  private static final byte[] block125Bytes = toBytes(block125);
  private static final String block126 = 
    "\n";
  private static final byte[] block126Bytes = toBytes(block126);
  private static final String block127 = 
    "\n";
  private static final byte[] block127Bytes = toBytes(block127);
  private static final String block128 = 
    "\n";
  private static final byte[] block128Bytes = toBytes(block128);

  /**
   * Renders the page, or forwards to login or to a stored target. The order of steps matters: the
   * session context and the login check come first, then the access check, then the locale and
   * look settings, because the header and body both read them.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
					throws IOException, ServletException {
    getServletConfig().getServletContext();

    // No error page, session required, an 8192-byte buffer and auto flush. The buffer is what lets
    // out.clear() throw away text written so far before a forward, as long as it has not been
    // flushed yet.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
                                  this, request, response,
                			null,// No Error Page
                                  true,// Need Session
                                  8192,
                                  true // Auto Flush
                              );
  
    JspWriter out = pageContext.getOut();
    // Keeps the original writer, so the outer catch can pop any nested body writers back to it
    // before handing off the exception.
    JspWriter _jspx_out = out;

    // Creates the session if none exists, because the AustinContext is stored in it.
    HttpSession session = request.getSession(true);


    try {
      
      // Blocks 0 through 43 are only whitespace, so the response is still safe to clear or to send
      // headers on.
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

      
      writeText(response, out, block26, block26Bytes );

      
      writeText(response, out, block27, block27Bytes );

      
      writeText(response, out, block28, block28Bytes );

      
      writeText(response, out, block29, block29Bytes );

      writeText(response, out, block30, block30Bytes );
      
   
      writeText(response, out, block31, block31Bytes );
      
   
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

 
      // For HTTP 1.0 
      response.setHeader ("Pragma", "no-cache"); 
      // For proxies, clients
      response.setHeader ("Expires", "-1");
       
      // These headers only take effect while the response is uncommitted; at this point only a few
      // line breaks are in the buffer.
      response.setHeader ("Cache-Control", "no-cache");
    
    
      writeText(response, out, block44, block44Bytes );

    
      writeText(response, out, block45, block45Bytes );

      // Set the default content type.
      response.setContentType("text/html; charset="+ Const.CHARSET_VALUE);
      
      
      writeText(response, out, block46, block46Bytes );

      // First add the context to the session, if it is not already there.
      AustinContext ctx = (AustinContext)session.getAttribute("ctx");
      // Checked again under the session lock so that two concurrent requests in one session cannot
      // each create a context and overwrite each other's. The fast path without the lock covers
      // the usual case where the context already exists.
      if(ctx == null) {
        synchronized(session) {
          ctx = (AustinContext)session.getAttribute("ctx");
          
        
          if(ctx == null) {
            ctx = new AustinContext();
            session.setAttribute("ctx",ctx);
          }
        }
      }

      writeText(response, out, block47, block47Bytes );
 
      // wrap the request so we can check for trigo_login
      HttpServletRequest local_austin_request = new FuzaoRequest(request);
        
      String filter_austin_login = null;

      // A non-null trigo_login value marks a login submission; checkString is given null as its
      // fallback.
      filter_austin_login = StringUtils.checkString(local_austin_request.getParameter("trigo_login"), null);
      
      if (null != filter_austin_login)
      {
        // this request is a login, so populate the context's bean
        ctx.initializeContextFromRequest(local_austin_request);
      }

      // An invalid security context sends the request to the login page. forward_url records where
      // to return: the full URI and query are kept when subMenu equals PAGE_OBJ_SECURE_INVOKER or
      // when this request is itself a login. Otherwise the stored URL is set to null, clearing any
      // earlier target.
      if(!ctx.getSecurityContext().isValid())
      {
        String forward_url = null;
        if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER)
        {
          // store the request to hand to the executing servlet
          // we get the FULL request URI into a string in order
          // to be sure we preserve the actual servlet being accessed
          forward_url = local_austin_request.getRequestURI() + "?" + local_austin_request.getQueryString();
        }
        else if (null != filter_austin_login)
        {
          // store the request to hand to a target URL
          forward_url = local_austin_request.getRequestURI() + "?" + local_austin_request.getQueryString();
        }
      
        ctx.getGUIContext().setJSPForwardURL(forward_url);   

        
        writeText(response, out, block48, block48Bytes );

        // Drops the buffered whitespace so the login page starts with a clean response.
        out.clear();
        pageContext.forward(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN));
        // Returns before registerJSP and before the inner try, so none of the DB cleanup, perf
        // dump or thread unregistration in the finally runs on this path.
        return;
      }
      
      try {
        // Ties the page URL to the current thread. The finally block undoes this with
        // unregisterThread.
        FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
        // Resets the perf log and opens the outer Page:: span, which the finally block ends before
        // dumping.
        ctx.getPerfLog().reset();
        ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

        // Check if the user has access to the page.
        // The sign-in and sign-out pages, the effective company page, the renderer
        // and the workflow step page are exceptions.
        boolean noPageAccess = ( (subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE)
                 &&(subMenu != ResourceList.PAGE_OBJ_SIGN_OUT)
                 &&(!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))))
               && (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY)
               && (subMenu != ResourceList.PAGE_OBJ_RENDERER)
               && (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)
               && (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT);

        // Check if the customer has access to the page
        boolean austinOnlyPage = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
    
        // help pages stay accessible
        if ((noPageAccess || austinOnlyPage) && ctx.getPageId(subMenu).indexOf("HELP_") != 0) {
          // Reached when the user lacks the page's "__view" action (outside the listed exempt
          // pages) or the page is Austin-only and the user is not; page ids starting with HELP_
          // (indexOf returns 0) are exempt. The false flag makes the body show a warning instead
          // of the wizard, and that branch sets it back to true, because the context outlives this
          // request.
          ctx.setValid(false);
        }

        // Keep track of the last main page viewed in the context
        ctx.getGUIContext().setCurrentSubMenu(subMenu);

        // Grab the user's companyId for later use
        int effectiveCompanyId = ctx.getCompanyId();
    
      
        // Blocks 50 through 70 are whitespace plus the tools script include.
        writeText(response, out, block50, block50Bytes );

      
        writeText(response, out, block51, block51Bytes );
 
      
        writeText(response, out, block52, block52Bytes );


      
        writeText(response, out, block53, block53Bytes );

      
        writeText(response, out, block54, block54Bytes );

      
        writeText(response, out, block55, block55Bytes );

      
        writeText(response, out, block56, block56Bytes );

      
        writeText(response, out, block57, block57Bytes );

      
        writeText(response, out, block58, block58Bytes );

      
        writeText(response, out, block59, block59Bytes );

      
        writeText(response, out, block60, block60Bytes );

      
        writeText(response, out, block61, block61Bytes );

      
        writeText(response, out, block62, block62Bytes );

      
        writeText(response, out, block63, block63Bytes );

      
        writeText(response, out, block64, block64Bytes );

      
        writeText(response, out, block65, block65Bytes );

      
        writeText(response, out, block66, block66Bytes );

      
        writeText(response, out, block67, block67Bytes );
      
        writeText(response, out, block68, block68Bytes );

      
        writeText(response, out, block69, block69Bytes );

      
        writeText(response, out, block70, block70Bytes );

      
        writeText(response, out, block71, block71Bytes );

      String fontSize = "";
      // With GB18030_enabled set to "on", a font-family style is printed into the popup's td tag.
      // Otherwise the empty string leaves the tag unchanged.
      if (Configuration.getValue("GB18030_enabled", "off").equals("on"))
           fontSize = "style=\"font-family:\u5b8b\u4f53-18030\"";
      
      out.print( fontSize );

        writeText(response, out, block72, block72Bytes );


      // Created before the locale, logging and header work and stopped after the body, so getDiff
      // covers the server time of both.
      AustinTimer timer = new AustinTimer();	  
      
      
      // Apply the locale request parameter, given as lang_country_variant.
      String reqLocale = null;

      // Splits the locale parameter on underscores into language, country and variant, and leaves
      // missing parts empty. For example, "fr_CA" gives Locale("fr","CA",""), "de" gives
      // ("de","",""), and "en__X" gives ("en","X","") because StringTokenizer merges adjacent
      // separators. Tokens after the third are ignored, and an empty value sets Locale("","","").
      if (null != local_austin_request.getParameter("locale"))
      { 
        String reqLang = "";
        String reqCountry = "";
        String reqVariant = "";
        reqLocale = local_austin_request.getParameter("locale");
        StringTokenizer tokenizer = new StringTokenizer(reqLocale, "_");

        if (tokenizer.hasMoreTokens()) 
        {
          reqLang = tokenizer.nextToken();

          if (tokenizer.hasMoreTokens()) 
          {
            reqCountry = tokenizer.nextToken();
            
            if (tokenizer.hasMoreTokens()) 
            {
              reqVariant = tokenizer.nextToken();
            }
          }
        }
      
        ctx.getLocaleContext().setLocale(new Locale(reqLang, reqCountry, reqVariant));
      }
     

      // Log the page activity
      if ((1 & ctx.getSecurityContext().getLogFlag()) == 1)
      {
        // Only the lowest bit of the log flag enables the activity row, so flag 3 logs and flag 2
        // does not.
        int userID      = ctx.getSecurityContext().getUserId();
        // Users for whom isAustin() is true are logged against the effective company id read
        // earlier; other users are logged against their own security company.
        int compID      = (ctx.isAustin() ? effectiveCompanyId : ctx.getSecurityContext().getCompanyId());

        GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userID, compID, subMenu, new Date())); 
      }

      
      ctx.getLocalContext().setPage(subMenu);
      
      // The header span is closed once the hidden page inputs are written, just before the body
      // span opens.
      ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));
      // Rebuilds the look before any look-dependent output, such as the stylesheet, the scroller
      // and the bottom row, is produced.
      if (null != local_austin_request.getParameter("display_look"))
      {
        ctx.getGUIContext().buildLook(local_austin_request.getParameter("display_look"));
      }

      
      

      writeText(response, out, block73, block73Bytes );


      // Reads the locale after the parameter above may have changed it, so a request like
      // locale=ar_EG already gets dir="RTL".
      if(LocaleUtils.isBidiRegion(ctx.getLocaleContext().getLocale())) {
        
        writeText(response, out, block74, block74Bytes );

      }

      
      writeText(response, out, block75, block75Bytes );

      // The page title is printed inside the title tag opened by the previous block.
      out.print( Tools.displayTitle(ctx, subMenu) );

      
      writeText(response, out, block76, block76Bytes );
   
      out.print( Const.CHARSET_VALUE );

      
      writeText(response, out, block77, block77Bytes );

      out.print( UtilBean.getHeadFont() );

      
	  writeText(response, out, block78, block78Bytes );

			

      
        writeText(response, out, block79, block79Bytes );

      
        writeText(response, out, block80, block80Bytes );

      // The look's stylesheet and the application font are printed between whitespace blocks in
      // the head.
      out.print( ctx.getGUIContext().getLook().getStyleSheet());
      
        writeText(response, out, block81, block81Bytes );

      out.print( UtilBean.getAppFont(ctx));
	  
	  
        writeText(response, out, block82, block82Bytes );

	    
	    
      // time after which the user is warned.  we warn at the point
      // when sixth of the sessionDuration remains.
      int max_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
      // The warning comes when a sixth of the session time remains. With the default of 1800
      // seconds, warningDelay is 300, each delay printed below is (1800-300)*1000 = 1,500,000 ms,
      // and the message shows 300/60 = 5 minutes. Integer division rounds down, so a 100-second
      // interval gives a delay of 16 and a message of 0 minutes.
      int warningDelay = max_interval/6;

        writeText(response, out, block83, block83Bytes );

      // The same millisecond value fills every threshold and setTimeout slot in the keepalive
      // script. Where the script subtracts timeSinceLastPost, it waits only for the remainder.
      out.print( (max_interval-warningDelay)*1000 );

        writeText(response, out, block84, block84Bytes );

      // The confirm text gets the remaining minutes as its single argument. It is printed inside a
      // double-quoted JavaScript string.
      out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(warningDelay/60) + ""} ));

        writeText(response, out, block85, block85Bytes );

      out.print( (max_interval-warningDelay)*1000 );

        writeText(response, out, block86, block86Bytes );

      out.print( (max_interval-warningDelay)*1000 );

        writeText(response, out, block87, block87Bytes );

      out.print( (max_interval-warningDelay)*1000 );

        writeText(response, out, block88, block88Bytes );

      out.print( ctx.getMessage(ResourceList.GENERAL_INFO_SESSION_TIME_OUT, new Object[] {(warningDelay/60) + ""} ));

        writeText(response, out, block89, block89Bytes );

      out.print( (max_interval-warningDelay)*1000 );

        writeText(response, out, block90, block90Bytes );

      out.print( (max_interval-warningDelay)*1000 );

        writeText(response, out, block91, block91Bytes );

      out.print( (max_interval-warningDelay)*1000 );

        writeText(response, out, block92, block92Bytes );

      out.print( (max_interval-warningDelay)*1000 );

        writeText(response, out, block93, block93Bytes );

      // The toolbar position is printed between the coolbuttons script and the dock bar script.
      out.print( UtilBean.getToolbarPos(ctx) );

      
        writeText(response, out, block94, block94Bytes );

      
      // rightPoints holds the finished breadcrumb table. pathText is built from the current page
      // outward, one parent menu at a time.
      StringBuffer rightPoints = new StringBuffer();
      StringBuffer pathText = new StringBuffer();
      
      
      
      TopMenu2 top_temp = ctx.getMenu(subMenu);
      // The color scheme of the page's own menu supplies the separator image used between every
      // pair of breadcrumb cells.
      IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(top_temp.getColorSchemeName());

      rightPoints.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
      
      
      pathText.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");

      // The current page is the last cell: bold, not linked, and set to full width so it takes up
      // the remaining space.
      pathText.append("<b><font color='#111111'>").append(top_temp.getMainPageName(ctx)).append("</font></b></td>");

      // Iterate through all the parent menus
      while (top_temp.getParentMenu() != null)
      {
        // Each pass puts a linked cell for the parent, then a separator, in front of the text
        // built so far, so ancestors end up on the left. For example, page P under menu M under
        // root R yields R, sep, M, sep, P. The topmost menu shows getName, and the others show
        // their main page name.
        top_temp = top_temp.getParentMenu();

        String title = null;
        if (top_temp.getParentMenu() == null)
          title = top_temp.getName();
        else
          title = top_temp.getMainPageName(ctx);

        StringBuffer oldPathText = pathText;
        pathText = new StringBuffer();

        
        
        pathText.append("<td valign='middle' nowrap style='font-size:7pt'>").append("<a target=rightframe href='").append(ctx.getPageURL(top_temp.getMainPageId())).append("'>").append("<b><font color='#111111'>").append(title).append("</font></b></a></td>");
        
        pathText.append("<td valign='middle'>").append(colorScheme.getSeparatorImgTag(ctx) ).append("</td>");
        
        pathText.append(oldPathText);
      } // end while
      
      rightPoints.append(pathText);
      rightPoints.append("</tr></table>");

      
      writeText(response, out, block95, block95Bytes );

      
      // check if we can use the bookmark/add link dhtml menu.
      if (ctx.getPageAddFlag(subMenu))
      {
        // The link markup is escaped for JavaScript before it is printed into the addLink call,
        // together with the page id and the numeric subMenu.
        StringBuffer bookmark_link = new StringBuffer();
        bookmark_link.append("<a class=popupMenu target=rightframe href=\"")
                     .append(ctx.getPageURL(subMenu))
                     .append("\">")
                     .append("<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">")
                     .append(ctx.getPageTitle(subMenu))
                     .append("</td></a>");
  
      
        writeText(response, out, block96, block96Bytes );

      out.print( ctx.getPageId(subMenu) );
 
   
        writeText(response, out, block97, block97Bytes );

      out.print( subMenu );

   
        writeText(response, out, block98, block98Bytes );

   
      out.print( StringUtils.escapeForJS(bookmark_link.toString()) );

   
        writeText(response, out, block99, block99Bytes );

      }
      
        writeText(response, out, block100, block100Bytes );
      
      // assign the path which contains the information about current location
      out.print( rightPoints.toString() );

      
      writeText(response, out, block101, block101Bytes );

      // Hidden inputs carrying the numeric page id and its string form.
      out.println("<input type=hidden name=pageId value='" + subMenu + "'>");
      out.println("<input type=hidden name=pageStr value='" + ctx.getPageId(subMenu) + "'>");

      ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu));
      ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu));

      // A valid context renders the mass-update wizard. An invalid one, flagged by the access
      // check, renders a warning and restores the flag.
      if (ctx.isValid())
      {
      
      // inject a javascript object to hold client text for use by SMARTRENDERER
      
        writeText(response, out, block102, block102Bytes );

      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.GENERAL_JAVASCRIPT_SYNC_FAIL).toString()) );

      
        writeText(response, out, block103, block103Bytes );

      out.print( StringUtils.escapeForJS(ctx.getMessage(ResourceList.RENDER_JAVASCRIPT_ITEM_MODIFIED).toString()) );

      
        writeText(response, out, block104, block104Bytes );


      
        writeText(response, out, block105, block105Bytes );


      // The beans come from SessionBeanBasket through the session-held context, which lets the
      // wizard's choices carry from one request to the next.
      SelectionBean selectionBean = SessionBeanBasket.getSelectionBean(ctx);
      CatalogBean catalogBean = SessionBeanBasket.getCtg(ctx);
      ICatalog catalog = catalogBean.getBean();
      SessionBeanBasket.getPkSpec(ctx);

      ISpec spec = null;
      // There is no spec until a catalog is chosen, so aggregate-update mode is set only once both
      // are present.
      if (catalog != null)
      {
        spec = catalog.getSpec();
      }

      // The modify_items security object is given to SelectCtg so the catalog step works under
      // that action.
      Object selectBeanSecurityObject = ctx.getSecurityContext().getSelectBeanSecurityObject(ObjectActionInfo.Catalog__modify_items);
      ScriptBean scriptBean = SessionBeanBasket.getScriptBean(ctx, 16);
      InputParamsDocBean inputParamsDocBean = SessionBeanBasket.getInputParamsDocBean(ctx);

      SelectCtg selectCatalog = new SelectCtg(ctx, catalogBean, selectBeanSecurityObject);
      SelectCtgSelection selectSelection = new SelectCtgSelection(ctx, catalogBean, selectionBean);
      SelectScript selectScript = new SelectScript(ctx, scriptBean, 1);
      SelectScriptInputParamsValues selectParams = new SelectScriptInputParamsValues(ctx, inputParamsDocBean);

      if (catalog != null && spec != null)
      {
        // Passes the catalog name and the spec id as a string so the script step can work in
        // aggregate-update mode.
        selectScript.setAggregateUpdateMode(catalog.getName(), spec.getId() + "");
      }

      // This order fixes each step's index from 0 to 3; hideBean(3) relies on the parameter bean
      // being last.
      ISelectBean[] selectBeans = { selectCatalog, selectSelection, selectScript, selectParams };

      ButtonList buttons = new ButtonList();
      BackLink backLink = new BackLink(local_austin_request);
      buttons.addButton(ctx, backLink);
      backLink.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.CATALOG_INFO_MASS_UPDATE).toString(), "");

      // The manager reads the request to work out the current step and which beans are chosen, so
      // the checks below must come after it is built.
      SelectBeanManager beanManager = new SelectBeanManager(ctx, local_austin_request, subMenu,
          " " + ctx.getMessage(ResourceList.CATALOG_INFO_MASS_UPDATE).toString(), "", false, selectBeans);

      if (beanManager.isBeanSelected(selectScript))
      {
        // Once a script is chosen, the parameter document is bound to it, so the parameter step
        // edits that script's inputs.
        inputParamsDocBean.setForScript(ctx, scriptBean);
      }

      // hide the input parameters step (index 3) when the script takes none
      if (!scriptBean.needInputParameters())
      {
        // Hides the parameter step when the script needs no input. The completion check below then
        // accepts one step fewer.
        beanManager.hideBean(3);
      }

      // the catalog may have been changed by the selection steps
      ICatalog currentCatalog = catalogBean.getBean();
      boolean canModify = true;
      // Modification defaults to allowed. Once a selection is chosen, it needs modify_items on the
      // catalog's object group and isModifiable() to be true; either failing stops the update.
      if (beanManager.isBeanSelected(selectSelection))
      {
        int objectGroupId = currentCatalog.getObjectGroupId();
        if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, objectGroupId))
        {
          canModify = currentCatalog.isModifiable();
        }
        else
        {
          canModify = false;
        }
      }

      if (!canModify)
      {
        // Shows a no-privilege message with the catalog name in place of the wizard. No job is
        // created.
        out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_NO_PRIVILEGE_TO_DELETE_CATALOG, new Object[] {currentCatalog.getName()}).toString()));
      }
      else
      {
        out.println(beanManager.render(subMenu, ctx.getMessage(ResourceList.CATALOG_INFO_MASS_UPDATE).toString(), ctx.getMessage(ResourceList.CATALOG_INFO_CHANGE_ATTRIBUTE_FOR_CATALOG).toString()));

        // all steps are done; the parameter step is skipped when the script needs no input
        if (beanManager.isCurrentSequence(selectBeans.length + 1)
            || (beanManager.isCurrentSequence(selectBeans.length) && !scriptBean.needInputParameters()))
        {
          // Reached when the sequence is past all four beans (5), or at 4 when the parameter step
          // is hidden. For example, a script with no input parameters submits as soon as the
          // sequence reaches 4.
          try
          {
            int selectionId = selectionBean.getBean().getId();
            int userId = ctx.getSecurityContext().getUserId();
            String scriptPath = scriptBean.getPath();
            String paramsPath = inputParamsDocBean.getPath();
            ExecutableEnum executable = ExecutableEnum.AGGREGATEUPDATEITEMS_ENUM;

            // String-keyed attributes that the AGGREGATEUPDATEITEMS executable receives: effective
            // company, catalog, selection, script path, user and parameter document path.
            Attributes jobAttributes = new Attributes();
            jobAttributes.addToValues("eff_comp_id", Integer.toString(ctx.getSecurityContext().getEffCmpId()));
            jobAttributes.addToValues("catalog_id", currentCatalog.getId());
            jobAttributes.addToValues("sel_id", selectionId);
            jobAttributes.addToValues("scriptPath", scriptPath);
            jobAttributes.addToValues("user_id", Integer.toString(userId));
            jobAttributes.addToValues("params_path", paramsPath);

            // The job's description is a message built from the catalog name and the script path.
            // It is created for the current user and effective company.
            Job job = new Job(ctx, executable,
                ctx.getMessage(ResourceList.CATALOG_INFO_MASS_UPDATE_CATALOG_USING, new Object[] {currentCatalog.getName(), scriptPath}).toString(),
                userId, ctx.getSecurityContext().getEffCmpId(), jobAttributes, 'R');
            // Stores the job; its id is read afterwards for the details link.
            job.insertToDb();

            if (job != null)
            {
              new ViewJobInforationWA(ctx, job.getJobId());
              String jobIdStr = "" + job.getJobId();
              // The button sends the parent window to the job details page with job_id set to the
              // new id.
              String jobButton = UtilBean.getSubmitButtonJS(ctx,
                  ctx.getImage(ResourceList.ADMINISTRATION_IMAGE_SCHEDULE_COMPARE_SCHEDULES),
                  "onClick=\"parent.location='" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_JOB_DETAILS) + "?job_id=" + jobIdStr + "'; return false;\"",
                  true, null);
              out.println(UtilBean.showResult(ctx, ctx.getMessage(ResourceList.CATALOG_INFO_NEW_MASS_UPDATE_CREATED, new Object[] {jobButton}).toString()));
            }
          }
          catch (Exception e)
          {
            // Any failure while reading the selection or building and storing the job becomes an
            // error message in the page, and the rest of the page still renders.
            out.println(UtilBean.showError(ctx, ctx.getMessage(ResourceList.CATALOG_ERROR_ERROR_UPDATING_CATALOG).toString(), e));
          }
        }
      }

      // The job-information form and its script, plus the scroller holding the button list, are
      // written whether or not a job was created.
      out.println(ViewJobInforationWA.getFormAndJS(ctx, backLink));
      out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttons));

      
      writeText(response, out, block106, block106Bytes );

      // The button list, which holds the back link, is printed through its string form.
      out.print( buttons );

      
      writeText(response, out, block107, block107Bytes );
      
      
        writeText(response, out, block108, block108Bytes );

      
        writeText(response, out, block109, block109Bytes );

     
        writeText(response, out, block110, block110Bytes );

    
      
        writeText(response, out, block111, block111Bytes );

      } // end validating regular pages
      else // display invalid buttons
      {
	 
        // Shows the access warning in place of the wizard. Setting valid back to true keeps the
        // session context from rejecting later pages.
        out.println( ctx.getGUIContext().getLook().startParagraph(subMenu, ctx.getMessage(ResourceList.ADMIN_INFO_WARNING).toString(), -1) );
	  
        out.println( ctx.getMessage(ResourceList.ADMIN_INFO_HAVE_PRIVILEGE_TO_ACCESS).toString() + "<br>" );
	  
	    out.println( ctx.getGUIContext().getLook().endParagraph() );
	  
        ctx.setValid(true);
      }

      // Closes the body span opened after the header.
      ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu));      

      // Now fire the Austin Timer so that we can write out the front end performance
      
      writeText(response, out, block112, block112Bytes );

      try
      {
         // Kept in its own try so a timer or statistics failure is only printed and never turns
         // the page into the error redirect.
         timer.stop();
        
         // Appends the server time to sPerformance inside the script that the previous block
         // opened.
         out.println("sPerformance += \"[Server (ms): "+timer.getDiff()+"]\";");

         AustinPerformance.update(subMenu,timer.getDiff());
      }
      catch(Throwable th)
      {
        th.printStackTrace ();
      }

      
      writeText(response, out, block113, block113Bytes );


      //Show the footer
      out.println( ctx.getGUIContext().getLook().displayBottomRow(subMenu) );
      

      
      // Closes the document; the blocks after it are only trailing line breaks.
      writeText(response, out, block114, block114Bytes );

     
      writeText(response, out, block115, block115Bytes );

     
      writeText(response, out, block116, block116Bytes );

    
      writeText(response, out, block117, block117Bytes );

   
      writeText(response, out, block118, block118Bytes );

    
      writeText(response, out, block119, block119Bytes );

    
      writeText(response, out, block120, block120Bytes );

    
      writeText(response, out, block121, block121Bytes );

     
      writeText(response, out, block122, block122Bytes );

     
      writeText(response, out, block123, block123Bytes );

     
      writeText(response, out, block124, block124Bytes );
      
      writeText(response, out, block125, block125Bytes );

      }
      catch (Throwable th)
      {
        // redirect the top window to the static error page
        String errorOutput = "<script language=\"JavaScript\">\ntop.document.location.href = \""
            + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n"
            + "</script>\n";
        // By default the error output redirects the top window to the static error page. It
        // becomes an HTML stack trace only when exception_visible is "true" and the user is an
        // Austin user. Anything thrown while building it is swallowed, and the finally still
        // prints whichever output was set.
        try
        {
          if (!(th instanceof AustinException))
          {
            // Only non-AustinException failures are logged here.
            Logger.getLogger("jsp.footer").error("Not an AustinException", th);
          }
          if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin())
          {
            // Captures the stack trace as text so showError can put it into the page.
            CharArrayWriter traceBuffer = new CharArrayWriter(1000);
            PrintWriter traceWriter = new PrintWriter(traceBuffer);
            th.printStackTrace(traceWriter);
            errorOutput = UtilBean.showError(ctx, traceBuffer.toString());
            traceWriter.close();
          }
        }
        catch (Throwable ignored)
        {
        }
        finally
        {
          out.println(errorOutput);
        }
      }
      finally {
        try {
          // Cleans up first, then ends the outer span and dumps the perf log inside a transaction
          // that is committed here. A failure rolls back and is logged, and the inner finally
          // cleans up the DB context in both cases.
          ctx.getDBContext().cleanUp();
          ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu));       
          ctx.getDBContext().useTransaction();
          ctx.getPerfLog().dump();
          ctx.getDBContext().commit(); 
        } 
        catch(Throwable th) 
        {
          ctx.getDBContext().rollback();
          th.printStackTrace();
          Logger.getLogger("jsp.footer").error("Performance: rollback",th);
        }
        finally {
          ctx.getDBContext().cleanUp();
        }
        // Undoes the thread registration once the DB cleanup above has finished.
        FuzaoThread.unregisterThread(); 
      }
    
      // Now we look at whether we should forward to another page.

      if ((ctx != null) && (ctx.getGUIContext()!= null) && (ctx.getGUIContext().isJSPForwardSet()))
      {
        // Builds "?k=v&k2=v2" from the stored forward parameters, adding keys and values as they
        // are. The order follows the HashMap's iteration; for example, {a=1, b=2} can give
        // "?a=1&b=2".
        String paramsAddedString = "";
        StringBuffer paramsBuffer = new StringBuffer(paramsAddedString);
        HashMap jspForwardMap = ctx.getGUIContext().getJSPForwardParams();
        if (null != jspForwardMap && jspForwardMap.size()>0)
        {
          int index = 0;
          Iterator iter = jspForwardMap.entrySet().iterator();

          while (iter.hasNext()) 
          {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            String val = (String) entry.getValue();
            if (0 == index)
          	paramsBuffer.append("?" + key+ "=" + val + "");
             else
          	paramsBuffer.append("&" + key+ "=" + val + "");
              // After the first entry, every pair is joined with "&" rather than "?".
              ++index;
          }
        }//adding passed parameters to forward URL
        // re-read the UTF-8 bytes of the parameters as ISO8859-1 for the forward
        paramsAddedString = new String(paramsBuffer.toString().getBytes("UTF-8"), "ISO8859-1");

        // The stored target plus the query suffix. An empty map leaves the target unchanged.
        String forwardURL = ctx.getGUIContext().getJSPForwardURL() + paramsAddedString;
      
        // Cleared before forwarding so the next request in this session does not forward again.
        ctx.getGUIContext().setJSPForwardURL(null);   

        // Discards the rendered page so the response carries only the forward target's output.
        out.clear();

        pageContext.forward(forwardURL);
        return;
      }


    
      // Trailing line breaks after the closing html tag; they are not written when a forward
      // happens.
      writeText(response, out, block126, block126Bytes );

  
      writeText(response, out, block127, block127Bytes );

  
      writeText(response, out, block128, block128Bytes );

    } catch (Throwable _ex) {
      // Pops every nested body writer until out is the original writer again, then lets the page
      // context handle the exception.
      while (out != null && out != _jspx_out)
	out = pageContext.popBody();
      ((PageContextImpl)pageContext).handlePageException(_ex);
    }
  }
}
